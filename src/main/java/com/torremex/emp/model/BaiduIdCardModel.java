/*
 * Holds the result of reading an ID card's front: image_status, a photo string, and words_result
 * with one Words per field. Words wraps a single text and prints as that text.
 * WordsResultBean.toString can therefore show each field's text directly, as {姓名=..., 性别=...}, and
 * prints null for any field never set.
 */
package com.torremex.emp.model;

/**
 * Recognition of an ID card's front side: status of the image, the recognised fields and the portrait photo.
 */
public class BaiduIdCardModel {
    private String image_status;
    /**
     * Kept as a plain string; nothing here decodes it.
     */
    private String photo;
    private WordsResultBean words_result;

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public static class WordsResultBean {
        private Words 姓名;
        private Words 民族;
        private Words 住址;
        private Words 公民身份号码;
        private Words 出生;
        private Words 性别;

        public Words get姓名() {
            return 姓名;
        }

        public void set姓名(Words 姓名) {
            this.姓名 = 姓名;
        }

        public Words get民族() {
            return 民族;
        }

        public void set民族(Words 民族) {
            this.民族 = 民族;
        }

        public Words get住址() {
            return 住址;
        }

        public void set住址(Words 住址) {
            this.住址 = 住址;
        }

        public Words get公民身份号码() {
            return 公民身份号码;
        }

        public void set公民身份号码(Words 公民身份号码) {
            this.公民身份号码 = 公民身份号码;
        }

        public Words get出生() {
            return 出生;
        }

        public void set出生(Words 出生) {
            this.出生 = 出生;
        }

        public Words get性别() {
            return 性别;
        }

        public void set性别(Words 性别) {
            this.性别 = 性别;
        }

        @Override
        public String toString() {
            // Concatenation calls each Words' toString, and a null field prints as null rather
            // than throwing.
            return "{姓名=" + 姓名 + ", 民族=" + 民族 + ", 住址=" + 住址 + ", 公民身份号码=" + 公民身份号码
                    + ", 出生=" + 出生 + ", 性别=" + 性别 + "}";
        }
    }

    public static class Words {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        @Override
        public String toString() {
            // Returns the bare text, which is null when words was never set.
            return words;
        }
    }
}
