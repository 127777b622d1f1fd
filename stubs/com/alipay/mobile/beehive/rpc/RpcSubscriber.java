package com.alipay.mobile.beehive.rpc;

import com.alipay.mobile.framework.app.ui.ActivityResponsable;

/** Stand-in of the wallet host framework's RPC subscriber: the base handling shows nothing. */
public abstract class RpcSubscriber<T> {
    public RpcSubscriber(ActivityResponsable responsable) {
    }

    protected void onSuccess(T result) {
    }

    protected void onFail(T result) {
    }

    protected void onFinishEnd() {
    }
}
