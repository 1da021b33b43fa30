// Stand-in: okio's blackhole Sink: discards every byte.
package unnamed;

public final class BlackholeSink extends java.io.OutputStream {
    @Override
    public void write(int b) {
    }
}
