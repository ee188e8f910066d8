package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Member;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** me/: the member's profile, car record and licence images, regions, suggestions and withdrawals. */
final class Me {
    /** Provinces (level 1, parent 0) and cities (level 2): id, name, parent id. 江苏省 has no cities here. */
    private static final Object[][] REGIONS = {
        {1, "北京市", 0}, {2, "上海市", 0}, {3, "天津市", 0}, {4, "重庆市", 0}, {5, "广东省", 0}, {6, "浙江省", 0},
        {7, "江苏省", 0}, {51, "广州市", 5}, {52, "深圳市", 5}, {61, "杭州市", 6}, {62, "宁波市", 6}};

    static Object call(String name, Req r) {
        switch (name) {
            case "getUserInfo": {
                Member m = State.byId(r.i("userId"));
                if (m == null) {
                    throw new Fail(401, "用户不存在，请重新登录");
                }
                return ok(Collections.singletonList(Login.user(m)));
            }
            case "editMember": {
                Member m = r.me();
                for (Member other : State.members.values()) {
                    if (other != m && !r.p("operId").isEmpty() && other.operId.equals(r.p("operId"))) {
                        throw new Fail(16100, "该微信已绑定其他账号");
                    }
                }
                Map<String, String> p = r.params;
                m.name = p.containsKey("mbrname") ? r.p("mbrname") : m.name;
                m.cardNo = p.containsKey("mbridcardnumber") ? r.p("mbridcardnumber") : m.cardNo;
                m.alipay = p.containsKey("alipayaccount") ? r.p("alipayaccount") : m.alipay;
                m.portrait = p.containsKey("weichatportrait") ? r.p("weichatportrait") : m.portrait;
                m.nickname = p.containsKey("weichatnickname") ? r.p("weichatnickname") : m.nickname;
                m.operId = p.containsKey("operId") ? r.p("operId") : m.operId;
                return ok(p.containsKey("operId") ? "微信绑定成功" : "保存成功");
            }
            case "getCarInfo": {
                Member m = r.me();
                return ok(Collections.singletonList(map("licenseCardRegion", m.plateRegion, "licenseCard", m.plate,
                        "dailyRunArea", m.area, "auditStatus", m.carAudit, "attachPicUrl", m.licenceUrl, "cId", m.cId)));
            }
            case "saveCarMetaInfo": {
                Member m = r.me();
                Map<String, String> p = r.params;
                m.plate = p.containsKey("licensecard") ? r.p("licensecard") : m.plate;
                m.plateRegion = p.containsKey("licensecardregion") ? r.p("licensecardregion") : m.plateRegion;
                m.area = p.containsKey("dailyrunarea") ? r.p("dailyrunarea") : m.area;
                String url = r.p("drivinglicenseurl");
                if (!url.isEmpty() && !url.equals(m.licenceUrl)) {
                    m.licenceUrl = url;
                    m.carAudit = "1";
                }
                return ok("保存成功");
            }
            case "uploadFiles": {
                r.me();
                if (r.files.isEmpty()) {
                    throw new Fail(1, "请选择上传的图片");
                }
                String key = r.files.containsKey("file") ? "file" : r.files.keySet().iterator().next();
                String file = r.fileNames.get(key);
                String path = "upload/" + (++State.seq) + (file.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                State.files.put(path, r.files.get(key));
                return ok(State.BASE + path);
            }
            case "getCityInfo": {
                List<Object> list = new ArrayList<>();
                int parent = r.p("levelId").equals("1") ? 0 : r.i("parentId");
                for (Object[] c : REGIONS) {
                    if (c[2].equals(parent)) {
                        list.add(map("id", c[0], "name", c[1], "parentId", c[2], "levelId", parent == 0 ? 1 : 2,
                                "idPathName", parent == 0 ? c[1] : region(parent) + "/" + c[1]));
                    }
                }
                return ok(list);
            }
            case "withdrawRefund": {
                Member m = r.me();
                if (r.p("msg").trim().isEmpty()) {
                    throw new Fail(1, "反馈内容不能为空");
                }
                State.suggestions.add(map("userId", m.userId, "msg", r.p("msg"), "time", State.now()));
                return ok("感谢您的反馈，我们会尽快处理");
            }
            case "addWithdraw": {
                Member m = r.me();
                if (m.alipay.isEmpty()) {
                    throw new Fail(1, "请先绑定支付宝账号");
                }
                if (m.cash <= 0) {
                    throw new Fail(1, "暂无可提现金额");
                }
                String time = State.now();
                State.withdrawals.add(map("userId", m.userId, "amount", m.cash, "account", m.alipay, "time", time));
                m.cash = 0;
                return map("status", 0, "data", "提现申请已提交", "data1", time);
            }
            default: throw FisWebServer.unknown(r);
        }
    }

    private static Object region(int id) {
        for (Object[] c : REGIONS) {
            if (c[0].equals(id)) {
                return c[1];
            }
        }
        return "";
    }
}
