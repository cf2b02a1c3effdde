package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a function; kind 2 is the splash's catalog download.
 */
public final class SuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    @Override
    public final void onSuccess(Object result) {
        // kind is not consulted here; every kind passes the raw result straight to the function.
        callback.invoke(result);
    }

    public SuccessListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
