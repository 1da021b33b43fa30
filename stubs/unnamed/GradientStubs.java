// Stand-ins for androidx.sqlite's SupportSQLiteProgram (Statement) and React Native's gradient
// color-stop pieces: LengthPercentage (StopValue), the raw and resolved stops, and its color blend,
// handing on to androidx.core's ColorUtils.
package unnamed;

interface Statement {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(int index, String value);
}

final class StopValue {
    enum Kind { POINT, PERCENT }

    final Kind kind;
    final float value;

    StopValue(Kind kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    /** A percentage of the reference length, else the points themselves. */
    float valueAt(float reference) {
        return kind == Kind.PERCENT ? value / 100f * reference : value;
    }
}

final class RawStop {
    final Integer color;
    final StopValue stop;

    RawStop(Integer color, StopValue stop) {
        this.color = color;
        this.stop = stop;
    }
}

final class ColorStop {
    Integer color;
    Float position;

    ColorStop(Integer color, Float position) {
        this.color = color;
        this.position = position;
    }
}

final class ColorInterpolator {
    static int blend(float ratio, int from, int to) {
        return androidx.core.graphics.ColorUtils.blendARGB(from, to, ratio);
    }
}
