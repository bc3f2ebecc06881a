/*
 * Holds one reply whose result is a single object rather than a list. That object has three
 * strings: a version label, a download link and a force flag. Nothing is parsed, so comparing
 * versions or testing the flag is left to the caller.
 */
package com.example.hasee.myapplication.bean.bean_me;

/**
 * 版本号核验 A0206; unlike the list beans, result is one object.
 */
public class Bean_me_bbgx {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * May be null if the reply had no result, so read its fields only after checking it.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as one string. Ordering versions needs the caller to split it into numbers, since
         * plain string comparison would put a part of 10 before a part of 9.
         */
        private String version_number;  //版本号, 如 V1.0.1
        /**
         * Stored as given, without checking that it is a valid URL.
         */
        private String download_url;    //安装包下载地址
        /**
         * A String, not a boolean, so testing it means a text comparison. Case or spelling other
         * than the expected value, or null, would count as not forced.
         */
        private String updateforce;     //true 为强制更新

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getUpdateforce() {
            return updateforce;
        }

        public void setUpdateforce(String updateforce) {
            this.updateforce = updateforce;
        }
    }
}
