package com.alipay.mobile.commonui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** Stand-in of the wallet host framework's progress dialog: a ProgressDialog. */
public class APGenericProgressDialog extends ProgressDialog {
    public APGenericProgressDialog(Context context) {
        super(context);
    }

    public void setProgressVisiable(boolean visible) {
        setIndeterminate(visible);
    }
}
