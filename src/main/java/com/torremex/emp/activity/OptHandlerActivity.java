/*
 * Lets the user pick people from the enterprise's user list and returns their ids and names to the
 * caller. onCreate reads the extras and binds the views; initView configures the pull-to-refresh
 * list and starts a refresh, which runs doRequest. doRequest rebuilds list from the response and
 * pre-checks the ids in selectIds. Typing a name and pressing Enter filters the shown items,
 * doUserChoose toggles selections, and the right header button runs doSure, which joins the
 * selection into comma-separated strings put on the launching intent. The selection lives in
 * multiList or checkedPerson, chosen by isMultiChoose, which initView sets to true.
 */
package com.torremex.emp.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.OptHandlerAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DutyPerson;
import com.torremex.emp.model.OptHandler;
import com.torremex.emp.model.OptHandlerListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择交办人界面
 * */
public class OptHandlerActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.xl_oh_list)
    XRecyclerView xlOhList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private OptHandlerAdapter ohAdapter;
    /**
     * Full roster from the last response, cleared and refilled on each refresh; the adapter may be
     * showing only a filtered subset of it.
     */
    private List<DutyPerson> list=new ArrayList<DutyPerson>();
    /**
     * Multi-choice selection. It outlives searches and refreshes and holds the same DutyPerson
     * objects that were in list when they were added.
     */
    private List<DutyPerson> multiList=new ArrayList<DutyPerson>();
    /**
     * Comma-separated ids to show as already chosen when the list loads.
     */
    private String selectIds;
    /**
     * Read from the "source" extra, default 0; only the single-choice branch of doSure looks at
     * it.
     */
    private int source;
    /**
     * Set to true in initView, so the multi-choice branches are the ones that run.
     */
    private boolean isMultiChoose;
    /**
     * Single-choice selection, or null when nothing is chosen.
     */
    private DutyPerson checkedPerson;
    private int menuSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opt_handler);
        selectIds=getIntent().getStringExtra("selectIds");
        source=getIntent().getIntExtra("source", 0);
        menuSource=getIntent().getIntExtra("menuSource",0);
        // Binding sits between setContentView and initView, because initView uses the bound views
        // at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Shows the header's right container; clicking it runs doSure through onViewClicked.
        layoutRight.setVisibility(View.VISIBLE);
        isMultiChoose=true;
        ohAdapter=new OptHandlerAdapter(this);
        xlOhList.setAdapter(ohAdapter);
        //布局管理器
        LinearLayoutManager lManager=new LinearLayoutManager(this);
        lManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable drawable= ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlOhList.addItemDecoration(xlOhList.new DividerItemDecoration(drawable));
        //设置刷新样式
        OtherUtils.setXRecyclerViewAttr(xlOhList);
        xlOhList.setLayoutManager(lManager);
        //设置不用加载更多
        xlOhList.setLoadingMoreEnabled(false);
        xlOhList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        //点击重新刷新
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlOhList.refresh();
            }
        });
        loadingLayout.showContent();
        // Starts the first load; the refresh runs onRefresh and so doRequest.
        xlOhList.refresh();
        //设置搜索
        keywordEt.setHint("请输入姓名");
        keywordEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the Enter key's release, so one press searches once. Returning
                // false leaves the event to other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //搜索
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(keywordEt.getText().toString())) {
                        checkSearch();
                    } else {
                        ToastUtil.show(OptHandlerActivity.this, "请输入要搜索的内容");
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                doSure();
                break;
        }
    }
    /**
     * 请求人员列表
     */
    private void doRequest(){
        // Asks for the user list of the logged-in user's enterprise (Global.netUserData.entId).
        OkGo.<String>get(Api.ENTERPRISE_PRO_SUPERVISE_USER_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(OptHandlerActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called before parsing, so the refresh indicator stops even when the body
                        // is unusable.
                        xlOhList.refreshComplete();
                        OptHandlerListModel entity = null;
                        try {
                            entity = FastJsonUtils.parseObject(response.body(), OptHandlerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (entity != null) {
                            if (entity.code == 200) {//成功
                                if (entity.data != null) {
                                    int size=entity.data.size();
                                    list.clear();
                                    // An empty roster shows the empty view; tapping it refreshes,
                                    // as set up in initView.
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    // Builds new DutyPerson objects on each refresh, so every
                                    // isChecked starts false before pre-selection.
                                    for (OptHandler optHandler:entity.data){
                                        DutyPerson person=new DutyPerson();
                                        person.id=optHandler.userId;
                                        person.mgName=optHandler.userName;
                                        list.add(person);
                                    }
                                    if (!TextUtils.isEmpty(selectIds)) {
                                        // Splitting "7,,9" gives "7", "", "9"; the empty piece is
                                        // skipped. Each match is checked and any older multiList
                                        // entry with the same id is removed first, so a refresh
                                        // does not add a duplicate.
                                        String[] sto = selectIds.split(",");
                                        for (int i = 0; i < sto.length; i++) {
                                            for (DutyPerson person:list){
                                                if (!TextUtils.isEmpty(sto[i])&&sto[i].equals(person.id)){
                                                    person.isChecked=true;
                                                    if (isMultiChoose){
                                                        // Walks backwards so removing an element does not
                                                        // shift the indexes still to be checked.
                                                        for (int j = multiList.size() - 1; j >= 0; j--) {
                                                            if (person.id.equals(multiList.get(j).id)) {
                                                                multiList.remove(j);
                                                            }
                                                        }
                                                        multiList.add(person);
                                                    }else{
                                                        checkedPerson=person;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Marks the list as complete, matching the disabled load-more.
                                    xlOhList.setNoMore(true);
                                    ohAdapter.setItems(list);
                                }
                            } else {
                                // Non-200 codes go to the application's code-based toast together
                                // with the server message.
                                EmpApplication.showCodeToast(OptHandlerActivity.this, entity.code, entity.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        xlOhList.refreshComplete();
                        EmpApplication.showResultToast(OptHandlerActivity.this, response);
                    }
                });
    }
    /**
     * Filters the shown rows by name, or restores the full roster when the keyword is empty.
     * Nothing happens before the roster has loaded. In either case the checked flags are refreshed
     * from the current selection, so choices made in one view still show in the other.
     */
    private void checkSearch() {
        if (list == null || list.size() <= 0) {
            return;
        }
        String keyword = keywordEt.getText().toString();
        if (Utils.isEmpty(keyword)) {//为空 回复原来界面
            if (isMultiChoose) {
                for (DutyPerson person : list) {
                    for (DutyPerson person2 : multiList) {
                        if (person.id.equals(person2.id)) {
                            person.isChecked = person2.isChecked;
                        }
                    }
                }
            } else {
                for (DutyPerson person : list) {
                    if (TextUtils.isEmpty(person.id)) continue;
                    // In single choice only the row whose id equals checkedPerson's id stays
                    // checked; rows with an empty id keep their flag.
                    person.isChecked = checkedPerson != null && (person.id).equals(checkedPerson.id);
                }
            }
            ohAdapter.setItems(list);
        } else {
            List<DutyPerson> newList = new ArrayList<>();
            for (DutyPerson person : list) {
                if (!TextUtils.isEmpty(person.mgName)) {
                    // String.contains is a case-sensitive substring match: "Li" matches "Li Wei"
                    // and "Bo Li" but not "li".
                    if (person.mgName.contains(keyword)) {
                        newList.add(person);
                    }
                }
            }
            // An empty result is still given to the adapter, so the toast comes with an empty
            // list.
            if (newList.size() == 0) {
                ToastUtil.show(OptHandlerActivity.this, "没有搜索到相关数据哦");
            }
            if (isMultiChoose) {
                for (DutyPerson person : newList) {
                    for (DutyPerson person2 : multiList) {
                        if (person.id.equals(person2.id)) {
                            person.isChecked = person2.isChecked;
                        }
                    }
                }
            } else {
                if (checkedPerson != null) {
                    for (DutyPerson person : newList) {
                        if ((person.id).equals(checkedPerson.id)) {
                            person.isChecked = true;
                        }
                    }
                }
            }
            // The filtered rows are the same objects as in list, so choices made here also show
            // after the full list is restored.
            ohAdapter.setItems(newList);
        }
    }

    /**
     * In multi choice, ids "7" and "9" build "7,9," and the trailing comma is cut to give "7,9".
     * An empty selection leaves both strings empty, so it returns without a toast and the screen
     * stays open. Results are put on the intent that launched this activity and returned with
     * RESULT_OK.
     */
    private void doSure() {
        if (isMultiChoose) {
            List<DutyPerson> selectList = new ArrayList<>();
            selectList.addAll(multiList);
            String idString = "";
            String nameString = "";
            for (DutyPerson person : selectList) {
                idString += person.id + ",";
                nameString += person.mgName + ",";
            }
            if (Utils.isEmpty(idString) || Utils.isEmpty(nameString)) {
                return;
            }
            idString = idString.substring(0, idString.length() - 1);
            nameString = nameString.substring(0, nameString.length() - 1);
            getIntent().putExtra("idStr", idString);
            getIntent().putExtra("nameStr", nameString);
            setResult(RESULT_OK, getIntent());
            finish();
        }else{
            List<DutyPerson> selectList = new ArrayList<>();
            if (checkedPerson!=null){
                selectList.add(checkedPerson);
            }
            // Single choice with nothing chosen warns the user and keeps the screen open.
            if (selectList.size() == 0) {
                ToastUtil.show(OptHandlerActivity.this, "请选择人员！");
                return;
            }
            String idString = "";
            String nameString = "";
            for (DutyPerson p : selectList){
                idString += p.id+",";
                nameString += p.mgName+",";
            }
            if (Utils.isEmpty(idString)) return;
            idString = idString.substring(0,idString.length()-1);
            nameString = nameString.substring(0,nameString.length()-1);
            // Sources 1 and 2 return the same result; any other source value leaves the activity
            // open with no result.
            if (source == 1) {
                getIntent().putExtra("idStr",idString);
                getIntent().putExtra("nameStr",nameString);
                setResult(RESULT_OK, getIntent());
                finish();
            }
            else if (source == 2) {
                getIntent().putExtra("idStr",idString);
                getIntent().putExtra("nameStr",nameString);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }
    /**
     * Toggles a person's selection and redraws the rows currently held by the adapter. In multi
     * choice the person's flag is flipped once for each adapter row with its id. multiList
     * membership is toggled by id: an existing entry is removed, otherwise the person is added, so
     * a second call deselects.
     */
    public void doUserChoose(DutyPerson person){
        List<DutyPerson> list= ohAdapter.getItems();
        if (isMultiChoose){//多选
            for (DutyPerson p : list) {
                if ((p.id).equals(person.id)) {
                    person.isChecked=!person.isChecked;
                }
            }
            boolean isExist=false;
            for (int i=0;i<multiList.size();i++){
                if (multiList.get(i).id.equals(person.id)){
                    multiList.remove(i);
                    isExist=true;
                }
            }
            if (!isExist){
                multiList.add(person);
            }
        }else{//单选
            for (DutyPerson p : list) {
                // In single choice, rows with an empty id are skipped and keep their flag.
                if (TextUtils.isEmpty(p.id)){
                    continue;
                }
                if ((p.id).equals(person.id)) {
                    // The matching row flips and checkedPerson follows it: set when it becomes
                    // checked, null when it is cleared. Every other row is unchecked.
                    p.isChecked =!p.isChecked;//变成当前选择的状态
                    if (p.isChecked){
                        checkedPerson=p;
                    }else{
                        checkedPerson=null;
                    }
                } else {
                    p.isChecked = false;
                }
            }
        }
        // Re-sets the same items so the adapter shows the new checked flags.
        ohAdapter.setItems(list);
    }
}
