/*
 * Base activity that keeps a param object across recreation: it is saved as a JSON string, and on
 * onCreate or onRestoreInstanceState that string is put into restoredParam, leaving its conversion
 * to subclasses. The back key finishes the activity.
 */
package com.alipay.mobile.bill.detail.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.app.ui.BaseActivity;

/**
 * 账单详情Base界面, 提供返回键处理和参数的保存与恢复
 */
public class TradeDetailBaseActivity extends BaseActivity {

    Object param;

    String restoredParam;

    private String keyPrefix = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(getParamKey())) {
            restoredParam = savedInstanceState.getString(getParamKey());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null param is saved, so restoredParam stays unset otherwise.
        if (param != null) {
            outState.putString(getParamKey(), JSON.toJSONString(param));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        if (state.containsKey(getParamKey())) {
            restoredParam = state.getString(getParamKey());
        }
    }

    private String getParamKey() {
        // The key holds the runtime class name, so EmptyActivity_ uses
        // "com.alipay.mobile.bill.detail.ui.EmptyActivity_param".
        return this.getClass().getName() + "param";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by finishing; other keys return false without reaching BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }  else{
            return false;
        }
    }
}
