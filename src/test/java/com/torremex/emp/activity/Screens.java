/*
 * Lets tests act on screens the way a user would, all under Robolectric. open builds a bare host
 * activity, lets the app's own start code fire its intent, and next checks that intent's class and
 * builds the screen from it; menu does the same through the workbench menu handler. find searches
 * a view tree for exact text, and the await variants poll it through TestServer.await, so tests
 * wait for loaded data rather than sleeping. The click, fill, text, tab and dialog helpers work on
 * the screens these return.
 */
package com.torremex.emp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.model.AppMenuVo;
import com.torremex.emp.utils.MenuUtils;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests do as a user does: open a screen as the app does, find, tap, fill, wait. */
final class Screens {
    private Screens() {
    }

    /** The screen that `start` opens from a host activity, through the screen's own helper. */
    static <T extends Activity> T open(Class<T> type, Consumer<Activity> start) {
        // A bare activity taken through its lifecycle serves as the host; its shadow records the
        // intent that the start code fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return next(host, type);
    }

    /** The screen that a workbench menu item with the target opens for the project. */
    static <T extends Activity> T menu(Class<T> type, String target, String projectId) {
        // Only target is set, so the menu handler must choose the screen from target and the
        // projectId passed beside it.
        AppMenuVo item = new AppMenuVo();
        item.target = target;
        return open(type, host -> MenuUtils.doMenuClick(host, item, projectId));
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent from the shadow's queue, so each intent is read only once; a
        // second call for the same start gets null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the real intent, so the extras reach the screen as the app sent them, and
        // setup runs the lifecycle through resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list row (or else the view) that shows the text, or null. */
    static View find(View view, String text) {
        // Matches whole text only: contentEquals needs the full string, so "钢筋" does not find
        // "钢筋二班".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // Inside a RecyclerView this returns the direct child that holds the match,
                    // which is the row, so callers can click it or read other views from it, as
                    // with text(row, R.id.tv_cm_zz).
                    return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    static View await(Activity activity, String text) throws Exception {
        return await(activity.getWindow().getDecorView(), text);
    }

    static View await(View root, String text) throws Exception {
        // Polls until a match appears, then searches once more to return it, so the view must
        // still be there on that second search.
        TestServer.await(() -> find(root, text) != null);
        return find(root, text);
    }

    /** The page view of the screen's pager tab, as its fragment shows it. */
    static View page(AppCompatActivity activity, int tab) {
        // The tab number is used as an index into the manager's fragment list, so this relies on
        // that list holding the pager's fragments in tab order.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /**
     * Clicks the title's parent, the tab container, rather than the title view itself.
     */
    static void selectTab(Activity activity, int tab) {
        ((View) ((SlidingTabLayout) activity.findViewById(R.id.sliding_layout)).getTitleView(tab).getParent()).performClick();
    }

    /** The count that the tab shows beside its title. */
    static String badge(Activity activity, int tab) {
        TextView title = ((SlidingTabLayout) activity.findViewById(R.id.sliding_layout)).getTitleView(tab);
        // The badge is the second child of the title's parent. An empty string means no count has
        // been set yet, which callers wait out.
        return ((TextView) ((ViewGroup) title.getParent()).getChildAt(1)).getText().toString();
    }

    /** Clicks the text in the latest dialog once one shows it. */
    static void clickInDialog(String text) throws Exception {
        // The dialog must be showing and must contain the text, so a dialog that is open but not
        // yet filled is never clicked.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** A tap: the looper runs first, as between a user's taps (ButterKnife drops a tap that follows another unrun). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void awaitToast(String text) throws Exception {
        // Checks only the latest toast, so a matching toast followed by any other toast does not
        // count.
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
