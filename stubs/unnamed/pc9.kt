// Stand-in: Room's RoomDatabase (shrunk names): its invalidation tracker, where a() syncs and c.g(f, g) refreshes (refreshInvalidationAsync with its two callbacks).
package unnamed

abstract class pc9 {
    abstract val invalidationTracker: Tracker

    abstract class Tracker {
        abstract suspend fun a()

        abstract val c: Refresher
        abstract val f: () -> Unit
        abstract val g: () -> Unit
    }

    fun interface Refresher {
        fun g(onScheduled: () -> Unit, onCompleted: () -> Unit)
    }
}
