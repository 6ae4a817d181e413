/*
 * Unchecked exception with the fixed message "Not init!!!", so callers need not declare it.
 */
package gcall.ghtk.vn.webrtc;

public class NotInitializedException extends RuntimeException {
    public NotInitializedException() {
        super("Not init!!!");
    }
}
