/*
 * Asks the bill server for one trade's detail as soon as the screen is created and leaves the
 * outcome to DetailQuerySubscriber, which gets this screen for both of its arguments. queryDetail
 * chooses the request and stores it in param, and refresh then shows the progress dialog and runs
 * the RPC with it.
 */
package com.alipay.mobile.bill.detail.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.beehive.rpc.RpcRunner;
import com.alipay.mobile.commonui.widget.APGenericProgressDialog;
import com.alipay.mobile.framework.service.UriProcessor;
import com.alipay.mobilebill.core.facade.BillDetailFacade;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailReq;

/**
 * 账单详情查询界面: 按交易号查询账单详情, 由结果决定跳转或提示
 */
public class EmptyActivity extends TradeDetailBaseActivity {

    Bundle extras;

    String tradeNo;

    String bizType;

    long gmtCreate;

    APGenericProgressDialog progressDialog;

    UriProcessor uriProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uriProcessor = new UriProcessor();
        queryDetail();
    }

    /**
     * A screen recreated from saved state asks again with the saved query; otherwise the query is
     * built from the extras.
     */
    public void queryDetail() {
        // restoredParam is the earlier query as JSON text, and when it is set the tradeNo, bizType
        // and gmtCreate fields are not used at all.
        if (restoredParam != null) {
            param = JSON.parseObject(restoredParam, QueryDetailReq.class);
        } else {
            QueryDetailReq req = new QueryDetailReq();
            req.tradeNo = tradeNo;
            req.bizType = bizType;
            req.gmtCreate = gmtCreate;
            param = req;
        }
        refresh();
    }

    public void refreshDetail() {
        refresh();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    // EmptyActivity_'s HasViews (androidannotations-api 4.x) asks for this lookup.
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void refresh() {
        // queryDetail only ever stores a QueryDetailReq in param, so this cast holds.
        final QueryDetailReq req = (QueryDetailReq) param;
        progressDialog.show();
        // A reply counts as a success only when its success flag is true, so a reply with success
        // false goes to the subscriber's failure path.
        RpcRunner.run(() -> RpcRunner.getRpcProxy(BillDetailFacade.class).queryDetail(req),
                res -> res.success, new DetailQuerySubscriber(this, this));
    }
}
