// Stand-in: the suspend lambda Room wraps a transaction block in (shrunk name): it runs the block with the connection.
package unnamed

class fc2(arity: Int, completion: Any?, private val block: (Any?) -> Any?) {
    fun invoke(connection: Any?): Any? = block(connection)
}
