// Stand-in: Room's SQLiteTransactionType (shrunk name).
package unnamed

enum class ucb { DEFERRED, IMMEDIATE, EXCLUSIVE }
