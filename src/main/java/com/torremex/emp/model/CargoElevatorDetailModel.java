/*
 * Response envelope with a code, a message and one CargoElevatorDetail record. Every reading in
 * the sample, including speed, height, tilt and the percentages, arrives as text such as "0.2460",
 * so numeric use needs parsing. lockStatus arrives as a digit string like "0000", and parsing it
 * as a number would drop its leading zeros.
 */
package com.torremex.emp.model;

public class CargoElevatorDetailModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"id":"3bb8cbc1370e4c0fa14d8e02b150d40f","projectId":"76e9e31140734d40bb0187ddb341f955","projectName":"玫瑰园小区造价项目1#","deviceId":"07ffd9f5-8c81-448e-8f40-21433cb08ca0","deviceIp":"10.4.0.76","deviceSn":"F1800016","name":"INF3070_DM03","createBy":"d402096d6c4d41d0a54f7bc685fa5cb1","createDate":"2019年11月12日","updateBy":"d402096d6c4d41d0a54f7bc685fa5cb1","updateDate":"2019年11月12日","delFlag":"0","remarks":"string","speed":"0.2460","weight":"0.000","height":"7.68","tilt":"0.0029","lockStatus":"0000","statusStr":"左载人，右无人","systemStatusBehindlockStatus":"1","systemStatusForelockStatus":"0","systemStatusNum":"0","systemStatusSpeed":"0","systemStatusWeight":"0","speedStatus":"运行","systemStatusHeight":"5.3","systemStatusTilt":"0.19","weightPercent":"0","heightPercent":"0","tiltPercent":"0","foreDoorStatus":"前门未知","behindDoorStatus":"后门未知","personNum":"0"}
     */

    public int code;
    public String msg;
    public CargoElevatorDetail data;

}
