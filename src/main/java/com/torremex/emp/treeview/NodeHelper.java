/*
 * Links a flat list of nodes into a tree by testing each pair with the nodes' own parent and child
 * checks, then gives each node an expand icon according to whether it has children. The same input
 * list is returned, with its nodes changed in place.
 */
package com.torremex.emp.treeview;

import com.torremex.emp.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {
    /** 把节点整理成树形，设置子节点,并且设置每个节点的parent */
    public static List<Node> sortNodes(List<Node> data){
        List<Node> roots = new ArrayList<>();
        int size = data.size();
        //双层循环设置父子关系
        for (int i=0;i<size;i++){
            Node node = data.get(i);
            // Each unordered pair is visited once, so both directions of the relation must be
            // tested inside this loop.
            for (int j=i+1;j<size;j++){
                Node mn = data.get(j);
                //选定的节点作为子节点
                if (node.parent(mn)){
                    // 包含关系；
                    node.get_childrenList().add(mn);//添加到当前节点的子节点

                    mn.set_parent(node);//此时将子节点的设置成该节点
                }else if (node.child(mn)){
                    mn.get_childrenList().add(node);

                    node.set_parent(mn);
                }
            }
        }
        //设置展开图标
        for (Node n : data) {
            setNodeIcon(n);
        }
        return data;
    }

    private static void setNodeIcon(Node n) {
        // 设置展开图标
        if (!n.isLeaf()) { // 节点存在子节点才有展开状态
            if (n.isExpand()) {
                n.set_icon(R.drawable.collapse);
            } else {
                n.set_icon(R.drawable.expand);
            }
        } else {
            // -1 marks a leaf as having no expand icon.
            n.set_icon(-1);
        }
    }
}
