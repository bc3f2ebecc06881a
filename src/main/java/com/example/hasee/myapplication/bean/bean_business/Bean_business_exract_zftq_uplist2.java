/*
 * Holds one upload item as four strings, with no checks. It is a target for parsing the text found
 * in the upload-list reply.
 */
package com.example.hasee.myapplication.bean.bean_business;

/**
 * One document item of the upload list, read from Bean_business_exract_zftq_uplist's info string.
 */
public class Bean_business_exract_zftq_uplist2 {

    private String id;              //资料编号
    private String name;            //资料名称
    /**
     * Held as text, so testing it against the value in its comment is a string comparison, and a
     * null type matches nothing.
     */
    private String type;            //1 为必传
    /**
     * Kept as a String. A caller that needs a count must parse it and handle null or non-digit
     * text.
     */
    private String counts;          //需上传的图片张数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }
}
