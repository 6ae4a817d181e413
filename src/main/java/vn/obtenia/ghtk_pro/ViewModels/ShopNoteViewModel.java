/*
 * Reads all shop notes as LiveData fetched once at construction and forwards new notes to the same
 * repository. That repository is created with its own single-thread executor.
 */
package vn.obtenia.ghtk_pro.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bradenex.orderprocess.object.ShopNote;

import java.util.List;
import java.util.concurrent.Executors;

import vn.obtenia.ghtk_pro.DB.ShopRepository;

public class ShopNoteViewModel extends AndroidViewModel {

    private ShopRepository mRespository;
    private LiveData<List<ShopNote>> allShopNotes;

    public ShopNoteViewModel(@NonNull Application application) {
        super(application);
        mRespository = new ShopRepository(application, Executors.newSingleThreadExecutor());
        allShopNotes = mRespository.getAllShopNotes();
    }

    public LiveData<List<ShopNote>> getAllShopNotes() {
        return allShopNotes;
    }

    /**
     * Writes go through the repository that also supplies allShopNotes.
     */
    public void insert(ShopNote note) {
        mRespository.insert(note);
    }


}
