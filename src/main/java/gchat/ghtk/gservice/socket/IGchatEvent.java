/*
 * Callbacks for the socket's life: opening, the push token request, each received text,
 * reconnects, the session id and subscribing.
 */
package gchat.ghtk.gservice.socket;

/**
 * What GchatWebSocket reports to its manager.
 */
public interface IGchatEvent {
    void onOpen();

    void getPushWsToken();

    void onReceivedMessage(String message);

    void onReconnect();

    void handleConnectSocketSuccess(String wsSessionId);

    void subscribeByUser(String subscribeEvent);
}
