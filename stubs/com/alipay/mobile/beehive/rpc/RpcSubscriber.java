package com.alipay.mobile.beehive.rpc;

import com.alipay.mobile.framework.app.ui.ActivityResponsable;

/** Stand-in of the wallet host framework's RPC subscriber: the base handling shows nothing. */
public abstract class RpcSubscriber<T> {
    public RpcSubscriber(ActivityResponsable responsable) {
    }

    protected void onSuccess(Object result) {
    }

    protected void onFail(Object result) {
    }

    protected void onFinishEnd() {
    }
}
