/*
 * Callback contract through which the chat connection class reports connection, login, room and
 * extension events to one receiver.
 */
package com.solriVia.EComShop.SFServices;

import com.solriVia.EComShop.Objects.SMessage;

import sfs2x.client.core.BaseEvent;

public interface IFSFServicesListener {
    
    void onConnection(BaseEvent event);
    
    void onConnectionError(BaseEvent event);
    
    void onConnectionLost(BaseEvent event);
    
    void onLogin(BaseEvent event);
    
    void onLoginError(BaseEvent event);
    
    void onRoomJoin(BaseEvent event);
    
    void onExtensionResponse(BaseEvent event);
    
    /**
     * Gets each chat message the connection class has already turned from server data into an
     * SMessage.
     */
    void onReceivedMessage(SMessage message);
}
