package gchat.ghtk.gservice.thread;

/**
 * A job run on a worker thread that produces a value.
 */
public interface GRunnable<T> {
    T run();
}
