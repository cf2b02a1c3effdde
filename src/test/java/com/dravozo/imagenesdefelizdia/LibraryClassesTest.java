/*
 * Calls library-level classes directly, with hand-built inputs, and checks what each one hands
 * back. The queue-drain lambda walks a ring of linked nodes and collects the items of the
 * `ItemNode` entries. Other cases cover the rotate transformer's path, a main handler's looper and
 * async flag, the loader's lock-release modes and the logging of a remote-config failure.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.compat.RotateTransformer;
import app.perf.config.ConfigFailureListener;
import app.eventloop.ItemNode;
import app.eventloop.ListHolder;
import app.eventloop.QueueDrainLambda;
import app.mainthread.MainHandlerFactory;
import app.shape.PathTreatment;
import app.share.WallpaperLoader;

import com.google.firebase.perf.config.RemoteConfigManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.h_2;
import kotlinx.coroutines.sync.c_2;
import kotlinx.coroutines.sync.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 14: the first commit's library-level classes that nothing in the app calls answer their calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {
    @Test
    public void libraryClassesAnswerTheirPublicCalls() throws Exception {
        // A continuation that ignores its result, needed only because `drain` takes one.
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        // The nodes are linked into a ring, list → a → plain → b → list, so the walk must return
        // to its start and skip `plain`.
        h_2 list = new h_2(), a = new ItemNode("a"), plain = new h_2(), b = new ItemNode("b");
        list.next = a;
        a.next = plain;
        plain.next = b;
        b.next = list;
        List<Object> items = new ArrayList<>();
        // Three drains share one list: the ring should add "a" and "b", a lone node adds "c", and
        // a holder that returns null adds nothing.
        new QueueDrainLambda(() -> (ListHolder) () -> list).drain(items::add, done);
        new QueueDrainLambda(() -> new ItemNode("c")).drain(items::add, done);
        new QueueDrainLambda(() -> (ListHolder) () -> null).drain(items::add, done);
        assertEquals(Arrays.asList("a", "b", "c"), items);

        PathTreatment.PathBuilder path = new PathTreatment.PathBuilder();
        // Inputs 2 and 3 should leave the builder starting at x 6 at angle 180, sweeping 90 and
        // ending at (6, 0).
        new RotateTransformer().buildPath(2f, 3f, path);
        assertArrayEquals(new float[]{6f, 180f, 90f, 6f, 0f},
                new float[]{path.startX, path.startAngle, path.sweepAngle, path.endX, path.endY}, 1e-4f);
    }

    @Test
    public void mainHandlerIsAsyncOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("given");
        thread.start();
        Handler handler = MainHandlerFactory.createMainHandler(thread.getLooper());
        assertSame(thread.getLooper(), handler.getLooper());
        Message message = Message.obtain();
        // A 60-second delay keeps the message queued, so its async flag can be read before it is
        // dispatched and recycled.
        handler.sendMessageDelayed(message, 60_000);
        assertTrue(message.isAsynchronous());
        thread.quit();
    }

    @Test
    public void wallpaperLoaderModesReleaseTheLockForTheirOwner() {
        Object owner = new Object();
        g_2 mutex = new g_2();
        // Before each call the lock is put back as held by `owner`.
        mutex.locked = true;
        mutex.owner = owner;
        // Mode 1 releases through a `c_2` wrapping the owner; mode 2 releases with the owner
        // itself.
        new WallpaperLoader(1, mutex, new c_2(owner)).invoke((Object) null);
        assertFalse(mutex.locked);
        mutex.locked = true;
        mutex.owner = owner;
        new WallpaperLoader(2, mutex, owner).invoke((Object) null);
        assertFalse(mutex.locked);
        mutex.locked = true;
        mutex.owner = owner;
        // Mode 2 with a different owner must throw IllegalStateException and leave the lock held.
        assertThrows(IllegalStateException.class, () -> new WallpaperLoader(2, mutex, new Object()).invoke((Object) null));
        assertTrue(mutex.locked);
    }

    @Test
    public void remoteConfigFailureIsLogged() {
        // The listener is expected to log under the "FirebasePerformance" tag, with the
        // exception's message in the text.
        new ConfigFailureListener(new RemoteConfigManager(), 0).onFailure(new IOException("offline"));
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").get(0).msg.contains("offline"));
    }
}
