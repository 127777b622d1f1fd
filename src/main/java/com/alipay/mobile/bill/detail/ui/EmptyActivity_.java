/*
 * Wires EmptyActivity into the androidannotations view-change mechanism and runs some of its
 * methods on the UI thread. onCreate sets its own notifier as current while registering and
 * running the base onCreate, restores the previous one, then sets the bill_empty_detail layout.
 * Each setContentView overload triggers onViewChanged, which copies launch extras into
 * EmptyActivity's fields and builds a cancelable progress dialog. queryDetail, refreshDetail and
 * hideProgress hand the base versions to UiThreadExecutor with zero delay, so callers such as the
 * RPC subscriber can use them from any thread.
 */
package com.alipay.mobile.bill.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.bill.detail.R;
import com.alipay.mobile.bill.detail.util.Utilz;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.commonui.widget.APGenericProgressDialog;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmptyActivity_
        extends EmptyActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ registers the activity with
        // onViewChangedNotifier_; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what first fires onViewChanged and fills tradeNo, bizType,
        // gmtCreate and progressDialog.
        setContentView(R.layout.bill_empty_detail);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so each layout change reruns onViewChanged, rereading extras
        // and replacing progressDialog.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void onViewChanged(HasViews hasViews) {
        Intent intent = getIntent();
        if (intent!= null) {
            extras = intent.getExtras();
            if (extras!= null) {
                {
                    // The long key "tradeNO" wins; the short key "no" is read only when it is
                    // absent.
                    tradeNo = extras.getString("tradeNO");
                    if (tradeNo == null) {
                        tradeNo = extras.getString("no");
                    }
                }
                {
                    bizType = extras.getString("bizType");
                    if (bizType == null) {
                        bizType = extras.getString("biz");
                    }
                }
                {
                    // getLong gives 0 when the key is missing or not a long, so 0 means unset; a
                    // gmtCreate passed as a string therefore yields 0 here and is parsed with
                    // Utilz.parseTime instead.
                    gmtCreate = extras.getLong("gmtCreate");
                    if (0L == gmtCreate) {
                        String gmtCreateText = extras.getString("gmtCreate");
                        if (StringUtils.isNotEmpty(gmtCreateText)) {
                            gmtCreate = Utilz.parseTime(gmtCreateText);
                        }
                    }
                }
                {
                    // The short key "gc" is tried only while gmtCreate is still 0 after both forms
                    // of "gmtCreate", including when parsing gave 0.
                    if (0L == gmtCreate) {
                        String gmtCreateText = extras.getString("gc");
                        if (StringUtils.isNotEmpty(gmtCreateText)) {
                            gmtCreate = Utilz.parseTime(gmtCreateText);
                        }
                    }
                }
            }
        }
        progressDialog = new APGenericProgressDialog(this);
        progressDialog.setProgressVisiable(true);
        progressDialog.setCancelable(true);
        // Dismissal is reported to a ProgressDismissListener bound to this activity.
        progressDialog.setOnDismissListener(new ProgressDismissListener(this));
    }

    @Override
    public final void queryDetail() {
        // The runnable calls the base implementation directly; calling queryDetail here instead
        // would post again without end.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EmptyActivity_.super.queryDetail();
            }
        }, 0L);
    }

    @Override
    public final void refreshDetail() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EmptyActivity_.super.refreshDetail();
            }
        }, 0L);
    }

    @Override
    public final void hideProgress() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EmptyActivity_.super.hideProgress();
            }
        }, 0L);
    }

}
