package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu node that forms a tree, since each entry can nest child entries of the same type.
 */
public class AppMenuVo {

    public String id;
    public String name;
    public String target;
    /**
     * Starts as an empty list, so a node built in code has no children rather than null.
     */
    public List<AppMenuVo> childList = new ArrayList<>();
    public int tipMessageCount;
}
