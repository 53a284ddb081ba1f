/*
 * Runs a countdown on the caller's Handler by having one Runnable repost itself a second apart.
 * The running flag blocks a second start, and stop() drops the pending tick so that no more
 * messages arrive.
 */
package com.by.yuquan.base;

import android.os.Handler;

/**
 * SMS code countdown: start() runs the action once, then sends the handler what 0 with arg1 = seconds
 * left once a second from 60 down, and what 1 when the time is up. While it runs, start() does nothing.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private Handler handler;
    /**
     * The tick sends this value before it decrements, so the messages carry 60 down to 1.
     */
    private int left;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                handler.sendMessage(handler.obtainMessage(0, left, 0));
                left--;
                // The last repost finds left at 0, sends what 1 and clears running.
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                handler.sendEmptyMessage(1);
            }
        }
    };

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (running) {
            return;
        }
        running = true;
        this.handler = handler;
        left = SECONDS;
        // The action runs on the calling thread, before the first tick.
        listener.execute();
        // Running the first tick directly sends 60 at once rather than a second later.
        tick.run();
    }

    public void stop() {
        // handler is still null if start() was never called.
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        running = false;
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
