package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class ExtensionRequest implements IRequest {
    private final String extCmd;
    private final SFSObject params;

    public ExtensionRequest(String extCmd, SFSObject params) {
        this.extCmd = extCmd;
        this.params = params;
    }
}
