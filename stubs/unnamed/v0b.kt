// Stand-in: Compose's TextFieldSelectionManager (shrunk name).
package unnamed

class v0b
