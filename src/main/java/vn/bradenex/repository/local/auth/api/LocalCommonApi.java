/*
 * Generic contract for local storage of one model type; each operation reports its result
 * asynchronously through an OnQueryCompleted callback.
 */
package vn.bradenex.repository.local.auth.api;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;

public interface LocalCommonApi<T> {
    void insertOrUpdateRx(T t, final OnQueryCompleted<T> onQueryCompleted);

    /**
     * Default bodies do nothing and never call the callback, so an implementation that leaves one
     * unoverridden quietly ignores that call.
     */
    default void insertOrUpdateRx(List<T> list, final OnQueryCompleted<List<T>> onQueryCompleted) {

    }

    default void deleteDataObjectRx(T a, final OnQueryCompleted<T> onQueryCompleted) {

    }

    void deleteAllDataObjectsRx(final OnQueryCompleted onQueryCompleted);

    default void getDataObjectsRx(final OnQueryCompleted<T> onQueryCompleted) {

    }

    default void getAllDataObjectsRx(final OnQueryCompleted<List<T>> onQueryCompleted) {

    }

    void clearAllObjectExpired();
}
