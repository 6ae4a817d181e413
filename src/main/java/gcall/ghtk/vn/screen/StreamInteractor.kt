/*
 * Creates a direct chat channel with one partner by posting to the GChat channels API and passing
 * the new channel id back through a callback. Request parameters pick the channel mode from the
 * 3PL preference flag. Both server-reported failures and transport failures end in the callback's
 * onError.
 */
package gcall.ghtk.vn.screen

import android.content.Context
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.CallbackObj

class StreamInteractor(private val context: Context) : StreamContract.Interactor {
    private var baseControllerX:BaseController? = null
    val TYPE_DIRECT = "direct"
    val MODE_INTERNAL = "internal"
    val MODE_3PL = "3pl"


    /**
     * Created on first access and cached in baseControllerX, so every request from this instance
     * shares one controller.
     */
    val baseController: BaseController?
        get() {
            if (baseControllerX == null) {
                baseControllerX = BaseController(context)
            }
            return baseControllerX
        }

    override fun createNewChannelId(partnerId: String, callbackObj: CallbackObj<String>) {
        val param = RequestParam()
        param.addParam("members", partnerId)
        param.addParam("channel_type", TYPE_DIRECT)
        // The mode is read from the stored preference at call time: 3pl when is3PL() is true,
        // internal otherwise.
        if (SharedPrefGChat.is3PL()){
            param.addParam("channel_mode", MODE_3PL)
        }else{
            param.addParam("channel_mode", MODE_INTERNAL)
        }

        baseController?.doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
            BaseController.TYPE_METHOD.POST_METHOD,
            true,
            "/api/v3/channels",
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success){
                        // This param shadows the request param and holds the response's data
                        // object, from which channel_id is read.
                        val param = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)

                        val channelId = BaseObject.getStringFromJSON("channel_id", param)
                        callbackObj.onSuccess(channelId)
                    }else{
                        callbackObj.onError(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callbackObj.onError(msg)
                }
            })
    }
}
