/*
 * Tree node keyed by string ids: the parent and child tests compare this node's ids with another
 * node's, so a tree builder can link nodes by matching parentId to id without holding references.
 * The getters return the constructor values unchanged through Node's accessors.
 */
package com.torremex.emp.treeview;

/**
 * A node of the project tree: an area, a project or a building, keyed by id and parent id.
 */
public class Dept extends Node<String> {
    private String id;
    private String parentId;
    private String label;
    private String type;
    private String area;
    private int projFlag;
    private String isBuild;

    public Dept(String id, String parentId, String label, String type, String area, int projFlag, String isBuild) {
        this.id = id;
        this.parentId = parentId;
        this.label = label;
        this.type = type;
        this.area = area;
        this.projFlag = projFlag;
        this.isBuild = isBuild;
    }

    /** This node is a child of the given one. */
    @Override
    public boolean child(Node node) {
        // A null parentId never matches, so a node without a parent id is the child of no node.
        return parentId != null && parentId.equals(node.get_id());
    }

    /** This node is the parent of the given one. */
    @Override
    public boolean parent(Node node) {
        // Mirrors child: a null id makes this node nobody's parent, and equals compares the id
        // text, not object identity.
        return id != null && id.equals(node.get_parentId());
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }

    @Override
    public String get_p_area() {
        return area;
    }

    @Override
    public String get_p_is_build() {
        return isBuild;
    }

    @Override
    public String get_p_type() {
        return type;
    }

    @Override
    public String get_label() {
        return label;
    }

    @Override
    public int get_projFlag() {
        return projFlag;
    }
}
