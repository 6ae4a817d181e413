/*
 * Shows an address picker inside a dialog and fills it from a PickAddress after a short delay. On
 * Save it checks that the province, the district, the level-3 part and, when the view has one, the
 * level-4 part have all been chosen. If they have, it passes all four to the OnSelectAddress
 * callback and closes. The callback can only be supplied through newInstance. The PickAddress
 * should be set with setmPickAddress before the delayed load runs; otherwise the empty default is
 * parsed.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.object.Address;

import gchat.ghtk.gservice.model.PickAddress;

public class PopupSelectAddress extends BaseDialogFragment2 {

    @BindView(R.id.addressCustomeSelect) AddressOptionViewSearchOnl addressCustomeSelect;
    /**
     * Starts as an empty PickAddress, so the delayed parse in setupViews always gets an object
     * unless setmPickAddress is given null.
     */
    PickAddress mPickAddress = new PickAddress();
    OnSelectAddress mOnSelectAddress;
    /**
     * Bound to the main looper, so the delayed load below runs on the UI thread where the picker
     * view may be touched.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public void setmPickAddress(PickAddress mPickAddress) {
        this.mPickAddress = mPickAddress;
    }

    /**
     * The arguments bundle stays empty; the callback lives only in a plain field, not in the
     * bundle.
     */
    public static PopupSelectAddress newInstance(OnSelectAddress onSelectAddress){
        Bundle b = new Bundle();
        PopupSelectAddress popupSelectAddress = new PopupSelectAddress();
        popupSelectAddress.setArguments(b);
        popupSelectAddress.mOnSelectAddress = onSelectAddress;
        return popupSelectAddress;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_select_address_order;
    }

    @Override
    protected void setupViews(View view) {
        addressCustomeSelect.setBaseFragment(this);
        // The view's own selection callback does nothing; the chosen parts are read from the view
        // only when Save is pressed.
        addressCustomeSelect.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int by, Address address) {
            }
        });

        // delay loading address
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after setupViews, so a setmPickAddress call made before it fires is
                // still the one parsed; pick mode is switched on before the parse.
                addressCustomeSelect.viewNote.setVisibility(View.GONE);
                addressCustomeSelect.setPick(true);
                addressCustomeSelect.parseAddressPick(mPickAddress);
            }
        }, 100);
    }

    @OnClick(R.id.btnSave)
    public void actionSave(){
        actionSaveAddress();
    }

    @OnClick(R.id.btnClose)
    public void actionClose(){
        dismiss();
    }

    private void actionSaveAddress() {
        // invalid address
        if(isInvalidateCustomerAddress())
            return;
        // Arguments go in the order province, district, level 3, level 4, matching the interface's
        // province, district, ward, street. The dialog is dismissed even when no callback was set.
        if(mOnSelectAddress!=null)
            mOnSelectAddress.onSelectAddress(addressCustomeSelect.getmProvince(), addressCustomeSelect.getmDistrict(),
                    addressCustomeSelect.getmAddress3(), addressCustomeSelect.getmAddress4());
        dismiss();
    }

    /**
     * An id of 0 marks a part as not chosen; any such part makes this return true and show one
     * toast. Checks run from level 4 down to the province. The first missing part opens the text
     * with the "Vui lòng thêm" prefix, and later ones are joined with ", ". For example, with no
     * level 4, and the ward and province missing, the text is the prefix, then the ward title, ",
     * ", and the province title.
     */
    private boolean isInvalidateCustomerAddress() {
        boolean isReturn = false;
        StringBuilder err = new StringBuilder();
        // Level 4 is required only when the view reports that it has that level; its message
        // carries an extra hint in parentheses.
        if (addressCustomeSelect.isHasAddress4() && addressCustomeSelect.getmAddress4().id == 0) {
            isReturn = true;
            err.append("Vui lòng thêm ").append(getContext().getString(R.string.title_address_4_shop)).append(" (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")");
        }
        if (addressCustomeSelect.getmAddress3().id == 0) {
            isReturn = true;
            if (err.length() > 0)
                err.append(", ");
            else
                err.append("Vui lòng thêm ");
            err.append(getContext().getString(R.string.title_address_3_shop));
        }
        if (addressCustomeSelect.getmDistrict().id == 0) {
            isReturn = true;
            if (err.length() > 0)
                err.append(", ");
            else
                err.append("Vui lòng thêm ");
            err.append(getContext().getString(R.string.title_address_2));
        }
        if (addressCustomeSelect.getmProvince().id == 0) {
            isReturn = true;
            if (err.length() > 0)
                err.append(", ");
            else
                err.append("Vui lòng thêm ");
            err.append(getContext().getString(R.string.title_address_1));
        }
        if(isReturn)
            showToast(err.toString());
        return isReturn;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * Receives the four chosen parts once validation has passed on Save.
     */
    public interface OnSelectAddress{
        void onSelectAddress(Address province, Address district, Address ward, Address street);
    }
}
