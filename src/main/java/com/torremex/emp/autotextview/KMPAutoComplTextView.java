/*
 * Filtering runs on a worker thread: it copies the current names, lower-cases each one and the
 * trimmed input, and keeps every name whose lowered form contains the input along with the match's
 * start and end. publishResults then swaps these into the adapter, whose rows colour that range.
 * Picking a row hands the original name to the popup listener and puts it in the box.
 */
package com.torremex.emp.autotextview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box that offers the names of its list that contain what is typed, found with the
 * Knuth-Morris-Pratt search and ignoring case; the match is highlighted and a chosen name goes to
 * the popup item listener.
 */
public class KMPAutoComplTextView extends AppCompatAutoCompleteTextView {
    /**
     * Owned copy of the candidate names; setDatas replaces its contents rather than the reference,
     * so the final field stays the one the filter reads.
     */
    private final List<String> datas = new ArrayList<>();
    private final MatchAdapter adapter = new MatchAdapter();
    private OnPopupItemClickListener popupItemClickListener;

    public KMPAutoComplTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A threshold of 1 starts filtering from the first typed character.
        setThreshold(1);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupItemClickListener != null) {
                    // The position indexes the adapter's current matches, so the listener gets the
                    // full name as given, not the lowered one.
                    popupItemClickListener.onPopupItemClick(adapter.getItem(position).mTarget);
                }
            }
        });
    }

    /**
     * Null clears the candidates. The filter is not re-run here, so the new names are seen at the
     * next filtering.
     */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        popupItemClickListener = listener;
    }

    /**
     * Finds the first place of pattern in text, or -1: after a mismatch the pattern slides on by its
     * longest proper prefix that is also a suffix of the part matched, so no text char is read twice.
     */
    private static int kmpIndexOf(String text, String pattern) {
        // next[i] is the length of the longest proper prefix of pattern[0..i] that is also its
        // suffix; for "abab" it is 0, 0, 1, 2.
        int[] next = new int[pattern.length()];
        for (int i = 1, k = 0; i < pattern.length(); i++) {
            while (k > 0 && pattern.charAt(i) != pattern.charAt(k)) {
                // On a mismatch, fall back to the next shorter border and retry, until k reaches
                // 0.
                k = next[k - 1];
            }
            if (pattern.charAt(i) == pattern.charAt(k)) {
                k++;
            }
            next[i] = k;
        }
        // k counts the pattern chars matched so far, ending at text position i. pattern must be
        // non-empty: with an empty one, charAt(0) throws once text is non-empty. performFiltering
        // only calls this with input of length 1 or more.
        for (int i = 0, k = 0; i < text.length(); i++) {
            while (k > 0 && text.charAt(i) != pattern.charAt(k)) {
                k = next[k - 1];
            }
            if (text.charAt(i) == pattern.charAt(k)) {
                k++;
            }
            if (k == pattern.length()) {
                // i is the index of the last matched char, so the match starts k - 1 earlier; text
                // "xabc" and pattern "bc" end at i = 3 with k = 2, giving 2.
                return i - k + 1;
            }
        }
        return -1;
    }

    /**
     * Lower-cases char by char, so the result has the same length as s and offsets found in it
     * also hold for the original name.
     */
    private static String lower(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private class MatchAdapter extends BaseAdapter implements Filterable {
        /**
         * Replaced only in publishResults; the rows and the item click both read it.
         */
        private List<PopupTextBean> matches = new ArrayList<>();

        @Override
        public int getCount() {
            return matches.size();
        }

        @Override
        public PopupTextBean getItem(int position) {
            return matches.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when one is given, otherwise builds a new one.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            tv.setPadding(30, 24, 30, 24);
            tv.setTextColor(Color.DKGRAY);
            PopupTextBean bean = matches.get(position);
            SpannableString text = new SpannableString(bean.mTarget);
            // Colours only [mStartIndex, mEndIndex), the part that matched the input.
            text.setSpan(new ForegroundColorSpan(0xFF1E88E5), bean.mStartIndex, bean.mEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(text);
            return tv;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<PopupTextBean> found = new ArrayList<>();
                    // Trimmed and lowered once, so the case and surrounding spaces of the typed
                    // text are ignored; blank input yields no matches.
                    String input = constraint == null ? "" : lower(constraint.toString().trim());
                    if (input.length() > 0) {
                        // Loops over a copy of datas, since performFiltering runs on a worker
                        // thread while setDatas may change the list.
                        for (String name : new ArrayList<>(datas)) {
                            int start = name == null ? -1 : kmpIndexOf(lower(name), input);
                            if (start >= 0) {
                                // The end is the start plus the input length; the name "Tower A"
                                // with input "wer" gives 2 to 5.
                                found.add(new PopupTextBean(name, start, start + input.length()));
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // results.values is always the list built in performFiltering, never null, so
                    // getCount can size it directly.
                    matches = (List<PopupTextBean>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // Puts the plain original name, not the highlighted text, into the box when a
                    // row is picked.
                    return ((PopupTextBean) resultValue).mTarget;
                }
            };
        }
    }

    public interface OnPopupItemClickListener {
        /**
         * Receives the name exactly as it was given to setDatas.
         */
        void onPopupItemClick(CharSequence item);
    }
}
