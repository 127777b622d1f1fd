package com.alipay.mobilebill.core.facade;

import com.alipay.mobilebill.core.model.billdetail.QueryDetailReq;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailRes;

/** Replacement of the bill server's RPC facade. */
public interface BillDetailFacade {
    QueryDetailRes queryDetail(QueryDetailReq req);
}
