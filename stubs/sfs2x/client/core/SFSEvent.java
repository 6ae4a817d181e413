package sfs2x.client.core;

import java.util.Map;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class SFSEvent extends BaseEvent {
    public static final String CONNECTION = "connection";
    public static final String CONNECTION_LOST = "connectionLost";
    public static final String LOGIN = "login";
    public static final String LOGIN_ERROR = "loginError";
    public static final String ROOM_JOIN = "roomJoin";
    public static final String EXTENSION_RESPONSE = "extensionResponse";

    public SFSEvent(String type, Map<String, Object> arguments) {
        super(type, arguments);
    }
}
