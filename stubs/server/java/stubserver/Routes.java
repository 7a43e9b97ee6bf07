/* Stand-in for the platform's API server: the route table, each path computed from the store and the request. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Err;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static stubserver.StubServer.*;

final class Routes {
    private Routes() {
    }

    static void add(final StubServer s) {
        s.r("system/user/sendPhoneCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (s.find("users", "phone", phone) == null) throw new Err(500, "该手机号未注册");
            JSONObject c = s.find("phoneCodes", "phone", phone);
            if (c == null) c = s.insert("phoneCodes", new JSONObject());
            c.put("phone", phone);
            c.put("code", String.format("%06d", new Random().nextInt(1000000)));
            c.put("expires", System.currentTimeMillis() + 5 * 60 * 1000);
            // The code is only printed to this server's console; nothing in this stub sends a text
            // message to the phone.
            System.out.println("stub server: code " + c.getString("code") + " sent to " + phone);
            r.msg = "验证码已发送";
            return null;
        });
        s.r("system/user/phoneLogin", r -> {
            JSONObject u = s.find("users", "phone", r.need("phone", "请输入手机号"));
            if (u == null || !u.getString("password").equalsIgnoreCase(r.need("password", "请输入密码")))
                throw new Err(500, "手机号或密码错误");
            return loginData(s, r, u);
        });
        s.r("system/user/phoneCodeLogin", r -> {
            String phone = r.need("phone", "请输入手机号"), code = r.need("code", "请输入验证码");
            JSONObject c = s.find("phoneCodes", "phone", phone), u = s.find("users", "phone", phone);
            if (c == null || u == null || !code.equals(c.getString("code"))) throw new Err(500, "验证码错误");
            s.c("phoneCodes").remove(c);
            if (c.getLongValue("expires") < System.currentTimeMillis()) throw new Err(500, "验证码已过期，请重新获取");
            return loginData(s, r, u);
        });
        s.r("system/user/updateUserPwd", r -> {
            JSONObject u = s.user(r.s("userId"));
            if (!u.getString("password").equalsIgnoreCase(r.s("oldPwd"))) throw new Err(500, "原密码错误");
            u.put("password", r.need("newPwd", "请输入新密码"));
            u.put("isInitial", "1");
            r.msg = "密码修改成功";
            return null;
        });
        s.r("system/user/findTypeByUserId", r -> {
            JSONObject u = s.user(r.s("userId")), w = s.find("workers", "userId", u.getString("id"));
            if (!sv(u, "entId").isEmpty() || Arrays.asList(WorkRoutes.UNITS).contains(sv(u, "workerType"))) return "2";
            return w != null && s.find("teams", "leaderId", w.getString("id")) != null ? "1" : "0";
        });
        s.r("system/user/getFacePhotoAndPortrait", r -> pick(s.user(r.s("selectUserId")), "portrait", "facePhoto", "idCard", "workerType"));
        s.r("system/user/updateUserPortrait", r -> set(s.user(r.s("userId")), "portrait", r.need("portrait", "请上传头像")));
        s.r("system/user/updateUserFacePhoto", r -> {
            JSONObject u = s.user(r.s("userId"));
            if (!r.s("idCardPhoto").isEmpty()) u.put("idCardPhoto", r.s("idCardPhoto"));
            return set(u, "facePhoto", r.need("facePhoto", "请上传人脸照片"));
        });
        s.r("sys/uploadFile", r -> upload(s, r));
        s.r("sys/uploads", r -> {
            StringBuilder sb = new StringBuilder();
            for (JSONObject f : upload(s, r)) sb.append(sb.length() > 0 ? "," : "").append(f.getString("path"));
            JSONObject o = new JSONObject();
            o.put("saveUrls", sb.toString());
            return o;
        });
        s.r("system/dict/findDictByType", r -> {
            r.need("type", "缺少字典类型");
            List<JSONObject> l = s.where("dicts", r, "type");
            l.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
            return l;
        });
        s.r("app/checkAppVersion", r -> {
            JSONObject best = null;
            for (JSONObject v : s.where("appVersions", r, "source"))
                if (v.getIntValue("versionCode") > r.i("versionCode", 0) && (best == null || v.getIntValue("versionCode") > best.getIntValue("versionCode"))) best = v;
            if (best == null) {
                r.msg = "当前已是最新版本";
                return null;
            }
            JSONObject o = copy(best);
            String ad = o.getString("address");
            if (ad != null && !ad.contains("://")) o.put("address", r.base + "static/emp/" + ad);
            return o;
        });

        s.r("pro/proProject/getEntProjectListByUserId", r -> tree(s, projects(s, s.user(r.s("userId")), r)));
        s.r("pro/proProject/getProAndAttendAreaListByUserId", r -> {
            List<JSONObject> l = new ArrayList<>();
            JSONObject w = s.find("workers", "id", r.s("workerId"));
            String id = r.s("selectUserId").isEmpty() && w != null ? w.getString("userId") : r.s("selectUserId");
            for (JSONObject p : projects(s, s.user(id), r)) {
                JSONObject o = copy(p);
                o.put("projectId", p.get("id"));
                o.put("projectName", p.get("name"));
                JSONArray rules = new JSONArray();
                for (Object poly : areas(p)) rules.add(Collections.singletonMap("areaRule", String.valueOf(poly)));
                o.put("areaRule", rules);
                l.add(o);
            }
            return l;
        });
        s.r("pro/proProject/findProjectById", r -> info(s, s.get("projects", r.s("id"), "项目不存在")));
        s.r("project/proWorker/findWorkerByUserId", r -> s.find("workers", "userId", r.need("userId", "缺少用户")));
        s.r("system/processInfoNotification/getNoticeAndWaitHandleCountAPI", r -> {
            JSONObject u = s.login(r), o = warnings(s, u.getString("entId"));
            int unread = 0;
            for (JSONObject n : notices(s, u)) if (!"1".equals(n.getString("readFlag"))) unread++;
            o.put("noticeCount", String.valueOf(unread));
            o.put("waitHandleCount", String.valueOf(waits(s, u.getString("id")).size()));
            return o;
        });
        s.r("project/statics/getDustCntInfo", r -> warnings(s, r.need("entId", "缺少企业")));
        s.r("qualitySafe/getQualityCntByUserId", r -> {
            String uid = r.need("userId", "缺少用户");
            JSONObject o = new JSONObject(true);
            for (String k : "xmzlcnt1 xmaqcnt2 xmwmcnt2 jlzlcnt1 jlaqcnt2 jlwmcnt2 cnt4 cnt5 cnt6 cnt7".split(" ")) o.put(k, 0);
            for (JSONObject q : s.where("qualitySafes", r, "projectId")) {
                if (!uid.equals(q.getString("presentHandler")) || "2".equals(q.getString("status"))) continue;
                int t = q.getIntValue("type");
                String wt = q.getString("workerType"), k = t > 3 ? "cnt" + t : ("100".equals(wt) ? "xm" : "31".equals(wt) ? "jl" : "?") + (t == 1 ? "zlcnt1" : t == 2 ? "aqcnt2" : "wmcnt2");
                if (o.containsKey(k)) o.put(k, o.getIntValue(k) + 1);
            }
            return o;
        });
        s.r("project/statics/getStatisticsByProjectId", r -> {
            r.need("projectId", "请选择项目");
            String today = LocalDate.now().toString();
            JSONObject me = s.session(r);
            int att = 0;
            int[] n = new int[4];
            for (JSONObject a : s.where("attends", r, "projectId"))
                if (a.getString("clocktime").startsWith(today) && (me == null || eq(a.get("userId"), me.getString("id")))) att++;
            for (JSONObject q : s.where("qualitySafes", r, "projectId"))
                if (q.getString("createDate").startsWith(today) && q.getIntValue("type") > 0 && q.getIntValue("type") < 4) n[q.getIntValue("type")]++;
            JSONObject o = new JSONObject(true);
            o.put("attendCnt", String.valueOf(att));
            o.put("zlcnt", String.valueOf(n[1]));
            o.put("aqcnt", String.valueOf(n[2]));
            o.put("wmcnt", String.valueOf(n[3]));
            return o;
        });
        s.r("jpushAccount/addJpushAccount", r -> s.insert("jpushAccounts", from(r)).getString("id"));
        s.r("project/interfaceCountApi/addCount", r -> {
            JSONObject c = s.find("apiCounts", "interfaceName", r.need("interfaceName", "缺少接口名"));
            if (c == null) c = s.insert("apiCounts", from(r, "interfaceName"));
            c.put("count", c.getIntValue("count") + 1);
            return c.getString("count");
        });
        s.r("system/sysFeedback/save", r -> {
            JSONObject f = from(r, "reason", "remark", "filePath");
            f.put("createBy", s.login(r).getString("id"));
            r.need("reason", "请选择反馈类型");
            return s.insert("feedbacks", f).getString("id");
        });

        s.r("system/processInfoNotification/getNoticeAndWaitTaskAPI", r -> {
            JSONObject u = s.login(r);
            return "1".equals(r.s("type")) ? waits(s, u.getString("id")) : page(notices(s, u), r);
        });
        s.r("system/notification/getDetailAPI", r -> {
            JSONObject n = s.get("notices", r.s("id"), "通知不存在"), u = s.session(r);
            if (u != null && !eq(n.get("readBy"), u.getString("id"))) {
                if (n.getJSONArray("readBy") == null) n.put("readBy", new JSONArray());
                n.getJSONArray("readBy").add(u.getString("id"));
            }
            JSONObject o = copy(n);
            o.put("readFlag", u == null || eq(n.get("readBy"), u.getString("id")) ? "1" : "0");
            o.remove("readBy");
            return o;
        });

        s.r("qualitySafe/getQualitySafeList", r -> page(desc(s.where("qualitySafes", r, "projectId", "type", "workerType", "status"), "createDate"), r));
        s.r("qualitySafe/getQualitySafeList2", r -> {
            Map<String, Integer> m = new TreeMap<>();
            for (JSONObject q : s.where("qualitySafes", r, "projectId", "type", "workerType")) m.merge(q.getString("status"), 1, Integer::sum);
            List<JSONObject> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : m.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("status", e.getKey());
                o.put("num", e.getValue());
                l.add(o);
            }
            return l;
        });
        s.r("qualitySafe/save", r -> {
            JSONObject p = s.get("projects", r.s("projectId"), "请选择项目"), rep = s.user(r.s("reportBy"));
            JSONObject duty = s.get("users", r.s("dutyId"), "请选择责任人");
            r.need("descs", "请填写问题描述");
            JSONObject q = from(r, "projectId", "descs", "reportBy", "happenDate", "dutyId", "type", "picUrls", "locationDesc", "problemType", "priority", "apprFlag");
            for (JSONObject d : s.all("dicts"))
                if ("problem_type".equals(d.getString("type")) && r.s("problemType").equals(d.getString("value"))) q.put("problemTypeValue", d.get("label"));
            q.put("projectName", p.get("name"));
            q.put("reportName", name(rep));
            q.put("dutyName", name(duty));
            q.put("reportDate", now());
            q.put("createBy", rep.get("id"));
            q.put("workerType", rep.get("workerType"));
            q.put("status", "0");
            q.put("presentHandler", duty.get("id"));
            q.put("processId", newId());
            q.put("readFlag", "0");
            q.put("delFlag", "0");
            return s.insert("qualitySafes", q).getString("id");
        });
        s.r("qualitySafe/findQualitySafeById", r -> {
            JSONObject q = s.get("qualitySafes", r.s("id"), "问题不存在"), o = new JSONObject(true);
            if (eq(q.get("presentHandler"), r.s("handleById"))) q.put("readFlag", "1");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : s.all("qualitySafeProcesses")) if (eq(p.get("qualitySafeId"), q.getString("id"))) l.add(p);
            o.put("result", q);
            o.put("result_extend", l);
            return o;
        });
        s.r("qualitySafeProcess/handleQualitySafe", r -> handle(s, r, false));
        s.r("qualitySafeProcess/handleQualitySafeA", r -> handle(s, r, true));

        s.r("project/proProjectProgress/listByProjectId", r -> {
            // with a month ("yyyy-MM"), the entries reported by its end
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : s.where("projectProgresses", r, "projectId"))
                if (r.s("month").isEmpty() || sv(o, "createDate").compareTo(r.s("month") + "-32") < 0) l.add(o);
            return slice(l, r);
        });
        s.r("device/dust/listbyProjectId", r -> desc(s.where("dustRecords", r, "projectId"), "createDate"));
        s.r("enterprise/proDataStat/proAttendRatioByProjectIdAPI", r -> attendRank(s, r.need("projectId", "请选择项目"), "4".equals(r.s("type")) ? "31" : "100",
                day(r.need("statStart", "请选择开始日期")), day(r.need("statEnd", "请选择结束日期"))));
        s.r("pro/proAttend/getProAttendList", r -> {
            r.need("projectId", "请选择项目");
            String today = LocalDate.now().toString();
            Map<String, JSONObject> m = new LinkedHashMap<>();
            List<JSONObject> l = s.where("attends", r, "projectId");
            l.sort(Comparator.comparing(a -> a.getString("clocktime")));
            for (JSONObject a : l) {
                if (!a.getString("clocktime").startsWith(today)) continue;
                JSONObject w = s.find("workers", "userId", a.getString("userId")), o = m.get(a.getString("userId"));
                if (o == null) {
                    m.put(a.getString("userId"), o = new JSONObject(true));
                    o.put("name", w == null ? name(s.find("users", "id", a.getString("userId"))) : w.get("name"));
                    o.put("id_card", w == null ? a.get("idcard") : w.get("idcard"));
                    o.put("label", w == null ? "" : w.get("workerTypeName"));
                    o.put("inTime", a.get("clocktime"));
                }
                o.put("clock_time", a.get("clocktime"));
                o.put("state", a.get("state"));
            }
            JSONObject o = new JSONObject(true);
            o.put("size", String.valueOf(m.size()));
            o.put("list", new ArrayList<>(m.values()));
            return o;
        });
        s.r("pro/proAttend/getCurrentTime", r -> now());
        s.r("pro/proAttendAreaRule/getProjectIn", r -> {
            JSONArray polys = areas(s.get("projects", r.s("projectId"), "项目不存在"));
            double lng = r.d("lng"), lat = r.d("lat");
            if (polys.isEmpty()) return "3";
            for (Object poly : polys) if (inside((JSONArray) poly, lng, lat)) return "1";
            return "2";
        });
        s.r("pro/proAttend/attend", r -> {
            JSONObject u = s.user(r.s("userId")), p = s.get("projects", r.s("projectId"), "请选择项目");
            if (!"0".equals(r.s("state")) && !"1".equals(r.s("state"))) throw new Err(500, "打卡类型无效");
            JSONObject a = from(r, "userId", "projectId", "state", "locationName", "photoPath");
            // the worker of the clocked user on the project, not the operator's workerId that a proxy clocking sends
            List<JSONObject> w = s.where("workers", r, "userId", "projectId");
            a.put("workerId", w.isEmpty() ? "" : w.get(0).get("id"));
            a.put("projectName", p.get("name"));
            a.put("idcard", u.get("idCard"));
            a.put("clocktime", now());
            a.put("source", "phone");
            r.msg = "打卡成功";
            return s.insert("attends", a).getString("id");
        });
        s.r("pro/proAttend/findListByDayAndUserId", r -> {
            String day = r.s("day").isEmpty() ? LocalDate.now().toString() : r.s("day");
            List<JSONObject> l = new ArrayList<>();
            String[] who = attendee(s, r);
            for (JSONObject a : s.where("attends", r, who[0], "proId:projectId"))
                if (a.getString("clocktime").startsWith(day)) l.add(a);
            l.sort(Comparator.comparing(a -> a.getString("clocktime")));
            JSONObject o = new JSONObject(true);
            o.put("userName", who[1]);
            o.put("attendList", l);
            return o;
        });
        s.r("pro/proAttend/findAttendByUserIdAndMonth", r -> WorkRoutes.dayMap(s, r, attendee(s, r)[0], "proId:projectId"));
    }

    /** Whose attendance selectUserId asks for: a user's id, or where no user has it, a worker's (the labour lists send those); its key and name. */
    static String[] attendee(StubServer s, Req r) {
        JSONObject u = s.find("users", "id", r.s("selectUserId"));
        if (u != null) return new String[]{"selectUserId:userId", name(u)};
        return new String[]{"selectUserId:workerId", s.get("workers", r.s("selectUserId"), "用户不存在").getString("name")};
    }

    static LocalDate day(String s) {
        String[] p = s.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, Math.min(2, p[2].length())).trim()));
        } catch (RuntimeException e) {
            throw new Err(500, "日期格式错误");
        }
    }

    /** Attendance of the project's users of one worker type from..to: days present, working days, score, rank. */
    static List<JSONObject> attendRank(StubServer s, String pid, String wt, LocalDate from, LocalDate to) {
        long should = WorkRoutes.workDays(from, to);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : s.all("users")) {
            if (!eq(u.get("projectIds"), pid) || !wt.equals(u.getString("workerType"))) continue;
            Set<String> days = new HashSet<>();
            for (JSONObject a : s.all("attends"))
                if (eq(a.get("userId"), u.getString("id")) && eq(a.get("projectId"), pid) && WorkRoutes.inRange(a, from, to)) days.add(a.getString("clocktime").substring(0, 10));
            JSONObject o = new JSONObject(true);
            o.put("managerId", u.get("id"));
            o.put("managerName", name(u));
            o.put("supervisorUserId", u.get("id"));
            o.put("supervisorUserName", name(u));
            o.put("projectId", pid);
            o.put("actualAttendDays", String.valueOf(days.size()));
            o.put("actualAttendanceDays", String.valueOf(days.size()));
            o.put("shouldAttendDays", String.valueOf(should));
            o.put("attendScore", String.valueOf(should == 0 ? 0 : Math.min(100, days.size() * 100 / should)));
            l.add(o);
        }
        l.sort((a, b) -> b.getIntValue("attendScore") - a.getIntValue("attendScore"));
        for (int i = 0; i < l.size(); i++) {
            l.get(i).put("sort", String.valueOf(i + 1));
            l.get(i).put("ranking", String.valueOf(i + 1));
            l.get(i).put("size", String.valueOf(l.size()));
        }
        return l;
    }

    static boolean under(StubServer s, JSONObject p, String entId) {
        for (JSONObject a = p; a != null && !entId.isEmpty(); a = s.find("projects", "id", a.getString("pId"))) if (entId.equals(a.getString("id"))) return true;
        return false;
    }

    /** Leaf projects under the request's entId (or the signed-in user's projects without one), filtered by projectId, typeFlag and areaFlag. */
    static List<JSONObject> entProjects(StubServer s, Req r) {
        List<JSONObject> l = new ArrayList<>();
        JSONObject u = r.s("entId").isEmpty() ? s.session(r) : null;
        for (JSONObject p : s.where("projects", r, "projectId:id", "typeFlag", "areaFlag"))
            if (p.getIntValue("projFlag") == 2 && (u == null ? under(s, p, r.s("entId")) : eq(u.get("projectIds"), p.getString("id")))) l.add(p);
        return l;
    }

    static final String[] SUPERVISE = {"", "proSuperviseJiLvJianCha", "proSuperviseXingZhengDuBan", "proSuperviseJiShuXunCha", "proSuperviseBianYanFaWu"};

    /** The matters waiting on the user: pending visas, earthworks, supervisions and safety/quality issues whose current handler the user is. */
    static List<JSONObject> waits(StubServer s, String me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : s.all("visas"))
            if ("0".equals(v.getString("status")) && eq(v.get("processUserId"), me)) l.add(matter(v, "proVisa", "会议签证待审批：" + sv(v, "changedProjectName")).fluentPut("shangHuiFlag", v.get("shangHuiType")));
        for (JSONObject e : s.all("earthworks"))
            if ("0".equals(e.getString("status")) && eq(e.get("processUserId"), me)) l.add(matter(e, "earthworkApprove", "土方审核待处理：" + sv(e, "fillProject")));
        for (JSONObject x : s.all("supervises"))
            if (WorkRoutes.OPEN.contains(x.getString("status")) && eq(x.get("processUserId"), me)) l.add(matter(x, SUPERVISE[Math.max(0, Math.min(4, x.getIntValue("type")))], "督办待处理：" + sv(x, "title")));
        return desc(l, "createDate");
    }

    static JSONObject matter(JSONObject x, String type, String title) {
        return obj("businessId", x.get("id"), "processType", type, "title", title, "createDate", x.get("createDate"));
    }

    static JSONObject copy(JSONObject o) { return new JSONObject(new LinkedHashMap<>(o)); }

    static String set(JSONObject o, String k, String v) {
        o.put(k, v);
        return v;
    }

    static JSONObject loginData(StubServer s, Req r, JSONObject u) {
        JSONObject info = copy(u), w = s.find("workers", "userId", u.getString("id"));
        info.remove("password");
        if (w != null) {
            info.put("workerId", w.get("id"));
            info.put("workerName", w.get("name"));
        }
        JSONObject d = pick(u, "entId", "projectId", "systemId", "governmentId");
        d.put("userInfo", info);
        d.put("token", r.setToken = s.token(u));
        r.msg = "登录成功";
        return d;
    }

    static List<JSONObject> upload(StubServer s, Req r) {
        s.login(r);
        if (r.files.isEmpty()) throw new Err(500, "请选择文件");
        List<JSONObject> l = new ArrayList<>();
        for (Object[] f : r.files) {
            String name = ((String) f[1]).replaceAll(".*[/\\\\]", ""), path = newId() + ":" + name;
            s.files.put(path, (byte[]) f[2]);
            JSONObject o = new JSONObject(true);
            o.put("path", path);
            o.put("name", name);
            o.put("fileName", name);
            o.put("url", path);
            l.add(o);
        }
        return l;
    }

    /** Leaf projects (projFlag 2) the user belongs to or that lie under the user's enterprise node, filtered by typeFlag/areaFlag. */
    static List<JSONObject> projects(StubServer s, JSONObject u, Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : s.where("projects", r, "typeFlag", "areaFlag")) {
            if (p.getIntValue("projFlag") != 2) continue;
            boolean mine = eq(u.get("projectIds"), p.getString("id"));
            for (JSONObject a = p; !mine && a != null; a = s.find("projects", "id", a.getString("pId")))
                mine = eq(a.get("id"), u.getString("entId") == null ? "" : u.getString("entId"));
            if (mine) l.add(p);
        }
        return l;
    }

    static List<JSONObject> tree(StubServer s, List<JSONObject> leaves) {
        Set<String> ids = new HashSet<>();
        for (JSONObject p : leaves)
            for (JSONObject a = p; a != null && ids.add(a.getString("id")); a = s.find("projects", "id", a.getString("pId"))) ;
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : s.all("projects")) if (ids.contains(p.getString("id"))) l.add(pick(p, "id", "pId", "name", "buildFlag", "typeFlag", "areaFlag", "projFlag"));
        return l;
    }

    static JSONArray areas(JSONObject p) {
        JSONArray a = p.getJSONArray("attendArea");
        return a == null ? new JSONArray() : a;
    }

    static boolean inside(JSONArray poly, double lng, double lat) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            JSONObject a = poly.getJSONObject(i), b = poly.getJSONObject(j);
            double xi = a.getDoubleValue("lng"), yi = a.getDoubleValue("lat"), xj = b.getDoubleValue("lng"), yj = b.getDoubleValue("lat");
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    static JSONObject info(StubServer s, JSONObject p) {
        JSONObject o = copy(p);
        String today = LocalDate.now().toString();
        Set<String> present = new HashSet<>();
        for (JSONObject a : s.all("attends"))
            if (eq(a.get("projectId"), p.getString("id")) && a.getString("clocktime").startsWith(today)) present.add(a.getString("userId"));
        o.put("presentCount", String.valueOf(present.size()));
        String start = p.getString("startDate"), end = p.getString("endDate");
        if (end != null && end.length() >= 10) {
            o.put("remainingDay", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end.substring(0, 10)))));
            if (start != null && start.length() >= 10)
                o.put("period", ChronoUnit.DAYS.between(LocalDate.parse(start.substring(0, 10)), LocalDate.parse(end.substring(0, 10))) + 1);
        }
        return o;
    }

    static JSONObject warnings(StubServer s, String entId) {
        int dust = 0, mech = 0;
        for (JSONObject w : s.all("warnings")) {
            if (!"0".equals(w.getString("status"))) continue;
            boolean under = false;
            for (JSONObject a = s.find("projects", "id", w.getString("projectId")); !under && a != null; a = s.find("projects", "id", a.getString("pId")))
                under = eq(a.get("id"), entId == null ? "" : entId);
            if (under && "dust".equals(w.getString("kind"))) dust++;
            if (under && "mechanics".equals(w.getString("kind"))) mech++;
        }
        JSONObject o = new JSONObject(true);
        o.put("dustWarn", String.valueOf(dust));
        o.put("mechanicsWarn", String.valueOf(mech));
        return o;
    }

    static List<JSONObject> notices(StubServer s, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        String id = u.getString("id");
        for (JSONObject n : s.all("notices")) {
            if (n.getJSONArray("userIds") != null && !eq(n.get("userIds"), id)) continue;
            JSONObject o = copy(n);
            o.put("readFlag", eq(n.get("readBy"), id) ? "1" : "0");
            o.remove("readBy");
            o.remove("userIds");
            l.add(o);
        }
        return desc(l, "createDate");
    }

    static Object handle(StubServer s, Req r, boolean confirm) {
        JSONObject q = s.get("qualitySafes", r.s("qualitySafeId"), "问题不存在"), u = s.user(r.s("handleBy"));
        String st = q.getString("status"), res = confirm ? r.s("handleResult") : "";
        if (!eq(q.get("presentHandler"), u.getString("id")) || (confirm ? !"1".equals(st) : !"0".equals(st) && !"9".equals(st)))
            throw new Err(500, "您不是当前处理人或问题状态已变更");
        if (confirm && !"1".equals(res) && !"2".equals(res)) throw new Err(500, "处理结果无效");
        JSONObject p = from(r, "qualitySafeId", "handleBy", "handleDesc", "handlePicUrls");
        p.put("handleResult", res);
        p.put("handlerName", name(u));
        if (confirm) p.put("approverName", name(u));
        p.put("handleDate", now());
        p.put("handleStatus", !confirm ? "已整改" : "1".equals(res) ? "确认通过" : "确认退回");
        s.insert("qualitySafeProcesses", p);
        q.put("status", !confirm ? "1" : "1".equals(res) ? "2" : "0");
        q.put("presentHandler", !confirm ? q.getString("reportBy") : "1".equals(res) ? "" : q.getString("dutyId"));
        q.put("readFlag", "0");
        q.put("updateBy", u.get("id"));
        q.put("updateDate", now());
        return q.getString("status");
    }
}
