/*
 * Flat holder that mixes file descriptors (name, path, img, doc, text) with submission times,
 * contact fields and payment fields, all stored as Strings.
 */
package com.torremex.emp.model;

public class CurrencyTitleFile {

    public String name;
    public String path;
    public String img;
    public String doc;
    public String text;

    public String wctime; //  完成时间
    public String tjtime; //  提交时间

    // 人员信息
    public String totalPay;
    public String workerPay;
    public String BasicPay;
    public String phone;
    public String jiben;
    public String firstMoney;
    public String firstTime;
    public String songmoney;
    /**
     * Amounts are Strings here, so sums need parsing first: "100" + "50" concatenates to "10050"
     * instead of adding to 150.
     */
    public String money;
    public String nongm;
    public String benci;
    public String listHeadName;
    public String listHeadPhone;
    public String content;
    public String time;
    public String completeTime;
    public String completeMoney;

}
