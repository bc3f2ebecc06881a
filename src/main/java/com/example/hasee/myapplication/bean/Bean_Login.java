/*
 * Holds the fields of a login result as plain strings, each read and written only through its own
 * getter and setter pair. Nothing here parses, validates or converts a value: every field starts
 * null and keeps whatever was last set, including null or empty text. Fields that look related,
 * such as birth and birthday or tel, phone and linkphone, are stored apart, so setting one never
 * fills the other. The status fields recode, code and msg sit beside the double-underscore
 * __token, __APITYPE, __errcode and __errmsg fields, and this class draws no link between the two
 * groups.
 */
package com.example.hasee.myapplication.bean;

public class Bean_Login {

    /**
     * Every field here is a String, so numeric-looking values such as a return code must be
     * compared by callers as text, not as numbers.
     */
    private String recode;
    private String msg;
    private String userIds;         //用户唯一编码
    private String ChannelSeq;      //公众号动态码
    /**
     * The leading double underscore carries into the accessor names, giving get__token and
     * set__token rather than a camel-case form.
     */
    private String __token;
    private String __APITYPE;
    private String __errcode;
    private String __errmsg;
    private String grzh;
    private String dwmc;
    private String dwzh;
    private String accinstcode;
    private String code;
    private String username;
    private String vip;
    private String sex;
    /**
     * Separate from birthday below; the two are never synchronised, so reading one gives null if
     * only the other was set.
     */
    private String birth;
    /**
     * tel, phone and linkphone are three independent slots, and only the one a caller sets holds a
     * number.
     */
    private String tel;
    private String phone;
    private String userlevel;
    private String sensitive;
    private String linkphone;       //密码加密需要的应急电话
    private String xingming;
    /**
     * zjlx with zjhm, and certinumtype with certinum further down, are two distinct pairs of
     * fields that this class never copies between.
     */
    private String zjlx;
    private String zjhm;
    private String birthday;
    /**
     * actmp200 and actmp100 are tied only by sitting together; each keeps only its own value.
     */
    private String actmp200;
    private String actmp100;
    private String certinumtype;
    private String certinum;
    /**
     * transtype, transdes1 and transdes2 are stored as given, and no accessor joins or splits
     * them.
     */
    private String transtype;
    private String transdes1;
    private String transdes2;
    private String jkhtbh;
    private String rzzt;


    public String getTransdes1() {
        return transdes1;
    }

    public void setTransdes1(String transdes1) {
        this.transdes1 = transdes1;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRzzt() {
        return rzzt;
    }

    public void setRzzt(String rzzt) {
        this.rzzt = rzzt;
    }

    public String getTransdes2() {
        return transdes2;
    }

    public void setTransdes2(String transdes2) {
        this.transdes2 = transdes2;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccinstcode() {
        return accinstcode;
    }

    public void setAccinstcode(String accinstcode) {
        this.accinstcode = accinstcode;
    }

    public String get__errmsg() {
        return __errmsg;
    }

    public void set__errmsg(String __errmsg) {
        this.__errmsg = __errmsg;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String get__APITYPE() {
        return __APITYPE;
    }

    public void set__APITYPE(String __APITYPE) {
        this.__APITYPE = __APITYPE;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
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

    public String getGrzh() {
        return grzh;
    }

    public void setGrzh(String grzh) {
        this.grzh = grzh;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getActmp200() {
        return actmp200;
    }

    public void setActmp200(String actmp200) {
        this.actmp200 = actmp200;
    }

    public String get__errcode() {
        return __errcode;
    }

    public void set__errcode(String __errcode) {
        this.__errcode = __errcode;
    }

    public String getXingming() {
        return xingming;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String get__token() {
        return __token;
    }

    public void set__token(String __token) {
        this.__token = __token;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getActmp100() {
        return actmp100;
    }

    public void setActmp100(String actmp100) {
        this.actmp100 = actmp100;
    }

    public String getCertinumtype() {
        return certinumtype;
    }

    public void setCertinumtype(String certinumtype) {
        this.certinumtype = certinumtype;
    }

    public String getCertinum() {
        return certinum;
    }

    public void setCertinum(String certinum) {
        this.certinum = certinum;
    }

    public String getSensitive() {
        return sensitive;
    }

    public void setSensitive(String sensitive) {
        this.sensitive = sensitive;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getDwzh() {
        return dwzh;
    }

    public void setDwzh(String dwzh) {
        this.dwzh = dwzh;
    }

    public String getChannelSeq() {
        return ChannelSeq;
    }

    /**
     * The field keeps a capital first letter while the parameter does not, so this plain
     * assignment reaches the field without using this. If either name were changed to match the
     * other, the line would assign the parameter to itself and leave the field unset.
     */
    public void setChannelSeq(String channelSeq) {
        ChannelSeq = channelSeq;
    }

    public String getJkhtbh() {
        return jkhtbh;
    }

    public void setJkhtbh(String jkhtbh) {
        this.jkhtbh = jkhtbh;
    }
}
