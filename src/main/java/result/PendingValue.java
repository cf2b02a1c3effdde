package result;

import java.util.concurrent.Future;

/**
 * A value that a background task is still producing.
 */
public interface PendingValue extends Future<Object> {
}
