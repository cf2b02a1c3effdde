package app.eventloop

import app.sequence.ItemCollector
import kotlinx.coroutines.internal.h_2

// Emits the item of a single node state, or the item of every item node in the state's list.
class QueueDrainLambda(
    private val owner: QueueOwner
) {
    suspend fun drain(collector: ItemCollector) {
        val next = owner.next()
        when (next) {
            is ItemNode -> collector.emit(next.item)
            is ListHolder -> {
                // A holder with no list emits nothing.
                val sentinel = next.nodeList() ?: return
                var current = sentinel.g() as h_2
                // The list is circular with this node as its sentinel, so the walk ends on
                // returning to it.
                while (current != sentinel) {
                    if (current is ItemNode)
                        collector.emit(current.item)
                    current = current.h()
                }
            }
        }
    }
}
