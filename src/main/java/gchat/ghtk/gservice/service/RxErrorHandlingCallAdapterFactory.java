/*
 * Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory, then turns every
 * error raised by the resulting Completable, Single or Observable into a ServiceException. get
 * wraps the standard adapter, and adapt adds onErrorResumeNext to its result. asRetrofitException
 * maps each error: an HTTP error keeps its status code with the message parsed from the error
 * body, an I/O error gets NETWORK_ERROR_CODE, and anything else gets UNKNOWN_ERROR_CODE. In every
 * case but a parsed error body, the text is a fixed generic message.
 */
package gchat.ghtk.gservice.service;

import com.bradenex.base.log.Logger;
import com.bradenex.shopservice.data.remote.ServiceException;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Code used when the failure is an IOException, so there is no HTTP status to report.
     */
    public static final int NETWORK_ERROR_CODE = -1;

    private static final int UNKNOWN_ERROR_CODE = 0;
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Each service method's return type gets its own wrapper around the adapter that the
        // standard factory picks for that type.
        return new RxCallAdapterWrapper(retrofit, original.get(returnType, annotations, retrofit));
    }

    private static class RxCallAdapterWrapper implements CallAdapter {
        private final Retrofit retrofit;
        private final CallAdapter wrapped;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call call) {
            // Delegates first so the usual Rx type is built, then decorates it; Flowable, Maybe or
            // any other result type reaches the RuntimeException below.
            Object o = wrapped.adapt(call);
            if (o instanceof Completable) {
                return ((Completable) o).onErrorResumeNext(throwable -> Completable.error(asRetrofitException(throwable)));
            } else if (o instanceof Single) {
                return ((Single) o).onErrorResumeNext(throwable -> Single.error(asRetrofitException((Throwable) throwable)));
            } else if (o instanceof Observable) {
                return ((Observable) o).onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> Observable.error(asRetrofitException(throwable)));
            }
            throw new RuntimeException("Observable Type not supported");
        }

        private ServiceException asRetrofitException(Throwable throwable) {
            // Logs each error before it is mapped.
            Logger.d("Retrofit-EX", throwable.getMessage());
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();
                // A missing error body leaves this branch and falls through to the
                // UNKNOWN_ERROR_CODE result. An empty body makes fromJson return null, so
                // getMessage throws and the catch returns the HTTP code, for example 404, with the
                // generic message.
                try {
                    ResponseBody body = response != null ? response.errorBody() : null;
                    if (body != null) {
                        // body.string() consumes the OkHttp response body, so the body can be read
                        // only once.
                        ErrorResponse errorResponse = new Gson().fromJson(body.string(), ErrorResponse.class);
                        return new ServiceException(httpException.code(), errorResponse.getMessage());
                    }
                } catch (Exception ex) {
                    return new ServiceException(response.code(), "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
                }
            } else if (throwable instanceof IOException) {
                return new ServiceException(NETWORK_ERROR_CODE, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
            }
            return new ServiceException(UNKNOWN_ERROR_CODE, "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.");
        }
    }
}
