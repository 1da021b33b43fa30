/*
 * Writes the 16-byte header of an mdat box; getSize counts that header plus dataSize bytes of
 * payload.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Header of an MP4 media-data ("mdat") box.
 */
public final class MdatBox implements Box {
    public long dataSize;
    public long offset;

    @Override
    public long getSize() {
        return dataSize + 16;
    }

    @Override
    public void writeTo(WritableByteChannel out) throws IOException {
        // header
        ByteBuffer header = ByteBuffer.allocate(16);
        long size = getSize();
        // small vs. large
        if (size + 8 < 4294967296L) {
            // 32-bit size
            if (size < 0 || size > 4294967296L) header.putInt(1);
            else header.putInt((int) size);
        } else {
            header.putInt(1);
        }
        header.put(StringExtensions.encodeToBytes("mdat"));
        if (size + 8 < 4294967296L) {
            // zero padding
            header.put(new byte[8]);
        } else {
            // 64-bit size at the end
            if (size < 0) size = 1;
            header.putLong(size);
        }
        ((Buffer) header).rewind();
        out.write(header);
    }
}
