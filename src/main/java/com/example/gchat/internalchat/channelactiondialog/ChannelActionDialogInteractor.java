/*
 * Sends the three channel actions to the chat server as POST requests through one BaseController
 * created on first use. Each method builds a RequestParam, picks the endpoint, and maps the
 * controller's callback onto the caller's CallbackObj. onFinish becomes onSuccess with a fixed
 * message, and onFailure passes the error text to onError. The response result is never inspected,
 * so any finished request counts as success; a null callback is allowed and is simply skipped.
 */
package com.example.gchat.internalchat.channelactiondialog;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

class ChannelActionDialogInteractor
        extends Interactor<ChannelActionDialogContract.Presenter>
        implements ChannelActionDialogContract.Interactor {
    /**
     * Shared by all three requests and touched only through getBaseController.
     */
    private BaseController mBaseController;

    /**
     * Lazy creation needs mPresenter.getViewContext() to be available at the first request, not at
     * construction.
     */
    private BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    ChannelActionDialogInteractor(ChannelActionDialogContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void leaveGroup(String userId, String channelId, CallbackObj<String> callbackObj){
        RequestParam requestParam = new RequestParam();
        // The member to remove is sent as a parameter, not in the path.
        requestParam.addParam("user_id", userId);
        // The channel id is spliced into the path, e.g. "42" gives
        // "/api/channel/42/member/remove"; a null id makes concat throw before any request is
        // sent.
        String leaveGroupAPIEndPoint = "/api/channel/".concat(channelId).concat("/member/remove");
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                            BaseController.TYPE_METHOD.POST_METHOD,
                            true,
                            leaveGroupAPIEndPoint,
                            requestParam,
                            new CallbackModel() {
                                    @Override
                                    public void onFinish(EComRequestResult eComRequestResult) {
                                        if(callbackObj != null){
                                            callbackObj.onSuccess("remove member success!");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String msgError) {
                                        if(callbackObj != null){
                                            callbackObj.onError(msgError);
                                        }
                                    }
                            });
    }

    @Override
    public void markChannelAsRead( Conversation conversation, CallbackObj<String> callbackObj ){
        RequestParam requestParam = new RequestParam();
        // is_mask_all is always sent as 0, and only channel_id varies.
        requestParam.addParam( "is_mask_all", 0 );
        requestParam.addParam( "channel_id", conversation.getConversationID() );
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                            BaseController.TYPE_METHOD.POST_METHOD,
                            true,
                            APIConstant.urlMarkAsRead,
                            requestParam,
                            new CallbackModel() {
                                @Override
                                public void onFinish(EComRequestResult eComRequestResult) {
                                    if(callbackObj != null){
                                        callbackObj.onSuccess("mark as read success!");
                                    }
                                }

                                @Override
                                public void onFailure(String msgError) {
                                    if(callbackObj != null){
                                        callbackObj.onError(msgError);
                                    }
                                }
                            });
    }

    @Override
    public void markChannelAsFavorite( Conversation conversation, CallbackObj<String> callbackObj ) {
        RequestParam requestParam = new RequestParam();
        // Sends the inverse of the current flag: a favorite channel sends 0 and any other sends 1.
        // The conversation object itself is not changed here.
        requestParam.addParam( "is_favorite", conversation.isFavoriteChannel() ? 0 : 1 );
        requestParam.addParam( "channel_id", conversation.getConversationID() );
        String urlMarkAsFavorite = APIConstant.urlMarkAsFavorite;
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                            BaseController.TYPE_METHOD.POST_METHOD,
                            true,
                            urlMarkAsFavorite,
                            requestParam,
                            new CallbackModel() {
                                @Override
                                public void onFinish(EComRequestResult eComRequestResult) {
                                    if(callbackObj != null){
                                        callbackObj.onSuccess("success!");
                                    }
                                }

                                @Override
                                public void onFailure(String msgError) {
                                    if(callbackObj != null){
                                        callbackObj.onError(msgError);
                                    }
                                }
                            });
    }
}
