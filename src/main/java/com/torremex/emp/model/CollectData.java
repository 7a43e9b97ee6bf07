/*
 * Wraps the collected CollectEntity records under the workerList key.
 */
package com.torremex.emp.model;

import java.util.List;

public class CollectData {


    public List<CollectEntity> workerList;
}
