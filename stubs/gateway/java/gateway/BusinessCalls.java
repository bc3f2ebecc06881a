/*
 * The gateway stand-in's calls of the business part: document lists and photo uploads (A0506, A0500,
 * A05001), bank list and bank card check (A0502, A0507), rent withdrawal (A0505, A0508), loan
 * down-payment withdrawal (A0510, A0511, A0512), retiree withdrawal (A0515, A0516), repayment account
 * change (A0501, A0504) and early repayment (A0509, A0513, A0514). Withdrawals lower the stored
 * balance and add a withdrawal record; every submission is added to "business" (my business).
 * Runtime lists kept here: applications (one per A0506 answer), uploads, cards (checked cards), business;
 * undo takes a submission back when my business cancels it (A0518).
 */
package gateway;

import com.example.hasee.myapplication.frame.AesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static gateway.Calls.OK;
import static gateway.Calls.answer;
import static gateway.Calls.money;
import static gateway.Calls.str;

public class BusinessCalls {

    /** 租房提取每年可提取的上限 */
    static final BigDecimal RENT_YEAR_LIMIT = new BigDecimal("12000.00");
    static final BigDecimal HUNDRED = new BigDecimal("100");
    static final String RENT = "租房提取";
    static final String DOWN_PAYMENT = "公积金贷款购房首付款提取";

    /** Documents asked for by business (prodcode/wsdzdafl): id, name, type ("1" mandatory), counts. */
    static final Map<String, String[][]> DOCS = new HashMap<>();

    static {
        DOCS.put("685/01", new String[][]{{"01", "申请人身份证（正反面）", "1", "2"}, {"02", "房屋租赁合同", "1", "1"},
                {"03", "租房发票", "2", "1"}});
        DOCS.put("685/02", new String[][]{{"01", "申请人身份证（正反面）", "1", "2"}, {"04", "购房合同", "1", "1"},
                {"05", "首付款发票", "1", "1"}});
        DOCS.put("687/99", new String[][]{{"01", "借款人身份证（正反面）", "1", "2"}, {"06", "还款资金来源证明", "2", "1"}});
        for (String wsdzdafl : new String[]{"01", "02", "03", "04"}) {
            DOCS.put("686/" + wsdzdafl, new String[][]{{"01", "申请人身份证（正反面）", "1", "2"},
                    {"07", wsdzdafl.equals("01") ? "离退休证明" : wsdzdafl.equals("02") ? "劳动能力鉴定结论"
                            : wsdzdafl.equals("03") ? "户口迁出或出境定居证明" : "解除劳动关系证明", "1", "1"}});
        }
    }

    /** 离退休等提取的原因 (by wsdzdafl, as the business item screen sets it) */
    static final Map<String, String> RETIREE_REASONS = new HashMap<>();

    static {
        RETIREE_REASONS.put("01", "离休、退休提取");
        RETIREE_REASONS.put("02", "完全丧失劳动能力提取");
        RETIREE_REASONS.put("03", "户口迁出或出境定居提取");
        RETIREE_REASONS.put("04", "解除劳动关系提取");
    }

    /**
     * The withdrawal screens' bank spinner has fixed codes and takes their names from A0502: each
     * stands for a bank (bankcode) of the store's banks list.
     */
    static final String[][] BANK_SLOTS = {{"0111", "102"}, {"0212", "103"}, {"0311", "104"}, {"0411", "105"},
            {"0511", "301"}, {"0611", "403"}, {"0714", "313"}};

    static void register(Gateway g) {
        Store store = g.store;

        // 上传资料的列表：每次开始一笔新申请
        g.on("A0506", (form, m) -> {
            String prodcode = str(m, "prodcode");
            String wsdzdafl = str(m, "wsdzdafl");
            String[][] docs = DOCS.get(prodcode + "/" + wsdzdafl);
            if (docs == null) {
                return answer("500601", "未找到该业务的资料清单");
            }
            JsonArray list = new JsonArray();
            for (String[] doc : docs) {
                JsonObject item = new JsonObject();
                item.addProperty("id", doc[0]);
                item.addProperty("name", doc[1]);
                item.addProperty("type", doc[2]);
                item.addProperty("counts", doc[3]);
                list.add(item);
            }
            JsonArray applications = store.list("applications");
            JsonObject application = new JsonObject();
            application.addProperty("qdwybs", "QD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + Calls.digits(4));
            application.addProperty("wsywlch", prodcode + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
                    + String.format("%04d", applications.size() + 1));
            application.addProperty("prodcode", prodcode);
            application.addProperty("wsdzdafl", wsdzdafl);
            application.addProperty("seq", "0");
            application.addProperty("submitted", "false");
            applications.add(application);
            JsonObject answer = answer(OK, "获取成功");
            answer.addProperty("qdwybs", application.get("qdwybs").getAsString());
            answer.addProperty("wsywlch", application.get("wsywlch").getAsString());
            answer.add("result", list(info(list.toString())));
            return answer;
        });

        // 上传资料：一张照片（Base64），答复其存放路径
        g.on("A0500", (form, m) -> {
            JsonObject application = openApplication(store, str(m, "qdwybs"));
            if (application == null) {
                return answer("500001", "申请不存在或已提交");
            }
            String[] doc = doc(application, str(m, "id"));
            if (doc == null) {
                return answer("500002", "该业务无此资料");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(str(m, "base64"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return answer("500003", "图片内容有误");
            }
            if (uploads(store, application.get("qdwybs").getAsString(), doc[0]) >= Integer.parseInt(doc[3])) {
                return answer("500004", doc[1] + "最多上传" + doc[3] + "张");
            }
            int seq = application.get("seq").getAsInt() + 1;
            application.addProperty("seq", String.valueOf(seq));
            JsonObject upload = new JsonObject();
            upload.addProperty("qdwybs", application.get("qdwybs").getAsString());
            upload.addProperty("id", doc[0]);
            upload.addProperty("imgpath", "/upload/" + application.get("wsywlch").getAsString() + "/" + doc[0] + "_" + seq + ".jpg");
            upload.addProperty("base64", Base64.getEncoder().encodeToString(image));
            store.list("uploads").add(upload);
            JsonObject answer = answer(OK, "上传成功");
            answer.addProperty("imgpath", upload.get("imgpath").getAsString());
            return answer;
        });

        // 删除上传的图片（路径经 AES 加密）；已提交申请的资料留档，只让手机上的列表去掉它
        g.on("A05001", (form, m) -> {
            String imgpath = decrypt(str(m, "imgpath"));
            for (Iterator<JsonElement> it = store.list("uploads").iterator(); it.hasNext(); ) {
                JsonObject upload = it.next().getAsJsonObject();
                if (upload.get("imgpath").getAsString().equals(imgpath)) {
                    if (openApplication(store, upload.get("qdwybs").getAsString()) == null) {
                        return answer(OK, "该资料已随原申请提交存档，已从本次资料中移除");
                    }
                    it.remove();
                    return answer(OK, "删除成功");
                }
            }
            return answer("500101", "图片不存在");
        });

        // 银行列表：结果中唯一一项的 info 以银行代码为键
        g.on("A0502", (form, m) -> {
            if (store.find("users", "dwzh", str(m, "dwzh")) == null) {
                return answer("500201", "单位账号不存在");
            }
            JsonObject banks = new JsonObject();
            for (String[] slot : BANK_SLOTS) {
                banks.addProperty(slot[0], bankName(store, slot[1]));
            }
            JsonObject answer = answer(OK, "获取成功");
            answer.add("result", list(infoObject(banks)));
            return answer;
        });

        // 银行卡核验：户名、证件与账户一致，银行存在，卡号有效；通过的卡记下，提交时查验
        g.on("A0507", (form, m) -> {
            JsonObject user = store.find("users", "zjhm", str(m, "idnum"));
            if (user == null || !user.get("zjlx").getAsString().equals(str(m, "doctype"))) {
                return answer("500701", "证件信息有误");
            }
            if (!user.get("xingming").getAsString().equals(str(m, "acctname"))) {
                return answer("500702", "户名与证件不符");
            }
            String bankcode = bankOf(str(m, "bankcode"));
            if (store.find("banks", "bankcode", bankcode) == null) {
                return answer("500703", "请选择正确的银行");
            }
            if (!validCard(str(m, "acctno"))) {
                return answer("500704", "银行卡号有误，请核对");
            }
            JsonObject card = new JsonObject();
            card.addProperty("acctno", str(m, "acctno"));
            card.addProperty("bankcode", bankcode);
            card.addProperty("zjhm", str(m, "idnum"));
            store.list("cards").add(card);
            return answer(OK, "银行卡校验通过");
        });

        // 租房提取：可提取金额
        g.on("A0505", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "grzh"));
            String refused = refuseWithdrawal(store, user, str(m, "zjhm"), str(m, "xingming"));
            if (refused != null) {
                return answer("500501", refused);
            }
            JsonObject answer = answer(OK, "计算成功");
            answer.add("result", list(amountRow("drawamt", rentAmount(store, user))));
            return answer;
        });

        // 租房提取：提交
        g.on("A0508", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "accnum"));
            String refused = refuseWithdrawal(store, user, str(m, "certinum"), str(m, "accname"));
            if (refused == null) {
                refused = refuseSubmit(store, m, "685", str(m, "payeebankacc0"), str(m, "certinum"));
            }
            if (refused != null) {
                return answer("500801", refused);
            }
            return withdraw(store, m, user, RENT, rentAmount(store, user));
        });

        // 公积金贷款首付提取：账户与贷款信息（format 1 账户信息，2 贷款信息；每组最后一行屏幕上不显示）
        g.on("A0510", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "grzh"));
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            if (user == null || loan == null || !loan.get("grzh").getAsString().equals(user.get("grzh").getAsString())) {
                return answer("501001", "未查询到您的贷款信息");
            }
            JsonObject account = store.find("accounts", "grzh", user.get("grzh").getAsString());
            JsonArray result = new JsonArray();
            result.add(row("xingming", "账户名称", user.get("xingming").getAsString(), "1"));
            result.add(row("grzh", "个人账号", user.get("grzh").getAsString(), "1"));
            result.add(row("grzhye", "账户余额", moneyOf(account, "grzhye"), "1"));
            result.add(row("usebal", "可用余额", moneyOf(account, "usebal"), "1"));
            result.add(row("dwmc", "单位名称", user.get("dwmc").getAsString(), "1"));
            result.add(row("dwzh", "单位账号", user.get("dwzh").getAsString(), "1"));
            result.add(row("jkhtbh", "借款合同编号", loan.get("jkhtbh").getAsString(), "2"));
            result.add(row("amt", "贷款金额", moneyOf(loan, "amt"), "2"));
            result.add(row("gfsfk", "购房首付款", moneyOf(loan, "gfsfk"), "2"));
            result.add(row("dkffrq", "贷款发放日期", loan.get("dkffrq").getAsString(), "2"));
            result.add(row("dkqs", "贷款期数", loan.get("dkqs").getAsString(), "2"));
            result.add(row("sjhm", "手机号码", user.get("phone").getAsString(), "0"));
            JsonObject answer = answer(OK, "查询成功");
            answer.add("result", result);
            return answer;
        });

        // 公积金贷款首付提取：可提取金额（首付款减去已为其提取的，不超过可用余额）
        g.on("A0511", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "grzh"));
            String refused = refuseDownPayment(store, user, str(m, "zjhm"), str(m, "xingming"));
            if (refused != null) {
                return answer("501101", refused);
            }
            JsonObject answer = answer(OK, "计算成功");
            answer.add("result", list(amountRow("drawamt", downPaymentAmount(store, user))));
            return answer;
        });

        // 公积金贷款首付提取：提交
        g.on("A0512", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "accnum"));
            String refused = refuseDownPayment(store, user, str(m, "certinum"), str(m, "payeebankaccnm0"));
            if (refused == null) {
                refused = refuseSubmit(store, m, "685", str(m, "payeebankacc0"), str(m, "certinum"));
            }
            if (refused != null) {
                return answer("501201", refused);
            }
            return withdraw(store, m, user, DOWN_PAYMENT, downPaymentAmount(store, user));
        });

        // 离退休等提取：账户信息（一个列表，最后一行屏幕上不显示；不含 sjhm 行）
        g.on("A0515", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "grzh"));
            String refused = refuseWithdrawal(store, user, user == null ? "" : user.get("zjhm").getAsString(),
                    user == null ? "" : user.get("xingming").getAsString());
            if (refused != null) {
                return answer("501501", refused);
            }
            JsonObject account = store.find("accounts", "grzh", user.get("grzh").getAsString());
            JsonArray result = new JsonArray();
            result.add(row("xingming", "姓名", user.get("xingming").getAsString(), "1"));
            result.add(row("grzh", "个人账号", user.get("grzh").getAsString(), "1"));
            result.add(row("grzhye", "账户余额", moneyOf(account, "grzhye"), "1"));
            result.add(row("usebal", "可用余额", moneyOf(account, "usebal"), "1"));
            result.add(row("lpaym", "缴至年月", account.get("lpaym").getAsString(), "1"));
            result.add(row("dwmc", "单位名称", user.get("dwmc").getAsString(), "1"));
            result.add(row("dwzh", "单位账号", user.get("dwzh").getAsString(), "1"));
            JsonObject answer = answer(OK, "查询成功");
            answer.add("result", result);
            return answer;
        });

        // 离退休等提取：提交（提取账户余额，余额提清则销户）
        g.on("A0516", (form, m) -> {
            JsonObject user = store.find("users", "grzh", str(m, "accnum"));
            String refused = refuseWithdrawal(store, user, str(m, "certinum"), str(m, "accname"));
            if (refused == null) {
                refused = refuseSubmit(store, m, "686", str(m, "payeebankacc0"), str(m, "certinum"));
            }
            if (refused != null) {
                return answer("501601", refused);
            }
            JsonObject account = store.find("accounts", "grzh", user.get("grzh").getAsString());
            JsonObject answer = withdraw(store, m, user, RETIREE_REASONS.get(str(m, "wsdzdafl")),
                    amount(account.get("grzhye").getAsString()));
            if (answer.get("recode").getAsString().equals(OK) && amount(account.get("grzhye").getAsString()).signum() == 0) {
                account.addProperty("transdes2", "销户");
            }
            return answer;
        });

        // 还款账户变更：贷款信息
        g.on("A0501", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            JsonObject user = loan == null ? null : store.find("users", "grzh", loan.get("grzh").getAsString());
            if (user == null) {
                return answer("500110", "未查询到贷款信息");
            }
            JsonArray result = new JsonArray();
            result.add(row("jkhtbh", "借款合同编号", loan.get("jkhtbh").getAsString(), null));
            result.add(row("loaneename", "借款人姓名", user.get("xingming").getAsString(), null));
            result.add(row("loaneecertinum", "借款人证件号码", user.get("zjhm").getAsString(), null));
            result.add(row("dkye", "贷款余额(元)", moneyOf(loan, "dkye"), null));
            result.add(row("dedbankname", "扣款银行", bankName(store, loan.get("hkbank").getAsString()), null));
            result.add(row("dedbankaccnum", "扣款账号", loan.get("hkzh").getAsString(), null));
            JsonObject answer = answer(OK, "查询成功");
            answer.addProperty("zjlx", user.get("zjlx").getAsString());
            answer.addProperty("dedbankcode", loan.get("hkbank").getAsString());
            answer.add("result", result);
            return answer;
        });

        // 还款账户变更：提交（新卡须已为借款人核验过）
        g.on("A0504", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            JsonObject user = loan == null ? null : store.find("users", "grzh", loan.get("grzh").getAsString());
            if (user == null) {
                return answer("500401", "未查询到贷款信息");
            }
            String card = str(m, "bankaccnum");
            if (card.equals(loan.get("hkzh").getAsString())) {
                return answer("500402", "新扣款账号与原账号相同");
            }
            if (!checkedCard(store, card, user.get("zjhm").getAsString())) {
                return answer("500403", "请先校验新银行扣款账号");
            }
            String ywlsh = "688" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + Calls.digits(4);
            JsonObject business = business(store, user.get("grzh").getAsString(), ywlsh, "还款账户变更", "0.00");
            business.addProperty("jkhtbh", loan.get("jkhtbh").getAsString());
            business.addProperty("oldhkzh", loan.get("hkzh").getAsString());
            loan.addProperty("hkzh", card);
            return answer(OK, "还款账户变更成功，新扣款账号" + card);
        });

        // 提前还款：贷款与提前还款信息（format 1 贷款信息，2 提前还款信息），代码表
        g.on("A0509", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            JsonObject user = loan == null ? null : store.find("users", "grzh", loan.get("grzh").getAsString());
            if (user == null) {
                return answer("500901", "未查询到贷款信息");
            }
            if (amount(loan.get("dkye").getAsString()).signum() <= 0) {
                return answer("500902", "贷款已结清");
            }
            JsonArray result = new JsonArray();
            result.add(row("jkhtbh", "借款合同编号", loan.get("jkhtbh").getAsString(), "1"));
            result.add(row("fkzhhm", "借款人姓名", user.get("xingming").getAsString(), "1"));
            result.add(row("amt", "贷款金额(元)", moneyOf(loan, "amt"), "1"));
            result.add(row("dkye", "贷款余额(元)", moneyOf(loan, "dkye"), "1"));
            result.add(row("dkll", "执行利率(%)", loan.get("dkll").getAsString(), "1"));
            result.add(row("dkqs", "贷款期数", loan.get("dkqs").getAsString(), "1"));
            // 等额本息 is the only repayment mode here, and no loan here is overdue
            result.add(row("dkhkfs", "还款方式", "1", "1"));
            result.add(row("agentbankcode", "委托银行", loan.get("hkbank").getAsString(), "1"));
            result.add(row("oldrepayaccnum", "付款账号", loan.get("hkzh").getAsString(), "1"));
            result.add(row("yhwhzje", "应还未还总金额(元)", "0.00", "2"));
            result.add(row("newint", "当期利息(元)", money(monthInterest(loan)), "2"));
            BigDecimal all = amount(loan.get("dkye").getAsString()).add(monthInterest(loan));
            result.add(row("plantotalamt", "提前全部还款总金额(元)", money(all), "2"));
            result.add(row("skyh", "收款银行", loan.get("hkbank").getAsString(), "2"));
            JsonArray codeDetail = new JsonArray();
            codeDetail.add(codes("hklx", new String[][]{{"1", "偿还应还未还金额"}, {"2", "提前全部还款"}, {"3", "提前部分还款"}}));
            codeDetail.add(codes("hkfs", new String[][]{{"1", "等额本息"}, {"2", "等额本金"}}));
            JsonArray banks = new JsonArray();
            for (JsonElement e : store.list("banks")) {
                JsonObject bank = new JsonObject();
                bank.addProperty("code", e.getAsJsonObject().get("bankcode").getAsString());
                bank.addProperty("name", e.getAsJsonObject().get("bankname").getAsString());
                banks.add(bank);
            }
            JsonObject hkyh = new JsonObject();
            hkyh.addProperty("type", "hkyh");
            hkyh.add("info", banks);
            codeDetail.add(hkyh);
            JsonObject answer = answer(OK, "查询成功");
            answer.add("result", result);
            answer.add("codeDetail", codeDetail);
            return answer;
        });

        // 提前还款：按还款类型与金额拆分本金、利息、罚息
        g.on("A0513", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "loancontrcode"));
            if (loan == null) {
                return answer("501301", "未查询到贷款信息");
            }
            BigDecimal[] split = new BigDecimal[3];
            String refused = split(loan, str(m, "repaytype"), str(m, "repaytolamt"), split);
            if (refused != null) {
                return answer("501302", refused);
            }
            JsonArray result = new JsonArray();
            result.add(amountRow("repayprin", split[0]));
            result.add(amountRow("repayint", split[1]));
            result.add(amountRow("repaypun", split[2]));
            JsonObject answer = answer(OK, "计算成功");
            answer.add("result", result);
            return answer;
        });

        // 提前还款：提交（金额须与计算一致，付款卡须已核验）；贷款余额减少，记一笔还款
        g.on("A0514", (form, m) -> {
            JsonObject loan = store.find("loans", "jkhtbh", str(m, "jkhtbh"));
            JsonObject user = loan == null ? null : store.find("users", "grzh", loan.get("grzh").getAsString());
            if (user == null) {
                return answer("501401", "未查询到贷款信息");
            }
            BigDecimal[] split = new BigDecimal[3];
            String refused = split(loan, str(m, "repaytype"), str(m, "repaytolamt"), split);
            if (refused == null && !(same(split[0], str(m, "repayprin")) && same(split[1], str(m, "repayint"))
                    && same(split[2], str(m, "repaypun")))) {
                refused = "还款金额有误，请重新确认金额";
            }
            if (refused == null) {
                refused = refuseSubmit(store, m, "687", str(m, "dedbankaccnum"), user.get("zjhm").getAsString());
            }
            if (refused != null) {
                return answer("501402", refused);
            }
            JsonObject application = openApplication(store, str(m, "qdwybs"));
            application.addProperty("submitted", "true");
            BigDecimal dkye = amount(loan.get("dkye").getAsString()).subtract(split[0]);
            loan.addProperty("dkye", money(dkye));
            if (str(m, "repaytype").equals("1")) {
                loan.addProperty("yhwhzje", "0.00");
            }
            if (dkye.signum() == 0) {
                loan.addProperty("step", "90");
            }
            JsonObject repayment = new JsonObject();
            repayment.addProperty("jkhtbh", loan.get("jkhtbh").getAsString());
            repayment.addProperty("transdate", LocalDate.now().toString());
            repayment.addProperty("bjje", money(split[0]));
            repayment.addProperty("lxje", money(split[1]));
            repayment.addProperty("dkye", money(dkye));
            repayment.addProperty("ywlsh", application.get("wsywlch").getAsString());
            store.list("repayments").add(repayment);
            business(store, user.get("grzh").getAsString(), application.get("wsywlch").getAsString(), "提前还款",
                    money(split[0].add(split[1]).add(split[2])));
            return answer(OK, "提前还款申请已提交，业务流水号" + application.get("wsywlch").getAsString());
        });
    }

    /** Why this person may not withdraw (unknown account, not the holder, has a loan, account not normal), or null. */
    static String refuseWithdrawal(Store store, JsonObject user, String zjhm, String xingming) {
        if (user == null || store.find("accounts", "grzh", user.get("grzh").getAsString()) == null) {
            return "个人账号不存在";
        }
        if (!user.get("zjhm").getAsString().equals(zjhm) || !user.get("xingming").getAsString().equals(xingming)) {
            return "申请人信息与账户不符";
        }
        if (!user.get("jkhtbh").getAsString().isEmpty()) {
            return "您有贷款，不可办理此业务";
        }
        JsonObject account = store.find("accounts", "grzh", user.get("grzh").getAsString());
        if (!account.get("transdes2").getAsString().equals("正常")) {
            return "账户状态为" + account.get("transdes2").getAsString() + "，无法办理此业务";
        }
        return null;
    }

    /** As refuseWithdrawal, but the person must have a loan (the down payment it paid for). */
    static String refuseDownPayment(Store store, JsonObject user, String zjhm, String xingming) {
        if (user == null || store.find("accounts", "grzh", user.get("grzh").getAsString()) == null) {
            return "个人账号不存在";
        }
        if (!user.get("zjhm").getAsString().equals(zjhm) || !user.get("xingming").getAsString().equals(xingming)) {
            return "申请人信息与账户不符";
        }
        if (store.find("loans", "jkhtbh", user.get("jkhtbh").getAsString()) == null) {
            return "您未办理公积金贷款";
        }
        return null;
    }

    /**
     * Why a submission may not go on, or null: its application (qdwybs, from A0506 of this prodcode
     * and the submission's wsdzdafl) must be open, the documents it names (actmp2048, AES) must be
     * this application's uploads and cover every mandatory item, and the card must have been checked
     * (A0507) for this person.
     */
    static String refuseSubmit(Store store, JsonObject m, String prodcode, String card, String zjhm) throws Exception {
        JsonObject application = openApplication(store, str(m, "qdwybs"));
        if (application == null || !application.get("prodcode").getAsString().equals(prodcode)
                || !application.get("wsdzdafl").getAsString().equals(str(m, "wsdzdafl"))) {
            return "申请不存在或已提交";
        }
        Set<String> paths = new HashSet<>();
        for (String path : decrypt(str(m, "actmp2048")).split("~")) {
            if (!path.isEmpty() && !path.equals("null")) {
                paths.add(path);
            }
        }
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement e : store.list("uploads")) {
            JsonObject upload = e.getAsJsonObject();
            if (upload.get("qdwybs").getAsString().equals(application.get("qdwybs").getAsString())
                    && paths.remove(upload.get("imgpath").getAsString())) {
                counts.merge(upload.get("id").getAsString(), 1, Integer::sum);
            }
        }
        if (!paths.isEmpty()) {
            return "资料不存在：" + paths.iterator().next();
        }
        for (String[] doc : DOCS.get(prodcode + "/" + application.get("wsdzdafl").getAsString())) {
            if (doc[2].equals("1") && counts.getOrDefault(doc[0], 0) < Integer.parseInt(doc[3])) {
                return "请上传" + doc[1];
            }
        }
        if (!checkedCard(store, card, zjhm)) {
            return "请先校验银行卡";
        }
        return null;
    }

    /**
     * Pays out drawamt (positive, whole hundreds, at most the limit): lowers the balance, adds a
     * withdrawal record and the business, and closes the application.
     */
    static JsonObject withdraw(Store store, JsonObject m, JsonObject user, String reason, BigDecimal limit) {
        BigDecimal drawamt = amount(str(m, "drawamt"));
        if (drawamt == null || drawamt.signum() <= 0) {
            return answer("509001", "申请金额有误");
        }
        if (drawamt.compareTo(limit) > 0) {
            return answer("509002", "申请金额超过可提取金额" + money(limit));
        }
        if (drawamt.remainder(HUNDRED).signum() != 0 && drawamt.compareTo(limit) != 0) {
            return answer("509003", "申请金额须为100的整倍数");
        }
        JsonObject application = openApplication(store, str(m, "qdwybs"));
        application.addProperty("submitted", "true");
        String grzh = user.get("grzh").getAsString();
        JsonObject account = store.find("accounts", "grzh", grzh);
        BigDecimal grzhye = amount(account.get("grzhye").getAsString()).subtract(drawamt);
        account.addProperty("grzhye", money(grzhye));
        BigDecimal usebal = amount(account.get("usebal").getAsString()).subtract(drawamt).max(BigDecimal.ZERO);
        account.addProperty("usebal", money(usebal));
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("grzh", grzh);
        withdrawal.addProperty("transdate", LocalDate.now().toString());
        withdrawal.addProperty("reason", reason);
        withdrawal.addProperty("amount", money(drawamt));
        withdrawal.addProperty("ywlsh", application.get("wsywlch").getAsString());
        store.list("withdrawals").add(withdrawal);
        JsonObject record = new JsonObject();
        record.addProperty("grzh", grzh);
        record.addProperty("date", LocalDate.now().toString());
        record.addProperty("summarydes", reason);
        record.addProperty("amount", money(drawamt.negate()));
        record.addProperty("balance", money(grzhye));
        record.addProperty("ywlsh", application.get("wsywlch").getAsString());
        store.list("records").add(record);
        business(store, grzh, application.get("wsywlch").getAsString(), reason, money(drawamt));
        return answer(OK, "提取申请已提交，业务流水号" + application.get("wsywlch").getAsString()
                + "，提取金额" + money(drawamt) + "元");
    }

    /** 租房提取可提取金额：本年剩余额度与可用余额中的小者，取整百 */
    static BigDecimal rentAmount(Store store, JsonObject user) {
        String grzh = user.get("grzh").getAsString();
        String year = String.valueOf(LocalDate.now().getYear());
        BigDecimal left = RENT_YEAR_LIMIT;
        for (JsonElement e : store.list("withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("grzh").getAsString().equals(grzh) && w.get("reason").getAsString().equals(RENT)
                    && w.get("transdate").getAsString().startsWith(year)) {
                left = left.subtract(amount(w.get("amount").getAsString()));
            }
        }
        BigDecimal usebal = amount(store.find("accounts", "grzh", grzh).get("usebal").getAsString());
        return hundreds(left.min(usebal));
    }

    /** 首付提取可提取金额：购房首付款减去已为其提取的，不超过可用余额，取整百 */
    static BigDecimal downPaymentAmount(Store store, JsonObject user) {
        String grzh = user.get("grzh").getAsString();
        BigDecimal left = amount(store.find("loans", "jkhtbh", user.get("jkhtbh").getAsString()).get("gfsfk").getAsString());
        for (JsonElement e : store.list("withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("grzh").getAsString().equals(grzh) && w.get("reason").getAsString().equals(DOWN_PAYMENT)) {
                left = left.subtract(amount(w.get("amount").getAsString()));
            }
        }
        BigDecimal usebal = amount(store.find("accounts", "grzh", grzh).get("usebal").getAsString());
        return hundreds(left.min(usebal));
    }

    /**
     * Splits an early repayment of the given type and total into principal, interest and penalty
     * (into split); answers why it can't be, or null. 2 = all (balance plus this month's interest),
     * 3 = part (the total less this month's interest goes to principal). The app offers 1, the
     * overdue amount, only to a loan that is overdue, and none is.
     */
    static String split(JsonObject loan, String type, String total, BigDecimal[] split) {
        BigDecimal amount = amount(total);
        BigDecimal dkye = amount(loan.get("dkye").getAsString());
        BigDecimal interest = monthInterest(loan);
        if (amount == null || amount.signum() <= 0) {
            return "请输入正确的还款金额";
        }
        if (dkye.signum() <= 0) {
            return "贷款已结清";
        }
        if (type.equals("2")) {
            if (amount.compareTo(dkye.add(interest)) != 0) {
                return "还款金额应为提前全部还款总金额" + money(dkye.add(interest));
            }
            split[0] = dkye;
            split[1] = interest;
            split[2] = BigDecimal.ZERO;
        } else if (type.equals("3")) {
            if (amount.compareTo(interest) <= 0) {
                return "还款金额须大于当期利息" + money(interest);
            }
            if (amount.compareTo(dkye.add(interest)) >= 0) {
                return "部分还款金额须小于提前全部还款总金额" + money(dkye.add(interest)) + "，请选择提前全部还款";
            }
            split[0] = amount.subtract(interest);
            split[1] = interest;
            split[2] = BigDecimal.ZERO;
        } else {
            return "请选择还款类型";
        }
        return null;
    }

    /** One month's interest on the loan balance: dkye × dkll% ÷ 12. */
    static BigDecimal monthInterest(JsonObject loan) {
        return amount(loan.get("dkye").getAsString()).multiply(amount(loan.get("dkll").getAsString()))
                .divide(new BigDecimal("1200"), 2, RoundingMode.HALF_UP);
    }

    /** The application with this qdwybs that has not been submitted yet, or null. */
    static JsonObject openApplication(Store store, String qdwybs) {
        JsonObject application = store.find("applications", "qdwybs", qdwybs);
        return application == null || application.get("submitted").getAsString().equals("true") ? null : application;
    }

    /** The document item with this id in the application's list, or null. */
    static String[] doc(JsonObject application, String id) {
        for (String[] doc : DOCS.get(application.get("prodcode").getAsString() + "/" + application.get("wsdzdafl").getAsString())) {
            if (doc[0].equals(id)) {
                return doc;
            }
        }
        return null;
    }

    static int uploads(Store store, String qdwybs, String id) {
        int n = 0;
        for (JsonElement e : store.list("uploads")) {
            JsonObject upload = e.getAsJsonObject();
            if (upload.get("qdwybs").getAsString().equals(qdwybs) && upload.get("id").getAsString().equals(id)) {
                n++;
            }
        }
        return n;
    }

    /** Whether this card number passed the card check (A0507) for this ID number. */
    static boolean checkedCard(Store store, String acctno, String zjhm) {
        for (JsonElement e : store.list("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("acctno").getAsString().equals(acctno) && card.get("zjhm").getAsString().equals(zjhm)) {
                return true;
            }
        }
        return false;
    }

    /** A bank card number: 16 to 19 digits passing the Luhn check. */
    static boolean validCard(String acctno) {
        if (!acctno.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < acctno.length(); i++) {
            int d = acctno.charAt(acctno.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Adds a submission to my business (A0517); while 待审核 it can be cancelled (A0518, see undo). */
    static JsonObject business(Store store, String grzh, String ywlsh, String ywmc, String amount) {
        JsonObject item = new JsonObject();
        item.addProperty("grzh", grzh);
        item.addProperty("ywlsh", ywlsh);
        item.addProperty("ywmc", ywmc);
        item.addProperty("sqrq", LocalDate.now().toString());
        item.addProperty("ywzt", "待审核");
        item.addProperty("amount", amount);
        store.list("business").add(item);
        return item;
    }

    /**
     * Takes back what a cancelled submission did (for A0518): a withdrawal's amount goes back to the
     * account and its records go; an early repayment's principal goes back onto the loan; a changed
     * repayment account goes back to the old one.
     */
    public static void undo(Store store, JsonObject business) {
        String ywlsh = business.get("ywlsh").getAsString();
        if (business.has("oldhkzh")) {
            JsonObject loan = store.find("loans", "jkhtbh", business.get("jkhtbh").getAsString());
            loan.addProperty("hkzh", business.get("oldhkzh").getAsString());
        }
        for (String list : new String[]{"withdrawals", "records", "repayments"}) {
            for (Iterator<JsonElement> it = store.list(list).iterator(); it.hasNext(); ) {
                JsonObject item = it.next().getAsJsonObject();
                if (!item.has("ywlsh") || !item.get("ywlsh").getAsString().equals(ywlsh)) {
                    continue;
                }
                it.remove();
                if (list.equals("withdrawals")) {
                    JsonObject account = store.find("accounts", "grzh", item.get("grzh").getAsString());
                    BigDecimal back = amount(item.get("amount").getAsString());
                    account.addProperty("grzhye", money(amount(account.get("grzhye").getAsString()).add(back)));
                    account.addProperty("usebal", money(amount(account.get("usebal").getAsString()).add(back)));
                    if (account.get("transdes2").getAsString().equals("销户")) {
                        account.addProperty("transdes2", "正常");
                    }
                } else if (list.equals("repayments")) {
                    JsonObject loan = store.find("loans", "jkhtbh", item.get("jkhtbh").getAsString());
                    BigDecimal dkye = amount(loan.get("dkye").getAsString()).add(amount(item.get("bjje").getAsString()));
                    loan.addProperty("dkye", money(dkye));
                    if (loan.get("step").getAsString().equals("90")) {
                        loan.addProperty("step", "09");
                    }
                }
            }
        }
    }

    /** The bank code a withdrawal screen's spinner code stands for (other codes as they are). */
    static String bankOf(String code) {
        for (String[] slot : BANK_SLOTS) {
            if (slot[0].equals(code)) {
                return slot[1];
            }
        }
        return code;
    }

    static String bankName(Store store, String bankcode) {
        JsonObject bank = store.find("banks", "bankcode", bankcode);
        return bank == null ? bankcode : bank.get("bankname").getAsString();
    }

    /** Decrypts a value the app sent through BaseApp.aes (AES/ECB/PKCS5Padding, Base64). */
    static String decrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtils.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** A money string as a number, or null when it isn't one. */
    static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the sent money string is the computed amount. */
    static boolean same(BigDecimal value, String sent) {
        BigDecimal amount = amount(sent);
        return amount != null && amount.compareTo(value) == 0;
    }

    static BigDecimal hundreds(BigDecimal value) {
        return value.signum() <= 0 ? BigDecimal.ZERO : value.divide(HUNDRED, 0, RoundingMode.DOWN).multiply(HUNDRED);
    }

    /** A stored amount field as a string with 2 decimals. */
    static String moneyOf(JsonObject item, String field) {
        return money(amount(item.get(field).getAsString()));
    }

    static JsonObject row(String name, String title, String info, String format) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("title", title);
        row.addProperty("info", info);
        if (format != null) {
            row.addProperty("format", format);
        }
        return row;
    }

    static JsonObject amountRow(String name, BigDecimal value) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("info", money(value));
        return row;
    }

    static JsonObject info(String info) {
        JsonObject item = new JsonObject();
        item.addProperty("info", info);
        return item;
    }

    static JsonObject infoObject(JsonObject info) {
        JsonObject item = new JsonObject();
        item.add("info", info);
        return item;
    }

    static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    static JsonObject codes(String type, String[][] codes) {
        JsonArray info = new JsonArray();
        for (String[] code : codes) {
            JsonObject item = new JsonObject();
            item.addProperty("code", code[0]);
            item.addProperty("name", code[1]);
            info.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.add("info", info);
        return detail;
    }
}
