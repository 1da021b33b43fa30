// Stand-ins for an MP4 writer's box interface and its four-character-code helper.
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

interface Box {
    long getSize();

    void writeTo(WritableByteChannel out) throws IOException;
}

final class StringExtensions {
    static byte[] encodeToBytes(String fourCc) {
        return fourCc.getBytes(StandardCharsets.ISO_8859_1);
    }
}
