package com.solriVia.EComShop.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity-scoped count of finished packages that the notification screen and its discount
 * dialog share; the dialog redraws its conditions on each value.
 */
public class PackageFinishViewModel extends ViewModel {
    private final MutableLiveData<Integer> selected = new MutableLiveData<>();

    public LiveData<Integer> getSelected() {
        return selected;
    }
}
