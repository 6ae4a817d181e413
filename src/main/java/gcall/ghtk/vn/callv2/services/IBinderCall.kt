/*
 * Declares call-control operations, most taking an integer screen argument, plus an end-state
 * query and bubble removal.
 */
package gcall.ghtk.vn.callv2.services

interface IBinderCall {
    fun acceptCall(screen: Int)
    fun rejectCall(screen: Int)
    fun cancelCall(screen: Int)
    fun minimizeCall(screen: Int)
    fun mic(screen: Int): Boolean
    fun speaker(screen: Int): Boolean
    fun enableAudio()
    fun isEndCall(): Boolean
    fun removeFloating()
}
