package unnamed;

import android.app.PictureInPictureParams;

/** API 26 outline: a new PictureInPictureParams builder. */
public final class PipParamsFactory {
    private PipParamsFactory() {}

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
