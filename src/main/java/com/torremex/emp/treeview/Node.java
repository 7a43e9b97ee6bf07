/*
 * Abstract tree node that holds its parent, children, depth, icon and checked and expanded state,
 * while subclasses supply ids and display fields through the abstract getters. Depth is worked out
 * lazily from the parent chain and cached, so the parent should be set before the first get_level
 * call. Expanding or collapsing a node also swaps its icon resource.
 */
package com.torremex.emp.treeview;

import com.torremex.emp.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> {
    private int _level = -1;
    private List<Node> _childrenList = new ArrayList<>();
    private Node _parent;
    private int _icon;
    private boolean isExpand = true;
    private boolean isChecked = false;

    public abstract boolean child(Node node);

    public abstract boolean parent(Node node);

    public Node() {
    }

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_p_area();

    public abstract String get_p_is_build();

    public abstract String get_p_type();

    public abstract String get_label();

    public abstract int get_projFlag();

    /**
     * A root gets 1 and each ancestor adds one, so a root's grandchild gets 3. The value -1 means
     * not yet computed, and a later set_parent does not reset a cached value.
     */
    public int get_level() {
        if (_level == -1) {
            int temLevel = 1;
            if (this._parent != null) {
                temLevel += this._parent.get_level();//递归父节点的层级
            }
            _level = temLevel;
        }
        return _level;
    }

    public void set_level(int temLevel) {
        this._level = temLevel;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> children) {
        this._childrenList = children;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsExpand(boolean expand) {
        this.isExpand = expand;
        if (isExpand) {
            _icon = R.drawable.collapse;
        } else {
            _icon = R.drawable.expand;
        }
    }

    public boolean isRoot() {
        return _parent == null;
    }

    public boolean isLeaf() {
        return _childrenList.size() <= 0;
    }
}
