/*
 * Backs the order-creation list, one PackageItemModel per row, on top of GBaseOrderAdapter. Each
 * row inflates item_create_order_new_v3 into an OrderVH that holds this adapter, so holders can
 * reach the listener, fragment and location through the getters. Beyond display, the adapter
 * validates every order and runs a weight check over the items. It also stores shared state: the
 * expanded position, a weak fragment reference, a location and the order type passed to each
 * validation.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.Manifest;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.adapter.holder.OrderVH;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnActionOrderListener;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ListOrderAdapter extends GBaseOrderAdapter<PackageItemModel> {
    /**
     * Passed as the second argument of every isValidOrder call in validAddOrder.
     */
    public int type;
    private OnActionOrderListener onActionOrderListener;
    private MyLocation mMyLocation;

    public String[] GET_LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Weak, so the adapter does not keep the fragment alive. The reference is null until
     * setBaseFragment runs, and its referent can be null after the fragment is collected.
     */
    private WeakReference<Fragment> baseFragment;


    public enum PAYLOADS {
        UPDATE_POST_OFFICE,
        UPDATE_VIEW_CUSTOMER,
        UPDATE_ORDER_ITEM,
        UPDATE_TRANSPORT_TYPE,
        UPDATE_PICK_ADDRESS,
        UPDATE_POST_OFFICE_PICK,
        UPDATE_EXPAND_VIEW,
        SHOW_LOADING_XFAST,
        HIDE_LOADING_XFAST,
        SHOW_LOADING_XFAST_2H,
        HIDE_LOADING_XFAST_2H,
        SHOW_LOADING_XFAST_POINT,
        HIDE_LOADING_XFAST_POINT,
        UPDATE_PICK_TIME,
        UPDATE_DELIVER_TIME,
        UPDATE_TOTAL_WEIGHT,
        UPDATE_TOTAL_WEIGHT_FEE,
        UPDATE_PICK_OPTION,
        UPDATE_DATA_PICK_TIME,
        UPDATE_DATA_DELIVER_TIME,
        UPDATE_IMAGE_ORDER,
        UPDATE_NOTE_ORDER,
        UPDATE_IMAGE_TAG_HIGH_VALUE,
        UPDATE_HIDE_SEARCH_LOADING_PRODUCT,
        UPDATE_POST_OFFICE_DELIVER,
        UPDATE_POST_OFFICE_SPECIAL_BBS,
        UPDATE_ONLY_PICK_MONEY_FOR_DATE,
        UPDATE_COLLAPSE_VIEW_ANIMATION,
        UPDATE_SHOW_ERROR,
        UPDATE_PHU_PHI,
        UPDATE_PHU_PHI_3PL,
        UPDATE_PHI_SHIP,
        UPDATE_PHI_SHIP_3PL,
        UPDATE_SHIP_COUPON,
        UPDATE_SHOWLOADING_SHIP,
        UPDATE_LOCATION,
        UPDATE_KHACH_PAY_SHIP,
        UPDATE_ONLY_XFAST_UI,
        UPDATE_CATEGORY,
        FILL_SELECTED_PRODUCT,
        FILL_SETTING_PRODUCT,
        UPDATE_SHOW_HINT_6H,
        UPDATE_COD_INFO,
        SHOW_XFAST_DIALOG,

        SHOW_LOADING_XFAST_REAL, HIDE_LOADING_XFAST_REAL, SHOW_LOADING_XFAST_2H_REAL, HIDE_LOADING_XFAST_2H_REAL, UPDATE_REFRESH_ORDER_ITEM, UPDATE_TAG_V3,

        UPDATE_XFAST_LINK_POINT, UPDATE_BATCH_ID_XFAST_POINT, UPDATE_SHIP_XFAST_POINT, ADD_CUSTOMER_XFAST_POINT
    }

    /**
     * Starts at 0, and within this class changes only through setPositionExpanded.
     */
    private int positionExpanded = 0;


    public ListOrderAdapter(List<PackageItemModel> objects) {
        super();
        // Keeps the caller's list itself, so later edits to that list show up in mData.
        mData = objects;
    }

    /**
     * Checks items in list order and returns the first non-empty error. For example, with errors
     * null, "", "X", "Y" it returns "X". It returns null if every item passes or the list is
     * empty.
     */
    public String validAddOrder() {
        for (PackageItemModel orderItem : mData) {
            String error = orderItem.isValidOrder(true, type);
            if (!StringUtils.isEmpty(error)) {
                return error;
            }
        }
        return null;
    }

    public int getPositionExpanded() {
        return positionExpanded;
    }

    public void setPositionExpanded(int positionExpanded) {
        this.positionExpanded = positionExpanded;
    }

    /**
     * Returns true only when the heaviest TYPE_NORMAL item has a total weight fee of at least 10.
     * B2C shops, an inactive setting and an empty or null list all give false before any item is
     * checked.
     */
    public boolean checkAverageWeight10KG(Context context) {
        if (UtilsCreateOrder.isShopB2C(context)) {
            return false;
        }

        boolean isActiveValid10KG = SharedPrefOrder.isActiveValid10KG(context);
        if (!isActiveValid10KG) {
            return false;
        }

        if (mData == null || mData.size() <= 0) {
            return false;
        }

        double maxItemWeightFee = 0;

        // Only TYPE_NORMAL items can raise the maximum. For fees 15 (other type), 12 (normal) and
        // 8 (normal): 15 is skipped for its type, 12 becomes the maximum, 8 is not larger, so the
        // result is true.
        for (PackageItemModel packageItemModel :
                mData) {

            if (packageItemModel.getTotalWeightFee() > maxItemWeightFee) {
                if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                    maxItemWeightFee = packageItemModel.getTotalWeightFee();
                }
            }
        }

        // Inclusive: an item fee of exactly 10.0 returns true, while 9.99 returns false.
        if (maxItemWeightFee >= 10.0) {
            return true;
        }

        return false;
    }


    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.item_create_order_new_v3;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Gives each holder this adapter, so it can read the listener, base fragment and location
        // set on it.
        return new OrderVH(createView(parent, viewType), this);
    }

    public void setBaseFragment(Fragment fragment) {
        baseFragment = new WeakReference<>(fragment);
    }

    public WeakReference<Fragment> getBaseFragment() {
        return baseFragment;
    }

    public MyLocation getmMyLocation() {
        return mMyLocation;
    }

    public void setmMyLocation(MyLocation mMyLocation) {
        this.mMyLocation = mMyLocation;
    }

    public void setOnActionOrderListener(OnActionOrderListener onActionOrderListener) {
        this.onActionOrderListener = onActionOrderListener;
    }

    public OnActionOrderListener getOnActionOrderListener() {
        return onActionOrderListener;
    }
}
