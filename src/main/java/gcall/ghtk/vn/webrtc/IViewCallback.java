/*
 * Passes local and remote media streams, keyed by user id, to a view, and signals when a user's
 * stream closes.
 */
package gcall.ghtk.vn.webrtc;

import org.webrtc.MediaStream;

public interface IViewCallback {
    void onSetLocalStream(MediaStream stream, String userId);

    void onAddRemoteStream(MediaStream stream, String userId);

    void onCloseWithId(String userId);
}
