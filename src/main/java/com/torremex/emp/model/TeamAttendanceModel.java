/*
 * Holds an envelope of code, msg and data, where each DataBean is one team. A team has its id,
 * name and type as strings and three head counts as ints. Values come in through setters and go
 * out through getters; unset strings stay null and counts stay 0.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Attendance of a project's teams: for each team, the counts on site, in post and departed.
 */
public class TeamAttendanceModel {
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
        private String id;
        private String teamName;
        private String teamType;
        /**
         * Three separate counts; nothing here checks that they add up or stay non-negative.
         */
        private int lineCnt;
        private int zzCnt;
        private int lzCnt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamType() {
            return teamType;
        }

        public void setTeamType(String teamType) {
            this.teamType = teamType;
        }

        public int getLineCnt() {
            return lineCnt;
        }

        public void setLineCnt(int lineCnt) {
            this.lineCnt = lineCnt;
        }

        public int getZzCnt() {
            return zzCnt;
        }

        public void setZzCnt(int zzCnt) {
            this.zzCnt = zzCnt;
        }

        public int getLzCnt() {
            return lzCnt;
        }

        public void setLzCnt(int lzCnt) {
            this.lzCnt = lzCnt;
        }
    }
}
