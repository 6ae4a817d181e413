/*
 * Shows a review list of the products to be created and a submit button labelled with their count.
 * `newInstance` hands over the product list and a finish callback. When the base fragment calls
 * `setupViews`, it builds the presenter and then `initView`. `initView` feeds the list to a
 * `ListProductStep2Adapter` with warehouse configuration enabled and the type hidden. The
 * adapter's item events and the button's click listener are registered here with bodies that do
 * nothing.
 */
package com.bradenex.product.ui.newproductv2.review;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.ui.newproduct.step2.adapter.ListProductStep2Adapter;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ReviewProductFragment extends BaseFragmentV2 implements ReviewProductContract.View {

    ReviewProductPresenter mPresenter;

    @BindView(R2.id.submitBt)
    GhtkButton submitBt;

    @BindView(R2.id.product_rv)
    RecyclerView product_rv;

    List<ProductResponse> productResponses = new ArrayList<>();
    ListProductStep2Adapter listProductStep2Adapter;

    OnCallback onCallback;

    public interface OnCallback {
        void onFinish();
    }

    /**
     * The list and callback are set straight on the new instance's fields, not put in the Bundle,
     * which stays empty. The adapter therefore shows the very list object the caller passed in.
     */
    public static ReviewProductFragment newInstance(List<ProductResponse> list, OnCallback onCallback) {
        Bundle args = new Bundle();
        ReviewProductFragment fragment = new ReviewProductFragment();
        fragment.setArguments(args);
        fragment.productResponses = list;
        fragment.onCallback = onCallback;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.review_product_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The presenter is created before `initView`, so it exists before any listener could fire.
        // `initView` uses `submitBt` and `product_rv`, which must already be bound when
        // `setupViews` runs.
        mPresenter = ReviewProductPresenter.newInstance(this);
        initView();
    }

    private void initView() {
        // `setEnableConfigWarehouse` returns the adapter, which is why it can be chained onto the
        // constructor here.
        listProductStep2Adapter = new ListProductStep2Adapter(productResponses).setEnableConfigWarehouse(true);
        listProductStep2Adapter.setHideType(true);
        product_rv.setAdapter(listProductStep2Adapter);
        listProductStep2Adapter.setOnItemClickEventListener(new ListProductStep2Adapter.OnItemClickEventListener() {
            @Override
            public void updateCountItem(int countItem) {

            }

            @Override
            public void addNewItemHub(ProductResponse productObj, int position) {

            }

            @Override
            public void showPickAddress(ProductResponse productObj, ItemObj itemObj, int position, GhtkTextView tvHub) {

            }

            @Override
            public void showAlertMessage(String message) {

            }

            @Override
            public void selectQuantity() {

            }

            @Override
            public void editItem(ProductResponse productObj, int position) {

            }
        });
        // `OnSingleClickListener` routes taps to `onSingleClick` rather than `onClick`.
        submitBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });

        // The label counts the list at setup time, for example three products give "Tạo 3 SKU". It
        // does not change if the list changes later.
        submitBt.setText("Tạo " + productResponses.size() + " SKU");
    }
}
