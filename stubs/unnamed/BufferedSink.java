// Stand-in: okio's RealBufferedSink, over java.io buffering.
package unnamed;

public final class BufferedSink extends java.io.BufferedOutputStream {
    public BufferedSink(java.io.OutputStream sink) {
        super(sink);
    }
}
