/*
 * SocketController.sendMessage reports through this callback whether a frame was handed to the
 * socket.
 */
package gcall.ghtk.vn.callv2.stream.socket

interface ICallback {
    fun onSuccess()
    fun onFail(msg: String?)
}
