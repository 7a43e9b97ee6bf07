/*
 * NodeHelper.sortNodes links Dept nodes into a tree by matching each node's parent id, the second
 * constructor argument, to another node's id, the first, whatever the input order, and returns the
 * list it was given. It also sets icons: a node with children gets the collapse icon when expanded
 * and the expand icon when not, and a leaf gets -1.
 */
package com.torremex.emp.treeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torremex.emp.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NodeHelperTest {

    @Test
    public void sortNodesLinksParentsAndChildrenInAnyOrderAndSetsIcons() {
        // The deepest node comes first, before its parent and grandparent, to show input order
        // does not matter.
        Node building = new Dept("3", "2", "1号楼", "3", "1", 2, "1");
        Node area = new Dept("1", "0", "郑州", "1", "1", 0, "0");
        Node project = new Dept("2", "1", "项目一", "2", "1", 2, "0");
        Node other = new Dept("4", "1", "项目二", "2", "1", 2, "0");
        List<Node> nodes = new ArrayList<>(Arrays.asList(building, area, project, other));

        List<Node> sorted = NodeHelper.sortNodes(nodes);

        // The very list passed in is returned, not a new one.
        assertSame(nodes, sorted);
        assertTrue(area.isRoot());
        assertNull(area.get_parent());
        // Children keep their input order: project, then other.
        assertEquals(Arrays.asList(project, other), area.get_childrenList());
        assertSame(area, project.get_parent());
        assertEquals(Arrays.asList(building), project.get_childrenList());
        assertSame(project, building.get_parent());
        assertEquals(3, building.get_level());
        assertEquals(R.drawable.collapse, area.get_icon());
        assertEquals(R.drawable.collapse, project.get_icon());
        // Both leaves get -1 whatever their level.
        assertEquals(-1, building.get_icon());
        assertEquals(-1, other.get_icon());
    }

    @Test
    public void collapsedParentGetsTheExpandIcon() {
        Node area = new Dept("1", "0", "郑州", "1", "1", 0, "0");
        // Collapsed before sorting, so the icon chosen reflects this state.
        area.setIsExpand(false);
        Node project = new Dept("2", "1", "项目一", "2", "1", 2, "0");

        NodeHelper.sortNodes(new ArrayList<>(Arrays.asList(area, project)));

        assertEquals(R.drawable.expand, area.get_icon());
    }
}
