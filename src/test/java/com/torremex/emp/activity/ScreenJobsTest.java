/*
 * Drives the app's screens under Robolectric against TestServer through password change, safety
 * issues, messages, attendance, visa approval, the worker library, teams and project statistics.
 * Every test starts from setUp, which starts TestServer and clears the user in Global, and then
 * logs in with the real password request. post sends any request through the app's HTTP client and
 * waits for its body; login builds on it and returns the server's code instead of asserting it.
 * matters opens the messages screen's second tab so that tests can check which waiting matters the
 * server lists before and after an approval.
 */
package com.torremex.emp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.torremex.emp.activity.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.fragment.NoticeListFragment;
import com.torremex.emp.model.Notice;
import com.torremex.emp.model.NetUserModel;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Md5Tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The app's jobs, each through its screens as the app starts them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    /**
     * The visa matter must appear in the waiting matters before its approval and vanish after it.
     * The earthwork matter marks the tab as loaded.
     */
    private static final String EARTHWORK_MATTER = "土方审核待处理：滨江花园一期", VISA_MATTER = "会议签证待审批：3号楼地下室防水";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Global.netUserData = null;
        Global.isLogin = false;
    }

    /** A request as the app makes it, through its HTTP client (whose cookie jar keeps the session); the answer's body. */
    private static String post(String url, String... params) throws Exception {
        // The parameters come as name and value pairs. An odd count throws at params[i + 1].
        PostRequest<String> request = OkGo.post(url);
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        final String[] body = new String[1];
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        TestServer.await(() -> body[0] != null);
        return body[0];
    }

    /** A real password login: Global holds the user as the login screen leaves it. */
    private static int login(String phone, String password) throws Exception {
        // The code is returned, not asserted, so a test can check a refused login. isLogin is true
        // only for 200.
        NetUserModel model = FastJsonUtils.parseObject(post(Api.DO_LOGIN_PASSWORD, "phone", phone, "password", Md5Tool.hashKey(password)), NetUserModel.class);
        Global.isLogin = model.code == 200;
        Global.netUserData = model.data;
        return model.code;
    }

    /** Opens the picker behind the view (once it has its items) and takes its first item. */
    private static void pickFirst(Activity activity, int id) throws Exception {
        // Same as in the other test class: the click repeats until a showing dialog carries 取消.
        TestServer.await(() -> {
            click(activity, id);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), "取消") != null;
        });
        clickInDialog("确定");
    }

    /** The days that the calendar stand-in marks, by yyyyMMdd. */
    private static Map<String, ?> marks(View calendar) {
        // Reads the calendar's private schemes map by reflection; its keys are days as yyyyMMdd.
        return ReflectionHelpers.getField(calendar, "schemes");
    }

    /** The user's waiting matters (待办), as the messages screen's second tab lists them. */
    private static View matters() throws Exception {
        MessageListActivity messages = open(MessageListActivity.class, MessageListActivity::startActivity);
        selectTab(messages, 1);
        // No test in this class handles the earthwork matter, so its presence shows that the tab
        // has loaded. An absent matter afterwards then means something.
        await(page(messages, 1), EARTHWORK_MATTER);
        return page(messages, 1);
    }

    @Test
    public void passwordChangeRefusesAWrongOldPasswordAndTakesTheRightOne() throws Exception {
        login("13800000002", TestServer.PASSWORD);
        ModifyPasswordActivity screen = open(ModifyPasswordActivity.class, host -> ModifyPasswordActivity.startActivity(host, 2));
        fill(screen, R.id.new_password_et, "abc12345");
        fill(screen, R.id.repeat_password_et, "abc12345");
        fill(screen, R.id.old_password_et, "111111");
        click(screen, R.id.sure_btn);
        // A wrong old password must be refused with a toast, and the screen stays open for a
        // second try.
        awaitToast("原密码错误");

        fill(screen, R.id.old_password_et, TestServer.PASSWORD);
        click(screen, R.id.sure_btn);
        // Confirms the dialog that follows a successful change.
        clickInDialog("确定");

        // After the change the app logs out and starts IdentityActivity.
        assertEquals(IdentityActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Global.isLogin);
        // The server refuses the old password with 500 and accepts the new one.
        assertEquals(500, login("13800000002", TestServer.PASSWORD));
        assertEquals(200, login("13800000002", "abc12345"));
    }

    @Test
    public void aReportedSafetyIssueJoinsTheProjectsListAndOpensInItsDetail() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        SafeManageListActivity list = menu(SafeManageListActivity.class, "302", "p1");
        await(list, "临边防护栏杆缺失");
        await(list, "配电箱未上锁");

        click(list, R.id.layout_right);
        AddSafeManageActivity add = next(list, AddSafeManageActivity.class);
        String descs = "塔吊基础积水";
        fill(add, R.id.describe_et, descs);
        fill(add, R.id.location_describe_et, "1号塔吊");
        pickFirst(add, R.id.layout_question_type);
        pickFirst(add, R.id.layout_yxj);
        click(add, R.id.layout_zrr);
        ChooseDutyPersonActivity chooser = next(add, ChooseDutyPersonActivity.class);
        await(chooser, "李明").findViewById(R.id.mylayout).performClick();
        click(chooser, R.id.layout_right);
        // Robolectric does not carry a finished screen's result back by itself, so the chooser's
        // result code and intent are handed to the add screen here.
        shadowOf(add).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestServer.await(() -> "李明".equals(text(add, R.id.zrr_tv)));
        click(add, R.id.sure_btn);
        awaitToast("提交成功");

        // The new issue must join the project's list, and tapping it opens its detail.
        await(list, descs).performClick();
        SafeManageDetailActivity detail = next(list, SafeManageDetailActivity.class);
        await(detail, descs);
        assertEquals("李明", text(detail, R.id.zrr_tv));
        assertEquals("张建国", text(detail, R.id.tbr_tv));
        assertEquals("一般", text(detail, R.id.yxj_tv));
        // A new issue starts as 待处理, with priority 一般 from the first picker item.
        assertEquals("待处理", text(detail, R.id.status_tv));
        assertEquals("安全问题详情", text(detail, R.id.title_tv));
    }

    @Test
    public void messagesListTheUsersNoticesAndMattersAndAnOpenedNoticeTurnsRead() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        MessageListActivity messages = open(MessageListActivity.class, MessageListActivity::startActivity);
        View notice = await(messages, "滨江花园一期质量检查安排");
        await(messages, "系统升级公告");
        selectTab(messages, 1);
        await(page(messages, 1), EARTHWORK_MATTER).performClick();
        // Tapping a matter only has its start intent checked; the screen itself is not opened.
        assertEquals(EarthWorkApprovalProcessActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());

        // The notice row from the first tab is tapped after the second tab was used.
        notice.performClick();
        NoticeDetailActivity detail = next(messages, NoticeDetailActivity.class);
        await(detail, "下周一上午进行主体结构质量检查。");
        assertEquals("滨江花园一期质量检查安排", text(detail, R.id.name_tv));
        // The first fragment is the notice list. The wait passes once that notice's readFlag is
        // "1".
        NoticeListFragment notices = (NoticeListFragment) messages.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> {
            for (Notice n : notices.list) if ("滨江花园一期质量检查安排".equals(n.title)) return "1".equals(n.readFlag);
            return false;
        });
    }

    @Test
    public void attendanceMarksTodayFromTheDaysClockings() throws Exception {
        login("13800000001", TestServer.PASSWORD);
        for (String state : new String[]{"0", "1"}) {
            // Two clockings for u2 and worker w2, with states 0 and 1.
            post(Api.DO_KAOQIN_LOCATION_DAKA, "userId", "u2", "workerId", "w2", "state", state, "locationName", "滨江路88号", "projectId", "p1", "photoPath", "");
        }
        PersonalKaoqinActivity screen = open(PersonalKaoqinActivity.class, host -> PersonalKaoqinActivity.startActivity(host, "u2", "", "李明", "p1"));
        View calendar = screen.findViewById(R.id.calendarView);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        TestServer.await(() -> marks(calendar).containsKey(today));

        // The mark for today must carry this scheme colour after both clockings.
        assertEquals(0xff4dc46c, (int) ReflectionHelpers.getField(marks(calendar).get(today), "schemeColor"));
        RecyclerView day = screen.findViewById(R.id.kaoqin_recyclerView);
        // The day's list must hold at least both clockings.
        TestServer.await(() -> day.getAdapter().getItemCount() >= 2);
        assertEquals("“李明”考勤", text(screen, R.id.title_tv));
    }

    @Test
    public void anApprovedVisaMovesFromPendingToHandled() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        VisaMeetActivity visas = menu(VisaMeetActivity.class, "216", "");
        TestServer.await(() -> !badge(visas, 0).isEmpty());
        int pending = Integer.parseInt(badge(visas, 0));
        int handled = Integer.parseInt(badge(visas, 1));
        assertNotNull(find(matters(), VISA_MATTER));

        await(page(visas, 0), "滨江花园一期").performClick();
        VisaMeetDetailActivity detail = next(visas, VisaMeetDetailActivity.class);
        await(detail, "3号楼地下室防水");
        click(detail, R.id.tv_agree);
        CurrencyHandleActivity handle = next(detail, CurrencyHandleActivity.class);
        fill(handle, R.id.describe_et, "同意，按设计变更执行");
        click(handle, R.id.sure_btn);
        awaitToast("提交成功");

        // The approval moves one visa from pending to handled. For example, badges of 4 and 1
        // become 3 and 2.
        TestServer.await(() -> badge(visas, 0).equals(String.valueOf(pending - 1)) && badge(visas, 1).equals(String.valueOf(handled + 1)));
        selectTab(visas, 1);
        await(page(visas, 1), "滨江花园一期");
        // The detail screen, still open, hides its bottom bar once the visa is approved.
        TestServer.await(() -> detail.findViewById(R.id.layout_bottom).getVisibility() == View.GONE);
        assertNull(find(matters(), VISA_MATTER));
    }

    @Test
    public void theProjectLibraryShowsEachWorkerUnderTheirServiceState() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        ProjectLibraryActivity library = menu(ProjectLibraryActivity.class, "102", "p1");
        await(page(library, 0), "赵大勇");
        // Tab 0 must list only workers of its service state; tab 2 holds the other.
        assertNull(find(page(library, 0), "孙小林"));

        selectTab(library, 2);
        await(library, "孙小林");
        assertNull(find(page(library, 2), "赵大勇"));

        // recreated by the system (a rotation): the pages keep their project and service state
        ActivityController<ProjectLibraryActivity> again = Robolectric.buildActivity(ProjectLibraryActivity.class, library.getIntent()).setup();
        // recreate destroys the screen and builds it again from the same intent, as a rotation
        // would.
        again.recreate();
        await(page(again.get(), 0), "赵大勇");
        assertNull(find(page(again.get(), 0), "孙小林"));
    }

    @Test
    public void classManagerListsTheProjectsTeamsWithTheirCountsAndSearchesThem() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        ClassManagerActivity teams = menu(ClassManagerActivity.class, "103", "p1");
        View row = await(teams, "钢筋二班");
        await(teams, "项目管理部");
        // The team row shows 1 in both of its count fields.
        assertEquals("1", text(row, R.id.tv_cm_zz));
        assertEquals("1", text(row, R.id.tv_cm_lc));

        EditText search = teams.findViewById(R.id.et_cm_search);
        search.setText("管理");
        shadowOf(teams).setCurrentFocus(search);
        // The search runs on Enter key-up, with the field made the current focus first.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestServer.await(() -> find(teams.getWindow().getDecorView(), "钢筋二班") == null);
        assertNotNull(find(teams.getWindow().getDecorView(), "项目管理部"));

        search.setText("木工");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // No team matches 木工, so the team row stops being shown. find must still return that view
        // here, because isShown is called on it.
        TestServer.await(() -> !find(teams.getWindow().getDecorView(), "项目管理部").isShown());
    }

    @Test
    public void projectStatisticsCountEachGroupsProjectsInConstruction() throws Exception {
        login(TestServer.PHONE, TestServer.PASSWORD);
        DataCenterProjectStatisticsActivity stats = menu(DataCenterProjectStatisticsActivity.class, "205", "");
        // Each group's line carries its total, in construction and handed over counts.
        await(stats, "南区房建项目\n项目总数：1  在建：0  交工：0");
        await(stats, "北区房建项目\n项目总数：1  在建：1  交工：0");
        await(stats, "南区市政项目\n项目总数：1  在建：0  交工：0");
    }
}
