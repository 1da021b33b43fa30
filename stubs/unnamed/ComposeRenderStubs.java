// Stand-ins for Compose pieces that composable restart lambdas name: the composer (ResultPayload),
// a composable and its parameter types, and WindowInsets (EdgeSizes).
package unnamed;

interface ComposableRenderer {
    void render(RenderState state, boolean enabled, ConfigHolder holder, RenderStyle style, boolean expanded, long color,
            ResultPayload composer, int changed, int defaults);
}

class RenderState {
}

interface EdgeSizes {
    int getTop(GestureListener density);

    int getLeft(GestureListener density, Direction direction);

    int getBottom(GestureListener density);

    int getRight(GestureListener density, Direction direction);
}
