/*
 * Detail result holding overall and performance scores as Strings, two ProjectEfficacy lists
 * (proSuperMapList, proManagerMapList), rank fields, three category values and two descriptive
 * texts.
 */
package com.torremex.emp.model;

import java.util.List;

public class EfficacyProjectDetailData {

    public String zongHeXiaoNengScore;
    public List<ProjectEfficacy> proSuperMapList;
    public List<ProjectEfficacy> proManagerMapList;
    public String lvZhiXiaoNengScore;
    public String lvZhiSort;
    public String lvZhiSize;
    public String anQuan;
    public String wenMing;
    public String zhiLiang;
    public String lzDescriptive;
    public String zhDescriptive;
}
