/*
 * Fetches the factory from the holder on every call and passes all three arguments to it
 * unchanged.
 */
package unnamed;

public final class ProviderWrapper implements FrameFactory {
    public final FrameFactoryHolder provider;

    public ProviderWrapper(FrameFactoryHolder provider) {
        this.provider = provider;
    }

    @Override
    public Frame create(long frameIndex, Direction animation, GestureListener targetSize) {
        return provider.getFactory().create(frameIndex, animation, targetSize);
    }
}
