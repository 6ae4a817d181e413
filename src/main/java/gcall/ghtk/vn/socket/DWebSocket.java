/*
 * Call-signalling client built on a Java-WebSocket client. Each outgoing send method wraps its
 * arguments as a JSON object with eventName and a nested data object, then sends it as one text
 * frame. Incoming text frames go through onMessage to handleMessage, which dispatches on eventName
 * to a handler. The handler pulls fields out of data and calls the matching IEvent callback. Open,
 * close and error are reported to the same IEvent, and close and error both end in logout. The
 * socket must be open before any send method is called, because sending on a client that is not
 * open throws.
 */
package gcall.ghtk.vn.socket;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.PrefWrapper;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public class DWebSocket extends WebSocketClient {
    /**
     * Receives every incoming event and connection change; every callback dereferences it, so it
     * must be non-null.
     */
    private IEvent iEvent;

    /**
     * Only stores the listener; the connection is opened through the library's connect methods on
     * this object.
     */
    public DWebSocket(URI serverUri, IEvent iEvent) {
        super(serverUri);

        this.iEvent = iEvent;
    }

    //  {"eventName":"__create","data":{"room":"pr0CMTE4","audioOnly":false,"roomSize":2,"userId":"AAA","wsSessionId":"1575353569699"}}
    public void createRoom(String room, boolean audioOnly, int roomSize, String wsSessionId, String userId) {
        // Every send method has the same shape: an outer map with eventName, an inner data map
        // with the call fields, then one JSONObject serialised into a single text frame; the keys
        // must match what the server reads, so renaming one breaks that message.
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__create");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("audioOnly", audioOnly);
        dataMap.put("roomSize", roomSize);
        dataMap.put("userId", userId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);
        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Invites targetId into the room. Each of the thirteen arguments is copied into data one to
     * one. packageOrder and tokenChat go out under the snake_case keys package_order and
     * token_chat, and the rest keep their argument names.
     */
    public void sendInvite(String room, String wsSessionId, String userId, String targetId, boolean audioOnly,
                           String userToken, String customData, String callType, String packageOrder,
                           String tokenChat, String conversationID, String codType, String group_package_id) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__invite");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("audioOnly", audioOnly);
        dataMap.put("userId", userId);
        dataMap.put("targetId", targetId);
        dataMap.put("userToken", userToken);
        dataMap.put("customData", customData);
        dataMap.put("callType", callType);
        dataMap.put("package_order", packageOrder);
        dataMap.put("token_chat", tokenChat);
        dataMap.put("wsSessionId", wsSessionId);
        dataMap.put("conversationID", conversationID);
        dataMap.put("codType", codType);
        dataMap.put("group_package_id", group_package_id);
        cmdMap.put("data", dataMap);
        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    //  {"eventName":"__ring","data":{"room":"pr0CMTE4","fromID":"0","toID":"BBB","wsSessionId":"1575353569699"}}
    public void sendRing(String room, String wsSessionId, String fromID, String toID) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__ring");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("fromID", fromID);
        dataMap.put("toID", toID);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    //  {"eventName":"__accept","data":{"room":"pr0CMTE4","userId":"BBB","wsSessionId":"1575353569699"}}
    public void sendAccept(String room, String wsSessionId, String userID) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__accept");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("userId", userID);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Sends the local session description for handleId; sdp goes as a string, but type and
     * signalingState are put in as WebRTC enum objects, so their JSON form is whatever fastjson
     * writes for those enums.
     */
    public void sendOffer(String room, String wsSessionId, String userId, String handleId,
                          PeerConnection.SignalingState signalingState, SessionDescription.Type type, String sdp) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__offer");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        dataMap.put("sdp", sdp);
        dataMap.put("signalingState", signalingState);
        dataMap.put("handleId", handleId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    //  {"eventName":"__connected","data":{"room":"pr0CMTE4","userId":"BBB","wsSessionId":"1575353569699"}}
    public void sendConnected(String room, String wsSessionId, String userId) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__connected");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("userId", userId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Sends one local ICE candidate; sdpMLineIndex stays an int so it serialises as a JSON number,
     * matching the Integer cast handleIceCandidate applies to incoming candidates.
     */
    public void sendIceCandidate(String room, String wsSessionId, String userId, String sessionId, String handleId, String sdpMid, int sdpMLineIndex, String candidate) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__ice_candidate");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("sdpMid", sdpMid);
        dataMap.put("sdpMLineIndex", sdpMLineIndex);
        dataMap.put("candidate", candidate);
        dataMap.put("room", room);
        dataMap.put("sessionId", sessionId);
        dataMap.put("handleId", handleId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Declines a call with the event name __reject, the same name handleReject listens for;
     * refuseType goes out as a number.
     */
    public void sendRefuse(String room, String wsSessionId, String toID, String fromID, int refuseType) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__reject");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("toID", toID);
        dataMap.put("fromID", fromID);
        dataMap.put("refuseType", refuseType);
        dataMap.put("room", room);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    public void sendCancel(String room, String wsSessionId, String inviteId, String userList) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__cancel");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("inviteId", inviteId);
        // userList is sent as a single string, not a JSON array.
        dataMap.put("userList", userList);
        dataMap.put("room", room);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    //  {"eventName":"__leave","data":{"room":"AAA","fromID":"BBB","userId":"AAA","wsSessionId":"1575353569699"}}
    public void sendLeave(String fromID, String wsSessionId, String room, String userId) {
        // Argument order here is fromID, wsSessionId, room, userId, unlike the other senders, so
        // call sites must match it.
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__leave");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("fromID", fromID);
        dataMap.put("userId", userId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    // Ngat cuoc goi
    public void sendEndCall(String wsSessionId, String userId, String room) {
        // Unlike sendLeave, this carries no fromID, only room, userId and wsSessionId.
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__end_call");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("room", room);
        dataMap.put("userId", userId);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    //  {"eventName":"__live","data":{"userId":"BBB","device_token":"ABC","room":"pr0CMTE4","wsSessionId":"1575353569699"}}
    void loginSuccess(String wsSessionId, String userId, String deviceToken, String inviteId) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__live");

        // data is a fastjson JSONObject here rather than a HashMap; nested in cmdMap it serialises
        // as an object just the same.
        JSONObject dataMap = new JSONObject();
        dataMap.put("userId", userId);
        dataMap.put("device_token", deviceToken);
        // room is not a parameter: it is read from PrefWrapper at call time, so it reflects
        // whatever was last stored there.
        dataMap.put("room", PrefWrapper.getInstance().getRoom());
        dataMap.put("wsSessionId", wsSessionId);
        // inviteId is added only when StringUtils.isEmpty returns false; otherwise the key is left
        // out entirely.
        if (!StringUtils.isEmpty(inviteId)) {
            dataMap.put("inviteId", inviteId);
        }
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
        // The payload carries the device token, so it is not logged
        Log.e("@@@@@", "loginSuccess: userId=" + userId);
    }

    // Tam giu cuoc goi
    public void sendHoldingCall(String wsSessionId, String userId, String room) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__holding");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("room", room);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Same three data fields as sendHoldingCall and sendEndCall; only eventName differs.
     */
    public void sendReconnectCall(String wsSessionId, String userId, String room) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__reconnect");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("room", room);
        dataMap.put("wsSessionId", wsSessionId);
        cmdMap.put("data", dataMap);

        JSONObject json = new JSONObject(cmdMap);
        String cmd = json.toString();
        send(cmd);
    }

    /**
     * Called by the library once the handshake completes; sends made before this point fail.
     */
    @Override
    public void onOpen(ServerHandshake handshake) {
        iEvent.onOpen();
    }

    /**
     * Only defers to the library's default ping handling, which answers the server's ping.
     */
    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        super.onWebsocketPing(conn, f);
    }

    @Override
    public void onMessage(String cmd) {
        // Every text frame is logged in full before dispatch, including SDP and candidate strings.
        Log.d("XXX", "onMessage: " + cmd);
        handleMessage(cmd);
    }

    /**
     * Public, so it can also be called directly with a JSON string, not only from onMessage.
     */
    public void handleMessage(String cmd) {
        // fastjson returns nested objects as JSONObject, which implements Map, so the handlers'
        // casts on data succeed; text that is not JSON throws here, and this class does not catch
        // it.
        Map obj = JSON.parseObject(cmd, Map.class);
        String eventName = (String) obj.get("eventName");

        // A message without eventName is dropped silently; a non-string eventName throws on the
        // cast above.
        if (eventName == null)
            return;
        // Event names not listed fall through the switch and are ignored, so a new server event
        // has no effect until a case is added here.
        switch (eventName) {
            case "__login_success":
                handleLogin(obj);
                break;
            case "__new_peers":
                handleNewPeers(obj);
                break;
            case "__ring":
                handleRing(obj);
                break;
            case "__peers":
                handlePeers(obj);
                break;
            case "__accept":
                handleAccept(obj);
                break;
            case "__answer":
                handleAnswer(obj);
                break;
            case "__ice_candidate":
                handleIceCandidate(obj);
                break;
            case "__start":
                handleStart(obj);
                break;
            case "__cancel":
                handleCancel(obj);
                break;
            case "__reject":
                handleReject(obj);
                break;
            case "__leave":
                handleLeave(obj);
                break;
            case "__on_holding":
                handleHolding(obj);
                break;
            case "__on_reconnect":
                handleReconnect(obj);
                break;
            case "__busy":
                handleBusy(obj);
                break;
            case "__on_disconnect":
                handleDisconnect(obj);
                break;
            case "__invalid":
                handleInvalid(obj);
                break;
            case "__on_end_call":
                handleEndCall(obj);
                break;
            case "__on_timeout":
                handleTimeout(obj);
                break;
            case "__on_reconnect_success":
                handleReconnectSuccess(obj);
                break;
            case "__connect_success":
                handleConnectSocketSuccess(obj);
                break;
        }
    }

    /**
     * Each handler below does nothing when data is absent; when data is present, a missing string
     * field reaches the listener as null, except for fields that are unboxed or parsed.
     */
    private void handleConnectSocketSuccess(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String wsSessionId = (String) dataObj.get("wsSessionId");

            // The wsSessionId from this message is handed to the listener; this class keeps none
            // of it, and every send method takes a wsSessionId parameter.
            iEvent.handleConnectSocketSuccess(wsSessionId);
        }
    }

    private void handleReconnectSuccess(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");

            iEvent.handleReconnectSuccess(room);
        }
    }

    private void handleTimeout(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");

            iEvent.onTimeout(room);
        }
    }

    private void handleEndCall(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");

            iEvent.onEndCall(room);
        }
    }

    private void handleInvalid(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");
            // The key here is error_details with an underscore, unlike the camelCase keys read
            // elsewhere.
            String errorDetail = (String) dataObj.get("error_details");

            iEvent.onInvalid(room, errorDetail);
        }
    }

    private void handleDisconnect(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");
            iEvent.onDisconnect(room);
        }
    }

    private void handleBusy(Map obj) {
        Map dataObj = (Map) obj.get("data");
        // Only the presence of data matters; none of its fields are read.
        if (dataObj != null) {
            iEvent.onBusy();
        }
    }

    private void handleReconnect(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");
            iEvent.onReconnect(room);
        }
    }

    private void handleHolding(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");
            iEvent.onHolding(room);
        }
    }

    private void handleLogin(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String userId = (String) dataObj.get("userId");
            String room = (String) dataObj.get("room");
            String wsSessionId = (String) dataObj.get("wsSessionId");
            // Argument order is wsSessionId, then userId, the reverse of the order they are read
            // in.
            iEvent.loginSuccess(wsSessionId, userId);
        }
    }

    private void handleIceCandidate(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String userId = (String) dataObj.get("userId");
            String sdpMid = (String) dataObj.get("sdpMid");
            // The cast value is unboxed: a missing sdpMLineIndex throws NullPointerException and a
            // non-Integer number throws ClassCastException, and this class catches neither.
            int sdpMLineIndex = (Integer) dataObj.get("sdpMLineIndex");
            String candidate = (String) dataObj.get("candidate");
            String sessionId = (String) dataObj.get("sessionId");
            String handleId = (String) dataObj.get("handleId");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            // Passes wsSessionId, not the candidate's sessionId, as the first argument, followed
            // by sdpMid, candidate, the index and handleId.
            iEvent.onIceCandidate(wsSessionId, sdpMid, candidate, sdpMLineIndex, handleId);
        }
    }

    private void handleStart(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String room = (String) dataObj.get("room");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onStart(room);
        }
    }

    private void handleCancel(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String inviteId = (String) dataObj.get("inviteId");
            String userList = (String) dataObj.get("userList");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onCancel();
        }
    }

    private void handleReject(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String fromID = (String) dataObj.get("fromID");
            // Going through String.valueOf accepts refuseType as a JSON number or a numeric
            // string: 2 and "2" both give 2, while a missing value becomes "null" and parseInt
            // throws NumberFormatException.
            int refuseType = Integer.parseInt(String.valueOf(dataObj.get("refuseType")));
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onReject(refuseType);
        }
    }

    private void handleLeave(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String fromID = (String) dataObj.get("fromID");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onLeave();
        }
    }

    // {"eventName":"__answer","data":{"fromID":"ReMvSpt","type":"answer","sdp":"v=0","sessionId":"1234","handleId":"5678"}}
    private void handleAnswer(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String fromID = (String) dataObj.get("fromID");
            String sessionId = (String) dataObj.get("sessionId");
            String handleId = (String) dataObj.get("handleId");
            String type = (String) dataObj.get("type");
            String sdp = (String) dataObj.get("sdp");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            // The order differs from the JSON: sessionId, sdp, handleId, then type as the raw
            // string, for example answer.
            iEvent.onAnswer(sessionId, sdp, handleId, type);
        }
    }

    private void handlePeers(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String you = (String) dataObj.get("you");
            // connections is cast to String, so it must arrive as a JSON string; an array here
            // would throw ClassCastException.
            String connections = (String) dataObj.get("connections");
            String handleId = (String) dataObj.get("handleId");
            String sessionId = (String) dataObj.get("sessionId");
            String roomId = (String) dataObj.get("roomId");
            String room = (String) dataObj.get("room");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            // Passed in the order sessionId, handleId, room, roomId, connections.
            iEvent.onPeers(sessionId, handleId, room, roomId, connections);
        }
    }

    // {"eventName":"__accept","data":{"fromID":"BBB","userId":"BBB"}}
    private void handleAccept(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String fromID = (String) dataObj.get("userId");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onAccept();
        }
    }

    //{"eventName":"__ring","data":{"room":"JhLdZJy","fromID":"ReMvSpt","toID":"auth1"}}
    private void handleRing(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String fromID = (String) dataObj.get("fromID");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            iEvent.onRing();
        }
    }

    private void handleNewPeers(Map obj) {
        Map dataObj = (Map) obj.get("data");
        if (dataObj != null) {
            String userId = (String) dataObj.get("userId");
            String sessionId = (String) dataObj.get("sessionId");
            String room = (String) dataObj.get("room");
            // The roomId value is held as external and passed as the fifth argument of onNewPeers.
            String external = (String) dataObj.get("roomId");
            // audioOnly must be a JSON boolean; a missing value throws NullPointerException on
            // unboxing.
            boolean audioOnly = (Boolean) dataObj.get("audioOnly");
            String handleId = (String) dataObj.get("handleId");
            String targetId = (String) dataObj.get("targetId");
            String callerName = (String) dataObj.get("caller_name");
            String callerAvatar = (String) dataObj.get("caller_avatar");
            String callerDept = (String) dataObj.get("caller_dept");
            String wsSessionId = (String) dataObj.get("wsSessionId");

            // The caller's name, avatar and department come from the snake_case keys caller_name,
            // caller_avatar and caller_dept.
            iEvent.onNewPeers(userId, sessionId, handleId, room, external, audioOnly, targetId, callerName, callerAvatar, callerDept);
        }
    }

    /**
     * Every close, local or remote, is reported as logout labelled onClose; the close code and
     * reason are only logged.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("XXX", "onClose:" + reason + "remote:" + remote);
        iEvent.logout("onClose");
    }

    /**
     * Errors also end in logout, labelled onError, so the listener sees closes and errors through
     * the same call.
     */
    @Override
    public void onError(Exception ex) {
        Log.e("XXX", "onError:" + ex.toString());
        iEvent.logout("onError");
    }

    /**
     * Sends __login with userId, wsSessionId and room; the incoming __login_success event is
     * handled by handleLogin, which calls loginSuccess on the listener.
     */
    public void login(String room, String wsSessionId, String userId) {
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("eventName", "__login");

        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("wsSessionId", wsSessionId);
        dataMap.put("room", room);
        cmdMap.put("data", dataMap);
        JSONObject json = new JSONObject(cmdMap);
        send(json.toString());
    }
}
