package unnamed

/**
 * Creates the block run on a pooled connection. Outside a transaction [block] gets the
 * connection directly; inside one, write transactions sync the invalidation tracker before
 * and refresh it afterwards whenever no transaction is active.
 */
internal fun connectionBlock(
    db: RoomDatabase,
    block: (Any?) -> Any?,
    inTransaction: Boolean,
    isReadOnly: Boolean
): suspend (Transactor) -> Any? = { transactor ->
    if (!inTransaction) {
        block.invoke((transactor as RawConnectionAccessor).rawConnection)
    } else {
        // Reads open a deferred transaction; writes take an immediate one up front.
        val type = if (isReadOnly) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
        // The tracker sync runs only for writes when no transaction is already active.
        if (!isReadOnly && !transactor.inTransaction()) {
            db.invalidationTracker.sync()
        }
        val result = transactor.withTransaction(type, TransactionBlock(0, null, block))
        if (!isReadOnly && !transactor.inTransaction()) {
            val tracker = db.invalidationTracker
            tracker.implementation.refreshInvalidationAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        result
    }
}
