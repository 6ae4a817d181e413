/*
 * Callbacks for a client connection's open, close, failure and error outcomes.
 */
package gcall.ghtk.vn.callv2.stream.socket;

public interface IConnectClientCallback {
    void onFail();

    void onClosed();

    void onError(String message);
    void onOpened();
}
