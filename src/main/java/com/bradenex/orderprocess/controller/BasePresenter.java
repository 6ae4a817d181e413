/*
 * Holds one cancellable wrapper per string key around GhtkCallback objects. setupCallback cancels
 * any wrapper already stored under the key before replacing it, and stopAllCallback cancels every
 * stored wrapper but leaves it in the map.
 */
package com.bradenex.orderprocess.controller;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallbackHasCancel;

import java.util.LinkedHashMap;
import java.util.Map;

public class BasePresenter {

    public void stopAllCallback() {
        for (Map.Entry<String, GhtkCallbackHasCancel> entry:
                callbacks.entrySet()) {
            entry.getValue().cancel();
        }
    }

    LinkedHashMap<String, GhtkCallbackHasCancel> callbacks = new LinkedHashMap<>();
    public void setupCallback(String key, GhtkCallback callback) {
        if(callbacks.containsKey(key)) {
            callbacks.get(key).cancel();
        }
        callbacks.put(key, new GhtkCallbackHasCancel<>(callback));
    }
}
