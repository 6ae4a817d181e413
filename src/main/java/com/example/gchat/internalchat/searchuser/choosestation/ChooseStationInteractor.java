/*
 * Fetches the station list with a GET on the ECOM domain and parses the response's "data" array
 * into StationDTOs. It reports the result to the caller's callback. The BaseController is created
 * lazily from the presenter's view context on the first request and reused after that. A
 * successful result is parsed and passed to onSuccess; an unsuccessful result or a failure passes
 * its message to onError.
 */
package com.example.gchat.internalchat.searchuser.choosestation;

import com.example.gchat.internalchat.searchuser.dto.StationDTO;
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

class ChooseStationInteractor extends Interactor<ChooseStationContract.Presenter> implements ChooseStationContract.Interactor {

    private BaseController baseControllerX;

    /**
     * Creating the controller lazily means the presenter's view context is read only when the
     * first request is made, not in the constructor.
     */
    private BaseController getBaseController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ChooseStationInteractor(ChooseStationContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListStations(CallbackObj<List<StationDTO>> listCallbackObj) {
        // No parameters are added; the request is sent with an empty RequestParam.
        RequestParam requestParam = new RequestParam();
        String urlAPI = "/admin/AdStations/list";
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, urlAPI,
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            // The success branch parses the response only when a callback is
                            // present.
                            if (listCallbackObj != null) {
                                // Reads the array stored under "data" in the response object.
                                ArrayList<StationDTO> arrayList = stationsFromJSON("data", requestResult.jsonObject);
                                listCallbackObj.onSuccess(arrayList);
                            }
                        } else {
                            listCallbackObj.onError(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (listCallbackObj != null) {
                            listCallbackObj.onError(msg);
                        }
                    }
                });
    }

    /**
     * Turns each element of the named array into one StationDTO, keeping the response order; a
     * three-element array gives three items. When getJSONArrayFromJSON returns null, the result is
     * an empty list, not null.
     */
    private ArrayList<StationDTO> stationsFromJSON(String key, JSONObject json) {
        ArrayList<StationDTO> items = new ArrayList<StationDTO>();
        JSONArray jsonArray = this.getJSONArrayFromJSON(key, json);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject ojb = this.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                items.add(new StationDTO(ojb));
            }
        }
        return items;
    }
}
