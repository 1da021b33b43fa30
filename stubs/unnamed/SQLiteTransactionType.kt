// Stand-in: Room's SQLiteTransactionType.
package unnamed

enum class SQLiteTransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
