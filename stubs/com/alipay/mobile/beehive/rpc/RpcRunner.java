package com.alipay.mobile.beehive.rpc;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.ServiceLoader;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * Stand-in of the wallet host framework's RPC layer: a facade's proxy is the implementation that
 * META-INF/services names, and a call runs on the calling thread, then tells the subscriber.
 */
public class RpcRunner {
    public static <F> F getRpcProxy(Class<F> facade) {
        return ServiceLoader.load(facade, facade.getClassLoader()).iterator().next();
    }

    public static <T> void run(Callable<T> call, Predicate<T> isSuccess, RpcSubscriber<T> subscriber) {
        T result = null;
        try {
            result = call.call();
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error("RpcRunner", e);
        }
        if (result != null && isSuccess.test(result)) {
            subscriber.onSuccess(result);
        } else {
            subscriber.onFail(result);
        }
        subscriber.onFinishEnd();
    }
}
