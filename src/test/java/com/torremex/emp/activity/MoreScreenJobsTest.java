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
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.model.NetUserModel;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Md5Tool;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** More of the app's jobs, each through its screens as the app starts them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenJobsTest {
    /** A 32x16 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAQCAYAAAB3AH1ZAAAAJElEQVR42mOwr9//fyAxw6gDRh0w6oBRB4w6YNQBow4YaAcAAHRq+D0oRwd5AAAAAElFTkSuQmCC";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Global.netUserData = null;
        Global.isLogin = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A request as the app makes it, through its HTTP client; the answer's body. */
    private static String request(Request<String, ?> request) throws Exception {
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
        NetUserModel model = FastJsonUtils.parseObject(request(OkGo.<String>post(Api.DO_LOGIN_PASSWORD).params("phone", phone)
                .params("password", Md5Tool.hashKey(TestServer.PASSWORD))), NetUserModel.class);
        assertEquals(200, model.code);
        Global.isLogin = true;
        Global.netUserData = model.data;
    }

    /** Runs the looper until no dialog is showing: the screen's requests have been answered. */
    private static void settle() throws Exception {
        TestServer.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
    }

    /** Opens the picker behind the view and takes the item it shows first. */
    private static void pickFirst(Activity activity, int id) throws Exception {
        TestServer.await(() -> {
            click(activity, id);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), "取消") != null;
        });
        clickInDialog("确定");
    }

    /** Hands the system picker's answer, a small real PNG, to the screen that asked for it. */
    private static void pickPicture(Activity screen) throws Exception {
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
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
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).findViewById(R.id.image_iv).performClick();
        pickPicture(screen);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);

        click(screen, R.id.tv_commit);
        awaitToast("提交成功");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anApprovedEarthworkMovesFromPendingToHandled() throws Exception {
        login(TestServer.PHONE);
        EarthWorkApprovalActivity list = menu(EarthWorkApprovalActivity.class, "217", "");
        TestServer.await(() -> !badge(list, 0).isEmpty());
        int pending = Integer.parseInt(badge(list, 0));
        int handled = Integer.parseInt(badge(list, 1));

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

        TestServer.await(() -> badge(list, 0).equals(String.valueOf(pending - 1)) && badge(list, 1).equals(String.valueOf(handled + 1)));
        selectTab(list, 1);
        await(page(list, 1), "滨江花园一期");
        await(process, "审核通过");
        assertEquals(View.GONE, process.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void technicalInspectionsListTheirHandledRecordsAndOneOpensWithItsHandlers() throws Exception {
        login(TestServer.PHONE);
        LocalAffairsSuperviseActivity list = menu(LocalAffairsSuperviseActivity.class, "220", "");
        assertEquals("技术巡查", text(list, R.id.title_tv));
        selectTab(list, 1);
        View row = await(page(list, 1), "高支模方案复核");
        assertNull(find(page(list, 1), "安全生产月落实情况"));

        row.performClick();
        LocalAffairsSuperviseListDetailActivity detail = next(list, LocalAffairsSuperviseListDetailActivity.class);
        RecyclerView steps = detail.findViewById(R.id.rl_lasld_process);
        await(steps, "备注：同意");
        assertEquals("技术巡查详情", text(detail, R.id.title_tv));
        assertEquals("高支模方案复核", text(detail, R.id.tv_lasld_title));
        assertEquals("处理人：张建国", text(detail, R.id.tv_lasld_clr));
        assertNotNull(find(steps, "处理人：李明"));
        await(steps, "备注：方案已复核");
    }

    @Test
    public void aContractsPayStageOpensItsProgressPaymentsFromTheServersRecord() throws Exception {
        login(TestServer.PHONE);
        ContractManagerActivity contracts = menu(ContractManagerActivity.class, "215", "");
        await(contracts, "我的合同").performClick();
        TaskContractActivity mine = next(contracts, TaskContractActivity.class);
        await(mine, "滨江花园一期施工总承包").findViewById(R.id.tv_tc_info).performClick();
        StageActivity stages = next(mine, StageActivity.class);
        await(stages, "支付阶段").performClick();
        PayStageActivity pay = next(stages, PayStageActivity.class);
        settle();
        await(pay, "进度款").performClick();

        CurrencyTitleFileActivity files = next(pay, CurrencyTitleFileActivity.class);
        assertEquals("进度款", text(files, R.id.title_tv));
        View first = await(files, "2024-12-20");
        assertNotNull(find(first, "本次总支付：2400万元"));
        assertNotNull(find(first, "农民工支付：500万元"));
        assertNotNull(find(files.getWindow().getDecorView(), "本次总支付：2100万元"));
    }

    @Test
    public void theProjectMapHoldsAMarkerAtEachProjectPointThatTheServerSends() throws Exception {
        login(TestServer.PHONE);
        JSONArray points = JSONObject.parseObject(request(OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST).params("entId", "d1"))).getJSONArray("data");
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) expected.add(points.getJSONObject(i).getString("gpsPoint"));
        List<?> markers;
        System.setProperty("emp.location.lat", "30.27");
        System.setProperty("emp.location.lng", "120.15");
        try {
            MapStateActivity screen = menu(MapStateActivity.class, "201", "");
            markers = ReflectionHelpers.getField(((MapView) screen.findViewById(R.id.map_view)).getMap(), "overlays");
            TestServer.await(() -> markers.size() == expected.size());
        } finally {
            System.clearProperty("emp.location.lat");
            System.clearProperty("emp.location.lng");
        }
        for (Object m : markers) shown.add(((Marker) m).getPosition().longitude + "," + ((Marker) m).getPosition().latitude);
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
        clickInDialog("从相册选择");
        pickPicture(screen);
        awaitToast("头像保存成功");
        String portrait = Global.netUserData.userInfo.portrait;
        assertTrue(portrait.endsWith(".jpg"));

        login("13800000001");
        assertEquals(portrait, Global.netUserData.userInfo.portrait);
    }

    @Test
    public void aSavedHealthRecordCountsInTheDefenceStatistics() throws Exception {
        login(TestServer.PHONE);
        HealthDefenseActivity defense = menu(HealthDefenseActivity.class, "229", "");
        TestServer.await(() -> !text(defense, R.id.tv_rylj).isEmpty());
        int today = Integer.parseInt(text(defense, R.id.tv_rydj));
        int all = Integer.parseInt(text(defense, R.id.tv_rylj));

        HealthRegisterActivity form = open(HealthRegisterActivity.class, HealthRegisterActivity::startActivity);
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
        for (int id : new int[]{R.id.tv_epidemic, R.id.tv_health, R.id.tv_channel, R.id.tv_stop, R.id.tv_stop_date, R.id.tv_contact, R.id.tv_return_date}) {
            pickFirst(form, id);
        }
        ReflectionHelpers.setStaticField(DoubleUtils.class, "last", -1L); // the double-tap guard outlives a test; the fake clock restarts
        click(form, R.id.sure_btn);
        awaitToast("保存成功");

        HealthDefenseActivity after = menu(HealthDefenseActivity.class, "229", "");
        TestServer.await(() -> String.valueOf(all + 1).equals(text(after, R.id.tv_rylj)));
        assertEquals(String.valueOf(today + 1), text(after, R.id.tv_rydj));
        click(after, R.id.ll_rydj);
        DefenseStatisticsActivity registered = next(after, DefenseStatisticsActivity.class);
        await(registered, "陈立新");
    }
}
