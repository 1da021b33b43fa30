// Stands in for Jetpack Compose's Modifier.graphicsLayer (its default-argument form): the layer's
// scale, alpha, translation and rotation, chained after the given modifier (ConfigHolder, the name
// the files give Compose's Modifier).
package unnamed;

public final class LayerModifiers {
    private LayerModifiers() {}

    public static ConfigHolder layer(ConfigHolder previous, float scaleX, float scaleY, float alpha, float translationX, float rotationZ, Object shape, boolean clip, int defaults) {
        return new Layer(previous, (defaults & 2) != 0 ? 1f : scaleX, (defaults & 4) != 0 ? 1f : scaleY, (defaults & 8) != 0 ? 1f : alpha, translationX, rotationZ);
    }

    /** One graphics layer in a modifier chain. */
    public static final class Layer extends ConfigHolder {
        public final ConfigHolder previous;
        public final float scaleX;
        public final float scaleY;
        public final float alpha;
        public final float translationX;
        public final float rotationZ;

        Layer(ConfigHolder previous, float scaleX, float scaleY, float alpha, float translationX, float rotationZ) {
            this.previous = previous;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
            this.translationX = translationX;
            this.rotationZ = rotationZ;
        }
    }
}
