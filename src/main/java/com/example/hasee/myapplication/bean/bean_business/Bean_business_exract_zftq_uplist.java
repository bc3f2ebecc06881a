/*
 * Holds a reply with the usual status and header strings, plus qdwybs and wsywlch, which sit at
 * the top level beside them. The result rows carry only info, and it is kept as one raw string.
 * Reading the items inside it needs a second parse that this class does not do, so bad text inside
 * info goes unnoticed here.
 */
package com.example.hasee.myapplication.bean.bean_business;

import java.util.List;

/**
 * 上传资料列表 A0506; the first row's info is a JSON array of Bean_business_exract_zftq_uplist2,
 * parsed a second time by the screens.
 */
public class Bean_business_exract_zftq_uplist {

    private String recode;
    private String code;
    private String msg;
    private String qdwybs;          //渠道唯一标识
    private String wsywlch;         //网上业务流水号
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * Rows here have no name, so a row can only be picked by its position. Reading index 0 assumes
     * the list is neither null nor empty.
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

    public String getQdwybs() {
        return qdwybs;
    }

    public void setQdwybs(String qdwybs) {
        this.qdwybs = qdwybs;
    }

    public String getWsywlch() {
        return wsywlch;
    }

    public void setWsywlch(String wsywlch) {
        this.wsywlch = wsywlch;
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
     * Holds only info. It is not split or checked, so an empty or malformed string passes through
     * unchanged.
     */
    public static class ResultBean {
        private String info;            //资料列表(JSON数组字符串)

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
