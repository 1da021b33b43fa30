// Stand-in: Compose's MutableState: one observable value.
package unnamed

class SnapshotValue(var value: Any?)
