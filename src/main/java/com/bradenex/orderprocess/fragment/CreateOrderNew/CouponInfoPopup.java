/*
 * Dialog that shows the details of a coupon taken from the first option of a FeeShipObj, and
 * closes when the save button is tapped. The caller creates it with newInstance and hands over the
 * data with setFeeShipObj. setupViews then fills the five text views once, when the views are
 * ready. If there are no options, the texts keep whatever the layout defines.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ViewUtils;

import org.apache.commons.lang3.math.NumberUtils;

public class CouponInfoPopup extends BaseDialogFragment2 {
    @BindView(R.id.tvTitleCoupon)
    GhtkTextView tvTitleCoupon;
    @BindView(R.id.tvPhamvi)
    GhtkTextView tvPhamvi;
    @BindView(R.id.tvKichHoat)
    GhtkTextView tvKichHoat;
    @BindView(R.id.tvHanSuDung)
    GhtkTextView tvHanSuDung;
    @BindView(R.id.tvSoLuong)
    GhtkTextView tvSoLuong;

    /**
     * Starts as an empty FeeShipObj so that setUI has something to read; setFeeShipObj must run
     * before the views are set up, or its data never appears.
     */
    private FeeShipObj feeShipObj = new FeeShipObj();
    

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_info_fragment;
    }

    

    public static CouponInfoPopup newInstance() {
        Bundle args = new Bundle();
        CouponInfoPopup fragment = new CouponInfoPopup();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnSave)
    public void ok() {
        // Dismisses even when the fragment state is already saved, instead of throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setupViews(View rootView) {
        ViewUtils.animationShowDialog(getDialog());
        setUI();
    }

    private void setUI() {
        // Only the first option is shown; a null or empty list leaves every text unchanged.
        if(feeShipObj.getOptionList() != null && feeShipObj.getOptionList().size() > 0){
            FeeShipObj.OptionDTO optionDTO = feeShipObj.getOptionList().get(0);
            // getMaxDates() is in seconds; shown in days
            tvHanSuDung.setText(String.format("Số ngày sử dụng: %s ngày (từ thời điểm kích hoạt)", NumberUtils.toLong(optionDTO.getMaxDates(), 0) / 3600 / 24));
            tvKichHoat.setText(String.format("Kích hoạt lúc: %s", optionDTO.getActivatedDate()));
            tvPhamvi.setText(String.format("Phạm vi: %s", optionDTO.getContent()));
            tvSoLuong.setText(String.format("Số lượng: %s đơn hàng", optionDTO.getMaxUsers()));
            tvTitleCoupon.setText(optionDTO.getCouponTitle());
        }
        
    }

    @Override
    protected void startPresent() {

    }

    public FeeShipObj getFeeShipObj() {
        return feeShipObj;
    }

    public void setFeeShipObj(FeeShipObj feeShipObj) {
        this.feeShipObj = feeShipObj;
    }
}
