/* Stand-in for AndroidPicker's County entity (cn.qqtheme.framework.entity), which no registry serves: a county by id and name. */
package cn.qqtheme.framework.entity;

public class County {
    public final String areaId;
    public final String areaName;

    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }
}
