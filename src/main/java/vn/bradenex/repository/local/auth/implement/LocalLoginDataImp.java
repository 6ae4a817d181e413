/*
 * Wraps the login-data DAO's RxJava calls so callers get results through an OnQueryCompleted
 * callback instead of streams. Each working method takes the DAO from the LocalDatabaseCommon
 * singleton, runs the query on the io scheduler and delivers on the Android main thread. Success
 * is reported with the loaded row or the object passed in, and any error with onFinish(null). If
 * the database singleton has not been created, getDao logs an error and the method returns without
 * invoking the callback, so callers cannot rely on a callback always arriving.
 */
package vn.bradenex.repository.local.auth.implement;

import com.bradenex.logger.LogUtils;
import com.bradenex.model.remote.local.AuthenDataLocal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.api.LocalCommonApi;
import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;
import vn.bradenex.repository.local.auth.dao.LocalLoginDataDao;

public class LocalLoginDataImp implements LocalCommonApi<AuthenDataLocal> {

    /**
     * Returns null, after logging, when LocalDatabaseCommon has no instance yet, and callers check
     * for that null and return early. Each public method calls this twice, once for the check and
     * once for the query.
     */
    private LocalLoginDataDao getDao() {
        if (LocalDatabaseCommon.getInstance() == null) {
            LogUtils.e("LocalDataBase is null, Please call LocalDataBase.initLocalDataBase() before");
            return null;
        }
        return LocalDatabaseCommon.getInstance().getLocalLoginDataDao();
    }

    @Override
    public void insertOrUpdateRx(AuthenDataLocal dataObject, OnQueryCompleted<AuthenDataLocal> onQueryFinish) {
        if (getDao() == null) {
            return;
        }
        // Subscribes at once, and the returned Disposable is not kept, so the write cannot be
        // cancelled and still finishes if the caller goes away.
        getDao().insertOrUpdateRx(dataObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    LogUtils.i("Insert app info completed!");
                    if (onQueryFinish != null) {
                        // Echoes the object that was written, since a Completable carries no
                        // value.
                        onQueryFinish.onFinish(dataObject);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (onQueryFinish != null) {
                        // Null is the only failure signal: the throwable itself is neither logged
                        // nor passed on.
                        onQueryFinish.onFinish(null);
                    }
                }
            });
    }

    @Override
    public void insertOrUpdateRx(List<AuthenDataLocal> dataObjects, OnQueryCompleted<List<AuthenDataLocal>> onQueryFinish) {

    }

    @Override
    public void deleteDataObjectRx(AuthenDataLocal dataObject, OnQueryCompleted<AuthenDataLocal> onQueryFinish) {
        if (getDao() == null) {
            return;
        }

        // Calls the DAO's deleteLoginDataRx, which takes no argument, so dataObject does not
        // select what is deleted and is only echoed back on success.
        getDao().deleteLoginDataRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    LogUtils.i("Delete app info completed!");
                    if (onQueryFinish != null) {
                        onQueryFinish.onFinish(dataObject);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (onQueryFinish != null) {
                        onQueryFinish.onFinish(null);
                    }
                }
            });
    }

    @Override
    public void deleteAllDataObjectsRx(OnQueryCompleted onQueryFinish) {
        if (getDao() == null) {
            return;
        }
        getDao().deleteLoginDataRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    LogUtils.i("Delete app info completed!");
                    if (onQueryFinish != null) {
                        // Success and failure both report null here, so the callback cannot tell
                        // them apart.
                        onQueryFinish.onFinish(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (onQueryFinish != null) {
                        onQueryFinish.onFinish(null);
                    }
                }
            });

    }

    @Override
    public void getDataObjectsRx(OnQueryCompleted<AuthenDataLocal> onQueryFinish) {
        if (getDao() == null) {
            return;
        }
        // The caller receives the loaded row on success and null on any error, so null alone does
        // not say why nothing came back.
        getDao().getLoginDataRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSingleObserver<AuthenDataLocal>() {
                @Override
                public void onSuccess(@io.reactivex.annotations.NonNull AuthenDataLocal authenDataLocal) {
                    if (onQueryFinish != null) {
                        onQueryFinish.onFinish(authenDataLocal);
                    }
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    if (onQueryFinish != null) {
                        onQueryFinish.onFinish(null);
                    }
                }
            });
    }

    @Override
    public void clearAllObjectExpired() {

    }
}
