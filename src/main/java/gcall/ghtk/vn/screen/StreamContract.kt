/*
 * Declares the view, presenter and interactor roles for creating a direct channel, with results
 * returned through callbacks.
 */
package gcall.ghtk.vn.screen

import gchat.ghtk.gservice.service.CallbackObj

interface StreamContract {
    interface View {
        fun createdNewChannelId(channelId:String)
        fun onError(msg:String)
    }

    interface Presenter {
        fun createNewChannelId()
    }

    interface Interactor {
        fun createNewChannelId(partnerId:String, callbackObj: CallbackObj<String>)
    }
}
