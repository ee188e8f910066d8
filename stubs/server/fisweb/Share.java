package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Member;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** share/: app version, quote orders, contacts and invited friends, reminders, short links and the video quiz. */
final class Share {
    private static final String[] STATUS = {"未试算", "未购险", "未入团", "已入团"};
    private static final String[] ACTION = {"提醒试算", "提醒购险", "提醒入团", ""};
    private static final String[] REMIND = {"快去车险试算吧", "快去购买车险吧", "快加入团队吧"};

    static Object call(String name, Req r) {
        switch (name) {
            case "findProjectVersion":
                return ok(State.version);
            case "checkQuotedWaitAudit": {
                Member m = r.me();
                if ("1".equals(m.quote)) {
                    throw new Fail(1, "您的报价正在审核中，请耐心等待");
                }
                if (!m.insured && !"2".equals(m.quote)) {
                    throw new Fail(1, "您还没有车险订单");
                }
                return ok("");
            }
            case "uploadContacts": {
                Member m = r.me();
                List<Map<String, Object>> contacts = new ArrayList<>();
                try {
                    for (Object o : JSON.parseArray(r.p("mobileJsonObj"))) {
                        JSONObject c = (JSONObject) o;
                        String mobile = c.getString("mobile").replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
                        contacts.add(map("name", c.getString("name"), "mobile", mobile));
                    }
                } catch (RuntimeException e) {
                    throw new Fail(1, "通讯录格式错误");
                }
                m.contacts.clear();
                m.contacts.addAll(contacts);
                return ok("上传成功");
            }
            case "authContacts":
                r.me().contactsAuth = true;
                return ok("授权成功");
            case "getRelationInfoNew": {
                Member m = r.me();
                List<Object> list = new ArrayList<>();
                Set<Member> seen = new HashSet<>();
                for (Map<String, Object> c : m.contacts) {
                    Member f = State.members.get(c.get("mobile"));
                    if (f != null && f != m && seen.add(f)) {
                        int s = status(f);
                        boolean off = s == 5 || State.today().equals(m.reminded.get(f.userId));
                        list.add(map("friendId", f.userId, "userId", m.userId, "weiChatNickName",
                                f.nickname.isEmpty() ? String.valueOf(c.get("name")) : f.nickname,
                                "weiChatPortrait", f.portrait, "status", String.valueOf(s), "statusStr", STATUS[s - 2],
                                "textInfo", ACTION[s - 2], "isColor", off ? "1" : "0", "mobile", f.mobile, "selfurl", ""));
                    }
                }
                return ok(list);
            }
            case "insertRelationSiteMsg": {
                Member m = r.me();
                Member f = State.byId(r.i("friendId"));
                boolean friend = false;
                for (Map<String, Object> c : m.contacts) {
                    friend |= f != null && f != m && f.mobile.equals(c.get("mobile"));
                }
                int s = r.i("status");
                if (!friend || s < 2 || s > 4) {
                    throw new Fail(1, friend ? "该好友无需提醒" : "好友不存在");
                }
                if (State.today().equals(m.reminded.get(f.userId))) {
                    throw new Fail(1, "今天已经提醒过该好友了");
                }
                State.letter(f, "1", "好友提醒", m.shown() + "提醒您：" + REMIND[s - 2]);
                m.reminded.put(f.userId, State.today());
                return ok("发送成功");
            }
            case "updateInviteTaskIng": {
                Member m = r.me();
                int tid = r.i("taskType");
                String to = r.p("taskStatus");
                if (!r.p("taskOldStatus").equals(m.tasks.get(tid)) || !(to.equals("1") || to.equals("2"))) {
                    throw new Fail(1, "任务状态不符");
                }
                m.tasks.put(tid, to);
                return ok("");
            }
            case "getShortUrlToLong": {
                r.me();
                String url = r.p("longUrl");
                if (url.isEmpty()) {
                    throw new Fail(1, "链接不能为空");
                }
                String code = null;
                for (Map.Entry<String, String> e : State.shortLinks.entrySet()) {
                    code = e.getValue().equals(url) ? e.getKey() : code;
                }
                if (code == null) {
                    code = Integer.toString(++State.seq, 36);
                    State.shortLinks.put(code, url);
                }
                return ok(State.BASE + "s/" + code);
            }
            case "getVideoTaskQuestionAndAnswer": {
                r.me();
                int order = r.i("orderId");
                if (order < 1 || order > State.questions.size()) {
                    throw new Fail(1, "题目不存在");
                }
                return ok(Collections.singletonList(State.questions.get(order - 1)));
            }
            case "submitVideoTaskQuestionAndAnswer":
                return grade(r.me(), r.p("result"));
            default: throw FisWebServer.unknown(r);
        }
    }

    /** The friend's progress: 2 not quoted, 3 not insured, 4 not in a group, 5 done. */
    private static int status(Member f) {
        return !f.insured && ("".equals(f.quote) || "0".equals(f.quote)) ? 2 : !f.insured ? 3 : f.groupId == 0 ? 4 : 5;
    }

    private static Object grade(Member m, String result) {
        Set<String> right = new HashSet<>();
        try {
            JSONArray answers = JSON.parseObject(result).getJSONArray("result");
            for (int i = 0; i < answers.size(); i++) {
                JSONObject a = answers.getJSONObject(i);
                int q = a.getIntValue("quesId");
                Map<?, ?> question = q >= 1 && q <= State.questions.size() ? State.questions.get(q - 1) : null;
                for (Object o : question == null ? Collections.emptyList() : (List<?>) question.get("answerPojosList")) {
                    Map<?, ?> answer = (Map<?, ?>) o;
                    if (answer.get("answerId").equals(a.getIntValue("answerId")) && "1".equals(answer.get("isTrue"))) {
                        right.add(String.valueOf(q));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new Fail(1, "答案格式错误");
        }
        int wrong = State.questions.size() - right.size();
        if (wrong > 0) {
            return ok(map("resultStatus", "1", "resultMsg", wrong + "题"));
        }
        m.quizPassed = true;
        State.finish(m, 4);
        return ok(map("resultStatus", "0", "resultMsg", "恭喜您全部答对，获得" + State.TASKS[3][2] + "元奖励"));
    }
}
