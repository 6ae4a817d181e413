/*
 * A Room DAO for the location log table. It inserts or replaces one entry, deletes entries by
 * object, by id or all at once, and reads a batch. Every method returns an Rx type that does
 * nothing until subscribed.
 */
package vn.bradenex.repository.local.auth.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bradenex.model.remote.local.ActionLogLocation;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LocalLogLocationDataDao {
    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateRx(ActionLogLocation actionLogLocation);

    @Delete
    Completable deleteLogLocationRx(ActionLogLocation... actionLogLocations);

    @Query("DELETE FROM ghtk_log_location")
    Completable deleteAllLogLocationRx();

    @Query("DELETE FROM ghtk_log_location WHERE id = :id")
    Completable deleteLogLocationRx(int id);

    /**
     * There is no ORDER BY, so each read returns at most 30 rows in the order SQLite chooses. An
     * empty table gives an empty list.
     */
    @Query("SELECT * FROM ghtk_log_location LIMIT 30")
    Single<List<ActionLogLocation>> getLogLocationsRx();
}
