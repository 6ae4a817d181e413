package gchat.ghtk.gservice.thread;

/**
 * A job run on a worker thread for one item of a list; null means the item has no update.
 */
public interface GResult<T> {
    T run(T item);
}
