package com.alipay.mobile.common.widget;

import android.content.Context;
import android.widget.Toast;

/** Stand-in of the wallet host framework's toast: a plain Toast, without the icon. */
public class SimpleToast {
    public static Toast makeToast(Context context, int icon, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
