/*
 * Builds a KMPAutoComplTextView over a list of names and types into it. type() sets the text, then
 * idles the main looper in short sleeps until the adapter has matches, because filtering finishes
 * off the main thread. The first test checks that substring matches keep source order and that a
 * chosen popup item reaches the popup listener; the second checks case-insensitive matching and
 * the highlighted range after a partial match.
 */
package com.torremex.emp.autotextview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torremex.emp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KMPAutoComplTextViewTest {

    private static KMPAutoComplTextView search(String... names) {
        KMPAutoComplTextView view = new KMPAutoComplTextView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        view.setDatas(Arrays.asList(names));
        return view;
    }

    /** Types the text and waits for the filter thread's matches to reach the list. */
    private static ListAdapter type(KMPAutoComplTextView view, String text) throws InterruptedException {
        view.setText(text);
        // At most 400 rounds of 5 ms, about two seconds, stopping as soon as any match arrives; an
        // expected empty result would always wait the full time.
        for (int i = 0; i < 400 && view.getAdapter().getCount() == 0; i++) {
            Thread.sleep(5);
            // Filter results are posted to the main looper and only reach the adapter once it
            // runs.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getAdapter();
    }

    private static String shown(ListAdapter adapter, int position) {
        // Each offered row view is a bare TextView, built here with no parent or convertView.
        return ((TextView) adapter.getView(position, null, null)).getText().toString();
    }

    @Test
    public void typedTextOffersTheProjectsContainingItAndTheChosenNameGoesToTheListener() throws Exception {
        // Only the first and third names contain the typed text, so two matches are expected, in
        // source order.
        KMPAutoComplTextView view = search("郑州一号项目", "洛阳仓库", "洛阳新区项目");
        final CharSequence[] chosen = {null};
        view.setOnPopupItemClickListener(item -> chosen[0] = item);

        ListAdapter offered = type(view, "项目");

        assertEquals(2, offered.getCount());
        assertEquals("郑州一号项目", shown(offered, 0));
        assertEquals("洛阳新区项目", shown(offered, 1));
        // Clicking popup position 1 must pass that position's offered text, which is the third
        // source name.
        view.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("洛阳新区项目", chosen[0].toString());
    }

    @Test
    public void matchIgnoresCaseAndHighlightsTheFirstPlaceAfterAFalseStart() throws Exception {
        KMPAutoComplTextView view = search("Tower aaaaab", "tower b");

        // Typed in upper case against lower-case names; "tower b" has no match at all.
        ListAdapter offered = type(view, "AAAB");

        assertEquals(1, offered.getCount());
        Spanned text = (Spanned) ((TextView) offered.getView(0, null, null)).getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // In "Tower aaaaab" the a-run starts at index 6, but "aaab" only fits at index 8, through
        // the b at 11, so the span is 8 to 12 with an exclusive end.
        assertEquals(8, text.getSpanStart(span));
        assertEquals(12, text.getSpanEnd(span));
    }
}
