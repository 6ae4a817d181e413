package gchat.ghtk.gservice.data.remote.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import gchat.ghtk.gservice.data.remote.local.database.dao.IMediaDao
import gchat.ghtk.gservice.data.remote.local.database.entities.MediaEntity

/**
 * The files already uploaded (local path to the server's copy), so FileUploadUtils sends a file
 * only once. One instance per process.
 */
@Database(entities = [MediaEntity::class], version = 1, exportSchema = false)
abstract class ShopDatabase : RoomDatabase() {

    abstract fun mediaDao(): IMediaDao

    companion object {
        @Volatile
        private var instance: ShopDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ShopDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ShopDatabase::class.java, "gservice-media-db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
