package gcall.ghtk.vn.webrtc;

import android.content.Context;

import org.webrtc.SurfaceViewRenderer;

import java.lang.ref.WeakReference;

/**
 * Stand-in for a call of the old calling engine (see AVEngineKit): it keeps the call's room, peer,
 * state and audio settings, answers the signalling events that SocketManager hands it by moving the
 * state and telling the screen (ICallSessionCallback), and sends its own signals through the
 * engine's mEvent. No peer connection, camera or video frames: SDP and ICE from the peer are
 * dropped, the call counts as connected once both sides have accepted, and the renderers stay
 * empty. The phone-state receiver keeps the session it was given.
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
    }

    public void speaker(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    /** A renderer view for the screens; nothing draws into it (no video in the stand-in). */
    public SurfaceViewRenderer createRendererView() {
        return new SurfaceViewRenderer(mContext);
    }

    public void setupLocalVideo(SurfaceViewRenderer renderer) {
        // no camera track in the stand-in
    }

    public void setupRemoteVideo(SurfaceViewRenderer renderer) {
        // no remote track in the stand-in
    }

    public void switchCamera() {
        // no camera in the stand-in
    }

    public void turnOffCamera(boolean showCamera) {
        // no camera in the stand-in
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
        setCallState(EnumType.CallState.Idle);
        if (avEngineKit.getCurrentSession() == this) {
            avEngineKit.setCurrentCallSession(null);
        }
        if (callback() != null) {
            callback().didCallEndWithReason(reason);
        }
    }

    // ---- the callee's answer ----

    /** The callee accepts: the ringing stops and the caller is told. */
    public void onAccept() {
        if (event() != null) {
            event().shouldStopRing();
            event().sendAccept(mRoomId);
        }
        setCallState(EnumType.CallState.Connecting);
    }

    // ---- signalling events from SocketManager ----

    /** The room is joined: the caller now sends the invite and hears the ringback tone. */
    public void onJoinHome(String myId, String roomId, String targetId, String sessionId) {
        if (!mIsCaller || event() == null) {
            return;
        }
        event().sendInvite(mRoomId, mTargetId, mIsAudioOnly, userToken, shopInfo, callType, packOrder, tokenChat,
                conversationId, codType, groupPackageId);
        event().shouldStartRing(false);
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

    public void onReceiveAnswer(String myId, String targetId, String sdp, String room, String type) {
        // no peer connection in the stand-in: the peer's SDP is dropped
    }

    public void onRemoteIceCandidate(String wsSessionId, String myId, String calleeId, String id, String candidate,
                                     int label, String roomId) {
        // no peer connection in the stand-in: the peer's candidates are dropped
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
