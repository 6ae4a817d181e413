package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.utils.ContextUtils;

import org.apache.commons.lang3.math.NumberUtils;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    CreateOrderNewFragment mView;
    TransportType mActionService = new TransportType();
    Handler mHandler = new Handler(Looper.getMainLooper());

    public void updateTotalWeight(boolean isCalculateMoney) {
        // A null or empty product list leaves the package weight and ship money unchanged.
        if (getListProducts() != null && getListProducts().size() > 0) {
            double totalWeight = 0;
            double totalWeightBigSize = 0;
            for (Product product : getListProducts()) {
                // Refreshed on every pass so the big-size total never uses a stale per-product
                // value.
                product.weightBigSize = product.getWeightCalculatorWeightFee();

                if (product.isValidProductTotalWeight()) {
                    // A product with no count is counted once
                    totalWeight = totalWeight + product.weight * (product.getCount() == 0 ? 1 : product.getCount());
                    // For example, weightBigSize 2.5 with count 3 adds 7.5, and with count 0 adds
                    // 2.5.
                    totalWeightBigSize = totalWeightBigSize + product.weightBigSize * (product.getCount() == 0 ? 1 : product.getCount());
                }
            }
            // Big-size mode always overwrites the weight and recalculates, even when the total has
            // not changed.
            if ( mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
                getPackage().weight = String.valueOf(totalWeightBigSize);
                if (isCalculateMoney) {
                    this.calculateShipMoney();
                }
            } else {
                // A null or unparseable weight reads as 0, so any nonzero total counts as a
                // change.
                if (NumberUtils.toDouble(getPackage().weight, 0) != totalWeight) {
                    getPackage().weight = String.valueOf(totalWeight);
                    if (isCalculateMoney) {
                        this.calculateShipMoney();
                    }
                }
                // Runs even when the weight is unchanged.
                checkChangeBigsize();
            }
            updateTotalWeight(getPackage().weight);
        }
    }

    public void showPopupNotifyBigsize(){
        PopupDefaultIOS popupConfirmCommonCancelOrder = new PopupDefaultIOS();
        popupConfirmCommonCancelOrder.setmTitle("Thông báo");
        popupConfirmCommonCancelOrder.setContent("Đơn hàng trên 20kg, quý khách không thể sử dụng dịch vụ chuyển phát tiêu chuẩn, vui lòng sử dụng dịch vụ BBS!");
        popupConfirmCommonCancelOrder.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        mView.showDialogFragment(popupConfirmCommonCancelOrder);
    }

    public void checkChangeBigsize(){
        // The preference check below needs a live context.
        if (!ContextUtils.isValidContext(mView.getContext())) {
            return;
        }
        // Debounce the big-size check while the weight keeps changing
        if (SharedPrefOrder.isActiveBBC(mView.getContext())
                &&  mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE
                &&  mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO
        ) {
            // Dropping the pending run means only the last call within 500 ms triggers the check.
            mHandler.removeCallbacks(runnableCheckChangeBigsize);
            mHandler.postDelayed(runnableCheckChangeBigsize, 500);
        }
    }

    @Override
    public void addProductNew() {}

    @Override
    public void searchProduct(String s) {}

    @Override
    public void updateProductCampaign() {}
}
