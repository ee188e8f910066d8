package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Apply;
import fisweb.State.Group;
import fisweb.State.Member;

import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** find/: groups to find and join, creating a group, the car-insurance quote and its order list. */
final class Find {
    static Object call(String name, Req r) {
        switch (name) {
            case "getFriendList":
            case "getFriendbyName": {
                Member m = r.me();
                String key = name.equals("getFriendbyName") ? r.p("name").trim() : "";
                List<Object> list = new ArrayList<>();
                for (Group g : State.groups.values()) {
                    Member leader = State.byId(g.leader);
                    if (!g.members.contains(m.userId) && (g.name.contains(key) || leader.shown().contains(key))) {
                        list.add(map("gId", g.id, "name", g.name, "groupNum", g.members.size(),
                                "groupTotal", State.CAPACITY, "refundratio", (double) g.ratio(), "curRefundAmt", g.fund(),
                                "weiChatNickName", leader.shown(), "weichatportrait", leader.portrait));
                    }
                }
                return ok(list);
            }
            case "checkCreategroup":
                mayCreate(r.me());
                return ok("可以创建团队");
            case "createGroup": {
                Member m = r.me();
                mayCreate(m);
                String groupName = r.p("groupName").trim();
                if (groupName.isEmpty() || groupName.length() > 10) {
                    throw new Fail(12123, "团队名称须为1到10个字");
                }
                for (Group g : State.groups.values()) {
                    if (g.name.equals(groupName)) {
                        throw new Fail(12123, "团队名称已存在");
                    }
                }
                return ok(String.valueOf(State.newGroup(m, groupName).id));
            }
            case "checkQuotedPrice": {
                Member m = r.me();
                if (m.insured) {
                    throw new Fail(1, "您已购买车险，无需再次试算");
                }
                if ("1".equals(m.quote)) {
                    throw new Fail(1, "您的报价正在审核中，请耐心等待");
                }
                return ok("");
            }
            case "addCarDrivingLicense": {
                Member m = r.me();
                if (!"0".equals(m.quote) || !r.p("quotedId").equals(String.valueOf(m.quotedId))) {
                    throw new Fail(1, "报价不存在或已提交");
                }
                if (r.p("runLicenseUrl").isEmpty()) {
                    throw new Fail(1, "请上传行驶证照片");
                }
                m.quote = "1";
                m.quoteLicence = r.p("runLicenseUrl");
                State.finish(m, 3);
                return ok("您的行驶证已提交，报价结果将在审核后通知您");
            }
            case "getFriendGroupList": {
                r.byToken();
                Group g = group(r);
                List<Object> members = new ArrayList<>();
                for (int id : g.members) {
                    Member x = State.byId(id);
                    members.add(map("userId", x.userId, "weichatportrait", x.portrait, "weichatnickname", x.nickname,
                            "mobile", x.mobile, "returnAmt", x.refund, "returnPercentage", g.ratio() + "%",
                            "indemnityamt", 0.0, "currefundamt", x.refund));
                }
                return map("status", 0, "data", Collections.singletonList(map("groupId", g.id, "groupName", g.name,
                        "groupCount", g.members.size(), "refundration", g.ratio() + "%", "refundBalanceAmt", g.fund())),
                        "data1", members);
            }
            case "getGroupApplyStatus": {
                Member m = r.me();
                Group g = group(r);
                String[] s = m.groupId == g.id ? new String[] {"0", "邀请好友加入", "0"}
                        : m.groupId != 0 ? new String[] {"1", "已加入其他团队", "1"}
                        : pending(m) != null ? new String[] {"1", "审核中", "1"}
                        : g.members.size() >= State.CAPACITY ? new String[] {"1", "团队已满", "1"}
                        : new String[] {"0", "申请入团", "1"};
                return ok(map("isColor", s[0], "textInfo", s[1], "isType", s[2]));
            }
            case "addGroupApply": {
                Member m = r.me();
                Group g = group(r);
                if (m.groupId != 0 || pending(m) != null || g.members.size() >= State.CAPACITY) {
                    throw new Fail(1, m.groupId != 0 ? "您已加入团队" : pending(m) != null ? "您的入团申请正在审核中" : "团队已满");
                }
                if (!m.insured) {
                    return ok("".equals(m.quote) || "0".equals(m.quote)
                            ? map("type", "1", "textInfo", "您还未进行车险试算，请先试算")
                            : map("type", "2", "textInfo", "您还未购买车险，请先购买车险"));
                }
                apply(m, g);
                return ok(map("type", "0", "textInfo", "入团申请已提交，请等待团长审核"));
            }
            default: throw FisWebServer.unknown(r);
        }
    }

    /** jsp/addQuotedCarInfo.html: starts a quote and links to the licence upload for it. */
    static Object quotePage(Req r) {
        if (!r.path.equals("jsp/addQuotedCarInfo.html")) {
            throw FisWebServer.unknown(r);
        }
        Member m = r.me();
        if ("".equals(m.quote)) {
            m.quote = "0";
            m.quotedId = ++State.seq;
        }
        String body = "0".equals(m.quote)
                ? "<a id=\"upload\" href=\"icz://app_upload_img?jump_url=" + m.quotedId + "\">上传行驶证</a>"
                : "<p>您的报价已提交</p>";
        return "<html><head><title>车险试算</title></head><body>" + body + "</body></html>";
    }

    /**
     * H5/orderlist.html: the insurer's order list of the member named by icz_uid, when icz_key signs that id as
     * the app signs it.
     */
    static Object orderPage(Req r) {
        if (!r.path.equals("H5/orderlist.html")) {
            throw FisWebServer.unknown(r);
        }
        Member m = r.p("icz_uid").matches("\\d+") ? State.byId(Integer.parseInt(r.p("icz_uid"))) : null;
        String body;
        if (!VeryfyUtil.getInsuranceMd5(r.p("icz_uid")).equals(r.p("icz_key"))) {
            body = "<p>签名错误，无法查看保单</p>";
        } else if (m == null) {
            body = "<p>暂无保单</p>";
        } else {
            String state = m.insured ? "已投保" : "2".equals(m.quote) ? "报价完成，待投保"
                    : "1".equals(m.quote) ? "报价审核中" : "未报价";
            body = "<ul id=\"orders\"><li>车牌：" + m.plateRegion + m.plate + "</li><li>行驶区域：" + m.area
                    + "</li><li>状态：" + state + "</li></ul>";
        }
        return "<html><head><title>我的保单</title></head><body>" + body + "</body></html>";
    }

    /** Refuses with the reason why the member may not create a group. */
    private static void mayCreate(Member m) {
        if (m.groupId != 0) {
            throw new Fail(13111, "您已加入团队");
        }
        if (pending(m) != null) {
            throw new Fail(13113, "您的入团申请正在审核中");
        }
        if (!m.insured) {
            if ("".equals(m.quote) || "0".equals(m.quote)) {
                throw new Fail(13112, "请先进行车险试算");
            }
            throw "1".equals(m.quote) ? new Fail(1, "您的报价正在审核中") : new Fail(2, "您还未购买车险，请先购买车险");
        }
    }

    static Group group(Req r) {
        Group g = State.groups.get(r.i("groupId"));
        if (g == null) {
            throw new Fail(1, "团队不存在");
        }
        return g;
    }

    static Apply pending(Member m) {
        for (Apply a : State.applies.values()) {
            if (a.applicant == m.userId && "2".equals(a.auditFlag)) {
                return a;
            }
        }
        return null;
    }

    /** A join application, with a letter to the leader to audit and one to the applicant. */
    private static void apply(Member m, Group g) {
        Apply a = new Apply();
        a.rid = ++State.seq;
        a.groupId = g.id;
        a.applicant = m.userId;
        String src = "";
        for (int id : g.members) {
            for (Map<String, Object> c : State.byId(id).contacts) {
                src = m.mobile.equals(c.get("mobile")) ? State.byId(id).shown() : src;
            }
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        Map<String, Object> detail = map("auditFlag", "2", "rid", a.rid, "targetid", m.userId, "grpid", g.id,
                "groupName", g.name, "weiChatNickName", m.shown(), "weichatportrait", m.portrait, "srcName", src,
                "amount", (int) Math.round(m.refund), "applyDate", State.today(),
                "haveDate", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        a.toLeader = State.letter(State.byId(g.leader), "2", "入团申请", m.shown() + "申请加入" + g.name);
        a.toLeader.putAll(detail);
        a.toApplicant = State.letter(m, "3", "入团申请", "您申请加入" + g.name + "，等待团长审核");
        a.toApplicant.putAll(detail);
        State.applies.put(a.rid, a);
    }
}
