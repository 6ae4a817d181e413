package gcall.ghtk.vn.webrtc;

import android.content.Context;
import android.util.Log;

import gcall.ghtk.vn.webrtc.bean.MyIceServer;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A call of the old calling engine (see AVEngineKit): it keeps the call's room, peer, state and
 * audio settings, answers the signalling events that SocketManager hands it by moving the state and
 * telling the screen (ICallSessionCallback), and sends its own signals through the engine's mEvent.
 * The media go over an org.webrtc PeerConnection built from the engine's ICE servers: the caller
 * makes the offer once the room is joined, the callee answers it once it accepts, the peer's SDP and
 * ICE candidates are applied, and the local and remote video tracks are drawn on the screens'
 * SurfaceViewRenderers. The phone-state receiver keeps the session it was given.
 */
public class CallSession {
    private final Context mContext;
    private final AVEngineKit avEngineKit;
    private final AppRTCAudioManager audioManager;
    private WeakReference<ICallSessionCallback> sessionCallback = new WeakReference<>(null);
    private EnumType.CallState mState = EnumType.CallState.Idle;
    private String mRoomId;
    private String mTargetId;
    private String mTargetName;
    private boolean mIsAudioOnly;
    private boolean mIsCaller;
    private boolean isShowFloatingWindow;
    private boolean released;
    private long startTime;
    // the invite's fields (outgoing calls only)
    private String userToken, shopInfo, callType, packOrder, tokenChat, conversationId, codType, groupPackageId;
    // the media: one peer connection and the local tracks (made on join or accept)
    private EglBase rootEglBase;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private CameraVideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSource videoSource;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private VideoTrack localVideoTrack;
    private VideoTrack remoteVideoTrack;
    private SurfaceViewRenderer localRenderer;
    private SurfaceViewRenderer remoteRenderer;
    // the peer's offer, kept until this side accepts; candidates that come before the peer's SDP
    private SessionDescription pendingRemoteOffer;
    private final List<IceCandidate> pendingCandidates = new ArrayList<>();
    private boolean accepted;

    public CallSession(Context context, AVEngineKit avEngineKit) {
        this.mContext = context.getApplicationContext();
        this.avEngineKit = avEngineKit;
        this.audioManager = AppRTCAudioManager.create(mContext);
    }

    void setup(String roomId, String targetId, String targetName, boolean audioOnly, boolean isCaller) {
        mRoomId = roomId;
        mTargetId = targetId;
        mTargetName = targetName;
        mIsAudioOnly = audioOnly;
        mIsCaller = isCaller;
    }

    void setInvite(String userToken, String shopInfo, String callType, String packOrder, String tokenChat,
                   String conversationId, String codType, String groupPackageId) {
        this.userToken = userToken;
        this.shopInfo = shopInfo;
        this.callType = callType;
        this.packOrder = packOrder;
        this.tokenChat = tokenChat;
        this.conversationId = conversationId;
        this.codType = codType;
        this.groupPackageId = groupPackageId;
    }

    String getRoomId() {
        return mRoomId;
    }

    String getTargetId() {
        return mTargetId;
    }

    public void setSessionCallback(ICallSessionCallback callback) {
        sessionCallback = new WeakReference<>(callback);
    }

    private ICallSessionCallback callback() {
        return sessionCallback.get();
    }

    private IBusinessEvent event() {
        return avEngineKit.mEvent;
    }

    void setCallState(EnumType.CallState state) {
        mState = state;
        if (state == EnumType.CallState.Connected) {
            startTime = System.currentTimeMillis();
        }
        if (callback() != null) {
            callback().didChangeState(state);
        }
    }

    public EnumType.CallState getState() {
        return mState;
    }

    public boolean isAudioOnly() {
        return mIsAudioOnly;
    }

    /** When the call was connected, in epoch milliseconds (0 before). */
    public long getStartTime() {
        return startTime;
    }

    public boolean isShowFloatingWindow() {
        return isShowFloatingWindow;
    }

    public void setShowFloatingWindow(boolean showFloatingWindow) {
        isShowFloatingWindow = showFloatingWindow;
    }

    public AppRTCAudioManager getAppRTCAudioManager() {
        return audioManager;
    }

    /** Puts the phone's audio in call mode (once the permissions are granted). */
    public void turnOnMedia() {
        audioManager.start(null);
    }

    public void muted(boolean mute) {
        audioManager.setMicrophoneMute(mute);
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(!mute);
        }
    }

    public void speaker(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    /** A renderer view for the screens, drawing with the call's EGL context once the media are up. */
    public SurfaceViewRenderer createRendererView() {
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(mContext);
        if (rootEglBase != null) {
            renderer.init(rootEglBase.getEglBaseContext(), null);
        }
        return renderer;
    }

    /** Draws the camera's track on the renderer (the last one given wins). */
    public void setupLocalVideo(SurfaceViewRenderer renderer) {
        if (localVideoTrack != null && localRenderer != null) {
            localVideoTrack.removeSink(localRenderer);
        }
        localRenderer = renderer;
        if (localVideoTrack != null) {
            localRenderer.setMirror(true);
            localVideoTrack.addSink(localRenderer);
        }
    }

    /** Draws the peer's video track on the renderer, now or once it arrives. */
    public void setupRemoteVideo(SurfaceViewRenderer renderer) {
        if (remoteVideoTrack != null && remoteRenderer != null) {
            remoteVideoTrack.removeSink(remoteRenderer);
        }
        remoteRenderer = renderer;
        if (remoteVideoTrack != null) {
            remoteVideoTrack.addSink(remoteRenderer);
        }
    }

    public void switchCamera() {
        if (videoCapturer != null) {
            videoCapturer.switchCamera(null);
        }
    }

    /** Shows or hides this side's camera to the peer. */
    public void turnOffCamera(boolean showCamera) {
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(showCamera);
        }
    }

    /** Changes the camera's capture format (the quality slider). */
    void changeCaptureFormat(int width, int height, int framerate) {
        if (videoCapturer != null) {
            videoCapturer.changeCaptureFormat(width, height, framerate);
        }
    }

    // ---- the media ----

    /**
     * Builds the peer connection and the local tracks once: audio always, the camera unless the call
     * is audio only. False when the WebRTC library can't start (its native part is missing), which
     * the screen hears as an error; the signalling goes on without media.
     */
    private boolean ensurePeerConnection() {
        if (peerConnection != null) {
            return true;
        }
        try {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(mContext).createInitializationOptions());
            rootEglBase = EglBase.create();
            factory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext()))
                    .createPeerConnectionFactory();
            List<PeerConnection.IceServer> iceServers = new ArrayList<>();
            for (MyIceServer server : avEngineKit.getIceServers()) {
                iceServers.add(PeerConnection.IceServer.builder(server.uri)
                        .setUsername(server.username).setPassword(server.password).createIceServer());
            }
            PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
            config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            peerConnection = factory.createPeerConnection(config, peerObserver);
            audioSource = factory.createAudioSource(new MediaConstraints());
            localAudioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
            peerConnection.addTrack(localAudioTrack, Collections.singletonList("ARDAMS"));
            if (!mIsAudioOnly) {
                videoCapturer = createCameraCapturer();
                if (videoCapturer != null) {
                    surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
                    videoSource = factory.createVideoSource(false);
                    videoCapturer.initialize(surfaceTextureHelper, mContext, videoSource.getCapturerObserver());
                    videoCapturer.startCapture(1280, 720, 30);
                    localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
                    peerConnection.addTrack(localVideoTrack, Collections.singletonList("ARDAMS"));
                    if (localRenderer != null) {
                        setupLocalVideo(localRenderer);
                    }
                    if (callback() != null) {
                        callback().didCreateLocalVideoTrack();
                    }
                }
            }
            return true;
        } catch (UnsatisfiedLinkError | RuntimeException e) {
            Log.e("CallSession", "the WebRTC media can't start", e);
            peerConnection = null;
            if (callback() != null) {
                callback().didError(String.valueOf(e.getMessage()));
            }
            return false;
        }
    }

    /** The front camera where there is one, else the first. */
    private CameraVideoCapturer createCameraCapturer() {
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(mContext)
                ? new Camera2Enumerator(mContext) : new Camera1Enumerator(true);
        String chosen = null;
        for (String name : enumerator.getDeviceNames()) {
            if (chosen == null || enumerator.isFrontFacing(name)) {
                chosen = name;
            }
        }
        return chosen == null ? null : enumerator.createCapturer(chosen, null);
    }

    private MediaConstraints sdpConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(!mIsAudioOnly)));
        return constraints;
    }

    /** Makes this side's offer (caller) or answer (callee), sets it locally and sends it to the peer. */
    private void createLocalDescription(boolean offer) {
        if (!ensurePeerConnection()) {
            return;
        }
        SdpAdapter created = new SdpAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                peerConnection.setLocalDescription(new SdpAdapter(), sdp);
                if (event() != null) {
                    event().sendOffer(mRoomId, mTargetId, sdp.description, peerConnection.signalingState(), sdp.type, mTargetId);
                }
            }
        };
        if (offer) {
            peerConnection.createOffer(created, sdpConstraints());
        } else {
            peerConnection.createAnswer(created, sdpConstraints());
        }
    }

    private void applyRemoteDescription(SessionDescription sdp) {
        peerConnection.setRemoteDescription(new SdpAdapter(), sdp);
        for (IceCandidate candidate : pendingCandidates) {
            peerConnection.addIceCandidate(candidate);
        }
        pendingCandidates.clear();
    }

    private void releaseMedia() {
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
                videoCapturer.dispose();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        if (localAudioTrack != null) {
            localAudioTrack.dispose();
        }
        if (localVideoTrack != null) {
            localVideoTrack.dispose();
        }
        if (audioSource != null) {
            audioSource.dispose();
        }
        if (videoSource != null) {
            videoSource.dispose();
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
        }
        if (factory != null) {
            factory.dispose();
        }
        if (rootEglBase != null) {
            rootEglBase.release();
        }
        videoCapturer = null;
        peerConnection = null;
        localAudioTrack = null;
        localVideoTrack = null;
        audioSource = null;
        videoSource = null;
        factory = null;
    }

    private final PeerConnection.Observer peerObserver = new PeerConnection.Observer() {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            if (event() != null) {
                event().sendIceCandidate(mRoomId, candidate.sdpMid, candidate.sdp, mTargetId, mTargetId, candidate.sdpMLineIndex, mTargetId);
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            MediaStreamTrack track = receiver.track();
            if (track instanceof VideoTrack) {
                remoteVideoTrack = (VideoTrack) track;
                if (remoteRenderer != null) {
                    remoteVideoTrack.addSink(remoteRenderer);
                }
                if (callback() != null) {
                    callback().didReceiveRemoteVideoTrack();
                }
            }
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState state) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onDataChannel(DataChannel channel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
    };

    /** An SDP observer that logs failures; the offer and answer override what they need. */
    private static class SdpAdapter implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            Log.e("CallSession", "SDP: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.e("CallSession", "SDP: " + error);
        }
    }

    /**
     * Ends the call here: ringing and call audio stop, the state goes Idle, the engine forgets the
     * session and the screen hears that the call ended. Runs once.
     */
    public void release() {
        release(EnumType.CallEndReason.Hangup);
    }

    private void release(EnumType.CallEndReason reason) {
        if (released) {
            return;
        }
        released = true;
        if (event() != null) {
            event().shouldStopRing();
        }
        audioManager.stop();
        releaseMedia();
        setCallState(EnumType.CallState.Idle);
        if (avEngineKit.getCurrentSession() == this) {
            avEngineKit.setCurrentCallSession(null);
        }
        if (callback() != null) {
            callback().didCallEndWithReason(reason);
        }
    }

    // ---- the callee's answer ----

    /** The callee accepts: the ringing stops, the caller is told, and the caller's offer (if it came) is answered. */
    public void onAccept() {
        accepted = true;
        if (event() != null) {
            event().shouldStopRing();
            event().sendAccept(mRoomId);
        }
        setCallState(EnumType.CallState.Connecting);
        if (ensurePeerConnection() && pendingRemoteOffer != null) {
            applyRemoteDescription(pendingRemoteOffer);
            pendingRemoteOffer = null;
            createLocalDescription(false);
        }
    }

    // ---- signalling events from SocketManager ----

    /** The room is joined: the caller now sends the invite, hears the ringback tone and makes its offer. */
    public void onJoinHome(String myId, String roomId, String targetId, String sessionId) {
        if (!mIsCaller || event() == null) {
            return;
        }
        event().sendInvite(mRoomId, mTargetId, mIsAudioOnly, userToken, shopInfo, callType, packOrder, tokenChat,
                conversationId, codType, groupPackageId);
        event().shouldStartRing(false);
        createLocalDescription(true);
    }

    /** The callee's phone rings. */
    public void onRingBack(String userId) {
        setCallState(EnumType.CallState.PartnerConnected);
        if (callback() != null) {
            callback().onRing(mState);
        }
    }

    /** The callee accepted: the call is connected and the peer is told so. */
    public void handleAccept(String userId) {
        if (event() != null) {
            event().shouldStopRing();
            event().sendConnected(mRoomId, mTargetId);
        }
        setCallState(EnumType.CallState.Connected);
    }

    /** The server started the accepted call (callee side). */
    public void onStart(String room) {
        if (mState != EnumType.CallState.Connected) {
            setCallState(EnumType.CallState.Connected);
        }
    }

    /**
     * The peer's SDP: the callee's answer is applied; the caller's offer is answered once this side
     * has accepted (kept until then).
     */
    public void onReceiveAnswer(String myId, String targetId, String sdp, String room, String type) {
        SessionDescription remote = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type.toLowerCase()), sdp);
        if (remote.type == SessionDescription.Type.OFFER && !accepted) {
            pendingRemoteOffer = remote;
            return;
        }
        if (!ensurePeerConnection()) {
            return;
        }
        applyRemoteDescription(remote);
        if (remote.type == SessionDescription.Type.OFFER) {
            createLocalDescription(false);
        }
    }

    /** The peer's ICE candidate; held until the peer's SDP is applied. */
    public void onRemoteIceCandidate(String wsSessionId, String myId, String calleeId, String id, String candidate,
                                     int label, String roomId) {
        IceCandidate ice = new IceCandidate(id, label, candidate);
        if (peerConnection == null || peerConnection.getRemoteDescription() == null) {
            pendingCandidates.add(ice);
        } else {
            peerConnection.addIceCandidate(ice);
        }
    }

    public void onCancel(String userId) {
        release(EnumType.CallEndReason.Cancel);
    }

    public void onRefuse(String userId) {
        release(EnumType.CallEndReason.Reject);
    }

    public void onLeave(String userId) {
        release(EnumType.CallEndReason.Hangup);
    }

    /** The socket or the server cannot place the call: the screen shows why, then the call ends. */
    public void onInvalid(String targetId, String error) {
        if (callback() != null) {
            callback().didCallEndWithNotConnected(error);
        }
        release(EnumType.CallEndReason.NoResponse);
    }

    public void onBusy() {
        if (event() != null) {
            event().shouldStopRing();
        }
        if (callback() != null) {
            callback().onBusy(mTargetId);
        }
    }

    public void onHolding(String room) {
        if (callback() != null) {
            callback().onHoldingCall(room);
        }
    }

    public void onReconnect(String room) {
        if (callback() != null) {
            callback().onReconnect(room);
        }
    }

    public void onReconnectSuccess(String room) {
        if (callback() != null) {
            callback().updateConnectStatus(true, room);
        }
    }

    public void onDisconnect(String room) {
        if (callback() != null) {
            callback().onDisconnect(room, mTargetName);
        }
    }

    public void onEndCall(String room) {
        if (callback() != null) {
            callback().onEndCall(room, mTargetName);
        }
    }

    public void onTimeout(String room) {
        if (callback() != null) {
            callback().onTimeout(room);
        }
    }

    /** The socket is back: the session logs in again to its room. */
    public void handleConnectSocketSuccess(String wsSessionId, String myId, String room) {
        if (event() != null) {
            event().onConnectSocketSuccess(wsSessionId, myId, room);
        }
    }

    /**
     * The network went (0) or came back (1): the screen is told; back during a call, the room is
     * asked to reconnect it.
     */
    public void handleConnectionChange(int isConnected) {
        if (callback() != null) {
            callback().onConnectionChange(isConnected);
        }
        if (isConnected == 1 && mState == EnumType.CallState.Connected && event() != null) {
            event().sendReconnectCall(mRoomId, mTargetId);
        }
    }
}
