// Stand-in: the header passed on attach (library unknown).
package unnamed;

public class FrameHeader {
}
