/*
 * An address picker that uses one list for three steps: provinces, then the chosen province's
 * districts, then the chosen district's entries of level type. The fields province and district
 * record how far the user has gone. A tap fills the next empty field and loads the level below;
 * back clears the last filled field and reloads its level. Every level comes from
 * AddressController into the single addresses list the adapter shows. The caller sets province_id,
 * type and callBack before showing.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.adapter.AddressesAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller.AddressController;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.Address;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Province, then district, then ward picker. When province_id names a province of the list, the
 * picker opens on that province's districts. type is the last level (Address.TYPE_WARD: the ward).
 * On the last level callBack receives a HashMap with "province", "district" and "street_ward".
 */
public class SelectAddressDialogFragment extends PDialogFragment {
    public String province_id = "";
    public int type = Address.TYPE_WARD;
    public IFDialogFragmentCallBack callBack;

    private final ArrayList<Address> addresses = new ArrayList<>();
    private AddressesAdapter adapter;
    private AddressController addressController;
    private GTextView txtTitle;
    private ImageView btnBack;
    /**
     * Both null means provinces are shown; only province set means its districts are shown; both
     * set means the last level is shown.
     */
    private Address province, district;

    public static SelectAddressDialogFragment newInstance() {
        return new SelectAddressDialogFragment();
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_fragment_dialog_select_address;
    }

    @Override
    protected void setupViews(View view) {
        txtTitle = view.findViewById(R.id.fragment_dialog_select_address_txt_title);
        btnBack = view.findViewById(R.id.fragment_dialog_select_address_btn_back);
        ListView listView = view.findViewById(R.id.fragment_dialog_select_address_lv);
        adapter = new AddressesAdapter(getContext(), addresses);
        adapter.mOnSelectAddressListener = this::onSelectAddress;
        listView.setAdapter(adapter);
        addressController = new AddressController(getContext());
        // Back from the last level shows the districts again, back from the districts shows the
        // provinces, and back from the provinces closes the dialog without calling callBack.
        btnBack.setOnClickListener(v -> {
            if (district != null) {
                district = null;
                loadDistricts();
            } else if (province != null) {
                province = null;
                loadProvinces();
            } else {
                dismiss();
            }
        });
        loadProvinces();
    }

    /**
     * The level of a tap follows from which fields are set, not from address.type; for example,
     * tapping a province with id 1 stores it and loads districts with parent 1.
     */
    private void onSelectAddress(Address address) {
        if (province == null) {
            province = address;
            loadDistricts();
        } else if (district == null) {
            district = address;
            loadWards();
        } else {
            HashMap<String, Object> result = new HashMap<>();
            result.put("province", province);
            result.put("district", district);
            result.put("street_ward", address);
            if (callBack != null) {
                callBack.onFinish(result);
            }
            dismiss();
        }
    }

    private void loadProvinces() {
        txtTitle.setText("Chọn tỉnh/thành phố");
        // Provinces load with parent id 0, and only this load may jump straight to province_id.
        load(0, Address.TYPE_PROVINCE, true);
    }

    private void loadDistricts() {
        txtTitle.setText(province.name);
        load(province.id, Address.TYPE_DISTRICT, false);
    }

    private void loadWards() {
        txtTitle.setText(district.name + ", " + province.name);
        load(district.id, type, false);
    }

    /**
     * The list keeps showing the previous level until an answer arrives and replaces its contents.
     */
    private void load(int parentId, final int level, final boolean openGivenProvince) {
        addressController.getAddress(parentId, level, new CallbackObj<ArrayList<Address>>() {
            @Override
            public void onSuccess(ArrayList<Address> data) {
                // The answer can come after the dialog was closed; it is then dropped, since the
                // views and context may be gone.
                if (!isAdded()) {
                    return;
                }
                for (Address a : data) {
                    // Each entry is stamped with the level requested, for example TYPE_DISTRICT
                    // for a district load.
                    a.type = level;
                }
                if (openGivenProvince && province_id != null && !province_id.isEmpty()) {
                    for (Address a : data) {
                        if (province_id.equals(String.valueOf(a.id))) {
                            // Only the first opening jumps; going back shows the whole list.
                            province_id = "";
                            province = a;
                            loadDistricts();
                            return;
                        }
                    }
                }
                // addresses is the list the adapter was built on, so it is refilled in place
                // instead of being replaced.
                addresses.clear();
                addresses.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                if (isAdded()) {
                    showDialogMessage(error);
                }
            }
        });
    }
}
