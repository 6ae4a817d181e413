/*
 * Lets the user choose three return service options for a shop and save them to the server. Setup
 * first shows the currently selected options taken from the activity intent, then loads the full
 * option lists through ShopInfoController into three spinners whose positions line up with
 * listData indices 0, 1 and 2. Each spinner is opened from its matching choose-layout, and picking
 * an entry updates that layout's title and stores the entry's id. Saving sends the three ids, and
 * after a successful save, leaving the screen returns RESULT_OK to the caller.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Objects.ShopServiceArray;
import vn.obtenia.ghtk_pro.Objects.ShopServiceInfo;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.EditInforServiceFragmentBinding;

public class EditInforServiceFragment extends BaseFragment {


    private EditInforServiceFragmentBinding binding;

    /**
     * Shared by all three spinners. Selection callbacks are ignored until the user taps any
     * choose-layout, so a spinner's automatic initial selection doesn't overwrite the title and id
     * taken from the intent.
     */
    boolean isFirstCreate = true;
    /**
     * Descriptions shown by the first spinner, filled by initData in the same order as
     * listData.get(0), so one spinner position indexes both lists.
     */
    private ArrayList<String> return1 = new ArrayList<>();
    private ArrayAdapter<String> insideProvinceAdapter;
    private ArrayAdapter<String> insideAreaAdapter;
    private ArrayAdapter<String> throughtAreaAdapter;
    /**
     * Descriptions for the second spinner, kept in step with listData.get(1); return3 does the
     * same for listData.get(2).
     */
    private ArrayList<String> return2 = new ArrayList<>();
    private ArrayList<String> return3 = new ArrayList<>();
    private ArrayList<ArrayList<ShopServiceInfo>> listData = new ArrayList<>();
    private ArrayList<ShopServiceArray> currentShopServiceArray = new ArrayList<>();
    /**
     * Service ids sent by doSaveService; set from the intent during setup and replaced by spinner
     * selections afterwards.
     */
    private String idReturn1;
    private String idReturn2;
    private String idReturn3;
    /**
     * Set only after a successful save, so backAndReload reports RESULT_OK.
     */
    private boolean isReload = false;

    @Override
    protected void setupViews(View rootView) {
        binding = EditInforServiceFragmentBinding.bind(rootView);

        // Any exception during setup is caught and printed, so setup stops at the failing step
        // without closing the screen.
        try {
            binding.saveBtn.setOnClickListener(view -> {
                doSaveService();
            });

            // Both header icons leave the screen the same way.
            binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
                @Override
                public void onLeftIconClick() {
                    backAndReload();
                }

                @Override
                public void onRightIconClick() {
                    backAndReload();
                }
            });

            // The spinners and adapters must exist before initData, because its callback notifies
            // these adapters.
            setUpSpin();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpSpin() {
        // The choose-layout is the visible control. Tapping it enables selection handling and
        // opens the spinner's dropdown via performClick.
        binding.returnInternalProvinceLayout.setGhtkChooseInforListener(() -> {
            isFirstCreate = false;
            binding.returnInternalProvinceSpin.performClick();
        });
        insideProvinceAdapter
                = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, return1);
        binding.returnInternalProvinceSpin.setAdapter(insideProvinceAdapter);

        binding.returnInternalProvinceSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String item = return1.get(position);
                    binding.returnInternalProvinceLayout.setTitle(item);
                    // The position indexes listData.get(0), the same order in which return1 was
                    // filled.
                    idReturn1 = listData.get(0).get(position).id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        binding.returnInternalDomainLayout.setGhtkChooseInforListener(() -> {
            isFirstCreate = false;
            binding.returnInternalDomainSpin.performClick();
        });
        insideAreaAdapter
                = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, return2);
        binding.returnInternalDomainSpin.setAdapter(insideAreaAdapter);

        binding.returnInternalDomainSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String item = return2.get(position);
                    binding.returnInternalDomainLayout.setTitle(item);
                    // Same position mapping as the first spinner, here against listData.get(1).
                    idReturn2 = listData.get(1).get(position).id;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        binding.returnMultiDomainLayout.setGhtkChooseInforListener(() -> {
            isFirstCreate = false;
            binding.returnMultiDomainSpin.performClick();
        });
        throughtAreaAdapter
                = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, return3);
        binding.returnMultiDomainSpin.setAdapter(throughtAreaAdapter);

        binding.returnMultiDomainSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFirstCreate) {
                    String item = return3.get(position);
                    binding.returnMultiDomainLayout.setTitle(item);
                    // Same position mapping, here against listData.get(2).
                    idReturn3 = listData.get(2).get(position).id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // Preselected options come from the launching intent. The first service of each entry
        // picks, by typeReturn 1, 2 or 3, which section's title and id it fills. Other typeReturn
        // values are ignored, and a later entry with the same type overwrites an earlier one.
        if (getActivity().getIntent() != null) {
            currentShopServiceArray.addAll(getActivity().getIntent().getParcelableArrayListExtra("shop_service_array_key"));
            for (ShopServiceArray shopServiceArray : currentShopServiceArray) {
                // Entries with no services list, an empty one or a null first service are skipped.
                if (shopServiceArray.shopServices == null || shopServiceArray.shopServices.isEmpty()
                        || shopServiceArray.shopServices.get(0) == null) {
                    continue;
                }
                switch (shopServiceArray.shopServices.get(0).typeReturn) {
                    case 1: {
                        if (shopServiceArray.shopServices.get(0) != null) {
                            binding.returnInternalProvinceLayout.setTitle(shopServiceArray.shopServices.get(0).desc);
                            // Intent entries supply service_id, while spinner entries supply id;
                            // both end up in the same idReturn field.
                            idReturn1 = shopServiceArray.shopServices.get(0).service_id;
                        }
                        break;
                    }
                    case 2: {
                        if (shopServiceArray.shopServices.get(0) != null) {
                            binding.returnInternalDomainLayout.setTitle(shopServiceArray.shopServices.get(0).desc);
                            idReturn2 = shopServiceArray.shopServices.get(0).service_id;
                        }
                        break;
                    }
                    case 3: {
                        if (shopServiceArray.shopServices.get(0) != null) {
                            binding.returnMultiDomainLayout.setTitle(shopServiceArray.shopServices.get(0).desc);
                            idReturn3 = shopServiceArray.shopServices.get(0).service_id;
                        }
                        break;
                    }
                }
            }
        }
    }

    private void doSaveService() {
        // The progress indicator stays up until a callback arrives; both callbacks hide it and
        // show the returned message.
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        // An id that was neither set from the intent nor selected is passed to addParam as null.
        requestParam.addParam("ShopsService[return1][service_id]", idReturn1);
        requestParam.addParam("ShopsService[return2][service_id]", idReturn2);
        requestParam.addParam("ShopsService[return3][service_id]", idReturn3);
        ShopInfoController.instance(getContext()).updateShopServices(requestParam, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String result) {
                showProgressDialog(false);
                isReload = true;
                showDialogMessage(result);
            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                showDialogMessage(error);
            }
        });
    }

    private void backAndReload() {
        // The activity's own intent is returned as result data only after a successful save;
        // otherwise no result is set here before finishing.
        if (isReload) {
            Intent intent = getActivity().getIntent();
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.edit_infor_service_fragment;
    }

    private void initData() {
        showProgressDialog(true);
        // The list callback expects at least three inner lists, one per spinner, in the order
        // return1, return2, return3.
        ShopInfoController.instance(getContext()).getShopService(new IFCallBackController<ArrayList<ShopServiceInfo>>() {
            @Override
            public void onDataReturn(ArrayList<ShopServiceInfo> data) {

            }

            @Override
            public void onDataReturnList(ArrayList<ArrayList<ShopServiceInfo>> lstData) {
                showProgressDialog(false);
                // New entries are appended to the lists the adapters already wrap, and the
                // adapters are then notified so the dropdowns show them.
                listData.addAll(lstData);
                for (ShopServiceInfo item : lstData.get(0)) {
                    return1.add(item.desc);
                }

                for (ShopServiceInfo item : lstData.get(1)) {
                    return2.add(item.desc);
                }

                for (ShopServiceInfo item : lstData.get(2)) {
                    return3.add(item.desc);
                }

                insideAreaAdapter.notifyDataSetChanged();
                insideProvinceAdapter.notifyDataSetChanged();
                throughtAreaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                showDialogMessage(error);
            }
        });
    }
}
