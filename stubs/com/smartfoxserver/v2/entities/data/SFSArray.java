package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class SFSArray {
    private final List<Object> data = new ArrayList<>();

    public int size() {
        return data.size();
    }

    public SFSObject getSFSObject(int index) {
        return (SFSObject) data.get(index);
    }
}
