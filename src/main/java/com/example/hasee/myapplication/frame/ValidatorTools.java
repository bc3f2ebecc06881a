/*
 * Input checks that return an empty string when the value is valid and a message otherwise; only
 * the "idcard" type is checked, and any other type passes.
 */
package com.example.hasee.myapplication.frame;

/**
 * 输入校验：通过时返回 ""，否则返回提示文字
 */
public class ValidatorTools {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static String check(String value, String type) {
        if ("idcard".equals(type)) {
            return checkIdcard(value);
        }
        return "";
    }

    /**
     * 18 位居民身份证号码：前 17 位为数字，出生日期有效，末位为校验码
     */
    private static String checkIdcard(String idcard) {
        if (idcard == null || idcard.isEmpty()) {
            return "证件号码不能为空";
        }
        // After this match the first 17 characters are digits, so charAt(i) - '0' below is always
        // 0 to 9.
        if (!idcard.matches("\\d{17}[\\dXx]")) {
            return "证件号码格式不正确";
        }
        String birth = idcard.substring(6, 14);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates like 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            format.parse(birth);
        } catch (java.text.ParseException e) {
            return "证件号码出生日期不正确";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 picks the expected last character: a remainder of 2 expects 'X',
        // and a lowercase x is accepted through toUpperCase.
        if (Character.toUpperCase(idcard.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
            return "证件号码校验位不正确";
        }
        return "";
    }
}
