/*
 * Plain data holder with eight String fields (__APITYPE, __errcode, __errmsg, __token, code,
 * imgbase64, msg, recode), each with a matching getter and setter. Nothing is validated or
 * converted, so every field stays null until its setter is called. Callers must check the values
 * themselves, for example compare recode or read imgbase64 only after the object has been filled.
 */
package com.example.hasee.myapplication.bean.bean_me;

public class Bean_login_messageimg {
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    private String __token;
    private String code;
    private String imgbase64;
    private String msg;
    private String recode;

    public String get__APITYPE() {
        return this.__APITYPE;
    }

    public void set__APITYPE(String __APITYPE) {
        this.__APITYPE = __APITYPE;
    }

    public String get__errcode() {
        return this.__errcode;
    }

    public void set__errcode(String __errcode) {
        this.__errcode = __errcode;
    }

    public String get__errmsg() {
        return this.__errmsg;
    }

    public void set__errmsg(String __errmsg) {
        this.__errmsg = __errmsg;
    }

    public String get__token() {
        return this.__token;
    }

    public void set__token(String __token) {
        this.__token = __token;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImgbase64() {
        return this.imgbase64;
    }

    public void setImgbase64(String imgbase64) {
        this.imgbase64 = imgbase64;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRecode() {
        return this.recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }
}
