// Stand-in: the scrollable state Compose's mouse-wheel scrolling drives.
package unnamed

interface GestureState
