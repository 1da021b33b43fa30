// Stand-in: Room's raw-connection accessor of a pooled connection (shrunk name): c() the connection.
package unnamed

interface sq8 {
    fun c(): Any?
}
