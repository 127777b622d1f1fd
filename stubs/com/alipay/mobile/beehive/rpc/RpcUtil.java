package com.alipay.mobile.beehive.rpc;

/** Stand-in of the wallet host framework's RPC helpers: this host has no follow actions. */
public class RpcUtil {
    public static boolean supportFollowAction(Object result) {
        return false;
    }
}
