package sfs2x.client.core;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class BaseEvent {
    private final String type;
    private final Map<String, Object> arguments;

    public BaseEvent(String type, Map<String, Object> arguments) {
        this.type = type;
        this.arguments = arguments == null ? new HashMap<>() : arguments;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }
}
