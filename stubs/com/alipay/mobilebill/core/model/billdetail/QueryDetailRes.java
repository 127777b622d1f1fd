package com.alipay.mobilebill.core.model.billdetail;

/** Replacement of the bill server's model: the detail query's answer. */
public class QueryDetailRes {
    public boolean success;
    public int code;
    public String desc;
    public ActionParam actionParam;

    public static class ActionParam {
        public String autoJumpType;
        public String autoJumpUrl;
    }
}
