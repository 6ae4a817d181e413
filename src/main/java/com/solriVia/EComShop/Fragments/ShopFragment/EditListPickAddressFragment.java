/*
 * Shows the current shop's pick-up addresses in a list and lets the user add, edit or delete them.
 * The shop data lives in currentShop: it comes either from saved state or from whoever sets the
 * public field before setupViews runs. After every add, edit or successful delete, getShopInfo
 * fetches the shop again, replaces currentShop and calls fillData to rebuild the list. The adapter
 * receives a reference back to this fragment so that its rows can call editAction and deleteAction
 * with their positions.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Adapters.PickAddressAdapter;
import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;

import gchat.ghtk.gservice.model.PickAddress;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditListPickAddressFragment extends BaseFragment {
    @Override
    protected void setupViews(View v) {

        // This restores the shop saved under "pkg" by onSaveInstanceState. Without saved state,
        // currentShop keeps whatever value was assigned from outside.
        if(this.getSavedInstanceState() != null) {
            currentShop = (Shop) this.getSavedInstanceState().getSerializable("pkg");
        }

        btnClose = (ImageButton) v.findViewById(R.id.fragment_edit_pick_address_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing ends the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        newPickAddBtn = (Button) v.findViewById(R.id.newPickAddBtn);
        pickAddListView = (ListView) v.findViewById(R.id.pickAddListView);
        pickAddListView.setClickable(true);

        newPickAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newPickAddressAction();
            }
        });

        // fillData reads currentShop.real_pick_address, so currentShop must be non-null by this
        // point.
        fillData();
    }

    /**
     * Opens the add-address dialog. Its onDone callback reloads the shop from the server instead
     * of inserting the new address locally.
     */
    void newPickAddressAction() {
        AddPickAddressDialogFragment dialog = AddPickAddressDialogFragment.instance();
        dialog.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                EditListPickAddressFragment.this.getShopInfo();
            }
        });

        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * A fresh adapter is created and attached on each call, so repeated refreshes replace the
     * previous list contents rather than appending to them. An empty address list simply yields an
     * empty adapter.
     */
    void fillData() {
        if(currentShop.real_pick_address.size() > 0) {
            pickAddressAdapter = new PickAddressAdapter(this.getActivity());
            pickAddressAdapter.pickAddressFragment = this;
            pickAddressAdapter.addAll(currentShop.real_pick_address);
            pickAddListView.setAdapter(pickAddressAdapter);
        }else{
            pickAddressAdapter = new PickAddressAdapter(this.getActivity());
            pickAddressAdapter.pickAddressFragment = this;
            pickAddressAdapter.addAll(currentShop.real_pick_address);
            pickAddListView.setAdapter(pickAddressAdapter);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_pick_address;
    }

    private ListView pickAddListView;
    PickAddressAdapter pickAddressAdapter;

    public Shop currentShop;

    /**
     * Deletion needs confirmation. Only the positive button goes on to the network call; the
     * negative button just closes the dialog.
     */
    public void deleteAction(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle("Xác nhận");
        builder.setMessage("Bạn có chắc chắn xoá địa chỉ lấy hàng này?");

        builder.setPositiveButton("Xoá", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteObjectAtPosition(position);
            }
        });

        builder.setNegativeButton("Huỷ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    /**
     * The position must be valid in the current adapter when this is called.
     */
    public void editAction(final int position) {
        PickAddress pickAddressItem = pickAddressAdapter.getItem(position);
        AddPickAddressDialogFragment dialog = AddPickAddressDialogFragment.instance();

        dialog.isEditAddress = true;
        // The dialog is given a new PickAddress carrying only the id of the selected item,
        // together with isEditAddress set to true.
        PickAddress tempPickAddress = new PickAddress();
        tempPickAddress.id = pickAddressItem.id;

        dialog.newPickAddress = tempPickAddress;
        dialog.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                EditListPickAddressFragment.this.getShopInfo();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    //Delete pickaddress
    void deleteObjectAtPosition(int position) {
        // The item is resolved from the adapter before the request, so only its id is sent to
        // deletePickAddress.
        PickAddress pickAddressItem = pickAddressAdapter.getItem(position);

        this.showProgressDialog(true);
        ShopController.instance(this.getContext()).deletePickAddress(pickAddressItem.id, new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                EditListPickAddressFragment.this.showProgressDialog(false);
                AlertDialog.Builder dialog = EditListPickAddressFragment.this.newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                if(dialog != null)
                    dialog.show();
            }

            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                EditListPickAddressFragment.this.showProgressDialog(false);
                try {
                    // The server reply is expected to carry a boolean "success" and a string
                    // "message". The message is shown to the user either way.
                    Boolean success = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("message");

                    final AlertDialog.Builder builder = EditListPickAddressFragment.this.newDialogBuilder("Thông báo", msg);
                    if(builder != null) {
                        builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The shop is reloaded only when the user closes the dialog after
                                // a successful delete. A failed delete leaves the list as it was.
                                if(success) {
                                    EditListPickAddressFragment.this.getShopInfo();
                                }
                            }
                        });
                        builder.show();
                    }
                }catch (Exception e) {
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }
        });
    }

    /**
     * Shows a progress indicator while the shop is fetched. Both the failure and the success
     * callback hide it again.
     */
    void getShopInfo() {
        this.showProgressDialog(true);
        ShopController.instance(this.getContext()).getShopInfo(new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                EditListPickAddressFragment.this.showProgressDialog(false);
                try {
                    ShopMessageDialog.doCreate(EditListPickAddressFragment.this.getContext(), EditListPickAddressFragment.this.getActivity().getWindowManager())
                            .setMessage("Lấy thông tin shop bị lỗi.")
                            .show();
                } catch(Exception e) {

                }
            }

            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                EditListPickAddressFragment.this.showProgressDialog(false);
                // A new Shop is built from the response and replaces currentShop, which fillData
                // then renders.
                EditListPickAddressFragment.this.currentShop = new Shop(jsonObject);
                EditListPickAddressFragment.this.fillData();
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "pkg" must match the one read in setupViews for the shop to survive recreation.
        outState.putSerializable("pkg", currentShop);
    }

    /**
     * This entry point performs the same full reload from the server as the dialog callbacks.
     */
    public void addNewPickAddressSuccess() {
        this.getShopInfo();
    }

    private Button newPickAddBtn;
    private ImageButton btnClose;
}
