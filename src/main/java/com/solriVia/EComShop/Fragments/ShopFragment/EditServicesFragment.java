/*
 * Builds one row per service group returned by ShopController.getServicesShop, each with a spinner
 * of that group's services. It preselects the choice stored in the shop's shopServicesString.
 * jsonServices maps each group id to a one-element array holding service_id and desc. It is seeded
 * from the stored string and overwritten on every spinner selection. On save, it is flattened into
 * "ShopsService[group][field]" request parameters and posted with updateServicesShop; a successful
 * reply closes the activity once its dialog is dismissed. currentShop must be set before the view
 * is created, because it is read only in onCreateView.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.EComBaseFragment;
import com.solriVia.EComShop.Objects.GroupService;
import com.solriVia.EComShop.Objects.Service;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.ui.views.GhtkTextView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditServicesFragment extends EComBaseFragment {
    private ImageButton btnClose;
    private Button saveBtn;
    private LinearLayout layout_content;
    /**
     * Read only when the view is created, so assigning it later has no effect on the stored
     * selection.
     */
    public Shop currentShop;
    /**
     * Group id mapped to a single-element array of {service_id, desc}; onSaveServices turns it
     * into the request.
     */
    JSONObject jsonServices;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_edit_shop_services, container, false);

        btnClose = (ImageButton) mRootView.findViewById(R.id.fragment_edit_shop_services_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        layout_content = (LinearLayout) mRootView.findViewById(R.id.layout_content);
        saveBtn = (Button) mRootView.findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveServices();
            }
        });
        // Starts empty, so the lookup and save work when there is no stored string.
        jsonServices = new JSONObject();

        if (currentShop != null && currentShop.shopServicesString != null) {
            try {
                // A malformed stored string throws before the assignment, so jsonServices stays
                // the empty object.
                jsonServices = new JSONObject(currentShop.shopServicesString);
            } catch (Exception e) {
            }
        }

        fillData();

        return mRootView;
    }

    private View createItemContent(final GroupService groupService){
        View viewItem = getLayoutInflater().inflate(R.layout.item_service, null);

        GhtkTextView txtTitle = (GhtkTextView) viewItem.findViewById(R.id.item_service_title);
        txtTitle.setText(groupService.name);
        final GhtkTextView txtContent = (GhtkTextView) viewItem.findViewById(R.id.item_service_txt_content);
        final Spinner spContent = (Spinner) viewItem.findViewById(R.id.item_service_sp_content);
        // The adapter is backed by groupService.services, so spinner positions index that list
        // directly.
        SimpleSpinnerAdapter adapterCompanyList = new SimpleSpinnerAdapter(getContext(), groupService.services);
        spContent.setAdapter(adapterCompanyList);

        LinearLayout ll_content = (LinearLayout) viewItem.findViewById(R.id.item_service_ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row opens the spinner's dropdown.
                spContent.performClick();
            }
        });

        // Spinner reports its initial position once laid out. An untouched group is therefore
        // stored with its preselected service, or its first service when none was stored.
        spContent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtContent.setText(groupService.services.get(position).desc);

                // Every selection replaces the group's entry with a new single-element array, so
                // only one service per group is kept.
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("service_id", groupService.services.get(position).id);
                    jsonData.put("desc", groupService.services.get(position).desc);

                    jsonArray.put(jsonData);

                    if (jsonServices == null) jsonServices = new JSONObject();
                    // The write uses groud_id, taken from the group's first service.
                    jsonServices.put(groupService.groud_id, jsonArray);
                } catch (JSONException e) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return viewItem;
    }

    void fillData(){
        ShopController.instance(getContext()).getServicesShop(new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                try{
                    // A false "success", like the empty onFailure, adds no rows and shows no
                    // message.
                    if(jsonObject.getBoolean("success")){
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        // Each key in "data" becomes one row, in the order JSONObject iterates its
                        // keys.
                        Iterator<String> iter = dataJson.keys();
                        while (iter.hasNext()){
                            String key = iter.next();
                            JSONArray serviceArr = dataJson.getJSONArray(key);

                            GroupService groupService = new GroupService();
                            for(int i=0; i<serviceArr.length(); i++){
                                JSONObject element = serviceArr.getJSONObject(i);
                                Service service = new Service(element);

                                // Name and id come from the first service only; an empty array
                                // leaves them unset and the spinner empty.
                                if (i == 0) {
                                    groupService.name = service.group_name;
                                    groupService.groud_id = service.group;
                                }
                                groupService.services.add(service);
                            }

                            // The row is built first so that the stored choice can be applied to
                            // its own spinner below.
                            View itemView = createItemContent(groupService);
                            // The stored choice is looked up by the response key.
                            if (jsonServices.has(key) && jsonServices.getJSONArray(key) != null) {
                                JSONArray serviceIdArr = jsonServices.getJSONArray(key);
                                if (serviceIdArr.length() > 0 ) {
                                    JSONObject element = serviceIdArr.getJSONObject(0);
                                    element.getString("desc");
                                    // Ids are compared as strings; for example, a stored "12"
                                    // matches a service whose id 12 becomes "12" through
                                    // String.valueOf.
                                    String storedId = element.getString("service_id");
                                    for (int j = 0; j < groupService.services.size(); j++) {
                                        if (storedId.equals(String.valueOf(groupService.services.get(j).id))) {
                                            ((Spinner) itemView.findViewById(R.id.item_service_sp_content)).setSelection(j);
                                            // The first matching service wins, and this selection
                                            // then fires the listener that rewrites jsonServices.
                                            break;
                                        }
                                    }
                                }
                            }

                            layout_content.addView(itemView);
                        }
                    }
                }catch (Exception e){}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    private void onSaveServices() {
        // Both callbacks below hide this progress dialog.
        showProgressDialog(true);

        RequestParam requestParam = new RequestParam();
        Iterator<String> iter = jsonServices.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next();
                JSONArray jsonArray = jsonServices.getJSONArray(key);

                // Only the first object of each group's array is sent, matching the one-element
                // arrays the listener writes.
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    Iterator<String> iterator = jsonObject.keys();

                    while (iterator.hasNext()) {
                        String key_ = iterator.next();
                        String value = jsonObject.getString(key_);
                        // For example, group key g1 holding service_id 5 and desc x yields
                        // ShopsService[g1][service_id]=5 and ShopsService[g1][desc]=x.
                        requestParam.put("ShopsService[" + key + "][" + key_ +"]", value);
                    }
                }
            } catch (Exception e) {
            }
        }

        ShopController.instance(getContext()).updateServicesShop(requestParam,
                new IFRawDataCallBack() {
                    @Override
                    public void onJsonDataReturn(JSONObject jsonObject) {
                        showProgressDialog(false);
                        try{
                            // A reply missing either key throws; the catch swallows it and no
                            // dialog is shown.
                            final Boolean success = jsonObject.getBoolean("success");
                            String message = jsonObject.getString("message");
                            AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                            if(builder != null){
                                builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        // The screen closes only after a successful save, once the
                                        // user dismisses the dialog.
                                        if(success){
                                            getActivity().finish();
                                        }
                                    }
                                });

                                builder.show();
                            }
                        }catch (Exception e){}
                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray jsonArray) {

                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        // The failure message is dropped, and fixed error text is shown instead.
                        AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                        if(builder != null){
                            builder.show();
                        }
                    }
                });
    }
}
