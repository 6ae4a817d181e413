package gcall.ghtk.vn.webrtc;

import android.content.Context;
import android.net.Uri;

import gcall.ghtk.vn.webrtc.bean.MyIceServer;
import gchat.ghtk.gservice.service.v2.ServerSetting;

import java.util.Collections;
import java.util.List;

/**
 * The old calling engine that SingleCallActivity, the old call fragments, SocketManager and the voip
 * float service drive: it keeps the single current CallSession, the signalling sink (mEvent, a
 * GCallEvent that writes to SocketManager) and the ICE servers the sessions' peer connections use,
 * and starts and ends calls through that sink.
 */
public class AVEngineKit {
    private static AVEngineKit avEngineKit;

    /** The signalling sink the sessions send through. */
    public IBusinessEvent mEvent;
    private Context mContext;
    private CallSession mCurrentCallSession;

    private AVEngineKit() {
    }

    /**
     * Keeps one engine for the process; a later init swaps its signalling sink and context.
     */
    public static void init(IBusinessEvent businessEvent, Context context) {
        if (avEngineKit == null) {
            avEngineKit = new AVEngineKit();
        }
        avEngineKit.mEvent = businessEvent;
        avEngineKit.mContext = context.getApplicationContext();
    }

    /**
     * The engine, or null before init and after destroy (callers check for null).
     */
    public static AVEngineKit getInstance() {
        return avEngineKit;
    }

    /** True once the engine is gone (never made or destroyed): socket events are then dropped. */
    public static boolean isCancelled() {
        return avEngineKit == null;
    }

    public static void destroy() {
        if (avEngineKit != null && avEngineKit.mCurrentCallSession != null) {
            avEngineKit.mCurrentCallSession.release();
        }
        avEngineKit = null;
    }

    /** The STUN service on the app's server (the one server setting), on the WebRTC port that callv2 uses. */
    public List<MyIceServer> getIceServers() {
        return Collections.singletonList(new MyIceServer("stun:" + Uri.parse(ServerSetting.serverUrl()).getHost() + ":3478"));
    }

    public CallSession getCurrentSession() {
        return mCurrentCallSession;
    }

    public void setCurrentCallSession(CallSession callSession) {
        mCurrentCallSession = callSession;
    }

    private boolean isInCall() {
        return mCurrentCallSession != null && mCurrentCallSession.getState() != EnumType.CallState.Idle;
    }

    /**
     * Places a call: the room is the call id; the room is created on the socket and the invite
     * (with the shop info, call type and the chat's fields) goes out once the room is joined.
     * False while another call runs.
     */
    public boolean startOutCall(Context context, String callId, String targetId, boolean audioOnly, String userToken,
                                String shopInfo, String callType, String targetName, String packOrder, String tokenChat,
                                String conversationId, String codType, String groupPackageId) {
        if (isInCall()) {
            return false;
        }
        CallSession session = new CallSession(context, this);
        session.setup(callId, targetId, targetName, audioOnly, true);
        session.setInvite(userToken, shopInfo, callType, packOrder, tokenChat, conversationId, codType, groupPackageId);
        mCurrentCallSession = session;
        session.setCallState(EnumType.CallState.Outgoing);
        if (mEvent != null) {
            mEvent.createRoom(callId, audioOnly, 2);
        }
        return true;
    }

    /**
     * Takes an incoming call: the session rings here and tells the caller it rings. False while
     * another call runs.
     */
    public boolean startInCall(Context context, String userList, String caller, String uuid, String room,
                               String inviteId, boolean audioOnly, String callerName) {
        if (isInCall()) {
            return false;
        }
        CallSession session = new CallSession(context, this);
        session.setup(room, inviteId, callerName, audioOnly, false);
        mCurrentCallSession = session;
        session.setCallState(EnumType.CallState.Incoming);
        if (mEvent != null) {
            mEvent.shouldStartRing(true);
            mEvent.sendRingBack(room, inviteId);
        }
        return true;
    }

    /**
     * Hangs up: a connected call is ended, an unanswered outgoing one cancelled, an incoming one
     * left; then the session is released.
     */
    public void endCall() {
        CallSession session = mCurrentCallSession;
        if (session == null) {
            return;
        }
        if (mEvent != null) {
            switch (session.getState()) {
                case Outgoing:
                    mEvent.sendCancel(session.getRoomId(), session.getTargetId());
                    break;
                case Incoming:
                    mEvent.sendLeave(session.getRoomId(), session.getTargetId());
                    break;
                case Idle:
                    break;
                default:
                    mEvent.sendEndCall(session.getRoomId(), session.getTargetId());
                    break;
            }
        }
        session.release();
    }

    /** Leaves the room and releases the session. */
    public void leaveCall() {
        CallSession session = mCurrentCallSession;
        if (session == null) {
            return;
        }
        if (mEvent != null) {
            mEvent.sendLeave(session.getRoomId(), session.getTargetId());
        }
        session.release();
    }
}
