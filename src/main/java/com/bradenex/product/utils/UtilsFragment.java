package com.bradenex.product.utils;

import androidx.fragment.app.DialogFragment;

/**
 * Holds the order-detail dialog that MainActivity makes for an "ACTION_SHOW_POPUP_DETAILS_ORDER" broadcast, so that
 * the product screen which receives the broadcast (ContainerMVPActivity) can show it.
 */
public class UtilsFragment {
    private static DialogFragment fragmentPackageDetails;

    public static DialogFragment getFragmentPackageDetails() {
        return fragmentPackageDetails;
    }

    public static void setFragmentPackageDetails(DialogFragment fragment) {
        fragmentPackageDetails = fragment;
    }
}
