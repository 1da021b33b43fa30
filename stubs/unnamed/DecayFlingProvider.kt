// Stand-in: Compose's DecayAnimationSpec as a sheet's fling takes it.
package unnamed

interface DecayFlingProvider : DecayProvider
