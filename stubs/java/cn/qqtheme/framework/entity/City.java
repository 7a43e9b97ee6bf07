/* Stand-in for AndroidPicker's City entity (cn.qqtheme.framework.entity), which no registry serves: a city with its counties. */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City {
    public final String areaId;
    public final String areaName;
    public List<County> counties = new ArrayList<>();

    public City(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
