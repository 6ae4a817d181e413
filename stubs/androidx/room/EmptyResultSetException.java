package androidx.room;

/**
 * Stands for EmptyResultSetException of androidx.room:room-rxjava2 (not served by Maven Central):
 * a Single query that found no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
