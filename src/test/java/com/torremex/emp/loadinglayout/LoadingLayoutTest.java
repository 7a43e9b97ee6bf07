/*
 * LoadingLayout holds the caller's content view and adds its own empty and loading views, leaving
 * exactly one child visible after each show call. The tests find those added views only by
 * visibility, then follow one layout through empty, loading, content and empty again, and check
 * that tapping the empty view reaches the listener only when one is set.
 */
package com.torremex.emp.loadinglayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Counts only direct children whose visibility is VISIBLE; GONE and INVISIBLE children are
     * skipped.
     */
    private static List<View> visibleChildren(ViewGroup group) {
        List<View> visible = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                visible.add(group.getChildAt(i));
            }
        }
        return visible;
    }

    @Test
    public void listScreenGoesFromEmptyThroughLoadingToContentAndTheEmptyTapReloads() {
        LoadingLayout layout = new LoadingLayout(context, null);
        View list = new View(context);
        // The content view is added like any child, before the first state call.
        layout.addView(list);
        final int[] reloads = {0};
        layout.setEmptyClickListener(v -> reloads[0]++);

        layout.showEmpty();
        List<View> visible = visibleChildren(layout);
        assertEquals(1, visible.size());
        // The empty view is identified only as the single visible child that is not the content.
        View empty = visible.get(0);
        assertNotSame(list, empty);
        empty.performClick();
        // One tap calls the listener exactly once.
        assertEquals(1, reloads[0]);

        layout.showLoading();
        visible = visibleChildren(layout);
        assertEquals(1, visible.size());
        assertNotSame(list, visible.get(0));
        // The loading view is a third child, distinct from both the content and the empty view.
        assertNotSame(empty, visible.get(0));

        layout.showContent();
        assertEquals(1, visibleChildren(layout).size());
        assertEquals(View.VISIBLE, list.getVisibility());

        layout.showEmpty();
        // Switching away hides the content as GONE rather than removing it.
        assertEquals(View.GONE, list.getVisibility());
        // The second showEmpty reuses the same empty view instance instead of making a new one.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void tappingTheEmptyViewWithoutAListenerDoesNothing() {
        LoadingLayout layout = new LoadingLayout(context, null);
        layout.addView(new View(context));

        layout.showEmpty();
        // With no listener set the tap must not throw, and the layout stays on the empty view.
        visibleChildren(layout).get(0).performClick();

        assertEquals(1, visibleChildren(layout).size());
    }
}
