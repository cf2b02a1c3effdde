/*
 * Runs queued tasks one at a time from a growable ring buffer and counts active users so that the
 * loop can shut itself down. enqueueTask creates the ring lazily and appends to it. runNextTask
 * pops from the head and runs the task on the caller's thread. Subclasses supply the thread and
 * the shutdown action.
 */
package app.eventloop

import app.buffers.RingBuffer

abstract class EventLoop : TaskDispatcher() {
    @JvmField
    var activeCount: Long = 0
    @JvmField
    var shutdownRequested = false

    @JvmField
    var taskQueue: RingBuffer? = null

    fun enqueueTask(task: QueuedTask) {
        var taskQueue = taskQueue

        if (taskQueue == null) {
            taskQueue = RingBuffer(4).also { this.taskQueue = it }
        }

        // Appends at the tail; once the ring is full it is doubled and unwrapped to start at index 0.
        val elements = taskQueue.elements as Array<Any?>
        val tail = taskQueue.tail
        elements[tail] = task
        // Masking with size minus one wraps the index because capacity starts at 4 and only
        // doubles, so it stays a power of two; tail 3 in a size-4 array gives 0.
        val newTail = (elements.size - 1) and (tail + 1)
        taskQueue.tail = newTail
        val head = taskQueue.head
        // Tail reaching head means the slot just written was the last free one, so the ring grows
        // now and head equal to tail keeps meaning empty. With size 4 and head 0, the fourth add
        // wraps tail to 0, the array becomes 8 long and tail becomes 4.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head)
            val current = taskQueue.elements as Array<Any?>
            val currentHead = taskQueue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            taskQueue.elements = grown
            taskQueue.head = 0
            taskQueue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        // Returns false when nothing has ever been enqueued.
        val taskQueue = taskQueue ?: return false

        // Takes the element at the head, if any, and clears its slot.
        val head = taskQueue.head
        var element: Any? = null
        if (head != taskQueue.tail) {
            val elements = taskQueue.elements as Array<Any?>
            element = elements[head]
            elements[head] = null
            taskQueue.head = (head + 1) and (elements.size - 1)
            if (element == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        // An empty ring leaves element null, which gives false.
        val task = element as QueuedTask? ?: return false

        task.run()
        return true
    }

    abstract fun getThread(): Thread

    open fun scheduleDelayedTask(delay: Long, task: DelayedTask) {
        DelayedExecutor.schedule(delay, task)
    }

    abstract fun shutdown()

    // Unconfined users are counted in the upper 32 bits, others in the lower bits.
    fun decrementActiveCount() {
        activeCount -= 4294967296L
        // Shutdown happens only when the count is zero or below and a non-unconfined increment has
        // set shutdownRequested. One unconfined increment adds 4294967296, and one decrement
        // brings the count back to 0.
        if (activeCount <= 0 && shutdownRequested) shutdown()
    }

    fun incrementActiveCount(unconfined: Boolean) {
        activeCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) shutdownRequested = true
    }
}
