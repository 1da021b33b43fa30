// Stand-in: the suspend lambda Room wraps a transaction block in: it runs the block with the connection.
package unnamed

class TransactionBlock(arity: Int, completion: Any?, private val block: (Any?) -> Any?) {
    fun invoke(connection: Any?): Any? = block(connection)
}
