/*
 * Drives the main screen's drawer tree with Robolectric. Setup puts a logged-in user into Global,
 * stores typeShow "2" through SpUtils, launches MainActivity from a plain host activity and waits
 * until the tree ListView has rows. visible() flattens the labels of the rows currently listed and
 * tap() clicks a row by position, so each assertion compares the visible order after a click. The
 * first test traces collapsing and expanding, and the second inspects rows built by the adapter
 * for indentation, icon visibility and label colour.
 */
package com.torremex.emp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torremex.emp.R;
import com.torremex.emp.TestServer;
import com.torremex.emp.activity.MainActivity;
import com.torremex.emp.model.NetUser;
import com.torremex.emp.model.NetUserData;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The project tree of the main screen's drawer, loaded from the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class NodeTreeAdapterTest {
    private ListView tree;

    @Before
    public void openMainScreen() throws Exception {
        TestServer.start();
        // These statics are filled before MainActivity is built, so the screen is created with
        // user u1 already logged in.
        Global.netUserData = new NetUserData();
        Global.netUserData.userInfo = new NetUser();
        Global.netUserData.userInfo.id = "u1";
        Global.netUserData.userInfo.isInitial = "1";
        Global.isLogin = true;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpUtils.put(host, "typeShow", "2");
        // startActivity only records an intent on the host; Robolectric does not launch it, so the
        // next started intent is taken and MainActivity is built from it with its extras.
        MainActivity.startActivity(host);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        tree = main.findViewById(R.id.project_tree);
        // The tree fills asynchronously from TestServer; without this wait getCount() would still
        // be 0 and every test would see an empty list.
        TestServer.await(() -> tree.getCount() > 0);
    }

    private List<String> visible() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tree.getCount(); i++) {
            // Every adapter item is a Node, so the label comes straight from the model rather than
            // from a row view.
            labels.add(((Node) tree.getItemAtPosition(i)).get_label());
        }
        return labels;
    }

    private void tap(int position) {
        // The row view is passed as null and the position doubles as the id.
        tree.performItemClick(null, position, position);
    }

    @Test
    public void tappingANodeCollapsesOrExpandsItsBranch() {
        // At start every branch is open: the root, the first company with its two projects, then
        // the second company with its one project.
        assertEquals(Arrays.asList("示例建设集团", "第一工程公司", "滨江花园一期", "滨江花园二期", "市政工程公司", "城西道路改造"), visible());

        // Tapping the first company hides only its two projects, and its icon switches to expand.
        tap(1);
        assertEquals(Arrays.asList("示例建设集团", "第一工程公司", "市政工程公司", "城西道路改造"), visible());
        assertEquals(R.drawable.expand, ((Node) tree.getItemAtPosition(1)).get_icon());

        tap(0);
        assertEquals(Arrays.asList("示例建设集团"), visible());

        // Re-opening the root shows only its direct children: the second company, open before,
        // comes back closed and its project stays hidden.
        tap(0);
        assertEquals(Arrays.asList("示例建设集团", "第一工程公司", "市政工程公司"), visible());

        tap(2);
        assertEquals(Arrays.asList("示例建设集团", "第一工程公司", "市政工程公司", "城西道路改造"), visible());
        // An open branch shows the collapse icon, the reverse of row 1 above.
        assertEquals(R.drawable.collapse, ((Node) tree.getItemAtPosition(2)).get_icon());

        // Row 3 is a leaf, so tapping it adds or removes nothing and the count stays 4.
        tap(3);
        assertEquals(4, tree.getCount());
    }

    @Test
    public void rowsIndentByLevelHideLeafIconsAndGreyProjectsNotUnderConstruction() {
        // Rows 0, 1, 2 and 5 are the root, the first company, its first project and the last
        // project; a null convertView makes the adapter inflate a fresh row each time.
        View group = tree.getAdapter().getView(0, null, tree);
        View company = tree.getAdapter().getView(1, null, tree);
        View built = tree.getAdapter().getView(2, null, tree);
        View planned = tree.getAdapter().getView(5, null, tree);

        // Left padding grows with depth: root, then company, then project.
        assertTrue(group.getPaddingLeft() < company.getPaddingLeft() && company.getPaddingLeft() < built.getPaddingLeft());
        assertEquals(View.VISIBLE, group.findViewById(R.id.id_treenode_icon).getVisibility());
        // A leaf hides its icon as INVISIBLE rather than GONE, so the label keeps the same indent
        // as a parent's.
        assertEquals(View.INVISIBLE, built.findViewById(R.id.id_treenode_icon).getVisibility());
        int black = ContextCompat.getColor(tree.getContext(), R.color.black);
        int grey = ContextCompat.getColor(tree.getContext(), R.color.common_gray9);
        assertEquals(black, ((TextView) built.findViewById(R.id.id_treenode_label)).getCurrentTextColor());
        assertEquals(grey, ((TextView) planned.findViewById(R.id.id_treenode_label)).getCurrentTextColor());
        // The root's label is grey like the planned project's; only the project under construction
        // is black.
        assertEquals(grey, ((TextView) group.findViewById(R.id.id_treenode_label)).getCurrentTextColor());
    }
}
