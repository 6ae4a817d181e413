/*
 * Shows a form for entering a pick-up address and sends each edit to AddPickAddressV3Presenter,
 * which holds the form state. The form has a name, a phone, an address line, a
 * province/district/third-level/fourth-level selector, two multi-select category popups, a
 * terms-consent child fragment and a map. The presenter answers through the View callbacks:
 * displayAddress, displayFullAddress, moveCamera, showLoadingSearchAddress, showError,
 * updateCurrentPosition and finish. The map is set up 500 ms after setupViews, and it only centres
 * on the user when GPS is on and both location permissions are granted. The save button calls
 * createPickAddress only after consent. finish then either sends a local broadcast and goes back,
 * or reports success to the PickAddressV3Listener set by the host.
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.log.Logger;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.databinding.FragmentAddPickAddressBinding;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.shopbase.callback.IRequestPermissionListener;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil;
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.neworderv3.fragment.pickaddress.adapter.AddPickAddressAdapter;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.gmap.service.model.location.LatLng;

/**
 * Acts as the passive view for AddPickAddressV3Presenter: user input goes to presenter setters,
 * and the presenter drives the UI through the contract methods below.
 */
public class AddPickAddressV3Fragment extends BaseFragmentV2 implements AddPickAddressV3Contract.View{

    /**
     * Assigned in setupViews and used by every handler and lifecycle method below, so none of them
     * may run before setupViews.
     */
    private FragmentAddPickAddressBinding binding;
    /**
     * Created in setupViews; it holds the consent flag, category lists, picked customer and
     * current map position that this view reads back.
     */
    private AddPickAddressV3Presenter mPresenter;
    /**
     * Optional callback set through updatePickAddressListener; finish checks it for null before
     * use.
     */
    private PickAddressV3Listener mListener;

    /**
     * Passed to getInstance as the "from" value; finish sends the account-info broadcast only for
     * this value.
     */
    public static final String FROM_CHAT = "FROM_CHAT";
    public static final String FROM_ORDER = "FROM_ORDER";
    /**
     * Both fine and coarse location are checked and requested together, so either one missing
     * counts as no permission.
     */
    private final String[] GET_LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Created in initMap; checkAccessLocation reads its lm field, so it relies on initMap having
     * already run.
     */
    private MyLocation mMyLocation;

    /**
     * Animated indicator placed on ivLoading by initViews and started or stopped by
     * showLoadingSearchAddress.
     */
    private ProgressDrawable drawable = new ProgressDrawable();
    /**
     * Defaults to FROM_ORDER. setupViews replaces it from the arguments, and Bundle.getString with
     * a default never yields null here, so the equals calls in finish get a non-null value.
     */
    private String from = FROM_ORDER;

    /**
     * Stores the caller's value under the "from" key, the same key setupViews reads back.
     */
    public static AddPickAddressV3Fragment getInstance(String from ) {
        AddPickAddressV3Fragment fragment = new AddPickAddressV3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_pick_address;
    }

    /**
     * Order matters: "from" is read first, the binding exists before any listener touches it, and
     * the presenter exists before initViews and initListener wire callbacks that call it. start
     * runs last, so text the presenter sets comes back through the watchers.
     */
    @Override
    protected void setupViews(View view) {
        if(getArguments() != null) {
            from = getArguments().getString("from", FROM_ORDER);
        }
        binding = DataBindingUtil.bind(view);
        mPresenter = AddPickAddressV3Presenter.newInstance(this);
        initParams();
        initListener();
        initViews();
        // Runs initMap half a second later on the main thread; initMap returns at once if the
        // fragment has no context by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initMap();
            }
        }, 500);
        mPresenter.start();
    }

    private void initViews() {
        addViewCondition();
        binding.ivLoading.setImageDrawable(drawable);
        binding.addressCustomeSelect.setBaseFragment(this);
        binding.addressCustomeSelect.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int type, Address address) {
                // Only types 1, 2, 3, 4 and 444 rebuild the customer from the selector and push it
                // to the presenter; any other type is ignored.
                if (type == 1 || type == 2 || type == 3 || type == 4 || type == 444) {
                    mPresenter.setDataCustomer(getDataCustomer());
                }
            }
        });
    }

    /**
     * Reuses a ConditionCheckFragment already in the container, for example one the child
     * FragmentManager restored. The listener is attached either way, because it is not kept across
     * recreation.
     */
    private void addViewCondition() {
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.viewConditionPickAddress);
        ConditionCheckFragment conditionCheckFragment = existing instanceof ConditionCheckFragment
                ? (ConditionCheckFragment) existing : ConditionCheckFragment.newInstance(true, false);
        conditionCheckFragment.setMListener(agree -> {
            mPresenter.setAgreeCondition(agree);
        });

        // Adding again would put a second copy in the same container, so a reused fragment stops
        // here.
        if (existing instanceof ConditionCheckFragment) return;
        getChildFragmentManager().beginTransaction()
                .add(R.id.viewConditionPickAddress, conditionCheckFragment)
                .commit();
    }

    /**
     * Forwards consent to the terms child fragment; if the container holds no
     * ConditionCheckFragment, nothing happens.
     */
    public void consentTnc(){
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.viewConditionPickAddress);
        if (fragment instanceof ConditionCheckFragment){
            ((ConditionCheckFragment) fragment).consentTnC();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view needs each host lifecycle event passed on; these overrides do that for
        // start, resume, stop, destroy and low memory.
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    /**
     * Builds a new Customer from the selector's current levels, turning each numeric id into a
     * string and id 0 into "". For example, a province with id 79 gives prv_id "79", and an unset
     * district with id 0 gives dsc_id "".
     */
    private Customer getDataCustomer() {
        Customer customer = new Customer();
        customer.prv_id = binding.addressCustomeSelect.getmProvince().id == 0 ? "" : binding.addressCustomeSelect.getmProvince().id + "";
        customer.prv = binding.addressCustomeSelect.getmProvince().name;
        customer.dsc_id = binding.addressCustomeSelect.getmDistrict().id == 0 ? "" : binding.addressCustomeSelect.getmDistrict().id + "";
        customer.dsc = binding.addressCustomeSelect.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";

        Customer dataCustomer = mPresenter.getCustomer();
        // The address line is not in the selector, so it is copied from the presenter's customer
        // when one exists with a non-null add; otherwise the new Customer keeps its default add.
        if (dataCustomer != null && dataCustomer.add != null) {
            customer.add = dataCustomer.add;
        }

        Address address3 = binding.addressCustomeSelect.getmAddress3();
        // The third level's type decides which fields it fills. With -1, the same id and name go
        // into both ward and street. With 1, only ward is set. Any other value sets only street.
        // For example, id 12 with type 1 gives wrd_id "12" and str_id "".
        if (address3.streetWardType == -1) {
            customer.str_id = address3.id == 0 ? "" : address3.id + "";
            customer.wrd_id = address3.id == 0 ? "" : address3.id + "";
            customer.str = address3.name;
            customer.wrd = address3.name;
        } else if (address3.streetWardType == 1) {
            customer.wrd_id = address3.id == 0 ? "" : address3.id + "";
            customer.wrd = address3.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = address3.id == 0 ? "" : address3.id + "";
            customer.str = address3.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }

        // The fourth selector level maps to the hml fields with the same 0-to-empty-string rule.
        customer.hml_id = binding.addressCustomeSelect.getmAddress4().id == 0 ? "" : binding.addressCustomeSelect.getmAddress4().id + "";
        customer.hml = binding.addressCustomeSelect.getmAddress4().name;

        return customer;
    }

    private void initParams() {
        getArguments();
    }


    private void initListener() {
        binding.tvAccessLocation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // SingleClickListener is used on every tap target here so that a rapid double tap
                // does not fire the action twice.
                checkAccessLocation();
            }
        });
        binding.tvUpdate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saving needs the consent flag reported by the terms child fragment; without it
                // only an error popup is shown.
                if (mPresenter.getAgreeCondition()) {
                    mPresenter.createPickAddress();
                } else {
                    DialogUtils.showErrorPopup(getContext(),getString(R.string.mess_err_tnc));
                }
            }
        });
        binding.tvNganhHangValue.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPopupNganhHang();
            }
        });
        binding.tvVanChuyenValue.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPopupVanChuyen();
            }
        });
        binding.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // When this fragment is hosted inside a DialogFragment, back dismisses that dialog
                // instead of changing the activity's back stack.
                if (getParentFragment() instanceof DialogFragment){
                    ((DialogFragment) getParentFragment()).dismiss();
                }else {
                    onBack();
                }

            }
        });

        // region PickFirstAddress
        binding.clearPickFirstAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing the text fires afterTextChanged, which sends "" to the presenter and
                // hides this clear icon.
                binding.etPickFirstAddress.setText("");
            }
        });
        binding.etPickFirstAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds text.
                binding.clearPickFirstAddress.setVisibility(hasFocus && !TextUtils.isEmpty(binding.etPickFirstAddress.getText()) ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPickFirstAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including setText from displayFullAddress and clearing to
                // "", so the presenter receives each intermediate string of the address line.
                mPresenter.getAddressDetail(s.toString());
                binding.clearPickFirstAddress.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // endregion

        // region PickName
        binding.clearPickName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Like the address field, clearing fires the watcher, which sends "" to
                // setPickName.
                binding.etPickName.setText("");
            }
        });
        binding.etPickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule as the address field: the clear icon shows only when focused and
                // non-empty.
                binding.clearPickName.setVisibility(hasFocus && !TextUtils.isEmpty(binding.etPickName.getText()) ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter gets the whole current name after each edit, not a delta.
                mPresenter.setPickName(s.toString());
                binding.clearPickName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // endregion

        // region PickPhone
        binding.clearPickPhone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing fires the watcher, which sends "" to setPickPhone.
                binding.etPickPhone.setText("");
            }
        });
        binding.etPickPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule as the other fields: the clear icon shows only when focused and
                // non-empty.
                binding.clearPickPhone.setVisibility(hasFocus && !TextUtils.isEmpty(binding.etPickPhone.getText()) ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPickPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter gets the whole current phone text after each edit.
                mPresenter.setPickPhone(s.toString());
                binding.clearPickPhone.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // endregion
    }

    /**
     * Pops one entry from the activity's back stack when there is one; otherwise it finishes the
     * activity. It does nothing when the activity is no longer valid.
     */
    private void onBack() {
        if (!ContextUtils.isValidContext(getActivity())) return;

        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Built on the first open of the showPopupVanChuyen popup and reused afterwards, so its
     * adapter and list stay the same across openings.
     */
    EasyDialog easyDialogCategoryTransport;

    /**
     * Returns without showing anything while the presenter's transport list is empty or the
     * context is invalid.
     */
    private void showPopupVanChuyen() {

        if (mPresenter.getCategoryTransportObjs().isEmpty()) {
            return;
        }
        if (!ContextUtils.isValidContext(getContext())) return;
        if (easyDialogCategoryTransport == null) {

            // EasyDialog gravity: GRAVITY_BOTTOM when the anchor sits in the top part of the screen, otherwise GRAVITY_TOP
            int top = GenerateUtils.isPositionOnTop(binding.tvVanChuyenValue) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

            // Inflated without a parent because EasyDialog hosts the view, not this fragment's
            // layout.
            View view = getLayoutInflater().inflate(R.layout.pop_select_pick_address_v2, null, false);
            RecyclerViewMaxHeight rvCategories = view.findViewById(R.id.rvListPick);
            // The transport list uses a 250 height cap, while the showPopupNganhHang list uses
            // 300.
            rvCategories.setHeight(250);
            RecyclerUtils.setupVerticalRecyclerView(getContext(), rvCategories, true);

            // Bound to the presenter's own list object; the dismiss handler rereads that same list
            // and checks each item's isSelected.
            AddPickAddressAdapter addPickAddressAdapter = new AddPickAddressAdapter(mPresenter.getCategoryTransportObjs(), false);
            rvCategories.setAdapter(addPickAddressAdapter);

            easyDialogCategoryTransport = new EasyDialog(getContext())
                    .setLayout(view)
                    .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                    .setLocationByAttachedView(binding.tvVanChuyenValue)
                    .setGravity(top)
                    .setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                    .setOnEasyDialogDismissed(() -> {
                        // Rebuilds the label and the selection from scratch on every dismiss,
                        // keeping list order. For example, items A (selected), B and C (selected)
                        // give the text "A, C" and the list [A, C]; with nothing selected the text
                        // is "" and the list is empty.
                        List<CategoriesObj> responseObjs = mPresenter.getCategoryTransportObjs();

                        List<CategoriesObj> categorySelected = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (CategoriesObj categoryObj : responseObjs) {
                            if (categoryObj.isSelected()) {
                                // The separator goes in only once the builder already has a name,
                                // so there is no leading comma.
                                if (!TextUtils.isEmpty(stringBuilder)) {
                                    stringBuilder.append(", ");
                                }
                                stringBuilder.append(categoryObj.getName());
                                categorySelected.add(categoryObj);
                            }
                        }
                        binding.tvVanChuyenValue.setText(stringBuilder.toString());
                        // The presenter's transport selection is replaced with this list, not
                        // merged into the old one.
                        mPresenter.setCategoryTransportSelected(categorySelected);

                    });

            easyDialogCategoryTransport.show();

        } else {
            // Later opens just show the cached dialog again; it keeps its first anchor position
            // and gravity.
            easyDialogCategoryTransport.show();
        }

    }

    /**
     * Cached like easyDialogCategoryTransport, but for the tvNganhHangValue popup.
     */
    EasyDialog easyDialogCategory;

    /**
     * Same flow as showPopupVanChuyen over getCategoryObjs: skipped when the list is empty, built
     * once, then reshown.
     */
    private void showPopupNganhHang() {

        if (mPresenter.getCategoryObjs().isEmpty()) {
            return;
        }

        if (!ContextUtils.isValidContext(getContext())) return;
        if (easyDialogCategory == null) {

            // EasyDialog gravity: GRAVITY_BOTTOM when the anchor sits in the top part of the screen, otherwise GRAVITY_TOP
            int top = GenerateUtils.isPositionOnTop(binding.tvNganhHangValue) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

            View view = getLayoutInflater().inflate(R.layout.pop_select_pick_address_v2, null, false);
            RecyclerViewMaxHeight rvCategories = view.findViewById(R.id.rvListPick);
            rvCategories.setHeight(300);
            RecyclerUtils.setupVerticalRecyclerView(getContext(), rvCategories, true);

            // Passes true as the adapter's second argument where the transport popup passes false.
            AddPickAddressAdapter addPickAddressAdapter = new AddPickAddressAdapter(mPresenter.getCategoryObjs(), true);
            rvCategories.setAdapter(addPickAddressAdapter);

            easyDialogCategory = new EasyDialog(getContext())
                    .setLayout(view)
                    .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                    .setLocationByAttachedView(binding.tvNganhHangValue)
                    .setGravity(top)
                    .setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                    .setOnEasyDialogDismissed(() -> {
                        // Same join as the transport handler: selected names in list order,
                        // separated by ", ", with the matching items sent to setCategorySelected.
                        List<CategoriesObj> categoryObjs = mPresenter.getCategoryObjs();

                        List<CategoriesObj> categorySelected = new ArrayList<>();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (CategoriesObj categoryObj : categoryObjs) {
                            if (categoryObj.isSelected()) {
                                if (!TextUtils.isEmpty(stringBuilder)) {
                                    stringBuilder.append(", ");
                                }
                                stringBuilder.append(categoryObj.getName());
                                categorySelected.add(categoryObj);
                            }
                        }
                        binding.tvNganhHangValue.setText(stringBuilder.toString());
                        mPresenter.setCategorySelected(categorySelected);

                    });

            easyDialogCategory.show();

        } else {
            easyDialogCategory.show();
        }
    }

    @Override
    public void displayAddress(Customer customer) {
        // Fills only the province-to-fourth-level selector; the text fields are left alone.
        binding.addressCustomeSelect.parseCustomer(customer);
    }

    @Override
    public void displayFullAddress(Customer customer) {
        displayAddress(customer);
        // Each setText fires that field's watcher, so the presenter gets these values back and
        // getAddressDetail is called with the address line.
        binding.etPickFirstAddress.setText(customer.add);
        binding.etPickName.setText(customer.name);
        binding.etPickPhone.setText(customer.tel);
    }

    @Override
    public void moveCamera(LocationSearchObj searchObj) {
        // Wraps the single point in a list because animateCameraPadding frames a set of points;
        // the padding is 0.
        LatLng latLng = new LatLng(searchObj.getLat(), searchObj.getLng());
        ArrayList<LatLng> list = new ArrayList<>();
        list.add(latLng);
        binding.mapView.animateCameraPadding(list, 0);
    }

    @Override
    public void showLoadingSearchAddress(boolean isLoading) {
        // The spinner animation runs only while visible and is stopped when hidden.
        if(isLoading) {
            binding.ivLoading.setVisibility(View.VISIBLE);
            drawable.start();
        }else {
            binding.ivLoading.setVisibility(View.GONE);
            drawable.stop();
        }
    }

    /**
     * Returns early when the delayed call finds no context. When GPS is off or either permission
     * is missing, it schedules checkAccessLocation another 500 ms later and shows the blur overlay
     * in place of the location icon and button. loadMap runs in both cases.
     */
    private void initMap() {
        if(getContext() == null) return;
        mMyLocation = new MyLocation(getContext());

        binding.viewHide.setVisibility(View.GONE);
        binding.btnLocationCurrent.setVisibility(View.VISIBLE);

        boolean isEnableGPS = mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean hasLocationPermission = PermissionUtil.hasPermissions(getContext(), GET_LOCATION_PERMISSIONS);

        if((!isEnableGPS || !hasLocationPermission)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAccessLocation();
                }
            }, 500);

            binding.rlBlur.setVisibility(View.VISIBLE);
            binding.iconLocation.setVisibility(View.GONE);
            binding.btnLocationCurrent.setVisibility(View.GONE);
        }else {
            binding.rlBlur.setVisibility(View.GONE);
            binding.iconLocation.setVisibility(View.VISIBLE);
            binding.btnLocationCurrent.setVisibility(View.VISIBLE);
        }
        loadMap();
    }

    /**
     * The compass is turned off before the context check, so that happens even when the rest is
     * skipped.
     */
    private void loadMap() {
        binding.mapView.toggleCompass(false);
        if (!Utils.isValidContextForExecute(getContext())) {
            return;
        }
        // Both permissions must already be granted; otherwise the map loads without the location
        // plugin or a recorded position.
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.mapView.enableLocationPlugin(true);
            binding.mapView.getMyLocation(value -> {
                if (value != null) {
                    // Zoom 16 is used both here and in getCurrentLocation; a null location leaves
                    // the camera where it is.
                    binding.mapView.animateCameraZoom(value, 16d);
                }
                return null;
            });
            // Seeds the presenter with the camera centre at load time; updateCurrentPosition reads
            // it again just before submitting.
            binding.mapView.getCameraPosition(value -> {
                mPresenter.setCurrentPosition(value.getLatitude(), value.getLongitude());
                return null;
            });
        }
    }

    /**
     * With GPS off it only shows the settings prompt and does not ask for permissions. Only
     * requestComplete continues to the location load; the denied callbacks do nothing.
     */
    private void checkAccessLocation() {
        boolean isEnableGPS = mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isEnableGPS) {
            onGPS();
        } else {
            PermissionUtil.requestPermission(getActivity(), GET_LOCATION_PERMISSIONS, new IRequestPermissionListener() {
                @Override
                public void requestComplete() {
                    loadLocationAndData();
                }

                @Override
                public void requestDenied() {}

                @Override
                public void requestForeverDenied() {}
            });
        }
    }

    private void loadLocationAndData() {
        getCurrentLocation();
    }

    /**
     * Repeats the permission check, so it does nothing unless both are granted. When they are, it
     * clears the blur overlay and centres the map twice: once from the map's own location and once
     * from the fused provider's last fix.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentLocation() {
        if (!Utils.isValidContextForExecute(getContext())) {
            Logger.e("GPS_PROVIDER isValidContextForExecute");
            return;
        }

        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.rlBlur.setVisibility(View.GONE);
            binding.iconLocation.setVisibility(View.VISIBLE);
            binding.btnLocationCurrent.setVisibility(View.VISIBLE);

            binding.mapView.enableLocationPlugin(true);
            binding.mapView.getMyLocation(value -> {
                if (value != null) {
                    binding.mapView.animateCameraZoom(value, 16d);
                }
                return null;
            });

            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // Scoping the listener to the activity makes the Task API remove it when that activity
            // stops. getLastLocation can return a null fix, which is why it is checked before
            // moving the camera.
            fusedLocationClient.getLastLocation().addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful()) {
                        Location location = task.getResult();
                        if (location != null) {
                            LatLng lng = new LatLng(location.getLatitude(), location.getLongitude());
                            binding.mapView.animateCameraZoom(lng, 16d);
                        }
                    }
                }
            });
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches the created state; it launches the system location settings.
     */
    ActivityResultLauncher<Intent> mStartSetting = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });

    /**
     * Shows a dialog that cannot be cancelled by tapping outside. The positive button opens the
     * location source settings through mStartSetting; the negative button just closes the dialog.
     */
    private void onGPS() {
        if(!ContextUtils.isValidContext(getContext())) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ")
                .setCancelable(false)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        mStartSetting.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void finish() {
        if(!ContextUtils.isValidContext(getActivity())) return;

        // Only FROM_CHAT sends the local account-info broadcast, with id "1", status true and a
        // title string.
        if(from.equals(FROM_CHAT)) {
            // update thong tin tai khoan
            Intent intent = new Intent("ACTION_UPDATE_ACCOUNT_INFO");
            intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "1");
            intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true);
            intent.putExtra("EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO", "Đã cập nhật");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        }

        // For FROM_CHAT when isMoShop is true, the screen navigates back and the listener is not
        // called. Every other case reports success to the listener if one is set.
        if(SharedPrefGChat.isMoShop() &&  from.equals(FROM_CHAT)) {
            onBack();
            return;
        }else {
            if (mListener != null) {
                mListener.onPickAddressV3(true);
            }
        }
    }

    /**
     * Marks the field for the given invalid type by turning its hint red; an ADDRESS error also
     * marks all four selector levels. A hint shows only while its field is empty, and unmatched
     * types change nothing.
     */
    @Override
    public void showError(AddPickAddressV3Presenter.InValidType inValidType) {
        if(!ContextUtils.isValidContext(getContext())) return;

        if(inValidType == AddPickAddressV3Presenter.InValidType.TEL) {
            binding.etPickPhone.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }else if(inValidType == AddPickAddressV3Presenter.InValidType.NAME) {
            binding.etPickName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }else if(inValidType == AddPickAddressV3Presenter.InValidType.ADDRESS) {
            binding.etPickFirstAddress.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            binding.addressCustomeSelect.setErrorProvince(true);
            binding.addressCustomeSelect.setErrorDistrict(true);
            binding.addressCustomeSelect.setErrorAddress3(true);
            binding.addressCustomeSelect.setErrorAddress4(true);
        }else if(inValidType == AddPickAddressV3Presenter.InValidType.CATEGORY) {
            binding.tvNganhHangValue.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }else if(inValidType ==AddPickAddressV3Presenter.InValidType.TRANSPORT) {
            binding.tvVanChuyenValue.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }

    /**
     * Reads the camera centre asynchronously, then stores it before calling callAddPickAddress, so
     * the submission uses the map position at that moment and not the one from load time.
     */
    @Override
    public void updateCurrentPosition() {
        binding.mapView.getCameraPosition(value -> {
            mPresenter.setCurrentPosition(value.getLatitude(), value.getLongitude());
            mPresenter.callAddPickAddress();
            return null;
        });
    }

    /**
     * Replaces any earlier listener; passing null means finish notifies no one.
     */
    public void updatePickAddressListener(PickAddressV3Listener mListener) {
        this.mListener = mListener;
    }

}
