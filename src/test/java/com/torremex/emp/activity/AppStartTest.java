/*
 * Covers the launch and login flows against the stub server. It checks routing from the welcome
 * screen with and without a stored login, login with the right, a wrong and an empty password, and
 * the main screen's menus, tabs and feedback row. Each test clears the static login state first.
 * Screens that the app starts after a server answer are awaited by pumping the main looper.
 */
package com.torremex.emp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.model.NetUser;
import com.torremex.emp.model.NetUserData;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, the login and the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // Global's fields are static, so a previous test's user and login flag are cleared here.
        Global.netUserData = null;
        Global.isLogin = false;
    }

    private Intent awaitStarted(final Activity from) throws Exception {
        // Peeks until an activity has been started, then consumes that intent, so a later call
        // sees the activity started after it.
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void withoutStoredLoginTheWelcomeScreenOpensTheLogin() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(IdentityActivity.class.getName(), awaitStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreen() throws Exception {
        // Stores an encrypted user and the auto-login flag, then clears Global. Only the stored
        // copy can then send the welcome screen to the main screen and bring the user id back.
        Global.netUserData = new NetUserData();
        Global.netUserData.userInfo = new NetUser();
        Global.netUserData.userInfo.id = "u1";
        UserUtils.saveUserInfoAsAes(app);
        SpUtils.put(app, "EMP_IS_AUTO_LOGIN", true);
        Global.netUserData = null;

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), awaitStarted(welcome).getComponent().getClassName());
        // The welcome screen must finish itself and restore both the login flag and the stored
        // user.
        assertTrue(welcome.isFinishing());
        assertTrue(Global.isLogin);
        assertEquals("u1", Global.netUserData.userInfo.id);
    }

    private IdentityActivity openLogin() {
        // A plain host activity starts the login screen through IdentityActivity's own helper, so
        // the test builds the screen from the intent the app creates.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityActivity.startActivity(host);
        return Robolectric.buildActivity(IdentityActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void login(IdentityActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void theRightPasswordReachesTheMainScreenWithTheUsersProjects() throws Exception {
        IdentityActivity login = openLogin();
        login(login, TestServer.PHONE, TestServer.PASSWORD);
        Intent main = awaitStarted(login);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(Global.isLogin);
        assertEquals(TestServer.PHONE, Global.netUserData.userInfo.phone);
        // The Boolean default makes get read a boolean, so the stored flag compares equal to true.
        assertEquals(true, SpUtils.get(app, "EMP_IS_AUTO_LOGIN", false));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.tab_recyclerView);
        // The tab list is already filled after setup. The project tree is polled until its rows
        // arrive.
        assertTrue(tabs.getAdapter().getItemCount() > 0);
        final ListView tree = activity.findViewById(R.id.project_tree);
        TestServer.await(() -> tree.getAdapter().getCount() > 0);
    }

    @Test
    public void aWrongPasswordStaysWithTheServersMessage() throws Exception {
        IdentityActivity login = openLogin();
        login(login, TestServer.PHONE, "654321");
        // A wrong password still gets an answer: its message appears as the latest toast, and no
        // screen opens.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!Global.isLogin);
    }

    @Test
    public void anEmptyPasswordSendsNoRequest() throws Exception {
        IdentityActivity login = openLogin();
        login(login, TestServer.PHONE, "");

        // The toast is checked at once, without pumping the looper, because the empty field is
        // caught before any request is made.
        assertEquals("亲，请输入密码哦", ShadowToast.getTextOfLatestToast());
        // The wait and the pump give a stray request the chance to answer. A count of exactly one
        // toast shows that no second one came.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }


    @Test
    public void menuItemsAndTheFeedbackRowOpenTheirScreens() throws Exception {
        IdentityActivity login = openLogin();
        login(login, TestServer.PHONE, TestServer.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(login)).setup().get();
        final View decor = main.getWindow().getDecorView();
        // The menu's labels appear only once the looper has delivered the server's answer, so the
        // test waits for the label before clicking.
        TestServer.await(() -> Screens.find(decor, "劳务统计") != null);

        Screens.find(decor, "劳务统计").performClick();

        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(DataCenterLaborStatisticsActivity.class.getName(), screen.getComponent().getClassName());
        // setup runs the statistics screen through create, start and resume, so the test fails if
        // any of those throws.
        Robolectric.buildActivity(DataCenterLaborStatisticsActivity.class, screen).setup();

        Screens.find(decor, "工作台").performClick();
        TestServer.await(() -> Screens.find(decor, "监理") != null);
        // The entry is searched only inside the parent of the supervision heading, so the item
        // under that heading is the one clicked.
        Screens.find((View) Screens.find(decor, "监理").getParent(), "质量跟踪").performClick();
        screen = shadowOf(main).getNextStartedActivity();
        assertEquals(SafeManageListActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(2, screen.getIntExtra("flag", 0));

        Screens.find(decor, "我的").performClick();
        Screens.click(main, R.id.layout_wtfk);
        // The looper runs once so that anything the click posted has run before the started intent
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(AddFeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
