/*
 * Opens SettingActivity after starting TestServer and exercises the app update check in three
 * ways: tapping the update row, calling requestVersion with false, and lowering the installed
 * versionCode. Each check waits for its reply, then asserts on toasts, alert dialogs or the
 * started intent. Api.CHECK_APP_VERSION is a static that one test changes and restores.
 */
package com.torremex.emp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check against the server stand-in, whose seed holds version 35 (the app's own). */
@RunWith(RobolectricTestRunner.class)
public class AppVersionUtilsTest {
    private SettingActivity settings;

    @Before
    public void openSettings() throws Exception {
        TestServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.startActivity(host);
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void checkingForUpdatesInTheSettingsSaysTheAppIsUpToDate() throws Exception {
        // The update row runs the explicit check, which reports an up-to-date app with a toast.
        settings.findViewById(R.id.layout_update).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // Equal versions show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theCheckAtStartIsSilentWhenUpToDateButShowsAFailure() throws Exception {
        AppVersionUtils.requestVersion(settings, false);
        // Waiting for OkGo to finish all calls and then idling the main looper ensures the reply
        // was handled, so zero toasts means the check stayed silent rather than unfinished.
        TestServer.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        String url = Api.CHECK_APP_VERSION;
        // Pointing the check at a path that does not exist forces a failed reply.
        Api.CHECK_APP_VERSION = Api.DOMAIN_URL + "app/noSuchPath";
        try {
            AppVersionUtils.requestVersion(settings, false);
            TestServer.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            // Restored in finally so later tests sharing the static get the real URL even if the
            // wait throws.
            Api.CHECK_APP_VERSION = url;
        }
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The failure toast is long and its text contains "2000".
        assertTrue(ShadowToast.getTextOfLatestToast().contains("2000"));
    }

    @Test
    public void anOlderInstalledAppIsOfferedTheSeedsVersionToDownload() throws Exception {
        // Lowering the installed versionCode in Robolectric's package info to 34 makes the
        // server's version newer.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 34;

        settings.findViewById(R.id.layout_update).performClick();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's title names the offered version.
        assertTrue(shadowOf(prompt).getTitle().toString().contains("0.3.5"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handler start the download intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download opens in a viewer as an ACTION_VIEW intent on the APK URL under DOMAIN_URL,
        // with no toast along the way.
        assertEquals(Api.DOMAIN_URL + "static/emp/app/emp-0.3.5.apk", download.getDataString());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
