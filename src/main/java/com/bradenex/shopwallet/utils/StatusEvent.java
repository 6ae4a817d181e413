/*
 * Carries one-shot status codes from the Status constants to a StatusObserver, built on
 * SingleLiveEvent so each status reaches its observer once. The observe overload wraps the
 * callback and drops null values, so call(), which sets null, never reaches a StatusObserver.
 */
package com.bradenex.shopwallet.utils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusEvent extends SingleLiveEvent<Integer> {

    public void observe(LifecycleOwner owner, final StatusObserver observer) {
        super.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                if (status != null) {
                    observer.onStatusChanged(status);
                }
            }
        });
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Status.LOADING, Status.SUCCESS, Status.FAILURE, Status.ERROR})
    public @interface Status {
        int LOADING = 0;
        int SUCCESS = 1;
        int FAILURE = 2;
        int ERROR = 3;
    }

    public interface StatusObserver {
        void onStatusChanged(@Status int status);
    }

}
