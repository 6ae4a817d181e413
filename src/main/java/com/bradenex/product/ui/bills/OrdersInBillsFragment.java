/*
 * Drives the screen that lists the orders of one bill, lets the user pick orders for confirmation
 * and shows running totals. The presenter owns both the bill's order list and a map of selected
 * orders keyed by order code. The adapter, the row callback and the check-all box all flip the
 * same order objects' check flags. bindData recomputes the totals from those flags and refills the
 * map. A search bar, a barcode scanner dialog that types its result into the search field, and a
 * collapsible action panel sit around the list.
 */
package com.bradenex.product.ui.bills;

import android.os.Handler;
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
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.ProductInCirculationOrder;
import com.bradenex.product.ui.bills.adapter.ListCirculationOrderAdapter;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.TouchListener;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;

import java.util.HashSet;

public class OrdersInBillsFragment extends ViewFragment<OrdersInBillsContract.Presenter> implements OrdersInBillsContract.View {

    @BindView(R2.id.list_order_rv) RecyclerView mListOrderRV;
    @BindView(R2.id.actions_with_order) LinearLayout mActionWithOrder;
    @BindView(R2.id.viewSearch) LinearLayout mViewSearch;
    @BindView(R2.id.edtSearch) EditText mEditTextSearch;
    @BindView(R2.id.imageClearTextSearch) ImageView mClearTTextSearch;
    @BindView(R2.id.tv_amount_product) GhtkTextView mAmountProductTV;
    @BindView(R2.id.title_bill_name_tv) GhtkTextView mTitleBillNameTV;
    @BindView(R2.id.count_pick_orders_tv) GhtkTextView mCountPickOrdersTV;
    @BindView(R2.id.action_confirm_bill_rl) RelativeLayout mActionFonfirmBillRL;
    @BindView(R2.id.check_all_cb) GhtkCheckBox mCheckAllCB;
    /**
     * Holds the selected-order, product-count and quantity counters that confirmBill and the
     * footer label read; they are recomputed only in bindData.
     */
    private ListCirculationOrderAdapter mListCirculationOrderAdapter;
    Handler mHandler;
    /**
     * Created on the first click of the scanner button and reused on later clicks.
     */
    BarCodeScannerDialogFragmentV2 mBarCodeScannerDialogFragment;

    @OnClick(R2.id.imageClearTextSearch)
    void clearTextSearch() {
        mEditTextSearch.setText("");
    }

    @OnClick(R2.id.action_search_ll)
    void showSearchView() {
        mViewSearch.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.show_actions_orders_iv)
    void showAction() {
        // Toggles the action panel: collapses it when shown, otherwise expands it, passing 100 to
        // ViewUtils.expand.
        if (mActionWithOrder.getVisibility() == View.VISIBLE) {
            ViewUtils.collapse(mActionWithOrder);
        } else {
            ViewUtils.expand(mActionWithOrder, 100);
        }
    }

    @OnClick(R2.id.action_confirm_bill_rl)
    void confirmBill() {
        // Asks the presenter to confirm only when the adapter's last computed selected-order count
        // is above zero; with nothing selected the tap does nothing.
        if (mListCirculationOrderAdapter.getAmountOrderSelected() > 0) {
            mPresenter.confirmBill();
        }
    }

    @OnClick(R2.id.action_back_arrow_iv)
    void actionClose() {
        mPresenter.back();
    }

    @OnClick(R2.id.textCancelSearch)
    void closeSearchView() {
        mViewSearch.setVisibility(View.GONE);
    }

    @OnClick(R2.id.action_add_acount_ll)
    void showBarCodeScanner() {
        // The dialog and its listener are built once, on the first tap, and the same instance is
        // reused afterwards.
        if (mBarCodeScannerDialogFragment == null) {
        mBarCodeScannerDialogFragment = BarCodeScannerDialogFragmentV2.newInstance();
        mBarCodeScannerDialogFragment.setListener(new BarCodeScannerDialogFragmentV2.IFScannerBarCodeListener() {
            @Override
            public void doScanner(String result) {
                // The result is posted to the main thread because it opens the search bar and
                // writes into the search field, and views may only be changed there.
                OrdersInBillsFragment.this.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewSearch.setVisibility(View.VISIBLE);
                        mEditTextSearch.setText(result);
                    }
                });

            }
        });
        }
        // isAdded guards against showing the same dialog instance a second time while it is still
        // attached.
        if (mBarCodeScannerDialogFragment != null && !mBarCodeScannerDialogFragment.isAdded()) {
            showDialogFragment(mBarCodeScannerDialogFragment);
        }
    }

    @OnClick(R2.id.actions_with_order)
    void showPopupCreateBillNote() {
        mPresenter.showPopupCreateBillNote();
    }

    public static OrdersInBillsFragment getInstance() {
        return new OrdersInBillsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_circulation_bills;
    }



    @Override
    public void initLayout() {
        super.initLayout();
        setupViews();
    }

    private void setupViews() {
        // The title is a fixed prefix followed by the presenter's bill code.
        mTitleBillNameTV.setText(String.format("XUẤT | %s", mPresenter.getBillCode()));
        // The adapter is given the presenter's own list, so check flags set here or by check-all
        // are the ones bindData later reads.
        mListCirculationOrderAdapter = new ListCirculationOrderAdapter(mPresenter.getListOrderBill());
        mListCirculationOrderAdapter.setOnSelectOrder(new ListCirculationOrderAdapter.OnSelectOrder() {
            @Override
            public void onShowDetailOrder(String orderId) {

            }

            @Override
            public void onSelect(OrderInCirculationBillDTO orderInCirculationBillDTO) {
                if (orderInCirculationBillDTO.isCheck()) {
                    // The key is the order code, so a second select event for the same order does
                    // not add a duplicate entry.
                    if (!mPresenter.getListOrder().containsKey(orderInCirculationBillDTO.getOrderCode())) {
                        mPresenter.getListOrder().put(orderInCirculationBillDTO.getOrderCode(), orderInCirculationBillDTO);
                        // Compares the map size with the presenter's count of orders not yet
                        // confirmed: with three such orders, picking the third one ticks the
                        // check-all box and changes its label.
                        if (mPresenter.getListOrder().size() >= mPresenter.getCountOrderNotConfirm()) {
                            mCheckAllCB.setChecked(true);
                            mCheckAllCB.setText("Bỏ chọn tất cả");
                        }
                    }
                } else {
                    // Removing any order also unticks the check-all box, because the selection can
                    // no longer be complete.
                    if (mPresenter.getListOrder().containsKey(orderInCirculationBillDTO.getOrderCode())) {
                        mPresenter.getListOrder().remove(orderInCirculationBillDTO.getOrderCode());
                        mCheckAllCB.setChecked(false);
                        mCheckAllCB.setText("Chọn tất cả");
                    }
                }
                // Only refreshes the footer from the adapter's stored counters; they are not
                // recounted here.
                updateCountSelectedProduct();
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListOrderRV);
        mListOrderRV.setAdapter(mListCirculationOrderAdapter);
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the search field has text, and hides it again
                // once the field is emptied.
                if (!StringUtils.isEmpty(editable.toString())) {
                    mClearTTextSearch.setVisibility(View.VISIBLE);
                } else {
                    mClearTTextSearch.setVisibility(View.GONE);
                }
            }
        });
        mCheckAllCB.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                // Branches on the box's checked state at the time of the touch and relabels the
                // box to match.
                if (mCheckAllCB.isChecked()) {
                    mCheckAllCB.setText("Bỏ chọn tất cả");
                    for (OrderInCirculationBillDTO orderInCirculationBillDTO :
                            mPresenter.getListOrderBill()) {
                        // Orders with status 100 are never ticked, matching the count_not_confirm
                        // value computed in the interactor.
                        if (orderInCirculationBillDTO.getStatus() != 100) {
                            orderInCirculationBillDTO.setCheck(true);
                        }
                    }
                    // bindData recounts the totals and adds every ticked order to the presenter's
                    // map.
                    bindData();
                } else {
                    // The map is cleared here because bindData only ever adds entries and would
                    // leave deselected orders in it.
                    mPresenter.getListOrder().clear();
                    mCheckAllCB.setText("Chọn tất cả");
                    for (OrderInCirculationBillDTO orderInCirculationBillDTO :
                            mPresenter.getListOrderBill()) {
                        orderInCirculationBillDTO.setCheck(false);
                    }
                    bindData();
                }
            }
        });

    }

    /**
     * Recomputes every total by walking the presenter's order list once. Selected totals come only
     * from ticked orders, header totals from all orders. Each ticked order is also stored in the
     * selection map.
     */
    @Override
    public void bindData() {
        int amountOrderSelected = 0;
        int amountProductQuantity = 0;
        int countProduct = 0;
        int quantity = 0;
        // Resets the adapter counters and redraws the rows before recounting, so stale counts do
        // not carry over.
        mListCirculationOrderAdapter.setAmountOrderSelected(0);
        mListCirculationOrderAdapter.setCountProductSelected(0);
        mListCirculationOrderAdapter.setAmountProductSelected(0);
        mListCirculationOrderAdapter.notifyDataSetChanged();
        HashSet<String> hashSet = new HashSet<>();
        for (OrderInCirculationBillDTO orderInCirculationBillDTO : mPresenter.getListOrderBill()) {
            if (orderInCirculationBillDTO.isCheck()) {
                amountOrderSelected++;
                mPresenter.getListOrder().put(orderInCirculationBillDTO.getOrderCode(), orderInCirculationBillDTO);
            }
            // For ticked orders, each product line adds one to countProduct and its quantity to
            // quantity. Every product line, ticked or not, adds its name to the set and its
            // quantity to the overall total.
            for (ProductInCirculationOrder productInCirculationOrder : orderInCirculationBillDTO.getListProduct()) {
                if (orderInCirculationBillDTO.isCheck()) {
                    countProduct++;
                    quantity += productInCirculationOrder.getQuantity();
                }
                hashSet.add(productInCirculationOrder.getProductName());
                amountProductQuantity += productInCirculationOrder.getQuantity();
            }
        }
        mListCirculationOrderAdapter.setAmountOrderSelected(amountOrderSelected);
        mListCirculationOrderAdapter.setCountProductSelected(countProduct);
        mListCirculationOrderAdapter.setAmountProductSelected((quantity));
        mActionFonfirmBillRL.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        // Example: order A with lines X×2 and Y×3 and order B with X×1 gives a header of 2 orders,
        // 2 distinct names and quantity 6; if only A is ticked the footer shows 1 order, 2
        // products, quantity 5.
        mAmountProductTV.setText(
                String.format("%d ĐH | %d SP | SL: %d", mPresenter.getListOrderBill().size(), hashSet.size(), amountProductQuantity));
        // The confirm button gets the green background only when at least one order is selected,
        // otherwise the gray one.
        if (mListCirculationOrderAdapter.getAmountOrderSelected() <= 0) {
            mActionFonfirmBillRL.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        } else {
            mActionFonfirmBillRL.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        }
        mCountPickOrdersTV.setText(
                String.format("Xác nhận xuất %d ĐH | %d SP | SL: %d",
                        mListCirculationOrderAdapter.getAmountOrderSelected(),
                        mListCirculationOrderAdapter.getCountProductSelected(),
                        mListCirculationOrderAdapter.getAmountProductSelected()));
    }

    /**
     * Repaints the confirm button and its label from the adapter's current counters without
     * walking the order list.
     */
    public void updateCountSelectedProduct() {
        if (mListCirculationOrderAdapter.getAmountOrderSelected() <= 0) {
            mActionFonfirmBillRL.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        } else {
            mActionFonfirmBillRL.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        }
        mCountPickOrdersTV.setText(
                String.format("Xác nhận xuất %d ĐH | %d SP | SL: %d",
                        mListCirculationOrderAdapter.getAmountOrderSelected(),
                        mListCirculationOrderAdapter.getCountProductSelected(),
                        mListCirculationOrderAdapter.getAmountProductSelected()));
    }
}
