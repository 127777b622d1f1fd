package com.alipay.mobile.bill.detail;

public final class R {
    public static final class layout {
        public static final int bill_empty_detail = 453181440;
        public static final int birdnest_root = 453181441;
    }

    public static final class string {
        public static final int app_name = 453247004;
        public static final int bill_cancel = 453246976;
        public static final int bill_detail_peerpay_cancelsuccess = 453246977;
        public static final int bill_detail_peerpay_ifcancelpeerpay = 453246978;
        public static final int bill_detail_peerpay_refusesuccess = 453246979;
        public static final int bill_detail_remark = 453246980;
        public static final int bill_detail_shipinfotitle = 453246981;
        public static final int bill_detail_title = 453246982;
        public static final int bill_ok = 453246983;
        public static final int bill_operation_fail = 453246984;
        public static final int bill_operation_success = 453246985;
        public static final int bill_system_unavailable = 453246986;
        public static final int confirm_peerpay = 453246987;
        public static final int flow_network_error = 453246988;
        public static final int flow_system_error = 453246989;
        public static final int loading_dot = 453246990;
        public static final int logistics_message = 453246991;
        public static final int more = 453246992;
        public static final int network_error = 453246993;
        public static final int no_bill_detail = 453246994;
        public static final int order_message = 453246995;
        public static final int param_error = 453246996;
        public static final int refund_title = 453246997;
        public static final int refund_total = 453246998;
        public static final int refuse_peerpay = 453246999;
        public static final int reload_bill = 453247000;
        public static final int service_not_available = 453247001;
        public static final int try_again = 453247002;
        public static final int voice_message = 453247003;
    }
}
