/*
 * A Room database over three entity tables, kept as one instance for the process that also carries
 * one helper object per table. initLocalDataBase must run before getInstance returns anything: it
 * builds the database once and attaches the helpers. The abstract DAO getters are implemented by
 * LocalDatabaseCommon_Impl, which Room's builder loads by that class name.
 */
package vn.bradenex.repository.local.auth;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bradenex.model.remote.local.ActionLogLocation;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.model.remote.local.AuthenDataLocal;

import vn.bradenex.repository.local.auth.dao.LocalActionLogDataDao;
import vn.bradenex.repository.local.auth.dao.LocalLogLocationDataDao;
import vn.bradenex.repository.local.auth.dao.LocalLoginDataDao;
import vn.bradenex.repository.local.auth.implement.LocalActionLogImp;
import vn.bradenex.repository.local.auth.implement.LocalLogLocationImp;
import vn.bradenex.repository.local.auth.implement.LocalLoginDataImp;

/**
 * The app's local database: the action log, the one stored login and the location log. One
 * instance for the process: the first initLocalDataBase names the file, later calls keep it.
 */
@Database(entities = {ActionLogModel.class, AuthenDataLocal.class, ActionLogLocation.class}, version = 1, exportSchema = false)
public abstract class LocalDatabaseCommon extends RoomDatabase {

    // Volatile and assigned last in initLocalDataBase, so any thread that reads it as non-null
    // also sees the three helpers already set.
    private static volatile LocalDatabaseCommon instance;

    private LocalActionLogImp actionLogModelImp;
    private LocalLoginDataImp localLoginDataImp;
    private LocalLogLocationImp localLogLocationImp;

    // Synchronized so that two concurrent first calls cannot build two databases. A later call
    // with another databaseName returns without opening that file.
    public static synchronized void initLocalDataBase(Application application, String databaseName) {
        if (instance == null) {
            // With destructive fallback, a version change that has no migration drops and
            // recreates the tables. This loses the stored logs and the stored login.
            LocalDatabaseCommon database = Room.databaseBuilder(application, LocalDatabaseCommon.class, databaseName)
                    .fallbackToDestructiveMigration()
                    .build();
            // The helpers are attached before the instance is published, so getters never hand out
            // null helpers once getInstance is non-null.
            database.actionLogModelImp = new LocalActionLogImp(application);
            database.localLoginDataImp = new LocalLoginDataImp();
            database.localLogLocationImp = new LocalLogLocationImp();
            instance = database;
        }
    }

    /**
     * Null until initLocalDataBase has run.
     */
    public static LocalDatabaseCommon getInstance() {
        return instance;
    }

    public abstract LocalActionLogDataDao getLocalActionLogDataDao();

    public abstract LocalLoginDataDao getLocalLoginDataDao();

    public abstract LocalLogLocationDataDao getLocalLogLocationDataDao();

    public LocalActionLogImp getActionLogModelImp() {
        return actionLogModelImp;
    }

    public LocalLoginDataImp getLocalLoginDataImp() {
        return localLoginDataImp;
    }

    public LocalLogLocationImp getLocalLogLocationImp() {
        return localLogLocationImp;
    }
}
