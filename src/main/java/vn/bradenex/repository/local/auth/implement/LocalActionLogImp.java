/*
 * Wraps the action-log DAO in callback-style methods and uploads stored action logs to a tracing
 * endpoint. Each DAO call runs on a background scheduler and reports to an OnQueryCompleted
 * callback on the Android main thread, passing null on failure. An upload reads the stored logs
 * and turns each into JSON without its id on a worker thread. It then posts the array through the
 * inherited doJsonRequestNonToken, and after a successful post it deletes exactly the models that
 * were read. The isPushToServer flag is set by the two public push methods and cleared in the
 * callbacks that end a round, so a push requested while one is running is ignored.
 */
package vn.bradenex.repository.local.auth.implement;

import android.app.Application;

import com.bradenex.logger.LogUtils;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.local.ActionLogModel;
import com.squareup.moshi.Moshi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.actionlog.ActionLogUtils;
import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.api.LocalActionLogApi;
import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;
import vn.bradenex.repository.local.auth.dao.LocalActionLogDataDao;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class LocalActionLogImp extends BaseRetrofitService implements
                                                          LocalActionLogApi
{
    /**
     * True while an upload round is running. Only pushActionLogToServer and
     * pushAllActionLogToServer set it, and the callbacks that end a round reset it to false, so
     * calls made in the meantime do nothing.
     */
    private boolean isPushToServer;
    public LocalActionLogImp(Application context) {
        super(context);
    }

    /**
     * Returns null after logging when LocalDatabaseCommon has no instance yet; every caller below
     * checks for that and gives up, so nothing touches the database before it is initialized.
     */
    private LocalActionLogDataDao getDao() {
        if (LocalDatabaseCommon.getInstance() == null) {
            LogUtils.e("LocalDataBase is null, Please call LocalDataBase.initLocalDataBase() before");
            return null;
        }
        return LocalDatabaseCommon.getInstance().getLocalActionLogDataDao();
    }

    @Override
    public void insertOrUpdateRx(ActionLogModel dataObject,
                                 OnQueryCompleted<ActionLogModel> onQueryFinish) {
        // Without a database this returns without calling onQueryFinish, unlike
        // getAllDataObjectsRx, which reports null.
        if (getDao() == null) {
            return;
        }
        // The insert runs on the io scheduler and the callback on the main thread; on success the
        // callback receives the same dataObject that was passed in, and on error it receives null.
        getDao().insertOrUpdateRx(dataObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                LogUtils.i("Insert app log completed!");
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
    public void insertOrUpdateRx(List<ActionLogModel> dataObjects,
                                 OnQueryCompleted<List<ActionLogModel>> onQueryFinish) {}

    @Override
    public void deleteDataObjectRx(ActionLogModel dataObject,
                                   OnQueryCompleted<ActionLogModel> onQueryFinish) {
        if (getDao() == null) {
            return;
        }
        // dataObject must be non-null, because its id is read while the request is built; the row
        // is deleted by that id, and the callback gets dataObject back on success or null on
        // error.
        getDao().deleteActionLogRx(dataObject.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableCompletableObserver() {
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

    /**
     * Array form used by the upload rounds to remove a sent batch; unlike the single-object form,
     * the callback receives null on both success and error, so it only signals that the delete has
     * finished.
     */
    public void deleteDataObjectRx(OnQueryCompleted<ActionLogModel> onQueryFinish, ActionLogModel[] dataObjects) {
        if (getDao() == null) {
            return;
        }
        getDao().deleteActionLogRx(dataObjects).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                LogUtils.i("Delete app info completed!");
                if (onQueryFinish != null) {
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

    /**
     * onQueryFinish only ever receives null here, whether clearing all rows succeeds or fails.
     */
    @Override
    public void deleteAllDataObjectsRx(OnQueryCompleted onQueryFinish) {
        if (getDao() == null) {
            return;
        }
        getDao().deleteAllActionLogRx().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                LogUtils.i("Delete app info completed!");
                if (onQueryFinish != null) {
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
    public void getAllDataObjectsRx(OnQueryCompleted<List<ActionLogModel>> onQueryFinish) {
        // Unlike the write methods, a missing database still calls back with null; the push rounds
        // treat that as an empty log and clear isPushToServer.
        if (getDao() == null) {
            if (onQueryFinish != null) {
                onQueryFinish.onFinish(null);
            }
            return;
        }
        // The read runs on a new thread rather than the io scheduler used by the writes; the list,
        // or null on error, arrives on the main thread.
        getDao().getActionLogsRx().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<List<ActionLogModel>>() {
            @Override
            public void onSuccess(List<ActionLogModel> logData) {
                if (onQueryFinish != null) {
                    onQueryFinish.onFinish(logData);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(onQueryFinish != null) {
                    onQueryFinish.onFinish(null);
                }
            }
        });
    }

    @Override
    public void clearAllObjectExpired() {}

    /**
     * One round for pushActionLogToServer: read all logs, send them only if there are more than
     * 20, then delete the models that were read.
     */
    private void pushLog(){
        getAllDataObjectsRx(new OnQueryCompleted<List<ActionLogModel>>() {
            @Override
            public void onFinish(List<ActionLogModel> actionLogModelList) {
                // Twenty rows or fewer are not sent: 15 stored logs, for example, leave the table
                // untouched and only clear the flag, while 21 or more go ahead.
                if(actionLogModelList == null || actionLogModelList.isEmpty() || actionLogModelList.size() <= 20){
                    isPushToServer = false;
                    LogUtils.e("Action log empty");
                    return;
                }

                // This callback runs on the main thread, so JSON building is handed to
                // GWorkerThread; the OnCompleted below receives the finished array.
                GWorkerThread
                         .doOnWorkerThread(new GRunnable<JSONArray>() {
                             @Override
                             public JSONArray run() {
                                 JSONArray array = new JSONArray();
                                 // The JSON string from Moshi is parsed again into a JSONObject so
                                 // that the id field can be removed before upload.
                                 Moshi moshi = new Moshi.Builder().build();
                                 for(ActionLogModel model : actionLogModelList){
                                     try {
                                         String cv = moshi.adapter(ActionLogModel.class).toJson(model);
                                         JSONObject object = new JSONObject(cv);
                                         // The local row id is left out of the uploaded JSON,
                                         // while the models keep it for the delete that follows.
                                         object.remove("id");
                                         array.put(object);
                                     } catch (JSONException e) {
                                         LogUtils.e(e.toString());
                                     }
                                 }
                                 return array;
                             }
                         }, new OnCompleted<JSONArray>() {
                             @Override
                             public void onFinish(JSONArray array) {
                                 LogUtils.e(array.toString());
                                 // Posts the array as the request body to the tracing URL plus
                                 // /v1/app-trackings through the inherited doJsonRequestNonToken
                                 // and expects a BaseRemoteObject reply.
                                 LocalActionLogImp.this.doJsonRequestNonToken(ActionLogUtils.tracingUrl() + "/v1/app-trackings",
                                                       array.toString(),
                                                       new OnLoadDataCompleted<BaseRemoteObject>() {
                                                           @Override
                                                           public void onFinish(BaseRemoteObject baseRemoteObject) {
                                                               LogUtils.e("send log success");
                                                               // Both branches delete exactly the models that were
                                                               // read, so logs inserted after the read stay for the
                                                               // next round; the flag is cleared once the delete
                                                               // reports back, whether it succeeded or not.
                                                               if(actionLogModelList.size() < 30 || GHTKSharePreferences.isFirstTimeOpenApp()) {
                                                                   LocalActionLogImp.this.deleteDataObjectRx(new OnQueryCompleted<ActionLogModel>() {
                                                                       @Override
                                                                       public void onFinish(ActionLogModel model) {
                                                                           isPushToServer = false;
                                                                       }
                                                                   }, actionLogModelList.toArray(new ActionLogModel[actionLogModelList.size()]));
                                                               }else {
                                                                   LocalActionLogImp.this.deleteDataObjectRx(new OnQueryCompleted<ActionLogModel>() {
                                                                       @Override
                                                                       public void onFinish(ActionLogModel model) {
                                                                           isPushToServer = false;
                                                                       }
                                                                   }, actionLogModelList.toArray(new ActionLogModel[actionLogModelList.size()]));
                                                               }
                                                           }

                                                           // After a failed upload nothing is deleted, so the
                                                           // same logs are sent again on the next push.
                                                           @Override
                                                           public void onError(String err) {
                                                               isPushToServer = false;
                                                               LogUtils.e("send log fail");
                                                           }
                                                       },
                                                       BaseRemoteObject.class);
                             }

                             // Reached if the worker-thread step reports an error; the stored logs
                             // are kept and the flag is cleared.
                             @Override
                             public void onError(String err) {
                                 isPushToServer = false;
                                 LogUtils.e("send log fail");
                             }
                         });
            }
        });
    }

    /**
     * Round for pushAllActionLogToServer: like pushLog but with no 20-row minimum, and it repeats
     * while batches are large.
     */
    private void pushAllLog(){
        getAllDataObjectsRx(new OnQueryCompleted<List<ActionLogModel>>() {
            @Override
            public void onFinish(List<ActionLogModel> actionLogModelList) {
                // Any non-empty list is sent, even a single stored log; an empty or unreadable
                // table ends the round here, which is also where the repeat loop below stops.
                if(actionLogModelList == null || actionLogModelList.isEmpty()){
                    isPushToServer = false;
                    LogUtils.e("Action log empty");
                    return;
                }

                GWorkerThread
                        .doOnWorkerThread(new GRunnable<JSONArray>() {
                            @Override
                            public JSONArray run() {
                                JSONArray array = new JSONArray();
                                Moshi moshi = new Moshi.Builder().build();
                                for(ActionLogModel model : actionLogModelList){
                                    try {
                                        String cv = moshi.adapter(ActionLogModel.class).toJson(model);
                                        JSONObject object = new JSONObject(cv);
                                        object.remove("id");
                                        array.put(object);
                                    } catch (JSONException e) {
                                        LogUtils.e(e.toString());
                                    }
                                }
                                return array;
                            }
                        }, new OnCompleted<JSONArray>() {
                            @Override
                            public void onFinish(JSONArray array) {
                                LogUtils.e(array.toString());
                                LocalActionLogImp.this.doJsonRequestNonToken(ActionLogUtils.tracingUrl() + "/v1/app-trackings",
                                                      array.toString(),
                                                      new OnLoadDataCompleted<BaseRemoteObject>() {
                                                          @Override
                                                          public void onFinish(BaseRemoteObject baseRemoteObject) {
                                                              LogUtils.e("send log success");
                                                              // A batch under 30 ends the round once it is
                                                              // deleted; a batch of 30 or more re-reads the table
                                                              // after the delete, so 30 logs trigger another read
                                                              // while 29 stop the loop.
                                                              if(actionLogModelList.size() < 30) {
                                                                  LocalActionLogImp.this.deleteDataObjectRx(new OnQueryCompleted<ActionLogModel>() {
                                                                      @Override
                                                                      public void onFinish(ActionLogModel model) {
                                                                          isPushToServer = false;
                                                                      }
                                                                  }, actionLogModelList.toArray(new ActionLogModel[actionLogModelList.size()]));
                                                              }else {
                                                                  // Remove the batch just sent, then send what is left
                                                                  LocalActionLogImp.this.deleteDataObjectRx(new OnQueryCompleted<ActionLogModel>() {
                                                                      @Override
                                                                      public void onFinish(ActionLogModel model) {
                                                                          // Calls pushAllLog directly rather than
                                                                          // pushAllActionLogToServer, because isPushToServer
                                                                          // is still true and the public method would skip the
                                                                          // work; the flag stays set for the whole loop.
                                                                          LocalActionLogImp.this.pushAllLog();
                                                                      }
                                                                  }, actionLogModelList.toArray(new ActionLogModel[actionLogModelList.size()]));
                                                              }
                                                          }

                                                          // A failed upload stops the loop and keeps the
                                                          // remaining logs for a later push.
                                                          @Override
                                                          public void onError(String err) {
                                                              isPushToServer = false;
                                                              LogUtils.e("send log fail");
                                                          }
                                                      },
                                                      BaseRemoteObject.class);
                            }

                            @Override
                            public void onError(String err) {
                                isPushToServer = false;
                                LogUtils.e("send log fail");
                            }
                        });
            }
        });
    }

    @Override
    public void pushActionLogToServer() {
        // The flag is checked and set before any asynchronous work starts, so a repeat call during
        // a round returns at once.
        if(!isPushToServer){
            isPushToServer = true;
            pushLog();
        }
    }

    @Override
    public void pushAllActionLogToServer() {
        // Uses the same flag as pushActionLogToServer, so a running round of either kind keeps the
        // other from starting.
        if(!isPushToServer){
            isPushToServer = true;
            pushAllLog();
        }
    }
}
