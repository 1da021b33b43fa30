package unnamed

/**
 * Creates the block run on a pooled connection. Outside a transaction [block] gets the
 * connection directly; inside one, write transactions sync the invalidation tracker before
 * and refresh it afterwards whenever no transaction is active.
 */
internal fun connectionBlock(
    db: pc9,
    block: (Any?) -> Any?,
    inTransaction: Boolean,
    isReadOnly: Boolean
): suspend (vcb) -> Any? = { transactor ->
    if (!inTransaction) {
        block.invoke((transactor as sq8).c())
    } else {
        // Reads open a deferred transaction; writes take an immediate one up front.
        val type = if (isReadOnly) ucb.DEFERRED else ucb.IMMEDIATE
        // The tracker sync runs only for writes when no transaction is already active.
        if (!isReadOnly && !transactor.d()) {
            db.invalidationTracker.a()
        }
        val result = transactor.a(type, fc2(0, null, block))
        if (!isReadOnly && !transactor.d()) {
            val tracker = db.invalidationTracker
            tracker.c.g(tracker.f, tracker.g)
        }
        result
    }
}
