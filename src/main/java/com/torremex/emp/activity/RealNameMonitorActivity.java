/*
 * An activity that checks a worker's ID card number, typed in or read from a photo of the card's
 * front, against the server and then opens the next screen for the chosen action. At creation it
 * requests an OCR access token. The camera button needs that token and the camera and storage
 * permissions, then opens the camera screen; the returned image is recognized and fills the
 * number, name and sex fields. The three action buttons validate the number and call checkCard
 * with a flag. The issue button's flags 2 and 4 go on to download or downLoadLs. The recognized
 * number and name are shared between the recognition callback, the text watcher and checkCard, and
 * each of these can clear them.
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.FileUtil;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.IdcardValidator;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.List;

/**
 * <p>
 * 实名监测
 * </p>
 */

public class RealNameMonitorActivity extends BaseActivity {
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
    @BindView(R.id.record_btn)
    TextView record_btn;
    @BindView(R.id.searchName_btn)
    TextView searchName_btn;
    @BindView(R.id.go_sfz_camera_iv)
    ImageView goSfzCameraIv;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.issue_btn)
    TextView issue_btn;
    /**
     * Read in onCreate from the "projectId" extra, which the static startActivity puts on the
     * launching intent.
     */
    private String projectId;

    /**
     * Lets onActivityResult pick out the result of the ID card camera screen started in
     * idCardCamera.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Set to true only by the token success callback and never set back to false. checkTokenStatus
     * reads it to gate the camera button.
     */
    private boolean hasGotToken = false;

    /**
     * Number and name from the last recognition, empty by default. They are cleared when the field
     * is emptied, when a new recognition starts its callback, or when checkCard finds the typed
     * number differs from sfzCardNo. sfzName is also sent to the server and can be replaced by the
     * server's msg.
     */
    private String sfzCardNo = "", sfzName = "";
    /**
     * Spinner shown while an image is being recognized. It is held in a field so the asynchronous
     * recognition callbacks can dismiss it.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_monitor);
        // Views must be bound before initView runs, because initView uses idcardEt, realNameTv and
        // sexTv.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        initView();
        // The token arrives asynchronously, so the user may press the camera button before it
        // does. checkTokenStatus handles that case with a toast.
        initAccessTokenWithAkSk();
    }

    private void initView() {
        titleTv.setText("实名监测");
        // Only afterTextChanged does any work. The other two watcher methods are empty.
        idcardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field drops the recognized number, name and sex, so a later check
                // cannot send a name that belonged to an earlier card.
                if (TextUtils.isEmpty(s.toString())) {
                    sfzCardNo = "";
                    sfzName = "";
                    realNameTv.setText("");
                    sexTv.setText("");
                }
            }
        });
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Uses the key and secret returned by OtherUtils. On error it only shows a toast and
        // hasGotToken stays false, so the camera button stays blocked until onCreate runs again.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token：获取成功");
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                ToastUtil.show(RealNameMonitorActivity.this, "获取token失败" + error.getMessage());
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * Returns hasGotToken unchanged. It shows a toast only when it is false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(this, "token还未成功获取");
        }
        return hasGotToken;
    }

    //动态申请拍照权限
    private void checkCameraPermission(final int flag){
        // Asks for the storage and camera groups together. On grant, only flag 1 leads anywhere;
        // it opens the camera. On denial it always shows a toast, and it adds the settings dialog
        // only when a permission was denied with "don't ask again".
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (flag == 1) {
                            //去拍照
                            idCardCamera();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(RealNameMonitorActivity.this, "拍照权限被拒绝，请手动开启！");
                        // 是否有不再提示并拒绝果断
                        boolean hasAlwaysDeny = AndPermission.hasAlwaysDeniedPermission(RealNameMonitorActivity.this, permissions);
                        if (hasAlwaysDeny) {
                            PermissionTool.showSettingDialog(RealNameMonitorActivity.this, permissions);
                        }
                    }
                }).start();
    }

    /**
     * 拍摄身份证正面
     */
    private void idCardCamera() {
        // The output path comes from FileUtil.getSaveFile. onActivityResult rebuilds the same path
        // instead of reading it from the result, so both calls must give the same file.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && null != data) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // Only a front-side ID card result with a non-empty path goes on to recognition.
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)
                    && !TextUtils.isEmpty(filePath)) {
                LogUtil.e(filePath);
                recIDCard("front", filePath);
            }
        }
    }

    /**
     * 识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        // 身份证识别
        File file = new File(filePath);
        // A missing image file ends the method silently, before any spinner is shown.
        if (!file.exists()) {
            return;
        }
        // The spinner is created only while the activity is not finishing. This is why both
        // callbacks null-check dialog before dismissing it.
        if (!isFinishing()) {
            dialog = new ProgressDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//除titlebar
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("正在识别");
            dialog.show();
        }
        // Recognition settings: the side comes from the caller ("front" from onActivityResult),
        // direction detection is on, and the image quality setting is 40.
        IDCardParams param = new IDCardParams();
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        param.setImageQuality(40);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Stops the spinner first. It then clears the old number, name and sex so that a
                // field missing from this result does not keep a value from an earlier scan.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                sfzCardNo = "";
                sfzName = "";
                realNameTv.setText("");
                sexTv.setText("");
                if (result != null) {
                    // Only the ID number goes into both the edit text and sfzCardNo. The name goes
                    // into sfzName and its label, and the gender goes only into its label. Each is
                    // written only when present and non-empty.
                    if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                        idcardEt.setText(result.getIdNumber().toString());
                        sfzCardNo = result.getIdNumber().toString();
                    }

                    if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) {
                        sfzName = result.getName().toString();
                        realNameTv.setText(sfzName);
                    }

                    if (result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString())) {
                        sexTv.setText(result.getGender().toString());
                    }
                } else {
                    // A null result shows the generic retry dialog, with the fields already
                    // cleared.
                    tipDialog(RealNameMonitorActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                }

            }

            @Override
            public void onError(OCRError error) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the earlier recognized data is cleared too, the same as on success.
                sfzCardNo = "";
                sfzName = "";
                realNameTv.setText("");
                sexTv.setText("");

                LogUtil.e("onError: " + error.getErrorCode());
                LogUtil.e("onError: " + error.getMessage());
                // Codes 429 and 510 show a limit message that asks for manual entry. Every other
                // code shows the generic retry message.
                if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                    tipDialog(RealNameMonitorActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                } else {
                    tipDialog(RealNameMonitorActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                }
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.record_btn, R.id.searchName_btn, R.id.go_sfz_camera_iv, R.id.sure_btn, R.id.issue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
            // The record button validates the number, then calls checkCard with flag 3. On success
            // that opens the issue screen directly.
            case R.id.record_btn:
                //记录
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(this, "请输入身份证号码");
                    return;
                }
                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())) {
                    ToastUtil.show(this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }
                checkCard(3, idcardEt.getText().toString());
                break;
            case R.id.searchName_btn:
                //姓名查询
                SearchNameActivity.startActivity(this);
                break;
            case R.id.go_sfz_camera_iv:
                // The camera flow starts only after the OCR token has arrived. Otherwise a toast
                // explains why nothing happens.
                if (!checkTokenStatus()) {
                    return;
                }
                checkCameraPermission(1);
                break;
            // The attendance button uses the same two checks as the record button, then calls
            // checkCard with flag 1.
            case R.id.sure_btn:
                //考勤上岗
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(this, "请输入身份证号码");
                    return;
                }
                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())) {
                    ToastUtil.show(this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }
                checkCard(1, idcardEt.getText().toString());
                break;
            // The issue button uses the same checks, but the flag is chosen later in showDialog (2
            // or 4) instead of here.
            case R.id.issue_btn:
                //下发按钮
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(this, "请输入身份证号码");
                    return;
                }
                if (!IdcardValidator.isValidatedAllIdcard(idcardEt.getText().toString().trim())) {
                    ToastUtil.show(this, "您输入的身份证号码格式不正确，请重新输入");
                    return;
                }
                //点击下发弹出对话框
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 下载合同
     */
    private void download(final String idCard) {
        // A POST with the logged-in user's id and the ID number. It runs only after checkCard
        // succeeds with flag 2. Code 200 opens the issue screen with the current field text and
        // sfzName, which the server may have updated. Any other code shows a coded toast.
        PostRequest request = ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post(Api.DOWN_LOAD_TEMPLATE_BY_IDCARD)
                .tag(this)).params("userId", Global.netUserData.userInfo.id, new boolean[0])).params("idCard", idCard, new boolean[0]));
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel baseModel = null;
                try {
                    baseModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the body cannot be parsed, baseModel stays null and nothing is shown after
                // the loading dialog.
                if (baseModel != null) {
                    if (baseModel.code == 200) {
                        ToastUtil.show(RealNameMonitorActivity.this, "下发成功");
                        IssueRealNameActivity.startActivity(RealNameMonitorActivity.this, idcardEt.getText().toString(), sfzName);
                    } else {
                        EmpApplication.showCodeToast(RealNameMonitorActivity.this, baseModel.code, baseModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }

    /**
     * 下载零时工合同
     */
    private void downLoadLs(final String idCard) {
        // The same flow as download, but it posts to the second endpoint and is reached through
        // flag 4.
        PostRequest request = ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post(Api.DOWN_LOAD_LINGSHI_BY_IDCARD)
                .tag(this)).params("userId", Global.netUserData.userInfo.id, new boolean[0])).params("idCard", idCard, new boolean[0]));
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel baseModel = null;
                try {
                    baseModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (baseModel != null) {
                    if (baseModel.code == 200) {
                        ToastUtil.show(RealNameMonitorActivity.this, "下发成功");
                        IssueRealNameActivity.startActivity(RealNameMonitorActivity.this, idcardEt.getText().toString(), sfzName);
                    } else {
                        EmpApplication.showCodeToast(RealNameMonitorActivity.this, baseModel.code, baseModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }

    /**
     * flag 1:上岗 2：下发 3:记录 4：零视下发
     * 检查身份证合法性
     */
    private void checkCard(final int type, final String idCard) {
        // A recognized name is sent only while the typed number still equals the recognized one.
        // For example, a scan gives number A and name N, and the user then types B; "A" does not
        // equal "B", so the name is cleared and sent as "".
        if (!sfzCardNo.equals(idcardEt.getText().toString())) {
            sfzCardNo = "";
            sfzName = "";
            realNameTv.setText("");
            sexTv.setText("");
        }
        //检查身份证是否合法
        GetRequest request = ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<String>get(Api.FIND_WORK_BY_IDCARD)
                .tag(this)).params("idCard", idCard, new boolean[0])).params("name", sfzName, new boolean[0])).params("flag", type, new boolean[0]));
        // A GET with idCard, name and flag. On code 200, a non-empty msg replaces sfzName before
        // the dispatch below, so later screens receive the server's name.
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel baseModel = null;
                try {
                    baseModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (baseModel != null) {
                    if (baseModel.code == 200) {
                        if (!TextUtils.isEmpty(baseModel.msg)) {
                            sfzName = baseModel.msg;
                        }
                        // Flag 1 opens the attendance screen with empty first and last arguments.
                        // Flag 2 chains to download, flag 3 opens the issue screen, and flag 4
                        // chains to downLoadLs. Each branch reads the edit text again.
                        if (type == 1) {
                            //去上岗
                            PersonalKaoqinActivity.startActivity(RealNameMonitorActivity.this, "", idcardEt.getText().toString(), sfzName, "");
                        } else if (type == 2) {
                            //去下发
                            download(idcardEt.getText().toString());
                        } else if (type == 3) {
                            IssueRealNameActivity.startActivity(RealNameMonitorActivity.this, idcardEt.getText().toString(), sfzName);
                        }else if(type==4){
                            downLoadLs(idcardEt.getText().toString());
                        }
                    } else {
                        // A non-200 code shows its code and msg through the application's toast
                        // helper, and no screen opens.
                        EmpApplication.showCodeToast(RealNameMonitorActivity.this, baseModel.code, baseModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The loading callback's own error handling runs first, then the result toast is
                // shown.
                super.onError(response);
                EmpApplication.showResultToast(RealNameMonitorActivity.this, response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR instance = OCR.getInstance(this);
        if (instance != null) {
            instance.release();
        }
    }

    private void showDialog() {
        // The first list entry maps to flag 2 and the second to flag 4. The dialog is dismissed
        // after either choice.
        String[] types = {"汉王", "零视"};
        new MaterialDialog.Builder(this)
                .items(types)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            checkCard(2, idcardEt.getText().toString());
                        }else if(position==1){
                            checkCard(4, idcardEt.getText().toString());
                        }
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Launches this activity with the "projectId" extra that onCreate reads back.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, RealNameMonitorActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
