// Stand-in: Room's RoomDatabase: its invalidation tracker, which syncs and refreshes (refreshInvalidationAsync with its two callbacks).
package unnamed

abstract class RoomDatabase {
    abstract val invalidationTracker: InvalidationTracker

    abstract class InvalidationTracker {
        abstract suspend fun sync()

        abstract val implementation: Refresher
        abstract val onRefreshScheduled: () -> Unit
        abstract val onRefreshCompleted: () -> Unit
    }

    fun interface Refresher {
        fun refreshInvalidationAsync(onScheduled: () -> Unit, onCompleted: () -> Unit)
    }
}
