package com.alipay.mobilebill.core.model.billdetail;

/** Replacement of the bill server's model: the detail query. */
public class QueryDetailReq {
    public String tradeNo;
    public String bizType;
    public long gmtCreate;
}
