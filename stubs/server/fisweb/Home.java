package fisweb;

import static fisweb.FisWebServer.map;
import static fisweb.FisWebServer.ok;

import fisweb.FisWebServer.Fail;
import fisweb.FisWebServer.Req;
import fisweb.State.Group;
import fisweb.State.Member;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** home/: tasks and their rewards, the cash pool, and the member and group ledgers. */
final class Home {
    static Object call(String name, Req r) {
        switch (name) {
            case "getTaskList": {
                Member m = r.me();
                List<Object> list = new ArrayList<>();
                for (Map.Entry<Integer, String> t : m.tasks.entrySet()) {
                    String[] task = State.TASKS[t.getKey() - 1];
                    String flag = t.getValue();
                    list.add(map("tid", t.getKey(), "type", t.getKey(), "title", task[0], "content", task[1],
                            "rewardAmt", task[2], "finishflag", flag,
                            "finishpercent", "1".equals(flag) ? 0f : "2".equals(flag) ? 0.5f : 1f));
                }
                return ok(list);
            }
            case "completeTask": {
                Member m = r.me();
                int tid = r.i("tid");
                String flag = task(m, tid);
                if ("3".equals(flag) || "0".equals(flag)) {
                    throw new Fail(1, "该任务已完成");
                }
                boolean done = tid == 1 ? !m.operId.isEmpty() : tid == 2 ? m.contactsAuth
                        : tid == 3 ? m.insured || "1".equals(m.quote) || "2".equals(m.quote) : m.quizPassed;
                if (!done) {
                    throw new Fail(1, "任务还未完成");
                }
                State.finish(m, tid);
                return ok("任务完成，快去领取" + State.TASKS[tid - 1][2] + "元奖励吧");
            }
            case "receiveTaskReward": {
                Member m = r.me();
                int tid = r.i("tid");
                String flag = task(m, tid);
                if (!"3".equals(flag)) {
                    throw new Fail(1, "0".equals(flag) ? "奖励已领取" : "任务还未完成");
                }
                m.tasks.put(tid, "0");
                m.cash += Double.parseDouble(State.TASKS[tid - 1][2]);
                return ok("领取成功，" + State.TASKS[tid - 1][2] + "元已存入资金池");
            }
            case "retrieveRefundAmt": {
                Member m = r.me();
                Group g = State.groups.get(m.groupId);
                return ok(Collections.singletonList(map("cashWithdrawalAmt", m.cash, "currefundamt", m.refund,
                        "inGroupFlag", g == null ? "0" : g.leader == m.userId ? "1" : "2", "groupId", m.groupId,
                        "groupName", g == null ? "" : g.name)));
            }
            case "getMemberFlow": {
                r.byToken();
                Member m = State.byId(r.i("userId"));
                if (m == null) {
                    throw new Fail(1, "用户不存在");
                }
                return map("status", 0, "data", m.refund, "data1", m.flow);
            }
            case "getGroupFlow": {
                r.byToken();
                Group g = Find.group(r);
                return map("status", 0, "data", g.fund(), "data1", g.flow);
            }
            default: throw FisWebServer.unknown(r);
        }
    }

    private static String task(Member m, int tid) {
        String flag = m.tasks.get(tid);
        if (flag == null) {
            throw new Fail(1, "任务不存在");
        }
        return flag;
    }
}
