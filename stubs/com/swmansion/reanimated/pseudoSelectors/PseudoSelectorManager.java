// Stand-in: reanimated's PseudoSelectorManager; c is a shrunk accessor of its view-pair update, whose body is not in the tree.
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;

public abstract class PseudoSelectorManager {
    public abstract void update(View view, View target);

    public static void c(PseudoSelectorManager manager, View view, View target) {
        manager.update(view, target);
    }
}
