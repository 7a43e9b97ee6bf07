/*
 * Member entry with an id, a name, a status, a list of MemberStatistics and three flag strings for
 * area, type and build.
 */
package com.torremex.emp.model;

import java.util.List;

public class AnalysisMember {


    /**
     * id : string
     * status : 4
     * userStatics : 5,5,3,21
     */

    public String id;
    public String name;
    public String status;
    /*扩展*/
    public List<MemberStatistics> userStatics;
    public String areaFlag;
    public String typeFlag;
    public String buildFlag;
}
