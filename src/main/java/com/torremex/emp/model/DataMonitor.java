package com.torremex.emp.model;

import java.util.List;

public class DataMonitor {

  public String id;
  /**
   * Show the project only when buildFlag is not "4" and it has at least one matching device.
   */
  public String buildFlag; // 建设标识:0未开工 1已开工 2已停工 3已复工 4已完工  "建设标识 不为`4` 且存在环境设备 / 人脸 / 闸机 / 电梯 / 喷淋 就显示哦"
  public String name; //      项目名称
  public String projectType;  // 项目类型
  /**
   * Device list may be empty or null; treat both as "no devices".
   */
  public List<DataMonitorDevice> deviceList;

}
