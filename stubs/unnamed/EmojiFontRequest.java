// Stand-in: core's FontRequest as emoji2 builds it (the two trailing arguments are unused); request hands on to it.
package unnamed;

import java.util.List;

import androidx.core.provider.FontRequest;

public class EmojiFontRequest {
    public final FontRequest request;

    public EmojiFontRequest(String authority, String packageName, String query, List<List<byte[]>> certificates, Object unused1, Object unused2) {
        request = new FontRequest(authority, packageName, query, certificates);
    }
}
