/*
 * Holds the result of reading an ID card's back: an image status string and words_result with
 * three entries. Each entry reuses BaiduIdCardModel.Words, so its text comes from getWords or
 * toString. All values come in through setters and stay null until set.
 */
package com.torremex.emp.model;

/**
 * Recognition of an ID card's back side: the issuing authority and the validity dates.
 */
public class BaiduIdCardBackModel {
    private String image_status;
    private WordsResultBean words_result;

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * Each of the three entries is a Words wrapper, left null when not set.
     */
    public static class WordsResultBean {
        private BaiduIdCardModel.Words 签发机关;
        private BaiduIdCardModel.Words 签发日期;
        private BaiduIdCardModel.Words 失效日期;

        public BaiduIdCardModel.Words get签发机关() {
            return 签发机关;
        }

        public void set签发机关(BaiduIdCardModel.Words 签发机关) {
            this.签发机关 = 签发机关;
        }

        public BaiduIdCardModel.Words get签发日期() {
            return 签发日期;
        }

        public void set签发日期(BaiduIdCardModel.Words 签发日期) {
            this.签发日期 = 签发日期;
        }

        public BaiduIdCardModel.Words get失效日期() {
            return 失效日期;
        }

        public void set失效日期(BaiduIdCardModel.Words 失效日期) {
            this.失效日期 = 失效日期;
        }
    }
}
