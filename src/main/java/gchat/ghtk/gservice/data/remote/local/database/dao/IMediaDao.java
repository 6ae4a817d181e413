/*
 * Declares the Room operations on the media table: insert, update and delete MediaEntity rows (by
 * image_id, by remote_path or all rows), and read rows by local path, in full or a page at a time.
 * Most results are RxJava Single or Completable values that do their work only when subscribed.
 */
package gchat.ghtk.gservice.data.remote.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import gchat.ghtk.gservice.data.remote.local.database.entities.MediaEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface IMediaDao {

    /**
     * A row that clashes on a unique or primary key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(MediaEntity mediaEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<MediaEntity> medias);

    @Update
    Single<Integer> update(MediaEntity mediaEntity);

    @Query("DELETE FROM media")
    Completable deleteAll();

    @Query("DELETE FROM media WHERE image_id = :id")
    Single<Integer> delete(int id);

    @Query("DELETE FROM media WHERE remote_path = :url")
    Single<Integer> delete(String url);

    @Query("SELECT * FROM media WHERE local_path = :path")
    Single<MediaEntity> get(String path);

    /**
     * This is a blocking call that runs on the caller's thread, unlike the Rx-returning methods
     * here.
     */
    @Query("SELECT * FROM media")
    List<MediaEntity> getAll();

    @Query("SELECT * FROM media LIMIT :limit OFFSET :offset")
    Single<List<MediaEntity>> getAll(int limit, int offset);
}
