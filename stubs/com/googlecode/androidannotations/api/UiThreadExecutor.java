package com.googlecode.androidannotations.api;

/** Stand-in of AndroidAnnotations 2.x's UiThreadExecutor: hands on to the 4.8.0 one. */
public class UiThreadExecutor {
    public static void runTask(String id, Runnable task, long delay) {
        org.androidannotations.api.UiThreadExecutor.runTask(id, task, delay);
    }
}
