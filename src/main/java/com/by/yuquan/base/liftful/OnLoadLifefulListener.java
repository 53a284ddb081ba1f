/*
 * Wraps another listener and lets both callbacks through only while a weakly held screen is alive.
 * A result that arrives after the screen has died or been collected is dropped without notice.
 */
package com.by.yuquan.base.liftful;

import java.lang.ref.WeakReference;

/**
 * Hands each result on to its listener only while the screen that asked for it is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    /**
     * Held weakly so that a pending request does not keep the screen in memory.
     */
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Lifeful screen = lifeful.get();
        // A collected screen counts as dead.
        return screen != null && screen.isAlive();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
