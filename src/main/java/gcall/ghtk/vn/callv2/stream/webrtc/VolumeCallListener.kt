/*
 * ContentObserver that runs volumeAudioChange on each change it is notified of, on the given
 * Handler when one is supplied, and that does not ask for its own changes.
 */
package gcall.ghtk.vn.callv2.stream.webrtc

import android.database.ContentObserver
import android.os.Handler

class VolumeCallListener(handler: Handler? = null) : ContentObserver(handler) {

    var volumeAudioChange: (() -> Unit)? = null

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        volumeAudioChange?.invoke()
    }
}
