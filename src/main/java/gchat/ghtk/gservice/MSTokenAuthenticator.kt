/*
 * On a 401 response, sends a local broadcast with a logout action through the given context. It
 * never returns a retry request, so every challenged response goes straight back to the caller.
 */
package gchat.ghtk.gservice

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class MSTokenAuthenticator(private val context: Context) : Authenticator {
    /**
     * Serializes broadcasts from concurrent authenticate calls on this instance.
     */
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            runBlocking(Dispatchers.IO) {
                mutex.withLock {
                    val intent = Intent().apply {
                        action = "moshop.ghtk.vn.MS_EVENT_LOG_OUT"
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }
        return null
    }
}
