/*
 * Lets a callback check its screen before calling into it.
 */
package com.by.yuquan.base.liftful;

/**
 * A screen that can say whether it is still alive.
 */
public interface Lifeful {
    boolean isAlive();
}
