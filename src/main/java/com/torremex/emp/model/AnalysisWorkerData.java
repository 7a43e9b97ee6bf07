/*
 * Worker rows bundled with a size value, which the sample sends as a string such as "44".
 */
package com.torremex.emp.model;

import java.util.List;

public class AnalysisWorkerData {


    /**
     * size : 44
     * list : [{"name":"11","id_card":"11","inTime":"22","state":"22","label":"22"},{"name":"11","id_card":"11","inTime":"22","state":"22","label":"22"}]
     */

    public String size;
    public List<AnalysisWorker> list;

}
