/*
 * Fetches customer data from the customer domain, either for a list of phone numbers or as the
 * report list for one number, and parses the JSON into app objects. Each method builds a
 * RequestParam, sends it through the inherited doRequest and translates the result for its
 * callback. Transport failures pass their message on unchanged, a response flagged unsuccessful
 * passes its msg, and a successful one is parsed. The two phone-list methods report a missing
 * payload as a failure and tolerate a null callback; getListReport instead returns an empty list
 * and calls its callback without a null check.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.content.Context;
import android.net.Uri;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.HistoryBuyData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportCustomerController extends BaseController {
  public ReportCustomerController(Context context) {
    super(context);
  }

  /**
   * Posts the phone list with a size of 10 to the tel-report endpoint. On success each element of
   * data.results becomes one PointOrderObj in the same order, so three results yield a list of
   * three.
   */
  public void getPointBytel(List<String> list_customer_tels, final GhtkCallback<ArrayList<PointOrderObj>> callBack) {
    RequestParam requestParam = new RequestParam();
    requestParam.addParam("customer_tels", list_customer_tels);
    requestParam.addParam("size", 10);

    doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,
            TYPE_METHOD.POST_METHOD,
            true,
            ConstantData.getUrlGHTK("/khach-hang/tel-report"), requestParam, new CallbackModel() {

              @Override
              public void onFailure(String message) {
                if (callBack != null) {
                  callBack.onFailure(message);
                }
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  // Built before the checks, so a present but empty results array reaches
                  // onSuccess as an empty list rather than as a failure.
                  ArrayList<PointOrderObj> points = new ArrayList<>();
                  JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                  // When data or results is absent, the request is reported as a failure.
                  if (data == null) {
                    if (callBack != null) {
                      callBack.onFailure(result.msg);
                    }
                    return;
                  }
                  // results is looked up inside data, not at the top level of the response.
                  JSONArray results = getJSONArrayFromJSON("results", data);
                  if (results == null) {
                    if (callBack != null) {
                      callBack.onFailure(result.msg);
                    }
                    return;
                  }
                  for (int i = 0; i < results.length(); i++) {
                    points.add(new PointOrderObj(getJSONObjectInJSONArrayAtIndex(i, results)));
                  }
                  if (callBack != null) {
                    callBack.onSuccess(points);
                  }
                } else {
                  if (callBack != null) {
                    callBack.onFailure(result.msg);
                  }
                }
              }
            }
    );
  }


  /**
   * Sends the same body as getPointBytel to the history-orders endpoint, but hands the whole data
   * object to a single HistoryBuyData instead of splitting it into items.
   */
  public void getHistoryOrder(List<String> list_customer_tels, final GhtkCallback<HistoryBuyData> callBack) {
    RequestParam requestParam = new RequestParam();
    requestParam.addParam("customer_tels", list_customer_tels);
    requestParam.addParam("size", 10);

    doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,
            TYPE_METHOD.POST_METHOD,
            true,
            ConstantData.getUrlGHTK("/khach-hang/history-orders"), requestParam, new CallbackModel() {

              @Override
              public void onFailure(String message) {
                if (callBack != null) {
                  callBack.onFailure(message);
                }
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  HistoryBuyData data = new HistoryBuyData();
                  JSONObject dataJSON = getJSONObjectFromJSON("data", result.jsonObject);
                  // A successful response without a data object is reported as a failure.
                  if (dataJSON == null) {
                    if (callBack != null) {
                      callBack.onFailure(result.msg);
                    }
                    return;
                  }
                  // Replaces the placeholder built above, so onSuccess always receives the parsed
                  // data object.
                  data = new HistoryBuyData(dataJSON);
                  if (callBack != null) {
                    callBack.onSuccess(data);
                  }
                } else {
                  if (callBack != null) {
                    callBack.onFailure(result.msg);
                  }
                }
              }
            }
    );
  }

  /**
   * Sends a GET with the phone number in the query string. Uri.encode escapes reserved characters,
   * so a tel such as "+1 5" travels as %2B1%205 instead of breaking the query.
   */
  public void getListReport(String tel, final CallbackObj<ArrayList<ReportCustomerDTO>> callbackObj) {
    String url = ConstantData.getUrlGHTK("/khach-hang/report/list") + "?tel=" + Uri.encode(tel);
    // The parameter object is empty because the tel already travels in the URL.
    doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG,
            TYPE_METHOD.GET_METHOD, true,
            url,
            new RequestParam(),
            new CallbackModel() {
              @Override
              public void onFailure(String message) {
                // Unlike the methods above, callbackObj is called without a null check, so callers
                // must always pass one.
                callbackObj.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                // Allocated up front so that a missing data array still yields onSuccess with an
                // empty list.
                ArrayList<ReportCustomerDTO> data = new ArrayList<>();
                if (result.success) {
                  // Here data is itself the array, unlike the data.results shape read by
                  // getPointBytel.
                  JSONArray results = BaseObj.getJSONArrayFromJSON("data", result.jsonObject);
                  if (results != null) {
                    for (int i = 0; i < results.length(); i++) {
                      data.add(new ReportCustomerDTO(BaseObj.getJSONObjectInJSONArrayAtIndex(i, results)));
                    }
                  }
                  callbackObj.onSuccess(data);
                } else {
                  callbackObj.onError(result.msg);
                }
              }
            });
  }
}
