package unnamed;

import com.facebook.react.uimanager.FloatUtil;
import com.facebook.react.uimanager.PixelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class StatementArgs {
    /**
     * Binds each argument by its runtime type, and a null array binds nothing. Floats widen to
     * double, every integer type binds as long, and Boolean becomes 1 or 0. Any other type throws
     * IllegalArgumentException naming the 1-based index.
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
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
                statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            }
        }
    }

    /**
     * Resolves raw stops against length f into positions and colors. The list must not be empty.
     * Positions never decrease, missing ones are spread evenly, and stops without a color act as
     * hints.
     */
    public static ArrayList interpolateStops(ArrayList arrayList, float f) {
        int size = arrayList.size();
        ColorStop[] gradientStopsArr = new ColorStop[size];
        for (int i = 0; i < size; i++) {
            gradientStopsArr[i] = new ColorStop((Integer) null, (Float) null);
        }
        // Seeds the running maximum with the first stop's position, so later stops are clamped to
        // at least that value.
        Float floatResolveStop = resolveStop(((RawStop) arrayList.get(0)).stop, f);
        float fF = floatResolveStop != null ? floatResolveStop.floatValue() : 0.0f;
        boolean z = false;
        for (int i13 = 0; i13 < arrayList.size(); i13++) {
            RawStop rawStop = (RawStop) arrayList.get(i13);
            Float floatResolveStop2 = resolveStop(rawStop.stop, f);
            if (floatResolveStop2 == null) {
                // An unresolved first stop defaults to 0 and an unresolved last stop to 1. A
                // middle stop stays null and is filled below.
                floatResolveStop2 = i13 == 0 ? Float.valueOf(0.0f) : i13 == arrayList.size() - 1 ? Float.valueOf(1.0f) : null;
            }
            if (floatResolveStop2 != null) {
                // Keeps positions non-decreasing. For example, 0.5 followed by 0.3 gives 0.5 and
                // 0.5.
                fF = Math.max(floatResolveStop2.floatValue(), fF);
                gradientStopsArr[i13] = new ColorStop(rawStop.color, Float.valueOf(fF));
            } else {
                z = true;
            }
        }
        // Fills each run of null positions linearly between the known positions on either side.
        // For example, 0, null, null, 1 gives a step of 1/3, so the gaps become 0.333 and 0.667.
        if (z) {
            int i14 = 0;
            for (int i15 = 1; i15 < size; i15++) {
                Float f6 = gradientStopsArr[i15].position;
                Float f9 = gradientStopsArr[i14].position;
                int i16 = i15 - i14;
                int i17 = i16 - 1;
                // i14 marks the last known position. A null position leaves it unchanged, so the
                // run keeps growing.
                if (f6 != null && f9 != null && i17 > 0) {
                    float fFloatValue = (f6.floatValue() - f9.floatValue()) / i16;
                    if (1 <= i17) {
                        int i18 = 1;
                        while (true) {
                            int i19 = i14 + i18;
                            gradientStopsArr[i19] = new ColorStop(((RawStop) arrayList.get(i19)).color, Float.valueOf((i18 * fFloatValue) + f9.floatValue()));
                            if (i18 == i17) {
                                break;
                            }
                            i18++;
                        }
                    }
                } else if (f6 == null) {
                    continue;
                }
                i14 = i15;
            }
        }
        ArrayList listX = new ArrayList<>(Arrays.asList(gradientStopsArr));
        // The hint pass covers original indices 1 to size-2, so the first and last stops are never
        // hints. i23 is the net shift of listX against the array: minus 1 for each removed hint
        // and plus 8 for each hint replaced by nine stops.
        int i22 = size - 1;
        int i23 = 0;
        for (int i24 = 1; i24 < i22; i24++) {
            if (gradientStopsArr[i24].color == null) {
                int i25 = i24 + i23;
                if (i25 >= 1) {
                    int i26 = i25 - 1;
                    Float f12 = ((ColorStop) listX.get(i26)).position;
                    int i27 = i25 + 1;
                    Float f13 = ((ColorStop) listX.get(i27)).position;
                    Float f16 = ((ColorStop) listX.get(i25)).position;
                    if (f12 != null && f13 != null && f16 != null) {
                        float fFloatValue2 = f16.floatValue() - f12.floatValue();
                        float fFloatValue3 = f13.floatValue() - f16.floatValue();
                        float fFloatValue4 = f13.floatValue() - f12.floatValue();
                        Integer num = ((ColorStop) listX.get(i26)).color;
                        Integer num2 = ((ColorStop) listX.get(i27)).color;
                        // A hint exactly midway between its neighbors is removed. A hint sitting
                        // on one neighbor takes the other neighbor's color.
                        if (FloatUtil.floatsEqual(fFloatValue2, fFloatValue3)) {
                            listX.remove(i25);
                            i23--;
                        } else if (FloatUtil.floatsEqual(fFloatValue2, 0.0f)) {
                            ((ColorStop) listX.get(i25)).color = num2;
                        } else if (FloatUtil.floatsEqual(fFloatValue3, 0.0f)) {
                            ((ColorStop) listX.get(i25)).color = num;
                        } else {
                            // Nine stops replace the hint. Seven go on the wider side and two at
                            // thirds of the narrower side.
                            ArrayList arrayList2 = new ArrayList(9);
                            if (fFloatValue2 > fFloatValue3) {
                                for (int i28 = 0; i28 < 7; i28++) {
                                    arrayList2.add(new ColorStop((Integer) null, Float.valueOf((((i28 + 7.0f) / 13.0f) * fFloatValue2) + f12.floatValue())));
                                }
                                arrayList2.add(new ColorStop((Integer) null, Float.valueOf((0.33333334f * fFloatValue3) + f16.floatValue())));
                                arrayList2.add(new ColorStop((Integer) null, Float.valueOf((0.6666667f * fFloatValue3) + f16.floatValue())));
                            } else {
                                arrayList2.add(new ColorStop((Integer) null, Float.valueOf((0.33333334f * fFloatValue2) + f12.floatValue())));
                                arrayList2.add(new ColorStop((Integer) null, Float.valueOf(f12.floatValue() + (0.6666667f * fFloatValue2))));
                                for (int i29 = 0; i29 < 7; i29++) {
                                    arrayList2.add(new ColorStop((Integer) null, Float.valueOf((i29 / 13.0f) * fFloatValue3) + f16.floatValue()));
                                }
                            }
                            // The exponent makes the weight reach 0.5 at the hint. With the hint a
                            // quarter of the way across, e = ln 0.5 / ln 0.25 = 0.5, and 0.25^0.5
                            // = 0.5.
                            double dLog = Math.log(0.5d) / (float) Math.log(fFloatValue2 / fFloatValue4);
                            Iterator it = arrayList2.iterator();
                            while (it.hasNext()) {
                                ColorStop colorStop = (ColorStop) it.next();
                                Float f17 = colorStop.position;
                                if (f17 != null) {
                                    float fPow = (float) Math.pow((f17.floatValue() - f12.floatValue()) / fFloatValue4, dLog);
                                    // A stop gets a color only when its weight is finite and both
                                    // neighbor colors exist.
                                    if (Math.abs(fPow) <= Float.MAX_VALUE && !Float.isNaN(fPow) && num != null) {
                                        int iIntValue = num.intValue();
                                        if (num2 != null) {
                                            colorStop.color = Integer.valueOf(ColorInterpolator.blend(fPow, iIntValue, num2.intValue()));
                                        }
                                    }
                                }
                            }
                            listX.remove(i25);
                            listX.addAll(i25, arrayList2);
                            i23 += 8;
                        }
                    }
                }
            }
        }
        return listX;
    }

    /**
     * A null stop gives null. Kind 0 converts valueAt(0) to pixels and divides by f, giving a
     * fraction of f; kind 1 returns valueAt(1) as is.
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
