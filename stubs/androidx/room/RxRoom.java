// Stand-in for room-rxjava2 (androidx.room:room-rxjava2, on Google's repository only): what the
// code Room's compiler generates for DAO methods returning an RxJava 2 Single calls.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** A Single that runs the query when subscribed; an empty result arrives as an error. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
