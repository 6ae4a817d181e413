/*
 * Fetches a shop's point summary and its paged point history over HTTP GET and reports each
 * outcome through a GhtkCallback. Both methods pick the server and path from the stored login
 * type, then map the JSON with Gson. Each shown branch ends in exactly one onSuccess or onFailure
 * call.
 */
package com.bradenex.orderprocess.fragment.ggold;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO;
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldResponse;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

public class GGoldInteractor extends BaseController implements GGoldContact.Interactor {


  public GGoldInteractor(Context context) {
    super(context);
  }

  @Override
  public void getShopPoints(GhtkCallback<GGoldOverviewDTO> callback) {
    BaseControllerV2.TypeDomain domain;
    String path;
    // A MOSHOP login goes to DOMAIN_X under the fulfilment API path; any other login type goes to
    // DOMAIN_CWS with the short path. The history method makes the same split.
    if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
      domain = BaseControllerV2.TypeDomain.DOMAIN_X;
      path = "api/fulfilment/v1/shops/points";
    } else {
      domain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
      path = "shop/points";
    }

    doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, null, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult comment) {
        if (comment.success) {
          GGoldOverviewDTO dto = null;
          // The summary sits under the response's data key; a successful reply without that object
          // is still reported as a failure, carrying the server message.
          JSONObject jsObject = getJSONObjectFromJSON("data", comment.jsonObject);
          if (jsObject != null) {
            Gson gson = new Gson();
            dto = gson.fromJson(jsObject.toString(), GGoldOverviewDTO.class);
            callback.onSuccess(dto);
          } else {
            callback.onFailure(comment.msg);
          }
        } else {
          callback.onFailure(comment.msg);
        }
      }

      @Override
      public void onFailure(String messeage) {
        // Transport-level failures pass their message straight through to the caller.
        callback.onFailure(messeage);
      }
    });
  }

  @Override
  public void getShopPointsHistory(RequestParam param, GhtkCallback<GGoldResponse> callback) {
    BaseControllerV2.TypeDomain domain;
    String path;
    if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
      domain = BaseControllerV2.TypeDomain.DOMAIN_X;
      path = "api/fulfilment/v1/shops/points/histories";
    } else {
      domain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
      path = "shop/points/histories";
    }
    // The page and limit set by the presenter travel in param; the summary call sends no
    // parameters.
    doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, param, new CallbackModel() {
      @Override
      public void onFinish(EComRequestResult comment) {
        if (comment.success) {
          Gson gson = new Gson();
          // Unlike the summary, the whole response body is mapped here, so GGoldResponse must
          // match the top-level JSON shape.
          GGoldResponse data = gson.fromJson(comment.jsonObject.toString(), GGoldResponse.class);
          callback.onSuccess(data);
        } else {
          callback.onFailure(comment.msg);
        }
      }

      @Override
      public void onFailure(String messeage) {
        callback.onFailure(messeage);
      }
    });
  }
}
