/*
 * Shows the detail screen of one circulation bill. initLayout first fills the header and list from
 * the bill the presenter already holds. Afterwards the presenter pushes the fetched bill into
 * bindDataBill, and list changes into updateListBill or removeProduct. The bill type decides the
 * code prefix, the title and which list is shown: type 11 shows orders through
 * ListCirculationOrderHomeInAdapter, and every other type shows products through
 * CirculationProductAdapter. Both adapters are created only in previewInfoBill, so the later
 * update methods rely on it having run for a matching type. A "hide_bottom" local broadcast
 * carries hide 1 on attach and hide 0 when the view is destroyed.
 */
package com.bradenex.product.ui.circulationbills.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.CoreDefault;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.DetailBillDTO;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.ui.circulationbills.adapter.CirculationProductAdapter;
import com.bradenex.product.ui.circulationbills.adapter.ListCirculationOrderHomeInAdapter;
import com.bradenex.product.ui.detail.ProductDetailFragment;
import com.bradenex.shopservice.data.local.SharedPrefs;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.SimpleDateFormat;
import java.util.Date;

import vn.bradenex.gcore.factory.FragmentUtils;

public class CirculationBillDetailFragment extends ViewFragment<CirculationBillDetailContract.Presenter> implements CirculationBillDetailContract.View {

    /**
     * Used both as a bill type code and as the presenter's screen type; when getType() equals it,
     * product rows show an arrow and react to clicks.
     */
    public static final int typeHomeInDetail = 101;
    @BindView(R2.id.creater_name_tv)
    GhtkTextView mCreaterNameTV;
    @BindView(R2.id.create_time_tv)
    GhtkTextView mCreateTimeTV;
    @BindView(R2.id.quanlity_tv)
    GhtkTextView mQuanlityTV;
    @BindView(R2.id.transport_type_tv)
    GhtkTextView mTransportTypeTV;
    @BindView(R2.id.resource_post_office_tv)
    GhtkTextView mResourcePostOfficeTV;
    @BindView(R2.id.destination_post_office_tv)
    GhtkTextView mDestinationPostOfficeTV;
    @BindView(R2.id.status_tv)
    GhtkTextView mStatusTV;
    @BindView(R2.id.list_product_title_tv)
    GhtkTextView mListProductTitleTV;
    @BindView(R2.id.list_product_rv)
    RecyclerView mListProductRV;
    @BindView(R2.id.code_product_title)
    GhtkTextView mCodeProductTitle;

    @BindView(R2.id.title_bill_type_tv)
    GhtkTextView mTitleBillTypeTV;

    /**
     * Holds the progress dialog currently shown, or null; showProgressView replaces or clears it.
     */
    private ProgressDialogFragment mProgressHUD = null;
    /**
     * Created in previewInfoBill only for bill types other than 11; bindDataBill and removeProduct
     * call it without a null check.
     */
    CirculationProductAdapter mCirculationProductAdapter;
    /**
     * Created in previewInfoBill only for bill type 11; updateListBill calls it without a null
     * check.
     */
    private ListCirculationOrderHomeInAdapter mListCirculationOrderAdapter;

    @OnClick(R2.id.back_action_iv)
    void backAction() {
        // Navigation back is left to the presenter.
        mPresenter.back();
    }

    public CirculationBillDetailFragment() {
    }

    public static CirculationBillDetailFragment getInstance() {
        // No arguments bundle is set; the bill is read from the presenter instead.
        return new CirculationBillDetailFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The RecyclerView gets its vertical layout before previewInfoBill attaches an adapter to
        // it.
        setupView();
        previewInfoBill();
    }

    private void setupView() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListProductRV);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_circulation_bill_detail;
    }

    @Override
    public void showProgressView(boolean isShow) {
        if (isShow) {
            // Any dialog still shown is dismissed first, so repeated show calls leave only the
            // newest one referenced here.
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                // dismissAllowingStateLoss lets the dismissal run even after the fragment's state
                // has been saved.
                mProgressHUD.dismissAllowingStateLoss();
            }
            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        } else {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
                // The field is cleared only when the dialog was added; a dialog that is not added
                // keeps its reference.
                mProgressHUD = null;
            }
        }
    }

    /**
     * Fills the header and list from the presenter's current bill before any fetch, and creates
     * the adapter that later updates reuse. Bill types outside both prefix lists keep the layout's
     * code text, and types missing from the switch keep the layout's title.
     */
    private void previewInfoBill(){
        // Bill types 1, 2, 100, 21, 3 are import bills; 11-18 and 101 are export bills
        if (mPresenter.getBillProduct().getBillType() == 1 || mPresenter.getBillProduct().getBillType() == 2
                || mPresenter.getBillProduct().getBillType() == 100 || mPresenter.getBillProduct().getBillType() == 21
                || mPresenter.getBillProduct().getBillType() == 3){
            mCodeProductTitle.setText("NHẬP | " + mPresenter.getBillProduct().getProductCode());
        }else if (mPresenter.getBillProduct().getBillType() == 11 || mPresenter.getBillProduct().getBillType() == 12
                || mPresenter.getBillProduct().getBillType() == 13 || mPresenter.getBillProduct().getBillType() == 14
        || mPresenter.getBillProduct().getBillType() == typeHomeInDetail || mPresenter.getBillProduct().getBillType() == 15
        || mPresenter.getBillProduct().getBillType() == 16 || mPresenter.getBillProduct().getBillType() == 17
        || mPresenter.getBillProduct().getBillType() == 18){
            mCodeProductTitle.setText("XUẤT | " + mPresenter.getBillProduct().getProductCode());
        }
        // getCreateAt is read as epoch milliseconds and formatted in the device's default time
        // zone as hour:minute then day/month/year.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        Date createTime = new Date();
        createTime.setTime(mPresenter.getBillProduct().getCreateAt());
        mCreateTimeTV.setText(format.format(createTime));
        switch (mPresenter.getBillProduct().getBillType()){
            case 3:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập chuyển kho");
                break;
            case 100:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập");
                break;
            case 1:
            case 2:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập mới");
                break;
            case 21:
                mTitleBillTypeTV.setText("Chi tiết phiếu hủy, trả");
                break;
            case 14:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất điều chỉnh");
                break;
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất chuyển kho");
                break;
            case 11:
            case 13:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất giao");
                break;
            case typeHomeInDetail:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất");
                break;
            default:
                break;
        }
        // Only type 11 lists orders from getListOrderBill; every other type lists products.
        if (mPresenter.getBillProduct().getBillType() == 11){
            mListProductTitleTV.setText(String.format("Danh sách đơn hàng (%d)",mPresenter.getListOrderBill().size()));
            mListCirculationOrderAdapter = new ListCirculationOrderHomeInAdapter(mPresenter.getListOrderBill());
            mListCirculationOrderAdapter.setOnSelectListener(new ListCirculationOrderHomeInAdapter.OnSelectItem() {
                @Override
                public void onSelect(String source, OrderInCirculationBillDTO order) {
                    // The broadcast is skipped when the activity is no longer a valid context.
                    if (ContextUtils.isValidContext(getActivity())) {
                        Intent intent = new Intent();
                        // Only the row's source string goes into the intent, under the
                        // "order_package" key.
                        intent.setAction("SHOW_DETAIL_ORDER");
                        intent.putExtra("order_package", source);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }
                }
            });
            mListProductRV.setAdapter(mListCirculationOrderAdapter);
        }else {
            // This count comes from the bill's own product list, while the adapter shows
            // getListProd; bindDataBill later recounts from getListProd.
            mListProductTitleTV.setText(String.format("Danh sách sản phẩm (%d)",mPresenter.getBillProduct().getCirculationProductDTO().size()));
            mCirculationProductAdapter = new CirculationProductAdapter(mPresenter.getListProd());
            // Arrows are shown for the same screen type that the click handler reacts to.
            mCirculationProductAdapter.setShowArrow(mPresenter.getType() == typeHomeInDetail);
            mCirculationProductAdapter.setOnSelectListener(new CirculationProductAdapter.OnSelectItem() {
                @Override
                public void onSelect(int productId, int productRemain) {
                    // On any other screen type a product click does nothing.
                    if (mPresenter.getType() == typeHomeInDetail) {
                        if (!ContextUtils.isValidContext(getBaseActivity())) return;

                        // Boolean.TRUE.equals treats a missing or null flag as false, so the
                        // presenter's showDetailProduct path is the default.
                        if(Boolean.TRUE.equals(SharedPrefs.getInstance(getBaseActivity()).get("enable_new_product", Boolean.class))){
                            ProductDetailFragment fragment = new ProductDetailFragment();
                            Bundle bundle = new Bundle();
                            // The id is passed as a string, e.g. 42 becomes "42".
                            bundle.putString("product_id", productId + "");
                            FragmentUtils.pushFragment(getBaseActivity(), CoreDefault.ACTIVITY_CONTAINER_ID, fragment, bundle, true);
                        } else {
                            mPresenter.showDetailProduct(productId, productRemain);
                        }
                    }
                }
            });
            mListProductRV.setAdapter(mCirculationProductAdapter);
        }
    }

    /**
     * Applies a fetched bill to every header field and, for bills other than type 11, replaces the
     * product list. mCirculationProductAdapter must already exist for those types, which holds
     * only if previewInfoBill ran with a type other than 11.
     */
    @Override
    public void bindDataBill(DetailBillDTO billDTO) {
        // The bare code is set first and is replaced by a prefixed one only when the type is in an
        // import or export list; e.g. type 5 keeps the bare code.
        mCodeProductTitle.setText(billDTO.getProductCode());
        // Shop accounts show getCreatedBy, other accounts getmCreater.
        mCreaterNameTV.setText(SharedPrefGChat.isShopType() ? billDTO.getCreatedBy() : billDTO.getmCreater());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        Date createTime = new Date();
        createTime.setTime(billDTO.getCreateAt());
        mCreateTimeTV.setText(format.format(createTime));

        if (billDTO.getBillType() == 1 || billDTO.getBillType() == 2
                || billDTO.getBillType() == 100 || billDTO.getBillType() == 21
                || billDTO.getBillType() == 3){
            mCodeProductTitle.setText(String.format("NHẬP | %s",billDTO.getProductCode()));
        }else if (billDTO.getBillType() == 11 || billDTO.getBillType() == 12
                || billDTO.getBillType() == 13 || billDTO.getBillType() == 14
                || billDTO.getBillType() == typeHomeInDetail || billDTO.getBillType() == 15
                || billDTO.getBillType() == 16 || billDTO.getBillType() == 17
                || billDTO.getBillType() == 18){
            mCodeProductTitle.setText(String.format("XUẤT | %s",billDTO.getProductCode()));
        }

        // A total of 7, for example, is shown as "7 SP".
        mQuanlityTV.setText(String.format("%d SP",billDTO.getTotalProduct()));
        mResourcePostOfficeTV.setText(billDTO.getSrcStation());
        mDestinationPostOfficeTV.setText(billDTO.getDstStation());
        // Transport types other than 1 and 2 leave the previous text in place.
        if (billDTO.getTransportType() == 2) {
            mTransportTypeTV.setText("Shop chuyển hàng");
        } else if (billDTO.getTransportType() == 1) {
            mTransportTypeTV.setText("GHTK đến lấy hàng");
        }
        switch (billDTO.getBillType()) {
            case 3:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập chuyển kho");
                break;
            case 100:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập");
                break;
            case 1:
            case 2:
                mTitleBillTypeTV.setText("Chi tiết phiếu nhập mới");
                break;
            case 21:
                mTitleBillTypeTV.setText("Chi tiết phiếu hủy, trả");
                break;
            case 14:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất điều chỉnh");
                break;
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất chuyển kho");
                break;
            case 11:
            case 13:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất giao");
                break;
            case typeHomeInDetail:
                mTitleBillTypeTV.setText("Chi tiết phiếu xuất");
                break;
            default:
                break;
        }
        // Status codes 100 and 1 share one label. Codes 0 and 8 pick their label by import or
        // export type and leave the text unchanged for types in neither list. Any other code
        // clears the status.
        if (billDTO.getmStatusBill() == 100) {
            mStatusTV.setText("Hoàn thành");
        } else if (billDTO.getmStatusBill() == 0) {
            if (billDTO.getBillType() == 1 || billDTO.getBillType() == 2
                    || billDTO.getBillType() == 100 || billDTO.getBillType() == 21
                    || billDTO.getBillType() == 3) {
                mStatusTV.setText("Chờ nhập");
            } else if (billDTO.getBillType() == 11 || billDTO.getBillType() == 12
                    || billDTO.getBillType() == 13 || billDTO.getBillType() == 14
                    || billDTO.getBillType() == typeHomeInDetail || billDTO.getBillType() == 15
                    || billDTO.getBillType() == 16 || billDTO.getBillType() == 17
                    || billDTO.getBillType() == 18) {
                mStatusTV.setText("Chờ xuất");
            }
        } else if (billDTO.getmStatusBill() == 8) {
            if (billDTO.getBillType() == 1 || billDTO.getBillType() == 2
                    || billDTO.getBillType() == 100 || billDTO.getBillType() == 21
                    || billDTO.getBillType() == 3) {
                mStatusTV.setText("Chờ nhập kho");
            } else if (billDTO.getBillType() == 11 || billDTO.getBillType() == 12
                    || billDTO.getBillType() == 13 || billDTO.getBillType() == 14
                    || billDTO.getBillType() == typeHomeInDetail || billDTO.getBillType() == 15
                    || billDTO.getBillType() == 16 || billDTO.getBillType() == 17
                    || billDTO.getBillType() == 18) {
                mStatusTV.setText("Chờ xuất kho");
            }
        } else if(billDTO.getmStatusBill() == 1){
            mStatusTV.setText("Hoàn thành");
        }else if(billDTO.getmStatusBill() == 101){
            mStatusTV.setText("Đã xóa");
        }else {
            mStatusTV.setText("");
        }

        // Type 11 bills skip this block; their order list is refreshed through updateListBill.
        if(billDTO.getBillType() != 11){
            // The list handed to the adapter in previewInfoBill is refilled in place, and the
            // adapter is then told that every row may have changed.
            mPresenter.getListProd().clear();
            mPresenter.getListProd().addAll(billDTO.getCirculationProductDTO());
            mCirculationProductAdapter.notifyDataSetChanged();
            mListProductTitleTV.setText(String.format("Danh sách sản phẩm (%d)",mPresenter.getListProd().size()));
        }
    }

    @Override
    public void updateListBill(){
        // Requires the order adapter, which exists only when previewInfoBill ran for bill type 11.
        mListProductTitleTV.setText(String.format("Danh sách đơn hàng (%d)",mPresenter.getListOrderBill().size()));
        mListCirculationOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeProduct(int position) {
        // Only notifies the adapter, so the item at position must already be gone from the list it
        // shows.
        mCirculationProductAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttach: hide 0 is sent here and hide 1 there.
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 0);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireContext succeeds here because super.onAttach has already run.
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 1);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
