package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Apply;
import fisweb.State.Group;
import fisweb.State.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** msg/: station letters, their read state, and the leader's audit of join applications. */
final class Msg {
    static Object call(String name, Req r) {
        switch (name) {
            case "msgCount": {
                int unread = 0;
                for (Map<String, Object> l : mine(r.me())) {
                    unread += "1".equals(l.get("disableflag")) ? 1 : 0;
                }
                return ok(String.valueOf(unread));
            }
            case "getUserInfoMsg":
                return ok(mine(r.me()));
            case "getMsgInfo":
                return ok(letter(r));
            case "toReadDo":
                letter(r).put("disableflag", "0");
                return ok("");
            case "sumbitAuditMSg": {
                Member m = r.me();
                Apply a = State.applies.get(r.i("rid"));
                Group g = a == null ? null : State.groups.get(a.groupId);
                if (g == null || g.leader != m.userId || a.applicant != r.i("targetID")) {
                    throw new Fail(1, "申请不存在");
                }
                String flag = r.p("auditFlag");
                if (!flag.equals("1") && !flag.equals("0")) {
                    throw new Fail(1, "参数错误: auditFlag");
                }
                Member applicant = State.byId(a.applicant);
                Map<String, Object> result = map("resultType", "0", "weiChatNickName", applicant.shown());
                if (!"2".equals(a.auditFlag)) {
                    result.put("resultType", "1");
                    return ok(result);
                }
                if (flag.equals("1") && (applicant.groupId != 0 || g.members.size() >= State.CAPACITY)) {
                    flag = "3";
                    result.put("resultType", "1");
                } else if (flag.equals("1")) {
                    State.enter(g, applicant, applicant.shown() + "加入团队");
                }
                a.auditFlag = flag;
                a.toLeader.put("auditFlag", flag);
                a.toApplicant.put("auditFlag", flag);
                a.toApplicant.put("disableflag", "1");
                String text = flag.equals("1") ? "团长已同意您加入" + g.name
                        : flag.equals("0") ? "团长拒绝了您加入" + g.name + "的申请" : "您加入" + g.name + "的申请已过期";
                a.toApplicant.put("abstractinfo", text);
                a.toApplicant.put("body", text);
                return ok(result);
            }
            default: throw FisWebServer.unknown(r);
        }
    }

    /** The member's letters, newest first. */
    private static List<Map<String, Object>> mine(Member m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> l : State.letters) {
            if (l.get("loginid").equals(m.userId)) {
                list.add(0, l);
            }
        }
        return list;
    }

    private static Map<String, Object> letter(Req r) {
        Member m = r.me();
        for (Map<String, Object> l : State.letters) {
            if (l.get("loginid").equals(m.userId) && String.valueOf(l.get("smid")).equals(r.p("smid"))) {
                return l;
            }
        }
        throw new Fail(1, "消息不存在");
    }
}
