package vn.bradenex.repository.local.auth.remote;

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
     * Called when the server rejects the session.
     */
    default void onLogout() {
    }
}
