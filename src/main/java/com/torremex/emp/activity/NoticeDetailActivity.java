/*
 * Shows one notice fetched from the server by id. The static startActivity puts the id into the
 * "messageId" extra, and onCreate reads it back. onCreate then inflates the layout, binds the
 * views, sets up the attachment list and sends the detail request, in that order. A successful
 * response posts EventBus MessageEvents, fills the title, message and time views, and hands any
 * attachments parsed from the notice's path JSON to the adapter.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.IndexMessage;
import com.torremex.emp.model.IndexMessageDetailModel;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 通知详情
 * */
public class NoticeDetailActivity extends BaseActivity {

    /**
     * Attachments parsed from the notice's path string. Each response replaces this list rather
     * than adding to it.
     */
    private List<PmAttachment> pathList=new ArrayList<>();
    /**
     * Id of the notice to load. requestDetail sends nothing when it is null or empty.
     */
    private String messageId;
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
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.rl_file)
    RecyclerView rlFile;
    /**
     * Created in initView, which runs before requestDetail, so it exists by the time a response
     * calls setItems.
     */
    private PmAttachmentChildListAdapter childListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        messageId = getIntent().getStringExtra("messageId");
        // Binding must come after setContentView and before initView, because initView uses
        // titleTv and rlFile straight away and they are null until bound.
        ButterKnife.bind(this);
        initView();
        // Sent last so the adapter is already attached when the success callback fills it.
        requestDetail();
    }

    private void initView() {
        titleTv.setText("通知详情");
        childListAdapter = new PmAttachmentChildListAdapter(this);
        rlFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // Divider 0.5dp thick, converted to pixels for this screen, in opaque light grey (alpha
        // byte ff).
        rlFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffDDDDDD));
        rlFile.setAdapter(childListAdapter);
        rlFile.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 请求通知详情
     */
    private void requestDetail() {
        if (TextUtils.isEmpty(messageId)) return;
        // tag(this) marks the request with this activity, so OkGo can cancel it by tag; the id
        // goes as the "id" query parameter.
        OkGo.<String>get(Api.GET_NOTICE_DETAIL)
                .tag(this)
                .params("id", messageId)
                .execute(new LoadingDialogCallback(NoticeDetailActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IndexMessageDetailModel entity = null;
                        try {
                            // If parsing throws, entity stays null and the response is dropped
                            // without any message.
                            entity = FastJsonUtils.parseObject(response.body(), IndexMessageDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (entity != null) {
                            // Only code 200 with non-null data fills the screen; a 200 with null
                            // data changes nothing.
                            if (entity.code == 200) {//成功
                                if (entity.data != null) {
                                    EventBus.getDefault().post(new MessageEvent("15"));
                                    setDetailData(entity.data);
                                }
                            } else {
                                // For any other code the server's msg is shown, but only when it
                                // is not empty.
                                if (!TextUtils.isEmpty(entity.msg)) ToastUtil.show(NoticeDetailActivity.this, entity.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(NoticeDetailActivity.this, response);
                    }
                });
    }

    private void setDetailData(IndexMessage indexMessage) {
        // "0".equals tolerates a null type, so a null or any non-"0" type posts "15", and type "0"
        // posts "2".
        if ("0".equals(indexMessage.type)) {
            EventBus.getDefault().post(new MessageEvent("2"));
        } else {
            EventBus.getDefault().post(new MessageEvent("15"));
        }
        titleTv.setText("通知详情");
        nameTv.setText(indexMessage.title);
        contentTv.setText(indexMessage.msg);
        timeTv.setText(indexMessage.createDate);
        // path is parsed as a JSON array of PmAttachment; an empty path leaves the adapter's
        // earlier items in place.
        if (!TextUtils.isEmpty(indexMessage.path)) {
            pathList = FastJsonUtils.parseArray(indexMessage.path, PmAttachment.class);
            childListAdapter.setItems(pathList);
        }

    }

    /**
     * Entry point for other screens: carries the notice id in the same "messageId" extra that
     * onCreate reads.
     */
    public static void startActivity(Context context, String messageId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Only layout_back is handled, so a click on layout_right falls through and does nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
