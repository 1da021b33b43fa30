// Stand-in: media3's Format under its shrunk name (androidx.media3.common.b).
package androidx.media3.common;

public class b {
}
