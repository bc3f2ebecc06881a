/*
 * Holds one calculation reply: status and header strings plus a list of name/info rows. Each
 * figure is found by scanning for its row name and stays text. No totals are worked out here, so
 * adding principal, interest and penalty means parsing each info first.
 */
package com.example.hasee.myapplication.bean.bean_business;

import java.util.List;

/**
 * 提前还款计算 A0513; rows repayprin, repayint and repaypun are the principal, interest and penalty.
 */
public class Bean_business_loans_tqhkmoney {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * A row may be missing, or the list may be null. A caller reading a given name must handle not
     * finding it.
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
     * A string pair with no numeric type, so the caller decides the precision and parsing rules
     * when it turns info into a number.
     */
    public static class ResultBean {
        private String name;            //字段名
        private String info;            //金额

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
