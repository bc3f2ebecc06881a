/*
 * Stores a parsed response of seven strings and a flat result list of ResultBean entries, each
 * reached through a getter and a setter. Each entry carries a body, a heading, a source and a
 * time, all as strings. No field is initialised or checked, so each one reads back as null until
 * it is set, and the list is shared by reference rather than copied.
 */
package com.example.hasee.myapplication.bean.bean_service;

import java.util.List;

/**
 * 资讯详情 A0102; the first result row is the article.
 */
public class Bean_Service_Newss {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * This is a list even when only one entry is expected. Reading result.get(0) throws
     * IndexOutOfBoundsException on an empty list and NullPointerException if result was never set.
     */
    private List<ResultBean> result;

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String get__token() {
        return __token;
    }

    public void set__token(String __token) {
        this.__token = __token;
    }

    public String get__APITYPE() {
        return __APITYPE;
    }

    public void set__APITYPE(String __APITYPE) {
        this.__APITYPE = __APITYPE;
    }

    public String get__errcode() {
        return __errcode;
    }

    public void set__errcode(String __errcode) {
        this.__errcode = __errcode;
    }

    public String get__errmsg() {
        return __errmsg;
    }

    public void set__errmsg(String __errmsg) {
        this.__errmsg = __errmsg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The markup is held as one raw string. This class neither escapes nor strips it, so
         * whatever renders it receives exactly what arrived.
         */
        private String content;         //正文(HTML)
        private String introduction;    //标题
        /**
         * The source is kept as plain text, with no mapping from a code to a name.
         */
        private String centername;      //来源
        private String releasetime;     //发布时间

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCentername() {
            return centername;
        }

        public void setCentername(String centername) {
            this.centername = centername;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }
    }
}
