/*
 * Receives incoming messages that SocketController has decoded, or error text when decoding fails.
 */
package gcall.ghtk.vn.callv2.stream.socket

import gcall.ghtk.vn.callv2.model.Message

interface IReceiver {
    fun onReceiver(message: Message)
    fun onFail(msg: String)
}
