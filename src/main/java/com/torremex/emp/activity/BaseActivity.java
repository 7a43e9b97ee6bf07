/*
 * Base for the app's screens. Each screen is added to ActivityCollector.activityList on create and
 * removed on destroy. Every setContentView call also styles the status bar through ImmersionBar,
 * unless the subclass asks for full screen; subclasses tune this by overriding
 * translucentStatusBar, setStatusBarColor and isFullScreen. Requests made here are tagged with the
 * activity and cancelled in onDestroy. requestDictList hands dictionary values back through a
 * listener held in a field.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.R;
import com.torremex.emp.listener.DictInfoListener;
import com.torremex.emp.model.DictInfoListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.ActivityCollector;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 所有页面的基类：登记到ActivityCollector，设置状态栏
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the remove in onDestroy, so the list holds every screen that has been
        // created and not yet destroyed.
        ActivityCollector.activityList.add(this);
        // Subclasses call super.onCreate before setContentView, so this window flag is set before
        // any content is laid out.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The page that the fragment manager restored for this position of the screen's view_pager
     * (FragmentPagerAdapter's tag), or null when the screen starts anew.
     */
    protected Fragment restoredPage(int position) {
        // Relies on FragmentPagerAdapter's default getItemId returning the position; an adapter
        // that overrides getItemId, or a pager with another id, finds nothing and gets null.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Full-screen pages skip ImmersionBar entirely, since the flag set in onCreate already
        // hides the status bar.
        if (isFullScreen()) {
            return;
        }
        // In translucent mode the content is not padded and draws under a transparent bar;
        // otherwise it is padded below a bar coloured with setStatusBarColor().
        if (translucentStatusBar()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .init();
        } else {
            // Dark status-bar icons are chosen only when the colour resource id is exactly
            // R.color.white; a different resource with the same white value keeps light icons.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(setStatusBarColor())
                    .statusBarDarkFont(setStatusBarColor() == R.color.white)
                    .init();
        }
    }

    /**
     * @return 是：状态栏透明，内容延伸到状态栏下
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * @return 状态栏颜色资源
     */
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * @return 是：不预留状态栏位置；否：预留状态栏位置
     */
    protected boolean isFullScreen() {
        return false;
    }

    //通用对话框
    public void tipDialog(Context context, String contentText, String btnText, int id) {
        // Skips the dialog when the activity is finishing, because its window is going away.
        if (isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(contentText)
                .iconRes(id)
                .positiveText(btnText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Only the latest caller's listener is kept: if two requestDictList calls overlap, both
     * results reach the second listener, which can tell them apart by the type string passed back.
     */
    private DictInfoListener mDictInfoListener;

    //根据字典类型查字典值
    public void requestDictList(final String dictTypeStr, DictInfoListener dictInfoListener) {
        mDictInfoListener = dictInfoListener;
        OkGo.<String>get(Api.GET_DICT_LIST_BY_TYPE)
                .tag(this)
                .params("type", dictTypeStr)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DictInfoListModel dictInfoListModel = null;
                        try {
                            dictInfoListModel = FastJsonUtils.parseObject(response.body(), DictInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The listener is called only on a 200 with non-null data; parse failures,
                        // other codes and network errors never reach it, so callers get no failure
                        // callback.
                        if (dictInfoListModel != null && 200 == dictInfoListModel.code
                                && dictInfoListModel.data != null && mDictInfoListener != null) {
                            mDictInfoListener.onGetDictInfoList(dictTypeStr, dictInfoListModel.data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity before teardown, which is why
        // subclasses tag their requests with this.
        OkGo.getInstance().cancelTag(this);
        ActivityCollector.activityList.remove(this);
        super.onDestroy();
    }
}
