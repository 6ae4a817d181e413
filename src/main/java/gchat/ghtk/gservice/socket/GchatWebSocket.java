/*
 * Extends the Java-WebSocket client and passes each lifecycle event to one IGchatEvent: open goes
 * to onOpen, each close to onReconnect, and each text frame except the ping reply to
 * onReceivedMessage. Every text frame also resets the WSPingPongController timer.
 */
package gchat.ghtk.gservice.socket;

import android.os.CountDownTimer;
import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Calendar;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class GchatWebSocket extends WebSocketClient {
    /**
     * The text sent as the ping and expected back as its reply; a received 55 cancels the ping
     * timer and is not forwarded.
     */
    public static final String PING_MSG = "55";
    private Calendar mSentPingTime;
    private static final int MAX_SEND_PING_TIME = 5000;
    private CountDownTimer mPingCountDownTimer;

    private IGchatEvent iEvent;

    public GchatWebSocket(URI serverUri, IGchatEvent iEvent) {
        super(serverUri);
        this.iEvent = iEvent;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        iEvent.onOpen();
    }

    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        super.onWebsocketPing(conn, f);
        Log.e("@@@@", "### onWebsocketPing");
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        super.onWebsocketPong(conn, f);
        Log.e("@@@@", "### onWebsocketPong");
        if (mPingCountDownTimer != null) {
            mPingCountDownTimer.cancel();
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
        Log.e("@@@@@", "onMessage: ");
    }

    @Override
    public void onMessage(String message) {
        Log.e("@@@@@", "onMessage: " + message);

        // Any text frame, whether a ping reply or not, resets the controller's timer first.
        WSPingPongController.getInstance().resetTimer();
        if (PING_MSG.equals(message)) {
            WSPingPongController.getInstance().cancelPingTimer();
        } else {
            handleMessage(message);
        }
    }

    public void handleMessage(String message) {
        if (iEvent != null) {
            iEvent.onReceivedMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Runs on every close, local or remote, including those from GchatSocketManager.close and
        // connect, so each one schedules a reconnect check.
        iEvent.onReconnect();
        Log.e("XXX", "onClose:" + reason + "remote:" + remote);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("XXX", "onError:" + ex.toString());

    }

    /**
     * Checks only isClosed; GchatSocketManager calls this and updateUserStatus only when isOpen is
     * true.
     */
    public void subscribeByUser(String subscribeEvent) {
        if (isClosed()) {
            return;
        }

        send(subscribeEvent);
    }

    public void updateUserStatus(String status){
        if (isClosed()) {
            return;
        }

        send(status);
    }
}
