package app.mainthread;

import android.os.Handler;

/**
 * The main thread's handler, as MainHandlerFactory builds it.
 */
public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        // Anything posted through this handler runs on the main thread.
        this.handler = handler;
    }
}
