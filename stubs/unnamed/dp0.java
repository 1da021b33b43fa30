// Stand-in: okio's blackhole Sink (shrunk name): discards every byte.
package unnamed;

public final class dp0 extends java.io.OutputStream {
    @Override
    public void write(int b) {
    }
}
