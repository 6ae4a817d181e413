/*
 * Drives the product filter screen. It holds the working filter, a snapshot taken when the filter
 * is supplied, and the loaded tags and warehouses. Callers configure it through the chained
 * setters, and setFilterParamProduct must run before start or getWarehouseConfig because both
 * write to the snapshot. Loads go through the interactor and return in callbacks that fill the
 * lists and ask the view to rebind. Applying hands the working filter to an OnFilterListener and
 * resetting hands it the snapshot, each before leaving the screen.
 */
package com.bradenex.product.ui.dashboard.filter;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.FilterParamProduct;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.ui.views.tags.Tag;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

public class FilterProduct2Presenter extends Presenter<FilterProduct2Contract.View, FilterProduct2Contract.Interactor>
        implements FilterProduct2Contract.Presenter {
    /**
     * Receives the chosen filter; the flag is true when StartFilter applies the edited filter and
     * false when resetParam sends the saved snapshot.
     */
    public interface OnFilterListener {
        void onFilter(FilterParamProduct filterParamProduct, boolean isFilter);
    }

    /**
     * Snapshot made in setFilterParamProduct; resetParam sends it instead of the edited filter.
     */
    private FilterParamProduct mCacheFilterParam;
    private OnFilterListener mOnFilterListener;
    private FilterParamProduct mFilterParamProduct = new FilterParamProduct();
    private ArrayList<WareHouseDTO> mWareHouses = new ArrayList<>();
    private ArrayList<Tag> mListTag = new ArrayList<>();
    /**
     * Set false when a load starts and true when it ends, on success or error; hideLoadingView
     * consults only the tag flag.
     */
    boolean isFinishLoadTag = false;
    boolean isFinishLoadWarehouses = false;

    @Override
    public FilterProduct2Contract.View onCreateView() {
        return FilterProduct2Fragment.getInstance();
    }

    public FilterProduct2Presenter(ContainerView appContainerView) {
        super(appContainerView);
    }

    @Override
    public void start() {
        getListTagProduct();
        // When warehouses were supplied up front, the filter and its snapshot are both given that
        // list and take the id of the first selected entry. With none selected, both ids keep
        // their earlier values.
        if (!mWareHouses.isEmpty()) {
            mFilterParamProduct.setWareHouses(mWareHouses);

            mCacheFilterParam.setWareHouses(mWareHouses);
            for (WareHouseDTO wareHouseDTO : mWareHouses) {
                if (wareHouseDTO.isSelected()) {
                    mFilterParamProduct.setWarehouseId(wareHouseDTO.getId());
                    mCacheFilterParam.setWarehouseId(wareHouseDTO.getId());
                    break;
                }
            }
        }
    }

    public FilterProduct2Presenter setWareHouses(ArrayList<WareHouseDTO> wareHouses) {
        mWareHouses = wareHouses;
        return this;
    }

    public FilterProduct2Presenter setOnFilterListener(OnFilterListener onFilterListener) {
        this.mOnFilterListener = onFilterListener;
        return this;
    }

    public FilterProduct2Presenter setFilterParamProduct(FilterParamProduct filterParamProduct) {
        mFilterParamProduct = filterParamProduct;
        // Built from the filter as it is when passed in; resetParam later sends this object.
        mCacheFilterParam = new FilterParamProduct(mFilterParamProduct);
        return this;
    }

    @Override
    public FilterProduct2Contract.Interactor onCreateInteractor() {
        return new FilterProduct2Interactor(this);
    }

    @Override
    public ArrayList<WareHouseDTO> getWareHouses() {
        return mWareHouses;
    }

    public void getListTagProduct() {
        isFinishLoadTag = false;
        mView.showProgress();
        // getMap supplies the selected tag ids, which the interactor uses to mark each returned
        // tag as selected or not.
        mInteractor.getAllTagProduct(mFilterParamProduct.getMap(), new CallbackObj<ArrayList<Tag>>() {
            @Override
            public void onSuccess(ArrayList<Tag> message) {
                isFinishLoadTag = true;
                mListTag.clear();
                mListTag.addAll(message);
                mView.bindListTag();
                hideLoadingView();
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                isFinishLoadTag = true;
                hideLoadingView();
            }
        });
    }

    @Override
    public void getWarehouseConfig() {
        isFinishLoadWarehouses = false;
        mView.showProgress();
        mInteractor.getWarehouseConfig(new CallbackObj<ArrayList<WareHouseDTO>>() {
            @Override
            public void onSuccess(ArrayList<WareHouseDTO> message) {
                isFinishLoadWarehouses = true;
                mWareHouses.clear();
                mFilterParamProduct.getWareHouses().clear();
                mCacheFilterParam.getWareHouses().clear();

                mWareHouses.addAll(message);
                mFilterParamProduct.getWareHouses().addAll(message);
                mCacheFilterParam.getWareHouses().addAll(message);
                mView.bindListWareHouse();
                hideLoadingView();
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                isFinishLoadWarehouses = true;
                hideLoadingView();
            }
        });
    }

    @Override
    public ArrayList<Tag> getListTag() {
        return mListTag;
    }

    @Override
    public FilterParamProduct getFilterParamProduct() {
        return mFilterParamProduct;
    }

    @Override
    public void StartFilter() {
        if (mOnFilterListener != null) {
            mOnFilterListener.onFilter(mFilterParamProduct, true);
        }
        back();
    }

    @Override
    public void setCurrentWarehouseName(String warehouseName) {
        mView.setCurrentWarehouseName(warehouseName);
    }

    @Override
    public void resetParam() {
        if (mOnFilterListener != null) {
            mOnFilterListener.onFilter(mCacheFilterParam, false);
        }
        back();
    }

    /**
     * Called from every load callback; only the tag load's completion decides whether progress is
     * hidden.
     */
    public void hideLoadingView() {
        if (isFinishLoadTag) {
            mView.hideProgress();
        }
    }
}
