/*
 * Converts between JSON strings and objects with Moshi on a worker thread and reports through an
 * OnCompleted callback. The two parse methods share one pattern: a one-element array captures any
 * IOException from the worker run, and the completion callback checks it before forwarding the
 * value. A parse failure therefore reaches the caller as onError with the exception message. A
 * successful result, including a JSON literal null, arrives through onFinish.
 */
package vn.bradenex.repository.local.auth.factory;

import com.bradenex.internal.logger.LogUtils;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;

public class MoshiFactory {


    public static <T> void getDataFromJsonObject(final String jsonObject, final Class<T> classOfT,
                                                 final OnCompleted<T> onLoadDataCompleted) {
        // This is a one-element array because the anonymous classes can only capture effectively
        // final locals; each call gets its own holder.
        final IOException[] failure = new IOException[1];
        GWorkerThread.doOnWorkerThread(new GRunnable<T>() {
            @Override
            public T run() {
                // An IOException such as malformed JSON is logged and kept, and the run returns null;
                // the completion callback then reports it as an error.
                try {
                    return new Moshi.Builder()
                            .build()
                            .adapter(classOfT)
                            .fromJson(jsonObject);
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                    failure[0] = e;
                }
                // Null here is returned for malformed input (reported as an error) and a JSON literal null.
                return null;
            }
        }, new OnCompleted<T>() {
            @Override
            public void onFinish(T object) {
                // The holder was set during run, whose return value is what arrives here, so it
                // decides between reporting an error and the result.
                if (failure[0] != null) {
                    onLoadDataCompleted.onError(failure[0].getMessage());
                    return;
                }
                onLoadDataCompleted.onFinish(object);
            }

            @Override
            public void onError(String e) {
                onLoadDataCompleted.onError(e);
            }
        });

    }

    public static  <T> void getDataFromJsonArray(final String jsonArray, final Class<T> classOfT,
                                                 final OnCompleted<List<T>> onLoadDataCompleted) {
        final IOException[] failure = new IOException[1];
        GWorkerThread.doOnWorkerThread(new GRunnable<List<T>>() {
            @Override
            public List<T> run() {
                try {
                    return new Moshi.Builder()
                            .build()
                            .<List<T>>adapter(Types.newParameterizedType(List.class, classOfT))
                            .fromJson(jsonArray);

                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                    failure[0] = e;
                }
                // Null here means either a JSON literal null or a captured failure; the second
                // case is turned into onError below.
                return null;
            }
        }, new OnCompleted<List<T>>() {
            @Override
            public void onFinish(List<T> object) {
                if (failure[0] != null) {
                    onLoadDataCompleted.onError(failure[0].getMessage());
                    return;
                }
                onLoadDataCompleted.onFinish(object);
            }

            @Override
            public void onError(String e) {
                onLoadDataCompleted.onError(e);
            }
        });
    }


    public static <T> void convertToJsonString(final T classObj, final Class<T> classOfT,
                                               final OnCompleted<String> onLoadDataCompleted) {
        GWorkerThread.doOnWorkerThread(new GRunnable<String>() {
            @Override
            public String run() {
                // Moshi's toJson(T) throws no checked exception, so no failure holder is needed
                // and the string is forwarded as is.
                return new Moshi.Builder()
                        .build()
                        .adapter(classOfT)
                        .toJson(classObj);
            }
        }, new OnCompleted<String>() {
            @Override
            public void onFinish(String objects) {
                onLoadDataCompleted.onFinish(objects);
            }

            @Override
            public void onError(String e) {
                onLoadDataCompleted.onError(e);
            }
        });
    }
}
