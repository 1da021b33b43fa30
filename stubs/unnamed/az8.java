// Stand-in: okio's RealBufferedSink (shrunk name), over java.io buffering.
package unnamed;

public final class az8 extends java.io.BufferedOutputStream {
    public az8(java.io.OutputStream sink) {
        super(sink);
    }
}
