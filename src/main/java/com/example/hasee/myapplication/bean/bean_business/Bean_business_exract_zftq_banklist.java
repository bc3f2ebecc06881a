/*
 * Models a list reply read with Gson: the usual status and double-underscore fields sit at the top
 * level, and result holds a list of ResultBean entries, each wrapping one InfoBean under info.
 * Gson fills fields by name, so each JSON key must match a field name or a @SerializedName value.
 * Keys with no matching field are skipped, and absent keys leave fields null. The nested classes
 * are static, so they can be created without an outer instance, and callers walk getResult(), then
 * getInfo(), then the InfoBean getters.
 */
package com.example.hasee.myapplication.bean.bean_business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bean_business_exract_zftq_banklist {
    private String recode;
    private String code;
    private String msg;


    private String __errcode;
    private String  __errmsg;
    private String  __APITYPE;
    /**
     * __comp_result is a status field that the other result beans lack; it is a plain String with
     * its accessors just below.
     */
    private String  __comp_result;


    private String  __token;

    public String get__comp_result() {
        return __comp_result;
    }

    public void set__comp_result(String __comp_result) {
        this.__comp_result = __comp_result;
    }


    /**
     * Stays null when the reply has no result key, while an empty JSON array gives an empty list,
     * so the two cases differ for a caller that loops over it.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null if an entry lacks the info object.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            @SerializedName("0611")
            private String _$0611;
            @SerializedName("0411")
            private String _$0411;      //审核状态
            @SerializedName("0212")
            private String _$0212;      //注册时间
            @SerializedName("0511")
            private String _$0511;      //转账时间
            @SerializedName("0311")
            private String _$0311;
            @SerializedName("0714")
            private String _$0714;      //银行账号名称
            @SerializedName("0111")
            private String _$0111;      //账户名称

            /**
             * Accessor names repeat the field names, digits included, so they follow the key text
             * rather than any meaning.
             */
            public String get_$0212() {
                return _$0212;
            }

            public void set_$0212(String _$0212) {
                this._$0212 = _$0212;
            }

            public String get_$0611() {
                return _$0611;
            }

            public void set_$0611(String _$0611) {
                this._$0611 = _$0611;
            }

            public String get_$0311() {
                return _$0311;
            }

            public void set_$0311(String _$0311) {
                this._$0311 = _$0311;
            }

            public String get_$0511() {
                return _$0511;
            }

            public void set_$0511(String _$0511) {
                this._$0511 = _$0511;
            }

            public String get_$0411() {
                return _$0411;
            }

            public void set_$0411(String _$0411) {
                this._$0411 = _$0411;
            }

            public String get_$0111() {
                return _$0111;
            }

            public void set_$0111(String _$0111) {
                this._$0111 = _$0111;
            }

            public String get_$0714() {
                return _$0714;
            }

            public void set_$0714(String _$0714) {
                this._$0714 = _$0714;
            }
        }
    }

}
