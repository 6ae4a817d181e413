/*
 * Keeps one GchatWebSocket, built from ServerSetting.socketUrl with the path ws/chat, and acts as
 * its IGchatEvent. When a connection opens, it resets the retry counters and calls connectSuccess
 * on each registered listener; each forwarded text is rebroadcast as a local Intent, and each
 * close schedules a delayed, randomized reconnect. Static counters bound the retries: scheduled
 * reconnects stop after three attempts and token requests after two, until a connection opens or
 * the manager is released.
 */
package gchat.ghtk.gservice.socket;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.utils.DialogUtils;
import com.bradenex.logger.LogUtils;
import com.bradenex.utils.NetworkUtils;
import com.bradenex.utils.NumberUtils;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.service.v2.ServerSetting;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GchatSocketManager implements IGchatEvent {
    private static final String PORT = "8887";

    private GchatWebSocket webSocket;
    private static GchatSocketManager socketManager;
    private WeakReference<OnGchatSocketEventListener> mIEvent;
    private List<OnGchatSocketEventListener> mOnGchatSocketEventListeners = new ArrayList<>();
    /**
     * Serves as the exponent of the back-off bound in onReconnect, so it starts at 1 to make the
     * first delay exactly 1 second. onOpen and releaseSocketManager reset it to 1.
     */
    private static int mReconnectSocketFailedCount = 1;
    /**
     * Counts getPushWsToken calls since the last open or release.
     */
    private static int mGetWsTokenFailedCount = 0;
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Lazy singleton; once releaseSocketManager sets it to null, the next call builds a new
     * manager with no listeners and no socket.
     */
    public static GchatSocketManager getInstance() {
        if (socketManager == null) {
            socketManager = new GchatSocketManager();
        }
        return socketManager;
    }

    public GchatWebSocket getWebSocket() {
        return webSocket;
    }

    public void addSocketStateCallback(OnGchatSocketEventListener onGchatSocketEventListener) {
        mOnGchatSocketEventListeners.add(onGchatSocketEventListener);
    }

    public void removeSocketStateCallback(OnGchatSocketEventListener onGchatSocketEventListener) {
        mOnGchatSocketEventListeners.remove(onGchatSocketEventListener);
    }

    /**
     * Resets listeners and counters, then drops the singleton. close only posts its work, so the
     * socket closes after this method returns, still through this instance's field.
     */
    public void releaseSocketManager() {
        if (mOnGchatSocketEventListeners != null) {
            mOnGchatSocketEventListeners.clear();
        }
        mGetWsTokenFailedCount = 0;
        mReconnectSocketFailedCount = 1;
        close();
        socketManager = null;
    }

    /**
     * Any client that is not fully open, including one still connecting, is closed and replaced.
     * An open client is kept, and listeners get connectSuccess at once, because onOpen will not
     * fire again for it.
     */
    public void connect() {
        if (webSocket == null || webSocket.isClosed() || !webSocket.isOpen() || webSocket.isClosing()) {
            if (webSocket != null) {
                // Closing the old client still fires its onClose, which calls onReconnect here.
                // That delayed check then acts on whichever client webSocket holds by then.
                webSocket.close();
            }
            URI uri;
            try {
                String socketUrl = ServerSetting.socketUrl("ws/chat");
                Log.e("@@@@@", socketUrl);
                uri = new URI(socketUrl);
                webSocket = new GchatWebSocket(uri, this);
                webSocket.connect();
            } catch (URISyntaxException e) {
                // On a malformed URL only the stack trace is printed; webSocket keeps the old
                // closed client, or null.
                e.printStackTrace();
            }
        } else {
            if (!webSocket.isOpen()) {
                // Method in WebSocketClient required to connect again
                webSocket.reconnect();
            } else {
                for (OnGchatSocketEventListener onGchatSocketEventListener : mOnGchatSocketEventListeners) {
                    if (onGchatSocketEventListener != null) {
                        onGchatSocketEventListener.connectSuccess();
                    }
                }
            }
        }
    }

    public void close() {
        handler.post(() -> {
            if (webSocket != null && !webSocket.isClosed()) {
                webSocket.close();
                Log.d("XXX", "close: close connection websocket...............");
            }
        });
    }

    /**
     * The text ping 55 goes out only over an open socket, with WSPingPongController's timer
     * started on the main thread. A socket that exists but is not open is reconnected instead.
     */
    public void sendPing() {
        if (webSocket == null || webSocket.isClosed()) {
            LogUtils.e("Pls connect socket before send ping");
            return;
        }
        if (webSocket.isOpen()) {
            Log.e("sendPingMsg", "send ping msg to server");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                WSPingPongController.getInstance().startPingTimer();
            });
            try {
                webSocket.send(GchatWebSocket.PING_MSG);
            } catch (Exception e) {
                Log.e("sendPingMsg", "send ping msg to server failed");
            }
        } else {
            reconnect();
        }
    }

    @Override
    public void onOpen() {
        Log.d("XXX", "onOpen: ");
        mReconnectSocketFailedCount = 1;
        mGetWsTokenFailedCount = 0;
        for (OnGchatSocketEventListener onGchatSocketEventListener : mOnGchatSocketEventListeners) {
            if (onGchatSocketEventListener != null) {
                onGchatSocketEventListener.connectSuccess();
            }
        }
    }

    @Override
    public void getPushWsToken() {
        // Pre-increment: the first two calls broadcast GET_PUSH_WS_TOKEN, and the third shows the
        // error and releases the manager, which resets the count to 0.
        if (++GchatSocketManager.mGetWsTokenFailedCount <= 2) {
            Intent intent = new Intent(ActionConstants.GET_PUSH_WS_TOKEN);
            LocalBroadcastManager.getInstance(GchatApplicationContext.getInstance().getApplicationContext()).sendBroadcast(intent);
        } else {
            DialogUtils.showErrorAlert(GchatApplicationContext.getInstance().getApplicationContext(), "Không thể kết nối socket.");
            releaseSocketManager();
        }
    }

    @Override
    public void onReceivedMessage(String message) {
        Intent intent = new Intent(ActionConstants.HANDLE_SOCKET_MESSAGE);
        intent.putExtra(ActionConstants.EXTRA_SOCKET_MESSAGE, message);
        LocalBroadcastManager.getInstance(GchatApplicationContext.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Called by GchatWebSocket.onClose. With count n, the delay is drawn between 1 and 2^n - 1
     * seconds: n=1 gives 1 s, n=2 up to 3 s, and n=3 up to 7 s.
     */
    @Override
    public void onReconnect() {
        // Random back-off delay in seconds, growing with the number of failed attempts
        int second = NumberUtils.randInt(1, (int) Math.pow(2, mReconnectSocketFailedCount) - 1);
        handler.postDelayed(() -> {
            // Tested when the delay ends, not when it is scheduled: after three attempts the count
            // is 4, so later closes trigger no further reconnects.
            if (mReconnectSocketFailedCount > 3) {
                return;
            }
            if (!NetworkUtils.isOnline(GchatApplicationContext.getInstance().getApplicationContext())) {
                return;
            }
            if (webSocket != null && !webSocket.isOpen()) {
                Log.e("XXX", "reconnect websocket..............." + "after: " + second
                        + " second count: " + mReconnectSocketFailedCount);
                webSocket.reconnect();
                // Incremented only after a reconnect is actually made, so being offline or already
                // open uses up no attempt.
                mReconnectSocketFailedCount++;
            }
        }, second * 1000);
    }

    @Override
    public void handleConnectSocketSuccess(String wsSessionId) {
        handler.post(()-> {

        });
    }

    /**
     * Drops the event when no socket is open; it is not queued for later.
     */
    @Override
    public void subscribeByUser(String subscribeEvent) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.subscribeByUser(subscribeEvent);
        }
    }

    public void reconnect() {
        if (webSocket != null) {
            webSocket.reconnect();
        }
    }

    public void updateUserStatus(String status) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.updateUserStatus(status);
        }
    }
}
