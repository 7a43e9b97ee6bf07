/*
 * Pairs a NetUser with a token and with entity, project, system and government ids.
 */
package com.torremex.emp.model;

public class NetUserData {

    public String entId;
    public NetUser userInfo;
    public String projectId;
    public String systemId;
    public String governmentId;
    public String token;
}
