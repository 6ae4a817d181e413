/*
 * Lets the user edit a product's size and actual weight in a dialog, then returns the result
 * through OnCallback. newInstance copies the weight, calculated weight and three dimensions into
 * the popup's own Product, so edits here do not change the caller's object. The size row opens
 * SizePackagePopup and the weight row opens PickerDialogV2. Each pick writes into mProduct,
 * recomputes the calculated weight from it and redraws the three labels through updateUI. Save
 * runs validProduct and either shows the joined errors as a toast or hands mProduct to the
 * callback and dismisses, after which onDestroyView notifies any dismiss callback.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;

import gchat.ghtk.gservice.utils.Utils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class SelectWeightBigSizePopup extends BaseDialogFragment2 {

    /**
     * Receives mProduct on a successful save. It may be null.
     */
    OnCallback onCallback;

    @BindView(R.id.textSizeOrder)
    TextView textSizeOrder;

    @BindView(R.id.textWeightPopup)
    TextView textWeightPopup;

    @BindView(R.id.btnSelectWeightPopup)
    View btnSelectWeightPopup;

    @BindView(R.id.textWeightCalFee)
    TextView textWeightCalFee;

    @BindView(R.id.textQuestion)
    TextView textQuestion;

    @BindView(R.id.btnSave)
    TextView btnSave;

    /**
     * Working copy filled by newInstance. Any field it does not copy keeps the default of a new
     * Product.
     */
    Product mProduct = new Product();
    private ShiftTime shiftTimeSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.select_weight_big_size_popup;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * Copies fields one by one instead of keeping product, so the caller's Product stays as it was
     * until onUpdated passes back this copy. The Bundle is empty, and the product and callback
     * live only in fields.
     */
    public static SelectWeightBigSizePopup newInstance(Product product, OnCallback onCallback) {
        Bundle args = new Bundle();
        SelectWeightBigSizePopup popup = new SelectWeightBigSizePopup();
        popup.setArguments(args);
        popup.mProduct.weight = product.weight;
        popup.mProduct.weightBigSize = product.weightBigSize;
        popup.mProduct.mWidth = product.mWidth;
        popup.mProduct.mLong = product.mLong;
        popup.mProduct.mHeight = product.mHeight;
        popup.onCallback = onCallback;
        return popup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Undoes the red error highlighting from validProduct. It returns without touching views when
     * the fragment has no context, because the colour lookup needs one.
     */
    public void clearValid() {
        if(getContext() == null) {
            return;
        }
        textSizeOrder.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorgray));
        textWeightPopup.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textWeightCalFee.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Returns an empty string when mProduct passes, or else one message per failed check joined by
     * line breaks. For example, an invalid size with weight 0 yields two lines. Highlighting is
     * reset first, so a field fixed since the last try loses its red colour.
     */
    private String validProduct() {
        clearValid();
        if(getContext() == null) {
            return "";
        }
        StringBuilder sbError = new StringBuilder();
        if (!mProduct.isValidateSize()) {
            textSizeOrder.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            if (!StringUtils.isEmpty(sbError)) {
                sbError.append("\n");
            }
            sbError.append("Vui lòng nhập kích thước của sản phẩm");
        }

        if (mProduct.weight <= 0) {
            textWeightPopup.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            if (!StringUtils.isEmpty(sbError)) {
                sbError.append("\n");
            }
            sbError.append("Vui lòng nhập khối lượng thực tế của sản phẩm");
        }
        // A non-positive calculated weight adds a message only when no earlier check did, so the
        // result is never empty while this field is red. If size or weight already failed, only
        // the colour changes.
        if (mProduct.weightBigSize <= 0) {
            textWeightCalFee.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            if (StringUtils.isEmpty(sbError)) {
                sbError.append("Vui lòng nhập kích thước của sản phẩm");
            }
        }
        return sbError.toString();
    }

    @Override
    protected void setupViews(View view) {
        ViewUtils.animationShowDialog(getDialog());
        // Fills the labels from the copied product before any listener can change it.
        updateUI();
        btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(getContext() == null) {
                    return;
                }
                String error = validProduct();
                if (!StringUtils.isEmpty(error)) {
                    showToast(error);
                } else {
                    // Without a callback the save still closes the dialog, and the edits go
                    // nowhere.
                    if (onCallback != null) {
                        onCallback.onUpdated(mProduct);
                    }
                    dismiss();
                }
            }
        });

        textSizeOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clearValid();
                // Each wheel offers whole values 1 to 300. The current sides are passed as text,
                // so an unset side of 0 matches no entry and leaves its wheel at its default.
                SizePackagePopup sizePackagePopup = new SizePackagePopup("Chọn kích thước", 1, 300);
                sizePackagePopup.setmWidth(mProduct.mWidth + "");
                sizePackagePopup.setmHeight(mProduct.mHeight + "");
                sizePackagePopup.setmLong(mProduct.mLong + "");

                sizePackagePopup.setmOnchooseClickListener(new SizePackagePopup.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String mLong, String width, String height) {
                        mProduct.mHeight = Utils.parseInt(height);
                        mProduct.mLong = Utils.parseInt(mLong);
                        mProduct.mWidth = Utils.parseInt(width);
                        // The calculated weight is recomputed after every size change, so it
                        // always reflects the latest sides.
                        mProduct.weightBigSize = mProduct.getWeightCalculatorWeightFee();
                        updateUI();
                        // SizePackagePopup does not close itself on choose, so the listener closes
                        // it here.
                        sizePackagePopup.dissmisDialog();
                    }
                });
                showDialogFragment(sizePackagePopup);
            }
        });

        btnSelectWeightPopup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clearValid();
                // The wheel lists the 0.5 kg steps from initWeightEco, and the current weight is
                // handed over as text.
                PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", initWeightEco());
                pickerDialog.setMinMax(0.05, 1000);
                pickerDialog.setmWeight(mProduct.weight + "");
                pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String item) {
                        updateTotalWeight(item);
                        // The picker is closed here once the value has been applied.
                        pickerDialog.dissmisDialog();
                    }
                });
                showDialogFragment(pickerDialog);
            }
        });

        textQuestion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clearValid();
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setmTitle("Khối lượng tính cước");
                popupDefaultIOS.setContent("Khối lượng tính cước của đơn BBS là khối lượng quy đổi theo kích thước so với khối lượng thực tế!");
                popupDefaultIOS.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
                showDialogFragment(popupDefaultIOS);
            }
        });
    }

    private void updateTotalWeight(String item) {
        // Parses the picked label back to a number, so "2.5" gives 2.5. It then recomputes the
        // calculated weight so that it stays in step with the new actual weight.
        mProduct.weight = Utils.parseDouble(item);
        mProduct.weightBigSize = mProduct.getWeightCalculatorWeightFee();
        updateUI();
    }


    private void updateUI() {
        // Values are shown by plain string concatenation, so a weight of 1.5 reads "1.5 kg".
        textWeightPopup.setText(mProduct.weight + " kg");
        textWeightCalFee.setText(mProduct.weightBigSize + " kg");
        textSizeOrder.setText(mProduct.getSizePackage());
    }




    /**
     * Builds 2000 labels at 0.5 kg steps, each formatted by NumberUtils.format2Digit. Index 0
     * holds 0.5 and index 1999 holds 1000.
     */
    private String[] initWeightEco() {
        String[] arrWeight = new String[2000];
        for (int i = 1; i <= 2000; i++) {
            arrWeight[i - 1] = NumberUtils.format2Digit(0.5f * i);
        }
        return arrWeight;
    }

    /** The row's pick shift the size is chosen for (the v3 create screen sets it). */
    public void setShiftTimeSelect(ShiftTime shiftTimeSelect) {
        this.shiftTimeSelect = shiftTimeSelect;
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Optional listener run from onDestroyView, set through actionOnDisMiss.
     */
    private OnDismissCallback onDismissCallback;

    /** Called whenever the popup's view goes away, whichever way it was closed. */
    public SelectWeightBigSizePopup actionOnDisMiss(OnDismissCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
        // Returns the popup so the call can be chained after newInstance.
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, and only if a listener was set.
        if (onDismissCallback != null) {
            onDismissCallback.onDismiss();
        }
    }

    /**
     * Implemented by the opener. onUpdated gets the popup's own Product copy, not the one passed
     * to newInstance.
     */
    public interface OnCallback {
        void onUpdated(Product product);
    }
}
