/*
 * Holds a parsed response of seven strings and a flat list named data rather than result, each
 * with a getter and a setter. Categories and guides sit side by side in that one list. The tree
 * between them exists only through the id and pid values, and this class does not build it. Fields
 * start as null, and the list is stored and returned by reference.
 */
package com.example.hasee.myapplication.bean.bean_service;

import java.io.Serializable;
import java.util.List;

/**
 * 业务指南 A0105; the list is under data, not result. Entries whose pid is "$$$$$$$$" are
 * categories, the others are guides filed under the category whose id equals their pid.
 */
public class Bean_Service_ywzh {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * To group the entries, each entry's pid is matched against another entry's id with equals. A
     * pid that matches no id leaves that entry with no parent, and nothing here detects that.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets one entry travel in an Intent as a copy. This holds only while every field
     * stays serializable; all four fields are currently String.
     */
    public static class DataBean implements Serializable {
        private String id;              //编号
        private String pid;             //上级编号
        private String title;           //标题
        /**
         * The body is stored as raw markup and passed through unchanged; this class does not
         * escape or render it.
         */
        private String content;         //正文(HTML)

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
