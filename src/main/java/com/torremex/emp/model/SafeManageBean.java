/*
 * Holds an envelope of code, msg and data, where data lists one DataBean per status with its issue
 * count. The status is a string code, so callers compare it as text, such as "9", not as a number.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Counts of safety issues by status ("0" pending, "1" awaiting confirmation, "2" done, "9" overdue).
 */
public class SafeManageBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String status;
        /**
         * Number of issues in that status; it is 0 when never set.
         */
        private int num;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
