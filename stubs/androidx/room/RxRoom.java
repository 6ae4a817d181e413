package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stands for RxRoom of androidx.room:room-rxjava2 (not served by Maven Central): the one member
 * that the checked-in Room DAOs call.
 */
public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed; an empty result ends in EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
