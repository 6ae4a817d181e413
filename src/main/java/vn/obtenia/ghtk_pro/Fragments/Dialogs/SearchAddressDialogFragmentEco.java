/*
 * Full-screen address picker that hands list content and lookups to AddressModel, built with the
 * listener given to instance(). Callers may set isPickedAddress, oldProvince and oldProvinceId
 * before the views are set up, because setupViews copies or reads them there. 200 ms after setup
 * the list is filled in one of two ways: with no old province id it loads the top level under the
 * root entry, otherwise it seeds the list with the old province and opens it.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bradenex.orderprocess.interfaceGHTK.IFSearchAddressHandler;
import com.bradenex.orderprocess.object.AddressModel;
import com.bradenex.orderprocess.object.AddressObject;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.R;

public class SearchAddressDialogFragmentEco extends BaseDialogFragment {
    private SimpleHeaderBackView header;

    public static SearchAddressDialogFragmentEco instance(IFSearchAddressHandler listener){
        SearchAddressDialogFragmentEco newFragment = new SearchAddressDialogFragmentEco();
        newFragment.listener = listener;
        return newFragment;
    }


    AddressModel addressModel;
    private ListView listAddress;
    public IFSearchAddressHandler listener;
    /**
     * The root entry has id "0", and its id is the parent queried for the first level.
     */
    AddressObject root = new AddressObject("0","-1","","-1");
    public boolean isPickedAddress = false;
    public String oldProvince = "";
    public String oldProvinceId = "";

    Handler handler = new Handler();

    @Override
    protected void setupViews(View root) {
        header = root.findViewById(R.id.header);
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
        addressModel.isPickedAddress = isPickedAddress;
        listAddress = root.findViewById(R.id.fragment_dialog_search_address_list);
        listAddress.setAdapter(addressModel.adapterAddress);

        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the model reports that the tap completed a choice, the dialog closes. The
                // arrow toggle below still runs for that tap.
                if (addressModel.onClickItemAtPotion(position))
                    dismiss();
                // Rows of any type other than 2 toggle their open flag and swap between the down
                // and right arrow, so the icon follows each expand or collapse.
                if (addressModel.adapterAddress.getItem(position).type != 2) {
                    ImageView img = view.findViewById(R.id.img_right);
                    if (!addressModel.adapterAddress.getItem(position).isOpenView) {
                        img.setImageResource(R.mipmap.ic_black_down_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = true;
                    }
                    else {
                        img.setImageResource(R.mipmap.ic_black_right_arrow);
                        addressModel.adapterAddress.getItem(position).isOpenView = false;
                    }
                }
            }
        });
        // A 200 ms delay postpones the first load until after setup returns. The parameter named
        // root hides the field, so the field is reached through
        // SearchAddressDialogFragmentEco.this.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (oldProvinceId.equals(""))
                    addressModel.getAddress(String.valueOf(SearchAddressDialogFragmentEco.this.root.id),-1);
                else{
                    // The seeded province is opened by clicking index 0, which relies on the
                    // adapter being empty before it is added.
                    addressModel.adapterAddress.add(new AddressObject(oldProvinceId,"0",oldProvince, "0"));
                    addressModel.onClickItemAtPotion(0);
                }
            }
        },200);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_search_address;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }
}
