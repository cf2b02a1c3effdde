/*
 * Tests EventLoop's task ring, its active count with the shutdown rule, and delayed tasks, using a
 * Loop subclass that takes the calling thread as the loop thread and counts shutdown calls instead
 * of stopping.
 */
package app.eventloop;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventLoopTest {
    static class Loop extends EventLoop {
        int shutdowns;

        @Override
        public Thread getThread() {
            return Thread.currentThread();
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void ringGrowsKeepingOrderAcrossWrap() {
        Loop loop = new Loop();
        assertFalse(loop.runNextTask());
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            int n = i;
            loop.enqueueTask(() -> ran.add(n));
            if (i == 2) {
                // head moves to 2, so the next tasks wrap to slots 0 and 1 before the ring fills
                assertTrue(loop.runNextTask() && loop.runNextTask());
            }
        }
        // Seven tasks are still queued but the ring now has 8 slots, so it grew while tasks had
        // wrapped; the order check below shows that growth kept FIFO order.
        assertEquals(8, loop.taskQueue.elements.length);
        while (loop.runNextTask()) {
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), ran);
    }

    @Test
    public void shutdownOnlyWhenCountDropsAndRequested() {
        Loop loop = new Loop();
        loop.incrementActiveCount(true);
        // Incrementing with true adds 1 to the upper 32 bits and does not by itself set
        // shutdownRequested, so dropping back to 0 calls no shutdown.
        assertEquals(1L << 32, loop.activeCount);
        assertFalse(loop.shutdownRequested);
        loop.decrementActiveCount();
        assertEquals(0, loop.shutdowns);

        loop.incrementActiveCount(false);
        loop.incrementActiveCount(true);
        assertTrue(loop.shutdownRequested);
        loop.decrementActiveCount();
        // After false then true, a request is set; the first decrement takes the upper unit and
        // leaves 1, so shutdown runs only when the count reaches 0.
        assertEquals(1, loop.activeCount);
        assertEquals(0, loop.shutdowns);
        loop.decrementActiveCount();
        assertEquals(1, loop.shutdowns);
    }

    @Test
    public void delayedTaskRunsAfterItsDelay() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        long start = System.nanoTime();
        // The task must not run at once, and must run within 5 seconds but no earlier than 200 ms
        // after scheduling.
        new Loop().scheduleDelayedTask(200, ran::countDown);
        assertEquals(1, ran.getCount());
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
    }
}
