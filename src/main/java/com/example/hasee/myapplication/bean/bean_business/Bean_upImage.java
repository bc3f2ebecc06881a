/*
 * Holds an imgpath string alongside the same status and double-underscore fields as the other
 * result beans. Each is a plain String with a getter and setter, and the class has no logic of its
 * own.
 */
package com.example.hasee.myapplication.bean.bean_business;

public class Bean_upImage {
    private String recode;
    private String code;
    private String msg;
    /**
     * imgpath is stored exactly as set; nothing here checks that it is a path or joins it with any
     * base location.
     */
    private String imgpath;

    /**
     * The accessors keep the double underscores, as in get__errmsg.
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

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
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
