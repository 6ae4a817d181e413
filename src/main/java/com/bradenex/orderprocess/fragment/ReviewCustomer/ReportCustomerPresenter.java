/*
 * Drives a customer-report popup: it loads report reasons for a phone number, splits them into
 * positive and passive lists, and creates, edits or deletes a report through an interactor.
 * newInstance wires the view and interactor and schedules the first load 500 ms later on the main
 * thread, so the phone, report and action type set through the chained setters are in place when
 * the load runs. Loaded reasons are deduplicated by trimmed title, the one matching the current
 * report's title is marked selected and moved to index 0, and an add-item entry is appended.
 * confirm reads the chosen reason from index 0 of the list for the report type, so it depends on
 * the ordering that requestData builds. Outcomes go back to the view as dialogs and progress
 * toggles, and analytics events are logged for create and delete results.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bradenex.orderprocess.common.LogUtilsOrder;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonReportDTO;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerConfigResponse;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.orderprocess.object.ReportParam;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.dialog.ErrorMessageDialogCustomInfo;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ReportCustomerPresenter implements ReportCustomerContract.Presenter {

    /**
     * Assigned only by newInstance; every method except the delayed load uses mView without a null
     * check.
     */
    ReportCustomerPopup mView;
    ReportCustomerInteractor mInteractor;
    /**
     * TYPE_CREATE makes confirm post a new report. Either edit type makes it post an update
     * carrying the current report id, and lets requestData preselect an exact title match.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_EDIT_PASSIVE_REPORT = 2;
    public static final int TYPE_EDIT_POSITIVE_REPORT = 3;

    /**
     * Holds the report type, title and content that the view edits. It starts empty and is handed
     * out by getReportParam, so requestData and confirm read whatever the view has written into
     * it.
     */
    private ReportParam mReportParam = new ReportParam();
    private ArrayList<ReasonReportDTO> listPositiveReason = new ArrayList<>();
    private ArrayList<ReasonReportDTO> listPassiveReason = new ArrayList<>();
    /**
     * Report being edited or removed; the update path of confirm and removeReport both read its
     * id, so it must be set for any action other than create.
     */
    private ReportCustomerDTO currentReport;
    private int mTypeAction = TYPE_CREATE;
    /**
     * Sent when loading reasons and as "tel" in create and update requests; starts empty.
     */
    private String phone = "";

    /**
     * start is called here but only schedules the load, so setters chained on the returned
     * presenter still take effect before the request is sent.
     */
    public static ReportCustomerPresenter newInstance(ReportCustomerPopup view) {
        ReportCustomerPresenter presenter = new ReportCustomerPresenter();
        presenter.mView = view;
        presenter.mInteractor = ReportCustomerInteractor.newInstance(view.getContext());
        presenter.start();
        return presenter;
    }

    public ReportCustomerPresenter setCurrentReport(ReportCustomerDTO report) {
        this.currentReport = report;
        return this;
    }

    public ReportCustomerPresenter setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Setters return this so they can be chained right after newInstance.
     */
    public ReportCustomerPresenter setTypeAction(int type) {
        this.mTypeAction = type;
        return this;
    }

    public void start() {
        // Defers the first load by 500 ms on the main looper. The run re-checks the view, so a
        // popup closed within that time sends no request.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mView != null && isSafe()) {
                    requestData();
                }
            }
        }, 500);
    }

    /**
     * Shows the progress dialog and fetches reasons for phone; the success handler rebuilds the
     * lists in the order confirm expects.
     */
    public void requestData() {
        mView.showProgressDialog(true);
        mInteractor.getListReasonReport(phone, new CallbackObj<ArrayList<ReasonReportDTO>>() {
            @Override
            public void onSuccess(ArrayList<ReasonReportDTO> list) {
                // One set of seen titles per type, so the same title may appear once in each list.
                Set<String> uniqueValues = new HashSet<>();
                Set<String> uniqueValuesPassive = new HashSet<>();
                mView.showProgressDialog(false);
                listPositiveReason.clear();
                // Shared trailing entry with id 0 and an empty title, appended to both lists only
                // after sorting so it always ends up last.
                ReasonReportDTO addItem =new ReasonReportDTO(0L,"", ReasonReportDTO.TYPE_ADD_ITEM);
                // Fallback positions, used when no reason equals the report title exactly; -1
                // means no partial match was found.
                int selectPossitiveIndex = -1;
                int selectPassiveIndex = -1;
                boolean isSelectedPossitive = false;
                boolean isSelectedPassive = false;
                for (ReasonReportDTO dto : list) {
                    // Trimming comes before deduplication and comparison, so "Late" and "Late "
                    // count as one reason and only the first is kept.
                    dto.setTitle(dto.getTitle().trim());
                    // filter dto trung title
                    if (dto.getType().equals(ReasonReportDTO.TYPE_POSSITIVE)) {

                        // A repeated title is dropped; the first occurrence wins.
                        if (uniqueValues.contains(dto.getTitle())) {

                        } else {
                            // Không có phần tử trùng title, thêm vào Set và thêm phần tử vào ArrayList
                            uniqueValues.add(dto.getTitle());

                            // Exact match while editing a positive report: the first reason equal
                            // to the report title is marked selected and inserted at index 0. The
                            // flag keeps any later equal title from also being selected.
                            if (dto.getTitle().equals(mReportParam.getTitle()) && mTypeAction != TYPE_CREATE && !isSelectedPossitive && mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                                isSelectedPossitive = true;
                                dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                                listPositiveReason.add(0, dto);
                            } else {
                                dto.setActionType(ReasonReportDTO.TYPE_NORMAL);
                                listPositiveReason.add(dto);
                                // Partial match: for a report title "Late, rude", a reason titled
                                // "rude" records its position. Later matches overwrite it, so the
                                // last contained title wins.
                                if (mReportParam.getTitle().contains(dto.getTitle())) {
                                    selectPossitiveIndex = listPositiveReason.size() - 1;
                                }
                            }

                        }

                    } else {
                        // Reasons whose type is neither positive nor passive are skipped.
                        if (dto.getType().equals(ReasonReportDTO.TYPE_PASSIVE)) {
                            if (uniqueValuesPassive.contains(dto.getTitle())) {

                            } else {
                                uniqueValuesPassive.add(dto.getTitle());
                                // Same exact-match rule as the positive branch, but gated on a
                                // passive report type.
                                if (dto.getTitle().equals(mReportParam.getTitle()) && mTypeAction != TYPE_CREATE && !isSelectedPassive && mReportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                                    isSelectedPassive = true;
                                    dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                                    listPassiveReason.add(0, dto);
                                } else {
                                    dto.setActionType(ReasonReportDTO.TYPE_NORMAL);
                                    listPassiveReason.add(dto);
                                    if (mReportParam.getTitle().contains(dto.getTitle())) {
                                        selectPassiveIndex = listPassiveReason.size() - 1;
                                    }
                                }


                            }

                        }
                    }

                }

                // After the loop, if there was no exact match and the report is positive, the
                // recorded reason is marked selected and moved to the front. For example, [A, B,
                // C] with only "B" contained in the title becomes [B, A, C]. This step does not
                // check mTypeAction.
                if (!isSelectedPossitive && selectPossitiveIndex >= 0 && mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                    ReasonReportDTO dto = listPositiveReason.get(selectPossitiveIndex);
                    dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                    listPositiveReason.remove(selectPossitiveIndex);
                    listPositiveReason.add(0, dto);

                }
                // Same fallback move for a passive report.
                if (!isSelectedPassive && selectPassiveIndex >= 0 && mReportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                    ReasonReportDTO dto = listPassiveReason.get(selectPassiveIndex);
                    dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                    listPassiveReason.remove(selectPassiveIndex);
                    listPassiveReason.add(0, dto);
                }

                // Appending after the moves keeps the selected reason at index 0 whenever one
                // exists. The view is then told to rebind.
                listPositiveReason.add(addItem);
                listPassiveReason.add(addItem);
                mView.bindListReasonData();
            }

            @Override
            public void onError(String error) {
                // On failure the lists keep their previous contents, and the error text is shown
                // as is.
                mView.showAlertDialog(error);
                mView.showProgressDialog(false);
            }
        });
    }

    @Override
    public ReportParam getReportParam() {
        return mReportParam;
    }

    @Override
    public ArrayList<ReasonReportDTO> getListPositiveReason() {
        return listPositiveReason;
    }

    @Override
    public int getTypeAction() {
        return mTypeAction;
    }

    @Override
    public ReportCustomerDTO getCurrentReport() {
        return currentReport;
    }

    @Override
    public ArrayList<ReasonReportDTO> getListReason() {
        // Compares the report type with ReasonReportDTO.TYPE_POSSITIVE. Any other value, including
        // the passive type, returns the passive list.
        if (mReportParam.getTypeReport().equals(ReasonReportDTO.TYPE_POSSITIVE)) {
            return listPositiveReason;
        } else {
            return listPassiveReason;
        }
    }

    @Override
    public void confirm() {
        // Both branches send type, content and tel. Create adds the package order, while update
        // adds the id of currentReport.
        RequestParam param = new RequestParam();
        if (mTypeAction == TYPE_CREATE) {
            param.addParam("type", mReportParam.getTypeReport());
            param.addParam("content", mReportParam.getContent());
            param.addParam("pkg_order", mView.mPkg.order);
            param.addParam("tel", phone);

            // Title and title_id come from index 0 of the list for the report type. If that entry
            // is not selected, the user is told the report has no reason and nothing is sent. A
            // type that is neither positive nor passive sends no title at all.
            if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                if (listPositiveReason.size() > 0 && listPositiveReason.get(0).isSelect()) {
                    param.addParam("title", listPositiveReason.get(0).getTitle());
                    param.addParam("title_id", listPositiveReason.get(0).getId().longValue());
                } else {
                    mView.showAlertDialog("Đánh giá chưa có lý do");
                    return;
                }
            } else {
                if (mReportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                    if (listPassiveReason.size() > 0 && listPassiveReason.get(0).isSelect()) {
                        param.addParam("title", listPassiveReason.get(0).getTitle());
                        param.addParam("title_id", listPassiveReason.get(0).getId().longValue());
                    } else {
                        mView.showAlertDialog("Đánh giá chưa có lý do");
                        return;
                    }
                }
            }
            // Progress is shown only after validation, so the early returns above never leave a
            // spinner running.
            mView.showProgress();
            mInteractor.createNewReportCustomer(param, new CallbackObj<ReportCustomerConfigResponse>() {
                @Override
                public void onSuccess(ReportCustomerConfigResponse result) {
                    mView.hideProgress();

                    // A response with success false is logged with the same error event as a
                    // transport failure, but shows its own message.
                    if (result.getSuccess()) {
                        if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                            LogUtilsOrder.logFirebaseEvent("report_hai_long_kh", new Bundle(), getViewContext());
                        } else {
                            LogUtilsOrder.logFirebaseEvent("report_xau_kh", new Bundle(), getViewContext());
                        }
                        // Dismissing the success dialog closes the popup.
                        DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Đánh giá khách hàng thành công", " Đánh giá của bạn sẽ góp sức xây dựng một cộng đồng nói không với bom hàng, xin cảm ơn!", "OK", new ErrorMessageDialogCustomInfo.IFDialogCallBackListener<String>() {
                            @Override
                            public void onDataResult(String data) {
                                mView.actionClose();

                            }

                        });
                    } else {
                        if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                            LogUtilsOrder.logFirebaseEvent("report_hai_long_kh_loi", new Bundle(), getViewContext());
                        } else {
                            LogUtilsOrder.logFirebaseEvent("report_xau_kh_loi", new Bundle(), getViewContext());
                        }
                        mView.showAlertDialog("Thêm báo cáo không thành công");
                    }

                }

                @Override
                public void onError(String error) {
                    mView.hideProgress();
                    mView.showAlertDialog(error);

                    if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                        LogUtilsOrder.logFirebaseEvent("report_hai_long_kh_loi", new Bundle(), getViewContext());
                    } else {
                        LogUtilsOrder.logFirebaseEvent("report_xau_kh_loi", new Bundle(), getViewContext());
                    }
                }
            });

        } else {
            param.addParam("type", mReportParam.getTypeReport());
            param.addParam("content", mReportParam.getContent());
            param.addParam("tel", phone);
            // currentReport must be non-null on this path; its id tells the server which report to
            // update.
            param.addParam("report_id", currentReport.getId().longValue());

            if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                if (listPositiveReason.size() > 0 && listPositiveReason.get(0).isSelect()) {
                    param.addParam("title", listPositiveReason.get(0).getTitle());
                    param.addParam("title_id", listPositiveReason.get(0).getId().longValue());
                } else {
                    mView.showAlertDialog("Đánh giá chưa có lý do");
                    return;
                }
            } else {
                if (mReportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                    if (listPassiveReason.size() > 0 && listPassiveReason.get(0).isSelect()) {
                        param.addParam("title", listPassiveReason.get(0).getTitle());
                        param.addParam("title_id", listPassiveReason.get(0).getId().longValue());
                    } else {
                        mView.showAlertDialog("Đánh giá chưa có lý do");
                        return;
                    }
                }
            }
            mView.showProgress();
            mInteractor.updateReportCustomer(param, new CallbackObj<ReportCustomerConfigResponse>() {
                @Override
                public void onSuccess(ReportCustomerConfigResponse result) {
                    mView.hideProgress();
                    // A failed update shows a message and keeps the popup open. A successful one
                    // only shows a dialog, with no close action.
                    if (!result.getSuccess()) {
                        mView.showAlertDialog("Chỉnh sửa đánh giá không thành công");
                        return;
                    }
                    DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Thông báo",
                            "Chỉnh sửa đánh giá thành công", "OK", new ErrorMessageDialogCustomInfo.IFDialogCallBackListener<String>() {
                                @Override
                                public void onDataResult(String data) {

                                }
                            });

                }

                @Override
                public void onError(String error) {
                    mView.hideProgress();
                    mView.showAlertDialog(error);
                }
            });
        }
    }

    @Override
    public void removeReport() {
        // Deletes currentReport by id. The type in mReportParam only decides which analytics event
        // is logged.
        mView.showProgress();
        mInteractor.removeReportCustomer(currentReport.getId(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mView.hideProgress();
                if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                    LogUtilsOrder.logFirebaseEvent("report_hai_long_kh_xoa", new Bundle(), getViewContext());
                } else {
                    LogUtilsOrder.logFirebaseEvent("report_xau_kh_xoa", new Bundle(), getViewContext());
                }
                DialogUtils.showErrorAlertOnlyTitle(mView.getContext(), "Thông báo",
                        "Xóa đánh giá thành công", "OK", new ErrorMessageDialogCustomInfo.IFDialogCallBackListener<String>() {
                            @Override
                            public void onDataResult(String data) {

                            }
                        });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                mView.showAlertDialog(error);
                if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                    LogUtilsOrder.logFirebaseEvent("report_hai_long_kh_xoa_loi", new Bundle(), getViewContext());
                } else {
                    LogUtilsOrder.logFirebaseEvent("report_xau_kh_xoa_loi", new Bundle(), getViewContext());
                }
            }
        });
    }

    @Override
    public void createNewReason(String content) {
        // Sends the typed title together with the current report type. A successful result arrives
        // already marked selected before it is compared with the existing reasons.
        RequestParam param = new RequestParam();
        param.addParam("title", content);
        param.addParam("type", mReportParam.getTypeReport());
        mView.showLoadingCreateReason(true);
        mInteractor.createNewReason(param, new CallbackObj<ReasonReportDTO>() {
            @Override
            public void onSuccess(ReasonReportDTO result) {

                result.setActionType(ReasonReportDTO.TYPE_SELECTED);
                if (mReportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                    // Looks for an existing reason with the same title. If one is found, it is
                    // selected through the view by position instead of being added twice. For
                    // example, with [A, B, add] and a returned title "B", the view selects index
                    // 1.
                    int index = 0;
                    for (ReasonReportDTO dto : listPositiveReason) {
                        if (dto.getTitle().equals(result.getTitle())) {
                            dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                            mView.selectReason(index);
                            return;
                        }
                        index++;
                    }
                } else {
                    if (mReportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                        int index = 0;
                        for (ReasonReportDTO dto : listPassiveReason) {
                            if (dto.getTitle().equals(result.getTitle())) {
                                dto.setActionType(ReasonReportDTO.TYPE_SELECTED);
                                mView.selectReason(index);
                                return;
                            }
                            index++;
                        }
                    }
                }
                // Reached only when no existing title matched, or when the report type is neither
                // positive nor passive.
                mView.updateNewReason(result);

            }

            @Override
            public void onError(String error) {
                mView.showLoadingCreateReason(false);
                mView.showAlertDialog(error);
            }
        });
    }

    /**
     * Dialogs and analytics use the view's context, so they are only valid while the view is
     * attached.
     */
    private Context getViewContext() {
        return mView.getContext();
    }


    /**
     * Does nothing. The delayed load relies on isSafe instead.
     */
    @Override
    public void onDestroyView() {

    }

    /**
     * True only when the view is added, has an activity, is not detached and is not being removed.
     * start uses it to skip the load for a popup that is already gone.
     */
    protected boolean isSafe() {
        return (mView != null && !mView.isRemoving() && mView.getActivity() != null &&
                !mView.isDetached() && mView.isAdded());
    }

}
