/*
 * Wraps four invoice calls on the customer domain: a page of invoices, one invoice's detail, its
 * PDF value, and confirming it. Each method builds a RequestParam, resolves the path through
 * ConstantData.getUrlGHTK and hands both to the inherited doRequest with a CallbackModel. That
 * callback's onFinish and onFailure are turned into the caller's GhtkCallback onSuccess or
 * onFailure. JSON payloads become BillVATObj instances. The methods keep no state of their own
 * between calls.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillVATController extends BaseController {
    public BillVATController(Context context) {
        super(context);
    }

    /**
     * Page size is fixed at 10. An empty status leaves the filter out, so all statuses come back.
     * status must not be null, since isEmpty is called on it directly.
     */
    public void getListBillVAT(int page, String status, GhtkCallback<List<BillVATObj>> callBack) {
        RequestParam param = new RequestParam();
        param.addParam("page", page);
        param.addParam("limit", 10);
        if (!status.isEmpty()) {
            param.addParam("status", status);
        }
        String URL= ConstantData.getUrlGHTK("/khach-hang/services/getInvoiceList");
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, URL, param, new CallbackModel() {
            // Array replies are ignored here; the whole result is read from the JSON object in
            // onFinish.
            @Override
            public void onReturnJSONArray(JSONArray jArr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    List<BillVATObj> listBillVAT = new ArrayList<>();

                    // The list sits at data.page_data. When page_data is missing, the loop is
                    // skipped and an empty list is still reported as success.
                    JSONObject jData = getJSONObjectFromJSON("data", result.jsonObject);
                    JSONArray jArrData = getJSONArrayFromJSON("page_data", jData);
                    if (jArrData != null) {
                        for(int i = 0; i < jArrData.length(); i++) {
                            // A null element still yields an object, because the BillVATObj
                            // constructor returns early on null and keeps its empty and zero
                            // defaults.
                            BillVATObj BillVATObj = new BillVATObj(getJSONObjectInJSONArrayAtIndex(i, jArrData));
                            listBillVAT.add(BillVATObj);
                        }
                    }

                    callBack.onSuccess(listBillVAT);
                }
                else {
                    // A request that completed but was marked unsuccessful passes on the server's
                    // message. Failures reported by the base controller arrive through onFailure
                    // below instead.
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    public void getDetailsBillVAT(String id_invoice, GhtkCallback<BillVATObj> callBack){
        RequestParam param = new RequestParam();
        param.addParam("invoice_id", id_invoice);

        String URL= ConstantData.getUrlGHTK("/khach-hang/services/getInvoiceDetail");
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, URL, param, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jArr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    JSONObject jData = getJSONObjectFromJSON("data", result.jsonObject);
                    // If data is absent, the constructor receives null and returns an invoice with
                    // all-default fields. This is still delivered as success rather than as a
                    // failure.
                    BillVATObj billVATObj = new BillVATObj(jData);

                    callBack.onSuccess(billVATObj);
                }
                else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    public void getInvoicePdf(String id, GhtkCallback<String> callBack){
        RequestParam param = new RequestParam();
        param.addParam("invoice_id", id);

        String URL= ConstantData.getUrlGHTK("/khach-hang/services/getInvoicePdf");
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, URL, param, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jArr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    JSONObject jData = getJSONObjectFromJSON("data", result.jsonObject);
                    // The value is read from data.data. It starts as the empty string, so a
                    // successful reply without data yields "" rather than null.
                    String pdf = "";
                    if(jData != null){
                        pdf = getStringFromJSON("data", jData);

                    }
                    callBack.onSuccess(pdf);
                }
                else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }

    public void saveVAT(String id, GhtkCallback<String> callBack){
        RequestParam param = new RequestParam();
        param.addParam("invoice_id", id);

        String URL= ConstantData.getUrlGHTK("/khach-hang/services/confirmInvoice");
        // This is the only call sent with POST. On success the reply body is ignored, and the
        // caller receives a fixed confirmation message.
        doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true, URL, param, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray jArr) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    callBack.onSuccess("Đã xác nhận hóa đơn VAT thành công!");
                }
                else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }
}
