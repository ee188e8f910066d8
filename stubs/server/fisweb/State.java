package fisweb;

import static fisweb.FisWebServer.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/** The backend stand-in's in-memory state and its seed data. Tests may read and set the public fields. */
public final class State {
    /** A member, keyed by phone. */
    public static final class Member {
        public int userId, cId, groupId, quotedId;
        public String mobile, token;
        public String nickname = "", portrait = "", operId = "", alipay = "", cardNo = "", name = "";
        /** The car-insurance quote: "" none, "0" started, "1" waiting for audit, "2" priced. */
        public String quote = "", quoteLicence = "";
        public boolean insured, contactsAuth, quizPassed;
        /** The withdrawable cash and the expected return. */
        public double cash, refund;
        /** The car record; carAudit "0" not submitted, "1" waiting, "2" approved, "3" rejected. */
        public String plate = "", plateRegion = "", area = "", licenceUrl = "", carAudit = "0";
        /** Task id (= task type) to finishflag: "1"/"2" not done, "3" claimable, "0" claimed. */
        public final Map<Integer, String> tasks = new TreeMap<>();
        public final List<Map<String, Object>> contacts = new ArrayList<>();
        /** Friend's userId to the day this member last reminded them. */
        public final Map<Integer, String> reminded = new HashMap<>();
        public final List<Map<String, Object>> flow = new ArrayList<>();

        String shown() {
            return !nickname.isEmpty() ? nickname : !name.isEmpty() ? name : mobile;
        }
    }

    public static final class Group {
        public int id, leader;
        public String name;
        public final List<Integer> members = new ArrayList<>();
        public final List<Map<String, Object>> flow = new ArrayList<>();

        /** 5% a member beside the leader, at most 50%. */
        int ratio() {
            return Math.min(50, 5 * (members.size() - 1));
        }

        double fund() {
            double sum = 0;
            for (int id : members) {
                sum += byId(id).refund;
            }
            return sum;
        }
    }

    /** A join application with its letters to the leader and to the applicant. */
    static final class Apply {
        int rid, groupId, applicant;
        String auditFlag = "2";
        Map<String, Object> toLeader, toApplicant;
    }

    /** Task types: 1 WeChat binding, 2 contacts authorisation and invite, 3 insurance quote, 4 video quiz. */
    static final String[][] TASKS = {
        {"绑定微信", "去绑定", "5"}, {"授权通讯录", "去授权", "5"}, {"车险试算", "去试算", "10"}, {"观看视频答题", "去答题", "5"}};
    static final int CAPACITY = 10;
    static final String BASE = "http://www.app-host.example/fis-web/";

    public static final Map<String, Member> members = new LinkedHashMap<>();
    public static final Map<Integer, Group> groups = new LinkedHashMap<>();
    /** Station letters; loginid is the addressee. */
    public static final List<Map<String, Object>> letters = new ArrayList<>();
    public static final Map<String, String> codes = new HashMap<>();
    public static final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public static final List<Map<String, Object>> suggestions = new ArrayList<>();
    public static final Map<String, Object> version = new LinkedHashMap<>();
    static final Map<Integer, Apply> applies = new LinkedHashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static final Map<String, String> shortLinks = new LinkedHashMap<>();
    static final List<Map<String, Object>> questions = new ArrayList<>();
    static final Random random = new Random();
    static int seq;

    static void seed() {
        for (Map<?, ?> m : new Map<?, ?>[] {members, groups, codes, version, applies, files, shortLinks}) {
            m.clear();
        }
        for (List<?> l : new List<?>[] {letters, withdrawals, suggestions, questions}) {
            l.clear();
        }
        seq = 100;
        version.putAll(map("versionNum", "1.0", "isForceStatus", "0", "versionUpdateContent", "修复已知问题|优化使用体验"));
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        String[][] quiz = {
            {"一个团队最多有几名成员？", "10名", "20名"}, {"每多一位好友入团，返还比例增加多少？", "10%", "5%"},
            {"返还比例最高是多少？", "50%", "100%"}, {"入团后可以中途退团吗？", "可以随时退团", "不可以，直至保险到期日"},
            {"任务奖励进入哪里？", "资金池", "保险公司"}};
        for (int q = 1; q <= quiz.length; q++) {
            List<Object> answers = new ArrayList<>();
            for (int a = 1; a <= 2; a++) {
                boolean right = a == 2 - q % 2;
                answers.add(map("answerId", q * 10 + a, "answer", quiz[q - 1][a], "quesId", q,
                        "isTrue", right ? "1" : "0", "status", "1"));
            }
            String image = "images/question" + q + ".png";
            files.put(image, png);
            questions.add(map("imageUrl", image, "question", quiz[q - 1][0], "answerPojosList", answers));
        }
        Member m = member(FisWebServer.SEED_MOBILE);
        m.nickname = "老王";
        m.name = "王大力";
        m.quote = "2";
        m.insured = true;
        m.refund = 120.5;
        m.plate = "A12345";
        m.plateRegion = "粤";
        m.area = "广东省广州市";
        m.carAudit = "2";
        m.flow.add(map("carCreateTime", now(), "weichatportrait", m.portrait, "weichatnickname", m.nickname,
                "mobile", m.mobile, "carContent", "车险返还", "carEffectAmt", "120.50"));
        newGroup(m, FisWebServer.SEED_GROUP);
    }

    /** The member with this phone, created as on a first login. */
    static Member member(String mobile) {
        Member m = members.get(mobile);
        if (m == null) {
            m = new Member();
            m.userId = ++seq;
            m.cId = 1000 + m.userId;
            m.mobile = mobile;
            m.token = newToken();
            for (int t = 1; t <= TASKS.length; t++) {
                m.tasks.put(t, "1");
            }
            members.put(mobile, m);
        }
        return m;
    }

    static String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    static Member byId(int userId) {
        for (Member m : members.values()) {
            if (m.userId == userId) {
                return m;
            }
        }
        return null;
    }

    static Group newGroup(Member leader, String name) {
        Group g = new Group();
        g.id = ++seq;
        g.name = name;
        g.leader = leader.userId;
        groups.put(g.id, g);
        enter(g, leader, "创建团队");
        return g;
    }

    static void enter(Group g, Member m, String what) {
        g.members.add(m.userId);
        m.groupId = g.id;
        g.flow.add(map("gruopCreateTime", now(), "weichatportrait", m.portrait, "weichatnickname", m.nickname,
                "mobile", m.mobile, "groupContent", what, "groupEffectAmt", "0.00"));
    }

    static Map<String, Object> letter(Member to, String type, String title, String text) {
        Map<String, Object> l = map("smid", ++seq, "loginid", to.userId, "cid", to.cId, "type", type, "title", title,
                "abstractinfo", text, "body", text, "disableflag", "1", "auditFlag", "", "createTime", now());
        letters.add(l);
        return l;
    }

    /** The member's task moves from not done to claimable. */
    static void finish(Member m, int tid) {
        String flag = m.tasks.get(tid);
        if ("1".equals(flag) || "2".equals(flag)) {
            m.tasks.put(tid, "3");
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }
}
