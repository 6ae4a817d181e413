/*
 * Listener for sfs2x client events: onReceivedMessage receives an SMessage, while each of the
 * seven other methods receives the raw BaseEvent for its connection, login, room or extension
 * event.
 */
package vn.obtenia.ghtk_pro.Interfaces;

import sfs2x.client.core.BaseEvent;

import vn.obtenia.ghtk_pro.Objects.SMessage;

public interface IFSFServicesListener {
    void onReceivedMessage(SMessage message);
    void onConnection(BaseEvent evt);
    void onRoomJoin(BaseEvent evt);
    void onLogin(BaseEvent evt);
    void onConnectionLost(BaseEvent evt);
    void onLoginError(BaseEvent evt);
    void onConnectionError(BaseEvent evt);
    void onExtensionResponse(BaseEvent evt);
}
