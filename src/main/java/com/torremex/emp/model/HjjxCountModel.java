/*
 * Holds an integer code, a message and a DataBean, all behind plain getters and setters. The
 * DataBean groups three sets of on, warn and off counters: tower, dust and elevator. Every counter
 * is an int, so an unset count reads as zero rather than null. Unset nested objects read as null.
 */
package com.torremex.emp.model;

public class HjjxCountModel {

    private int code;
    private String msg;
    /**
     * Starts as null, so calling getData().getTower() throws until a DataBean has been set.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one counter object per device kind. Each getter returns the stored object as is, which
     * may be null.
     */
    public static class DataBean {

        private TowerBean tower;
        private Dust dust;
        private ElevatorBean elevator;

        public Dust getDust() {
            return dust;
        }

        public void setDust(Dust dust) {
            this.dust = dust;
        }

        public ElevatorBean getElevator() {
            return elevator;
        }

        public void setElevator(ElevatorBean elevator) {
            this.elevator = elevator;
        }

        public TowerBean getTower() {
            return tower;
        }

        public void setTower(TowerBean tower) {
            this.tower = tower;
        }

        /**
         * TowerBean, Dust and ElevatorBean have the same three int fields and differ only in
         * class, so a change to one shape has to be repeated in the others to keep them aligned.
         */
        public static class TowerBean {
            /**
             * Each count defaults to zero, and the setters accept any int, including negatives,
             * with no range check.
             */
            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }

        public static class Dust {
            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }

        /**
         * Has the same counter shape as TowerBean and Dust; its values are reached through
         * getData().getElevator().
         */
        public static class ElevatorBean {
            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }
    }

}
