/*
 * The callback pair service calls use to report back; both sides carry the same type.
 */
package com.by.yuquan.base.liftful;

/**
 * Result of a service call: success(reply) for a reply that was read, fail(reply) for a request that failed.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
