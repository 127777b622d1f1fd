/*
 * Finishes the given activity whenever the dialog it is attached to is dismissed, however that
 * dismissal comes about.
 */
package com.alipay.mobile.bill.detail.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 进度框消失时结束界面
 */
final class ProgressDismissListener implements DialogInterface.OnDismissListener {

    private final Activity activity;

    ProgressDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
