/*
 * A process-wide singleton that holds the application context, one WorkerThreadManager and two
 * values about the open chat screen. Each init call builds a new instance, replacing any earlier
 * one along with its worker manager and values. getInstance throws IllegalStateException until
 * init has run.
 */
package gchat.ghtk.gservice;

import android.app.Application;
import android.content.Context;

import gchat.ghtk.gservice.thread.WorkerThreadManager;

/**
 * Holds the application for the chat service code, with the worker threads and which chat
 * screen is open. init must run when the application starts.
 */
public class GchatApplicationContext {
    private static GchatApplicationContext instance;

    private final Context applicationContext;
    private final WorkerThreadManager workerThreadManager = new WorkerThreadManager();
    /**
     * These start as closed and "" and change only through their setters.
     */
    private boolean chatOpen = false;
    private String currentChannel = "";

    private GchatApplicationContext(Context context) {
        // When getApplicationContext returns null, the given context itself is kept.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void init(Application application) {
        instance = new GchatApplicationContext(application);
    }

    public static GchatApplicationContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("GchatApplicationContext.init was not called");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public WorkerThreadManager getWorkerThreadManager() {
        return workerThreadManager;
    }

    public boolean isChatOpen() {
        return chatOpen;
    }

    public void setChatOpen(boolean chatOpen) {
        this.chatOpen = chatOpen;
    }

    public String getCurrentChannel() {
        return currentChannel;
    }

    public void setCurrentChannel(String currentChannel) {
        this.currentChannel = currentChannel;
    }
}
