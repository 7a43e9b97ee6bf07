/*
 * Calls EmpApplication.showResultToast and showCodeToast on a bare activity and checks the toast,
 * the dialog, the started activity and the login state in Global and SpUtils. A failed request is
 * explained first by network state and then by HTTP status. Code 8000 depends on login: when
 * logged in it turns off auto login and shows a dialog that cannot be dismissed and leads to
 * IdentityActivity; when logged out it restores the user saved earlier.
 */
package com.torremex.emp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.Response;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.activity.IdentityActivity;
import com.torremex.emp.model.NetUser;
import com.torremex.emp.model.NetUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What every screen shows when a request fails or the server answers with an error code. */
@RunWith(RobolectricTestRunner.class)
public class RequestFailureToastTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Global is static and shared across tests, so each test starts logged out.
        Global.netUserData = null;
        Global.isLogin = false;
    }

    private static Response<String> failed(int code) {
        // Only the status code is set; body, raw response and exception are null.
        return new Response<>(null, code, "", null);
    }

    @Test
    public void aFailedRequestIsExplainedByNetworkStateAndHttpCode() {
        EmpApplication.showResultToast(activity, failed(404));
        assertEquals("您访问的接口不存在", ShadowToast.getTextOfLatestToast());
        EmpApplication.showResultToast(activity, failed(500));
        // With Robolectric's default network up, 404 and 500 each get their own text.
        assertEquals("服务器响应异常，请稍后再访问", ShadowToast.getTextOfLatestToast());

        // With no active network the network message replaces the HTTP one, so the same 404 now
        // gives different text.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EmpApplication.showResultToast(activity, failed(404));
        assertEquals("当前网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorCodeShowsTheServersMessageOnlyWhenThereIsOne() {
        EmpApplication.showCodeToast(activity, 500, "项目不存在");
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        EmpApplication.showCodeToast(activity, 500, "");
        // An empty server message shows no toast, so the count stays at the one from the first
        // call.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aLoginTakenOverElsewhereLogsOutWithABlockingDialog() {
        Global.netUserData = new NetUserData();
        Global.isLogin = true;
        // Auto login starts true so the test can see it cleared.
        SpUtils.put(activity, "EMP_IS_AUTO_LOGIN", true);

        EmpApplication.showCodeToast(activity, 8000, "重复登录");

        // The default passed is true, so false proves a stored false rather than a missing key.
        assertEquals(false, SpUtils.get(activity, "EMP_IS_AUTO_LOGIN", true));
        // A logged-in 8000 shows only the dialog, never a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the button is the only way out.
        assertTrue(!shadowOf(dialog).isCancelable());
        assertEquals("您的账号在另一台设备上登录，您已下线！", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling lets the button's handler start IdentityActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IdentityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeEightThousandWithoutALoginRestoresTheStoredOne() throws Exception {
        Global.netUserData = new NetUserData();
        Global.netUserData.userInfo = new NetUser();
        Global.netUserData.userInfo.id = "u1";
        // Saves the current Global user to storage; clearing Global afterwards leaves only the
        // stored copy.
        UserUtils.saveUserInfoAsAes(activity);
        Global.netUserData = null;

        EmpApplication.showCodeToast(activity, 8000, "重复登录");

        // isLogin was false from setup, so true here proves showCodeToast restored the login.
        assertTrue(Global.isLogin);
        assertEquals("u1", Global.netUserData.userInfo.id);
        assertNull(ShadowDialog.getLatestDialog());
        // The restore happens without any dialog or toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
