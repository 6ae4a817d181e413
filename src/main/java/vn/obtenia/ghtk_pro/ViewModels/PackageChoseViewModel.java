/*
 * Holds the latest chosen package list in LiveData for observers sharing this view model. add
 * replaces the whole list rather than appending to it.
 */
package vn.obtenia.ghtk_pro.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;

public class PackageChoseViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<Package>> chose = new MutableLiveData<>();

    public void add(ArrayList<Package> item) {
        // setValue must run on the main thread, and it stores the caller's list itself.
        chose.setValue(item);
    }

    public LiveData<ArrayList<Package>> getPackageChose() {
        return chose;
    }
}
