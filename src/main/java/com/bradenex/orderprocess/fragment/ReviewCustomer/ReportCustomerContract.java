/*
 * Declares the three roles behind the customer report screen. View receives reason-list updates,
 * mostly addressed by index. Interactor issues the network calls and reports their outcome
 * asynchronously through CallbackObj. Presenter exposes the reason lists, the current report and
 * its parameters, and starts the create, confirm and remove actions.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonReportDTO;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerConfigResponse;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.orderprocess.object.ReportParam;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

interface ReportCustomerContract {
  interface View {
    void updateNewReason(ReasonReportDTO reasonReportDTO);

    void updateItem(int index);

    void bindListReasonData();

    void swapItemReasonToTop(int index);

    void showLoadingCreateReason(boolean show);

    void selectReason(int index);
  }

  interface Interactor {
    /**
     * Takes a note and a callback, like createNewReason, but with a plain string instead of a
     * prepared RequestParam.
     */
    void addReasonReport(String note, CallbackObj<ReasonReportDTO> callbackObj);

    void getListReasonReport(String tel, CallbackObj<ArrayList<ReasonReportDTO>> callbackObj);

    void createNewReportCustomer(RequestParam dataObj, CallbackObj<ReportCustomerConfigResponse> callbackData);

    void updateReportCustomer(RequestParam dataObj, CallbackObj<ReportCustomerConfigResponse> callbackData);

    /**
     * Success carries a message string rather than parsed data, since a removal returns nothing to
     * show.
     */
    void removeReportCustomer(long id, CallbackObj<String> callbackObj);

    void createNewReason(RequestParam dataObj, CallbackObj<ReasonReportDTO> callbackObj);
  }

  interface Presenter {
    ArrayList<ReasonReportDTO> getListPositiveReason();

    ArrayList<ReasonReportDTO> getListReason();

    void createNewReason(String reasoneStr);

    void confirm();

    int getTypeAction();

    void removeReport();

    ReportCustomerDTO getCurrentReport();

    ReportParam getReportParam();

    /**
     * Lifecycle hook for the presenter, separate from the View role above.
     */
    void onDestroyView();
  }
}
