/*
 * Builds a Handler on a given Looper, preferring an asynchronous one whose messages are not held
 * by sync barriers. One is created for the main looper and wrapped in MainHandler when the object
 * loads.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // Built when the class loads; a failure leaves it null.
    private val mainHandler = runCatching {
        MainHandler(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // Android P and later expose Handler.createAsync, which is called reflectively here as a
        // static method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Older releases are probed for the hidden constructor that takes an async flag.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, falls back to an ordinary synchronous Handler.
            return Handler(looper)
        }
        // Passes no callback and true for the async flag.
        return constructor.newInstance(looper, null, true)
    }
}
