/*
 * Shows a bottom-sheet menu of actions for a product or a combo, reports the chosen action to
 * OnListenerBack as an integer code, and then closes itself. A caller builds it with instance(),
 * chains set0nListenerBack and setTypeProduct, and shows it. The type is carried in the fragment
 * arguments so that onCreate can restore it. onCreateView then picks the label texts and, for
 * combos, hides the top row. Clicks reach the four action methods and cancle through the
 * ButterKnife binding made in onCreateView.
 */
package com.bradenex.product.ui.detail.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.callback.OnListenerBack;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class NewPopupBottomShowMore extends BottomSheetDialogFragment {
    /**
     * Receives the action code. When it is null, the action rows still dismiss the sheet but
     * report nothing.
     */
    OnListenerBack onListenerBack;
    @BindView(R.id.popup_chat_detail_sheet)
    LinearLayout mPopupChatDetailSheet;
    @BindView(R.id.popup_chat_detail_package_info)
    LinearLayout mPopupChatDetailPackageInfo;
    @BindView(R.id.line_import_v)
    View mLineImportV;
    @OnClick(R.id.btn_cancel)
    void cancle() {
        // Logs a fixed action record tied to the current view before dismissing, and never
        // notifies the listener.
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_cancel"), getView());
        dismiss();
    }

    /**
     * Starts at TYPE_PRODUCT, so a sheet shown without arguments behaves as a product sheet. Only
     * the values 1 and 2 change labels in onCreateView.
     */
    private int typeProduct = TYPE_PRODUCT;
    public static int TYPE_PRODUCT = 1;
    public static int TYPE_COMBO = 2;
    private static final String KEY_TYPE_PRODUCT = "TYPE_PRODUCT";

    /**
     * The codes sent to the listener are 1 for this row, 2 for the print row, 3 for edit and 4 for
     * delete, and the listener branches on these numbers.
     */
    @OnClick(R.id.popup_chat_detail_sheet)
    public void ShowExportAndImport() {
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(1);
        dismiss();
    }

    @OnClick(R.id.popup_chat_detail_package_info)
    public void showPrintProduct() {
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(2);
        dismiss();
    }

    @OnClick(R.id.action_edit_product)
    public void editProductInfo() {
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(3);
        dismiss();
    }

    @OnClick(R.id.delete_action_ll)
    public void deleteProduct() {
        if (onListenerBack != null)
            onListenerBack.onLisenerPopupBottom(4);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            typeProduct = getArguments().getInt(KEY_TYPE_PRODUCT, TYPE_PRODUCT);
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // The dialog already exists at this point because the dialog fragment creates it before
        // onStart. Bottom gravity pins the window to the screen edge.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static NewPopupBottomShowMore instance() {
        return new NewPopupBottomShowMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_popup_manipulation_new_bottom, container, false);
        GhtkTextView tvTitle = (GhtkTextView) view.findViewById(R.id.title_tv);
        GhtkTextView txtTitle = (GhtkTextView) view.findViewById(R.id.txt_title);
        GhtkTextView txtTitlePrint = (GhtkTextView) view.findViewById(R.id.txt_title_print);
        GhtkTextView tvPrintProductTitle = (GhtkTextView) view.findViewById(R.id.print_product_title_tv);
        GhtkTextView tvEditProductTitle = (GhtkTextView) view.findViewById(R.id.edit_product_title_tv);
        GhtkTextView tvDeleteProductTitle = (GhtkTextView) view.findViewById(R.id.delete_product_title_tv);
        GhtkTextView delelteTitleGtv = (GhtkTextView) view.findViewById(R.id.txt_title_delete);
        GhtkTextView editTitleGtv = (GhtkTextView) view.findViewById(R.id.txt_title_edit);
        tvTitle.setText("Nhập kho");
        txtTitle.setText("Thực hiện nhập kho cho hàng hóa");
        // Binding must come before hideImportProduct, which uses the bound fields. The text views
        // above are looked up directly and do not depend on it.
        ButterKnife.bind(this, view);
        // Any type other than 1 or 2 leaves the layout's own texts in place. For a combo (2), the
        // top row and its divider are also removed.
        if (typeProduct == TYPE_COMBO) {
            tvPrintProductTitle.setText("In mã combo");
            tvEditProductTitle.setText("Sửa combo");
            tvDeleteProductTitle.setText("Xóa combo");
            txtTitlePrint.setText("In mã cho combo để quản lý");
            delelteTitleGtv.setText("Xóa combo khỏi kho");
            editTitleGtv.setText("Sửa thông tin combo");
            hideImportProduct();
        } else if (typeProduct == TYPE_PRODUCT) {
            tvDeleteProductTitle.setText("Xóa sản phẩm");
            tvPrintProductTitle.setText("In mã sản phẩm");
            tvEditProductTitle.setText("Sửa sản phẩm");
            txtTitlePrint.setText("In mã cho sản phẩm để quản lý");
            delelteTitleGtv.setText("Xóa sản phẩm khỏi kho");
            editTitleGtv.setText("Sửa thông tin sản phẩm");
        }
        return view;
    }
    public NewPopupBottomShowMore set0nListenerBack(OnListenerBack onListenerBack) {
        this.onListenerBack = onListenerBack;
        return this;
    }

    public int getTypeProduct() {
        return typeProduct;
    }

    /**
     * Stores the type in the field and also in a new arguments bundle, replacing any earlier
     * arguments, so that onCreate finds it. For example, setTypeProduct(TYPE_COMBO) makes onCreate
     * read 2.
     */
    public NewPopupBottomShowMore setTypeProduct(int typeProduct) {
        this.typeProduct = typeProduct;
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE_PRODUCT, typeProduct);
        setArguments(args);
        return this;
    }

    /**
     * Uses bound views, so it only works after onCreateView has run ButterKnife.bind. With the top
     * row gone, the print row becomes first and receives the rounded-top background.
     */
    public void hideImportProduct() {
        mPopupChatDetailSheet.setVisibility(View.GONE);
        mLineImportV.setVisibility(View.GONE);
        mPopupChatDetailPackageInfo.setBackgroundResource(R.drawable.bg_white_top_left_right_radius_10dp);
    }
}
