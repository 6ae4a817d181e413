/*
 * Fetches one page of channel attachments from the server and turns the JSON reply into GalleryDTO
 * objects for the presenter. A single BaseController is created lazily from the presenter's
 * context and reused for every request.
 */
package com.example.gchat.internalchat.DeatilConversation.gallery;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class GalleryInteractor extends Interactor<GalleryContract.Presenter> implements GalleryContract.Interactor {

    GalleryInteractor(GalleryContract.Presenter presenter) {
        super(presenter);
    }

    BaseController baseController;
    /**
     * Built on first use so the presenter's view context is available by the time the controller
     * is needed.
     */
    public BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }

    @Override
    public void getListAttachments(RequestParam requestParam,  final CallbackObj<List<GalleryDTO>> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, "api/v3/media", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult callBack) {
                        // Each element of the reply's "data" array becomes one GalleryDTO in
                        // server order, and the whole list is handed to onSuccess in one call.
                        JSONArray data = getJSONArrayFromJSON("data", callBack.jsonObject);
                        List<GalleryDTO> galleryDTOS = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, data);
                            galleryDTOS.add(new GalleryDTO(jsonObject));
                        }
                        callbackObj.onSuccess(galleryDTOS);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failures pass only the error string through, and no partial list is
                        // delivered.
                        callbackObj.onError(error);
                    }
                });
    }
}
