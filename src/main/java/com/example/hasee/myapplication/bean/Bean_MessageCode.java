/*
 * Carries a short result made of the status strings recode, code and msg, the mescode text, and
 * the double-underscore token and error fields. Each is a String reached through its own getter
 * and setter, with no checks on the values.
 */
package com.example.hasee.myapplication.bean;

public class Bean_MessageCode {

    private String recode;
    private String code;
    private String msg;
    private String mescode;         //短信验证码

    public String getMescode() {
        return mescode;
    }

    public void setMescode(String mescode) {
        this.mescode = mescode;
    }
    /**
     * These fields are declared after the mescode accessors, which Java allows; declaration order
     * changes nothing about how they are set or read.
     */
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;


    public String get__errmsg() {
        return __errmsg;
    }

    public void set__errmsg(String __errmsg) {
        this.__errmsg = __errmsg;
    }

    public String get__APITYPE() {
        return __APITYPE;
    }

    public void set__APITYPE(String __APITYPE) {
        this.__APITYPE = __APITYPE;
    }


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


    public String get__errcode() {
        return __errcode;
    }

    public void set__errcode(String __errcode) {
        this.__errcode = __errcode;
    }

    public String get__token() {
        return __token;
    }

    public void set__token(String __token) {
        this.__token = __token;
    }
}
