// Stands for a holder of a Compose Shape (FrameFactory) that a wrapping shape hands on to.
package unnamed;

class FrameFactoryHolder {
    FrameFactory factory;

    FrameFactory getFactory() {
        return factory;
    }
}
