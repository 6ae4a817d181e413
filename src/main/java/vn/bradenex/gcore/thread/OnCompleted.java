package vn.bradenex.gcore.thread;

/** The repository's name for com.bradenex.internal.utils.thread.OnCompleted. */
public interface OnCompleted<T> extends com.bradenex.internal.utils.thread.OnCompleted<T> {
}
