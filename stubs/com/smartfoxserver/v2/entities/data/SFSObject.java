package com.smartfoxserver.v2.entities.data;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class SFSObject {
    private final Map<String, Object> data = new HashMap<>();

    public void putUtfString(String key, String value) {
        data.put(key, value);
    }

    public void putInt(String key, int value) {
        data.put(key, value);
    }

    public String getUtfString(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    public SFSArray getSFSArray(String key) {
        return (SFSArray) data.get(key);
    }
}
