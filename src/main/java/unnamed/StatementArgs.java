/*
 * Static helpers for two jobs: bindArgs binds an argument array to a Statement by runtime type,
 * and interpolateStops with resolveStop turns raw gradient stops into positioned color stops.
 * interpolateStops resolves each position through resolveStop, keeps positions from decreasing,
 * spaces missing ones evenly, and then rewrites color hints, stops with a null color between two
 * colored stops, into plain colored stops.
 */
package unnamed;

import com.facebook.react.uimanager.FloatUtil;
import com.facebook.react.uimanager.PixelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class StatementArgs {
    /**
     * A null array binds nothing. Example: {null, "a", true} binds null at 1, text "a" at 2 and 1
     * at 3.
     */
    public static void bindArgs(Statement statement, Object[] objArr) {
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // Statement indices are 1-based
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                    continue;
                }
                if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                    continue;
                }
                // Float is widened and bound as a double; Integer, Short and Byte below are
                // widened to long.
                if (obj instanceof Float) {
                    statement.bindDouble(i, ((Number) obj).floatValue());
                    continue;
                }
                if (obj instanceof Double) {
                    statement.bindDouble(i, ((Number) obj).doubleValue());
                    continue;
                }
                if (obj instanceof Long) {
                    statement.bindLong(i, ((Number) obj).longValue());
                    continue;
                }
                if (obj instanceof Integer) {
                    statement.bindLong(i, ((Number) obj).intValue());
                    continue;
                }
                if (obj instanceof Short) {
                    statement.bindLong(i, ((Number) obj).shortValue());
                    continue;
                }
                if (obj instanceof Byte) {
                    statement.bindLong(i, ((Number) obj).byteValue());
                    continue;
                }
                if (obj instanceof String) {
                    statement.bindText(i, (String) obj);
                    continue;
                }
                // Boolean is accepted though the message does not list it; any other type throws
                // with its 1-based index.
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
                statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            }
        }
    }

    /**
     * Requires a non-empty list, since the first stop is read before the loop; f is the length
     * that pixel stops are divided by.
     */
    public static ArrayList interpolateStops(ArrayList arrayList, float f) {
        int size = arrayList.size();
        ColorStop[] gradientStopsArr = new ColorStop[size];
        for (int i = 0; i < size; i++) {
            // Every slot starts as an empty stop so later reads of position and color never meet a
            // null element.
            gradientStopsArr[i] = new ColorStop((Integer) null, (Float) null);
        }
        Float floatResolveStop = resolveStop(((RawStop) arrayList.get(0)).stop, f);
        // Running maximum: each resolved position is raised to at least the largest one before it,
        // so 0.5 followed by 0.2 gives 0.5 and 0.5.
        float fF = floatResolveStop != null ? floatResolveStop.floatValue() : 0.0f;
        boolean z = false;
        for (int i13 = 0; i13 < arrayList.size(); i13++) {
            RawStop rawStop = (RawStop) arrayList.get(i13);
            Float floatResolveStop2 = resolveStop(rawStop.stop, f);
            if (floatResolveStop2 == null) {
                // An unresolved first stop becomes 0 and an unresolved last stop 1; inner ones are
                // left null for the fill below.
                floatResolveStop2 = i13 == 0 ? Float.valueOf(0.0f) : i13 == arrayList.size() - 1 ? Float.valueOf(1.0f) : null;
            }
            if (floatResolveStop2 != null) {
                fF = Math.max(floatResolveStop2.floatValue(), fF);
                gradientStopsArr[i13] = new ColorStop(rawStop.color, Float.valueOf(fF));
            } else {
                z = true;
            }
        }
        // Fills each run of missing positions evenly between its known neighbours. Example: 0,
        // null, null, 0.9 gives span 3 and step 0.3, so the gaps get 0.3 and 0.6. The first slot
        // always has a position, so a run never lacks a start.
        if (z) {
            int lastKnown = 0;
            for (int i = 1; i < size; i++) {
                Float end = gradientStopsArr[i].position;
                Float start = gradientStopsArr[lastKnown].position;
                int span = i - lastKnown;
                int gaps = span - 1;
                // lastKnown is the last known position. A null position leaves it unchanged, so the
                // run keeps growing.
                if (end != null && start != null && gaps > 0) {
                    float step = (end.floatValue() - start.floatValue()) / span;
                    if (1 <= gaps) {
                        int k = 1;
                        while (true) {
                            int index = lastKnown + k;
                            // The filled stop takes its color from the raw stop at the same index,
                            // so a hint stays a hint.
                            gradientStopsArr[index] = new ColorStop(((RawStop) arrayList.get(index)).color, Float.valueOf((k * step) + start.floatValue()));
                            if (k == gaps) {
                                break;
                            }
                            k++;
                        }
                    }
                } else if (end == null) {
                    continue;
                }
                lastKnown = i;
            }
        }
        ArrayList stops = new ArrayList<>(Arrays.asList(gradientStopsArr));
        // The hint pass covers original indices 1 to size-2, so the first and last stops are never
        // hints. shift is the net offset of stops against the array: minus 1 for each removed hint
        // and plus 8 for each hint replaced by nine stops.
        int last = size - 1;
        int shift = 0;
        for (int i = 1; i < last; i++) {
            if (gradientStopsArr[i].color == null) {
                int hint = i + shift;
                if (hint >= 1) {
                    int prev = hint - 1;
                    Float prevPosition = ((ColorStop) stops.get(prev)).position;
                    int next = hint + 1;
                    Float nextPosition = ((ColorStop) stops.get(next)).position;
                    Float hintPosition = ((ColorStop) stops.get(hint)).position;
                    if (prevPosition != null && nextPosition != null && hintPosition != null) {
                        float beforeHint = hintPosition.floatValue() - prevPosition.floatValue();
                        float afterHint = nextPosition.floatValue() - hintPosition.floatValue();
                        float total = nextPosition.floatValue() - prevPosition.floatValue();
                        Integer prevColor = ((ColorStop) stops.get(prev)).color;
                        Integer nextColor = ((ColorStop) stops.get(next)).color;
                        // A hint exactly halfway is dropped, leaving the plain blend; a hint on
                        // the previous stop takes the next color, and one on the next stop takes
                        // the previous color.
                        if (FloatUtil.floatsEqual(beforeHint, afterHint)) {
                            stops.remove(hint);
                            shift--;
                        } else if (FloatUtil.floatsEqual(beforeHint, 0.0f)) {
                            ((ColorStop) stops.get(hint)).color = nextColor;
                        } else if (FloatUtil.floatsEqual(afterHint, 0.0f)) {
                            ((ColorStop) stops.get(hint)).color = prevColor;
                        } else {
                            // Otherwise the hint becomes nine stops: seven spread over the longer
                            // side, the last or first of them on the hint itself, and two at one
                            // and two thirds of the shorter side.
                            ArrayList replacement = new ArrayList(9);
                            if (beforeHint > afterHint) {
                                for (int k = 0; k < 7; k++) {
                                    replacement.add(new ColorStop((Integer) null, Float.valueOf((((k + 7.0f) / 13.0f) * beforeHint) + prevPosition.floatValue())));
                                }
                                replacement.add(new ColorStop((Integer) null, Float.valueOf((0.33333334f * afterHint) + hintPosition.floatValue())));
                                replacement.add(new ColorStop((Integer) null, Float.valueOf((0.6666667f * afterHint) + hintPosition.floatValue())));
                            } else {
                                replacement.add(new ColorStop((Integer) null, Float.valueOf((0.33333334f * beforeHint) + prevPosition.floatValue())));
                                replacement.add(new ColorStop((Integer) null, Float.valueOf(prevPosition.floatValue() + (0.6666667f * beforeHint))));
                                for (int k = 0; k < 7; k++) {
                                    replacement.add(new ColorStop((Integer) null, Float.valueOf((k / 13.0f) * afterHint) + hintPosition.floatValue()));
                                }
                            }
                            // The exponent makes the weight exactly 0.5 at the hint. Example:
                            // previous 0, next 1, hint 0.25 gives exponent ln 0.5 / ln 0.25 = 0.5,
                            // so a stop at 0.5 gets weight √0.5 ≈ 0.71 in the blend of the two
                            // neighbour colors.
                            double exponent = Math.log(0.5d) / (float) Math.log(beforeHint / total);
                            Iterator it = replacement.iterator();
                            while (it.hasNext()) {
                                ColorStop colorStop = (ColorStop) it.next();
                                Float position = colorStop.position;
                                if (position != null) {
                                    float weight = (float) Math.pow((position.floatValue() - prevPosition.floatValue()) / total, exponent);
                                    // Stops whose weight is infinite or NaN, or whose neighbours
                                    // lack a color, keep a null color.
                                    if (Math.abs(weight) <= Float.MAX_VALUE && !Float.isNaN(weight) && prevColor != null) {
                                        int prevArgb = prevColor.intValue();
                                        if (nextColor != null) {
                                            colorStop.color = Integer.valueOf(ColorInterpolator.blend(weight, prevArgb, nextColor.intValue()));
                                        }
                                    }
                                }
                            }
                            stops.remove(hint);
                            stops.addAll(hint, replacement);
                            shift += 8;
                        }
                    }
                }
            }
        }
        return stops;
    }

    /**
     * Returns null for a null value or an unknown kind, which is reported first. Kind 0 is read as
     * dip, converted to pixels and divided by f: 50 dip at density 2 over f 200 gives 0.5. Kind 1
     * is returned as given.
     */
    public static Float resolveStop(StopValue stopValue, float f) {
        if (stopValue == null) {
            return null;
        }
        int iOrdinal = stopValue.kind.ordinal();
        if (iOrdinal == 0) {
            return Float.valueOf(PixelUtil.toPixelFromDIP(stopValue.valueAt(0.0f)) / f);
        }
        if (iOrdinal != 1) {
            IllegalStateReporter.reportUnknown();
            return null;
        }
        return Float.valueOf(stopValue.valueAt(1.0f));
    }
}
