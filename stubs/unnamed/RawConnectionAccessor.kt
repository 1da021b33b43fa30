// Stand-in: Room's raw-connection accessor of a pooled connection.
package unnamed

interface RawConnectionAccessor {
    val rawConnection: Any?
}
