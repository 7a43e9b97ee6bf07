/*
 * Wraps a list of ClassManager entries under the list key.
 */
package com.torremex.emp.model;

import java.util.List;

public class ClassManagerData {


    /**
     * 班组信息明细表
     *
     */
    public List<ClassManager> list;
}
