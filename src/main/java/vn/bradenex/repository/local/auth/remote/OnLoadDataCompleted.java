package vn.bradenex.repository.local.auth.remote;

import com.bradenex.model.remote.DetailError;

/**
 * Result of a remote call. Implementers override the error form they use: the one with the
 * status code, or the message-only one it forwards to.
 */
public interface OnLoadDataCompleted<T> {

    void onFinish(T result);

    default void onError(int errorCode, String message) {
        onError(message);
    }

    default void onError(String message) {
    }

    /**
     * Called when the error body carries the identity server's error (error_id, error_summary,
     * error_code); by default it goes on as the summary.
     */
    default void onError(int errorCode, DetailError detailError) {
        onError(errorCode, detailError.errorSummary);
    }

    /**
     * Called when the server rejects the session.
     */
    default void onLogout() {
    }
}
