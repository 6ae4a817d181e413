/*
 * Declares the Room database for ShopNote, PickAddress and Label at schema version 1 and builds it
 * lazily from the application context; the DAOs are reached through its three abstract getters.
 */
package vn.obtenia.ghtk_pro.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bradenex.orderprocess.object.ShopNote;

import vn.obtenia.ghtk_pro.Objects.Label;
import vn.obtenia.ghtk_pro.Objects.PickAddress;

/**
 * The app's shop database: order notes, pick addresses and label templates. One instance per
 * process.
 */
@Database(entities = {ShopNote.class, PickAddress.class, Label.class}, version = 1, exportSchema = false)
public abstract class ShopDatabase extends RoomDatabase {
    // Volatile so the unlocked check in getDatabase sees a fully built instance.
    private static volatile ShopDatabase INSTANCE;

    public abstract ShopNoteDao shopNoteDao();

    public abstract PickAddressDao pickAddressDao();

    public abstract LabelDao labelDao();

    public static ShopDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ShopDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps no activity alive. On a version change with no
                    // migration, every table is dropped and recreated, which loses the stored
                    // rows.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ShopDatabase.class, "shop_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
