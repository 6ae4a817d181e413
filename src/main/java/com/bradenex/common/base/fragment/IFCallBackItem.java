/*
 * Callback for an item of type O; the position and failure variants default to no-ops.
 */
package com.bradenex.common.base.fragment;

public interface IFCallBackItem<O> {
    void onCallBack(O item);

    default void onCallBack(O item, int postion) {

    }

    default void onFailure() {

    }

    default void onFailure(String error) {

    }
}
