package gchat.ghtk.gservice.socket;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the chat socket's ping: when no reply (any text frame) comes within PONG_TIMEOUT after
 * a ping, the socket is taken as dead and reconnected.
 */
public class WSPingPongController {
    private static final long PONG_TIMEOUT = 10_000L;
    private static WSPingPongController instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> GchatSocketManager.getInstance().reconnect();
    private boolean waiting;

    public static synchronized WSPingPongController getInstance() {
        if (instance == null) {
            instance = new WSPingPongController();
        }
        return instance;
    }

    public synchronized void startPingTimer() {
        handler.removeCallbacks(timeout);
        waiting = true;
        handler.postDelayed(timeout, PONG_TIMEOUT);
    }

    /**
     * A frame arrived: a running wait starts over.
     */
    public synchronized void resetTimer() {
        if (waiting) {
            handler.removeCallbacks(timeout);
            handler.postDelayed(timeout, PONG_TIMEOUT);
        }
    }

    public synchronized void cancelPingTimer() {
        waiting = false;
        handler.removeCallbacks(timeout);
    }
}
