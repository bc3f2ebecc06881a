/*
 * The gateway stand-in's calls of the service part: news list (A0101) and common knowledge (A0110)
 * by page, article (A0102), business guides (A0105), loan buildings (A0106) and outlets (A0107).
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static gateway.Calls.OK;
import static gateway.Calls.answer;
import static gateway.Calls.row;
import static gateway.Calls.str;

public class InfoCalls {

    /** Articles per page of A0101 / A0110. */
    static final int PAGE = 10;
    /** The fields of a building (section process) shown by A0106, with their titles. */
    static final String[][] BUILDING = {{"lpmc", "楼盘名称"}, {"kfs", "开发商"}, {"lpdz", "楼盘地址"}, {"hzyh", "合作银行"}};

    static void register(Gateway g) {
        Store store = g.store;
        g.on("A0101", (form, m) -> articles(store, form.get("buztype"), form.get("classification"), form.get("pagenum")));
        g.on("A0110", (form, m) -> articles(store, null, form.get("classification"), form.get("pagenum")));
        g.on("A0102", (form, m) -> {
            JsonObject article = store.find("articles", "titleId", form.getOrDefault("titleId", ""));
            if (article == null) {
                return answer("200003", "文章不存在或已下线");
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"content", "introduction", "centername", "releasetime"}) {
                item.add(key, article.get(key));
            }
            JsonArray result = new JsonArray();
            result.add(item);
            return answer(result);
        });
        // 业务指南：成功码为 "0"，列表在 data 下，分类（pid "$$$$$$$$"）在前
        g.on("A0105", (form, m) -> {
            JsonArray data = new JsonArray();
            for (boolean categories : new boolean[]{true, false}) {
                for (JsonElement e : store.list("guides")) {
                    if (str(e.getAsJsonObject(), "pid").equals("$$$$$$$$") == categories) {
                        data.add(e.deepCopy());
                    }
                }
            }
            JsonObject answer = answer("0", "查询成功");
            answer.add("data", data);
            return answer;
        });
        // 贷款楼盘：curpage 从 1 起，每页 recordnum 条，transdes 为搜索文字
        g.on("A0106", (form, m) -> {
            int page;
            int size;
            try {
                page = Integer.parseInt(str(m, "curpage"));
                size = Integer.parseInt(str(m, "recordnum"));
            } catch (NumberFormatException e) {
                return answer("200002", "页码有误");
            }
            if (page < 1 || size < 1) {
                return answer("200002", "页码有误");
            }
            String text = str(m, "transdes");
            List<JsonArray> found = new ArrayList<>();
            for (JsonElement e : store.list("process")) {
                JsonObject building = e.getAsJsonObject();
                JsonArray rows = new JsonArray();
                boolean match = text.isEmpty();
                for (String[] field : BUILDING) {
                    rows.add(row(field[0], field[1], str(building, field[0])));
                    match |= str(building, field[0]).contains(text);
                }
                if (match) {
                    found.add(rows);
                }
            }
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                result.add(found.get(i));
            }
            return answer(result);
        });
        g.on("A0107", (form, m) -> answer(Calls.copy(store.list("outlets"))));
    }

    /** One page (pagenum from 0) of the articles of a classification (and buztype if given), newest first. */
    static JsonObject articles(Store store, String buztype, String classification, String pagenum) {
        int page;
        try {
            page = Integer.parseInt(pagenum);
        } catch (NumberFormatException e) {
            return answer("200002", "页码有误");
        }
        if (page < 0) {
            return answer("200002", "页码有误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (str(article, "classification").equals(classification)
                    && (buztype == null || str(article, "buztype").equals(buztype))) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> str(a, "releasetime")).reversed());
        JsonArray result = new JsonArray();
        for (int i = page * PAGE; i < Math.min(found.size(), (page + 1) * PAGE); i++) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"titleId", "title", "releasetime"}) {
                item.add(key, found.get(i).get(key));
            }
            result.add(item);
        }
        JsonObject answer = answer(OK, result.size() > 0 ? "查询成功" : "暂无更多数据");
        answer.add("result", result);
        return answer;
    }
}
