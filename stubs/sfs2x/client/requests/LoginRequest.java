package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

/*
 * Stand-in for the SmartFoxServer 2X Java/Android client (sfs2x.client, com.smartfoxserver.v2),
 * a chat server's client that no registry serves: the members the code calls. It connects
 * nowhere: connect() reports a failed CONNECTION event and requests are dropped while disconnected.
 */
public class LoginRequest implements IRequest {
    private final String userName;
    private final String password;
    private final String zoneName;
    private final SFSObject params;

    public LoginRequest(String userName, String password, String zoneName, SFSObject params) {
        this.userName = userName;
        this.password = password;
        this.zoneName = zoneName;
        this.params = params;
    }
}
