// Stand-in: CameraX's VideoEncoderDataSpace (standard, transfer, range); the quirk fallback is BT.709 SDR limited.
package unnamed;

public record ColorSpace(int standard, int transfer, int range) {
    public static final ColorSpace UNSPECIFIED = new ColorSpace(0, 0, 0);
    public static final ColorSpace QUIRK_FALLBACK = new ColorSpace(1, 3, 2);
}
