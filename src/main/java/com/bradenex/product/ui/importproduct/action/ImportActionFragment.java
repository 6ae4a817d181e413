/*
 * Shows the products of one import bill as a selectable list and keeps three running totals that
 * drive the header and the bottom confirm bar. countProduct is the quantity summed over every
 * product, totalProd is how many products are selected, and amount is the quantity summed over the
 * selected ones. The presenter owns both the product list and the selected list, and this fragment
 * edits them directly from adapter callbacks and from the check-all box. A scanned barcode is
 * written into the search field. initLayout builds the adapter that bindData refreshes, so it must
 * run first.
 */
package com.bradenex.product.ui.importproduct.action;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.importpro.ProductBillConfirm;
import com.bradenex.product.ui.bills.BarCodeScannerDialogFragmentV2;
import com.bradenex.product.ui.importproduct.action.adapter.ProductConfirmAdapter;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.TouchListener;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;

import java.util.HashSet;

public class ImportActionFragment extends ViewFragment<ImportActionContract.Presenter> implements ImportActionContract.View {

    @BindView(R2.id.rvImportProduct)
    RecyclerView rvImportProduct;
    private ProductConfirmAdapter mProductConfirmAdapter;
    @BindView(R2.id.viewSearch)
    LinearLayout mViewSearch;
    @BindView(R2.id.actions_with_order)
    LinearLayout mMenuActionsOrder;
    @BindView(R2.id.edtSearch)
    EditText mEditTextSearch;
    @BindView(R2.id.imageClearTextSearch)
    ImageView mClearTTextSearch;
    @BindView(R2.id.titleCountPackage)
    GhtkTextView mTitleCountPackageTV;
    @BindView(R2.id.title_bill_name_tv)
    GhtkTextView mTitleBillNameTV;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.count_pick_orders_tv)
    GhtkTextView mCountPickOrdersTV;
    @BindView(R2.id.report_missing_tv)
    GhtkTextView mActionReportMissingTV;
    @BindView(R2.id.check_all_cb)
    GhtkCheckBox mCheckAllCB;
    @BindView(R2.id.action_confirm_bill_rl)
    RelativeLayout mActionConfirmBillRl;

    /**
     * Quantity summed over all products, rebuilt in bindData and adjusted in onSelectAmount.
     */
    int countProduct = 0;
    /**
     * Number of selected products; it gates confirmBill and colours the confirm bar.
     */
    int totalProd = 0;
    /**
     * Quantity summed over the selected products only.
     */
    int amount = 0;

    @OnClick(R2.id.imageClearTextSearch)
    void clearTextSearch() {
        mEditTextSearch.setText("");
    }

    @OnClick(R2.id.action_search_ll)
    void showSearchView() {
        mViewSearch.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.textCancelSearch)
    void hideSearchView() {
        mViewSearch.setVisibility(View.GONE);
    }

    @OnClick(R2.id.rl_action_back_iv)
    void close() {
        mPresenter.back();
    }

    @OnClick(R2.id.action_confirm_bill_rl)
    void confirmBill() {
        // Taps are ignored while nothing is selected, matching the grey background set in
        // updateBottom.
        if (totalProd <= 0) {
            return;
        }
        // The presenter's confirm call is handed to a new HandleSingleAction with 1000 as its
        // second argument rather than being made here directly.
        HandleSingleAction handleSingleAction = new HandleSingleAction();
        handleSingleAction.post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                mPresenter.confirmBill();
            }
        }, 1000);
    }

    @OnClick(R2.id.show_actions_orders_iv)
    void showMenuActionsOrder() {
        // Toggles the order-actions menu, collapsing it when shown and otherwise expanding it with
        // 100 as the argument.
        if (mMenuActionsOrder.getVisibility() == View.VISIBLE) {
            ViewUtils.collapse(mMenuActionsOrder);
        } else {
            ViewUtils.expand(mMenuActionsOrder, 100);
        }
    }

    @OnClick(R2.id.action_create_bill_note)
    void createBillNote() {
        mPresenter.showPopupCreateBillNote();
    }

    @OnClick(R2.id.report_missing_tv)
    void reportMissing() {
        // Opens the same bill-note popup as createBillNote.
        mPresenter.showPopupCreateBillNote();

    }

    BarCodeScannerDialogFragmentV2 mBarCodeScannerDialogFragment;

    @OnClick(R2.id.btn_filter_product)
    void showBarCodeScanner() {
        // The dialog is built on the first tap and reused, so the isAdded check below stops a
        // repeated tap from showing it twice.
        if (mBarCodeScannerDialogFragment == null) {
        mBarCodeScannerDialogFragment = BarCodeScannerDialogFragmentV2.newInstance();
        mBarCodeScannerDialogFragment.setListener(new BarCodeScannerDialogFragmentV2.IFScannerBarCodeListener() {
            @Override
            public void doScanner(String result) {
                // The scanner result is applied only while the activity is still valid. It is
                // posted to the UI thread because it touches views, and setting the text also
                // fires the search TextWatcher, which shows the clear icon.
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mViewSearch.setVisibility(View.VISIBLE);
                            mEditTextSearch.setText(result);
                        }
                    });
                }
            }
        });
        }
        if (mBarCodeScannerDialogFragment != null && !mBarCodeScannerDialogFragment.isAdded()) {
            showDialogFragment(mBarCodeScannerDialogFragment);
        }
    }

    public static ImportActionFragment getInstance() {
        return new ImportActionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_import_action;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The adapter is given the presenter's list, so flag and quantity changes made through
        // mPresenter.getListProduct() show after a notify.
        mProductConfirmAdapter = new ProductConfirmAdapter(getContext(), mPresenter.getListProduct());
        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(getViewContext(), rvImportProduct);
        rvImportProduct.setNestedScrollingEnabled(false);
        mProductConfirmAdapter.setEnableSelect(true);
        mProductConfirmAdapter.setOnclickListener(new ProductConfirmAdapter.OnSelectCustomer() {

            @Override
            public void onSelect(int position, int isSelectAll) {
                // The item's select flag is read as its new state: true adds it to the totals,
                // false removes it. For example, with 3 products and 2 selected, selecting the
                // third one with quantity 5 makes totalProd 3 and raises amount by 5, and 3 >= 3
                // ticks the check-all box.
                ProductBillConfirm productBillConfirm = mPresenter.getListProduct().get(position);
                if (productBillConfirm.isSelect()) {
                    totalProd = totalProd + 1;
                    amount = amount + productBillConfirm.getAcceptNumber();
                    // The contains check keeps a product from appearing twice in the selected
                    // list.
                    if (!mPresenter.getListProductSelected().contains(productBillConfirm)) {
                        mPresenter.getListProductSelected().add(productBillConfirm);
                    }

                    if (totalProd >= mPresenter.getListProduct().size()) {
                        mCheckAllCB.setChecked(true);
                        mCheckAllCB.setText("Bỏ chọn tất cả");
                    }
                } else {
                    // Deselecting any single item unticks the check-all box, so it stays ticked
                    // only while everything is selected.
                    amount = amount - productBillConfirm.getAcceptNumber();
                    totalProd = totalProd - 1;
                    if (mPresenter.getListProductSelected().contains(productBillConfirm)) {
                        mPresenter.getListProductSelected().remove(productBillConfirm);
                    }
                    if (mCheckAllCB.isChecked()) {
                        mCheckAllCB.setChecked(false);
                        mCheckAllCB.setText("Chọn tất cả");
                    }
                }
                updateBottom();
            }

            @Override
            public void onSelectAmount(int position, int amountNeedVerify) {
                // count holds the old quantity so the totals can swap it for the new one. For
                // example, old 4, new 7, amount 10 and countProduct 20 become 13 and 23. amount
                // changes only when the item is selected, but countProduct always changes.
                int count = mPresenter.getListProduct().get(position).getAcceptNumber();

                mPresenter.getListProduct().get(position).setAcceptNumber(amountNeedVerify);
                if (mPresenter.getListProduct().get(position).isSelect()) {
                    amount = (amount - count) + mPresenter.getListProduct().get(position).getAcceptNumber();
                }
                countProduct = (countProduct - count) + mPresenter.getListProduct().get(position).getAcceptNumber();
                updateCountTotalProduct();
                updateBottom();
            }

        });
        rvImportProduct.setAdapter(mProductConfirmAdapter);
        setupViews();
    }

    private void setupViews() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // The title puts the presenter's bill code after a fixed prefix.
        mTitleBillNameTV.setText(String.format("NHẬP | %s", mPresenter.getBillCode()));

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the search text is non-empty.
                if (!editable.toString().isEmpty()) {
                    mClearTTextSearch.setVisibility(View.VISIBLE);
                } else {
                    mClearTTextSearch.setVisibility(View.GONE);
                }

            }
        });

        mCheckAllCB.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                // The box state is read after the touch, so checked means select everything. The
                // selected list is then replaced by the whole product list, amount is re-summed
                // from zero, and totalProd becomes the list size.
                if (mCheckAllCB.isChecked()) {
                    mCheckAllCB.setText("Bỏ chọn tất cả");
                    amount = 0;
                    mPresenter.getListProductSelected().clear();  // lưu lại danh sách sản phẩm chọn
                    mPresenter.getListProductSelected().addAll(mPresenter.getListProduct()); // add all

                    for (ProductBillConfirm item : mPresenter.getListProduct()) {
                        item.setSelect(mCheckAllCB.isChecked());
                        amount = amount + item.getAcceptNumber();
                    }
                    totalProd = mPresenter.getListProduct().size();
                    updateBottom();
                } else {
                    // Unchecking clears every flag and the selected list and zeroes totalProd and
                    // amount, while countProduct is left alone.
                    mCheckAllCB.setText("Chọn tất cả");
                    mPresenter.getListProductSelected().clear(); // xóa danh sách đã select

                    for (ProductBillConfirm item : mPresenter.getListProduct()) {
                        item.setSelect(mCheckAllCB.isChecked());
                    }

                    totalProd = 0;
                    amount = 0;
                    updateBottom();
                }
                // Redraws every row so the changed select flags appear.
                mProductConfirmAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bindData() {
        // Only countProduct is rebuilt here, while totalProd and amount keep their running values.
        // The bottom text is set without changing the confirm background.
        mProductConfirmAdapter.notifyDataSetChanged();

        new HashSet<>();
        // countProduct is recomputed from the current list.
        countProduct = 0;
        for (ProductBillConfirm productBillConfirm : mPresenter.getListProduct()) {
            countProduct = countProduct + productBillConfirm.getAcceptNumber();
        }
        mCountPickOrdersTV.setText("Xác nhận " + totalProd + " SP | SL " + amount);
        updateCountTotalProduct();
    }

    private void updateCountTotalProduct() {
        // The header shows the number of products and the total quantity.
        mTitleCountPackageTV.setText(String.format("%d SP | SL: %d",
                mPresenter.getListProduct().size(), countProduct));

    }

    public void updateBottom() {
        mCountPickOrdersTV.setText("Xác nhận " + totalProd + " SP | SL " + amount);
        // The background changes only when the presenter allows confirming; otherwise the bar
        // keeps its current background.
        if (mPresenter.isEnableConfirm()) {
            if (totalProd > 0) {
                mActionConfirmBillRl.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
            } else {
                mActionConfirmBillRl.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
            }
        }
    }

}
