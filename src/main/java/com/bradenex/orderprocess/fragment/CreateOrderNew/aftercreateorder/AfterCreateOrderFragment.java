/*
 * A full-screen dialog listing the orders just created. It keeps the label and package ids in its
 * arguments; setupViews hands them to an AfterCreateOrderPresenter, whose adapter fills the
 * refreshable list and which handles print, photo, select-all and reload. The public methods
 * update the select-all box, the print count, the loading indicator and the empty state. Camera
 * photos come back through onActivityResult as file paths for the presenter. The submit, cancel
 * and close buttons each dismiss the dialog, then call the Callback.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder;

import com.bradenex.orderprocess.neworderv3.callback.OnCompleteInfoListener;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.AfterCreateOrderFragmentBinding;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders just created: they can be printed, photographed (the photo is attached to the
 * selected orders), opened, or left for a new order. labelIds are the order codes shown while the
 * orders load; packageIds (labelIds when none are given) the ids the orders are loaded by.
 */
public class AfterCreateOrderFragment extends BaseDialogFragment2 {
    private static final String KEY_LABEL_IDS = "KEY_LABEL_IDS";
    private static final String KEY_PACKAGE_IDS = "KEY_PACKAGE_IDS";
    /**
     * Shared by startCameraApi and the check in onActivityResult, so only this camera's result is
     * taken.
     */
    private static final int REQUEST_CAMERA = 124;

    /** What the creating screen does once the user leaves this list. */
    public interface Callback {
        void onCreateOrder();

        void onFinnish();

        default void onPrint() {
        }
    }

    private AfterCreateOrderFragmentBinding binding;
    private AfterCreateOrderPresenter mPresenter;
    private Callback mCallback;
    // the creating screen's wallet-activation listener, handed on with the dialog
    private OnCompleteInfoListener mCompleteInfoListener;

    /**
     * The ids go into the arguments bundle, while the callback is held only in a field.
     */
    public static AfterCreateOrderFragment newInstance(ArrayList<String> labelIds, ArrayList<String> packageIds, Callback callback) {
        AfterCreateOrderFragment fragment = new AfterCreateOrderFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_LABEL_IDS, labelIds);
        args.putStringArrayList(KEY_PACKAGE_IDS, packageIds);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        return fragment;
    }

    public static AfterCreateOrderFragment newInstance(ArrayList<String> labelIds, Callback callback) {
        // With a single list, the label ids are also the ids the orders are loaded by.
        return newInstance(labelIds, labelIds, callback);
    }

    public void setmCompleteInfoListener(OnCompleteInfoListener completeInfoListener) {
        this.mCompleteInfoListener = completeInfoListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.after_create_order_fragment;
    }

    @Override
    protected void setupDataBinding(View rootView) {
        binding = AfterCreateOrderFragmentBinding.bind(rootView);
    }

    @Override
    protected void setupViews(View view) {
        // Not cancelable, so back presses and outside touches don't close it; only the buttons
        // below leave the dialog.
        setCancelable(false);
        List<String> labelIds = getArguments().getStringArrayList(KEY_LABEL_IDS);
        List<String> packageIds = getArguments().getStringArrayList(KEY_PACKAGE_IDS);
        mPresenter = AfterCreateOrderPresenter.newInstance(this);
        // Missing lists become empty ones, so the presenter is never given null.
        mPresenter.setmOrders(labelIds != null ? labelIds : new ArrayList<>());
        mPresenter.setmIDs(packageIds != null ? packageIds : new ArrayList<>());

        binding.fragmentOrderListList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter comes from the presenter, so the presenter must be created and given its ids
        // before this line.
        binding.fragmentOrderListList.setAdapter(mPresenter.getSelectOrderAdapter());
        binding.fragmentOrderListList.setRefreshListener(() -> mPresenter.reloadData());
        binding.cbSelectAll.setOnClickListener(v -> mPresenter.selectAll(binding.cbSelectAll.isChecked()));
        binding.btnPrint.setOnClickListener(v -> {
            // The presenter handles printing first; onPrint does nothing unless the Callback
            // overrides it.
            mPresenter.printOrderSelect();
            if (mCallback != null) mCallback.onPrint();
        });
        binding.btnTakePhoto.setOnClickListener(v -> mPresenter.takePhotoToOrder());
        binding.btnSubmit.setOnClickListener(v -> {
            // The dialog is dismissed before onCreateOrder runs. The state-loss variant also
            // dismisses after the fragment's state has been saved.
            dismissAllowingStateLoss();
            if (mCallback != null) mCallback.onCreateOrder();
        });
        // Cancel and close share this listener: dismiss, then onFinnish.
        View.OnClickListener finish = v -> {
            dismissAllowingStateLoss();
            if (mCallback != null) mCallback.onFinnish();
        };
        binding.btnCannel.setOnClickListener(finish);
        binding.fragmentPackagesListBtnClose.setOnClickListener(finish);
        // The print label starts at a count of 0; updateTextPrint(3) would put (3) into the same
        // text.
        updateTextPrint(0);
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public void updateCheckbox(boolean isChecked) {
        binding.cbSelectAll.setChecked(isChecked);
    }

    public void updateTextPrint(int count) {
        binding.textPrint.setText(String.format("In đơn (%d)", count));
    }

    /** Shows the list's loading indicator while the orders load. */
    public void refresheData(boolean isLoading) {
        binding.fragmentOrderListList.setRefreshing(isLoading);
    }

    /** Shows the empty state, in place of the list and its actions, when there is nothing to show. */
    public void showButtonError(boolean isEmpty) {
        // The two views swap: when empty, llEmpty shows and viewAction hides; otherwise the
        // reverse.
        binding.llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.viewAction.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public void startCameraApi() {
        ImagePicker.cameraOnly().start(this, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled camera or a missing intent are ignored, after super has
        // still run.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null) return;
        List<Image> images = ImagePicker.getImages(data);
        if (images == null || images.isEmpty()) return;
        List<String> paths = new ArrayList<>();
        // Each image becomes its file path, so two photos give two paths for the presenter to
        // upload.
        for (Image image : images) paths.add(image.getPath());
        mPresenter.uploadPhotoToOrder(paths);
    }
}
