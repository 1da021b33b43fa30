/*
 * Builds an animation spec from an animator resource: every ObjectAnimator adds its property's
 * value holders and a Timing of delay, duration, interpolator and repeat settings, both keyed by
 * property name. fromResource inflates the resource and flattens a top-level AnimatorSet one level
 * before fromAnimators reads each animator. Load failures and non-ObjectAnimator entries give
 * null, and equality and hashing depend only on timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Keyed by property name; a later animator for the same property replaces the earlier entry in
     * both maps.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    public static MotionSpec fromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (loadAnimator instanceof AnimatorSet) {
                // Only direct children are read; a nested AnimatorSet is not an ObjectAnimator, so
                // it makes fromAnimators return null.
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            // Any inflation error is logged with the resource id in hex and yields null instead of
            // throwing.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                AnimatorLogger.warn(animator, "Animator must be an ObjectAnimator: ");
                // One bad animator discards the whole spec, even entries already built.
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            motionSpec.propertyValues.put(propertyName, values);
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            Timing timing = new Timing();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(objectAnimator.getPropertyName(), timing);
        }
        return motionSpec;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // propertyValues is not compared, so specs with equal timings but different values count
        // as equal.
        return (obj instanceof MotionSpec) && this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
