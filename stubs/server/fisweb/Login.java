package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Member;

import java.util.Collections;
import java.util.Map;

/** login/: SMS and voice codes, and logging in by phone and code. */
final class Login {
    static Object call(String name, Req r) {
        switch (name) {
            case "sendMessageCode": return send(r, "短信");
            case "sendVoiceCode": return send(r, "语音");
            case "login": {
                String code = State.codes.get(r.p("mobile"));
                if (code == null || !code.equals(r.p("code").trim())) {
                    throw new Fail(1, "验证码错误");
                }
                State.codes.remove(r.p("mobile"));
                Member m = State.member(r.p("mobile"));
                m.token = State.newToken();
                return ok(Collections.singletonList(user(m)));
            }
            default: throw FisWebServer.unknown(r);
        }
    }

    private static Object send(Req r, String how) {
        String mobile = r.p("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(1, "手机号码格式不正确");
        }
        String code = String.format("%06d", State.random.nextInt(1000000));
        State.codes.put(mobile, code);
        System.out.println("[fis-web] " + how + "验证码 " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    static Map<String, Object> user(Member m) {
        return map("userId", m.userId, "token", m.token, "cId", m.cId, "mobile", m.mobile,
                "weichatnickname", m.nickname, "weichatportrait", m.portrait, "memAlipay", m.alipay,
                "memCardNo", m.cardNo, "mbrName", m.name);
    }
}
