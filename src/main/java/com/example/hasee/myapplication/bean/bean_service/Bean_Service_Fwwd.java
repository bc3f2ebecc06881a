/*
 * Stores a parsed response of seven strings and a flat result list of ResultBean entries, each
 * exposed through a getter and a setter. A single entry can be written into an Intent because the
 * entry class is Serializable; the enclosing response class is not. Nothing is validated or
 * defaulted, so any missing value reads back as null.
 */
package com.example.hasee.myapplication.bean.bean_service;

import java.io.Serializable;
import java.util.List;

/**
 * 服务网点 A0107; one row per outlet, passed whole to the outlet page in an Intent.
 */
public class Bean_Service_Fwwd {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * There is one element per entry and the list has a single level. The list is stored and
     * returned by reference, not copied.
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

    /**
     * Serialization copies the object, so the page that receives it gets its own copy and edits
     * there do not reach this list. The guarantee holds only while every field stays serializable;
     * all four fields are currently String.
     */
    public static class ResultBean implements Serializable {
        private String name;            //网点名称
        private String address;         //地址
        /**
         * Kept as a String, so leading zeros and separators are kept exactly as received, and no
         * number format is checked.
         */
        private String tel;             //联系电话
        /**
         * The text is held as received; this class does not parse it into times.
         */
        private String worktime;        //办公时间

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }
    }
}
