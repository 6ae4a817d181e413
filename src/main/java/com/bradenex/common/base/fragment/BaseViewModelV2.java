package com.bradenex.common.base.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the V2 screens: it knows its screen (set by the screen when it makes the model) and
 * drives the screen's loading view through the loading live data, which the screen observes.
 */
public class BaseViewModelV2<V extends IBaseScreenV2> extends ViewModel {
    public V mainView;
    protected final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void setMainView(V mainView) {
        this.mainView = mainView;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void showLoading() {
        loading.postValue(true);
    }

    public void hideLoading() {
        loading.postValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mainView = null;
    }
}
