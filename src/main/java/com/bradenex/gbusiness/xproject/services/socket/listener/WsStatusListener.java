/*
 * Base callback for WebSocket status events that uses OkHttp and Okio types, where every method
 * has an empty default body.
 */
package com.bradenex.gbusiness.xproject.services.socket.listener;

import okhttp3.Response;

import okio.ByteString;

/**
 * Subclasses override only the events they need; the others do nothing.
 */
public abstract class WsStatusListener {
    public void onOpen(Response response) {
    }

    public void onReconnect() {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
