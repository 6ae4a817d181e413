/*
 * Passes the stored partner id to the interactor and turns its callback into view calls.
 */
package gcall.ghtk.vn.screen

import android.content.Context
import gchat.ghtk.gservice.service.CallbackObj

class StreamPresenter(context: Context, private val view: StreamContract.View) : StreamContract.Presenter {
    var partnerId:String? = null
    private var interactor: StreamContract.Interactor = StreamInteractor(context)

    override fun createNewChannelId() {
       // Copied to a local so the null check holds; if partnerId is unset, no request is made and
       // the view gets no callback.
       val partnerIdx = partnerId
        if (partnerIdx != null) {
            interactor.createNewChannelId(partnerIdx, object : CallbackObj<String>() {
                override fun onSuccess(result: String?) {
                    // A null id on success becomes the error object-null.
                    if (result!=null){
                        view.createdNewChannelId(result)
                    }else{
                        view.onError("object-null")
                    }

                }

                override fun onError(msg: String?) {
                    view.onError(msg?:"")
                }
            })
        }

    }
}
