/*
 * Runs caller work off the main thread with RxJava and reports the outcome through an OnCompleted
 * callback. Both entry points wrap the work in a one-shot reactive source, subscribe it on a
 * background scheduler and hand success or failure to the callback on another scheduler. They
 * differ in what result is passed on and in which thread runs the callback. Each call starts its
 * own independent pipeline, and the static lock is held only while that pipeline is built and
 * subscribed, not while the work runs.
 */
package com.bradenex.internal.utils.thread;

import com.bradenex.internal.logger.LogUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class GWorkerThread {

    /**
     * Runs the runnable on the io scheduler and calls back on a fresh thread, not the main thread,
     * so the callback must not touch views directly. onFinish always receives null. An exception
     * thrown by the runnable reaches onError as its toString text. A null onCompleted simply drops
     * the outcome.
     */
    public static synchronized void doOnWorkerThread(final Runnable runnable, final OnCompleted onCompleted) {
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                runnable.run();
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        if (onCompleted != null) {
                            onCompleted.onFinish(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onCompleted != null) {
                            onCompleted.onError(e.toString());
                        }
                    }
                });
    }

    /**
     * Runs the GRunnable on a new thread and delivers its return value to onQueryFinish on the
     * Android main thread. A null result is turned into an error, so the callback's onError gets
     * "java.lang.Throwable: null object error" instead of onFinish(null).
     */
    public static synchronized void doOnWorkerThread(final GRunnable runnable,
                                                     final OnCompleted onQueryFinish) {


        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> e) throws Exception {
                Object result = runnable.run();
                if (result == null) {
                    e.onError(new Throwable("null object error"));
                } else {
                    e.onSuccess(result);
                }
            }

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Logged before the null check, so a completion is logged even when no
                        // callback was given.
                        LogUtils.d("Dev - completed");
                        if (onQueryFinish == null) {
                            return;
                        }
                        onQueryFinish.onFinish(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onQueryFinish == null) {
                            return;
                        }
                        onQueryFinish.onError(e.toString());
                    }
                });


    }
}
