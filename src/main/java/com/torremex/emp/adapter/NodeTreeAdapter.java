/*
 * Shows a tree of Node objects as a flat ListView, where the linked list holds only the currently
 * visible nodes, in display order. expandOrCollapse toggles one node. Expanding inserts its direct
 * children right after it. Collapsing removes them, and it recurses through collapse so that the
 * visible descendants of expanded children are removed first. getView draws a node with its icon,
 * label, optional type image and area text, colors chosen from its build status, and left padding
 * that grows with its level. The list passed to the constructor is the one modified, so the caller
 * shares it.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.emp.R;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;

import java.util.LinkedList;
import java.util.List;

/**
 * 树形控件 - adapter
 */
public class NodeTreeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private LinkedList<Node> nodeLinkedList;
    private int retract;

    public NodeTreeAdapter(Context context, LinkedList<Node> nodes) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        nodeLinkedList = nodes;
        // Indent per tree level in pixels: 10 dp rounded to the nearest pixel. For example, a
        // density of 2.0 gives 20.5, which becomes 20, so a level-3 node gets 60 px of left
        // padding.
        retract = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
    }

    /**
     * 根据点击需要展开或关闭的节点位置来控制子节点的开合
     *
     * @param position
     */
    public void expandOrCollapse(int position) {
        // An out-of-range position throws here; the null check only covers a null element in the
        // list.
        Node n = nodeLinkedList.get(position);
        if (n != null) {//排除传入参数错误异常
            // Tapping a leaf changes nothing and triggers no refresh.
            if (!n.isLeaf()) {
                n.setIsExpand(!n.isExpand());
                List<Node> children = n.get_childrenList();
                boolean flag = n.isExpand();
                if (flag) {//展开
                    // Only direct children are inserted. Collapsing always resets expanded
                    // descendants to not expanded, so this matches their flags when the node is
                    // opened again.
                    nodeLinkedList.addAll(position + 1, children);
                } else {//关闭节点
                    // The node's visible children always sit from position + 1 onward, so each
                    // step removes the element at position + 1. A child that is expanded first has
                    // its own visible rows removed by collapse. Trace: [N, A, a1, a2, B] with A
                    // expanded. collapse(A, 1) removes a1 and a2, A is removed next, and then B,
                    // which leaves [N].
                    int size = children.size();
                    for (int i = 0; i< size; i++) {
                        Node c = children.get(i);
                        if (c.isExpand()){//如果是展开状态则先将当前节点关闭
                            collapse(c, position + 1);
                        }
                        nodeLinkedList.remove(position + 1);
                    }
                }
                notifyDataSetChanged();//视图更新提示
            }
        }
    }

    /**
     * 递归关闭节点
     * @param n
     * @param position
     */
    private void collapse(Node n, int position) {
        // position is the index of n, so its visible children start at position + 1. Expanded
        // grandchildren are removed before their parent, the same way as in expandOrCollapse.
        n.setIsExpand(false);
        List<Node> children = n.get_childrenList();
        int len = children.size();
        for (int i = 0; i < len; i++) {
            Node c = children.get(i);
            if (c.isExpand()) {
                collapse(c, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id changes whenever nodes are inserted or removed
        // above it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view caches its child lookups in a ViewHolder stored as the tag; a recycled
        // view reuses them.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.tree_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            //类型
            holder.project_type_iv = (ImageView) convertView.findViewById(R.id.project_type_iv);
            //面积
            holder.project_area_tv = (TextView) convertView.findViewById(R.id.project_area_tv);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        Node n = nodeLinkedList.get(position);
        holder.label.setText(n.get_label());

        // INVISIBLE keeps the icon's space in the layout, so a leaf's label does not shift left.
        if (n.isLeaf()){
            holder.imageView.setVisibility(View.INVISIBLE);
        }else{
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(n.get_icon());
        }

        //默认隐藏
        holder.project_area_tv.setVisibility(View.GONE);
        // Both optional views start hidden so a recycled row does not show the previous node's
        // type or area.
        holder.project_type_iv.setVisibility(View.GONE);

        //类型
        if (!Utils.isEmpty(n.get_p_type())) {
            holder.project_type_iv.setVisibility(View.VISIBLE);
            //绑定值
            OtherUtils.setProjectTypeValueIv(holder.project_type_iv, n.get_p_type());
        }
        //面积
        if (!Utils.isEmpty(n.get_p_area())) {
            holder.project_area_tv.setVisibility(View.VISIBLE);
            holder.project_area_tv.setText(n.get_p_area());
        }

        //是否建设
        if (!Utils.isEmpty(n.get_p_is_build()) && "03".equals(n.get_p_is_build())) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if (!Utils.isEmpty(n.get_p_is_build()) && "01".equals(n.get_p_is_build())) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.common_gray9));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.common_gray9));
        }

        //按节点层级缩进
        convertView.setPadding(n.get_level() * retract, 5, 5, 5);
        return convertView;
    }

    /**
     * Holds the four views of a row so getView does not look them up again for a recycled view.
     */
    static class ViewHolder {
        public ImageView imageView;
        public TextView label;
        public ImageView project_type_iv;//类型及其背景
        public TextView project_area_tv;//面积
    }

}
