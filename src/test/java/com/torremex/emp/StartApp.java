/*
 * Walks through the app's start in one test. It starts the stub server, builds the launcher
 * screen, follows each started intent by building that activity, and prints every screen's visible
 * texts. On the login screen it types the phone and password from system properties, falling back
 * to TestServer's account, then clicks login. If the main screen comes up, it opens the workbench
 * tab and prints again.
 */
package com.torremex.emp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torremex.emp.activity.IdentityActivity;
import com.torremex.emp.activity.MainActivity;
import com.torremex.emp.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the server stand-in with its seed, starts the app from the manifest's
 * launcher under Robolectric, logs in with -Demp.phone / -Demp.password (the seed's user by
 * default) and prints each screen reached and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        Intent routed = next(welcome);
        // The next screen's class is loaded from the intent's component name. asSubclass fails at
        // once if that class isn't an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(routed.getComponent().getClassName())
                .asSubclass(Activity.class), routed).setup().get();
        print(screen);
        if (screen instanceof IdentityActivity) {
            ((EditText) screen.findViewById(R.id.phone_et)).setText(System.getProperty("emp.phone", TestServer.PHONE));
            ((EditText) screen.findViewById(R.id.password_et)).setText(System.getProperty("emp.password", TestServer.PASSWORD));
            screen.findViewById(R.id.login_btn).performClick();
            Intent main = next(screen);
            // next gives null after ten seconds with no started activity, so the login led
            // nowhere. The latest toast is printed instead.
            if (main == null) {
                System.out.println("login refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                return;
            }
            screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // The main looper is pumped for two seconds so that answers arriving after setup are
            // shown before printing.
            idle(2000);
            print(screen);
            View workbench = find(screen.getWindow().getDecorView(), "工作台");
            if (workbench != null) {
                ((View) workbench.getParent()).performClick();
                idle(500);
                print(screen);
            }
        }
    }

    private static Intent next(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Peeks without consuming while it waits, and pumps the main looper every 50 ms so
        // callbacks posted to it run. getNextStartedActivity then consumes the intent, or gives
        // null once the ten seconds are up.
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        return shadowOf(from).getNextStartedActivity();
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do/while runs the looper at least once, even for a zero wait. The sleep lets
        // background threads post their results between passes.
        do {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with all their children, so hidden content
        // adds no texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares the label's characters with the wanted text, so a styled label
        // still matches. The first match in depth-first order wins, and no match gives null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
