/*
 * Bundles an id, an icon drawable reference, a name and a message count, all set in one
 * constructor and left public for later change.
 */
package com.torremex.emp.model;

/**
 * 图标和名称。
 */
public class IconName {
    public IconName(int id, int drawable, String name, int msgCount) {
        this.id = id;
        this.drawable = drawable;
        this.name = name;
        this.msgCount = msgCount;
    }

    /**
     * id。
     */
    public int id;

    /**
     * 图标。
     */
    public int drawable;


    /**
     * 名称。
     */
    public String name;


    /**
     * 数量
     */
    public int msgCount;
}
