/*
 * Stores location action logs through a DAO taken from LocalDatabaseCommon and pushes them to a
 * server in batches. Each DAO operation runs its Rx stream off the main thread, delivers on the
 * Android main thread and reports to an optional OnQueryCompleted. Errors are reported as
 * onFinish(null) rather than through a separate error path. The upload chain reads all stored
 * logs, posts those of one user type as a JSON array, deletes the sent rows and repeats as needed.
 * A boolean flag keeps only one chain running at a time.
 */
package vn.bradenex.repository.local.auth.implement;

import com.bradenex.id.AuthenConstants;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.model.remote.local.ActionLogLocation;
import com.squareup.moshi.Moshi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.api.LocalLogLocationApi;
import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;
import vn.bradenex.repository.local.auth.dao.LocalLogLocationDataDao;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;

public class LocalLogLocationImp implements LocalLogLocationApi {

    /**
     * Returns null when the shared database has not been initialised; every caller then returns at
     * once and its callback is never invoked.
     */
    private LocalLogLocationDataDao getDao(){
        if(LocalDatabaseCommon.getInstance() == null){
            LogUtils.e("LocalDataBase is null, Please call LocalDataBase.initLocalDataBase() before");
            return null;
        }
        return LocalDatabaseCommon.getInstance().getLocalLogLocationDataDao();
    }

    @Override
    public void insertOrUpdateRx(ActionLogLocation actionLogLocation, OnQueryCompleted<ActionLogLocation> onQueryFinish) {
        if(getDao() == null){
            return;
        }
        // The write runs on the io scheduler and the callback on the main thread. Success hands
        // back the same entity that was passed in; failure hands back null.
        getDao().insertOrUpdateRx(actionLogLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        LogUtils.i("Insert app log completed!");
                        if (onQueryFinish != null) {
                            onQueryFinish.onFinish(actionLogLocation);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(null);
                        }
                    }
                });
    }

    @Override
    public void insertOrUpdateRx(List<ActionLogLocation> actionLogLocations, OnQueryCompleted<List<ActionLogLocation>> onQueryFinish) {

    }

    @Override
    public void deleteDataObjectRx(ActionLogLocation actionLogObject, OnQueryCompleted<ActionLogLocation> onQueryFinish) {
        if(getDao() == null){
            return;
        }
        // Deletion is by the entity's id, so actionLogObject must be non-null; on success the same
        // object is passed back.
        getDao().deleteLogLocationRx(actionLogObject.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        LogUtils.i("Delete app info completed!");
                        if (onQueryFinish != null) {
                            onQueryFinish.onFinish(actionLogObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(null);
                        }
                    }
                });
    }

    /**
     * This batch delete is used by the upload chain. Both success and failure report
     * onFinish(null), so a caller waiting on it continues either way.
     */
    public void deleteDataObjectRx(OnQueryCompleted<ActionLogLocation> onQueryFinish, ActionLogLocation[] actionLogModelList){
        if(getDao() == null){
            return;
        }
        getDao().deleteLogLocationRx(actionLogModelList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        LogUtils.i("Delete app info completed!");
                        if (onQueryFinish != null) {
                            onQueryFinish.onFinish(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(null);
                        }
                    }
                });

    }

    @Override
    public void deleteAllDataObjectsRx(OnQueryCompleted onQueryFinish) {
        if(getDao() == null){
            return;
        }
        // Clears the whole table; as with the other deletes, the callback gets null whatever the
        // outcome.
        getDao().deleteAllLogLocationRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        LogUtils.i("Delete app info completed!");
                        if (onQueryFinish != null) {
                            onQueryFinish.onFinish(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(null);
                        }
                    }
                });

    }

    @Override
    public void clearAllObjectExpired() {
    }


    @Override
    public void getAllDataObjectsRx(OnQueryCompleted<List<ActionLogLocation>> onQueryFinish) {
        if(getDao() == null){
            return;
        }
        // Reads on a new thread rather than the io pool. A failed read reports null, which
        // pushAllLog treats the same as an empty table.
        getDao().getLogLocationsRx()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new DisposableSingleObserver<List<ActionLogLocation>>() {
                    @Override
                    public void onSuccess(List<ActionLogLocation> actionLogModelList) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(actionLogModelList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(onQueryFinish != null){
                            onQueryFinish.onFinish(null);
                        }
                    }
                });
    }

    /**
     * Keeps upload chains from overlapping. It is set in pushAllLocationLogToServer and cleared
     * when a chain ends: empty table, serialising error, upload error, or the final delete.
     */
    private boolean isPushToServer = false;

    /**
     * One round: read the stored logs, turn them into a JSON array, post it, then delete. When 30
     * or more rows were read, or some were not sent, the sent rows are deleted and another round
     * starts; otherwise the sent rows are deleted and the chain stops.
     */
    private void pushAllLog() {
        // Without a database the chain cannot run, so the flag is released here; otherwise every
        // later push call would return early.
        if (getDao() == null) {
            isPushToServer = false;
            return;
        }

        getAllDataObjectsRx(new OnQueryCompleted<List<ActionLogLocation>>() {
            @Override
            public void onFinish(List<ActionLogLocation> actionLogModelList) {
                // Both an empty table and a failed read end the chain and release the flag.
                if (actionLogModelList == null || actionLogModelList.isEmpty()) {
                    isPushToServer = false;
                    LogUtils.e("Action log empty");
                    return;
                }
                // The first entry's user type picks the endpoint, so only entries of that type
                // are sent in this round.
                final String userType = actionLogModelList.get(0).getUserType();
                // Example: rows Driver, X, Driver give userType Driver and a sentList of the two
                // Driver rows; the X row stays for a later round.
                final List<ActionLogLocation> sentList = new ArrayList<>();
                for (ActionLogLocation item : actionLogModelList) {
                    if (userType.equals(item.getUserType())) {
                        sentList.add(item);
                    }
                }
                GWorkerThread.doOnWorkerThread(new GRunnable<JSONArray>() {
                    @Override
                    public JSONArray run() {
                        JSONArray array = new JSONArray();
                        Moshi moshi = new Moshi.Builder().build();
                        for (ActionLogLocation model : sentList) {
                            try {
                                // Each entity is written with nulls kept as explicit fields, then
                                // parsed into a JSONObject so keys can be removed before sending.
                                JSONObject jsonObject = new JSONObject(moshi.adapter(ActionLogLocation.class).serializeNulls().toJson(model));
                                // The local id is stripped from the payload. The delete below uses
                                // the entities in sentList, which still carry it.
                                jsonObject.remove("id");
                                // All entries in sentList share the first entry's type, so
                                // user_type is dropped either for every object or for none.
                                if (model.getUserType().equals("Driver")) {
                                    jsonObject.remove("user_type");
                                }
                                array.put(jsonObject);
                            } catch (JSONException e) {
                                // An entry that fails to convert is logged and left out of the
                                // array, yet it stays in sentList and so is deleted after a
                                // successful post.
                                LogUtils.e(e.toString());
                            }
                        }
                        return array;
                    }
                }, new OnCompleted<JSONArray>() {
                    @Override
                    public void onFinish(JSONArray object) {
                        LogUtils.e(object.toString());
                        String url;
                        // The first entry's user type picks between the driver path and the other
                        // path. AuthenConstants.isPushLocationV3 then picks the v3 or v2 form of
                        // each.
                        if (userType.equals("Driver")) {
                            url = AuthenConstants.isPushLocationV3 ? "https://location-service.example/api/v3/drivers/push" : "https://location-service.example/api/v2/drivers/push";
                        } else {
                            url = AuthenConstants.isPushLocationV3 ? "https://location-service.example/api/v3/cods/batch/push" : "https://location-service.example/api/v2/push";
                        }
                        AuthenServiceImp.getInstance().doJsonRequest(url, object.toString(), new OnLoadDataCompleted<String>() {
                            @Override
                            public void onFinish(String object) {
                                LogUtils.e("send log success");
                                // Fewer than 30 logs and all of them sent: delete the sent batch and stop, otherwise delete it and push again
                                if (actionLogModelList.size() < 30 && sentList.size() == actionLogModelList.size()) {
                                    // Examples: 12 rows all of one type give 12 < 30 and 12 == 12,
                                    // so they are deleted and the flag is cleared. 30 such rows,
                                    // or 12 rows of which only 8 share the first type, are deleted
                                    // and the table is read again. An empty read finally stops the
                                    // chain.
                                    deleteDataObjectRx(new OnQueryCompleted<ActionLogLocation>() {
                                        @Override
                                        public void onFinish(ActionLogLocation object) {
                                            // Reached whether the delete succeeds or fails, since
                                            // the batch delete always reports onFinish(null).
                                            isPushToServer = false;
                                        }
                                    }, sentList.toArray(new ActionLogLocation[sentList.size()]));
                                } else {
                                    deleteDataObjectRx(new OnQueryCompleted<ActionLogLocation>() {
                                        @Override
                                        public void onFinish(ActionLogLocation object) {
                                            // Each new round starts only from the delete callback,
                                            // after this batch is gone from the table or the
                                            // delete has failed. If the delete failed, the same
                                            // rows are read and sent again.
                                            pushAllLog();
                                        }
                                    }, sentList.toArray(new ActionLogLocation[sentList.size()]));
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // The rows are not deleted, so a later pushAllLocationLogToServer
                                // call reads and sends them again.
                                isPushToServer = false;
                                LogUtils.e("send log fail");
                            }
                        });
                    }

                    @Override
                    public void onError(String e) {
                        // A failure in the worker step also releases the flag so the next push can
                        // start.
                        isPushToServer = false;
                        LogUtils.e("send log fail");
                    }
                });
            }
        });

    }

    @Override
    public void pushAllLocationLogToServer() {
        // A call made while a chain is running is dropped, not queued. Rows stored meanwhile are
        // still picked up, because each round rereads the whole table.
        if (isPushToServer) {
            return;
        }
        isPushToServer = true;
        pushAllLog();
    }
}
