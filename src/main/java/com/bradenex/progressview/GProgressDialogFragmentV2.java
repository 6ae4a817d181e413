package com.bradenex.progressview;

/**
 * The loading dialog that the user may cancel (back or a touch outside) when loadingCancelable is set.
 */
public class GProgressDialogFragmentV2 extends GProgressDialogFragment {

    public void loadingCancelable(boolean cancelable) {
        setMyCancelable(cancelable);
    }
}
