/*
 * Implements the contract's Interactor by sending report and reason requests to the customer
 * domain through one BaseController created on first use. Each method builds a URL from
 * ConstantData, posts or gets through that controller, and maps the outcome onto a CallbackObj.
 * Transport failures and unsuccessful responses both go to onError with their message, and
 * successes go to onSuccess with parsed data. newInstance sets mContext, which must be in place
 * before the first request builds the controller from it.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.content.Context;
import android.net.Uri;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonConfigResponse;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonReportDTO;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerConfigResponse;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

import org.json.JSONArray;

public class ReportCustomerInteractor implements ReportCustomerContract.Interactor {
  /**
   * Context given to the controller when it is created; null unless newInstance or a caller in
   * this package sets it.
   */
  Context mContext;
  /**
   * Shared by every request method once it has been created.
   */
  BaseController baseControllerX;

  /**
   * The first call builds the controller from mContext and later calls return the same instance,
   * so changing mContext afterwards has no effect on requests.
   */
  public BaseController getBasControllerX() {
    if (baseControllerX == null) {
      baseControllerX = new BaseController(mContext);
    }
    return baseControllerX;
  }

  /**
   * Uses the implicit no-argument constructor, then writes the context directly into the field.
   */
  public static ReportCustomerInteractor newInstance(Context context) {
    ReportCustomerInteractor reportCustomerInteractor = new ReportCustomerInteractor();
    reportCustomerInteractor.mContext = context;
    return reportCustomerInteractor;
  }

  @Override
  public void addReasonReport(String note, CallbackObj<ReasonReportDTO> callbackObj) {

  }

  @Override
  public void getListReasonReport(String tel, final CallbackObj<ArrayList<ReasonReportDTO>> callbackObj) {
    String url = ConstantData.getUrlGHTK("/khach-hang/report/title/list") + "?tel=" + Uri.encode(tel);
    getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG,
            BaseController.TYPE_METHOD.GET_METHOD, true,
            url, new RequestParam(), new CallbackModel() {
              @Override
              public void onFailure(String message) {
                // Network failures and responses rejected by the server both arrive through
                // onError, so a caller cannot tell them apart from the callback alone.
                callbackObj.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                ArrayList<ReasonReportDTO> data = new ArrayList<>();
                if (result.success) {
                  JSONArray results = BaseObj.getJSONArrayFromJSON("data", result.jsonObject);
                  if (results != null) {
                    for (int i = 0; i < results.length(); i++) {
                      data.add(new ReasonReportDTO(BaseObj.getJSONObjectInJSONArrayAtIndex(i, results)));
                    }
                  }
                  callbackObj.onSuccess(data);
                } else {
                  callbackObj.onError(result.msg);
                }
              }
            });
  }

  @Override
  public void createNewReportCustomer(RequestParam dataObj, final CallbackObj<ReportCustomerConfigResponse> callbackData) {
    String url = ConstantData.getUrlGHTK("/khach-hang/report/create");
    getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG,
            BaseController.TYPE_METHOD.POST_METHOD, true,
            url, dataObj,
            new CallbackModel() {
              @Override
              public void onFailure(String message) {
                callbackData.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  ReportCustomerConfigResponse data = new ReportCustomerConfigResponse(result.jsonObject);
                  callbackData.onSuccess(data);
                } else {
                  callbackData.onError(result.msg);
                }
              }
            });
  }

  @Override
  public void updateReportCustomer(RequestParam dataObj, final CallbackObj<ReportCustomerConfigResponse> callbackData) {
    String url = ConstantData.getUrlGHTK("/khach-hang/report/update");
    getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG,
            BaseController.TYPE_METHOD.POST_METHOD, true,
            url, dataObj,
            new CallbackModel() {
              @Override
              public void onFailure(String message) {
                callbackData.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  ReportCustomerConfigResponse data = new ReportCustomerConfigResponse(result.jsonObject);
                  callbackData.onSuccess(data);
                } else {
                  callbackData.onError(result.msg);
                }
              }
            });
  }

  @Override
  public void removeReportCustomer(long id, final CallbackObj<String> callbackObj) {
    RequestParam requestParam = new RequestParam();
    requestParam.addParam("report_id", id);
    String url = ConstantData.getUrlGHTK("/khach-hang/report/remove");
    getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG,
            BaseController.TYPE_METHOD.POST_METHOD, true,
            url, requestParam, new CallbackModel() {
              @Override
              public void onFailure(String message) {
                callbackObj.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  callbackObj.onSuccess("Xóa thành công");
                } else {
                  callbackObj.onError(result.msg);
                }
              }
            });
  }

  @Override
  public void createNewReason(RequestParam dataObj, final CallbackObj<ReasonReportDTO> callbackObj) {
    String url = ConstantData.getUrlGHTK("/khach-hang/report/title/create");
    getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true,
            url, dataObj, new CallbackModel() {
              @Override
              public void onFailure(String message) {
                callbackObj.onError(message);
              }

              @Override
              public void onFinish(EComRequestResult result) {
                if (result.success) {
                  ReasonConfigResponse data = new ReasonConfigResponse(result.jsonObject);
                  callbackObj.onSuccess(data.getData());
                } else {
                  callbackObj.onError(result.msg);
                }
              }
            });
  }
}
