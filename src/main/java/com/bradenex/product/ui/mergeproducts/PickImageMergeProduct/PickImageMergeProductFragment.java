/*
 * Shows a dialog with two row-wrapping image grids: one is fed by the presenter's local image list
 * and one by its product image list, each through its own SelectImageAdapter. onCreateView records
 * 90% of the display width in widthWindown. setupListImage, run from initLayout, takes 70dp off
 * that width and divides the rest by four to size the tiles of both grids. The close and confirm
 * buttons both call into the presenter, whose ConfirmImages only calls back(), so either button
 * ends the screen the same way. Both lists are read from the presenter once, when setupListImage
 * builds the adapters.
 */
package com.bradenex.product.ui.mergeproducts.PickImageMergeProduct;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.ui.mergeproducts.adapter.SelectImageAdapter;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class PickImageMergeProductFragment extends ViewDialogFragment<PickImageMergeProductContact.Presenter> implements PickImageMergeProductContact.View {
    int heightWindown = 0;
    /**
     * Dialog width in pixels, set to 90% of the display width in onCreateView and 0 before then.
     */
    int widthWindown = 0;

    @BindView(R2.id.list_image_combo_rv)
    RecyclerView mListImageComboRV;
    @BindView(R2.id.list_image_product_rv)
    RecyclerView mListImageProductRV;
    @BindView(R2.id.action_confirm_tv)
    GhtkTextView mActionConfirmTV;
    @BindView(R2.id.image_combo_title_tv)
    GhtkTextView mImageComboTitleTV;
    @BindView(R2.id.image_product_title_tv)
    GhtkTextView mImageProductTitleTV;

    /**
     * Both adapters are created in setupListImage and stay null until it runs.
     */
    private SelectImageAdapter mImageProductAdapter;
    private SelectImageAdapter mImageComboAdapter;

    @OnClick(R2.id.close_iv)
    void close() {
        mPresenter.back();
    }

    @OnClick(R2.id.action_confirm_tv)
    void confirm() {
        mPresenter.ConfirmImages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_image_add_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The cast to Activity requires getViewContext() to return an Activity; any other context
        // throws ClassCastException here.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((android.app.Activity) getViewContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 1080 px wide display gives widthWindown = 972. The 0.9 factor is the same
        // value that setWidth returns.
        widthWindown = (int) (displayMetrics.widthPixels * 0.9);

        // widthWindown is assigned before the base view is created, so setupListImage has a real
        // width to compute tile sizes from.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * Requires the RecyclerView fields to be bound already, since it sets layout managers and
     * adapters on them directly.
     */
    public void setupListImage() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getViewContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mListImageComboRV.setLayoutManager(layoutManager);
        mListImageComboRV.setNestedScrollingEnabled(false);

        // A second manager instance is needed because a RecyclerView rejects a layout manager that
        // is already attached to another RecyclerView.
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getViewContext());
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        mListImageProductRV.setLayoutManager(layoutManager2);
        mListImageProductRV.setNestedScrollingEnabled(false);

        // Local images go to the combo grid and product images to the product grid.
        mImageComboAdapter = new SelectImageAdapter(mPresenter.getListImageLocal());
        mImageComboAdapter.setAdapterType(1);
        // The int cast covers the difference, then integer division by four follows. Example:
        // widthWindown 972 with 70dp converting to 210 px gives (972 - 210) / 4 = 190 px per tile.
        mImageComboAdapter.setImageWidth((int) (widthWindown - Device.convertDpToPixel(70f, getViewContext())) / 4);
        mImageComboAdapter.setOnActionListener(new SelectImageAdapter.OnActionListener() {
            @Override
            public void onAddNewImage() {

            }

            @Override
            public void onSelectImage(ImageDTO newSelected) {

            }

            @Override
            public void onDeleteImage(int position) {

            }

            @Override
            public void showFullScreen(int position) {

            }
        });

        mImageProductAdapter = new SelectImageAdapter(mPresenter.getListImageProduct());
        mImageProductAdapter.setAdapterType(2);
        // Uses the same width formula as the combo grid, so tiles in both grids are the same size.
        mImageProductAdapter.setImageWidth((int) (widthWindown - Device.convertDpToPixel(70f, getViewContext())) / 4);

        // Adapters are attached after the Flexbox layout managers, so the first layout pass
        // already wraps rows.
        mListImageComboRV.setAdapter(mImageComboAdapter);
        mListImageProductRV.setAdapter(mImageProductAdapter);
    }

    /**
     * Returns a new fragment with no arguments; the presenter's onCreateView obtains its view
     * through this.
     */
    public static PickImageMergeProductFragment getInstance() {
        final PickImageMergeProductFragment fragment = new PickImageMergeProductFragment();
        return fragment;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected float setWidth() {
        // Uses the same 0.9 as the widthWindown factor in onCreateView; change both together to
        // keep tile sizes in step with this width.
        return 0.9f;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupListImage();
    }
}
