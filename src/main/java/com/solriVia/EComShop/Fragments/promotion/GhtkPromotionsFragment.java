/*
 * A dialog fragment that shows a promotion with a close icon and an order button. Callers set it
 * up through chained setters before it is shown, and setupViews then picks the button label from
 * the stored package count. Tapping the button runs the optional callback and then dismisses the
 * dialog.
 */
package com.solriVia.EComShop.Fragments.promotion;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class GhtkPromotionsFragment extends BaseDialogFragment {

    @BindView(R.id.create_pkg_now_btn)
    GhtkTextView mCreatePkgBtn;

    private OnCreateOrderCallback mOnCreateOrderCallback;

    /**
     * Defaults to 0, so without setTotalPackage the button gets the second label. It is read only
     * in setupViews, so it has to be set before that runs.
     */
    private int totalPackage = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_ghtk_promotions;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @OnClick(R.id.ic_close_iv)
    public void closeDialog(){
        dismiss();
    }

    @OnClick(R.id.create_pkg_now_btn)
    public void createPkgNowBtn(){
        // The callback is optional; if none is set, the button only dismisses.
        if (mOnCreateOrderCallback != null){
            mOnCreateOrderCallback.onCreateOrder();
        }

        dismiss();
    }

    public GhtkPromotionsFragment setTotalPackage(int totalPackage) {
        this.totalPackage = totalPackage;
        return this;
    }

    @Override
    protected void setupViews(View view) {
        // The threshold is inclusive: 500 packages gives the first label, and 499 gives the
        // second.
        if (totalPackage >= 500) mCreatePkgBtn.setText("Tiếp tục đăng đơn");
        else mCreatePkgBtn.setText("Đăng đơn ngay!!!");
    }

    public GhtkPromotionsFragment setOnCreateOrderCallback(OnCreateOrderCallback onCreateOrderCallback) {
        mOnCreateOrderCallback = onCreateOrderCallback;
        return this;
    }

    public interface OnCreateOrderCallback{
        void onCreateOrder();
    }


}
