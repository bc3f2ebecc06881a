/*
 * Holds one reply and can go through Java serialization. It carries status and header strings, a
 * result list of display rows, and a codeDetail list of code tables. Each nested class also
 * implements Serializable, because serializing the outer bean walks into every object it holds. No
 * serialVersionUID is declared, so the JVM derives one from each class's shape. Adding, removing
 * or renaming fields therefore changes that id, and old serialized forms will then fail to read
 * back.
 */
package com.example.hasee.myapplication.bean.bean_business;

import java.io.Serializable;
import java.util.List;

/**
 * 提前还款 A0509; serializable because the next screens get it through an Intent.
 * codeDetail holds the code tables used to show and choose codes.
 */
public class Bean_business_loans_tqhk implements Serializable {

    private String recode;
    private String code;
    private String msg;
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    /**
     * For serialization to succeed, the runtime list object itself must be serializable, such as
     * an ArrayList, not just its elements.
     */
    private List<ResultBean> result;
    /**
     * Turning a code into a name takes two steps: find the table whose type matches, then scan its
     * info list for the entry with that code. Either step may find nothing, and the caller must
     * handle that.
     */
    private List<CodeDetailBean> codeDetail;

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

    public List<CodeDetailBean> getCodeDetail() {
        return codeDetail;
    }

    public void setCodeDetail(List<CodeDetailBean> codeDetail) {
        this.codeDetail = codeDetail;
    }

    public static class ResultBean implements Serializable {
        private String name;            //字段名
        private String title;           //显示标题
        private String info;            //显示内容
        /**
         * format is kept as a string. Sorting rows into groups means comparing it as text, and a
         * missing or unexpected value falls into no group unless the caller handles it.
         */
        private String format;          //显示分组 1/2

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }

    /**
     * One code table (type hkfs, hklx or hkyh) with its code/name pairs.
     */
    public static class CodeDetailBean implements Serializable {
        /**
         * This is the key used to pick a table out of codeDetail. Nothing enforces that each type
         * appears only once.
         */
        private String type;            //代码类别
        /**
         * Entries keep the order they were given in, which is the order a picker built from them
         * would show.
         */
        private List<InfoBean> info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * A code/name pair. Lookups match on code, and the name is what gets shown. Duplicate
         * codes are not prevented, so a scan that stops at the first match decides which name is
         * used.
         */
        public static class InfoBean implements Serializable {
            private String code;            //代码
            private String name;            //名称

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
