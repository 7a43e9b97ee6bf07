/*
 * Shows one person's attendance on one project: a header with name and post score, a month
 * calendar with coloured day marks, and a list of records for the selected day. Launch values
 * arrive as intent extras written by startActivity and read in onCreate, and projectId and idCard
 * are sent with every attendance request. Month responses go to setListInfo, which turns per-day
 * status strings into calendar marks, while day responses fill the list adapter and load a round
 * head photo. Calendar callbacks keep mCurYear, mCurMonth and mCurDay current, and setListInfo
 * reads those fields when its response arrives. A drawer with a project tree and a name search can
 * replace projectId and reload both requests for the calendar's current date.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.adapter.PostAttendanceAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.PersonalKaoqin;
import com.torremex.emp.model.PersonalKaoqinModel;
import com.torremex.emp.model.PostAttendance;
import com.torremex.emp.model.PostAttendanceModel;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.treeview.Dept;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.treeview.NodeHelper;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Describe : 岗位考勤情况
 */

public class PostAttendanceActivity extends BaseActivity implements
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    /**
     * Every bound view below is null until ButterKnife.bind runs in onCreate, so no method may
     * touch them before that call.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    /**
     * Left drawer holding the project tree and the search box; choosing a project in either one
     * starts a reload and then closes it.
     */
    @BindView(R.id.dl_view)
    DrawerLayout dlView;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_now_date)
    TextView tvNowDate;
    @BindView(R.id.rl_pa_list)
    RecyclerView rlPaList;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;

    @BindView(R.id.iv_pa_head)
    ImageView ivPaHead;
    @BindView(R.id.tv_pa_name)
    TextView tvPaName;
    @BindView(R.id.tv_pa_score)
    TextView tvPaScore;

    /**
     * Day record list adapter; setItems replaces its whole content on each successful day
     * response, with an empty list when the day has no records.
     */
    private PostAttendanceAdapter paAdapter;
    private List<PostAttendance> paList = new ArrayList<>();

    /**
     * The tree adapter is built over mLinkedList itself, so setTreeData refills this same list in
     * place and then notifies mAdapter; assigning a new list would leave the adapter showing the
     * old one. mAdapter is only created in showTree, which therefore has to run before
     * setTreeData.
     */
    private NodeTreeAdapter mAdapter;
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    /**
     * Names shown by the search box; a picked name is mapped back to an id by scanning projectList
     * for an equal name.
     */
    private List<String> projectNameList = new ArrayList<>();
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Starts from the launch extra and is overwritten by tree or search selection; both request
     * methods read it at the moment they build their parameters.
     */
    private String projectId;   //项目id
    private String projectName;
    /**
     * Person key sent with both the month and day requests; name and score below are only printed
     * in the header.
     */
    private String idCard;
    private String name;
    private String score;

    /**
     * Currently selected calendar date. onMonthChange updates only year and month,
     * onCalendarSelect and requestModel update all three.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    /**
     * Photo path from the latest day response that had records; an empty-day response leaves it
     * unchanged.
     */
    private String headUrl;

    /**
     * The layout is set and bound before extras are read, and extras are read before initView
     * because it prints name and score; a missing extra is null and the string concatenation in
     * initView shows it as the text "null".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_attendance);
        ButterKnife.bind(this);

        projectName = getIntent().getStringExtra("projectName");
        projectId = getIntent().getStringExtra("projectId");
        idCard = getIntent().getStringExtra("idCard");
        name = getIntent().getStringExtra("name");
        score = getIntent().getStringExtra("score");

        initView();
    }

    /**
     * Header texts are set first, then the calendar and list are prepared and the first requests
     * go out.
     */
    private void initView() {
        titleTv.setText(projectName);
        tvPaName.setText("姓名：" + name);
        tvPaScore.setText("岗位考核分：" + score);

        showCalendar();
    }

    /**
     * Describe : 初始化考勤列表和日历
     */
    private void showCalendar() {
        // The adapter must be attached before requestModel fires, so the first day response
        // already has an adapter to fill; the divider width is 0.5dp converted to pixels.
        paAdapter = new PostAttendanceAdapter(this);
        rlPaList.setLayoutManager(new FullyLinearLayoutManager(this));
        rlPaList.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xffdddddd));
        rlPaList.setAdapter(paAdapter);

        // Only month changes are registered here; the select and year listeners are registered
        // inside requestModel.
        requestModel();
        calendarView.setOnMonthChangeListener(this);
    }

    /**
     * Describe : 以当前日期请求月考勤和日考勤
     */
    private void requestModel() {
        // Resets the view to the calendar view's current date and loads both the month marks and
        // that day's records; a project switch from the drawer also lands here, so it always
        // returns to the current date rather than the date being viewed.
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        mCurYear = calendarView.getCurYear();
        mCurMonth = calendarView.getCurMonth();
        mCurDay = calendarView.getCurDay();

        // This Calendar is filled but not passed anywhere further in this method.
        Calendar calendar = new Calendar();
        calendar.setYear(mCurYear);
        calendar.setMonth(calendarView.getCurMonth());
        calendar.setDay(calendarView.getCurDay());

        // Month and day are padded to two digits, so month 3 and day 12 give "03" and "12" and the
        // strings become "year-03" and "year-03-12".
        String str1 = "" + mCurMonth;
        String str2 = "" + mCurDay;

        if (mCurMonth < 10) {
            str1 = "0" + mCurMonth;
        }
        if (mCurDay < 10) {
            str2 = "0" + mCurDay;
        }
        // Both requests go out back to back, each with its own loading dialog, and their responses
        // may arrive in either order.
        tvNowDate.setText(mCurYear + "-" + str1);
        requestMonthKaoqin(mCurYear + "-" + str1);
        requestDayKaoqin(mCurYear + "-" + str1 + "-" + str2);
    }

    private void showTree() {
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        // Position indexes mLinkedList directly, so the list order must match what the adapter
        // displays.
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {    //点击监听事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mLinkedList.get(position);
                // A node with children only expands or collapses; a leaf whose project flag is 2
                // becomes the selected project, and any other leaf does nothing.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    if (node.get_projFlag() == 2) {
                        // The node id is cast to String before use as projectId, then both
                        // attendance requests are reissued for the current date.
                        projectId = (String) node.get_id();
                        requestModel();

                        dlView.closeDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // Search selection compares the chosen text with each project name exactly; every entry
        // with an equal name triggers its own reload, so with duplicate names the last match's id
        // remains in projectId.
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence selectText) {
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (selectText.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            projectId = projectDetail.id;

                            requestModel(); //考勤

                            dlView.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
    }

    /**
     * Describe : 切换侧边栏
     */
    private void toggleDrawer() {
        // Opens the left drawer when closed and closes it when open.
        if (dlView.isDrawerOpen(Gravity.LEFT)) {
            dlView.closeDrawer(Gravity.LEFT);
        } else {
            dlView.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Describe : 获取项目树列表
     */
    private void getProjectTree() {
        // Loads the project hierarchy for the logged-in user; it does nothing while Global.isLogin
        // is false.
        if (!Global.isLogin) return;

        // Requests are tagged with this activity, so OkGo can cancel them by that tag.
        GetRequest getRequest = (GetRequest) OkGo.get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this);
        getRequest.params("userId", Global.netUserData.userInfo.id);

        getRequest.execute(new LoadingDialogCallback(PostAttendanceActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure only prints a stack trace and leaves model null, so nothing
                // changes on screen; code 200 with empty data also leaves the tree and search box
                // as they were.
                ProjectNodeListModel model = null;
                try {
                    model = FastJsonUtils.<ProjectNodeListModel>parseObject(response.body(), ProjectNodeListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        if (model.data != null && model.data.size() > 0) {
                            // Tree and search box are filled from the same flat node list the
                            // server returned.
                            setTreeData(model.data);    //设置项目树
                            setSearchData(model.data);  //设置autocomplett数据
                        }
                    } else {
                        EmpApplication.showCodeToast(PostAttendanceActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(PostAttendanceActivity.this, response);
            }
        });
    }

    /**
     * Describe : 设置树列表
     */
    private void setTreeData(List<ProjectNode> list) {
        // The first node whose parent id is "0" becomes the root; any further nodes with parent id
        // "0" are not shown in the tree.
        ProjectNode school = new ProjectNode();
        for (ProjectNode node : list) {
            if ("0".equals(node.pId)) {
                school = node;
                break;
            }
        }
        // When the chosen root's id is null or empty, the method returns and the tree keeps its
        // previous content.
        if (TextUtils.isEmpty(school.id)) {
            return;
        }
        // Children are rebuilt from parent id links in the flat list, so any nesting already
        // present in the nodes' childList is replaced.
        school = generateRoot(school, list);

        LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(school));

        // The nested tree is flattened parent first into Dept nodes, which are then ordered by
        // NodeHelper.sortNodes before display.
        List<Node> nodes = new ArrayList<>();
        nodes.clear();
        addDeptData(nodes, school);

        // Cleared and refilled in place because the adapter holds this exact list.
        mLinkedList.clear();
        mLinkedList.addAll(NodeHelper.sortNodes(nodes));    //树的展示

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 添加部门数据
     *
     * @param nodes
     * @param node
     */
    private void addDeptData(List<Node> nodes, ProjectNode node) {
        // Each Dept keeps the id, parent id, name and the four flags; projFlag is the value the
        // tree click handler compares with 2.
        nodes.add(new Dept(node.id, node.pId, node.name, node.typeFlag, node.areaFlag, node.projFlag, node.buildFlag));
        // Children are visited depth first after their parent, so a root R with children A and B,
        // where A has child C, yields R, A, C, B.
        if (node.childList != null && node.childList.size() > 0) {
            for (ProjectNode node1 : node.childList) {
                addDeptData(nodes, node1);
            }
        }
    }

    /**
     * 获取树根节点分支
     *
     * @param parentNode
     * @param list
     * @return
     */
    private ProjectNode generateRoot(ProjectNode parentNode, List<ProjectNode> list) {
        // Clearing first keeps repeated builds from duplicating children. The whole flat list is
        // scanned for every node, so n nodes cost about n squared comparisons. For A(id "a",
        // parent "0"), B(id "b", parent "a"), C(id "c", parent "b"), A gets [B] and B gets [C].
        parentNode.childList.clear();
        for (ProjectNode child : list) {
            // An exception while matching or descending into a child is swallowed, so that branch
            // is left partly built and the loop continues with the next node.
            try {
                if (parentNode.id.equals(child.pId)) {
                    parentNode.childList.add(child);
                    generateRoot(child, list);
                }
            } catch (Exception e) {
            }
        }
        return parentNode;
    }

    /**
     * Describe : 设置搜索框的内容
     */
    private void setSearchData(List<ProjectNode> list) {
        // Every node except root-level ones (parent id "0") becomes a searchable entry with its id
        // and name.
        projectList.clear();
        for (ProjectNode node : list) {
            if (!"0".equals(node.pId)) {
                ProjectDetail detail = new ProjectDetail();
                detail.id = node.id;
                detail.name = node.name;
                projectList.add(detail);
            }
        }

        if (projectList != null) {
            for (ProjectDetail detail : projectList) {
                projectNameList.add(detail.name);
            }
            // INVISIBLE hides the box but keeps its layout space when there are no names.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Builds a calendar entry for one day carrying the given scheme colour, which the calendar
     * view uses as that day's mark.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    /**
     * Taps outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();
        mCurDay = calendar.getDay();

        String str1 = "" + mCurMonth;
        String str2 = "" + mCurDay;

        // Same two-digit padding as requestModel, so day 5 of month 3 becomes "year-03-05".
        if (mCurMonth < 10) {
            str1 = "0" + mCurMonth;
        }
        if (mCurDay < 10) {
            str2 = "0" + mCurDay;
        }
        requestDayKaoqin(mCurYear + "-" + str1 + "-" + str2);
    }

    @Override
    public void onYearChange(int year) {
        rightTv.setText(String.valueOf(year));
    }

    @Override
    public void onMonthChange(int year, int month) {
        mCurYear = year;
        mCurMonth = month;

        String str1 = "" + mCurMonth;

        if (mCurMonth < 10) {
            str1 = "0" + mCurMonth;
        }
        tvNowDate.setText(mCurYear + "-" + str1);
        requestMonthKaoqin(mCurYear + "-" + str1);
    }

    /**
     * Describe : 获取月份考勤列表
     *
     * @param monthStr
     */
    private void requestMonthKaoqin(String monthStr) {
        // Only the login flag is checked here, while requestDayKaoqin also checks that the user
        // data is present.
        if (!Global.isLogin) return;

        GetRequest getRequest = (GetRequest) OkGo.get(Api.GET_MONTH_RECORD_LIST)
                .tag(this);
        // The month string has the "year-MM" form built by its callers, sent together with the
        // person key and current project.
        getRequest.params("month", monthStr);
        getRequest.params("idCard", idCard);
        getRequest.params("projectId", projectId);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                PersonalKaoqinModel model = null;
                try {
                    model = FastJsonUtils.<PersonalKaoqinModel>parseObject(response.body(), PersonalKaoqinModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 200 with data passes it to setListInfo; any other code shows a toast with
                // the server's code and message; a parse failure shows nothing.
                if (model != null) {
                    if (model.code == 200) {
                        if (model.data != null) {
                            setListInfo(model.data);
                        }
                    } else {
                        EmpApplication.showCodeToast(PostAttendanceActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(PostAttendanceActivity.this, response);
            }
        });
    }

    /**
     * Describe : 设置考勤日期
     *
     * @param pkq
     */
    private void setListInfo(PersonalKaoqin pkq) {
        if (pkq == null) {
            return;
        }

        // Year and month come from the fields at the moment the response is handled, not from the
        // month string that was sent, so the marks land on whatever month is current then.
        final int year = mCurYear;
        final int month = mCurMonth;

        LogUtil.e(year + "-" + month);
        // Keys are the Calendar's toString, giving one entry per date. For each dayN a value of
        // "1" marks day N with 0xFF4DC46C, "2" marks it with 0xFFFCA000, and any other value,
        // including null, leaves it unmarked; for example day5 = "2" puts a 0xFFFCA000 mark on day
        // 5.
        Map<String, Calendar> map = new HashMap<>();
        if ("1".equals(pkq.day1)) {
            // Two equal Calendar objects are built per mark, one only to produce the key and one
            // stored as the value.
            map.put(getSchemeCalendar(year, month, 1, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 1, 0xFF4DC46C));
        } else if ("2".equals(pkq.day1)) {
            map.put(getSchemeCalendar(year, month, 1, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 1, 0xFFFCA000));
        }
        if ("1".equals(pkq.day2)) {
            map.put(getSchemeCalendar(year, month, 2, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 2, 0xFF4DC46C));
        } else if ("2".equals(pkq.day2)) {
            map.put(getSchemeCalendar(year, month, 2, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 2, 0xFFFCA000));
        }
        if ("1".equals(pkq.day3)) {
            map.put(getSchemeCalendar(year, month, 3, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 3, 0xFF4DC46C));
        } else if ("2".equals(pkq.day3)) {
            map.put(getSchemeCalendar(year, month, 3, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 3, 0xFFFCA000));
        }
        if ("1".equals(pkq.day4)) {
            map.put(getSchemeCalendar(year, month, 4, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 4, 0xFF4DC46C));
        } else if ("2".equals(pkq.day4)) {
            map.put(getSchemeCalendar(year, month, 4, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 4, 0xFFFCA000));
        }
        if ("1".equals(pkq.day5)) {
            map.put(getSchemeCalendar(year, month, 5, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 5, 0xFF4DC46C));
        } else if ("2".equals(pkq.day5)) {
            map.put(getSchemeCalendar(year, month, 5, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 5, 0xFFFCA000));
        }
        if ("1".equals(pkq.day6)) {
            map.put(getSchemeCalendar(year, month, 6, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 6, 0xFF4DC46C));
        } else if ("2".equals(pkq.day6)) {
            map.put(getSchemeCalendar(year, month, 6, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 6, 0xFFFCA000));
        }
        if ("1".equals(pkq.day7)) {
            map.put(getSchemeCalendar(year, month, 7, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 7, 0xFF4DC46C));
        } else if ("2".equals(pkq.day7)) {
            map.put(getSchemeCalendar(year, month, 7, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 7, 0xFFFCA000));
        }
        if ("1".equals(pkq.day8)) {
            map.put(getSchemeCalendar(year, month, 8, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 8, 0xFF4DC46C));
        } else if ("2".equals(pkq.day8)) {
            map.put(getSchemeCalendar(year, month, 8, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 8, 0xFFFCA000));
        }
        if ("1".equals(pkq.day9)) {
            map.put(getSchemeCalendar(year, month, 9, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 9, 0xFF4DC46C));
        } else if ("2".equals(pkq.day9)) {
            map.put(getSchemeCalendar(year, month, 9, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 9, 0xFFFCA000));
        }
        if ("1".equals(pkq.day10)) {
            map.put(getSchemeCalendar(year, month, 10, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 10, 0xFF4DC46C));
        } else if ("2".equals(pkq.day10)) {
            map.put(getSchemeCalendar(year, month, 10, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 10, 0xFFFCA000));
        }
        if ("1".equals(pkq.day11)) {
            map.put(getSchemeCalendar(year, month, 11, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 11, 0xFF4DC46C));
        } else if ("2".equals(pkq.day11)) {
            map.put(getSchemeCalendar(year, month, 11, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 11, 0xFFFCA000));
        }
        if ("1".equals(pkq.day12)) {
            map.put(getSchemeCalendar(year, month, 12, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 12, 0xFF4DC46C));
        } else if ("2".equals(pkq.day12)) {
            map.put(getSchemeCalendar(year, month, 12, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 12, 0xFFFCA000));
        }
        if ("1".equals(pkq.day13)) {
            map.put(getSchemeCalendar(year, month, 13, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 13, 0xFF4DC46C));
        } else if ("2".equals(pkq.day13)) {
            map.put(getSchemeCalendar(year, month, 13, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 13, 0xFFFCA000));
        }
        if ("1".equals(pkq.day14)) {
            map.put(getSchemeCalendar(year, month, 14, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 14, 0xFF4DC46C));
        } else if ("2".equals(pkq.day14)) {
            map.put(getSchemeCalendar(year, month, 14, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 14, 0xFFFCA000));
        }
        if ("1".equals(pkq.day15)) {
            map.put(getSchemeCalendar(year, month, 15, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 15, 0xFF4DC46C));
        } else if ("2".equals(pkq.day15)) {
            map.put(getSchemeCalendar(year, month, 15, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 15, 0xFFFCA000));
        }
        if ("1".equals(pkq.day16)) {
            map.put(getSchemeCalendar(year, month, 16, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 16, 0xFF4DC46C));
        } else if ("2".equals(pkq.day16)) {
            map.put(getSchemeCalendar(year, month, 16, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 16, 0xFFFCA000));
        }
        if ("1".equals(pkq.day17)) {
            map.put(getSchemeCalendar(year, month, 17, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 17, 0xFF4DC46C));
        } else if ("2".equals(pkq.day17)) {
            map.put(getSchemeCalendar(year, month, 17, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 17, 0xFFFCA000));
        }
        if ("1".equals(pkq.day18)) {
            map.put(getSchemeCalendar(year, month, 18, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 18, 0xFF4DC46C));
        } else if ("2".equals(pkq.day18)) {
            map.put(getSchemeCalendar(year, month, 18, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 18, 0xFFFCA000));
        }
        if ("1".equals(pkq.day19)) {
            map.put(getSchemeCalendar(year, month, 19, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 19, 0xFF4DC46C));
        } else if ("2".equals(pkq.day19)) {
            map.put(getSchemeCalendar(year, month, 19, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 19, 0xFFFCA000));
        }
        if ("1".equals(pkq.day20)) {
            map.put(getSchemeCalendar(year, month, 20, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 20, 0xFF4DC46C));
        } else if ("2".equals(pkq.day20)) {
            map.put(getSchemeCalendar(year, month, 20, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 20, 0xFFFCA000));
        }
        if ("1".equals(pkq.day21)) {
            map.put(getSchemeCalendar(year, month, 21, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 21, 0xFF4DC46C));
        } else if ("2".equals(pkq.day21)) {
            map.put(getSchemeCalendar(year, month, 21, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 21, 0xFFFCA000));
        }
        if ("1".equals(pkq.day22)) {
            map.put(getSchemeCalendar(year, month, 22, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 22, 0xFF4DC46C));
        } else if ("2".equals(pkq.day22)) {
            map.put(getSchemeCalendar(year, month, 22, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 22, 0xFFFCA000));
        }
        if ("1".equals(pkq.day23)) {
            map.put(getSchemeCalendar(year, month, 23, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 23, 0xFF4DC46C));
        } else if ("2".equals(pkq.day23)) {
            map.put(getSchemeCalendar(year, month, 23, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 23, 0xFFFCA000));
        }
        if ("1".equals(pkq.day24)) {
            map.put(getSchemeCalendar(year, month, 24, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 24, 0xFF4DC46C));
        } else if ("2".equals(pkq.day24)) {
            map.put(getSchemeCalendar(year, month, 24, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 24, 0xFFFCA000));
        }
        if ("1".equals(pkq.day25)) {
            map.put(getSchemeCalendar(year, month, 25, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 25, 0xFF4DC46C));
        } else if ("2".equals(pkq.day25)) {
            map.put(getSchemeCalendar(year, month, 25, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 25, 0xFFFCA000));
        }
        if ("1".equals(pkq.day26)) {
            map.put(getSchemeCalendar(year, month, 26, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 26, 0xFF4DC46C));
        } else if ("2".equals(pkq.day26)) {
            map.put(getSchemeCalendar(year, month, 26, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 26, 0xFFFCA000));
        }
        if ("1".equals(pkq.day27)) {
            map.put(getSchemeCalendar(year, month, 27, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 27, 0xFF4DC46C));
        } else if ("2".equals(pkq.day27)) {
            map.put(getSchemeCalendar(year, month, 27, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 27, 0xFFFCA000));
        }
        if ("1".equals(pkq.day28)) {
            map.put(getSchemeCalendar(year, month, 28, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 28, 0xFF4DC46C));
        } else if ("2".equals(pkq.day28)) {
            map.put(getSchemeCalendar(year, month, 28, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 28, 0xFFFCA000));
        }
        if ("1".equals(pkq.day29)) {
            map.put(getSchemeCalendar(year, month, 29, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 29, 0xFF4DC46C));
        } else if ("2".equals(pkq.day29)) {
            map.put(getSchemeCalendar(year, month, 29, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 29, 0xFFFCA000));
        }
        if ("1".equals(pkq.day30)) {
            map.put(getSchemeCalendar(year, month, 30, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 30, 0xFF4DC46C));
        } else if ("2".equals(pkq.day30)) {
            map.put(getSchemeCalendar(year, month, 30, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 30, 0xFFFCA000));
        }
        if ("1".equals(pkq.day31)) {
            map.put(getSchemeCalendar(year, month, 31, 0xFF4DC46C).toString(),
                    getSchemeCalendar(year, month, 31, 0xFF4DC46C));
        } else if ("2".equals(pkq.day31)) {
            map.put(getSchemeCalendar(year, month, 31, 0xFFFCA000).toString(),
                    getSchemeCalendar(year, month, 31, 0xFFFCA000));
        }
        // The finished map is passed to the calendar view in one call, and it draws marks from
        // those map entries.
        calendarView.setSchemeDate(map);
    }

    /**
     * Describe : 获取日考勤列表
     *
     * @param dayStr
     */
    private void requestDayKaoqin(String dayStr) {
        // Stops quietly unless logged in with both the user data and its userInfo present.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.userInfo == null) return;

        GetRequest getRequest = (GetRequest) OkGo.get(Api.GET_DAY_RECORD_LIST)
                .tag(this);
        // The day string has the "year-MM-dd" form built by requestModel or onCalendarSelect.
        getRequest.params("day", dayStr);
        getRequest.params("idCard", idCard);
        getRequest.params("projectId", projectId);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                PostAttendanceModel model = null;
                try {
                    model = FastJsonUtils.<PostAttendanceModel>parseObject(response.body(), PostAttendanceModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        // Records are shown only when data is present and its list has at least
                        // one entry; otherwise the else branch clears the list.
                        if (model.data != null && model.data.list.size() > 0) {
                            paAdapter.setItems(model.data.list);

                            // The head photo is loaded only alongside records. A path containing
                            // "images" is prefixed with Api.IMAGE_KQ_DOMAIN_URL and any other path
                            // with Api.IMAGE_DOMAIN_URL, so "images/a.jpg" becomes
                            // Api.IMAGE_KQ_DOMAIN_URL + "images/a.jpg"; the default avatar serves
                            // as both placeholder and error image.
                            if (!TextUtils.isEmpty(model.data.PhotoPath)) {
                                headUrl = model.data.PhotoPath;

                                if (!TextUtils.isEmpty(headUrl)) {
                                    if (headUrl.contains("images")) {
                                        ImageLoader.getInstance().loadCircleImage(PostAttendanceActivity.this,
                                                Api.IMAGE_KQ_DOMAIN_URL + headUrl,
                                                ivPaHead,
                                                R.drawable.avatar_normal,
                                                R.drawable.avatar_normal);
                                    } else {
                                        ImageLoader.getInstance().loadCircleImage(PostAttendanceActivity.this,
                                                Api.IMAGE_DOMAIN_URL + headUrl,
                                                ivPaHead,
                                                R.drawable.avatar_normal,
                                                R.drawable.avatar_normal);
                                    }
                                }
                            }
                        } else {
                            // An empty list clears the day records, while the head photo and
                            // headUrl keep their previous values.
                            List<PostAttendance> pas = new ArrayList<>();
                            pas.clear();
                            paAdapter.setItems(pas);
                        }
                    } else {
                        // A non-200 code shows the server's code and message; the list keeps its
                        // previous items.
                        EmpApplication.showCodeToast(PostAttendanceActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(PostAttendanceActivity.this, response);
            }
        });
    }

    /**
     * Back closes the screen; the right-hand header area, which shows the year, has no click
     * action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
        }
    }

    /**
     * Describe : 进入详情
     *
     * @param context
     */
    public static void startActivity(Context context, String projectName, String projectId, String idCard, String name, String score) {
        // Extra keys here must match the keys read in onCreate; renaming one side leaves the
        // matching field null on this screen.
        Intent intent = new Intent(context, PostAttendanceActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        intent.putExtra("idCard", idCard);
        intent.putExtra("name", name);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }
}
