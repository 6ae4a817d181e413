/*
 * Full-screen dialog that lists addresses whose rows expand on tap. An AddressModel, created in
 * startPresent with the caller's listener, owns the adapter and the loading. The fragment forwards
 * each item tap to the model, closes when the model reports a final pick, and flips the arrow icon
 * of expandable rows. isPickedAddress, oldProvince and oldProvinceId are read only in
 * startPresent, so set them before the view is shown.
 */
package com.example.gchat.internalchat.popupview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.AddressModel;
import com.example.gchat.internalchat.sendRequest.dto.IFSearchAddressHandler;
import com.bradenex.base.BaseDialogFragment2;

import gchat.ghtk.gservice.model.AddressObject;

public class SearchAddressDialogFragment extends BaseDialogFragment2 {
    AddressModel addressModel;
    private ListView listAddress;
    public IFSearchAddressHandler listener;
    private ImageView left_iv;
    private ImageView right_iv;
    /**
     * Root entry; only its id is used, as the parent id for the top-level load when no province is
     * remembered.
     */
    AddressObject root = new AddressObject("0", "-1", "", "-1");
    public boolean isPickedAddress = false;
    public String oldProvince = "";
    public String oldProvinceId = "";

    /**
     * The listener is stored here but only handed to the AddressModel in startPresent.
     */
    public static SearchAddressDialogFragment instance(IFSearchAddressHandler listener) {
        SearchAddressDialogFragment dialogFragment = new SearchAddressDialogFragment();
        dialogFragment.listener = listener;
        return dialogFragment;
    }

    @Override
    protected void startPresent() {
        left_iv = mRootView.findViewById(R.id.left_iv);
        right_iv = mRootView.findViewById(R.id.right_iv);
        left_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The model is built here, so the listener must already be set through instance().
        addressModel = new AddressModel(getActivity(), listener);
        addressModel.isPickedAddress = isPickedAddress;
        listAddress = (ListView) mRootView.findViewById(R.id.fragment_dialog_search_address_list);
        listAddress.setAdapter(addressModel.adapterAddress);
        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A true result from the model means the pick is final and the dialog closes; the
                // arrow toggling below still runs on that same tap.
                if (addressModel.onClickItemAtPotion(position)) {
                    dismiss();
                }
                AddressObject addressObject = addressModel.adapterAddress.getItem(position);
                // Rows of type 2 get no arrow toggle. Other rows flip isOpenView on each tap: a
                // closed row shows the down arrow and becomes open, and an open row shows the
                // right arrow and becomes closed.
                if (addressObject.type != 2) {
                    ImageView imgRight = view.findViewById(R.id.img_right);
                    if (!addressModel.adapterAddress.getItem(position).isOpenView) {
                        imgRight.setImageResource(R.drawable.ic_black_down_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = true;
                    } else {
                        imgRight.setImageResource(R.drawable.ic_black_right_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = false;
                    }
                }
            }
        });

        // With no remembered province, the top level is loaded from the root id with -1. Otherwise
        // the province becomes the only row in the new adapter, at index 0, and is opened through
        // the same path a tap would take.
        if (oldProvinceId.equals("")) {
            addressModel.getAddress(String.valueOf(root.id), -1);
        } else {
            addressModel.adapterAddress.add(new AddressObject(oldProvinceId, "0", oldProvince, "0"));
            // The result is ignored here, so the dialog stays open even if the model reports a
            // final pick.
            addressModel.onClickItemAtPotion(0);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_dialog_search_address_gchat;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    /**
     * Left empty because all views are looked up and wired in startPresent.
     */
    @Override
    protected void setupViews(View rootView) {

    }
}
