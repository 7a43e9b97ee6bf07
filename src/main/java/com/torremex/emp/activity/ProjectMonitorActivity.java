/*
 * Shows a two-pane table of construction projects fetched from the server, filtered by the area
 * and type flags that arrive in the launching Intent. onCreate reads the flags, binds the views,
 * links the two scroll views and then sends the request. On a successful, non-empty reply,
 * addDataView rebuilds both panes from the same project list. The left pane gets one row per
 * project, and the right pane gets eighteen columns, each with one cell per project in list order.
 * Every row cell is 70dp tall, so row N on the left lines up with row N in every right column, and
 * tapping a cell opens a detail screen for that project or device.
 */
package com.torremex.emp.activity;

import am.widget.wraplayout.WrapLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.AnalysisProject;
import com.torremex.emp.model.AnalysisProjectListModel;
import com.torremex.emp.model.EnvironmentIndicate;
import com.torremex.emp.model.TowerCraneIndicate;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.BindableScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/*
 * 项目监测
 * */
public class ProjectMonitorActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_left_project_header)
    LinearLayout layoutLeftProjectHeader;
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;
    /**
     * Scroll view for the left project pane; initView links it to rightScrollview and the reverse.
     */
    @BindView(R.id.left_scrollview)
    BindableScrollView leftScrollview;
    /**
     * Row of column titles; it is filled in the same order that the eighteen column wrappers are
     * later appended to layoutContainer, and that shared order is what puts each title over its
     * data.
     */
    @BindView(R.id.layout_container_header)
    LinearLayout layoutContainerHeader;
    /**
     * Receives the eighteen column wrappers once the per-project loop has filled each of them.
     */
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.right_scrollview)
    BindableScrollView rightScrollview;

    /**
     * Both come from Intent extras in onCreate and are sent unchanged as query parameters; they
     * are null when the launcher did not supply the extra, because getStringExtra returns null for
     * a missing key.
     */
    private String areaFlag, typeFlag;

    /**
     * The order matters here: ButterKnife.bind needs the inflated layout from setContentView, and
     * initView and doRequest both use the bound fields, so they must run after binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_monitor);
        ButterKnife.bind(this);
        areaFlag = getIntent().getStringExtra("areaFlag");
        typeFlag = getIntent().getStringExtra("typeFlag");

        initView();
        doRequest();
    }

    /**
     * Each scroll view is bound to the other, in both directions, tying the left project pane and
     * the right data columns together; without both calls the link would go one way only.
     */
    private void initView() {
        leftScrollview.bindView(rightScrollview);
        rightScrollview.bindView(leftScrollview);
    }

    /**
     * If the user is not logged in, no request is sent and both panes stay empty.
     * Global.netUserData is only read after that check. The request carries the enterprise id plus
     * the two flags, and it is tagged with this activity.
     */
    private void doRequest() {
        if (!Global.isLogin) return;
        GetRequest<String> request = OkGo.<String>get(Api.GET_PROJECT_ANALYSIS)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag);
        // The callback is built with a loading text, so a loading dialog comes with the request;
        // the result is handled in onSuccess and onError below.
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // model stays null when the body cannot be parsed; the exception is only printed,
                // and nothing is shown or toasted in that case.
                AnalysisProjectListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), AnalysisProjectListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != model) {
                    // Only code 200 counts as success; any other code, together with the server's
                    // msg, goes to showCodeToast.
                    if (model.code == 200) {
                        // A non-empty list rebuilds the table. An empty list only shows a toast,
                        // so the views from an earlier load are left in place.
                        if (model.data.size() > 0) {
                            addDataView(model.data);
                        } else {
                            ToastUtil.show(ProjectMonitorActivity.this, "暂无数据哦");
                        }

                    } else {
                        EmpApplication.showCodeToast(ProjectMonitorActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's error handling runs first, then the result toast for the
                // failed response.
                super.onError(response);
                EmpApplication.showResultToast(ProjectMonitorActivity.this, response);
            }
        });
    }

    /**
     * Builds the whole table from data. All four containers are cleared first, so a second call
     * replaces the old rows and headers instead of stacking new ones under them. Headers and empty
     * column wrappers come first, then the loop adds one cell per project to each column, and the
     * wrappers are attached to layoutContainer at the end.
     */
    private void addDataView(List<AnalysisProject> data) {
        layoutLeftProjectHeader.removeAllViews();
        layoutProject.removeAllViews();
        layoutContainerHeader.removeAllViews();
        layoutContainer.removeAllViews();

        // The left pane has a single header view, and it has no width fixed here.
        View leftView = View.inflate(this, R.layout.item_project_monitor_left_header, null);
        layoutLeftProjectHeader.addView(leftView);

        // These locals are reused by every header block below; each block reassigns them before
        // use.
        View headerView, rightView;
        TextView dataNameTv;
        LinearLayout layoutDataColumn;
        LinearLayout.LayoutParams lp;
        //项目状态
        View rightView1 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        // Each column follows the same pattern: inflate a wrapper, keep its inner
        // layout_data_column to receive the per-project cells, then inflate a header cell with a
        // title and a fixed width.
        LinearLayout layout_1 = (LinearLayout) rightView1.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        // The header width has to equal the width of the data cells in the loop, or the title
        // drifts off its column; for example, this 80dp matches the 80dp status cell built for
        // each project.
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("项目状态");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //环境状态
        View rightView2 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_2 = (LinearLayout) rightView2.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("环境状态");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //机械状态
        View rightView3 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_3 = (LinearLayout) rightView3.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        // This column is 200dp, wider than the others, matching the 200dp wrap layout that holds
        // one tower icon per machine.
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 200), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("机械状态");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //重点工程中心
        View rightView4 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        // The layout variable names do not follow column order: layout_09 belongs to the fourth
        // column and layout_4 to the eighth. Screen position comes only from the order the
        // rightViewN wrappers are added at the end of the method.
        LinearLayout layout_09 = (LinearLayout) rightView4.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        // The 120dp here matches the 120dp cell created for each project in this column.
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("重点工程中心");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //监理单位
        View rightView5 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_5 = (LinearLayout) rightView5.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("监理单位");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //检测单位
        View rightView6 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_6 = (LinearLayout) rightView6.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("检测单位");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //跟踪审计
        View rightView7 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_7 = (LinearLayout) rightView7.findViewById(R.id.layout_data_column);
        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("跟踪审计");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //施工单位
        View rightView8 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        // The eighth column (construction unit) uses layout_4 even though its wrapper is
        // rightView8.
        LinearLayout layout_4 = (LinearLayout) rightView8.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("施工单位");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //管理人员在场人数
        View rightView9 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_01 = (LinearLayout) rightView9.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        // At 140dp this is the widest text column, and the manager-count cell in the loop uses the
        // same width.
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 140), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("管理人员在场人数");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //工人在场人数
        View rightView10 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_02 = (LinearLayout) rightView10.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        // 120dp, matching the worker-count cell below.
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("工人在场人数");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //在场总数
        View rightView11 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_03 = (LinearLayout) rightView11.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("在场总数");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //项目质量
        View rightView12 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        // The next six columns hold issue counts shown in red when positive; the header widths are
        // all 80dp, matching their cells.
        LinearLayout layout_xmzl = (LinearLayout) rightView12.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("项目质量");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //监理质量
        View rightView13 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_jlzl = (LinearLayout) rightView13.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("监理质量");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //项目安全
        View rightView14 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_xmaq = (LinearLayout) rightView14.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("项目安全");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //监理安全
        View rightView15 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_jlaq = (LinearLayout) rightView15.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("监理安全");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //项目文明
        View rightView16 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_xmwm = (LinearLayout) rightView16.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("项目文明");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        //监理文明
        View rightView17 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        LinearLayout layout_jlwm = (LinearLayout) rightView17.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("监理文明");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);

        //监控
        View rightView18 = View.inflate(this, R.layout.item_project_monitor_right_layout, null);
        // The last column holds a fixed link per project rather than data from the reply.
        LinearLayout layout_jk = (LinearLayout) rightView18.findViewById(R.id.layout_data_column);

        headerView = View.inflate(this, R.layout.item_project_monitor_right_header, null);
        dataNameTv = (TextView) headerView.findViewById(R.id.data_name_tv);
        lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        dataNameTv.setText("监控");
        dataNameTv.setLayoutParams(lp);
        layoutContainerHeader.addView(headerView);
        // Serial counter for the left pane; it is incremented before it is shown, so numbering
        // starts at 1 (three projects show 1, 2, 3).
        int position = 0;

        // Each pass adds exactly one left row and one cell to each of the eighteen columns;
        // keeping that one-to-one count is what holds the rows aligned across panes.
        for (final AnalysisProject vo : data) {
            //title name
            View view = View.inflate(this, R.layout.item_project_monitor_left_cell, null);
            LinearLayout leftCellLayout = (LinearLayout) view.findViewById(R.id.left_cell_layout);
            TextView serialTv = (TextView) view.findViewById(R.id.serial_tv);
            ImageView project_type_iv = (ImageView) view.findViewById(R.id.project_type_iv);
            TextView project_area_tv = (TextView) view.findViewById(R.id.project_area_tv);
            TextView project_name_tv = (TextView) view.findViewById(R.id.project_name_tv);
            // The left cell is 260dp wide and 70dp tall; the 70dp must equal the height of every
            // right cell, or the rows fall out of line as they go down.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 260), Utils.dip2px(this, 70));
            leftCellLayout.setLayoutParams(llp);
            position++;

            serialTv.setText(position + "");
            // OtherUtils turns the raw type and area flags into an icon and an area name on the
            // given views.
            OtherUtils.setProjectTypeIv(project_type_iv, vo.typeFlag);
            OtherUtils.setProjectAreaName(project_area_tv, vo.areaFlag);

            project_name_tv.setText(vo.name);
            // vo is final, so each listener keeps its own project; tapping the name opens the
            // project information screen for vo.id.
            project_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProjectInformationActivity.startActivity(ProjectMonitorActivity.this, vo.id);
                }
            });
            layoutProject.addView(view);


            //项目状态
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));

            // Project status cell. When buildFlag is empty the cell is still added with the
            // layout's default text, which keeps the row count equal to the left pane.
            View cellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView contentTv = (TextView) cellView.findViewById(R.id.content_tv);
            contentTv.setLayoutParams(llp);
            // The text comes from getBuildFlagName. The colour is orange for "01", hint gray for
            // "02" and "04", and green for "03"; any other non-empty flag keeps the layout's
            // default colour.
            if (!TextUtils.isEmpty(vo.buildFlag)) {
                contentTv.setText(OtherUtils.getBuildFlagName(vo.buildFlag));
                if ("01".equals(vo.buildFlag))
                    contentTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                else if ("02".equals(vo.buildFlag))
                    contentTv.setTextColor(ContextCompat.getColor(this, R.color.hint_gray));
                else if ("03".equals(vo.buildFlag))
                    contentTv.setTextColor(ContextCompat.getColor(this, R.color.green));
                else if ("04".equals(vo.buildFlag))
                    contentTv.setTextColor(ContextCompat.getColor(this, R.color.hint_gray));
            }
            layout_1.addView(cellView);

            //环境状态
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            // Environment column: one 80x70dp wrap layout per project, with one indicator icon per
            // entry in dustList.
            rightView = View.inflate(this, R.layout.item_project_monitor_right_wraplayout, null);
            WrapLayout layout = (WrapLayout) rightView.findViewById(R.id.layout_wrap);
            layout.setLayoutParams(llp);
            // The wrap layout is freshly inflated here, so this clears only any children declared
            // in the item layout itself.
            layout.removeAllViews();
            for (final EnvironmentIndicate indicate : vo.dustList) {
                View wrapCell = View.inflate(this, R.layout.item_dust_machine_indicate, null);
                // Tapping an indicator opens the dust monitor screen for that device's id, not the
                // project's.
                wrapCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DustMonitorActivity.startActivity(ProjectMonitorActivity.this, indicate.id);
                    }
                });
                ImageView status_iv = (ImageView) wrapCell.findViewById(R.id.status_iv);
                // Device status is shown only when the project's buildFlag is "03"; in every other
                // case each icon is gray. With "03", status 0 is green, 1 is the red gif and 2 is
                // gray, and any other status leaves the icon from the item layout.
                if ("03".equals(vo.buildFlag)) {
                    if (indicate.status == 0) {
                        status_iv.setImageResource(R.drawable.status_icon_green);
                    } else if (indicate.status == 1) {
                        status_iv.setImageResource(R.drawable.status_icon_red_gif);
                    } else if (indicate.status == 2) {
                        // The gray icon for status 2 is loaded through ImageLoader as a circle
                        // image instead of setImageResource.
                        ImageLoader.getInstance().loadCircleImage(ProjectMonitorActivity.this, R.drawable.status_icon_gray, status_iv);
                    }
                } else {
                    status_iv.setImageResource(R.drawable.status_icon_gray);
                }
                layout.addView(wrapCell);
            }
            layout_2.addView(rightView);

            //机械状态
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 200), Utils.dip2px(this, 70));
            rightView = View.inflate(this, R.layout.item_project_monitor_right_wraplayout, null);
            WrapLayout layout02 = (WrapLayout) rightView.findViewById(R.id.layout_wrap);
            layout02.setGravity(Gravity.CENTER);
            layout02.setLayoutParams(llp);
            layout02.removeAllViews();
            // The status codes here differ from the environment column: 0 is gray, 1 green, 2 the
            // red gif (loaded through ImageLoader) and 3 orange, again only when buildFlag is
            // "03".
            for (final TowerCraneIndicate indicate : vo.towerList) {
                View wrapCell = View.inflate(this, R.layout.item_dust_machine_indicate, null);
                wrapCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TowerMonitorDetailActivity.startActivity(ProjectMonitorActivity.this, indicate.id);
                    }
                });
                // The icon size shrinks as the tower count grows so the icons can fit the fixed
                // 200x70dp box: up to 10 towers gives 20dp, 11 to 14 gives 15dp, and more than 14
                // gives 10dp. For example, 12 towers gives 15dp. The size depends only on the list
                // size, so every pass of this inner loop computes the same value.
                int dp = Utils.dip2px(this, 20);
                if (vo.towerList.size() > 10) {
                    dp = Utils.dip2px(this, 15);
                }
                if (vo.towerList.size() > 14) {
                    dp = Utils.dip2px(this, 10);
                }
                ImageView status_iv = (ImageView) wrapCell.findViewById(R.id.status_iv);
                // The icon's existing layout params are reused with only width and height changed,
                // so the params type the item layout set stays in place.
                ViewGroup.LayoutParams ivLp = status_iv.getLayoutParams();
                ivLp.width = dp;
                ivLp.height = dp;
                status_iv.setLayoutParams(ivLp);
                if ("03".equals(vo.buildFlag)) {
                    if (indicate.status == 0) {
                        status_iv.setImageResource(R.drawable.status_icon_gray);
                    } else if (indicate.status == 1) {
                        status_iv.setImageResource(R.drawable.status_icon_green);
                    } else if (indicate.status == 2) {
                        ImageLoader.getInstance().loadCircleImage(ProjectMonitorActivity.this, R.drawable.status_icon_red_gif, status_iv);
                    } else if (indicate.status == 3) {
                        status_iv.setImageResource(R.drawable.status_icon_orange);
                    }
                } else {
                    status_iv.setImageResource(R.drawable.status_icon_gray);
                }
                layout02.addView(wrapCell);
            }
            layout_3.addView(rightView);
            //重点工程中心
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), Utils.dip2px(this, 70));
            // Five headcount cells are created first with a "0人" placeholder and their column
            // widths; the real counts below then replace the placeholder text.
            View ratingCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView ratingTv = (TextView) ratingCellView.findViewById(R.id.content_tv);
            ratingTv.setText("0人");
            ratingTv.setLayoutParams(llp);
            //监理单位
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View supervisionCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView supervisionTv = (TextView) supervisionCellView.findViewById(R.id.content_tv);
            supervisionTv.setText("0人");
            supervisionTv.setLayoutParams(llp);
            //检测单位
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View testingCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView testingTv = (TextView) testingCellView.findViewById(R.id.content_tv);
            testingTv.setText("0人");
            testingTv.setLayoutParams(llp);
            //施工单位
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View constructionCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView constructionTv = (TextView) constructionCellView.findViewById(R.id.content_tv);
            constructionTv.setText("0人");
            constructionTv.setLayoutParams(llp);
            //跟踪审计
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View trackingCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView trackingAuditTv = (TextView) trackingCellView.findViewById(R.id.content_tv);
            trackingAuditTv.setText("0人");
            trackingAuditTv.setLayoutParams(llp);

            //重点工程中心人数
            ratingTv.setText(vo.zdjCnt + "人");
            if (Utils.toInt(vo.zdjCnt) > 0) {
                ratingTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else
                ratingTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            //监理人数
            supervisionTv.setText(vo.jldwCnt + "人");
            if (Utils.toInt(vo.jldwCnt) > 0) {
                supervisionTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else
                supervisionTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            //检测人数
            testingTv.setText(vo.sjdwCnt + "人");
            if (Utils.toInt(vo.sjdwCnt) > 0) {
                testingTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else
                testingTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            //审计人数
            trackingAuditTv.setText(vo.gzsjCnt + "人");
            if (Utils.toInt(vo.gzsjCnt) > 0) {
                trackingAuditTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else
                trackingAuditTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            //施工人数
            constructionTv.setText(vo.sgdwCnt + "人");
            if (Utils.toInt(vo.sgdwCnt) > 0) {
                constructionTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else
                constructionTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));

            // The five headcount cells all open PresentWorkerListActivity with the same fixed
            // arguments 1 and 2 and the project's id and teamType. Only the category string
            // changes: "0" for the key project centre, "2" supervision, "3" testing, "4" tracking
            // audit and "1" construction.
            ratingTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, vo.id, "0", 2, vo.teamType);
                }
            });
            supervisionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, vo.id, "2", 2, vo.teamType);
                }
            });
            testingTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, vo.id, "3", 2, vo.teamType);
                }
            });
            trackingAuditTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, vo.id, "4", 2, vo.teamType);
                }
            });
            constructionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, vo.id, "1", 2, vo.teamType);
                }
            });

            // Each cell goes into its own column's inner layout; note that the construction cell
            // goes to layout_4, which sits eighth on screen.
            layout_09.addView(ratingCellView);
            layout_5.addView(supervisionCellView);
            layout_6.addView(testingCellView);
            layout_7.addView(trackingCellView);
            layout_4.addView(constructionCellView);


            //管理人员在场人数

            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 140), Utils.dip2px(this, 70));
            View manageCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView manageTv = (TextView) manageCellView.findViewById(R.id.content_tv);
            manageTv.setText("0人");
            manageTv.setLayoutParams(llp);

            manageTv.setText(vo.lineCnt + "人");
            if (Utils.toInt(vo.lineCnt) > 0) {
                manageTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                manageTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            manageTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, vo.id, vo.name, "1");
                }
            });
            layout_01.addView(manageCellView);

            //工人在场人数

            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), Utils.dip2px(this, 70));
            View workerCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView workerTv = (TextView) workerCellView.findViewById(R.id.content_tv);
            workerTv.setText("0人");
            workerTv.setLayoutParams(llp);

            // Worker count, coloured the same way from workerLineCnt; its tap passes "0" to the
            // same screen the manager cell uses.
            workerTv.setText(vo.workerLineCnt + "人");
            if (Utils.toInt(vo.workerLineCnt) > 0) {
                workerTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                workerTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            workerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, vo.id, vo.name, "0");
                }
            });
            layout_02.addView(workerCellView);

            //在场总数
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View allCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView allTv = (TextView) allCellView.findViewById(R.id.content_tv);
            allTv.setText("0人");
            allTv.setLayoutParams(llp);
            // The total is the sum of the two parsed counts, not of the strings; for example,
            // lineCnt "3" and workerLineCnt "12" give allCnt 15, shown as "15人" in blue. Its tap
            // passes an empty category string.
            int lineCnt = Utils.toInt(vo.lineCnt);
            int workCnt = Utils.toInt(vo.workerLineCnt);
            int allCnt = lineCnt + workCnt;
            allTv.setText(allCnt + "人");
            if (allCnt > 0) {
                allTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                allTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            allTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, vo.id, vo.name, "");
                }
            });
            layout_03.addView(allCellView);

            //项目质量
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View projectQualityCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView projectQualityTv = (TextView) projectQualityCellView.findViewById(R.id.content_tv);
            // Issue counts are parsed with Utils.toInt and shown with 条, red when positive and
            // gray at zero. Each opens SafeManageListActivity with the project id, then 1 for
            // project or 2 for supervision, then 1 for quality, 2 for safety or 3 for
            // civilization; this cell passes 1, 1.
            int xmzl = Utils.toInt(vo.xmzl);
            projectQualityTv.setText(xmzl + "条");
            if (xmzl > 0) {
                projectQualityTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                projectQualityTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            projectQualityTv.setLayoutParams(llp);
            projectQualityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //项目-质量
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 1, 1);
                }
            });
            layout_xmzl.addView(projectQualityCellView);

            //监理质量
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View supervisionQualityCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView supervisionQualityTv = (TextView) supervisionQualityCellView.findViewById(R.id.content_tv);
            // Supervision quality passes 2, 1.
            int jlzl = Utils.toInt(vo.jlzl);
            supervisionQualityTv.setText(jlzl + "条");
            if (jlzl > 0) {
                supervisionQualityTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                supervisionQualityTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            supervisionQualityTv.setLayoutParams(llp);
            supervisionQualityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //监理-质量
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 2, 1);
                }
            });
            layout_jlzl.addView(supervisionQualityCellView);

            //项目安全
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View safetyCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView safetyTv = (TextView) safetyCellView.findViewById(R.id.content_tv);
            // Project safety passes 1, 2.
            int xmaq = Utils.toInt(vo.xmaq);
            safetyTv.setText(xmaq + "条");
            if (xmaq > 0) {
                safetyTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                safetyTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            safetyTv.setLayoutParams(llp);
            safetyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //项目-安全
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 1, 2);
                }
            });
            layout_xmaq.addView(safetyCellView);

            //监理安全
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View supervisionCellView2 = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView supervisionTv2 = (TextView) supervisionCellView2.findViewById(R.id.content_tv);
            // Supervision safety passes 2, 2.
            int jlaq = Utils.toInt(vo.jlaq);
            supervisionTv2.setText(jlaq + "条");
            if (jlaq > 0) {
                supervisionTv2.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                supervisionTv2.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            supervisionTv2.setLayoutParams(llp);
            supervisionTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //监理-安全
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 2, 2);
                }
            });
            layout_jlaq.addView(supervisionCellView2);

            //项目文明
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View civilizedCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView civilizedTv = (TextView) civilizedCellView.findViewById(R.id.content_tv);
            // Project civilization passes 1, 3.
            int xmwm = Utils.toInt(vo.xmwm);
            civilizedTv.setText(xmwm + "条");
            if (xmwm > 0) {
                civilizedTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                civilizedTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            civilizedTv.setLayoutParams(llp);
            civilizedTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //项目-文明
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 1, 3);
                }
            });
            layout_xmwm.addView(civilizedCellView);

            //监理文明
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View supervisionCellView3 = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView supervisionTv3 = (TextView) supervisionCellView3.findViewById(R.id.content_tv);
            // Supervision civilization passes 2, 3.
            int jlwm = Utils.toInt(vo.jlwm);
            supervisionTv3.setText(jlwm + "条");
            if (jlwm > 0) {
                supervisionTv3.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                supervisionTv3.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            supervisionTv3.setLayoutParams(llp);
            supervisionTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //监理-文明
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, vo.id, 2, 3);
                }
            });
            layout_jlwm.addView(supervisionCellView3);

            //监控
            llp = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View monitorCellView = View.inflate(this, R.layout.item_project_monitor_right_cell, null);
            TextView monitorTextView = (TextView) monitorCellView.findViewById(R.id.content_tv);
            // The monitor cell has the same fixed text and blue colour for every project; only the
            // id passed to the device list differs.
            monitorTextView.setText("监控");
            monitorTextView.setTextColor(ContextCompat.getColor(this, R.color.blue));
            monitorTextView.setLayoutParams(llp);
            monitorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //监控设备列表
                    MonitorDeviceListActivity.startActivity(ProjectMonitorActivity.this, vo.id);
                }
            });
            layout_jk.addView(monitorCellView);
        }
        // The wrappers are attached only after every cell is in place, in the order rightView1 to
        // rightView18; this order must match the order the headers were added above, or the titles
        // label the wrong columns.
        layoutContainer.addView(rightView1);
        layoutContainer.addView(rightView2);
        layoutContainer.addView(rightView3);
        layoutContainer.addView(rightView4);
        layoutContainer.addView(rightView5);
        layoutContainer.addView(rightView6);
        layoutContainer.addView(rightView7);
        layoutContainer.addView(rightView8);
        layoutContainer.addView(rightView9);
        layoutContainer.addView(rightView10);
        layoutContainer.addView(rightView11);
        layoutContainer.addView(rightView12);
        layoutContainer.addView(rightView13);
        layoutContainer.addView(rightView14);
        layoutContainer.addView(rightView15);
        layoutContainer.addView(rightView16);
        layoutContainer.addView(rightView17);
        layoutContainer.addView(rightView18);
    }

    /**
     * back_iv is the only view bound to this handler, and tapping it simply closes the screen.
     */
    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Entry point for this screen. The extra keys here must be exactly the ones onCreate reads, or
     * both flags arrive as null and go out as null query parameters.
     */
    public static void startActivity(Context context, String areaFlag,String typeFlag) {
        Intent intent = new Intent(context, ProjectMonitorActivity.class);
        intent.putExtra("areaFlag", areaFlag);
        intent.putExtra("typeFlag", typeFlag);
        context.startActivity(intent);
    }
    /**
     * 是否全屏
     *
     * @return 是：不预留状态栏位置；否：预留状态栏位置
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
