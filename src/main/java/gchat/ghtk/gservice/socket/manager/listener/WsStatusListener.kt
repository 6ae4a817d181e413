package gchat.ghtk.gservice.socket.manager.listener

import okhttp3.Response
import okio.ByteString

/**
 * The events of one WsManager socket, delivered on OkHttp's socket thread.
 */
interface WsStatusListener {
    fun onOpen(response: Response)
    fun onMessage(message: String)
    fun onMessage(bytes: ByteString)
    fun onReconnect()
    fun onClosing(code: Int, reason: String)
    fun onClosed(code: Int, reason: String?)
    fun onFailure(t: Throwable?, response: Response?)
}
