// Stand-in: Room's Transactor (shrunk names): d() inTransaction, a(type, block) withTransaction.
package unnamed

interface vcb {
    suspend fun d(): Boolean

    suspend fun a(type: ucb, block: fc2): Any?
}
