package com.alipay.mobile.framework.app.ui;

/** Stand-in of the wallet host framework's screen that answers for an RPC. */
public interface ActivityResponsable {
    void toast(String msg, int period);
}
