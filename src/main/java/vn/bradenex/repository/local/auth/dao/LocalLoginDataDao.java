/*
 * Reactive storage operations for the saved login data: upsert it, delete it, or read it back as a
 * Single.
 */
package vn.bradenex.repository.local.auth.dao;

import com.bradenex.model.remote.local.AuthenDataLocal;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LocalLoginDataDao {
    Completable insertOrUpdateRx(AuthenDataLocal authenDataLocal);

    Completable deleteLoginDataRx();

    Single<AuthenDataLocal> getLoginDataRx();
}
