/* Stand-in for the platform's API server: routes of labour, attendance, approvals, contracts, health registration and progress. */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Err;
import stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

import static stubserver.Routes.*;
import static stubserver.StubServer.*;

final class WorkRoutes {
    private WorkRoutes() {
    }

    static void add(final StubServer s) {
        // labour: teams, workers and their counts
        s.r("project/statics/findTeamWorkerCntByProjectId", r -> slice(teams(s, s.where("teams", r, "projectId", "name~name")), r));
        s.r("project/statics/findWorkerCntByProjectId", r -> teams(s, s.where("teams", r, "projectId", "type:teamType")));
        s.r("project/statics/findTeamWorkerByProjectId", r -> {
            List<JSONObject> l = new ArrayList<>();
            r.need("teamId", "请选择班组");
            for (JSONObject w : s.where("workers", r, "teamId")) if (inStatus(s, w, r.s("status"))) l.add(person(w));
            return l;
        });
        s.r("project/statics/findTeamWorkerCntByProjectIdAndTeamId", r -> {
            r.need("workerId", "缺少人员");
            return teams(s, s.where("teams", r, "projectId", "workerId:leaderId"));
        });
        s.r("project/proTeamWorker/findProWorkerLabourContractPage", r -> page(persons(members(s, r, true)), r));
        s.r("project/proTeamWorker/findProWorkerContractPage", r -> page(persons(members(s, r, false)), r));
        s.r("project/statics/findAttendWorkerByProjectId", r -> {
            String d = r.s("date").isEmpty() ? today() : r.s("date");
            List<JSONObject> l = new ArrayList<>();
            r.need("projectId", "请选择项目");
            for (JSONObject w : s.where("workers", r, "projectId")) if (!days(s, w, d, d).isEmpty()) l.add(person(w));
            return obj("workerList", l);
        });
        s.r("project/statics/findQuitWorkerByProjectId", r -> {
            List<JSONObject> l = new ArrayList<>();
            r.need("projectId", "请选择项目");
            for (JSONObject w : s.where("workers", r, "projectId")) if ("1".equals(w.getString("status"))) l.add(person(w));
            return obj("workerList", desc(l, "quitDate"));
        });
        s.r("pro/settle/mySalary", r -> {
            r.need("idCard", "缺少身份证号");
            return desc(s.where("salaries", r, "idCard", "year~date"), "date");
        });
        s.r("project/proWorker/list", r -> page(desc(persons(s.where("workers", r, "projectId", "type:status", "name~name")), "createDate"), r));
        s.r("pro/proProject/findCntByProjectId", r -> {
            String today = today(), month = today.substring(0, 7) + "-01";
            int on = 0, cq = 0, zz = 0, lz = 0;
            for (JSONObject w : s.where("workers", r, "projectId")) {
                boolean in = "0".equals(w.getString("status"));
                if (in) zz++;
                if ("1".equals(w.getString("status"))) lz++;
                if (in && !days(s, w, today, today).isEmpty()) on++;
                if (!days(s, w, month, today).isEmpty()) cq++;
            }
            return obj("onlineCnt", str(on), "cqCnt", str(cq), "zzCnt", str(zz), "lzCnt", str(lz));
        });
        s.r("project/statics/findCollectWorkerByProjectId", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject w : s.where("workers", r, "projectId", "name~name", "month~collectDate"))
                if (!sv(w, "collectDate").isEmpty()) l.add(obj("id", w.get("id"), "name", w.get("name"), "idCard", w.get("idcard"), "collectDate", w.get("collectDate")));
            return obj("workerList", slice(desc(l, "collectDate"), r));
        });
        s.r("project/statics/findProjectLaborById", r -> {
            String pid = r.need("projectId", "请选择项目"), today = today(), month = r.s("month").isEmpty() ? today.substring(0, 7) : r.s("month");
            LocalDate from = "2".equals(r.s("staticType")) ? day(month + "-01") : day(r.need("startDate", "请选择开始日期"));
            LocalDate to = "2".equals(r.s("staticType")) ? from.plusMonths(1).minusDays(1) : day(r.need("endDate", "请选择结束日期"));
            int manager = 0, line = 0, collect = 0, collectMonth = 0;
            Set<String> attended = new HashSet<>();
            List<JSONObject> stat = new ArrayList<>();
            for (JSONObject w : s.where("workers", r, "projectId")) {
                boolean in = "0".equals(w.getString("status"));
                if (in && "1".equals(w.getString("teamType"))) manager++;
                if (in && !days(s, w, today, today).isEmpty()) line++;
                if (!sv(w, "collectDate").isEmpty()) collect++;
                if (sv(w, "collectDate").startsWith(month)) collectMonth++;
                if (!days(s, w, from.toString(), to.toString()).isEmpty()) attended.add(w.getString("id"));
            }
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                int n = 0;
                for (JSONObject w : s.where("workers", r, "projectId")) if (!days(s, w, d.toString(), d.toString()).isEmpty()) n++;
                stat.add(obj("day", d.toString().substring(5), "cnt", n));
            }
            return obj("managerCnt", str(manager), "lineCnt", str(line), "attendCnt", str(attended.size()), "collectMonthCnt", str(collectMonth), "collectCnt", str(collect), "attendStatics", stat, "projectId", pid);
        });
        s.r("pro/proProject/getLaborStaticsList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : entProjects(s, r)) {
                JSONObject o = pick(p, "id", "name", "areaFlag", "typeFlag", "buildFlag");
                o.put("status", p.get("buildFlag"));
                o.put("userStatics", teams(s, where(s.all("teams"), p.getString("id"))));
                l.add(o);
            }
            return l;
        });
        s.r("pro/proProject/findProjectManagerUserList", r -> {
            String pid = r.need("projectId", "请选择项目");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : s.all("users")) {
                if (!eq(u.get("projectIds"), pid)) continue;
                JSONObject w = s.find("workers", "userId", u.getString("id"));
                String job = w == null ? "" : w.getString("jobName");
                l.add(obj("id", u.get("id"), "userId", u.get("id"), "name", name(u), "userName", name(u), "mgName", name(u), "jobName", job, "mgPosition", obj("name", job)));
            }
            return l;
        });
        s.r("enterprise/proVisa/getApproverList", r -> {
            String ent = r.need("entId", "缺少企业");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : s.all("users")) {
                boolean in = ent.equals(u.getString("entId"));
                for (Object pid : u.getJSONArray("projectIds") == null ? new JSONArray() : u.getJSONArray("projectIds")) in |= under(s, s.find("projects", "id", (String) pid), ent);
                if (in) l.add(obj("id", u.get("id"), "userId", u.get("id"), "userName", name(u), "username", name(u), "account", u.get("account"), "phone", u.get("phone"), "idCard", u.get("idCard")));
            }
            return l;
        });
        s.r("pro/proProject/selectProByWorkerName", r -> {
            Map<String, JSONObject> m = new LinkedHashMap<>();
            for (JSONObject w : s.where("workers", r, "name~name")) {
                JSONObject o = m.get(w.getString("idcard"));
                if (o == null) m.put(w.getString("idcard"), o = obj("name", w.get("name"), "IdCard", w.get("idcard"), "projects", new JSONArray()));
                o.getJSONArray("projects").add(obj("id", w.get("projectId"), "name", pname(s, w.getString("projectId")), "state", w.get("status")));
            }
            return slice(new ArrayList<>(m.values()), r);
        });

        // attendance
        s.r("pro/proAttend/findListByDayAndIdCard", r -> {
            String idc = r.need("idCard", "请输入身份证号"), d = r.s("day").isEmpty() ? today() : r.s("day");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject a : s.where("attends", r, "idCard:idcard", "proId:projectId")) if (a.getString("clocktime").startsWith(d)) l.add(a);
            l.sort(Comparator.comparing(a -> a.getString("clocktime")));
            JSONObject w = s.find("workers", "idcard", idc);
            return obj("userName", w == null ? "" : w.get("name"), "attendList", l);
        });
        s.r("pro/proAttend/findListByIdCardAndMonth", r -> dayMap(s, r, "idCard:idcard", "proId:projectId"));
        s.r("enterprise/proDataStat/findAttendByUserIdAndMonth", r -> dayMap(s, r, "idCard:idcard", "projectId"));
        s.r("enterprise/proDataStat/oneWorkerDayAttend", r -> {
            String d = r.need("day", "请选择日期");
            r.need("idCard", "请输入身份证号");
            List<JSONObject> l = new ArrayList<>(), rows = new ArrayList<>();
            for (JSONObject a : s.where("attends", r, "idCard:idcard", "projectId")) if (a.getString("clocktime").startsWith(d)) l.add(a);
            l.sort(Comparator.comparing(a -> a.getString("clocktime")));
            String photo = "";
            for (JSONObject a : l) if (!sv(a, "photoPath").isEmpty()) photo = a.getString("photoPath");
            if (!l.isEmpty()) {
                String in = l.get(0).getString("clocktime").substring(11), out = l.get(l.size() - 1).getString("clocktime").substring(11);
                rows.add(obj("inAttend", in, "outAttend", l.size() > 1 ? out : "", "ClockNum", str(l.size()), "state", l.size() > 1 ? "正常" : "异常"));
            }
            return obj("PhotoPath", photo, "list", rows);
        });
        s.r("pro/proAttendDayStat/getProAllWorkerMonthAttendDetailAPI", r -> {
            LocalDate first = day(r.need("month", "请选择月份") + "-01");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject w : s.where("workers", r, "projectId", "classId:teamId")) {
                if (!"0".equals(w.getString("status"))) continue;
                JSONArray days = new JSONArray();
                for (LocalDate d = first; d.getMonthValue() == first.getMonthValue(); d = d.plusDays(1)) {
                    List<JSONObject> l2 = new ArrayList<>();
                    for (JSONObject a : attendsOf(s, w)) if (a.getString("clocktime").startsWith(d.toString())) l2.add(a);
                    days.add(halfDays(l2));
                }
                l.add(obj("userId", w.get("userId"), "userName", w.get("name"), "jobName", w.get("jobName"), "attendList", days));
            }
            return l;
        });
        s.r("pro/proAttend/getWorkerAttendSort", r -> attendSort(s, r, "0"));
        s.r("pro/proAttend/getProManagerAttendSort", r -> attendSort(s, r, "1"));
        s.r("pro/proAttend/getProMajordomoAttendSort", r -> attendSort(s, r, "M"));
        s.r("enterprise/proDataStat/getJobAttendXiaoNengAPITemp", r -> {
            LocalDate from = day(r.need("statStart", "请选择开始日期")), to = day(r.need("statEnd", "请选择结束日期"));
            long should = workDays(from, to);
            List<JSONObject> l = new ArrayList<>();
            Map<String, JSONObject> people = new LinkedHashMap<>();
            for (JSONObject w : s.where("workers", r, "idCard:idcard", "search~name")) {
                if (!"1".equals(w.getString("teamType"))) continue;
                String pn = pname(s, w.getString("projectId"));
                if (!pn.contains(r.s("projectName"))) continue;
                Set<String> d = days(s, w, from.toString(), to.toString());
                int clocks = 0, odd = 0;
                for (JSONObject a : attendsOf(s, w)) if (inRange(a, from, to)) clocks++;
                for (String x : d) if (count(attendsOf(s, w), x) < 2) odd++;
                double score = should == 0 ? 0 : Math.min(100, Math.round(d.size() * 10000.0 / should) / 100.0);
                JSONObject o = obj("id", w.get("id"), "project_id", w.get("projectId"), "project_name", pn, "id_card", w.get("idcard"), "NAME", w.get("name"),
                        "job_id", w.get("jobName"), "job_name", w.get("jobName"), "work_type", w.get("workerType"), "work_name", w.get("workerTypeName"), "attend_date", from + "~" + to,
                        "attend_num", str(d.size()), "clock_num", str(clocks), "unus_attend_num", str(odd), "unus_clock_num", str(odd), "jobscore", score, "jobave", score);
                l.add(o);
                JSONObject p = people.get(w.getString("idcard"));
                if (p == null) people.put(w.getString("idcard"), p = copy(o));
                else p.put("jobave", Math.round((p.getDoubleValue("jobave") + score) * 50) / 100.0);
            }
            List<JSONObject> out = r.s("idCard").isEmpty() ? new ArrayList<>(people.values()) : l;
            out.sort((a, b) -> Double.compare(b.getDoubleValue(r.s("idCard").isEmpty() ? "jobave" : "jobscore"), a.getDoubleValue(r.s("idCard").isEmpty() ? "jobave" : "jobscore")));
            return page(out, r);
        });
        s.r("system/user/findFaceTemplateByUserId", r -> {
            JSONObject u = s.user(r.s("selectUserId"));
            byte[] b = s.files.get(u.getString("facePhoto"));
            if (b == null) throw new Err(500, "未采集人脸照片");
            return Base64.getEncoder().encodeToString(b);
        });

        // real-name devices: worker look-up, face template commands to the attendance machines
        s.r("api/apiAttendance/findWorkerByIdCard", r -> {
            JSONObject w = s.find("workers", "idcard", r.need("idCard", "请输入身份证号"));
            if (w == null) throw new Err(500, "未查询到该人员");
            r.msg = w.getString("name");
            return w.getString("id");
        });
        s.r("api/apiAttendance/downloadTemplateByIdCard", r -> issue(s, r, "正式"));
        s.r("api/apiAttendance/downloadTemplateLinShiByIdCard", r -> issue(s, r, "临时"));
        s.r("api/apiAttendance/findCMDByIdCard", r -> slice(desc(s.where("issues", r, "idCard"), "createDate"), r));
        s.r("rns/SyncPerson", r -> {
            String idc = r.need("IDCard", "未识别身份证号"), pid = r.s("projectId");
            JSONObject w = null;
            for (JSONObject x : s.where("workers", r, "IDCard:idcard", "projectId")) w = x;
            if (w == null) w = s.insert("workers", obj("projectId", pid, "teamId", "", "teamName", "", "teamType", "0", "status", "2", "collectDate", ""));
            String[] k = {"Name", "name", "Gender", "pgender", "Birthday", "pbirth", "ResidentialAddress", "paddr", "Ethnicity", "pnation", "IssuingAuthority", "pissuing", "ValidDateStart", "pstartDdate", "ValidDateEnd", "pendDate"};
            for (int i = 0; i < k.length; i += 2) w.put(k[i + 1], r.s(k[i]));
            w.put("idcard", idc);
            if (!r.s("IDCardData").isEmpty()) w.put("pidImgdata", save(s, r.s("IDCardData"), "idcard.jpg"));
            if (!r.s("FacePhotoData").isEmpty()) {
                w.put("facePhoto", save(s, r.s("FacePhotoData"), "face.jpg"));
                w.put("collectDate", now());
            }
            r.msg = "提交成功";
            return w.getString("id");
        });

        // approvals: meeting visas and earthwork, each an ordered chain of approvers
        s.r("enterprise/proVisa/getCountAPI", r -> counts(s, r, VISA));
        s.r("enterprise/proVisa/getMeReportListAPI", r -> page(mine(s, r, VISA, 0), r));
        s.r("enterprise/proVisa/getWaitForMeApproveListAPI", r -> page(mine(s, r, VISA, 1), r));
        s.r("enterprise/proVisa/getMeHasHandleListAPI", r -> page(mine(s, r, VISA, 2), r));
        s.r("enterprise/proVisa/getFinallyAgreedListAPI", r -> page(mine(s, r, VISA, 3), r));
        s.r("enterprise/proVisa/getDetailAndProcessListAPI", r -> {
            JSONObject v = copy(s.get("visas", r.s("id"), "签证不存在"));
            v.put("shangHuiFlag", String.valueOf("0".equals(v.getString("status"))));
            return obj("proVisa", v, "proVisaProcessList", steps(s, VISA, v));
        });
        s.r("enterprise/proVisa/handleAPI", r -> approve(s, r, VISA));
        s.r("enterprise/proVisa/getProCommentList", r -> {
            Set<String> seen = new LinkedHashSet<>();
            for (JSONObject p : desc(s.where("visaProcesses", r, "userId:processUser", "type:apprStatus"), "processDate")) seen.add(p.getString("processDesc"));
            List<JSONObject> l = new ArrayList<>();
            for (String c : seen) if (!c.isEmpty()) l.add(obj("comment", c));
            return l;
        });
        s.r("enterprise/proEarthworkApprove/getCountAPI", r -> counts(s, r, EARTH));
        s.r("enterprise/proEarthworkApprove/getMeReportListAPI", r -> page(mine(s, r, EARTH, 0), r));
        s.r("enterprise/proEarthworkApprove/getWaitForMeApproveListAPI", r -> page(mine(s, r, EARTH, 1), r));
        s.r("enterprise/proEarthworkApprove/getMeHasHandleListAPI", r -> page(mine(s, r, EARTH, 2), r));
        s.r("enterprise/proEarthworkApprove/getByIdAPI", r -> s.get("earthworks", r.s("id"), "土方审批不存在"));
        s.r("enterprise/proEarthworkApprove/getDetailAndProcessListAPI", r -> {
            JSONObject e = s.get("earthworks", r.s("id"), "土方审批不存在");
            return obj("proEarthworkApprove", e, "proEarthworkApproveProcessList", steps(s, EARTH, e));
        });
        s.r("enterprise/proEarthworkApprove/handleAPI", r -> approve(s, r, EARTH));

        // supervision (discipline, administration, technical inspection, legal): handlers in turn, then the reporter confirms
        s.r("enterprise/proSupervise/statics", r -> {
            JSONObject o = new JSONObject(true);
            for (String k : "total wcl ycl clz dqr dzg wtg ywc".split(" ")) o.put(k, 0);
            for (JSONObject x : s.where("supervises", r, "type", "entId")) {
                String st = x.getString("status");
                o.put("total", o.getIntValue("total") + 1);
                o.put(OPEN.contains(st) ? "wcl" : "ycl", o.getIntValue(OPEN.contains(st) ? "wcl" : "ycl") + 1);
                String k = "1".equals(st) && x.getIntValue("rectifyCnt") > 0 ? "dzg" : "2".equals(st) ? "clz" : "3".equals(st) ? "dqr" : "4".equals(st) ? "ywc" : "5".equals(st) ? "wtg" : "";
                if (!k.isEmpty()) o.put(k, o.getIntValue(k) + 1);
            }
            return o;
        });
        s.r("enterprise/proSupervise/page", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : s.where("supervises", r, "type", "entId", "status", "title~title"))
                if (!"0".equals(r.s("tabFlag")) && !"1".equals(r.s("tabFlag")) || OPEN.contains(x.getString("status")) == "0".equals(r.s("tabFlag"))) l.add(x);
            return page(desc(l, "reportDate"), r);
        });
        s.r("enterprise/proSupervise/get", r -> {
            JSONObject x = s.get("supervises", r.s("id"), "督办不存在");
            return obj("proSupervise", x, "processList", desc(s.where("superviseProcesses", r, "id:proSuperviseId"), "processDate"));
        });
        s.r("enterprise/proSupervise/appr", r -> {
            JSONObject u = s.login(r), x = s.get("supervises", r.s("id"), "督办不存在");
            if (!OPEN.contains(x.getString("status")) || !eq(x.get("processUserId"), u.getString("id")) || !r.s("processId").equals(x.getString("processId")))
                throw new Err(500, "您不是当前处理人或督办状态已变更");
            boolean ok = "1".equals(r.s("status"));
            if (!ok && !"2".equals(r.s("status"))) throw new Err(500, "处理结果无效");
            s.insert("superviseProcesses", obj("proSuperviseId", x.get("id"), "processUser", u.get("id"), "processUserName", name(u), "processDate", now(), "processDesc", r.need("processDesc", "请填写处理意见"),
                    "apprStatus", r.s("status"), "processStatus", r.s("status"), "picUrl", r.s("picUrl"), "reportDate", x.get("reportDate"), "sort", x.get("sort")));
            String[] ids = x.getString("processUserIds").split(","), names = x.getString("processUserNames").split(",");
            int k = x.getIntValue("sort");
            x.put("processDate", now());
            if (!ok) superviseState(x, "5", "", "");
            else if (k < ids.length) {
                x.put("sort", k + 1);
                superviseState(x, "2", ids[k], names.length > k ? names[k] : "");
            } else superviseState(x, "3", "", "");
            return x.getString("status");
        });
        s.r("enterprise/proSupervise/apprByReportUser", r -> {
            JSONObject u = s.login(r), x = s.get("supervises", r.s("id"), "督办不存在");
            if (!"3".equals(x.getString("status")) || !eq(x.get("reportUser"), u.getString("id"))) throw new Err(500, "您不是发起人或督办状态已变更");
            boolean ok = "1".equals(r.s("apprStatus"));
            if (!ok && !"2".equals(r.s("apprStatus"))) throw new Err(500, "确认结果无效");
            s.insert("superviseProcesses", obj("proSuperviseId", x.get("id"), "processUser", u.get("id"), "processUserName", name(u), "processDate", now(), "processDesc", ok ? "同意" : r.need("processDesc", "请填写整改意见"),
                    "apprStatus", r.s("apprStatus"), "processStatus", ok ? "同意" : "整改", "picUrl", r.s("picUrl"), "reportDate", x.get("reportDate")));
            if (ok) superviseState(x, "4", "", "");
            else {
                x.put("rectifyOpinion", r.s("processDesc"));
                x.put("rectifyFile", r.s("picUrl"));
                x.put("rectifyCnt", x.getIntValue("rectifyCnt") + 1);
                x.put("sort", 1);
                superviseState(x, "1", x.getString("processUserIds").split(",")[0], x.getString("processUserNames").split(",")[0]);
            }
            return x.getString("status");
        });

        // task books, contracts and their stages
        s.r("enterprise/proPretaskbook/findAll", r -> page(desc(s.where("taskBooks", r, "entId", "projectId", "bookName~bookName"), "createDate"), r));
        s.r("enterprise/proContract/findContractByUserId", r -> slice(desc(s.where("contracts", r, "userId:principalId", "name~name|projectCode"), "createDate"), r));
        s.r("enterprise/proContract/findContractByEntId", r -> page(desc(s.where("contracts", r, "entId", "name~name|projectCode"), "createDate"), r));
        s.r("enterprise/proContract/findContractByBook", r -> {
            List<JSONObject> l = new ArrayList<>();
            r.need("bookId", "缺少任务书");
            for (JSONObject c : desc(s.where("contracts", r, "bookId"), "createDate")) l.add(copy(c).fluentPut("createById", name(s.find("users", "id", sv(c, "createBy")))));
            return page(l, r);
        });
        s.r("enterprise/proPretaskbook/findById", r -> copy(s.get("taskBooks", r.s("id"), "任务书不存在")).fluentPut("contractNum", str(s.where("contracts", r, "id:bookId").size())));
        s.r("enterprise/proTaskbook/findByContractId", r -> {
            JSONObject c = s.get("contracts", r.s("contractId"), "合同不存在");
            return obj("ProTaskbook", s.find("stageTaskBooks", "contractId", c.getString("id")), "proPretaskbook", s.find("taskBooks", "id", sv(c, "bookId")));
        });
        s.r("enterprise/proTenderBase/findById", r -> s.find("tenders", "contractId", r.need("contractId", "缺少合同")));
        s.r("enterprise/proContract/findContractById", r -> s.get("contracts", r.s("id"), "合同不存在"));
        s.r("enterprise/proContract/findContractNum", r -> obj("UserContract", s.where("contracts", r, "userId:principalId").size(), "entContract", s.where("contracts", r, "entId").size()));
        for (final String[] st : STAGES)
            if (st[1] != null) s.r(st[1], r -> s.find(st[0], "contractId", r.need("contractId", "缺少合同")));
        s.r("enterprise/proTransfer/findContractByUser", r -> {
            List<JSONObject> l = new ArrayList<>();
            String me = r.need("userId", "缺少用户");
            for (JSONObject t : s.where("contractTransfers", r, "typeFlag", "name~name|projectCode"))
                if (me.equals(t.getString("firstUser")) || me.equals(t.getString("secondUser")) || me.equals(t.getString("userId"))) l.add(t);
            return page(desc(l, "firstDate"), r);
        });
        s.r("enterprise/proPretaskbook/getFileRatioStatAPI", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : s.where("contracts", r, "entId", "contractNameOrNum~name|projectCode")) {
                JSONObject o = obj("contractId", c.get("id"), "contractName", c.get("name"), "contractCode", c.get("projectCode"), "principalName", c.get("principalName"), "bookId", c.get("bookId"),
                        "bookName", c.get("bookName"), "areaFlag", c.get("areaFlag"), "typeFlag", c.get("typeFlag"), "createByName", c.get("principalName"),
                        "bookUUID", c.get("bookId"), "unitType", c.get("tenderType"));
                JSONObject book = s.find("taskBooks", "id", c.getString("bookId"));
                o.put("projectName", book == null ? "" : pname(s, book.getString("projectId")));
                int sum = 0;
                for (String[] st : STAGES) {
                    JSONObject rec = "taskBooks".equals(st[0]) ? book : s.find(st[0], "contractId", c.getString("id"));
                    int filled = 0, n = st.length - 3;
                    for (int i = 3; rec != null && i < st.length; i++) if (!String.valueOf(rec.get(st[i]) == null ? "" : rec.get(st[i])).replace("[]", "").isEmpty()) filled++;
                    sum += filled * 100 / n;
                    o.put(st[2], filled * 100 / n + "%");
                }
                o.put("totalRatio", sum / STAGES.length + "%");
                o.put("total", sum / STAGES.length);
                l.add(o);
            }
            l.sort(Comparator.comparingInt(o -> ("desc".equals(r.s("totalRatioSort")) ? -1 : 1) * o.getIntValue("total")));
            return page(l, r);
        });

        // epidemic registration and health checks
        s.r("project/reworkRegistration/getStat", r -> healthStat(s, r, "healthRegs"));
        s.r("project/reworkHealth/getStat", r -> healthStat(s, r, "healthChecks"));
        s.r("project/reworkRegistration/getByType", r -> byType(s, r, "healthRegs"));
        s.r("project/reworkHealth/getByType", r -> byType(s, r, "healthChecks"));
        s.r("project/reworkRegistration/getByIdCard", r -> {
            List<JSONObject> l = desc(s.where("healthRegs", r, "idCard"), "createDate");
            r.need("idCard", "请输入身份证号");
            return l.isEmpty() ? null : l.get(0);
        });
        s.r("project/reworkRegistration/saveOrUpdate", r -> {
            JSONObject p = s.get("projects", r.s("projectId"), "请选择项目"), u = s.login(r);
            r.need("name", "请输入姓名");
            r.need("idCard", "请输入身份证号");
            JSONObject h = r.s("id").isEmpty() ? null : s.find("healthRegs", "id", r.s("id"));
            if (h == null) h = s.insert("healthRegs", obj("createBy", u.get("id")));
            JSONObject f = from(r);
            f.remove("id");
            h.putAll(f);
            h.put("projectName", p.get("name"));
            h.put("entId", u.get("entId"));
            h.put("bodyStateStr", BODY[Math.max(0, Math.min(3, r.i("bodyState", 0)))]);
            h.put("updateDate", now());
            r.msg = "保存成功";
            return null;
        });

        // progress reports of a project's modules and their approval chain; monthly progress
        s.r("project/progress/findProjectProgressList", r -> obj("projectProgressList", desc(s.where("progressReports", r, "moduleId"), "createDate")));
        s.r("project/progress/findProjectProgressById", r -> {
            JSONObject p = s.get("progressReports", r.s("id"), "进度不存在");
            List<JSONObject> l = s.where("progressSteps", r, "id:workBaseId");
            l.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
            return obj("projectProgress", p, "processDetailList", l);
        });
        s.r("project/progress/apprProjectProgress", r -> {
            JSONObject u = s.login(r), p = s.get("progressReports", r.need("workBaseIds", "缺少进度").split("_")[0], "进度不存在");
            String st = r.s("apprStatus");
            if (!"1".equals(st) && !"2".equals(st)) throw new Err(500, "审批结果无效");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : s.all("progressSteps")) if (eq(o.get("workBaseId"), p.getString("id"))) l.add(o);
            l.sort(Comparator.comparingInt(o -> o.getIntValue("sort")));
            for (int i = 0; i < l.size(); i++) {
                JSONObject o = l.get(i);
                if (!"0".equals(o.getString("apprStatus")) || !"2".equals(o.getString("processStatus"))) continue;
                if (!eq(o.get("apprUser"), u.getString("id"))) break;
                o.put("apprStatus", st);
                o.put("apprReason", r.s("apprReason"));
                o.put("apprDate", now());
                o.put("processStatus", "1");
                if ("1".equals(st) && i + 1 < l.size()) l.get(i + 1).put("processStatus", "2");
                else o.put("endFlag", "1");
                r.msg = "审批成功";
                return st;
            }
            throw new Err(500, "您不是当前审批人或进度已审批");
        });
        s.r("project/proProjectProgress/findByPorId", r -> {
            Set<String> ids = new HashSet<>();
            for (JSONObject p : entProjects(s, r)) ids.add(p.getString("id"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : s.where("monthProgresses", r, "month", "projectId")) if (ids.contains(m.getString("projectId"))) l.add(m);
            return page(desc(l, "createDate"), r);
        });
        s.r("project/statics/findProjectUnitById", r -> s.where("units", r, "projectId"));
    }

    static final String[] BODY = {"正常", "发热", "咳嗽", "其他症状"};
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("1", "2"));
    /** Stage collections of a contract: collection, path (null: no screen reads it alone), ratio field, then the document fields that count. */
    static final String[][] STAGES = {
            {"taskBooks", null, "proTaskBookRatio", "bookUrl", "otherFile"},
            {"tenders", "enterprise/proTenderDetails/findByContractId", "proTenderRatio", "projectSet", "proposalBook", "researchReport", "landUse", "buildEngin", "landCertificate", "eiaAppr",
                    "drawing", "drawingAppr", "programme", "planMap", "defenceAppr", "fireAppr", "fireMap", "allocateBook", "tenderNotice", "winNotice", "contract", "otherFile"},
            {"buildings", "enterprise/proBuilding/findByContractId", "proBuildingRatio", "buildPermit", "schedulePlan", "nodePlan", "nextPlan", "transfer", "deliver", "operation", "mapReport", "inspection", "amountAppr", "contactLetter", "notice", "punish", "wagePay", "monthProgress", "otherFile"},
            {"acceptances", "enterprise/proAcceptance/findByContractId", "proAcceptanceRatio", "completed", "brownInspecte", "completionMap", "rainWater", "plan", "completionRecord", "prize", "acceptanceReport", "environmntProtect", "subdivisionProject", "civilDenfence", "fireAcceptance", "otherFile"},
            {"transitions", "enterprise/proTransitionphase/findByContractId", "proTransitionphaseRatio", "conproArchive", "wordTrade", "materialobjectInfo", "otherFile"},
            {"finalAccounts", "enterprise/proFinalaccount/findByContractId", "proFinalaccountRatio", "firstAccountinfo", "finalAccountinfo", "otherFile"},
            {"pays", "enterprise/proPay/findByContractId", "proPayRatio", "advanceCharge", "first", "progress", "quality", "finall", "otherFile"},
            {"maintents", "enterprise/proMaintent/findByContractId", "proMaintentRatio", "returnVisit", "monthCheck", "otherFile"}};
    /** Unit types of management staff; ProjectMonitorActivity names them by index 0..4. */
    static final String[] UNITS = {"30", "100", "31", "33", "34"};
    /** Approval kinds: collection, process collection, key of the record in a process, id parameter of handleAPI, reporter field, search parameter and fields. */
    static final String[] VISA = {"visas", "visaProcesses", "proVisaId", "proVisaId", "reportUserId", "condition~projectName|contractName|changedProjectName"};
    static final String[] EARTH = {"earthworks", "earthworkProcesses", "proEarthworkApproveId", "proEarthworkApproveId", "reportUser", "fillOrDropProject~fillProject|dropInfo"};

    static String str(int n) { return String.valueOf(n); }

    static String today() { return LocalDate.now().toString(); }

    static String pname(StubServer s, String pid) {
        JSONObject p = pid == null ? null : s.find("projects", "id", pid);
        return p == null ? "" : p.getString("name");
    }

    static List<JSONObject> where(List<JSONObject> l, String projectId) {
        List<JSONObject> o = new ArrayList<>();
        for (JSONObject x : l) if (eq(x.get("projectId"), projectId)) o.add(x);
        return o;
    }

    /** Attendance records of a worker: by worker id, ID card or user. */
    static List<JSONObject> attendsOf(StubServer s, JSONObject w) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : s.all("attends"))
            if (eq(a.get("workerId"), w.getString("id")) || !sv(w, "idcard").isEmpty() && eq(a.get("idcard"), sv(w, "idcard"))
                    || !sv(w, "userId").isEmpty() && eq(a.get("userId"), sv(w, "userId"))) l.add(a);
        return l;
    }

    static boolean inRange(JSONObject a, LocalDate from, LocalDate to) {
        LocalDate d = day(a.getString("clocktime"));
        return !d.isBefore(from) && !d.isAfter(to);
    }

    /** Days (yyyy-MM-dd) from..to on which the worker clocked in the worker's project. */
    static Set<String> days(StubServer s, JSONObject w, String from, String to) {
        Set<String> d = new TreeSet<>();
        for (JSONObject a : attendsOf(s, w))
            if (eq(a.get("projectId"), w.getString("projectId")) && inRange(a, day(from), day(to))) d.add(a.getString("clocktime").substring(0, 10));
        return d;
    }

    static int count(List<JSONObject> attends, String day) {
        int n = 0;
        for (JSONObject a : attends) if (a.getString("clocktime").startsWith(day)) n++;
        return n;
    }

    static long workDays(LocalDate from, LocalDate to) {
        long n = 0;
        for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) if (d.getDayOfWeek().getValue() < 6) n++;
        return n;
    }

    /** day1..day31 of a month: "1" a full day (in and out), "2" a day with one kind of clocking only. */
    static JSONObject dayMap(StubServer s, Req r, String who, String project) {
        r.need(who.split(":")[0], "缺少人员");
        String month = r.need("month", "请选择月份");
        Map<Integer, Set<String>> days = new TreeMap<>();
        for (JSONObject a : s.where("attends", r, who, project)) {
            String t = a.getString("clocktime");
            if (t.startsWith(month + "-")) days.computeIfAbsent(Integer.parseInt(t.substring(8, 10)), k -> new HashSet<>()).add(a.getString("state"));
        }
        JSONObject o = new JSONObject(true);
        for (Map.Entry<Integer, Set<String>> e : days.entrySet()) o.put("day" + e.getKey(), e.getValue().size() > 1 ? "1" : "2");
        return o;
    }

    /** Morning and afternoon clock-in/out of one day; code "0" clocked, "1" missing. */
    static JSONObject halfDays(List<JSONObject> l) {
        String[] t = {"", "", "", ""};
        for (JSONObject a : l) {
            String hm = a.getString("clocktime").substring(11, 16);
            boolean in = "0".equals(a.getString("state")), am = hm.compareTo("12:00") < 0;
            int k = (am ? 0 : 2) + (in ? 0 : 1);
            if (t[k].isEmpty() || (in ? hm.compareTo(t[k]) < 0 : hm.compareTo(t[k]) > 0)) t[k] = hm;
        }
        JSONObject o = new JSONObject(true);
        String[] n = {"amIn", "amOut", "pmIn", "pmOut"};
        for (int i = 0; i < 4; i++) {
            o.put(n[i], t[i].isEmpty() ? "--" : t[i]);
            o.put(n[i] + "Code", t[i].isEmpty() ? "1" : "0");
        }
        return o;
    }

    static List<JSONObject> attendSort(StubServer s, Req r, String kind) {
        String pid = r.need("projectId", "请选择项目");
        int dur = Math.max(1, r.i("duration", 30));
        LocalDate to = LocalDate.now(), from = to.minusDays(dur - 1);
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : s.where("workers", r, "projectId")) {
            if (!"0".equals(w.getString("status"))) continue;
            JSONObject u = s.find("users", "id", sv(w, "userId"));
            boolean chief = u != null && ("100".equals(u.getString("workerType")) || "31".equals(u.getString("workerType")));
            if ("M".equals(kind) ? !chief : !kind.equals(w.getString("teamType"))) continue;
            int n = days(s, w, from.toString(), to.toString()).size();
            l.add(obj("workerId", w.get("id"), "name", w.get("name"), "workerName", w.get("name"), "projectId", pid, "projectName", pname(s, pid), "className", w.get("teamName"),
                    "attendDays", str(n), "joinDate", w.get("createDate"), "ratio", n * 100 / dur + "%", "attendRatio", str(n * 100 / dur)));
        }
        l.sort((a, b) -> b.getIntValue("attendDays") - a.getIntValue("attendDays"));
        for (int i = 0; i < l.size(); i++) l.get(i).put("sort", str(i + 1));
        return l;
    }

    /** Teams with their counts: in service, left, present today, and days with attendance this month. */
    static List<JSONObject> teams(StubServer s, List<JSONObject> teams) {
        String today = today();
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject t : teams) {
            int zz = 0, lz = 0, line = 0;
            Set<String> cq = new HashSet<>();
            for (JSONObject w : s.all("workers")) {
                if (!eq(w.get("teamId"), t.getString("id"))) continue;
                if ("0".equals(w.getString("status"))) zz++;
                if ("1".equals(w.getString("status"))) lz++;
                if ("0".equals(w.getString("status")) && !days(s, w, today, today).isEmpty()) line++;
                cq.addAll(days(s, w, today.substring(0, 8) + "01", today));
            }
            l.add(obj("id", t.get("id"), "name", t.get("name"), "teamName", t.get("name"), "team_name", t.get("name"), "teamType", t.get("teamType"),
                    "zzCnt", str(zz), "lzCnt", str(lz), "lineCnt", str(line), "cqDay", str(cq.size())));
        }
        return l;
    }

    /** Status 0 in service, 1 left, 2 in service and on site today; any other value: all. */
    static boolean inStatus(StubServer s, JSONObject w, String st) {
        String today = today();
        return "2".equals(st) ? "0".equals(w.getString("status")) && !days(s, w, today, today).isEmpty() : !"0".equals(st) && !"1".equals(st) || st.equals(w.getString("status"));
    }

    /** Workers of a project's team, or (managers) of a management unit given by its type or its index in UNITS. */
    static List<JSONObject> members(StubServer s, Req r, boolean managers) {
        String team = r.need("teamId", "请选择班组"), unit = team.matches("[0-4]") ? UNITS[team.charAt(0) - '0'] : team;
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : s.where("workers", r, "projectId", "name~name"))
            if ((managers ? "1".equals(w.getString("teamType")) && unit.equals(w.getString("workerType")) : team.equals(w.getString("teamId"))) && inStatus(s, w, r.s("status"))) l.add(w);
        return desc(l, "createDate");
    }

    static JSONObject person(JSONObject w) {
        JSONObject o = copy(w);
        o.put("workerId", w.get("id"));
        o.put("workerName", w.get("name"));
        o.put("idCard", w.get("idcard"));
        o.put("type", w.get("status"));
        o.put("typeName", "0".equals(w.getString("status")) ? "已入职" : "1".equals(w.getString("status")) ? "已离职" : "未入职");
        return o;
    }

    static List<JSONObject> persons(List<JSONObject> l) {
        List<JSONObject> o = new ArrayList<>();
        for (JSONObject w : l) o.add(person(w));
        return o;
    }

    static String save(StubServer s, String base64, String name) {
        String path = newId() + ":" + name;
        try {
            s.files.put(path, Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")));
        } catch (IllegalArgumentException e) {
            throw new Err(500, "照片数据无效");
        }
        return path;
    }

    /** Face template commands to every attendance machine of the worker's project. */
    static Object issue(StubServer s, Req r, String kind) {
        JSONObject w = s.find("workers", "idcard", r.need("idCard", "请输入身份证号"));
        if (w == null) throw new Err(500, "未查询到该人员");
        if (sv(w, "facePhoto").isEmpty()) throw new Err(500, "该人员未采集人脸照片");
        int n = 0;
        for (JSONObject d : s.all("devices"))
            if ("0".equals(d.getString("deviceType")) && eq(d.get("projectId"), w.getString("projectId"))) {
                s.insert("issues", obj("sn", d.get("deviceSn"), "idCard", w.get("idcard"), "kind", kind, "isExecute", "0", "createBy", r.s("userId")));
                n++;
            }
        if (n == 0) throw new Err(500, "该项目没有考勤设备");
        r.msg = "下发成功";
        return str(n);
    }

    static void superviseState(JSONObject x, String st, String uid, String uname) {
        x.put("status", st);
        x.put("statusStr", new String[]{"", "未处理", "处理中", "待确认", "已完成", "未通过"}[Integer.parseInt(st)]);
        x.put("processUserId", uid);
        x.put("processUserName", uname);
        x.put("processId", uid.isEmpty() ? "" : newId());
        x.put("processStatus", uid.isEmpty() ? "" : "0");
        x.put("updateDate", now());
    }

    /** which: 0 reported by me, 1 waiting for me, 2 handled by me, 3 finally agreed. */
    static List<JSONObject> mine(StubServer s, Req r, String[] k, int which) {
        String me = s.login(r).getString("id");
        Set<String> handled = new HashSet<>();
        for (JSONObject p : s.all(k[1])) if (eq(p.get("processUser"), me)) handled.add(p.getString(k[2]));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : s.where(k[0], r, "entId", "status", k[5])) {
            String st = v.getString("status");
            if (which == 0 ? eq(v.get(k[4]), me) : which == 1 ? "0".equals(st) && eq(v.get("processUserId"), me) : which == 2 ? handled.contains(v.getString("id")) : "1".equals(st)) l.add(v);
        }
        return desc(l, "createDate");
    }

    static JSONObject counts(StubServer s, Req r, String[] k) {
        return obj("waitHandleCount", mine(s, r, k, 1).size(), "hasHandleCount", mine(s, r, k, 2).size(), "shangHuiCount", mine(s, r, k, 3).size(), "allCount", mine(s, r, k, 0).size());
    }

    static List<JSONObject> steps(StubServer s, String[] k, JSONObject v) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : s.all(k[1])) if (eq(p.get(k[2]), v.getString("id"))) l.add(p);
        l.sort(Comparator.comparing(p -> p.getString("processDate")));
        return l;
    }

    static Object approve(StubServer s, Req r, String[] k) {
        JSONObject u = s.login(r), v = s.get(k[0], r.s(k[3]), "记录不存在");
        if (!"0".equals(v.getString("status")) || !eq(v.get("processUserId"), u.getString("id"))) throw new Err(500, "您不是当前审批人或记录已处理");
        String st = r.s("processStatus");
        if (!"1".equals(st) && !"2".equals(st)) throw new Err(500, "审批结果无效");
        String[] ids = v.getString("processUserIds").split(","), names = v.getString("processUserNames").split(",");
        int n = v.getIntValue("sort");
        boolean end = "2".equals(st) || n >= ids.length;
        s.insert(k[1], obj(k[2], v.get("id"), "processUser", u.get("id"), "processUserName", name(u), "processDate", now(), "processDesc", r.need("processDesc", "请填写审批意见"),
                "apprStatus", st, "processStatus", "1".equals(st) ? "同意" : "不同意", "sort", str(n), "endFlag", end ? "1" : "0", "reportDate", v.get("createDate")));
        if ("2".equals(st)) {
            v.put("backCount", v.getIntValue("backCount") + 1);
            flow(v, "2", "已退回", "", "");
        } else if (n < ids.length) {
            v.put("sort", str(n + 1));
            flow(v, "0", "审核中", ids[n], names.length > n ? names[n] : "");
        } else flow(v, "1", "审核通过", "", "");
        r.msg = "审批成功";
        return v.getString("status");
    }

    static void flow(JSONObject v, String st, String text, String uid, String uname) {
        v.put("status", st);
        v.put("statusStr", text);
        v.put("processUserId", uid);
        v.put("processUserName", uname);
        v.put("canGoOn", String.valueOf("0".equals(st)));
        v.put("updateDate", now());
    }

    /** Registrations (or checks): type 1 today's, 2 all, 3 those not normal; paged. */
    static JSONObject byType(StubServer s, Req r, String coll) {
        String t = r.need("type", "缺少类型");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject h : s.where(coll, r, "projectId", "entId"))
            if ("1".equals(t) ? sv(h, "createDate").startsWith(today()) : !"3".equals(t) || !"0".equals(h.getString("bodyState"))) l.add(h);
        return page(desc(l, "createDate"), r);
    }

    /** Registrations (or checks) per day of the last `days` days, those not normal, and the totals. */
    static JSONObject healthStat(StubServer s, Req r, String coll) {
        List<JSONObject> l = s.where(coll, r, "projectId", "entId");
        int n = Math.max(1, r.i("days", 7)), bad = 0, todayN = 0;
        List<JSONObject> all = new ArrayList<>(), odd = new ArrayList<>();
        for (JSONObject h : l) {
            if (!"0".equals(h.getString("bodyState"))) bad++;
            if (sv(h, "createDate").startsWith(today())) todayN++;
        }
        for (LocalDate d = LocalDate.now().minusDays(n - 1); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            int a = 0, b = 0;
            for (JSONObject h : l)
                if (sv(h, "createDate").startsWith(d.toString())) {
                    a++;
                    if (!"0".equals(h.getString("bodyState"))) b++;
                }
            all.add(obj("day", d.toString().substring(5), "count", a));
            odd.add(obj("day", d.toString().substring(5), "count", b));
        }
        return obj("allStat", all, "notNormalStat", odd, "num", obj("allNum", str(l.size()), "notNormalNum", str(bad), "todayNum", str(todayN)));
    }
}
