/*
 * Exposes the pick address list from a ShopRepository with its own single-thread executor. The
 * LiveData is fetched once at construction, so it outlives configuration changes and every getter
 * call returns that same instance.
 */
package vn.obtenia.ghtk_pro.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executors;

import vn.obtenia.ghtk_pro.DB.ShopRepository;
import vn.obtenia.ghtk_pro.Objects.PickAddress;

public class PickAddressViewModel extends AndroidViewModel {

    private ShopRepository mRespository;
    private LiveData<List<PickAddress>> pickAddressList;

    public PickAddressViewModel(@NonNull Application application) {
        super(application);
        mRespository = new ShopRepository(application, Executors.newSingleThreadExecutor());
        pickAddressList = mRespository.getPickAddressList();
    }

    public LiveData<List<PickAddress>> getPickAddressList() {
        return pickAddressList;
    }


}
