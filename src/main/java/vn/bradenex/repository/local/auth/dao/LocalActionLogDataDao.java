/*
 * Declares the reactive storage operations for action-log records: upsert one record, delete by
 * records, by id or all, and read a list.
 */
package vn.bradenex.repository.local.auth.dao;

import com.bradenex.model.remote.local.ActionLogModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface LocalActionLogDataDao {
    Completable insertOrUpdateRx(ActionLogModel actionLogModel);

    Completable deleteActionLogRx(ActionLogModel... actionLogModels);

    Completable deleteAllActionLogRx();

    Completable deleteActionLogRx(int id);

    Single<List<ActionLogModel>> getActionLogsRx();
}
