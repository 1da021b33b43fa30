// Stand-in: Compose's LegacyTextFieldState (shrunk name).
package unnamed

class q66
