/*
 * Lets the user pick one or several members of a project and returns their ids and names to the
 * screen that opened it. onCreate reads the mode and project id from the intent, binds the views,
 * sets up the list and requests the members, and each successful response replaces the full list
 * `list`. doUserChoose toggles a person: single mode keeps the choice in checkedPerson and multi
 * mode keeps it in multiList. checkSearch copies that saved choice onto the full list or onto a
 * name-filtered subset. doSure joins the chosen ids and names with commas into "idStr" and
 * "nameStr" on the launching intent and finishes with RESULT_OK.
 */
package com.torremex.emp.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.DutyPersonListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DutyPerson;
import com.torremex.emp.model.DutyPersonListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ChooseDutyPersonActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;


    /**
     * Members from the last successful response. Search results are new lists that hold these same
     * DutyPerson objects, so a check flag set on a search result also shows when the full list
     * returns.
     */
    private List<DutyPerson> list = new ArrayList<>();

    //所有用户列表数据显示
    private DutyPersonListAdapter dutyPersonListAdapter; //成员适配器
    private boolean isMultiChoose;//是否多选
    private String projectId; //项目组id
    private int type;
    /**
     * In single mode this is the one selected person, or null when nothing is selected, and doSure
     * then refuses to finish.
     */
    private DutyPerson checkedPerson; //保存选中的人
    /**
     * In multi mode this is the selection, kept in tap order. It outlives searches and refreshes,
     * and it is the only source doSure reads.
     */
    private List<DutyPerson> multiList = new ArrayList<>(); //保存多选的人

    private DutyPersonListModel dutyPersonListModel; // 用户列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_duty_person);
        // Defaults to false, which means single choice.
        isMultiChoose = getIntent().getBooleanExtra("isMultiChoose", false); //默认单选 true多选
        projectId = getIntent().getStringExtra("projectId"); //项目组id
        type = getIntent().getIntExtra("type", 0);
        // Must run before initView and doRequest, which use the bound views.
        ButterKnife.bind(this);
        initView();
        // First load. It does nothing when projectId is empty, and the empty view shown by
        // initView then stays.
        doRequest();
    }


    private void initView() {
        dutyPersonListAdapter = new DutyPersonListAdapter(this);
        memberRecyclerview.setAdapter(dutyPersonListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        memberRecyclerview.addItemDecoration(memberRecyclerview.new DividerItemDecoration(drawable));
        memberRecyclerview.setLayoutManager(layoutManager);
        // Load-more is off because one response carries the whole member list, so onLoadMore has
        // nothing to do. Pull-to-refresh reruns doRequest.
        memberRecyclerview.setLoadingMoreEnabled(false);
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a refresh, whose listener above reruns doRequest.
                memberRecyclerview.refresh();
            }
        });
        // The empty state stays until a response with at least one member arrives.
        loadingLayout.showEmpty();
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    checkSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 查询项目用户信息
     */
    private void doRequest() {
        if (Utils.isEmpty(projectId)) return;
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.<String>get(Api.PRO_MANAGER_USER_LIST).tag(this).params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh header is stopped on both the success path and the error
                        // path.
                        memberRecyclerview.refreshComplete();
                        try {
                            dutyPersonListModel = FastJsonUtils.parseObject(response.body(), DutyPersonListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dutyPersonListModel != null) {
                            // Any code other than 200 leaves the list as it was and shows the
                            // server's msg, if there is one.
                            if (dutyPersonListModel.code == 200) {
                                int size = dutyPersonListModel.data.size();
                                // The list is cleared before it is filled, so a refresh replaces
                                // the members instead of appending them. The new objects carry
                                // fresh flags, which is why checkSearch matches the saved choice
                                // by userId.
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                list.addAll(dutyPersonListModel.data);
                                // Marks the list as complete, since paging is not used.
                                memberRecyclerview.setNoMore(true);
                                dutyPersonListAdapter.setItems(list);
                            } else {
                                if (!Utils.isEmpty(dutyPersonListModel.msg)) {
                                    ToastUtil.show(ChooseDutyPersonActivity.this, dutyPersonListModel.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        memberRecyclerview.refreshComplete();
                        EmpApplication.showResultToast(ChooseDutyPersonActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_right: //确定
                doSure();
                break;
        }
    }

    /**
     * Filters by keyword, or restores the full list, and reapplies the saved choice. With an empty
     * keyword, single mode sets each flag to true only where the userId matches checkedPerson, and
     * multi mode copies the flag from the multiList entry with the same userId. A non-empty
     * keyword keeps the names that contain it as a case-sensitive substring. For example, "an"
     * matches "Dan" but not "Andy".
     */
    private void checkSearch() {
        // Nothing has loaded yet, so searching does nothing.
        if (list == null || list.size() <= 0) return;
        String keyword = keywordEt.getText().toString(); //关键字

        if (Utils.isEmpty(keyword)) {
            if (isMultiChoose) {
                for (DutyPerson dutyPerson : list) {
                    for (DutyPerson person : multiList) {
                        if (dutyPerson.userId.equals(person.userId)) {
                            dutyPerson.isChecked = person.isChecked;
                        }
                    }
                }
            } else {
                for (DutyPerson dutyPerson : list) {
                    // Entries without a userId are skipped, and their flag is left unchanged.
                    if (TextUtils.isEmpty(dutyPerson.userId)) continue;
                    dutyPerson.isChecked = checkedPerson != null && dutyPerson.userId.equals(checkedPerson.userId);
                }
            }
            dutyPersonListAdapter.setItems(list);
        } else {
            List<DutyPerson> searchList = new ArrayList<>();
            for (DutyPerson dutyPerson : list) {
                if (dutyPerson.name != null && dutyPerson.name.contains(keyword)) {
                    searchList.add(dutyPerson);
                }
            }

            // A miss only shows a toast. The empty result list is still given to the adapter
            // below, so the list view clears.
            if (searchList.size() == 0) {
                ToastUtil.show(ChooseDutyPersonActivity.this, "没有搜索到相关数据哦");
            }

            if (isMultiChoose) {
                for (DutyPerson dutyPerson : searchList) {
                    for (DutyPerson person : multiList) {
                        if (dutyPerson.userId.equals(person.userId)) {
                            dutyPerson.isChecked = person.isChecked;
                        }
                    }
                }
            } else {
                // This only sets flags to true. Stale true flags on other results are cleared only
                // by doUserChoose.
                if (checkedPerson != null) {
                    for (DutyPerson dutyPerson : searchList) {
                        if (dutyPerson.userId.equals(checkedPerson.userId)) {
                            dutyPerson.isChecked = true;
                        }
                    }
                }
            }
            dutyPersonListAdapter.setItems(searchList);
        }
    }


    private void doSure() {
        if (isMultiChoose) { //多选
            List<DutyPerson> newList = new ArrayList<>();//选中的
            // Copies multiList, so the output order is the order of selection.
            newList.addAll(multiList);

            String ids = "";
            String names = "";
            // For example, ids "7" and "9" build "7," and then "7,9,", and the trim below gives
            // "7,9".
            for (DutyPerson dutyPerson : newList) {
                ids += dutyPerson.userId + ",";
                names += dutyPerson.name + ",";
            }
            // With no selection both strings stay empty. That case has to stop here, because
            // substring(0, length - 1) on an empty string throws.
            if (Utils.isEmpty(ids) || Utils.isEmpty(names)) return;
            ids = ids.substring(0, ids.length() - 1);
            names = names.substring(0, names.length() - 1);

            // The result extras go on the intent that started this activity, and that intent is
            // returned as the result.
            getIntent().putExtra("idStr", ids);
            getIntent().putExtra("nameStr", names);
            setResult(RESULT_OK, getIntent());
            finish();

        } else {//单选
            List<DutyPerson> newList = new ArrayList<>();//选中的
            if (checkedPerson != null) {
                newList.add(checkedPerson);
            }

            // Single mode requires a choice and tells the user so. Multi mode just returns
            // silently.
            if (newList.size() == 0) {
                ToastUtil.show(this, "请选择责任人！");
                return;
            }

            String ids = "";
            String names = "";
            for (DutyPerson dutyPerson : newList) {
                ids += dutyPerson.userId + ",";
                names += dutyPerson.name + ",";
            }
            if (Utils.isEmpty(ids)) return;
            ids = ids.substring(0, ids.length() - 1);
            names = names.substring(0, names.length() - 1);

            getIntent().putExtra("idStr", ids);
            getIntent().putExtra("nameStr", names);
            setResult(RESULT_OK, getIntent());
            finish();

        }
    }

    //用户选择
    public void doUserChoose(DutyPerson dutyPerson) {
        // This local list shadows the field, because the adapter may be showing a filtered list.
        List<DutyPerson> list = dutyPersonListAdapter.getItems();
        if (isMultiChoose) { //多选
            for (DutyPerson person : list) {
                if (person.userId.equals(dutyPerson.userId)) {
                    dutyPerson.isChecked = !dutyPerson.isChecked;
                }
            }
            //保存一下已经选中的
            boolean isExist = false;
            for (int i = 0; i < multiList.size(); i++) {
                if (multiList.get(i).userId.equals(dutyPerson.userId)) {
                    multiList.remove(i);
                    isExist = true;
                }
            }
            if (!isExist) {
                multiList.add(dutyPerson);
            }
        } else { //单选
            for (DutyPerson person : list) {
                if (TextUtils.isEmpty(person.userId)) continue;
                if (person.userId.equals(dutyPerson.userId)) {
                    person.isChecked = !person.isChecked;
                    if (person.isChecked) {
                        checkedPerson = person;
                    } else {
                        checkedPerson = null;
                    }
                } else {
                    person.isChecked = false;
                }
            }
        }
        // Handing the same list back to the adapter redraws the changed flags.
        dutyPersonListAdapter.setItems(list);
    }

}
