/*
 * Full-screen dialog that lists addresses held by an AddressModel built with the caller's
 * listener. Row taps are handed to the model, which may ask for the dialog to close; rows other
 * than type 2 also flip an arrow icon. 200 ms after setup it either loads the first level or, when
 * oldProvinceId is set, adds that province as a row and opens it. The public fields
 * isPickedAddress, oldProvince and oldProvinceId must be set before setupViews runs.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.IFSearchAddressHandler;
import com.bradenex.orderprocess.object.AddressModel;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

public class SearchAddressDialogFragment extends BaseDialogFragment2 {

    /**
     * Its id is what the first getAddress call receives when no earlier province was given.
     */
    AddressObject root = new AddressObject("0", "-1", "", "-1");
    private SimpleHeaderBackView header;
    private ListView listAddress;
    public boolean isPickedAddress = false;
    public IFSearchAddressHandler listener;
    public String oldProvince = "", oldProvinceId = "";
    AddressModel addressModel;
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The listener is kept only in a field and is handed to the AddressModel in setupViews.
     */
    public static SearchAddressDialogFragment instance(IFSearchAddressHandler listener) {
        SearchAddressDialogFragment fragment = new SearchAddressDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_search_address;
    }

    @Override
    protected void setupViews(View view) {
        header = view.findViewById(R.id.header);
        header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {
                dismiss();
            }

            @Override
            public void onRightIconClick() {
                dismiss();
            }
        });
        addressModel = new AddressModel(getActivity(), listener);
        // Copied once here, so changing isPickedAddress later does not reach the model.
        addressModel.isPickedAddress = isPickedAddress;
        listAddress = view.findViewById(R.id.fragment_dialog_search_address_list);
        listAddress.setAdapter(addressModel.adapterAddress);
        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the model returns true the dialog is dismissed, but the arrow toggle below
                // still runs for that row.
                if ((addressModel.onClickItemAtPotion(position))) dismiss();
                // Type 2 rows get no toggle. For other rows isOpenView flips: a closed row gets
                // the down arrow and is marked open, and an open row gets the right arrow and is
                // marked closed.
                if (addressModel.adapterAddress.getItem(position).type != 2) {
                    ImageView imgRight = view.findViewById(R.id.img_right);
                    if (addressModel.adapterAddress.getItem(position).isOpenView == false) {
                        imgRight.setImageResource(R.drawable.ic_black_down_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = true;
                    } else {
                        imgRight.setImageResource(R.drawable.ic_black_right_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = false;
                    }
                }
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // oldProvinceId must not be null, since equals is called on it; an empty id means
                // there is no earlier province, so the first level is loaded.
                if (oldProvinceId.equals(""))
                    addressModel.getAddress(String.valueOf(root.id), -1);
                else {
                    //have add some oldProvince
                    addressModel.adapterAddress.add(new AddressObject(oldProvinceId, "0", oldProvince, "0"));
                    // Position 0 is the added province only if the adapter held no rows before it;
                    // the return value is ignored, so this call never dismisses the dialog.
                    addressModel.onClickItemAtPotion(0);
                }
            }
        }, 200);

    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }
}
