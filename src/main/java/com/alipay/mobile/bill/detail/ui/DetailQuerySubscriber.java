/*
 * Handles the outcome of the bill detail query RPC on behalf of an EmptyActivity. Failures go to
 * the base class when the result supports a follow action or is null; otherwise the server
 * description, or a default message, is toasted, and a not-found code also sends a broadcast
 * carrying the activity's trade number. On success, an autoJumpType of "APP" (any case) sends
 * autoJumpUrl to the activity's uriProcessor, and any other result shows service-not-available.
 * When the call finishes, the activity's progress dialog is hidden.
 */
package com.alipay.mobile.bill.detail.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.beehive.rpc.RpcUtil;
import com.alipay.mobile.bill.detail.R;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.app.ui.ActivityResponsable;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailRes;

/**
 * 账单详情查询的RPC订阅者
 */
final class DetailQuerySubscriber extends RpcSubscriber<QueryDetailRes> {
    /**
     * 当前账单详情处理界面
     */
	final EmptyActivity activity;

    /**
     * 构造方法
     * @param eventHandler 事件处理器
     * @param targetActivity 目标账单详情界面
     */
    DetailQuerySubscriber(EmptyActivity targetActivity, ActivityResponsable eventHandler) {
        super(eventHandler);
        activity = targetActivity;
    }

    @Override
    protected final void onFail(QueryDetailRes queryResult) {
        // Results with a follow action are left wholly to the base class, so no toast or broadcast
        // is made here.
        if (RpcUtil.supportFollowAction(queryResult)) {
            super.onFail(queryResult);
            return;
        }

        if(queryResult == null) {
            super.onFail(queryResult);
            return;
        }

        String toastTips = queryResult.desc ;

        // A null or empty desc falls back to the bill_system_unavailable string.
        if(StringUtils.isEmpty(toastTips)) {
            toastTips = activity.getResources().getString(R.string.bill_system_unavailable);
        }

        activity.toast(toastTips, Toast.LENGTH_SHORT);

        // 账单不存在(2023)时发送广播, 带上交易号
        if(2023 == queryResult.code) {
            Intent intent = new Intent("Notifycation_BILL_DETAIL_NOT_FOUND");
            // tradeNo is whatever EmptyActivity_ read from the extras, and may be null.
            intent.putExtra("tradeNo", activity.tradeNo);
            activity.sendBroadcast(intent);
        }

    }

    @Override
    protected final void onSuccess(QueryDetailRes queryResult) {
        super.onSuccess(queryResult);
        // Nothing is done while the activity is finishing, so a closing screen neither jumps nor
        // toasts.
        if (!activity.isFinishing()) {
            // 有自动跳转参数时直接处理跳转链接
            if (queryResult.actionParam != null && StringUtils.equalsIgnoreCase(queryResult.actionParam.autoJumpType, "APP")) {
                activity.uriProcessor.process(Uri.parse(queryResult.actionParam.autoJumpUrl));
            }else{
                // 否则提示服务不可用
                if (queryResult != null) {
                    // A failure while showing the toast is logged and not rethrown.
                    try {
                        activity.toast(activity.getString(R.string.service_not_available), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        LoggerFactory.getTraceLogger().error("StackTrace", e);
                    }
                }
            }
        }
    }

    @Override
    protected final void onFinishEnd() {
        super.onFinishEnd();
        // EmptyActivity_ runs hideProgress on the UI thread, so calling it from this callback is
        // fine.
        activity.hideProgress();
    }
}
