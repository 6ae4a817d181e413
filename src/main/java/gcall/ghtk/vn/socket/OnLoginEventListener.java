/*
 * Single callback that receives the user id when SocketManager reports a completed login.
 */
package gcall.ghtk.vn.socket;

public interface OnLoginEventListener {
    void loginSuccess(String myId);
}
