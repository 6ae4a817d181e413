package vn.bradenex.repository.local.auth.callbacks;

/** Result of a local database query; the stores pass null when the query failed. */
public interface OnQueryCompleted<T> {
    void onFinish(T object);
}
