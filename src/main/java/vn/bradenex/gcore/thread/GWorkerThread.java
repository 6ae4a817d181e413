package vn.bradenex.gcore.thread;

/** The repository's name for com.bradenex.internal.utils.thread.GWorkerThread: same static methods. */
public class GWorkerThread extends com.bradenex.internal.utils.thread.GWorkerThread {
}
