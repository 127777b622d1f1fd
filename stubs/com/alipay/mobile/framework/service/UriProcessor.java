package com.alipay.mobile.framework.service;

import android.content.Intent;
import android.net.Uri;

import com.alipay.mobile.framework.AlipayApplication;

/** Stand-in of the wallet host framework's URI handler: opens the URI from the activity in front. */
public class UriProcessor {
    public void process(Uri uri) {
        AlipayApplication.getInstance().getMicroApplicationContext().getTopActivity().get()
                .startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
