/*
 * The gateway stand-in's calls of the query part: fund account (A0301) and its records by period
 * (A0302), loan account (A0401), repayments by period (A0402), loan progress (A0403), repayment
 * plan (A0405), withdrawals by period (A0503), and my business (A0517) with its cancel (A0518).
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static gateway.Calls.OK;
import static gateway.Calls.answer;
import static gateway.Calls.money;
import static gateway.Calls.row;
import static gateway.Calls.str;

public class QueryCalls {

    /** The rows of A0301 with their titles: fields of the account. */
    static final String[][] ACCOUNT = {
            {"grzh", "个人账号"}, {"xingming", "姓名"}, {"transdes1", "证件类型"}, {"zjhm", "证件号码"},
            {"dwzh", "单位账号"}, {"dwmc", "单位名称"}, {"grzhye", "账户余额(元)"}, {"usebal", "可用余额(元)"},
            {"transdes2", "账户状态"}, {"lpaym", "缴至年月"}, {"indipaysum", "月缴存额(元)"},
            {"grjcjs", "缴存基数(元)"}, {"grjcbl", "个人缴存比例"}, {"dwjcbl", "单位缴存比例"}};

    static void register(Gateway g) {
        Store store = g.store;
        g.on("A0301", (form, m) -> {
            JsonObject account = store.find("accounts", "grzh", str(m, "grzh"));
            if (account == null) {
                return answer("200001", "个人账号不存在");
            }
            JsonArray result = new JsonArray();
            for (String[] field : ACCOUNT) {
                result.add(row(field[0], field[1], str(account, field[0])));
            }
            JsonObject answer = answer(result);
            answer.add("zjlx", account.get("zjlx"));
            return answer;
        });
        g.on("A0302", (form, m) -> {
            if (store.find("accounts", "grzh", str(m, "grzh")) == null) {
                return answer("200001", "个人账号不存在");
            }
            JsonObject bad = badPeriod(m);
            if (bad != null) {
                return bad;
            }
            JsonArray result = new JsonArray();
            for (JsonObject record : inPeriod(store, "records", "grzh", str(m, "grzh"), m, "date")) {
                JsonArray rows = new JsonArray();
                rows.add(row("summarydes", "摘要", str(record, "summarydes")));
                rows.add(row("date", "交易日期", str(record, "date")));
                rows.add(row("amount", "发生额(元)", str(record, "amount")));
                rows.add(row("balance", "余额(元)", str(record, "balance")));
                result.add(rows);
            }
            return answer(result);
        });
        g.on("A0401", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            if (loan == null) {
                return answer("200001", "贷款合同不存在");
            }
            JsonObject account = store.find("accounts", "grzh", str(loan, "grzh"));
            JsonObject bank = store.find("banks", "bankcode", str(loan, "hkbank"));
            JsonArray result = new JsonArray();
            result.add(row("jkhtbh", "借款合同编号", str(loan, "jkhtbh")));
            result.add(row("xingming", "借款人姓名", account == null ? "" : str(account, "xingming")));
            result.add(row("amt", "贷款金额(元)", str(loan, "amt")));
            result.add(row("dkye", "贷款余额(元)", str(loan, "dkye")));
            result.add(row("dkll", "执行利率", str(loan, "dkll")));
            result.add(row("dkqs", "贷款期数", str(loan, "dkqs")));
            result.add(row("ydhkr", "约定还款日", str(loan, "ydhkr")));
            result.add(row("dkffrq", "放款日期", str(loan, "dkffrq")));
            result.add(row("dqrq", "到期日期", str(loan, "dkffrq").isEmpty() ? ""
                    : LocalDate.parse(str(loan, "dkffrq")).plusMonths(Integer.parseInt(str(loan, "dkqs"))).toString()));
            result.add(row("agentbankcode", "还款银行代码", str(loan, "hkbank")));
            result.add(row("hkyh", "还款银行", bank == null ? "" : str(bank, "bankname")));
            result.add(row("hkzh", "还款账号", str(loan, "hkzh")));
            return answer(result);
        });
        g.on("A0402", (form, m) -> {
            if (store.find("loans", "jkhtbh", str(m, "jkhtbh")) == null) {
                return answer("200001", "贷款合同不存在");
            }
            JsonObject bad = badPeriod(m);
            if (bad != null) {
                return bad;
            }
            JsonArray result = new JsonArray();
            for (JsonObject repayment : inPeriod(store, "repayments", "jkhtbh", str(m, "jkhtbh"), m, "transdate")) {
                BigDecimal principal = new BigDecimal(str(repayment, "bjje"));
                BigDecimal interest = new BigDecimal(str(repayment, "lxje"));
                JsonArray rows = new JsonArray();
                rows.add(row("transdate", "还款日期", str(repayment, "transdate")));
                rows.add(row("bjje", "还款本金(元)", str(repayment, "bjje")));
                rows.add(row("lxje", "还款利息(元)", str(repayment, "lxje")));
                rows.add(row("hkze", "还款总额(元)", money(principal.add(interest))));
                rows.add(row("dkye", "贷款余额(元)", str(repayment, "dkye")));
                result.add(rows);
            }
            return answer(result);
        });
        g.on("A0403", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            if (loan == null) {
                return answer("200001", "贷款合同不存在");
            }
            JsonArray result = new JsonArray();
            result.add(row("step", "贷款进度", str(loan, "step")));
            return answer(result);
        });
        g.on("A0405", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            if (loan == null) {
                return answer("200001", "贷款合同不存在");
            }
            if (str(loan, "dkffrq").isEmpty()) {
                return answer("200006", "贷款尚未发放");
            }
            JsonArray result = plan(store, loan);
            JsonObject answer = answer(result);
            if (result.size() == 0) {
                answer.addProperty("msg", "贷款已结清");
            }
            return answer;
        });
        g.on("A0503", (form, m) -> {
            if (store.find("accounts", "grzh", str(m, "grzh")) == null) {
                return answer("200001", "个人账号不存在");
            }
            JsonObject bad = badPeriod(m);
            if (bad != null) {
                return bad;
            }
            JsonArray result = new JsonArray();
            for (JsonObject withdrawal : inPeriod(store, "withdrawals", "grzh", str(m, "grzh"), m, "transdate")) {
                JsonArray rows = new JsonArray();
                rows.add(row("transdate", "提取日期", str(withdrawal, "transdate")));
                rows.add(row("reason", "提取原因", str(withdrawal, "reason")));
                rows.add(row("amount", "提取金额(元)", str(withdrawal, "amount")));
                result.add(rows);
            }
            return answer(result);
        });
        // 我的业务：本账号在期间内提交的业务（运行时的 business 列表）
        g.on("A0517", (form, m) -> {
            String grzh = str(m, "accnum");
            if (store.find("accounts", "grzh", grzh) == null) {
                return answer("200001", "个人账号不存在");
            }
            JsonObject bad = badPeriod(m);
            if (bad != null) {
                return bad;
            }
            JsonArray result = new JsonArray();
            for (JsonObject business : inPeriod(store, "business", "grzh", grzh, m, "sqrq")) {
                String status = str(business, "ywzt");
                String code = statusCode(status);
                JsonArray rows = new JsonArray();
                rows.add(row("wsywsqrq", "申请日期", str(business, "sqrq")));
                rows.add(row("rwmc", "业务名称", str(business, "ywmc")));
                rows.add(row("rwbh", "业务编号", str(business, "ywlsh")));
                rows.add(row("qdbs", "办理渠道", "手机APP"));
                rows.add(row("wsywclzt_info", "办理状态", status));
                rows.add(row("wsywcljgms", "处理结果", code.equals("09") ? "申请人已撤销" : ""));
                rows.add(row("wsywclzt", "状态代码", code));
                result.add(rows);
            }
            return answer(result);
        });
        // 撤销申请：只有待审核（状态代码 01）的业务能撤销；撤销时退回它所做的（提取的金额、提前还款的本金）
        g.on("A0518", (form, m) -> {
            JsonObject business = store.find("business", "ywlsh", str(m, "rwbh"));
            if (business == null) {
                return answer("200004", "业务不存在");
            }
            if (!statusCode(str(business, "ywzt")).equals("01")) {
                return answer("200005", "该业务当前状态不能撤销");
            }
            BusinessCalls.undo(store, business);
            business.addProperty("ywzt", "撤销");
            return answer(OK, "撤销成功");
        });
    }

    /**
     * The status code A0517 sends for a business status text (only 待审核 and 撤销 are written here):
     * "01" can be cancelled, "09" cancelled, "00" any other.
     */
    static String statusCode(String status) {
        if (status.equals("撤销")) {
            return "09";
        } else if (status.equals("待审核")) {
            return "01";
        }
        return "00";
    }

    /** The error answer unless begdate and enddate are yyyy-MM-dd dates in order, else null. */
    static JsonObject badPeriod(JsonObject m) {
        String begin = str(m, "begdate");
        String end = str(m, "enddate");
        if (!begin.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return answer("200002", "请选择正确的起止日期");
        }
        if (begin.compareTo(end) > 0) {
            return answer("200002", "开始日期不能晚于结束日期");
        }
        return null;
    }

    /**
     * The items of the list whose key field equals the value and whose date field (first 10
     * characters) is within the request's begdate..enddate, newest first.
     */
    static List<JsonObject> inPeriod(Store store, String list, String key, String value, JsonObject m, String date) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject item = e.getAsJsonObject();
            String day = str(item, date).length() >= 10 ? str(item, date).substring(0, 10) : str(item, date);
            if (str(item, key).equals(value)
                    && day.compareTo(str(m, "begdate")) >= 0 && day.compareTo(str(m, "enddate")) <= 0) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, date)).reversed());
        return found;
    }

    /**
     * The remaining periods of a loan in equal monthly instalments of the balance at its rate,
     * from the first due date (day ydhkr) after the last repayment to period dkqs.
     */
    static JsonArray plan(Store store, JsonObject loan) {
        LocalDate start = LocalDate.parse(str(loan, "dkffrq"));
        LocalDate last = start;
        for (JsonElement e : store.list("repayments")) {
            JsonObject repayment = e.getAsJsonObject();
            if (str(repayment, "jkhtbh").equals(str(loan, "jkhtbh"))) {
                LocalDate date = LocalDate.parse(str(repayment, "transdate"));
                if (date.isAfter(last)) {
                    last = date;
                }
            }
        }
        int day = Integer.parseInt(str(loan, "ydhkr"));
        YearMonth month = YearMonth.from(last);
        if (!month.atDay(Math.min(day, month.lengthOfMonth())).isAfter(last)) {
            month = month.plusMonths(1);
        }
        int period = (int) ChronoUnit.MONTHS.between(YearMonth.from(start), month);
        int n = Integer.parseInt(str(loan, "dkqs")) - period + 1;
        BigDecimal balance = new BigDecimal(str(loan, "dkye"));
        JsonArray result = new JsonArray();
        if (n <= 0 || balance.signum() <= 0) {
            return result;
        }
        BigDecimal rate = new BigDecimal(str(loan, "dkll")).divide(new BigDecimal("1200"), MathContext.DECIMAL64);
        BigDecimal payment;
        if (rate.signum() == 0) {
            payment = balance.divide(new BigDecimal(n), 2, RoundingMode.HALF_UP);
        } else {
            BigDecimal factor = BigDecimal.ONE.add(rate).pow(n, MathContext.DECIMAL64);
            payment = balance.multiply(rate).multiply(factor)
                    .divide(factor.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
        }
        for (int k = 0; k < n; k++) {
            BigDecimal interest = balance.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = k == n - 1 ? balance : payment.subtract(interest).min(balance);
            balance = balance.subtract(principal);
            YearMonth due = month.plusMonths(k);
            JsonArray rows = new JsonArray();
            rows.add(row("dqqc", "当期期次", String.valueOf(period + k)));
            rows.add(row("hkrq", "还款日期", due.atDay(Math.min(day, due.lengthOfMonth())).toString()));
            rows.add(row("yhbj", "应还本金(元)", money(principal)));
            rows.add(row("yhlx", "应还利息(元)", money(interest)));
            rows.add(row("yhze", "应还总额(元)", money(principal.add(interest))));
            result.add(rows);
        }
        return result;
    }
}
