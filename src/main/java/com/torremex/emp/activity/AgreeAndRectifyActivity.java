/*
 * Lets the user enter a description for an item given by an id and submit it. Type "1" gives the
 * agreement form, and any other type gives the rectification form, which has image attachments. On
 * the rectification form, picked image paths go through compressImage, which compresses them one
 * at a time by calling itself on each completion. requestUpload then posts the compressed files
 * and appends the returned attachments to attachmentList, which the list adapter shows. submit
 * turns attachmentList into numbered name/path JSON, posts it with the description, and on success
 * posts two events and closes. type and id come from the launching intent, which startActivity
 * builds.
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.PmAttachmentModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.NumberFormatUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AgreeAndRectifyActivity extends BaseActivity {
 @BindView(R.id.back_iv) ImageView backIv;
 @BindView(R.id.layout_back) LinearLayout layoutBack;
 @BindView(R.id.title_tv) TextView titleTv;
 @BindView(R.id.right_tv) TextView rightTv;
 @BindView(R.id.layout_right) LinearLayout layoutRight;
 @BindView(R.id.describe_et) EditText describeEt;
 @BindView(R.id.sure_btn) TextView sureBtn;
 @BindView(R.id.linear_upload) LinearLayout linear_upload;
 @BindView(R.id.viewline) View viewline;
 @BindView(R.id.attachment_recyclerView) RecyclerView attachmentRecyclerView;
 private int spType = 0;
 // 图片张数
 private int maxNum = 9;
 /**
  * Paths from the latest picker result. Each new result clears them, and compressImage reads them
  * by index.
  */
 private ArrayList<String> mSelectList = new ArrayList<>();
 /**
  * Compressed files of the current batch, added in completion order by compressImage and read by
  * requestUpload.
  */
 private List<File> mCheckedFileList = new ArrayList<>();
 /**
  * Attachments the server returned across all uploads. fileAdapter shows this list, deletePhoto
  * removes from it, and submit serializes it into picUrl.
  */
 private List<PmAttachment> attachmentList = new ArrayList<>();
 /**
  * Scratch list that submit rebuilds, holding only a name and a path for each attachment to
  * serialize.
  */
 private List<PmAttachment> uploadList = new ArrayList<>();
 private PmAttachmentChildListAdapter fileAdapter;
 private UploadingDialog dialog;
 private String id;
 private String type; //1同意信息 2整改信息
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_agree_and_reactify);
  ButterKnife.bind(this);
  // Read before initView, which branches on type.
  type = getIntent().getStringExtra("type");
  id = getIntent().getStringExtra("id");
  initView();
 }
 /**
  * Sets the two extras onCreate reads. Pass type "1" for the agreement form, or any other value
  * for the rectification form with upload.
  */
 public static void startActivity(Context activity,String type,String id) {
  Intent intent = new Intent(activity, AgreeAndRectifyActivity.class);
  intent.putExtra("type",type);
  intent.putExtra("id",id);
  activity.startActivity(intent);
 }
 private void initView(){
  // Only type "1" hides the upload row and the divider. Every other value shows the upload row.
  if(type.equals("1")){
   titleTv.setText("同意信息");
   viewline.setVisibility(View.GONE);
   linear_upload.setVisibility(View.GONE);
  }else{
   titleTv.setText("整改信息");
   linear_upload.setVisibility(View.VISIBLE);
  }
  fileAdapter = new PmAttachmentChildListAdapter(this);
  attachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
  attachmentRecyclerView.addItemDecoration(new ItemDivider()
    .setDividerWith(Utils.dip2px(this, 0.5f))
    .setDividerColor(0xFFDDDDDD)
  );
  attachmentRecyclerView.setAdapter(fileAdapter);
  fileAdapter.setShowDeleteIcon(true);
  fileAdapter.setActivityType(1);
  attachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
 }
 /**
  * upload_btn has no bound field. Its clicks only start pickImage.
  */
 @OnClick({R.id.layout_back, R.id.upload_btn, R.id.sure_btn})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.layout_back:
    finish();
    break;
   case R.id.sure_btn:
    checkParams();
    break;
   case R.id.upload_btn:
    pickImage();
    break;
   default:
    break;
  }
 }
 // 从相册选取图片
 private void pickImage() {
  // The gallery opens only once both the storage and camera groups are granted. A denial shows a
  // toast, and a dialog toward settings follows when a permission is permanently denied.
  AndPermission.with(this)
    .runtime()
    .permission(
      Permission.Group.STORAGE,
      Permission.Group.CAMERA
    )
    .rationale(new RuntimeRationale())
    .onGranted(new Action<List<String>>() {
     @Override
     public void onAction(List<String> permissions) {
      PictureSelector.create(AgreeAndRectifyActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(maxNum)
        .minSelectNum(1)// 最小选择数量
        .forResult(PictureConfig.CHOOSE_REQUEST);
     }
    })
    .onDenied(new Action<List<String>>() {
                 @Override
                 public void onAction(@NonNull List<String> permissions) {
                  ToastUtil.show(AgreeAndRectifyActivity.this, "权限被拒绝，无法读取相册！");
                  if (AndPermission.hasAlwaysDeniedPermission(AgreeAndRectifyActivity.this, permissions)) {
                   // 这些权限被用户总是拒绝。
                   PermissionTool.showSettingDialog(AgreeAndRectifyActivity.this, permissions);
                  }
                 }
                }
    )
    .start();
 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  // Only an OK result with the gallery request code is handled. A non-empty selection replaces the
  // previous batch of paths and compressed files, but attachmentList keeps earlier uploads.
  if (resultCode == Activity.RESULT_OK) {
   switch (requestCode) {
    case PictureConfig.CHOOSE_REQUEST:     // 图片选择请求码
     List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
     if (selectList != null && selectList.size() > 0) {
      mSelectList.clear();
      mCheckedFileList.clear();
      for (LocalMedia media : selectList) {
       mSelectList.add(media.getPath());
      }
      // Starts the chain at index 0. length stays the number of picked paths for the whole chain.
      compressImage(0, mSelectList.size());
     }
     break;
   }
  }
 }
 /**
  * 移除照片
  *
  * @param index
  */
 public void deletePhoto(int index) {
  // index is a position in attachmentList. The adapter is given the list again so the removed row
  // disappears.
  if (attachmentList != null) {
   attachmentList.remove(index);
   fileAdapter.setItems(attachmentList);
  }
 }
 // 将选取的图片压缩一下，然后再上传
 private void compressImage(final int index, final int length) {
  // Each call handles one index and moves to index + 1 only after that file finishes, so files are
  // compressed strictly one after another and the upload starts after the last. For example, with
  // 3 paths where the second file is missing, indexes 0 and 2 compress, mCheckedFileList ends with
  // 2 files, 2 < 3 shows the skipped toast, and the 2 files upload.
  if (index < length) {
   String imgFile = mSelectList.get(index);
   // An empty path is skipped like a missing file.
   if (!Utils.isEmpty(imgFile)) {
    final File oldFile = new File(imgFile);
    // A path that has no file is skipped, and the chain goes on with the next index.
    if (oldFile.exists()) {
     Luban.with(this)
       .load(oldFile)
       .setCompressListener(new OnCompressListener() {
        @Override
        public void onStart() {
        }
        @Override
        public void onSuccess(File file) {
         // 压缩成功后调用，返回压缩后的图片文件
         mCheckedFileList.add(file);
         compressImage(index + 1, length);
        }
        // A compression error skips this file, and the chain goes on with the next index.
        @Override
        public void onError(Throwable e) {
         // 当压缩过程出现问题时调用
         compressImage(index + 1, length);
        }
       }).launch();
    } else {
     compressImage(index + 1, length);
    }
   } else {
    compressImage(index + 1, length);
   }
  } else {
   // Fewer compressed files than picked paths means at least one path was skipped somewhere in the
   // chain.
   if (mCheckedFileList.size() < length) {
    ToastUtil.show(this, "部分图片处理失败，已跳过");
   }
   // 上传图片
   if (!mCheckedFileList.isEmpty()) {
    requestUpload();
   }
  }
 }
 private void requestUpload() {
  // The activity tag lets cancelling the dialog stop this request through cancelTag.
  PostRequest request = (PostRequest) OkGo.<String>post(Api.COMMON_UPLOAD_FILE)
    .tag(this);
  // Every file goes under the same "file" name, so one request carries the whole batch. A file
  // that no longer exists is left out.
  for (File file : mCheckedFileList) {
   if (file.exists()) {
    request.params("file", file);
   }
  }
  // Both token headers are added only when logged in with a non-empty token. Otherwise the upload
  // goes without them.
  if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
   request.headers("Authorization", Global.netUserData.token);
   request.headers("token", Global.netUserData.token);
  }
  request.params("imageType", "201");
  request.execute(new StringCallback() {
   @Override
   public void onStart(Request<String, ? extends Request> request) {
    super.onStart(request);
    // A new dialog is created only if none is showing and the activity is not finishing.
    if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
     dialog = UploadingDialog.createDialog(AgreeAndRectifyActivity.this);
     dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
       LogUtil.e("onCancel");
       OkGo.getInstance().cancelTag(AgreeAndRectifyActivity.this);
      }
     });
     dialog.setMessage("正在上传图片：0%");
     dialog.setCanceledOnTouchOutside(false);
     dialog.setCancelable(true);
     dialog.show();
    }
   }
   @Override
   public void uploadProgress(Progress progress) {
    super.uploadProgress(progress);
    if (dialog != null) {
     // fraction runs from 0 to 1. For example, 0.456 gives (int) 45.6 = 45 as the percentage.
     dialog.setMessage((int) (progress.fraction * 100));
    }
   }
   @Override
   public void onSuccess(Response<String> response) {
    if (dialog != null) {
     dialog.dismiss();
    }
    LogUtil.e(response.body());
    PmAttachmentModel data = null;
    try {
     // A body that fails to parse leaves data null, so nothing is added and no toast shows.
     data = FastJsonUtils.parseObject(response.body(), PmAttachmentModel.class);
    } catch (Exception e) {
     e.printStackTrace();
    }
    // Only code 200 with a data list counts. The returned attachments are appended, so repeated
    // uploads add up.
    if (data != null && 200 == data.code && data.data != null) {
     attachmentList.addAll(data.data);
     ToastUtil.show(AgreeAndRectifyActivity.this, "上传成功");
     fileAdapter.setItems(attachmentList);
    }
   }
   @Override
   public void onError(Response<String> response) {
    super.onError(response);
    if (dialog != null) {
     dialog.dismiss();
    }
    EmpApplication.showResultToast(AgreeAndRectifyActivity.this, response);
   }
  });
 }

 /**
  * 提交
  */
 private void checkParams() {
  // The description is the only required input. A rectification with no attachments is sent with
  // picUrl as an empty string.
  if (TextUtils.isEmpty(describeEt.getText().toString())) {
   ToastUtil.show(this, "请输入描述信息");
   return;
  }
  submit();
 }
 private void submit(){
  // Without a logged-in user id, submit returns with no request and no message.
  if (!Global.isLogin) {
   return;
  }
  if (Global.netUserData.userInfo == null) {
   return;
  }
  if (Utils.isEmpty(Global.netUserData.userInfo.id)) {
   return;
  }
  String apprStatus;
  String pics="";
  // apprStatus follows type: "1" for the agreement form, "2" for every other type.
  if(type.equals("1")){
   apprStatus="1";
  }else{
   apprStatus="2";
   int i;
   if(attachmentList!=null&&attachmentList.size()>0){
    uploadList.clear();
    // Each attachment is renamed by its 1-based position, "附件" plus formatInteger(i + 1), whatever
    // name it had when uploaded. Only the path is carried over.
    for(i=0;i<attachmentList.size();i++){
     PmAttachment pmAttachment = new PmAttachment();
     pmAttachment.name="附件"+ NumberFormatUtil.formatInteger(i+1);
     pmAttachment.path=attachmentList.get(i).path;
     uploadList.add(pmAttachment);
    }
    pics= FastJsonUtils.toJSONString(uploadList);
    LogUtil.e("pics="+pics);
   }
  }
  PostRequest postRequest = OkGo.<String>post(Api.AGREE_AND_REACTIFY)
    .tag(this);
  postRequest.params("id",id);
  postRequest.params("apprStatus",apprStatus);
  postRequest.params("processDesc",describeEt.getText().toString());
  postRequest.params("picUrl",pics);
  postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
   @Override
   public void onSuccess(Response<String> response) {
    SimpleDataModel data = null;
    try {
     data = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
    } catch (Exception e) {
     e.printStackTrace();
    }
    if (data != null) {
     if (data.code == 200){
      // Both events are posted before finish, so subscribers hear of the change while this screen
      // closes.
      EventBus.getDefault().post( new MessageEvent("3"));
      EventBus.getDefault().post( new MessageEvent("15"));
      ToastUtil.show(AgreeAndRectifyActivity.this, "提交成功");
      finish();
     }else{
      if (!Utils.isEmpty(data.msg)) {
       ToastUtil.show(AgreeAndRectifyActivity.this, data.msg);
      }
      // For a non-200 code, the server message is shown if present, and the submit button gets its
      // blue, clickable state back so the user can retry.
      sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
      sureBtn.setClickable(true);
     }
    }
   }
   @Override
   public void onError(Response<String> response) {
    super.onError(response);
    // A transport or HTTP error also gives the button its clickable state back before the result
    // toast shows.
    sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
    sureBtn.setClickable(true);
    EmpApplication.showResultToast(AgreeAndRectifyActivity.this, response);
   }
  });
 }
}
