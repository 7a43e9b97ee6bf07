/*
 * Provides a base Fragment for the app's screens. It restores the hidden or shown state after the
 * system recreates a fragment and records the user-visibility hint in isVisible. It also offers a
 * one-button tip dialog and a dictionary request that reports results through DictInfoListener.
 * onSaveInstanceState writes the hidden flag, and onCreate reads it back.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.listener.DictInfoListener;
import com.torremex.emp.model.DictInfoListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 继承此类可避免Fragment因内存不足被回收而无法回到重建时之前状态时引发的重叠问题
 */
@SuppressLint("ValidFragment")
public class BaseFragment extends Fragment {
    /**
     * Bundle key under which onSaveInstanceState stores the hidden flag and onCreate reads it.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    /**
     * Starts false and changes only in setUserVisibleHint. Subclasses such as
     * AttendanceMachineFragment check it before loading.
     */
    protected boolean isVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on re-creation. It reapplies the saved hide or show through a transaction, and
        // that transaction is committed asynchronously.
        if (savedInstanceState != null) {
            FragmentManager fm = getFragmentManager();
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = fm.beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Records isHidden() so onCreate can restore the same state after the system rebuilds the
        // fragment.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    //通用对话框
    public void tipDialog(Context context, String contentText, String btnText, int id) {
        // Builds the dialog with a fixed title, the given content and the icon resource id. Its
        // single positive button only dismisses it.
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
     * 记录Fragment当前是否对用户可见，供子类懒加载数据时判断.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after the superclass stores it, so isVisible follows the latest
        // call.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


    /**
     * One listener per fragment: each requestDictList call replaces it. A request still in flight
     * therefore reports to the newest listener.
     */
    private DictInfoListener mDictInfoListener;
    /**
     * The type string is passed back to the listener so it can tell which dictionary the data
     * belongs to.
     */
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
                        if (dictInfoListModel != null) {
                            // The listener is called only for code 200 with non-null data. Other
                            // codes, parse failures and network errors never reach it.
                            if (200 == dictInfoListModel.code) {
                                if (dictInfoListModel.data != null && mDictInfoListener != null) {
                                    mDictInfoListener.onGetDictInfoList(dictTypeStr, dictInfoListModel.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

}
