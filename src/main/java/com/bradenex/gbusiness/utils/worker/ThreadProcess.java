/*
 * Runs a blocking worker off the main thread and returns its outcome on the Android main thread
 * through a callback. process wraps worker.run() in an RxJava Single that runs on the IO scheduler
 * and is observed on the main thread, so the callback may touch UI. A null result and a thrown
 * Exception both become the same fixed-message error.
 */
package com.bradenex.gbusiness.utils.worker;

import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ThreadProcess<T> {
    String mCode = "";

    public ThreadProcess() {
    }

    public void process(WorkerThreadRunable<T> worker, CallbackWorkerThread<T> callback) {
        Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    T result = worker.run();
                    // RxJava 2 Single emitters do not accept null values, so a null result is
                    // reported as an error instead of a success.
                    if (result == null) {
                        emitter.onError(new Throwable("Có lỗi xảy ra!"));
                    } else {
                        emitter.onSuccess(result);
                    }
                } catch (Exception e) {
                    // The stack trace is the only record of the real cause, because the error
                    // passed on carries just the fixed message.
                    e.printStackTrace();
                    emitter.onError(new Throwable("Có lỗi xảy ra!"));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<T>() {
                    @Override
                    public void onSuccess(T result) {
                        callback.onFinish(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback receives Throwable.toString(), which is the class name, ":
                        // " and the fixed message, not the bare message.
                        callback.onError(e.toString());
                    }
                });
    }
}
