// Stand-in for room-rxjava2 (see RxRoom): the error a Single-returning DAO query gives when it
// finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
