/*
 * Runs a block on a receiver while this owner has claimed a marker for the current job and its
 * block host is locked. The marker is released before the host is unlocked, also when the block
 * throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> ScopeOwner.resourceScope(
    parentScope: ParentRef?,
    receiver: T,
    block: suspend T.() -> R,
): R = coroutineScope {
    val scopeMarker = ScopeJob(parentScope, coroutineContext[Job]!!)
    claim(scopeMarker)
    val host = blockHost
    host.lock()

    try {
        try {
            receiver.block()
        } finally {
            // Release ownership only if no other job has taken it over meanwhile.
            while (!current.compareAndSet(scopeMarker, null) && current.get() === scopeMarker) {
            }
        }
    } finally {
        host.unlock(null)
    }
}
