/*
 * Exposes a ByteBuffer together with the width and height of its frame.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface FrameBuffer {
    ByteBuffer getBuffer();

    int getWidth();

    int getHeight();
}
