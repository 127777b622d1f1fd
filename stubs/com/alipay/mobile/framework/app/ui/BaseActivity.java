package com.alipay.mobile.framework.app.ui;

import android.app.Activity;
import android.widget.Toast;

/** Stand-in of the wallet host framework's base activity. */
public class BaseActivity extends Activity implements ActivityResponsable {
    @Override
    public void toast(String msg, int period) {
        Toast.makeText(this, msg, period).show();
    }
}
