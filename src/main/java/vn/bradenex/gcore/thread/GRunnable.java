package vn.bradenex.gcore.thread;

/** The repository's name for com.bradenex.internal.utils.thread.GRunnable. */
public interface GRunnable<T> extends com.bradenex.internal.utils.thread.GRunnable<T> {
}
