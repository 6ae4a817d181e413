/*
 * Shows a simpler bottom-sheet menu. It has two action rows, which send codes 1 and 2 to
 * OnListenerBack and close the dialog, and a cancel button that only closes it. A caller makes it
 * with instance(), sets the listener with set0nListenerBack and shows it. onCreateView fills fixed
 * titles into a different layout and binds clicks through ButterKnife. It has no product type and
 * no action logging.
 */
package com.bradenex.product.ui.detail.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.product.R;
import com.bradenex.product.callback.OnListenerBack;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupBottomShowMore extends BottomSheetDialogFragment {
    OnListenerBack onListenerBack;

    @OnClick(R.id.btn_cancel)
    void cancle() {
        dismiss();
    }

    @OnClick(R.id.popup_chat_detail_sheet)
    public void ShowExportAndImport() {
        // Code 1 identifies this row to the listener. With a null listener, the click only closes
        // the sheet.
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(1);
        getDialog().dismiss();
    }

    @OnClick(R.id.popup_chat_detail_package_info)
    public void showPrintProduct() {
        // Code 2 identifies the print row. The listener runs before the dialog is dismissed.
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(2);
        getDialog().dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme here because the style must be set before the
        // dialog is created.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // The dialog already exists by onStart, so the window can be pinned to the bottom.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupBottomShowMore instance() {
        return new PopupBottomShowMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_popup_manipulation_bottom, container, false);
        GhtkTextView tvTitle = (GhtkTextView) view.findViewById(R.id.title_tv);
        GhtkTextView txtTitle = (GhtkTextView) view.findViewById(R.id.txt_title);
        GhtkTextView txtTitlePrint = (GhtkTextView) view.findViewById(R.id.txt_title_print);
        tvTitle.setText("Nhập kho");
        txtTitle.setText("Thực hiện nhập kho cho hàng hóa");
        txtTitlePrint.setText("In mã cho SP để quản lý");
        // Binding after the setText calls is harmless here because no bound field is used. The
        // texts go to views found directly.
        ButterKnife.bind(this, view);
        return view;
    }
    public PopupBottomShowMore set0nListenerBack(OnListenerBack onListenerBack) {
        this.onListenerBack = onListenerBack;
        return this;
    }
}
