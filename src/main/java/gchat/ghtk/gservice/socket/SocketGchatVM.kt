package gchat.ghtk.gservice.socket

import androidx.lifecycle.ViewModel

class SocketGchatVM : ViewModel() {
    /**
     * Holds whatever SocketLiveData.get() returns when this view model is created.
     */
    val socketLiveData = SocketLiveData.get()
}
