/*
 * Shows a closable list of addresses backed by an AddressModel. setupViews first builds a root
 * Address with id 0. It then binds the list to the model's adapter and forwards item taps to the
 * model by position. Finally it asks the model to load addresses for the root id.
 */
package com.solriVia.EComShop.Fragments.Intro;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.AddressModel;

public class AddressFragment extends BaseFragment{
    private ImageButton btnClose;
    private ListView listVewAddress;
    AddressModel addressModel;
    Address root = new Address();
    @Override
    protected void setupViews(View rootView) {

        // Of the root's fields, only id is read later in this file; it becomes the string "0"
        // passed to getAddress.
        root.id = 0;
        root.parent_id = -1;
        root.name = "";
        root.type = -1;

        btnClose = (ImageButton) rootView.findViewById(R.id.fragment_address_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        addressModel = new AddressModel(getActivity(), null);
        listVewAddress = (ListView) rootView.findViewById(R.id.fragment_address_listview);
        // The list shows the model's adapter, so the model owns the displayed rows; taps only pass
        // the row position back to it.
        listVewAddress.setAdapter(addressModel.adapterAddress);

        listVewAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressModel.onClickItemAtPotion(position);
            }
        });

        addressModel.getAddress(String.valueOf(root.id),-1);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_address;
    }
}
