package com.alipay.mobilebill.core.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobilebill.core.facade.BillDetailFacade;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailReq;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailRes;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailRes.ActionParam;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Replacement of the bill server: answers from the bill records in the JSON file that the system
 * property "bills" names (stubs/bills.json by default), each trade number to its jump.
 */
public class BillServer implements BillDetailFacade {
    private static final int BILL_NOT_FOUND = 2023;

    @Override
    public QueryDetailRes queryDetail(QueryDetailReq req) {
        Map<String, ActionParam> bills;
        try {
            bills = JSON.parseObject(Files.readAllBytes(Paths.get(System.getProperty("bills", "stubs/bills.json"))),
                    new TypeReference<Map<String, ActionParam>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        QueryDetailRes res = new QueryDetailRes();
        if (req.tradeNo != null && bills.containsKey(req.tradeNo)) {
            res.success = true;
            res.actionParam = bills.get(req.tradeNo);
        } else {
            res.code = BILL_NOT_FOUND;
            res.desc = req.tradeNo == null || req.tradeNo.isEmpty() ? null : "No bill " + req.tradeNo;
        }
        return res;
    }
}
