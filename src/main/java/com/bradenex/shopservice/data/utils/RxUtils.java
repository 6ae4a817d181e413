package com.bradenex.shopservice.data.utils;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a repository's Single on the io scheduler, delivers on the main thread and hands the result
 * or the failure to the caller's callback. A ServiceException keeps its code, message and string
 * code; any other throwable becomes code 0 with the generic message. The returned observer is
 * what the caller disposes to drop the request.
 */
public class RxUtils<T> {
    static final String DEFAULT_ERROR = "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ.";

    public <R> DisposableSingleObserver<R> singleObserver(Single<R> singleO, IServiceCallback<R> callback) {
        return singleO.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<R>() {
                    @Override
                    public void onSuccess(R value) {
                        callback.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(toErrorResponse(e));
                    }
                });
    }

    static ErrorResponse toErrorResponse(Throwable e) {
        if (e instanceof ServiceException) {
            ServiceException exception = (ServiceException) e;
            ErrorResponse errorResponse = new ErrorResponse(exception.getErrorCode(), false, exception.getErrorMessage());
            errorResponse.setErrorCode(exception.getSErrorCode());
            return errorResponse;
        }
        return new ErrorResponse(0, false, DEFAULT_ERROR);
    }
}
