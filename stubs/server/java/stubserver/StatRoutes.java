/* Stand-in for the platform's API server: routes of site devices, maps, statistics and efficiency scores, all counted from the store. */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Err;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.*;
import java.util.function.BiConsumer;

import static stubserver.Routes.*;
import static stubserver.StubServer.*;
import static stubserver.WorkRoutes.*;

final class StatRoutes {
    private StatRoutes() {
    }

    static void add(final StubServer s) {
        // site devices: 0 attendance machine, 1 tower crane, 2 elevator, 3 dust monitor, 4 camera, 5 spray
        s.r("api/apiDevice/totalCount", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : entProjects(s, r)) {
                List<JSONObject> devs = new ArrayList<>();
                for (int t = 0; t < 6; t++) {
                    List<JSONObject> d = devices(s, p.getString("id"), String.valueOf(t));
                    if (d.isEmpty()) continue;
                    int off = 0, warn = 0, remind = 0;
                    for (JSONObject x : d) {
                        if (off(x)) off++;
                        if ("异常".equals(sv(x, "statusStr")) || t == 3 && exceeds(s, x)) warn++;
                        if ("提醒".equals(sv(x, "statusStr"))) remind++;
                    }
                    devs.add(obj("deviceType", str(t), "deviceName", TYPES[t], "totalCount", str(d.size()), "offlineCount", str(off), "warningCount", str(warn), "remindCount", str(remind),
                            "state", off < d.size() ? "在线" : "离线", "type", warn > 0 ? "预警" + warn + "台" : off < d.size() ? "在线" : "离线"));
                }
                l.add(obj("project", obj("id", p.get("id"), "name", p.get("name"), "buildFlag", p.get("buildFlag"), "projectType", p.get("typeFlag"), "deviceList", devs)));
            }
            return l;
        });
        s.r("api/apiTower/getTowerList", r -> devList(s, r, "1", "towerList"));
        s.r("api/apiElevator/getElevatorList", r -> devList(s, r, "2", "elevatorList"));
        s.r("api/apiSpray/getSprayList", r -> devList(s, r, "5", "sprayList"));
        s.r("api/apiAttendance/getAttendanceList", r -> devList(s, r, "0", "attendancelist"));
        for (String t : "Tower Elevator Attendance Spray".split(" ")) s.r("api/api" + t + "/getDeviceId", r -> device(s, s.get("devices", r.s("id"), "设备不存在")));
        s.r("api/apiCamera/getCameraList", r -> obj("list", devList(s, r, "4", "list").get("list")));
        s.r("api/apiCamera/getCameraId", r -> obj("deviceOfCamera", device(s, s.get("devices", r.s("id"), "设备不存在"))));
        s.r("api/apiCamera/getHkCameraList", r -> obj("list", s.where("cameraChannels", r, "deviceId")));
        s.r("api/apiCamera/getYsCameraList", r -> obj("list", s.where("cameraChannels", r, "deviceId")));
        s.r("api/apiCamera/getYsToken", r -> {
            s.login(r);
            JSONObject t = null;
            for (JSONObject x : s.all("ezTokens")) if (x.getLongValue("expires") > System.currentTimeMillis()) t = x;
            if (t == null) t = s.insert("ezTokens", obj("accessToken", newId(), "expires", System.currentTimeMillis() + 7 * 24 * 3600 * 1000L));
            return obj("appKey", s.all("ezAccounts").isEmpty() ? "" : s.all("ezAccounts").get(0).get("appKey"), "accessToken", t.get("accessToken"));
        });
        s.r("yc/open_plClient", r -> spray(s, r, "1"));
        s.r("yc/close_plClient", r -> spray(s, r, "0"));
        s.r("api/apiDust/getDustList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject d : slice(devices(s, r.need("projectId", "请选择项目"), "3"), r)) l.add(dust(s, d));
            return obj("dustList", l);
        });
        s.r("project/statics/getProjectDustFrom", r -> dust(s, s.get("devices", r.s("id"), "设备不存在")));
        s.r("project/statics/findProjectEnvironmentById", r -> {
            int[] n = split(s, devices(s, r.need("projectId", "请选择项目"), "3"));
            return obj("total", str(n[0] + n[1] + n[2]), "onLine", str(n[0] + n[2]), "offLine", str(n[1]), "warn", str(n[2]));
        });
        s.r("api/weather/cityAqi", r -> {
            JSONObject w = s.find("weather", "cityId", r.need("id", "缺少城市"));
            if (w == null) return new Raw(new ArrayList<>());
            int v = w.getIntValue("val");
            String lev = v <= 50 ? "优" : v <= 100 ? "良" : v <= 150 ? "轻度污染" : v <= 200 ? "中度污染" : v <= 300 ? "重度污染" : "严重污染";
            return new Raw(Collections.singletonList(obj("val", w.getString("val"), "lev", lev)));
        });

        // maps of the enterprise's projects and devices
        s.r("pro/proProject/getAllList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : entProjects(s, r)) l.add(obj("id", p.get("id"), "name", p.get("name"), "projectName", p.get("name"), "status", p.get("buildFlag"), "gpsPoint", p.get("gpsPoint")));
            return l;
        });
        s.r("project/statics/findProjectStatusCnt", r -> {
            List<JSONObject> l = new ArrayList<>(), ps = entProjects(s, r);
            String[] names = {"拟建", "停工", "在建", "竣工"};
            for (int i = 0; i < 4; i++) {
                int n = 0;
                for (JSONObject p : ps) if (("0" + (i + 1)).equals(p.getString("buildFlag"))) n++;
                l.add(obj("status", "0" + (i + 1), "statusName", names[i], "cnt", str(n)));
            }
            return l;
        });
        s.r("project/statics/getElevatorTowerOnCntInfo", r -> {
            JSONObject o = new JSONObject(true);
            String[] keys = {"tower", "elevator", "dust"};
            for (int i = 0; i < 3; i++) {
                int[] n = split(s, entDevices(s, r, String.valueOf(i + 1)));
                o.put(keys[i], obj("onCnt", n[0], "offCnt", n[1], "warnCnt", n[2]));
            }
            return o;
        });
        s.r("project/proWorker/workerCnt", r -> {
            int n = 0;
            for (JSONObject p : entProjects(s, r)) for (JSONObject w : where(s.all("workers"), p.getString("id"))) if ("0".equals(w.getString("status"))) n++;
            return str(n);
        });
        s.r("project/statics/getMechanicsProject", r -> {
            JSONObject o = deviceMap(s, r, "1", "2");
            return obj("sum", o.get("cnt"), "on", o.get("onCnt"), "off", o.get("offCnt"), "warn", o.get("warnCnt"), "list", o.get("list"));
        });
        s.r("project/statics/getDustInProject", r -> deviceMap(s, r, "3"));

        // statistics of projects, quality and safety
        s.r("pro/proProject/getStaticsList", r -> {
            List<JSONObject> l = new ArrayList<>();
            String today = today();
            for (JSONObject p : entProjects(s, r)) {
                JSONObject o = copy(p);
                List<JSONObject> dl = new ArrayList<>(), tl = new ArrayList<>();
                for (JSONObject d : devices(s, p.getString("id"), "3"))
                    dl.add(obj("id", d.get("id"), "projectId", d.get("projectId"), "deviceSn", d.get("deviceSn"), "status", off(d) ? 2 : alarm(s, d) ? 1 : 0));
                for (JSONObject d : devices(s, p.getString("id"), "1"))
                    tl.add(obj("id", d.get("id"), "deviceId", d.get("deviceSn"), "name", d.get("deviceName"), "updateDate", d.get("updateDate"), "status", off(d) ? 0 : "异常".equals(sv(d, "statusStr")) ? 2 : "提醒".equals(sv(d, "statusStr")) ? 3 : 1));
                int line = 0, workers = 0;
                int[] units = new int[UNITS.length];
                for (JSONObject w : where(s.all("workers"), p.getString("id")))
                    if ("0".equals(w.getString("status")) && !days(s, w, today, today).isEmpty()) {
                        if ("1".equals(w.getString("teamType"))) {
                            line++;
                            int u = Arrays.asList(UNITS).indexOf(w.getString("workerType"));
                            if (u >= 0) units[u]++;
                        } else workers++;
                    }
                for (int u = 0; u < units.length; u++) o.put(UNIT_CNT[u], str(units[u]));
                o.put("dustList", dl);
                o.put("towerList", tl);
                o.put("lineCnt", str(line));
                o.put("workerLineCnt", str(workers));
                for (int t = 1; t <= 3; t++) {
                    int xm = 0, jl = 0;
                    for (JSONObject q : where(s.all("qualitySafes"), p.getString("id")))
                        if (q.getIntValue("type") == t && !"2".equals(q.getString("status"))) {
                            if ("100".equals(q.getString("workerType"))) xm++;
                            if ("31".equals(q.getString("workerType"))) jl++;
                        }
                    o.put("xm" + QS[t], str(xm));
                    o.put("jl" + QS[t], str(jl));
                }
                l.add(o);
            }
            return l;
        });
        s.r("pro/proProject/getProjectStatusCnt", r -> groups(s, r, (o, ps) -> {
            int[] n = new int[5];
            for (JSONObject p : ps) n[Math.max(0, Math.min(4, p.getIntValue("buildFlag")))]++;
            o.putAll(obj("status1", str(ps.size()), "status2", str(n[3]), "status3", str(n[4])));
        }));
        s.r("pro/proProject/getLaborStatics", r -> groups(s, r, (o, ps) -> {
            int line = 0, on = 0, none = 0;
            for (JSONObject p : ps)
                for (JSONObject w : where(s.all("workers"), p.getString("id"))) {
                    if (inStatus(s, w, "0")) line++;
                    if (inStatus(s, w, "2")) on++;
                    if ("2".equals(w.getString("status"))) none++;
                }
            o.putAll(obj("lineCnt", str(line), "onCnt", str(on), "status1", str(none)));
        }));
        s.r("qualitySafe/getProjectQualitySafeStatics", r -> groups(s, r, (o, ps) -> {
            int n = 0, wcl = 0;
            String t = r.need("type", "缺少类型");
            for (JSONObject p : ps)
                for (JSONObject q : where(s.all("qualitySafes"), p.getString("id")))
                    if (t.equals(q.getString("type"))) {
                        n++;
                        if (open(q)) wcl++;
                    }
            o.putAll(obj("status1", str(n), "wclCnt", str(wcl), "yclCnt", str(n - wcl)));
        }));
        s.r("qualitySafe/getProjectListQualitySafeStatics", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : entProjects(s, r)) {
                List<JSONObject> qs = where(s.where("qualitySafes", r, "type"), p.getString("id")), jl = new ArrayList<>(), sg = new ArrayList<>();
                for (JSONObject q : qs) ("31".equals(q.getString("workerType")) ? jl : "100".equals(q.getString("workerType")) ? sg : new ArrayList<JSONObject>()).add(q);
                l.add(obj("id", p.get("id"), "name", p.get("name"), "projectName", p.get("name"), "gpsPoint", p.get("gpsPoint"), "status", p.get("buildFlag"),
                        "jldw", byStatus(jl), "sgdw", byStatus(sg), "data", byStatus(qs)));
            }
            return l;
        });
        s.r("qualitySafe/getStaticsTotalByProjectId", r -> {
            int cnt = 0, wcl = 0, ycs = 0;
            for (JSONObject q : s.where("qualitySafes", r, "projectId", "type")) {
                cnt++;
                if (open(q)) wcl++;
                if (overdue(q)) ycs++;
            }
            return obj("cnt", str(cnt), "wcl", str(wcl), "ycs", str(ycs), "ycl", str(cnt - wcl), "rate", cnt == 0 ? "0%" : (cnt - wcl) * 100 / cnt + "%");
        });
        s.r("qualitySafe/findStaticsListByProjectId", r -> {
            List<JSONObject> l = new ArrayList<>();
            r.need("projectId", "请选择项目");
            for (JSONObject q : s.where("qualitySafes", r, "projectId", "type"))
                if ("0".equals(r.s("status")) ? open(q) : "2".equals(r.s("status")) ? overdue(q) : "1".equals(r.s("status")) ? !open(q) : true) l.add(q);
            return page(desc(l, "createDate"), r);
        });
        s.r("qualitySafe/getStaticsWeekMonthByProjectId", r -> {
            LocalDate from = "2".equals(r.s("staticType")) ? day(r.need("month", "请选择月份") + "-01") : day(r.need("startDate", "请选择开始日期"));
            LocalDate to = "2".equals(r.s("staticType")) ? from.plusMonths(1).minusDays(1) : day(r.need("endDate", "请选择结束日期"));
            List<JSONObject> qs = new ArrayList<>(), stat = new ArrayList<>();
            for (JSONObject q : s.where("qualitySafes", r, "projectId", "type")) if (inside(q, "createDate", from, to)) qs.add(q);
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                int jcs = 0, zgs = 0;
                for (JSONObject q : qs) if (q.getString("createDate").startsWith(d.toString())) jcs++;
                for (JSONObject q : s.where("qualitySafes", r, "projectId", "type"))
                    for (JSONObject p : s.all("qualitySafeProcesses"))
                        if (eq(p.get("qualitySafeId"), q.getString("id")) && "已整改".equals(p.getString("handleStatus")) && sv(p, "handleDate").startsWith(d.toString())) zgs++;
                stat.add(obj("day", d.toString().substring(5), "cnt", jcs, "jcs", jcs, "zgs", zgs));
            }
            return obj("qualitySafeList", desc(qs, "createDate"), "statics", stat);
        });

        // efficiency: project scores from attendance and supervision, scores of the leaders in charge
        s.r("enterprise/proDataStat/getZongHeXiaoNengAPI", r -> rank(projectScores(s, r), "zongHeXiaoNengScore"));
        s.r("enterprise/proDataStat/findProjectComprehensiveList", r -> rank(projectScores(s, r), "lvZhiXiaoNengScore"));
        s.r("enterprise/proDataStat/getZongHeXiaoNengByProIdAPI", r -> {
            String pid = r.need("projectId", "请选择项目");
            // found by its id, and ranked among the projects of its own area
            Req q = without(r, "areaFlag");
            q.p.put("areaFlag", sv(s.find("projects", "id", pid), "areaFlag"));
            for (JSONObject o : rank(projectScores(s, q), "lvZhiXiaoNengScore"))
                if (pid.equals(o.getString("id"))) {
                    o.put("lvZhiSort", o.get("sort"));
                    o.put("lvZhiSize", o.get("size"));
                    o.put("lzDescriptive", "10 ×（质量 + 安全 + 文明跟踪条数），最多 100");
                    o.put("zhDescriptive", "（项目经理考勤得分 + 总监考勤得分 + 履职效能）÷ 3");
                    return o;
                }
            throw new Err(500, "项目不存在");
        });
        s.r("enterprise/proDataStat/getChargeProjectListZongHeXiaoNengAPI", r -> {
            r.need("chargeUserId", "缺少负责人");
            return rank(where(projectScores(s, r), r, "chargeUserId"), "zongHeXiaoNengScore");
        });
        s.r("enterprise/proDataStat/proManagerAttendRatioAPI", r -> {
            LocalDate from = day(r.need("statStart", "请选择开始日期")), to = day(r.need("statEnd", "请选择结束日期"));
            boolean sup = "4".equals(r.s("type"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : entProjects(s, r)) {
                List<JSONObject> a = attendRank(s, p.getString("id"), sup ? "31" : "100", from, to);
                StringBuilder names = new StringBuilder();
                double days = 0, score = 0;
                for (JSONObject x : a) {
                    names.append(names.length() > 0 ? "、" : "").append(x.getString("managerName"));
                    days += x.getIntValue("actualAttendDays");
                    score += x.getIntValue("attendScore");
                }
                int n = Math.max(1, a.size());
                l.add(obj("id", p.get("id"), "name", p.get("name"), sup ? "supervisorUserName" : "managerName", names.toString(), "actualAttendDays", str((int) Math.round(days / n)),
                        "shouldAttendDays", a.isEmpty() ? "0" : a.get(0).get("shouldAttendDays"), "weekAverageAttendRatio", Math.round(score / n) + "%", "attendScore", fmt(score / n)));
            }
            return rank(l, "attendScore");
        });
        s.r("enterprise/proDataStat/getChargeUserScoreAPI", r -> chargeScores(s, r));
        s.r("enterprise/proDataStat/getChargeUserScoreByChargeUserIdAPI", r -> chargeScore(s, r));
        s.r("enterprise/proDataStat/getDetailByChargeUserIdAPI", r -> chargeScore(s, r));
        s.r("enterprise/proDataStat/getProSuperviseOvertimeListAPI", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : overtime(s, r.need("chargeUserId", "缺少负责人"), period(r)))
                if ("1".equals(r.s("type")) != OPEN.contains(x.getString("status")))
                    l.add(obj("id", x.get("id"), "title", x.get("title"), "replyDate", x.get("replyDate"), "processDate", x.get("processDate"), "status", x.get("statusStr"),
                            "happenDate", x.get("reportDate"), "approvalMethod", "1".equals(x.getString("processType")) ? "批量阅批" : "按序审批", "reportUserName", x.get("reportUserName")));
            return l;
        });
        s.r("enterprise/proDataStat/getBackList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : backs(s, r.need("chargeUserId", "缺少负责人"), period(r))) {
                JSONObject v = s.find("visas", "id", p.getString("proVisaId"));
                l.add(obj("id", v.get("id"), "updateDate", p.get("processDate"), "projectName", v.get("projectName"), "processUserName", p.get("processUserName")));
            }
            return desc(l, "updateDate");
        });
    }

    static final String[] TYPES = {"考勤设备", "塔吊监测", "升降机监测", "扬尘监测", "视频监控", "喷淋设备"};
    static final String[] QS = {"", "zl", "aq", "wm"};
    static final String[][] DUST = {{"fineParticulateMatter", "fineParticulateMatterWarning"}, {"respirableParticles", "respirableParticlesWarning"}, {"noise", "noiseWarning"},
            {"temperature", "temperatureWarning"}, {"humidity", "humidityWarning"}, {"windSpeed", "windSpeedWarning"}};
    static final int OVERDUE_DAYS = 7;

    static String fmt(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static boolean off(JSONObject d) { return "离线".equals(sv(d, "statusStr")); }

    static List<JSONObject> devices(StubServer s, String pid, String type) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject d : s.all("devices")) if (eq(d.get("projectId"), pid) && type.equals(d.getString("deviceType"))) l.add(d);
        return l;
    }

    static List<JSONObject> entDevices(StubServer s, Req r, String... types) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : entProjects(s, r)) for (String t : types) l.addAll(devices(s, p.getString("id"), t));
        return l;
    }

    /** A row per project group (areaFlag and typeFlag) named in projectGroups; fill adds the counts over the group's projects under entId. */
    static List<JSONObject> groups(StubServer s, Req r, BiConsumer<JSONObject, List<JSONObject>> fill) {
        List<JSONObject> l = new ArrayList<>(), all = entProjects(s, r);
        for (JSONObject g : s.all("projectGroups")) {
            List<JSONObject> ps = new ArrayList<>();
            for (JSONObject p : all) if (eq(p.get("areaFlag"), sv(g, "areaFlag")) && eq(p.get("typeFlag"), sv(g, "typeFlag"))) ps.add(p);
            JSONObject o = pick(g, "name", "areaFlag", "typeFlag");
            fill.accept(o, ps);
            l.add(o);
        }
        return l;
    }

    static JSONObject device(StubServer s, JSONObject d) {
        JSONObject o = copy(d);
        o.put("projectName", pname(s, d.getString("projectId")));
        return o;
    }

    static JSONObject devList(StubServer s, Req r, String type, String key) {
        List<JSONObject> l = new ArrayList<>();
        int off = 0, warn = 0, remind = 0;
        for (JSONObject d : devices(s, r.need("projectId", "请选择项目"), type)) {
            l.add(device(s, d));
            if (off(d)) off++;
            if ("异常".equals(sv(d, "statusStr"))) warn++;
            if ("提醒".equals(sv(d, "statusStr"))) remind++;
        }
        return obj(key, l, "totalCount", str(l.size()), "onlineCount", str(l.size() - off), "offlineCount", str(off), "warningCount", str(warn), "remindCount", str(remind));
    }

    /** The latest reading of a dust monitor, with its thresholds. */
    static JSONObject latest(StubServer s, JSONObject d) {
        JSONObject best = null;
        for (JSONObject x : s.all("dustRecords"))
            if (eq(x.get("deviceSn"), d.getString("deviceSn")) && (best == null || x.getString("createDate").compareTo(best.getString("createDate")) > 0)) best = x;
        return best;
    }

    static boolean exceeds(StubServer s, JSONObject d) {
        JSONObject x = latest(s, d);
        for (String[] k : DUST)
            if (x != null && !sv(d, k[1]).isEmpty() && !sv(x, k[0]).isEmpty() && Double.parseDouble(sv(x, k[0])) > Double.parseDouble(sv(d, k[1]))) return true;
        return false;
    }

    static boolean alarm(StubServer s, JSONObject d) {
        return "异常".equals(sv(d, "statusStr")) || "提醒".equals(sv(d, "statusStr")) || "3".equals(d.getString("deviceType")) && exceeds(s, d);
    }

    /** Online and normal, offline, online with an alarm. */
    static int[] split(StubServer s, List<JSONObject> l) {
        int[] n = new int[3];
        for (JSONObject d : l) n[off(d) ? 1 : alarm(s, d) ? 2 : 0]++;
        return n;
    }

    static JSONObject dust(StubServer s, JSONObject d) {
        JSONObject x = latest(s, d), o = x == null ? new JSONObject(true) : copy(x);
        o.putAll(device(s, d));
        o.put("type", off(d) ? "离线" : alarm(s, d) ? "预警" : "在线");
        return o;
    }

    /** Projects with devices of the types: status 0 all, 1 with normal ones, 2 with offline ones, 3 with alarms; counts over the devices. */
    static JSONObject deviceMap(StubServer s, Req r, String... types) {
        int[] all = new int[3];
        List<JSONObject> l = new ArrayList<>();
        int want = r.i("status", 0);
        for (JSONObject p : entProjects(s, r)) {
            List<JSONObject> d = new ArrayList<>();
            for (String t : types) d.addAll(devices(s, p.getString("id"), t));
            if (d.isEmpty()) continue;
            int[] n = split(s, d);
            for (int i = 0; i < 3; i++) all[i] += n[i];
            if (want > 0 && n[want - 1] == 0) continue;
            l.add(obj("id", p.get("id"), "name", p.get("name"), "projectName", p.get("name"), "status", p.get("buildFlag"), "gpsPoint", p.get("gpsPoint"),
                    "projectStatus", n[2] > 0 ? "3" : n[1] > 0 ? "2" : "1"));
        }
        return obj("cnt", str(all[0] + all[1] + all[2]), "onCnt", str(all[0]), "offCnt", str(all[1]), "warnCnt", str(all[2]), "list", l);
    }

    /** Switches a spray on or off; the device answers plain "success" or "fail". */
    static Object spray(StubServer s, Req r, String on) {
        JSONObject d = s.find("devices", "deviceSn", r.s("mn"));
        if (d == null || !"5".equals(d.getString("deviceType")) || off(d)) return new Raw("fail");
        d.put("switchState", on);
        d.put("updateDate", now());
        s.insert("sprayLogs", obj("mn", d.get("deviceSn"), "userId", r.s("userId"), "action", "1".equals(on) ? "开启" : "关闭"));
        return new Raw("success");
    }

    static boolean open(JSONObject q) { return "0".equals(q.getString("status")) || "9".equals(q.getString("status")); }

    static boolean overdue(JSONObject q) {
        return open(q) && day(q.getString("createDate")).plusDays(OVERDUE_DAYS).isBefore(LocalDate.now());
    }

    static boolean inside(JSONObject o, String field, LocalDate from, LocalDate to) {
        if (sv(o, field).length() < 10) return false;
        LocalDate d = day(o.getString(field));
        return !d.isBefore(from) && !d.isAfter(to);
    }

    static List<JSONObject> byStatus(List<JSONObject> qs) {
        Map<String, Integer> m = new TreeMap<>();
        for (JSONObject q : qs) m.merge(q.getString("status"), 1, Integer::sum);
        List<JSONObject> l = new ArrayList<>();
        for (Map.Entry<String, Integer> e : m.entrySet()) l.add(obj("status", e.getKey(), "cnt", str(e.getValue())));
        return l;
    }

    static LocalDate[] period(Req r) {
        return new LocalDate[]{day(r.need("statStart", "请选择开始日期")), day(r.need("statEnd", "请选择结束日期"))};
    }

    /** Sorted by the field (descending) with sort and size set. */
    /** The counts of managers on site today by management unit, in the order of UNITS, as each unit's column lists them. */
    static final String[] UNIT_CNT = {"zdjCnt", "sgdwCnt", "jldwCnt", "sjdwCnt", "gzsjCnt"};

    static List<JSONObject> rank(List<JSONObject> l, String field) {
        l.sort((a, b) -> Double.compare(b.getDoubleValue(field), a.getDoubleValue(field)));
        for (int i = 0; i < l.size(); i++) {
            l.get(i).put("sort", i + 1);
            l.get(i).put("size", str(l.size()));
        }
        return l;
    }

    static double avg(List<JSONObject> l, String field) {
        double t = 0;
        for (JSONObject o : l) t += o.getDoubleValue(field);
        return l.isEmpty() ? 0 : t / l.size();
    }

    /** Per project: attendance of managers and supervisors, problems the supervisors reported (10 points each, at most 100), and their mean. */
    static List<JSONObject> projectScores(StubServer s, Req r) {
        LocalDate[] d = period(r);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : entProjects(s, r.p.containsKey("projectId") ? without(r, "projectId") : r)) {
            String pid = p.getString("id");
            List<JSONObject> m = attendRank(s, pid, "100", d[0], d[1]), sup = attendRank(s, pid, "31", d[0], d[1]);
            int[] n = new int[4];
            for (JSONObject q : where(s.all("qualitySafes"), pid))
                if ("31".equals(q.getString("workerType")) && q.getIntValue("type") > 0 && q.getIntValue("type") < 4 && inside(q, "createDate", d[0], d[1])) n[q.getIntValue("type")]++;
            double lz = Math.min(100, 10 * (n[1] + n[2] + n[3])), ma = avg(m, "attendScore"), sa = avg(sup, "attendScore");
            JSONObject u = s.find("users", "id", sv(p, "chargeUser"));
            l.add(obj("id", pid, "name", p.get("name"), "projectId", pid, "chargeUserId", sv(p, "chargeUser"), "chargeUserName", name(u),
                    "managerName", m.isEmpty() ? "" : m.get(0).get("managerName"), "supervisorUserName", sup.isEmpty() ? "" : sup.get(0).get("supervisorUserName"),
                    "managerAverageAttendScore", fmt(ma), "supervisorAverageAttendScore", fmt(sa), "zhiLiang", str(n[1]), "anQuan", str(n[2]), "wenMing", str(n[3]),
                    "jlzl", str(n[1]), "jlaq", str(n[2]), "jlwm", str(n[3]), "lvZhiXiaoNengScore", fmt(lz), "zongHeXiaoNengScore", fmt((ma + sa + lz) / 3),
                    "proManagerMapList", m, "proSuperMapList", sup));
        }
        return l;
    }

    static Req without(Req r, String key) {
        Req o = new Req();
        o.p.putAll(r.p);
        o.p.remove(key);
        o.token = r.token;
        return o;
    }

    /** Technical inspections (supervision type 3) a leader handles that were answered after, or are still open past, the reply date. */
    static List<JSONObject> overtime(StubServer s, String uid, LocalDate[] d) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : s.all("supervises")) {
            if (!"3".equals(x.getString("type")) || !Arrays.asList(sv(x, "processUserIds").split(",")).contains(uid) || !inside(x, "reportDate", d[0], d[1])) continue;
            String end = OPEN.contains(x.getString("status")) || sv(x, "processDate").isEmpty() ? now() : x.getString("processDate");
            if (sv(x, "replyDate").length() >= 10 && end.substring(0, 10).compareTo(x.getString("replyDate").substring(0, 10)) > 0) l.add(x);
        }
        return l;
    }

    /** Returns (disagreeing steps) of visas of the projects the leader is in charge of. */
    static List<JSONObject> backs(StubServer s, String uid, LocalDate[] d) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : s.all("visaProcesses")) {
            JSONObject v = s.find("visas", "id", p.getString("proVisaId")), pr = v == null ? null : s.find("projects", "id", v.getString("projectId"));
            if (pr != null && uid.equals(sv(pr, "chargeUser")) && "2".equals(p.getString("apprStatus")) && inside(p, "processDate", d[0], d[1])) l.add(p);
        }
        return l;
    }

    static List<JSONObject> chargeScores(StubServer s, Req r) {
        LocalDate[] d = period(r);
        List<JSONObject> ps = projectScores(s, r), l = new ArrayList<>();
        Set<String> leaders = new LinkedHashSet<>();
        for (JSONObject p : ps) if (!p.getString("chargeUserId").isEmpty()) leaders.add(p.getString("chargeUserId"));
        for (String uid : leaders) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject p : ps) if (uid.equals(p.getString("chargeUserId"))) mine.add(p);
            int has = 0, not = 0, back = backs(s, uid, d).size();
            for (JSONObject x : overtime(s, uid, d)) if (OPEN.contains(x.getString("status"))) not++; else has++;
            double pm = avg(mine, "zongHeXiaoNengScore"), js = Math.max(0, 100 - 5 * has - 10 * not), qz = Math.max(0, 100 - 10 * back);
            l.add(obj("chargeUserId", uid, "chargeUserName", mine.get(0).get("chargeUserName"), "entId", r.s("entId"), "projectCount", str(mine.size()),
                    "projectManageZongHeScore", fmt(pm), "jiShuXunChaScore", fmt(js), "proVisaScore", fmt(qz), "chargeUserZongHeScore", fmt((pm + js + qz) / 3),
                    "overtimeHasTotalCount", str(has), "overtimeNotTotalCount", str(not), "backTotalCount", str(back),
                    "projectManageZongHeScoreFormula", "负责项目综合效能得分的平均值", "jiShuXunChaScoreFormula", "100 - 5×超时已处理数 - 10×超时未处理数",
                    "proVisaScoreFormula", "100 - 10×签证退回次数", "chargeUserZongHeScoreFormula", "（项目综合效能 + 技术巡查效能 + 签证审核效能）÷ 3"));
        }
        return rank(l, "chargeUserZongHeScore");
    }

    static JSONObject chargeScore(StubServer s, Req r) {
        List<JSONObject> l = chargeScores(s, r);
        String uid = r.need("chargeUserId", "缺少负责人");
        for (JSONObject o : l)
            if (uid.equals(o.getString("chargeUserId"))) {
                o.put("total", l.size());
                return o;
            }
        return obj("entId", r.s("entId"), "projectCount", "0", "total", l.size(), "sort", 0);
    }
}
