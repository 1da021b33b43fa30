// Stand-in: Compose's TextFieldSelectionManager.
package unnamed

class TextFieldSelectionManager
