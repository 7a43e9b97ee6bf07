/*
 * Drives the app's screens under Robolectric through whole jobs against TestServer: feedback,
 * approvals, inspections, contracts, the project map, health records, attendance and gate issuing.
 * It then asserts what each screen shows or what the server reports afterwards. setUp runs before
 * every test: it starts TestServer, clears the user held in Global and grants storage, camera and
 * location permissions. Most tests log in with the real password request, open a screen through
 * the Screens helpers and wait in TestServer.await until a condition on views, dialogs or toasts
 * holds. Picture picks are answered with a small PNG written to the cache directory. Location
 * comes from two system properties that are cleared after each use.
 */
package com.torremex.emp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torremex.emp.activity.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.baidu.mapapi.map.Marker;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.fragment.NewCargoElevatorFragment;
import com.torremex.emp.fragment.QualityTrackingFragment;
import com.torremex.emp.model.NetUserModel;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Md5Tool;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** More of the app's jobs, each through its screens as the app starts them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenJobsTest {
    /** A 32x16 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAQCAYAAAB3AH1ZAAAAJElEQVR42mOwr9//fyAxw6gDRh0w6oBRB4w6YNQBow4YaAcAAHRq+D0oRwd5AAAAAElFTkSuQmCC";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Global is static, so it is reset here; no test sees a user from an earlier test unless
        // it calls login itself.
        Global.netUserData = null;
        Global.isLogin = false;
        // With these permissions granted on the application, the screens' permission checks pass
        // and no system permission prompt gets in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A request as the app makes it, through its HTTP client; the answer's body. */
    private static String request(Request<String, ?> request) throws Exception {
        // A one-element array, because the anonymous callback can only write into an effectively
        // final local. Only onSuccess fills it, so a failed request never satisfies the wait
        // below.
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
    private static void login(String phone) throws Exception {
        // The password goes out hashed with Md5Tool.hashKey, and the answer is parsed into
        // NetUserModel. Any code other than 200 fails the test at this point, before Global is
        // touched.
        NetUserModel model = FastJsonUtils.parseObject(request(OkGo.<String>post(Api.DO_LOGIN_PASSWORD).params("phone", phone)
                .params("password", Md5Tool.hashKey(TestServer.PASSWORD))), NetUserModel.class);
        assertEquals(200, model.code);
        Global.isLogin = true;
        Global.netUserData = model.data;
    }

    /** Runs the looper until no dialog is showing: the screen's requests have been answered. */
    private static void settle() throws Exception {
        TestServer.await(() -> {
            // A single dialog still showing keeps the wait going, so an unanswered picker or
            // prompt holds it as well.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
    }

    /** Opens the picker behind the view and takes the item it shows first. */
    private static void pickFirst(Activity activity, int id) throws Exception {
        TestServer.await(() -> {
            // The click is repeated inside the wait because the picker may open only once its
            // items have loaded. Each pass clicks again until a showing dialog carries 取消.
            click(activity, id);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), "取消") != null;
        });
        // Confirms while the wheel still stands on its first item.
        clickInDialog("确定");
    }

    /** Hands the system picker's answer, a small real PNG, to the screen that asked for it. */
    private static void pickPicture(Activity screen) throws Exception {
        // The file sits in the app's own cache directory, so the screen can read it through the
        // file Uri it is handed.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
        // Takes the intent the screen started for a result. The assert makes sure it was a content
        // pick before RESULT_OK comes back with the file's Uri as data.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void feedbackWithAPickedPictureIsUploadedAndSaved() throws Exception {
        login(TestServer.PHONE);
        AddFeedbackActivity screen = open(AddFeedbackActivity.class, AddFeedbackActivity::startActivity);
        click(screen, R.id.rb_other);
        fill(screen, R.id.et_fb_desc, "考勤页面偶尔加载缓慢");
        RecyclerView grid = screen.findViewById(R.id.rl_fb);
        // Idling lays out the grid, so its first item, whose image opens the picker, exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).findViewById(R.id.image_iv).performClick();
        pickPicture(screen);
        // After one picked picture the grid holds two items.
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);

        click(screen, R.id.tv_commit);
        awaitToast("提交成功");
        // A successful submit finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anApprovedEarthworkMovesFromPendingToHandled() throws Exception {
        login(TestServer.PHONE);
        EarthWorkApprovalActivity list = menu(EarthWorkApprovalActivity.class, "217", "");
        // Parsing waits until the first badge holds text, because parseInt on an empty string
        // would throw.
        TestServer.await(() -> !badge(list, 0).isEmpty());
        int pending = Integer.parseInt(badge(list, 0));
        int handled = Integer.parseInt(badge(list, 1));

        // The row is kept: later its look button opens the process screen from the same list.
        View row = await(page(list, 0), "滨江花园一期");
        row.performClick();
        EarthWorkApprovalDetailActivity detail = next(list, EarthWorkApprovalDetailActivity.class);
        await(detail, "城西道路改造");
        assertEquals("12000", text(detail, R.id.tv_ewad_fn));
        row.findViewById(R.id.tv_ewa_look).performClick();
        EarthWorkApprovalProcessActivity process = next(list, EarthWorkApprovalProcessActivity.class);
        await(process, "审核中");
        click(process, R.id.tv_agree);
        CurrencyHandleActivity handle = next(process, CurrencyHandleActivity.class);
        fill(handle, R.id.describe_et, "同意外运");
        click(handle, R.id.sure_btn);
        awaitToast("提交成功");

        // An approval moves exactly one record between the tabs. For example, badges of 3 and 5
        // must become 2 and 6.
        TestServer.await(() -> badge(list, 0).equals(String.valueOf(pending - 1)) && badge(list, 1).equals(String.valueOf(handled + 1)));
        selectTab(list, 1);
        await(page(list, 1), "滨江花园一期");
        // The process screen, still open, updates to the approved state and hides its bottom bar
        // of actions.
        await(process, "审核通过");
        assertEquals(View.GONE, process.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void technicalInspectionsListTheirHandledRecordsAndOneOpensWithItsHandlers() throws Exception {
        login(TestServer.PHONE);
        LocalAffairsSuperviseActivity list = menu(LocalAffairsSuperviseActivity.class, "220", "");
        assertEquals("技术巡查", text(list, R.id.title_tv));
        selectTab(list, 1);
        await(page(list, 1), "高支模方案复核");
        // The handled tab must not hold the record that is still pending.
        assertNull(find(page(list, 1), "安全生产月落实情况"));
        ((XRecyclerView) page(list, 1).findViewById(R.id.xl_las_list)).refresh();
        settle();
        View row = find(page(list, 1), "高支模方案复核");
        assertNotNull(row);
        assertNull(find(page(list, 1), "塔吊基础资料补充"));

        row.performClick();
        LocalAffairsSuperviseListDetailActivity detail = next(list, LocalAffairsSuperviseListDetailActivity.class);
        RecyclerView steps = detail.findViewById(R.id.rl_lasld_process);
        // The steps list fills after the header, so the wait is on one step's remark before the
        // header fields are read.
        await(steps, "备注：同意");
        assertEquals("技术巡查详情", text(detail, R.id.title_tv));
        assertEquals("高支模方案复核", text(detail, R.id.tv_lasld_title));
        assertEquals("处理人：张建国", text(detail, R.id.tv_lasld_clr));
        assertNotNull(find(steps, "处理人：李明"));
        await(steps, "备注：方案已复核");
    }

    @Test
    public void aProjectWithoutCamerasShowsTheEmptyViewInsteadOfLoading() throws Exception {
        login(TestServer.PHONE);
        MonitorDeviceListActivity cameras = open(MonitorDeviceListActivity.class, host -> MonitorDeviceListActivity.startActivity(host, "p2"));
        await(cameras, "暂无数据，点击重试");
    }

    @Test
    public void pickersOpenedThroughTheirHelpersAnswerTheCallerAndTheElevatorHelperOpensTheList() throws Exception {
        login(TestServer.PHONE);
        // A bare Activity as host records the intents that the helpers start, without running the
        // pickers themselves.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseWeekMonthActivity.startActivity(host, "2025-06-02", "2025-06-08", 1);
        // Each helper must start its screen for a result with the request code it was given: 1
        // here, 2 below.
        assertEquals(1, shadowOf(host).getNextStartedActivityForResult().requestCode);
        SearchPostActivity.startActivity(host, 1, 2);
        assertEquals(2, shadowOf(host).getNextStartedActivityForResult().requestCode);

        CargoElevatorActivity elevators = open(CargoElevatorActivity.class, h -> NewCargoElevatorFragment.startActivity(h, "p1"));
        await(elevators, "设备编号：SJ-001");
    }

    /** Scrolls the list to its end; the rows that it holds once the next page, if any, has come. */
    private static int loadMore(Activity activity, RecyclerView list) throws Exception {
        // Settling first makes sure no earlier page load is still in flight when the end of the
        // list is reached.
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // An XRecyclerView loads more when scrolling goes idle at its end. Other lists sit in a
        // refreshLayout, which is pulled up by a touch going down near its bottom edge and up at
        // the top.
        if (list instanceof XRecyclerView) {
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        } else {
            View refresh = activity.findViewById(R.id.refreshLayout);
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, refresh.getHeight() - 1, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 0, 0));
        }
        settle();
        // The count after the second settle includes any next page that came.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aFullPageOfDustDevicesOrProgressEntriesLoadsTheNextPageNotTheFirstAgain() throws Exception {
        login(TestServer.PHONE);
        DustMonitorListActivity dust = open(DustMonitorListActivity.class, host -> DustMonitorListActivity.startActivity(host, "城西道路改造", "p3"));
        await(dust, "设备编号：YC-P3-01");
        RecyclerView devices = dust.findViewById(R.id.xl_ml_list);
        int shown = devices.getAdapter().getItemCount();
        // Loading more must leave the dust list as it was; a repeat of the first page would make
        // the count grow.
        assertEquals(shown, loadMore(dust, devices));

        ProjectProgressActivity progress = open(ProjectProgressActivity.class, host -> ProjectProgressActivity.startActivity(host, "p3"));
        await(progress, "城西道路改造第1标段");
        RecyclerView entries = progress.findViewById(R.id.progress_recyclerview);
        // The progress list reaches 15 entries once its next page has come.
        assertEquals(15, loadMore(progress, entries));
    }

    @Test
    public void aMonthPickedForTheProgressListShowsTheEntriesReportedByItsEnd() throws Exception {
        login(TestServer.PHONE);
        ProjectProgressActivity progress = open(ProjectProgressActivity.class, host -> ProjectProgressActivity.startActivity(host, "p1"));
        await(progress, "7800万元");
        click(progress, R.id.layout_month);
        List<NumberPicker> wheels = new ArrayList<>();
        // The month dialog's wheels are collected in view order: the year wheel first, then the
        // month wheel.
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // Year wheel value 15 and month wheel value 0; the label asserted below reads them as
        // 2025-01.
        wheels.get(0).setValue(2025 - 2010);
        wheels.get(1).setValue(0);
        clickInDialog("确定");
        assertEquals("2025-01", text(progress, R.id.month_tv));
        // The old month's figure must disappear before the new one is checked, so the check sees
        // the reloaded list.
        TestServer.await(() -> find(progress.getWindow().getDecorView(), "7800万元") == null);
        assertNotNull(find(progress.getWindow().getDecorView(), "4200万元"));
    }

    /**
     * Walks the view tree depth first, so the wheels keep their layout order.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
    }

    @Test
    public void aSafetyTrackingWeekWithoutIssuesClearsTheIssuesOfTheWeekShownBefore() throws Exception {
        login(TestServer.PHONE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QualityTrackingFragment safety = new QualityTrackingFragment(0, 2, "p1");
        // commitNow attaches the fragment at once, so its views and first request exist before
        // settle waits on them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, safety).commitNow();
        settle();
        // the week that ChooseWeekMonthActivity hands back
        safety.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("startDataStr", "2025-06-01").putExtra("endDataStr", "2025-06-07"));
        await(host, "临边防护栏杆缺失");
        // The second week has no issues, and the wait passes only once the row from the first week
        // is cleared.
        safety.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("startDataStr", "2025-06-08").putExtra("endDataStr", "2025-06-14"));
        TestServer.await(() -> find(host.getWindow().getDecorView(), "临边防护栏杆缺失") == null);
    }

    /** 合同管理 → 我的合同. */
    private static TaskContractActivity myContracts() throws Exception {
        ContractManagerActivity contracts = menu(ContractManagerActivity.class, "215", "");
        // The 我的合同 entry is tapped on the contract management screen, and the screen it starts is
        // returned.
        await(contracts, "我的合同").performClick();
        return next(contracts, TaskContractActivity.class);
    }

    @Test
    public void aContractsPayStageOpensItsProgressPaymentsFromTheServersRecord() throws Exception {
        login(TestServer.PHONE);
        TaskContractActivity mine = myContracts();
        await(mine, "滨江花园一期施工总承包").findViewById(R.id.tv_tc_info).performClick();
        StageActivity stages = next(mine, StageActivity.class);
        await(stages, "支付阶段").performClick();
        PayStageActivity pay = next(stages, PayStageActivity.class);
        // The pay stage screen loads first, and settling keeps the tap from landing on a list that
        // is still empty.
        settle();
        await(pay, "进度款").performClick();

        CurrencyTitleFileActivity files = next(pay, CurrencyTitleFileActivity.class);
        assertEquals("进度款", text(files, R.id.title_tv));
        // The first record, found by its date, must carry both of its payment figures; the second
        // record's total can be anywhere on screen.
        View first = await(files, "2024-12-20");
        assertNotNull(find(first, "本次总支付：2400万元"));
        assertNotNull(find(first, "农民工支付：500万元"));
        assertNotNull(find(files.getWindow().getDecorView(), "本次总支付：2100万元"));
    }

    @Test
    public void theProjectMapHoldsAMarkerAtEachProjectPointThatTheServerSends() throws Exception {
        login(TestServer.PHONE);
        // Fetches the project points directly, with the same request and entId d1, so the markers
        // can be compared with what the server actually sends.
        JSONArray points = JSONObject.parseObject(request(OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST).params("entId", "d1"))).getJSONArray("data");
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) expected.add(points.getJSONObject(i).getString("gpsPoint"));
        List<?> markers;
        // The two properties give the screen its location. They are cleared in finally, even when
        // the wait fails.
        System.setProperty("emp.location.lat", "30.27");
        System.setProperty("emp.location.lng", "120.15");
        try {
            MapStateActivity screen = menu(MapStateActivity.class, "201", "");
            // The map's overlays list is read by reflection once. The wait then watches the same
            // list object grow.
            markers = ReflectionHelpers.getField(((MapView) screen.findViewById(R.id.map_view)).getMap(), "overlays");
            TestServer.await(() -> markers.size() == expected.size());
        } finally {
            System.clearProperty("emp.location.lat");
            System.clearProperty("emp.location.lng");
        }
        // Each marker's position is rebuilt as "longitude,latitude" to match the gpsPoint strings.
        // Equality needs the same order and the same number formatting.
        for (Object m : markers) shown.add(((Marker) m).getPosition().longitude + "," + ((Marker) m).getPosition().latitude);
        // Without this check, two empty lists would pass the equality below.
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
    }

    @Test
    public void selfInformationShowsTheUserAndSavesAPickedHeadPhoto() throws Exception {
        login("13800000001");
        SelfInformationActivity screen = open(SelfInformationActivity.class, SelfInformationActivity::startActivity);
        assertEquals("李明", text(screen, R.id.real_name_tv));
        assertEquals("13800000001", text(screen, R.id.mobile_tv));

        click(screen, R.id.layout_head);
        // Chooses the album option in the head photo dialog, which leads to the content pick.
        clickInDialog("从相册选择");
        pickPicture(screen);
        awaitToast("头像保存成功");
        // After saving, Global holds the new portrait path.
        String portrait = Global.netUserData.userInfo.portrait;
        assertTrue(portrait.endsWith(".jpg"));

        // A fresh login reads the portrait from the server, so equality shows that the server
        // saved it, not only Global.
        login("13800000001");
        assertEquals(portrait, Global.netUserData.userInfo.portrait);
    }

    @Test
    public void aSavedHealthRecordCountsInTheDefenceStatistics() throws Exception {
        login(TestServer.PHONE);
        HealthDefenseActivity defense = menu(HealthDefenseActivity.class, "229", "");
        // Waits for the totals to load, because parseInt on empty text would throw.
        TestServer.await(() -> !text(defense, R.id.tv_rylj).isEmpty());
        int today = Integer.parseInt(text(defense, R.id.tv_rydj));
        int all = Integer.parseInt(text(defense, R.id.tv_rylj));

        HealthRegisterActivity form = open(HealthRegisterActivity.class, HealthRegisterActivity::startActivity);
        // The form shows a dialog on opening; it is confirmed before filling.
        clickInDialog("确定");
        TestServer.await(() -> form.findViewById(R.id.sure_btn).getVisibility() == View.VISIBLE);
        fill(form, R.id.et_name, "陈立新");
        fill(form, R.id.et_department, "钢筋二班");
        fill(form, R.id.et_idcards, "110101199909090099");
        fill(form, R.id.et_phone, "13900000099");
        fill(form, R.id.et_now_address, "滨江路工人宿舍");
        fill(form, R.id.et_family, "家人健康");
        fill(form, R.id.et_travel, "未外出");
        fill(form, R.id.et_party, "无");
        fill(form, R.id.et_travel_tool, "步行");
        fill(form, R.id.et_class, "钢筋二班");
        fill(form, R.id.et_verify, "张建国");
        fill(form, R.id.et_village, "王村主任 13900000098");
        // Each of these seven pickers is opened and confirmed on its first item.
        for (int id : new int[]{R.id.tv_epidemic, R.id.tv_health, R.id.tv_channel, R.id.tv_stop, R.id.tv_stop_date, R.id.tv_contact, R.id.tv_return_date}) {
            pickFirst(form, id);
        }
        ReflectionHelpers.setStaticField(DoubleUtils.class, "last", -1L); // the double-tap guard outlives a test; the fake clock restarts
        click(form, R.id.sure_btn);
        awaitToast("保存成功");

        HealthDefenseActivity after = menu(HealthDefenseActivity.class, "229", "");
        // The reopened statistics must count one more record overall and one more for today.
        TestServer.await(() -> String.valueOf(all + 1).equals(text(after, R.id.tv_rylj)));
        assertEquals(String.valueOf(today + 1), text(after, R.id.tv_rydj));
        click(after, R.id.ll_rydj);
        DefenseStatisticsActivity registered = next(after, DefenseStatisticsActivity.class);
        await(registered, "陈立新");
    }

    /** A clocking of the user on the project now, as the phone's clock-in sends it. */
    private static void clockIn(String userId, String projectId) throws Exception {
        // A check-in with state 0, no workerId and no photo path, sent as a plain request.
        request(OkGo.<String>post(Api.DO_KAOQIN_LOCATION_DAKA).params("userId", userId).params("state", "0").params("locationName", "滨江路88号")
                .params("projectId", projectId).params("photoPath", ""));
    }

    /** The clockings of today that the person's attendance lists, by a user's or a worker's id. */
    private static int clockingsToday(String id) throws Exception {
        // Locale.ROOT keeps the date digits ASCII whatever the default locale is.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // Counts the attendList entries for project p1 on today's date.
        return JSONObject.parseObject(request(OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL).params("day", day).params("selectUserId", id)
                .params("proId", "p1"))).getJSONObject("data").getJSONArray("attendList").size();
    }

    @Test
    public void aTappedRankingRowOpensItsProjectsEfficiency() throws Exception {
        login(TestServer.PHONE);
        EfficiencyAnalysisActivity analysis = menu(EfficiencyAnalysisActivity.class, "206", "p1");
        await(analysis, "项目综合效能排名").performClick();
        RankingActivity ranking = next(analysis, RankingActivity.class);
        click(ranking, R.id.ll_view);
        // Tapping the ranking row must start the project efficiency screen.
        next(ranking, EfficacyProjectActivity.class);
    }

    @Test
    public void todaysEfficiencyShowsTheScoresOfAProjectOfAnyArea() throws Exception {
        login(TestServer.PHONE);
        EfficacyProjectActivity screen = open(EfficacyProjectActivity.class, host -> EfficacyProjectActivity.startActivity(host, "p2", "0"));
        // The rank text is empty until the scores load.
        TestServer.await(() -> !text(screen, R.id.xmlz_rank_tv).isEmpty());
        assertEquals("1/1", text(screen, R.id.xmlz_rank_tv));
        click(screen, R.id.layout_xmzhxn);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog opened from the composite efficiency row must show how that score is made up.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "（项目经理考勤得分 + 总监考勤得分 + 履职效能）÷ 3"));
    }

    @Test
    public void theGroupsProjectMonitorCountsEachUnitOnSiteToday() throws Exception {
        login("13800000001");
        // One clocking for u2 on p1 today, so the monitor has someone on site.
        clockIn("u2", "p1");
        DataCenterProjectStatisticsActivity stats = menu(DataCenterProjectStatisticsActivity.class, "205", "");
        await(stats, "南区房建项目\n项目总数：1  在建：0  交工：0");
        ListView groups = stats.findViewById(R.id.lv_list);
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        ProjectMonitorActivity monitor = next(stats, ProjectMonitorActivity.class);
        await(monitor, "滨江花园一期");
        List<String> people = new ArrayList<>();
        collect(monitor.getWindow().getDecorView(), people);
        // 重点工程中心, 监理单位, 检测单位, 跟踪审计, 施工单位, then the managers on site
        assertEquals("1人", people.get(1));
        int units = 0;
        // The first five counts must add up to the sixth. For example, 0+1+0+0+0 gives "1人".
        for (int i = 0; i < 5; i++) units += Integer.parseInt(people.get(i).replace("人", ""));
        assertEquals(people.get(5), units + "人");
    }

    private static void collect(View view, List<String> people) {
        // Every TextView whose text ends in 人 is taken in depth-first order, so the list indexes
        // follow the layout.
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith("人")) {
            people.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), people);
        }
    }

    @Test
    public void aContractShowsItsTypeAndItsBuildStageRecords() throws Exception {
        login(TestServer.PHONE);
        TaskContractActivity mine = myContracts();
        View row = await(mine, "滨江花园一期施工总承包");
        row.findViewById(R.id.tv_tc_look).performClick();
        TaskContractLookActivity look = next(mine, TaskContractLookActivity.class);
        // The contract's type shows as the checked house box once it has loaded.
        TestServer.await(() -> ((CheckBox) look.findViewById(R.id.cb_house)).isChecked());

        row.findViewById(R.id.tv_tc_info).performClick();
        StageActivity stages = next(mine, StageActivity.class);
        await(stages, "建设阶段").performClick();
        BuildStageActivity build = next(stages, BuildStageActivity.class);
        settle();
        await(build, "经济签证金额及审批表扫描件").performClick();
        CurrencyTitleFileActivity files = next(build, CurrencyTitleFileActivity.class);
        View record = await(files, "基坑支护变更签证");
        assertNotNull(find(record, "2024-09-15"));
        // The record row must show its date, the figure 86 and its attachment.
        assertNotNull(find(record, "86"));
        assertNotNull(find(record, "附件01"));
    }

    @Test
    public void aWorkerOfATeamOpensTheirOwnAttendance() throws Exception {
        login("13800000001");
        clockIn("u2", "p1");
        IncumbencyListActivity teams = open(IncumbencyListActivity.class, host -> IncumbencyListActivity.startActivity(host, "p1", 1));
        await(teams, "项目管理部").findViewById(R.id.tv_ib_count).performClick();
        PresentWorkerListActivity workers = next(teams, PresentWorkerListActivity.class);
        await(workers, "李明").findViewById(R.id.kaoqin_btn).performClick();
        PersonalKaoqinActivity attendance = next(workers, PersonalKaoqinActivity.class);
        // The worker list passes the worker id w2, not the user id, as the person whose attendance
        // is shown.
        assertEquals("w2", attendance.getIntent().getStringExtra("selectUserId"));
        RecyclerView day = attendance.findViewById(R.id.kaoqin_recyclerView);
        TestServer.await(() -> day.getAdapter().getItemCount() >= 1);
        assertEquals("“李明”考勤", text(attendance, R.id.title_tv));
    }

    @Test
    public void aProxyClockingCountsForTheClockedWorkerOnly() throws Exception {
        login("13800000001");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the clocking's sound
        // Counts for both ids before the clocking, so the checks below compare differences.
        int operator = clockingsToday("w2"), clocked = clockingsToday("w1");
        System.setProperty("emp.location.lat", "30.27");
        System.setProperty("emp.location.lng", "120.15");
        AuxiliaryActivity screen;
        try {
            screen = open(AuxiliaryActivity.class, AuxiliaryActivity::startActivity);
            // Confirms the dialog that the screen shows on opening, while the location properties
            // are still set.
            clickInDialog("确定");
        } finally {
            System.clearProperty("emp.location.lat");
            System.clearProperty("emp.location.lng");
        }
        click(screen, R.id.layout_daka_btn);
        File face = File.createTempFile("face", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(face.toPath(), Base64.getDecoder().decode(PNG));
        // Clocking in asks for face recognition. The answer names worker u1, 张建国, with a picture
        // and a score.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecogniseFaceActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("xsd_score", 95f)
                .putExtra("caiji_pic_path", face.getPath()).putExtra("worker_id", "u1").putExtra("worker_name", "张建国"));
        clickInDialog("我知道了");

        // Only w1's clockings grow by one; w2's stay as they were.
        assertEquals(clocked + 1, clockingsToday("w1"));
        assertEquals(operator, clockingsToday("w2"));
    }

    @Test
    public void seededWorkersAreIssuedToTheGateMachines() throws Exception {
        login(TestServer.PHONE);
        RealNameMonitorActivity screen = menu(RealNameMonitorActivity.class, "213", "p1");
        for (String idCard : new String[]{"11010119880606004X", "110101198502020022"}) { // 赵大勇, 李明
            // Clears earlier toasts, so awaitToast cannot be satisfied by the previous id card's
            // success.
            ShadowToast.reset();
            fill(screen, R.id.idcard_et, idCard);
            click(screen, R.id.issue_btn);
            clickInDialog("汉王");
            awaitToast("下发成功");
            // After each issue the screen starts IssueRealNameActivity.
            next(screen, IssueRealNameActivity.class);
        }
    }

    @Test
    public void aFileWarningRowOpensItsContractsStages() throws Exception {
        login(TestServer.PHONE);
        FileWarningActivity warnings = menu(FileWarningActivity.class, "223", "");
        // Tapping the warned contract must open its stages.
        await(warnings, "滨江花园一期施工总承包").performClick();
        StageActivity stages = next(warnings, StageActivity.class);
        await(stages, "建设阶段");
    }
}
