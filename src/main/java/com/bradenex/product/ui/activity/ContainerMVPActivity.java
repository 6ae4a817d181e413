/*
 * Hosts one first screen chosen by the FROM extra of the launching intent, building the matching
 * presenter and returning its fragment. Bill, warehouse, product, time and filter data arrive as
 * JSON strings and are parsed with Gson before being handed to the presenters. initLayout creates
 * a local broadcast receiver that onResume registers and onStop unregisters, so the package
 * details dialog can be shown on request while the screen is in the foreground. A touch outside a
 * widened area around a focused EditText drops focus and hides the keyboard, and back closes the
 * activity.
 */
package com.bradenex.product.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.ui.circulationbills.CirculationBillsPresenter;
import com.bradenex.product.ui.circulationbills.detail.CirculationBillDetailPresenter;
import com.bradenex.product.ui.exportproduct.CreateExportCirculationBillPresenter;
import com.bradenex.product.ui.importproduct.add.ImportPresenter;
import com.bradenex.product.utils.UtilsFragment;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.filter.FilterDashboardModel;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class ContainerMVPActivity extends ContainerActivity {

    /**
     * Intent extra keys: BILL, WAREHOUSE, PRODUCT, SELECT_TIME_BUNDLE and FILTER_DASHBOARD_BUNDLE
     * carry JSON strings, FROM carries a CLASSNAME value, and CIRCULATION_BILL_BUNDLE carries a
     * plain type string.
     */
    public static final String BILL_BUNDLE = "BILL";
    public static final String FROM_BUNDLE = "FROM";
    public static final String SELECT_TIME_BUNDLE = "SELECT_TIME_BUNDLE";
    public static final String FILTER_DASHBOARD_BUNDLE = "FILTER_DASHBOARD_BUNDLE";
    public static final String PRODUCT_BUNDLE = "PRODUCT";
    public static final String WAREHOUSE_BUNDLE = "WAREHOUSE";
    public static final String CIRCULATION_BILL_BUNDLE = "CIRCULATION_BILL_BUNDLE";
    /**
     * Created in initLayout, so it stays null until then; onResume checks for that before
     * registering.
     */
    private BroadcastReceiver mRefreshReceiver;

    /**
     * Launch sources read from FROM_BUNDLE; EDIT_PRODUCT has no branch in onCreateFirstFragment,
     * so it yields a null first fragment.
     */
    public enum CLASSNAME {
        BILL_DETAIL,
        BILL_HOME_DETAIL,
        CIRCULATION_BILL,
        EXPORT_PRODUCT,
        IMPORT_PRODUCT,
        BILL_INPUT,
        EDIT_PRODUCT;
    }

    /**
     * Shared action filter, filled in initLayout and reused on every registration in onResume.
     */
    IntentFilter filter = new IntentFilter();

    @Override
    public void initLayout() {
        super.initLayout();

        filter.addAction("ACTION_SHOW_POPUP_DETAILS_ORDER");

        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only when UtilsFragment currently holds a package details fragment;
                // otherwise the broadcast is ignored.
                if (intent.getAction().equals("ACTION_SHOW_POPUP_DETAILS_ORDER")) {
                    if (UtilsFragment.getFragmentPackageDetails() != null) {
                        showDialogFragment(UtilsFragment.getFragmentPackageDetails());
                    }
                }
            }
        };
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // A missing or unrecognised FROM value falls through every branch and ends at the null
        // return.
        CLASSNAME source = (CLASSNAME) getIntent().getSerializableExtra(ContainerMVPActivity.FROM_BUNDLE);
        if (source == CLASSNAME.BILL_DETAIL || source == CLASSNAME.BILL_HOME_DETAIL) {
            String data = getIntent().getStringExtra(BILL_BUNDLE);
            // For the two bill sources, an empty BILL string also leads to the null return below.
            if (!StringUtils.isEmpty(data)) {
                BillCirculationProductsDTO billCirculationProductsDTO = new Gson().fromJson(data, BillCirculationProductsDTO.class);
                // The home variant passes type 101 and the plain detail passes -1; the parsed bill
                // is given as preview data.
                CirculationBillDetailPresenter presenter = new CirculationBillDetailPresenter(this).setType(source == CLASSNAME.BILL_HOME_DETAIL ? 101 : -1).setDataPreview(billCirculationProductsDTO);
                return (ViewFragment) presenter.getFragment();
            }
        } else if (source == CLASSNAME.BILL_INPUT) {
            String whData = getIntent().getStringExtra(WAREHOUSE_BUNDLE);
            List<HubModel> lstWh = new ArrayList<>();
            ArrayList<WareHouseDTO> lstWhDto = new ArrayList<>();
            // Without warehouse JSON the presenter gets an empty list; otherwise each parsed
            // HubModel is wrapped in a WareHouseDTO.
            if (!StringUtils.isEmpty(whData)) {
                lstWh = new Gson().fromJson(whData, new TypeToken<List<HubModel>>() {
                }.getType());
                for (HubModel whModel : lstWh) {
                    WareHouseDTO whDto = new WareHouseDTO(whModel);
                    lstWhDto.add(whDto);
                }
            }
            // Defaults to an empty ProductV2 when no PRODUCT JSON was sent.
            ProductV2 productInput = new ProductV2();
            String product = getIntent().getStringExtra(PRODUCT_BUNDLE);
            if (!StringUtils.isEmpty(product)) {
                ProductModel productModel = new Gson().fromJson(product, ProductModel.class);
                productInput = getProductV2(productModel);
            }
            ImportPresenter importPresenter = new ImportPresenter(this).setProduct(productInput).setListWareHouse(lstWhDto).setType(11);
            // The back callback is empty, so nothing happens here when the import screen reports a
            // back.
            importPresenter.setOnBackListener(new ImportPresenter.onBackListener() {
                @Override
                public void onBack(boolean isBackWithUp) {

                }
            });
            return (ViewFragment) importPresenter.getFragment();
        } else if (source == CLASSNAME.CIRCULATION_BILL) {
            CirculationBillsPresenter presenter = new CirculationBillsPresenter(this);
            String selectTime = getIntent().getStringExtra(ContainerMVPActivity.SELECT_TIME_BUNDLE);
            if (!StringUtils.isEmpty(selectTime)) {
                SelectTimeModel selectTimeModel = new Gson().fromJson(selectTime, SelectTimeModel.class);
                presenter.setSelectedTime(selectTimeModel);
            }
            String filter = getIntent().getStringExtra(ContainerMVPActivity.FILTER_DASHBOARD_BUNDLE);
            if (!StringUtils.isEmpty(filter)) {
                FilterDashboardModel dashboardModel = new Gson().fromJson(filter, FilterDashboardModel.class);
                // toInt falls back to 0 when pickAddressId is null or not a number: "12" gives 12,
                // but "abc" gives 0.
                presenter.setIdWareHouse(NumberUtils.toInt(dashboardModel.getPickAddressId(), 0));
                presenter.setFromTime(dashboardModel.getFromTime());
                presenter.setToTime(dashboardModel.getToTime());
            }
            // Passed as is, which is null when the extra is absent.
            String type = getIntent().getStringExtra(ContainerMVPActivity.CIRCULATION_BILL_BUNDLE);
            presenter.setType(type);
            return (ViewFragment) presenter.getFragment();
        } else if (source == CLASSNAME.EXPORT_PRODUCT) {
            CreateExportCirculationBillPresenter createExportCirculationBillPresenter = new CreateExportCirculationBillPresenter(
                    this);
            return (ViewFragment) createExportCirculationBillPresenter.getFragment();
        } else if (source == CLASSNAME.IMPORT_PRODUCT) {
            // Starts the import flow with no product, warehouses or type set.
            return (ViewFragment) new ImportPresenter(this).getFragment();
        }
        return null;
    }

    /**
     * Copies only the id, name, code and total available stock; other ProductModel fields are
     * dropped.
     */
    private ProductV2 getProductV2(ProductModel productModel) {
        ProductV2 product = new ProductV2();
        product.setProduct_id(productModel.getId());
        product.setFull_name(productModel.getName());
        product.setCode(productModel.getCode());
        product.setTotal_available(productModel.getTotalAvailable());
        return product;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only finger-down is checked, so moves and lifts pass straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // The focused field's on-screen rect is widened 500 px to the right and 200 px up
                // and down, with the left edge unchanged. For example, 0,300 to 400,400 becomes
                // 0,100 to 900,600. A tap at (100,650) then clears focus and hides the keyboard,
                // while a tap at (800,150) keeps it.
                v.getGlobalVisibleRect(outRect);
                outRect.right = outRect.right + 500;
                outRect.top = outRect.top - 200;
                outRect.bottom = outRect.bottom + 200;
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target view.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Closes the activity outright rather than using the default back handling.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so broadcasts are handled only between resume
        // and stop.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRefreshReceiver != null && filter != null) {
            // Unregistering first keeps repeated resumes from adding the same receiver twice.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);
            LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver,
                    filter);
        }
    }
}
