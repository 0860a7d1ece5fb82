/*
 * Lazily creates one process-wide executor and hands tasks to it. Core and maximum size are both
 * five and the queue is unbounded, so at most five threads run and extra tasks wait. Idle threads
 * end after 30 seconds because core threads are allowed to time out.
 */
package com.rentario.guikejia.merchant.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for background work such as network requests. Tasks queue without limit and
 * run on up to five daemon threads.
 */
public class ThreadPoolProxy {

    private static final int POOL_SIZE = 5;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ThreadPoolProxy instance;
    private final ThreadPoolExecutor executor;

    private ThreadPoolProxy() {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "app-pool-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive while queued work remains.
            thread.setDaemon(true);
            return thread;
        };
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolProxy getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolProxy.class) {
                if (instance == null) {
                    instance = new ThreadPoolProxy();
                }
            }
        }
        return instance;
    }

    public void executeTask(Runnable task) {
        // A null task is dropped instead of reaching execute, which would throw
        // NullPointerException.
        if (task != null) {
            executor.execute(task);
        }
    }
}
