/* Stand-in for AndroidPicker's Province entity (cn.qqtheme.framework.entity), which no registry serves: a province with its cities. */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {
    public final String areaId;
    public final String areaName;
    public List<City> cities = new ArrayList<>();

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
