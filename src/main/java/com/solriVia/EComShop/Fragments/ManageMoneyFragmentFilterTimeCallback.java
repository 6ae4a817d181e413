/*
 * Holds the fragment and the dialog it was created for, and both callbacks close that dialog; only
 * a time selection also updates the fragment.
 */
package com.solriVia.EComShop.Fragments;

import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.FilterTimeDialogLineMoney;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;

/**
 * Closes the time filter dialog and reloads the fragment's data for the selected time range.
 */
class ManageMoneyFragmentFilterTimeCallback implements FilterTimeDialogLineMoney.FilterTimeListener {

    /**
     * Both references are fixed at construction, so each dialog needs its own callback instance.
     */
    final ManageMoneyFragment fragment;
    final FilterTimeDialogLineMoney filterTimeDialog;

    ManageMoneyFragmentFilterTimeCallback(ManageMoneyFragment fragment, FilterTimeDialogLineMoney filterTimeDialog) {
        this.fragment = fragment;
        this.filterTimeDialog = filterTimeDialog;
    }

    @Override
    public void onDismissClick() {
        filterTimeDialog.dismiss();
    }

    @Override
    public void onItemTimeClick(SelectTimeModel selectTimeModel) {
        filterTimeDialog.dismiss();
        // The selection is stored on the fragment before doFilterData is called, and the zero
        // arguments and true flag are passed unchanged.
        fragment.mSelectTimeModel = selectTimeModel;
        fragment.doFilterData(0, 0, 0, 0, 0, 0, true);
    }
}
