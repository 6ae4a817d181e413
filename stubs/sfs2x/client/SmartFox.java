package sfs2x.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.requests.IRequest;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class SmartFox {
    private final boolean debug;
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();

    public SmartFox(boolean debug) {
        this.debug = debug;
    }

    public synchronized void addEventListener(String eventType, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        list.add(listener);
    }

    /** There is no server to reach: the listeners hear a CONNECTION event with success false. */
    public void connect(String host, int port) {
        Map<String, Object> args = new HashMap<>();
        args.put("success", false);
        dispatch(new SFSEvent(SFSEvent.CONNECTION, args));
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    /** Dropped: the client is never connected. */
    public void send(IRequest request) {
    }

    public void disconnect() {
    }

    private void dispatch(BaseEvent event) {
        List<IEventListener> list;
        synchronized (this) {
            List<IEventListener> registered = listeners.get(event.getType());
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (IEventListener listener : list) {
            try {
                listener.dispatch(event);
            } catch (Exception e) {
                if (debug) e.printStackTrace();
            }
        }
    }
}
