/*
 * Runs a worker off the main thread and reports its result back on the Android main thread.
 * process wraps worker.run in an RxJava Single that is subscribed on the io scheduler and observed
 * on the main thread. As a result, the callback's onFinish and onError both run on the main
 * thread.
 */
package com.bradenex.product.utils.threadprocess;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ThreadProcess<T> {
    String mCode = "";

    public void process(final WorkerThreadRunable<T> worker, final CallbackWorkerThread<T> callback) {
        Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    T t = worker.run();
                    // A null result counts as a failure, so onFinish only receives non-null
                    // values. Both a null result and any thrown Exception are reported with the
                    // same fixed message.
                    if (t == null) {
                        emitter.onError(new Throwable("Có lỗi xảy ra!"));
                    } else {
                        emitter.onSuccess(t);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(new Throwable("Có lỗi xảy ra!"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        callback.onFinish(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback receives Throwable.toString, which puts the class name
                        // java.lang.Throwable in front of the fixed message.
                        callback.onError(e.toString());
                    }
                });
    }
}
