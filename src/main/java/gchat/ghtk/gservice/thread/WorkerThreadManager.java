package gchat.ghtk.gservice.thread;

import gchat.ghtk.gservice.model.EComRequestResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Response;

/**
 * Runs jobs and requests on the io scheduler and hands their results to the main thread.
 */
public class WorkerThreadManager {
    private static final String REQUEST_FAILED = "C\u00f3 l\u1ed7i x\u1ea3y ra (C\u00f3 th\u1ec3 do k\u1ebft n\u1ed1i m\u1ea1ng ....)";

    public void doOnWorkerThread(Runnable runnable) {
        Schedulers.io().scheduleDirect(runnable);
    }

    /**
     * Runs the job on the io scheduler; callback, when given, hears on the main thread that it ended.
     */
    public void doOnWorkerThread(Runnable runnable, OnCompleted<Object> callback) {
        Completable.fromRunnable(runnable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (callback != null) callback.onFinish(null);
                }, error -> {
                    if (callback != null) callback.onError(error.getMessage());
                });
    }

    public <T> void doOnWorkerThread(GRunnable<T> runnable, OnCompleted<? super T> callback) {
        Single.fromCallable(runnable::run)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onFinish, error -> callback.onError(error.getMessage()));
    }

    /**
     * The response is handed over whatever its status; only a failed call reaches onError.
     */
    public void doOnWorkerThread(Single<Response<ResponseBody>> call, OnCompleted<Response<ResponseBody>> callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onFinish, error -> callback.onError(error.getMessage()));
    }

    /**
     * A 2xx body that is an object becomes the result as is; an array becomes
     * {"data": array, "success": true}. Anything else, or a failed call, reaches onError, with the
     * server's message when the error body carries one.
     */
    public void doOnWorkerThreadWithCallback(Single<Response<ResponseBody>> call, OnCompleted<EComRequestResult> callback) {
        call.map(WorkerThreadManager::toResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onFinish, error -> callback.onError(error.getMessage()));
    }

    /**
     * Runs job for each item in turn; each non-null answer is reported, then onFinish.
     */
    public <T> void doOnWorkerThreadWithUpdate(List<T> items, GResult<T> job, OnUpdate<T> callback) {
        Observable.fromIterable(items)
                .concatMapMaybe(item -> io.reactivex.Maybe.fromCallable(() -> job.run(item)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onUpdate, error -> callback.onError(error.getMessage()), callback::onFinish);
    }

    static EComRequestResult toResult(Response<ResponseBody> response) throws Exception {
        ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
        String text = body != null ? body.string() : "";
        Object json;
        try {
            json = new JSONTokener(text).nextValue();
        } catch (Exception e) {
            json = null;
        }
        if (response.isSuccessful()) {
            if (json instanceof JSONObject) {
                return new EComRequestResult((JSONObject) json);
            }
            if (json instanceof JSONArray) {
                JSONObject wrapped = new JSONObject();
                wrapped.put("data", json);
                wrapped.put("success", true);
                return new EComRequestResult(wrapped);
            }
            throw new Exception(REQUEST_FAILED);
        }
        String message = "X\u1EA3y ra l\u1ED7i request, m\u00E3 l\u1ED7i " + response.code();
        if (json instanceof JSONObject && ((JSONObject) json).optString("message", "").length() > 0) {
            message = ((JSONObject) json).optString("message");
        }
        throw new Exception(message);
    }
}
