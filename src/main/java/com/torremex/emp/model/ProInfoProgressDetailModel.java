/*
 * Holds a response envelope of code, msg and a list of DataBean progress rows, filled through
 * setters and read through getters. data stays null until set. Each row carries the project and
 * contract names, two whole-number amounts and two decimal completion values.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope of a project's progress entries: each gives the contract, its amounts in 万元 and the
 * plan and completion percentages.
 */
public class ProInfoProgressDetailModel {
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
        private String projectName;
        private String contractName;
        /**
         * Both amounts are ints, so they hold whole numbers only.
         */
        private int engineering;
        private int engineeringPlan;
        /**
         * Planned and actual completion are kept side by side; nothing here derives one from the
         * other or from the amounts.
         */
        private double planProgress;
        private double progress;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public int getEngineering() {
            return engineering;
        }

        public void setEngineering(int engineering) {
            this.engineering = engineering;
        }

        public int getEngineeringPlan() {
            return engineeringPlan;
        }

        public void setEngineeringPlan(int engineeringPlan) {
            this.engineeringPlan = engineeringPlan;
        }

        public double getPlanProgress() {
            return planProgress;
        }

        public void setPlanProgress(double planProgress) {
            this.planProgress = planProgress;
        }

        public double getProgress() {
            return progress;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }
    }
}
