// Stand-in: Room's Transactor: whether a transaction is active, and running a block in one.
package unnamed

interface Transactor {
    suspend fun inTransaction(): Boolean

    suspend fun withTransaction(type: SQLiteTransactionType, block: TransactionBlock): Any?
}
