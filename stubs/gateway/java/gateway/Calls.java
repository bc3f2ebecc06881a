/*
 * The gateway stand-in's calls of the user part: captcha image (A0210), login (A0202), SMS code
 * (A0208), register (A0201), password reset (A0203) and change (A0204), SMS signing (A0205) and the
 * version check (A0206). Also registers the other parts' calls.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

public class Calls {

    public static final String OK = "000000";
    public static final String DOWNLOAD = "/download/update.apk";
    static final SecureRandom RANDOM = new SecureRandom();
    /** The passwords the login screen accepts (LoginActivity checks the same pattern). */
    static final String PASSWORD = "[0-9a-zA-Z]{6,}";

    static void register(Gateway g) {
        Store store = g.store;
        g.on("A0210", (form, m) -> {
            store.captcha = digits(4);
            System.out.println("[gateway] captcha: " + store.captcha);
            JsonObject answer = answer(OK, "获取成功");
            answer.addProperty("imgbase64", captchaPng(store.captcha));
            return answer;
        });
        g.on("A0202", (form, m) -> {
            String code = form.get("imgcheckid");
            if (store.captcha == null || !store.captcha.equalsIgnoreCase(code)) {
                return answer("100001", "图形验证码错误");
            }
            store.captcha = null;
            JsonObject user = store.find("users", "zjhm", str(m, "certinum"));
            if (user == null || !user.get("pwd").getAsString().equals(str(m, "pwd"))) {
                return answer("100002", "证件号码或密码错误");
            }
            JsonObject answer = answer(OK, "登录成功");
            for (String key : user.keySet()) {
                if (!key.equals("pwd")) {
                    answer.add(key, user.get(key));
                }
            }
            return answer;
        });
        // 短信验证码：7010 注册（有公积金账户、未注册），其余（7011 改密、7012 重置、7016 租房提取）须为已注册用户的预留手机
        g.on("A0208", (form, m) -> {
            String tel = str(m, "tel");
            String certinum = str(m, "certinum");
            if (!tel.matches("[0-9]{11}")) {
                return answer("100009", "手机号码格式不正确");
            }
            if ("7010".equals(form.get("buztype"))) {
                if (store.find("accounts", "zjhm", certinum) == null) {
                    return answer("100008", "未查询到该证件号码的公积金账户");
                }
                if (store.find("users", "zjhm", certinum) != null) {
                    return answer("100007", "该证件号码已注册，请直接登录");
                }
            } else {
                JsonObject user = store.find("users", "zjhm", certinum);
                if (user == null || m.has("grzh") && !str(user, "grzh").equals(str(m, "grzh"))) {
                    return answer("100004", "未查询到该用户");
                }
                if (!str(user, "phone").equals(tel)) {
                    return answer("100009", "手机号码与预留手机号码不一致");
                }
            }
            String code = digits(6);
            store.smsCodes.put(tel, code);
            System.out.println("[gateway] sms " + tel + ": " + code);
            return answer(OK, "验证码已发送至" + tel.substring(0, 3) + "****" + tel.substring(7));
        });
        // 注册：证件号码须有公积金账户且姓名相符；初始密码以短信发送
        g.on("A0201", (form, m) -> {
            String certinum = str(m, "certinum");
            String tel = str(m, "tel");
            if (!smsOk(store, tel, str(m, "mescode"))) {
                return answer("100003", "短信验证码错误或已失效");
            }
            if (store.find("users", "zjhm", certinum) != null) {
                return answer("100007", "该证件号码已注册，请直接登录");
            }
            JsonObject account = store.find("accounts", "zjhm", certinum);
            if (account == null || !str(account, "xingming").equals(str(m, "xingming"))) {
                return answer("100008", "姓名与证件号码不符或无公积金账户");
            }
            JsonObject loan = store.find("loans", "grzh", str(account, "grzh"));
            JsonObject user = new JsonObject();
            user.addProperty("zjhm", certinum);
            user.addProperty("pwd", digits(6));
            for (String key : new String[]{"xingming", "zjlx", "grzh"}) {
                user.add(key, account.get(key));
            }
            user.addProperty("phone", tel);
            user.addProperty("birthday", certinum.substring(6, 10) + "-" + certinum.substring(10, 12) + "-" + certinum.substring(12, 14));
            user.addProperty("jkhtbh", loan == null ? "" : str(loan, "jkhtbh"));
            user.addProperty("transtype", "2");
            for (String key : new String[]{"accinstcode", "dwzh", "dwmc"}) {
                user.add(key, account.get(key));
            }
            store.list("users").add(user);
            store.smsCodes.remove(tel);
            System.out.println("[gateway] sms " + tel + ": 初始登录密码 " + str(user, "pwd"));
            return answer(OK, "注册成功，初始登录密码已通过短信发送至您的手机，请登录后及时修改");
        });
        // 忘记密码：姓名、证件号码、预留手机须相符
        g.on("A0203", (form, m) -> {
            String tel = str(m, "tel");
            if (!smsOk(store, tel, str(m, "mescode"))) {
                return answer("100003", "短信验证码错误或已失效");
            }
            JsonObject user = store.find("users", "zjhm", str(m, "certinum"));
            if (user == null || !str(user, "xingming").equals(str(m, "xingming")) || !str(user, "phone").equals(tel)) {
                return answer("100004", "姓名、证件号码或手机号码不正确");
            }
            JsonObject bad = badNewPassword(m);
            if (bad != null) {
                return bad;
            }
            user.addProperty("pwd", str(m, "newqrypwd"));
            store.smsCodes.remove(tel);
            return answer(OK, "密码重置成功，请使用新密码登录");
        });
        // 修改密码：原密码须正确
        g.on("A0204", (form, m) -> {
            String tel = str(m, "tel");
            if (!smsOk(store, tel, str(m, "mescode"))) {
                return answer("100003", "短信验证码错误或已失效");
            }
            JsonObject user = store.find("users", "zjhm", str(m, "certinum"));
            if (user == null || !str(user, "grzh").equals(str(m, "grzh")) || !str(user, "phone").equals(tel)) {
                return answer("100004", "未查询到该用户");
            }
            if (!str(user, "pwd").equals(str(m, "pwd"))) {
                return answer("100002", "原密码不正确");
            }
            JsonObject bad = badNewPassword(m);
            if (bad != null) {
                return bad;
            }
            user.addProperty("pwd", str(m, "newqrypwd"));
            store.smsCodes.remove(tel);
            return answer(OK, "密码修改成功");
        });
        // 短信签约（trantype 1）/ 解约（2）；用户的 transtype 记当前状态："1" 已签约，"2" 未签约
        g.on("A0205", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "grzh"));
            if (user == null) {
                return answer("100004", "未查询到该用户");
            }
            if (!str(user, "phone").equals(str(m, "sjhm"))) {
                return answer("100009", "手机号码与预留手机号码不一致");
            }
            String trantype = str(m, "trantype");
            if (!trantype.equals("1") && !trantype.equals("2")) {
                return answer("100010", "签约类型不正确");
            }
            if (trantype.equals(str(user, "transtype"))) {
                return answer("100010", trantype.equals("1") ? "您已签约短信服务，无需重复签约" : "您尚未签约短信服务");
            }
            user.addProperty("transtype", trantype);
            return answer(OK, trantype.equals("1") ? "短信服务签约成功" : "短信服务解约成功");
        });
        g.on("A0206", (form, m) -> {
            JsonObject version = store.data.getAsJsonObject("version");
            JsonObject result = new JsonObject();
            result.add("version_number", version.get("version_number"));
            result.addProperty("download_url", g.baseUrl() + DOWNLOAD.substring(1));
            result.add("updateforce", version.get("updateforce"));
            JsonObject answer = answer(OK, "查询成功");
            answer.add("result", result);
            return answer;
        });
        InfoCalls.register(g);
        QueryCalls.register(g);
        BusinessCalls.register(g);
    }

    public static JsonObject answer(String recode, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("recode", recode);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** A success answer with the list under result. */
    static JsonObject answer(JsonArray result) {
        JsonObject answer = answer(OK, "查询成功");
        answer.add("result", result);
        return answer;
    }

    /** One {name, title, info} row of a list answer. */
    static JsonObject row(String name, String title, String info) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("title", title);
        row.addProperty("info", info);
        return row;
    }

    static String str(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : "";
    }

    /** An amount as a string with 2 decimals. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A copy of the list's items. */
    static JsonArray copy(JsonArray list) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : list) {
            copy.add(e.deepCopy());
        }
        return copy;
    }

    static String digits(int n) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < n; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /** Whether the code is the last SMS code sent to the phone. */
    static boolean smsOk(Store store, String tel, String code) {
        return !code.isEmpty() && code.equals(store.smsCodes.get(tel));
    }

    /** The error answer when newqrypwd and cfmqrypwd differ or can't be used to log in, else null. */
    static JsonObject badNewPassword(JsonObject m) {
        if (!str(m, "newqrypwd").equals(str(m, "cfmqrypwd"))) {
            return answer("100005", "两次输入的新密码不一致");
        }
        if (!str(m, "newqrypwd").matches(PASSWORD)) {
            return answer("100006", "新密码须为6位以上字母或数字");
        }
        return null;
    }

    static String captchaPng(String code) throws Exception {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(30, 111, 217));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 16, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
