// Stand-in: Compose's DecayAnimationSpec.
package unnamed

interface DecayProvider
