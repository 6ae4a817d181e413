package com.bradenex.base;

import android.view.View;

/**
 * The dialog base that PopupDefaultIOS, ChooseMonthDialog and the order screens extend: BaseDialogFragment2
 * under the name they import. Its dialogs look their views up themselves, so setupViews does nothing
 * unless a dialog overrides it.
 */
public abstract class BaseDialogFragment extends BaseDialogFragment2 {

    @Override
    protected void setupViews(View view) {
    }
}
