/*
 * Serves label settings from a ShopRepository that has its own single-thread executor. The shop
 * note number and selected label type are fetched once in the constructor, so every getter call
 * returns the same LiveData. The label list is fetched anew on each call to getLabelList.
 */
package vn.obtenia.ghtk_pro.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executors;

import vn.obtenia.ghtk_pro.DB.ShopRepository;
import vn.obtenia.ghtk_pro.Objects.Label;

public class OperatorConfigViewModel extends AndroidViewModel {

    private ShopRepository mRespository;
    private LiveData<Integer> shopNoteNumber;
    private LiveData<Integer> labelTypeSelected;
    private LiveData<List<Label>> labelList;

    public OperatorConfigViewModel(@NonNull Application application) {
        super(application);
        // Each instance builds its own repository and executor.
        mRespository = new ShopRepository(application, Executors.newSingleThreadExecutor());
        shopNoteNumber = mRespository.getShopNoteNumber();
        labelTypeSelected = mRespository.getLabelTypeSelected();
    }

    public LiveData<Integer> getShopNoteNumber() { return shopNoteNumber; }
    public LiveData<Integer> getLabelTypeSelected() { return labelTypeSelected; }
    /**
     * Replaces the stored field on every call. Observers attached to an earlier result stay on
     * that older LiveData.
     */
    public LiveData<List<Label>> getLabelList() {
        labelList = mRespository.getLabelList();
        return labelList;
    }
}
