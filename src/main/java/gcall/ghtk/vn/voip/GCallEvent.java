/*
 * Implements IBusinessEvent by forwarding each signaling request (room creation, invite,
 * ring-back, accept, offer, ICE candidate, refuse, leave, cancel, hold, reconnect, end) to the
 * SocketManager singleton, several of them without the room argument. It also owns one AsyncPlayer
 * that loops raw ringtone resources. shouldStartRing picks a tone from the call direction and the
 * current AVEngineKit session state, and shouldStopRing stops that same player and clears the flag
 * that isRing reports. A nested X509TrustManager hands certificate checks to the platform's
 * default trust manager.
 */
package gcall.ghtk.vn.voip;

import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import gcall.ghtk.vn.ApplicationContext;
import gcall.ghtk.vn.R;
import gcall.ghtk.vn.socket.SocketManager;
import gcall.ghtk.vn.utils.NotificationUtils;
import gcall.ghtk.vn.webrtc.AVEngineKit;
import gcall.ghtk.vn.webrtc.EnumType;
import gcall.ghtk.vn.webrtc.IBusinessEvent;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public class GCallEvent implements IBusinessEvent {
    public static String TAG = "@@@@@";
    private boolean isOpen;
    private boolean isRing = false;
    /**
     * One player serves every tone, so a new play call replaces whichever tone is sounding, and a
     * single stop silences any of them.
     */
    private AsyncPlayer ringPlayer = new AsyncPlayer(null);

    /**
     * Exposes the shared player so other code can stop or replace the current tone without going
     * through shouldStopRing; isRing then keeps its last value.
     */
    public android.media.AsyncPlayer getRingPlayer() {
        return ringPlayer;
    }

    @Override
    public void createRoom(String room, boolean audioOnly, int caller) {
        SocketManager.getInstance().createRoom(room, audioOnly, caller);
    }

    @Override
    public void sendInvite(String session, String roomId, boolean audioOnly, String targetId, String callerName, String callerAvatar, String callerDepartment, String caller, String userId, String type, String uuid) {
        SocketManager.getInstance().sendInvite(session, roomId, audioOnly, targetId, callerName, callerAvatar, callerDepartment, caller, userId, type, uuid);
    }

    @Override
    public void shouldStartRing(boolean isIncoming) {
        if (isIncoming) {
            // isRing is set to true only on this branch, and shouldStopRing sets it back to
            // false.
            this.isRing = true;
            // The tone is addressed as an android.resource URI built from the package name and the
            // raw resource id, and loops on the music stream until shouldStopRing or another play
            // call.
            Uri uri = Uri.parse("android.resource://" + ApplicationContext.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.ringtone);
            ringPlayer.play(ApplicationContext.getInstance().getApplicationContext(), uri, true, AudioManager.STREAM_MUSIC);
            Log.e("xxxx", "shouldStartRing");
        } else {
            Uri uri;
            // With no AVEngineKit instance the call state cannot be read, so the default
            // voip_ringtone is chosen.
            if (AVEngineKit.getInstance() != null) {
                // Outgoing or Idle selects voip_ringtone; any other state posts a ringing
                // notification and switches to the outgoing_call_ring tone.
                if (AVEngineKit.getInstance().getCurrentSession().getState() == EnumType.CallState.Outgoing
                        || AVEngineKit.getInstance().getCurrentSession().getState() == EnumType.CallState.Idle) {
                    uri = Uri.parse("android.resource://" + ApplicationContext.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.voip_ringtone);
                } else {
                    NotificationUtils.showNotification(ApplicationContext.getInstance().getApplicationContext(), "Đang đổ chuông...");
                    uri = Uri.parse("android.resource://" + ApplicationContext.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.outgoing_call_ring);
                }
            }else{
                uri = Uri.parse("android.resource://" + ApplicationContext.getInstance().getApplicationContext().getPackageName() + "/" + R.raw.voip_ringtone);
            }
            // isRing stays false here, so isRing() reports false while this outgoing tone loops.
            ringPlayer.play(ApplicationContext.getInstance().getApplicationContext(), uri, true, AudioManager.STREAM_MUSIC);
        }

    }

    @Override
    public boolean isRing() {
        return isRing;
    }

    @Override
    public void sendRingBack(String session, String room) {
        SocketManager.getInstance().sendRingBack(session, room);
    }

    @Override
    public void sendAccept(String caller) {
        SocketManager.getInstance().sendAccept(caller);
    }

    @Override
    public void sendOffer(String session, String room, String role, PeerConnection.SignalingState state, SessionDescription.Type sdpType, String sdpData) {
        // Room is dropped; only session, role, signaling state, SDP type and SDP text reach
        // SocketManager.
        SocketManager.getInstance().sendOffer(session, role, state, sdpType, sdpData);
    }

    @Override
    public void sendConnected(String session, String room) {
        // Forwards only the session; sendLeave, sendCancel, sendHoldingCall, sendReconnectCall and
        // sendEndCall below likewise ignore their room parameter.
        SocketManager.getInstance().sendConnected(session);
    }

    @Override
    public void shouldStopRing() {
        Log.e("xxxx", "shouldStopRing");
        // Both steps run even when nothing is playing, so repeated calls only leave the flag false
        // and the player stopped.
        this.isRing = false;
        ringPlayer.stop();
    }

    @Override
    public void sendIceCandidate(String session, String room, String role, String id, String label, int index, String sdp) {
        // the frame: the call room, the sender as session, the peer as handle, then sdpMid, line index and candidate
        SocketManager.getInstance().sendIceCandidate(session, label, id, room, index, role);
    }

    @Override
    public void sendRefuse(String session, String role, int refuseType) {
        SocketManager.getInstance().sendRefuse(session, role, refuseType);
    }

    @Override
    public void sendLeave(String session, String room) {
        SocketManager.getInstance().sendLeave(session);
    }

    @Override
    public void sendCancel(String session, String room) {
        SocketManager.getInstance().sendCancel(session);
    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void sendHoldingCall(String session, String room) {
        SocketManager.getInstance().sendHoldingCall(session);
    }

    @Override
    public void sendReconnectCall(String session, String room) {
        SocketManager.getInstance().sendReconnectCall(session);
    }

    @Override
    public void sendEndCall(String session, String room) {
        SocketManager.getInstance().sendEndCall(session);
    }

    @Override
    public void onConnectSocketSuccess(String session, String room, String role) {
        // Unlike most senders here, this one passes session, room and role through unchanged.
        SocketManager.getInstance().onConnectSocketSuccess(session, room, role);
    }

    @Override
    public void close() {

    }

    /**
     * Wraps the platform's default X509 trust manager; if none is found, every client and server
     * check fails with CertificateException and no issuers are advertised.
     */
    public static class TrustManagerTest implements X509TrustManager {
        // Certificate checks are delegated to the platform's default trust store
        private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

        /**
         * Initialising the factory with a null KeyStore loads the system default trust store. The
         * first X509TrustManager it yields is returned, and null comes back when there is none or
         * a GeneralSecurityException is thrown.
         */
        private static X509TrustManager findDefaultTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            // A missing delegate makes the check reject the chain rather than accept it.
            if (defaultTrustManager == null) {
                throw new CertificateException("No default trust manager available");
            }
            defaultTrustManager.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("No default trust manager available");
            }
            defaultTrustManager.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (defaultTrustManager == null) {
                // An empty array rather than null lets callers iterate the issuers even without a
                // delegate.
                return new X509Certificate[0];
            }
            return defaultTrustManager.getAcceptedIssuers();
        }
    }
}
