package sfs2x.client.core;

import com.smartfoxserver.v2.exceptions.SFSException;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public interface IEventListener {
    void dispatch(BaseEvent event) throws SFSException;
}
