package com.bradenex.product.ui.home.adapter;

import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.model.product.ReportDayModel;

/**
 * Clicks of the manage-products overview list (ListOverviewManageProductsAdapter): a dashboard tile or
 * a bill row, a product row of a session, the history header, a day report and the Excel button.
 */
public interface OnActionListener {
    void onAction(DashboardModel.DASHBOARD type, BillModel bill, int typeIntent);

    void onClickItem(int pos, int itemPos);

    void onClickHeaderHistory(String from);

    void onClickReport(ReportDayModel model);

    void onClickExcel();
}
