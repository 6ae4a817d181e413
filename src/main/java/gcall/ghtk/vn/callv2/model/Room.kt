/*
 * Holds the state of one call: the two users, the server identifiers, the current call state and
 * which side this device plays. The private role drives sender and receiver. As CALLER, sender is
 * caller and receiver is callee; as CALLEE the two swap. The role stays CALLER until
 * setInstanceConversation is called, and currentState starts as Outgoing.
 */
package gcall.ghtk.vn.callv2.model

import gcall.ghtk.vn.PrefWrapper
import gcall.ghtk.vn.model.User
import gcall.ghtk.vn.webrtc.EnumType

class Room {
    enum class InstanceConversation {
        CALLER,
        CALLEE
    }

    var id: String? = null
    @JvmField
    var caller: User? = null
    @JvmField
    var callee: User? = null
    var channelId: String? = null
    var callId: String? = null

    var isAcceptedFromCallee: Boolean = false
    @JvmField
    var currentState: EnumType.CallState = EnumType.CallState.Outgoing
    private var instanceConversation: InstanceConversation = InstanceConversation.CALLER



    val sender: User?
        get() = if (instanceConversation == InstanceConversation.CALLER) caller else callee

    val receiver: User?
        get() = if (instanceConversation == InstanceConversation.CALLER) callee else caller

    fun setInstanceConversation(isCaller: Boolean) {
        // The role is persisted before the field changes, so the stored flag matches isCaller.
        PrefWrapper.getInstance().saveIsCaller(isCaller)
        instanceConversation =
            if (isCaller) InstanceConversation.CALLER else InstanceConversation.CALLEE
    }

    val isCaller: Boolean
        get() = instanceConversation == InstanceConversation.CALLER
}
