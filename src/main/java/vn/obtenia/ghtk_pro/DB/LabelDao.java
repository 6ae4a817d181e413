package vn.obtenia.ghtk_pro.DB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import vn.obtenia.ghtk_pro.Objects.Label;

/**
 * The label templates (print layouts) the shop chose, per shop id.
 */
@Dao
public interface LabelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Label label);

    @Update
    void updateLabel(Label label);

    /** Gives every stored label the active shop's id. */
    @Query("UPDATE Label SET shopId = :shopId")
    void updateAll(String shopId);

    @Query("SELECT * FROM Label WHERE shopId LIKE :shopId")
    LiveData<List<Label>> getAllLabel(String shopId);

    @Query("SELECT * FROM Label WHERE shopId LIKE :shopId")
    List<Label> getLabelList(String shopId);

    /** The label type of the shop's stored label. */
    @Query("SELECT labelType FROM Label WHERE shopId LIKE :shopId LIMIT 1")
    LiveData<Integer> getLabelTypeSelected(String shopId);
}
