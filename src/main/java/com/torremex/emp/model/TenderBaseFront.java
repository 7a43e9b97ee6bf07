package com.torremex.emp.model;

/**
 * Pre-tender documents. Each value is a label, then "id:filename".
 */
public class TenderBaseFront {
    /**
     id: "1",
     projectSet: "项目建议书a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     bookName: "文件",
     proposalBook:
     "项目建议书a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     programme:
     "技术方案书，指具有独立的业务和技术功能的工程/工作所编制的方案a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     planMap: "指示图，标识本次采购的设备位置a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     researchReport: "可行性研究报告a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     landUse: "用地规划审批a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     buildEngin: "建设工程规模规划许可证a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     landCertificate:
     "使用权证a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     eiaAppr: "环评批准a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     drawing: "施工图纸或1：500精度的区域图a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     drawingAppr:
     "整体设计方案第三方图审意见a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     defenceAppr: "防雷审批a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     fireAppr: "消防验收合格证或备案证a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     fireMap: "消防验收图纸a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx",
     allocateBook:
     "项目拨备a108f5fe2d134e08897b1b45b9c78472:SYS项目信息整理.xlsx"
     */

    public String bookName;
    public String projectSet;
    public String proposalBook;
    public String drawing;
    public String programme;
    public String drawingAppr;
    public String planMap;

    public String landUse;
    public String defenceAppr;
    public String eiaAppr;
    public String buildEngin;
    public String researchReport;
    public String fireAppr;
    public String landCertificate;
    public String fireMap;
    public String allocateBook;
    /**
     * Not in the sample and may be null.
     */
    public String otherFile;
}
