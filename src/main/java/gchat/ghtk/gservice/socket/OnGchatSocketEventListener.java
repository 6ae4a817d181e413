package gchat.ghtk.gservice.socket;

/**
 * Told when the chat socket is open (or already was when connect was asked).
 */
public interface OnGchatSocketEventListener {
    void connectSuccess();
}
