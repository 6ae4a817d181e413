/*
 * Hands out one SocketLiveData, fetched through SocketLiveData.get() when the ViewModel is
 * created, to the screen that owns this ViewModel.
 */
package com.example.gchat.internalchat.channellist;

import androidx.lifecycle.ViewModel;

import gchat.ghtk.gservice.socket.SocketLiveData;

public class GchatSocketViewModel extends ViewModel {

    private SocketLiveData socketLiveData = SocketLiveData.get();

    public SocketLiveData getSocketLiveData() {
        return socketLiveData;
    }
}
