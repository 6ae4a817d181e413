/*
 * Parses JSON into a given class with Gson, either directly or on a worker thread with the result
 * passed to a callback. Both paths build a Gson whose registered factory wraps the default adapter
 * of every type it is asked for. As a result, at each nesting level a value that fails to read
 * becomes null instead of failing the whole parse.
 */
package vn.bradenex.repository.local.auth.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;

public class GsonFactory {

    public static <T> void getDataFromJsonObject(final String json, final Class<T> classOfT,
                                          final OnCompleted<T> onCompleted) {
        // Parsing runs in the GRunnable. Whatever it returns, or any error message the worker
        // reports, is handed unchanged to the caller's callback.
        GWorkerThread.doOnWorkerThread(new GRunnable<T>() {
            @Override
            public T run() {
                return new GsonBuilder().registerTypeAdapterFactory(new ResultObjectAdapterFactory()).create().fromJson(json, classOfT);
            }
        }, new OnCompleted<T>() {
            @Override
            public void onFinish(T object) {
                onCompleted.onFinish(object);
            }

            @Override
            public void onError(String e) {
                onCompleted.onError(e);
            }
        });
    }

    public static <T> T getDataFromJsonObject(final String json, final Class<T> classOfT) {
        return new GsonBuilder().registerTypeAdapterFactory(new ResultObjectAdapterFactory()).create().fromJson(json, classOfT);
    }

    private static class ResultObjectAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Asking for the delegate with this factory excluded returns the adapter Gson would
            // otherwise use, so the wrapper never wraps itself.
            final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            return (TypeAdapter<T>) new ResultObjectAdapter(delegate);
        }

        private static class ResultObjectAdapter<T> extends TypeAdapter<T> {

            protected TypeAdapter<T> defaultAdapter;

            public ResultObjectAdapter(TypeAdapter<T> defaultAdapter) {
                this.defaultAdapter = defaultAdapter;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // Writing is unchanged; only reading is lenient.
                this.defaultAdapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) {

                // Malformed values are skipped and read as null
                try {
                    return this.defaultAdapter.read(in);
                } catch (IllegalStateException e) {
                } catch (JsonSyntaxException e) {
                } catch (IOException e) {
                }
                try {
                    // After a failed read, the reader is asked to skip the value before null is
                    // returned; a failure while skipping is only printed.
                    in.skipValue();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }
}
