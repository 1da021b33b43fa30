/*
 * Dispatches on kind among small, unrelated operations. Cases 0 and 2 to 4 hand a crop, resize,
 * rotate or flip transform to an ImageManipulatorContext, case 1 restarts that context's task job,
 * and cases 10 to 19 add filter clauses, sort descriptors or int settings to a Query. All of these
 * take the receiver at index 0 of an Object array and return that same object. Case 6 builds one
 * map per device locale, and cases 22 to 28, except 25, read or change static state in AudioRouter
 * and PipState.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.FlipType;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.imagemanipulator.ResizeOptions;
import expo.modules.kotlin.types.Either;
import expo.modules.kotlin.types.EitherOfThree;
import expo.modules.medialibrary.next.objects.album.Album;
import expo.modules.medialibrary.next.objects.asset.Asset;
import expo.modules.medialibrary.next.objects.query.Query;
import expo.modules.medialibrary.next.records.AssetField;
import expo.modules.medialibrary.next.records.SortDescriptor;

import java.lang.ref.Reference;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * One function object whose behavior is chosen by kind; each case expects its own
 * argument shape, and any value outside 0 to 28 runs the default case.
 */
public final class MediaLibraryLambdas implements Function1 {
    /**
     * Set once by either constructor and never changed, so one instance always runs the same case.
     */
    public final int kind;

    public MediaLibraryLambdas(int i) {
        this.kind = i;
    }

    public MediaLibraryLambdas(int i, Object obj) {
        this.kind = i;
    }

    /**
     * Casts obj to the shape the current case needs; a mismatched argument fails with
     * ClassCastException or ArrayIndexOutOfBoundsException rather than giving a null result.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Wraps the CropRect at index 1 in an ImageTransform and passes it to o1 on the
            // context at index 0; case 4 does the same with a FlipType through the other
            // ImageTransform constructor.
            case 0: {
                Object[] args = (Object[]) obj;
                CropRect cropRect = (CropRect) args[1];
                ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext) args[0];
                imageManipulatorContext.o1(new ImageTransform(cropRect));
                return imageManipulatorContext;
            }
            // Takes the context's ProcessingTask, cancels its current job and stores a newly
            // launched SuspendBlock job in its place, so the next call cancels this one's job in
            // turn. task.job must already hold a Job, since cancel is called on it directly and a
            // null there throws.
            case 1: {
                Object[] args = (Object[]) obj;
                ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext) args[0];
                ProcessingTask task = imageManipulatorContext.X;
                ((Job) task.job).cancel(null);
                task.job = TaskLauncher.launch((CoroutineScope) task.scope, null, new SuspendBlock(task, null, 26), 3);
                return imageManipulatorContext;
            }
            case 2: {
                Object[] args = (Object[]) obj;
                ResizeOptions resizeOptions = (ResizeOptions) args[1];
                ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext) args[0];
                // The options are set on the new transform before o1 receives it, so o1 never gets
                // a ResizeTransform without them.
                ResizeTransform resizeTransform = new ResizeTransform(0);
                resizeTransform.options = resizeOptions;
                imageManipulatorContext.o1(resizeTransform);
                return imageManipulatorContext;
            }
            case 3: {
                Object[] args = (Object[]) obj;
                // Any Number is accepted for the angle: an Integer 90 becomes 90.0f, and a Double
                // is narrowed to float.
                float floatValue = ((Number) args[1]).floatValue();
                ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext) args[0];
                RotateTransform rotateTransform = new RotateTransform(0);
                rotateTransform.degrees = floatValue;
                imageManipulatorContext.o1(rotateTransform);
                return imageManipulatorContext;
            }
            case 4: {
                Object[] args = (Object[]) obj;
                FlipType flipType = (FlipType) args[1];
                ImageManipulatorContext imageManipulatorContext = (ImageManipulatorContext) args[0];
                imageManipulatorContext.o1(new ImageTransform(flipType));
                return imageManipulatorContext;
            }
            case 5: {
                // Only options whose kind() is 1 are checked; any other kind answers false without
                // touching the subject.
                EventOption option = (EventOption) obj;
                if (option.kind() == 1) {
                    EventSubject subject = option.subject();
                    // Throws NullPointerException for a null subject before the cast is attempted.
                    subject.getClass();
                    TrackedEvent event = (TrackedEvent) subject;
                    String str = EventRegistry.NAME;
                    EventKey key = EventKeys.keyOf(event);
                    // True only when EventRegistry.HANDLERS holds the key built from this event.
                    return EventRegistry.HANDLERS.containsKey(key);
                }
                return false;
            }
            case 6: {
                int i = 0;
                // Collects one map per locale in default LocaleList order; a null locale or one
                // whose lookups throw is left out, so the result can be shorter than the locale
                // list.
                ArrayList arrayList = new ArrayList();
                LocaleListWrapper empty = LocaleListWrapper.EMPTY;
                // The default LocaleList is read fresh on each invoke, so a change to the device
                // locales shows up on the next call.
                LocaleListWrapper locales = new LocaleListWrapper(new PlatformLocales(LocaleList.getDefault()));
                int count = locales.size();
                while (i < count) {
                    try {
                        Locale locale = locales.get(i);
                        if (locale != null) {
                            DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(locale);
                            // Exactly ten fixed pairs; languageScriptCode and temperatureUnit can
                            // be null, as set below.
                            Pair[] pairArr = new Pair[10];
                            pairArr[0] = new Pair("languageTag", locale.toLanguageTag());
                            pairArr[1] = new Pair("regionCode", LocaleRegions.regionCode(locale));
                            pairArr[2] = new Pair("languageRegionCode", LocaleRegions.languageRegionCode(locale));
                            // Layout direction 1 is right-to-left; every other value maps to ltr.
                            pairArr[3] = new Pair("textDirection", TextUtils.getLayoutDirectionFromLocale(locale) == 1 ? "rtl" : "ltr");
                            pairArr[4] = new Pair("languageCode", locale.getLanguage());
                            String script = locale.getScript();
                            // Locale.getScript gives an empty string when the locale has no
                            // script, and that is reported as null instead.
                            if (script.length() == 0) {
                                script = null;
                            }
                            pairArr[5] = new Pair("languageScriptCode", script);
                            pairArr[6] = new Pair("decimalSeparator", String.valueOf(instance.getDecimalSeparator()));
                            pairArr[7] = new Pair("digitGroupingSeparator", String.valueOf(instance.getGroupingSeparator()));
                            pairArr[8] = new Pair("measurementSystem", LocaleMeasurements.measurementSystem(locale));
                            // Temperature unit follows the region: a region in FAHRENHEIT_REGIONS
                            // gives fahrenheit, any other region celsius, and a locale without a
                            // region leaves the value null.
                            String regionCode = LocaleRegions.regionCode(locale);
                            String str2 = null;
                            if (regionCode != null) {
                                str2 = LocaleRegions.FAHRENHEIT_REGIONS.contains(regionCode) ? "fahrenheit" : "celsius";
                            }
                            pairArr[9] = new Pair("temperatureUnit", str2);
                            // MapsKt.plus lets the right-hand map win, so a key from
                            // LocaleMeasurements.extras that clashes with one of the ten fixed
                            // keys replaces its value.
                            arrayList.add(MapsKt.plus(MapsKt.mapOf(pairArr), LocaleMeasurements.extras(locale)));
                        }
                    } catch (Exception e) {
                        // The failure is logged with its index and the loop moves on, so one bad
                        // locale does not stop the rest.
                        Log.w("expo-localization", "Failed to get locale for index " + i, e);
                    }
                    i++;
                }
                return arrayList;
            }
            case 7:
                // Calls the provider on every invoke; nothing is cached at this level.
                return ((DeferredValue) obj).provider.invoke();
            case 8: {
                Object[] args = (Object[]) obj;
                Asset asset = (Asset) args[0];
                return asset.X.l();
            }
            case 9: {
                Object[] args = (Object[]) obj;
                Album album = (Album) args[0];
                return album.X;
            }
            case 10: {
                Object[] args = (Object[]) obj;
                EitherOfThree value = (EitherOfThree) args[2];
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                // The value is converted before the API check, so conversion runs, and can throw,
                // even when the favorite filter is then skipped.
                String sqlValue = QueryValues.toSqlValue(field, value);
                // The favorite filter is skipped below API 29
                if (field != AssetField.IS_FAVORITE || Build.VERSION.SDK_INT >= 29) {
                    // One ? placeholder in the clause and one value appended to V0, so U0 and V0
                    // grow together.
                    query.U0.add(field.toMediaStoreColumn() + " = ?");
                    query.V0.add(sqlValue);
                }
                return query;
            }
            case 11: {
                Object[] args = (Object[]) obj;
                Iterable values = (List) args[2];
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                // Presized to the list's size, since a List is a Collection; elements are
                // converted in their list order.
                ArrayList sqlValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (EitherOfThree value : (Iterable<EitherOfThree>) values) {
                    sqlValues.add(QueryValues.toSqlValue(field, value));
                }
                // The favorite filter is skipped below API 29
                if (field != AssetField.IS_FAVORITE || Build.VERSION.SDK_INT >= 29) {
                    // The converted values are joined with ", " after ElementMapper(28) maps each
                    // one, and all of them are then appended to V0 in the same order.
                    String placeholders = Joining.joinToString(sqlValues, ", ", null, null, new ElementMapper(28), 30);
                    query.U0.add(field.toMediaStoreColumn() + " IN (" + placeholders + ")");
                    query.V0.addAll(sqlValues);
                }
                return query;
            }
            case 12: {
                Object[] args = (Object[]) obj;
                long longValue = ((Number) args[2]).longValue();
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                String value;
                // Only MODIFICATION_TIME is rescaled: 90000 ms is bound as "90"; any other field
                // is bound as the plain number, so 42 stays "42".
                if (field == AssetField.MODIFICATION_TIME) {
                    // Milliseconds in, seconds in the column
                    long duration = DurationFactory.toDuration(longValue, TimeUnitKind.MILLISECONDS);
                    int scale = DurationMath.SCALE;
                    value = String.valueOf(DurationMath.toLong(duration, TimeUnitKind.SECONDS));
                } else {
                    value = String.valueOf(longValue);
                }
                // Strict greater-than; cases 13 to 15 repeat the same conversion with >=, < and
                // <=.
                query.U0.add(field.toMediaStoreColumn() + " > ?");
                query.V0.add(value);
                return query;
            }
            case 13: {
                Object[] args = (Object[]) obj;
                long longValue = ((Number) args[2]).longValue();
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                String value;
                if (field == AssetField.MODIFICATION_TIME) {
                    // Milliseconds in, seconds in the column
                    long duration = DurationFactory.toDuration(longValue, TimeUnitKind.MILLISECONDS);
                    int scale = DurationMath.SCALE;
                    value = String.valueOf(DurationMath.toLong(duration, TimeUnitKind.SECONDS));
                } else {
                    value = String.valueOf(longValue);
                }
                // Inclusive lower bound, otherwise identical to case 12.
                query.U0.add(field.toMediaStoreColumn() + " >= ?");
                query.V0.add(value);
                return query;
            }
            case 14: {
                Object[] args = (Object[]) obj;
                long longValue = ((Number) args[2]).longValue();
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                String value;
                if (field == AssetField.MODIFICATION_TIME) {
                    // Milliseconds in, seconds in the column
                    long duration = DurationFactory.toDuration(longValue, TimeUnitKind.MILLISECONDS);
                    int scale = DurationMath.SCALE;
                    value = String.valueOf(DurationMath.toLong(duration, TimeUnitKind.SECONDS));
                } else {
                    value = String.valueOf(longValue);
                }
                // Strict upper bound, otherwise identical to case 12.
                query.U0.add(field.toMediaStoreColumn() + " < ?");
                query.V0.add(value);
                return query;
            }
            case 15: {
                Object[] args = (Object[]) obj;
                long longValue = ((Number) args[2]).longValue();
                AssetField field = (AssetField) args[1];
                Query query = (Query) args[0];
                String value;
                if (field == AssetField.MODIFICATION_TIME) {
                    // Milliseconds in, seconds in the column
                    long duration = DurationFactory.toDuration(longValue, TimeUnitKind.MILLISECONDS);
                    int scale = DurationMath.SCALE;
                    value = String.valueOf(DurationMath.toLong(duration, TimeUnitKind.SECONDS));
                } else {
                    value = String.valueOf(longValue);
                }
                // Inclusive upper bound, otherwise identical to case 12.
                query.U0.add(field.toMediaStoreColumn() + " <= ?");
                query.V0.add(value);
                return query;
            }
            case 16: {
                Object[] args = (Object[]) obj;
                Either either = (Either) args[1];
                Query query = (Query) args[0];
                ClassResolver resolver = ClassRegistry.INSTANCE;
                resolver.resolve(AssetField.class);
                // When either.b(0) holds, the value from a(0) is cast to AssetField and wrapped in
                // a new SortDescriptor with the remaining arguments null, 2 and null; otherwise
                // a(1) must already be a SortDescriptor and is added as it is.
                if (either.b(0)) {
                    resolver.resolve(AssetField.class);
                    query.W0.add(new SortDescriptor((AssetField) either.a(0), null, 2, null));
                } else {
                    resolver.resolve(SortDescriptor.class);
                    query.W0.add((SortDescriptor) either.a(1));
                }
                return query;
            }
            case 17: {
                Object[] args = (Object[]) obj;
                // Number.intValue truncates, so 2.9 is stored as 2; case 18 does the same for Y0.
                int intValue = ((Number) args[1]).intValue();
                Query query2 = (Query) args[0];
                query2.X0 = intValue;
                return query2;
            }
            case 18: {
                Object[] args = (Object[]) obj;
                int intValue2 = ((Number) args[1]).intValue();
                Query query3 = (Query) args[0];
                query3.Y0 = intValue2;
                return query3;
            }
            case 19: {
                Object[] args = (Object[]) obj;
                Album album2 = (Album) args[1];
                Query query4 = (Query) args[0];
                // Adds a bucket_id equality clause and binds the album's X value to it, keeping U0
                // and V0 the same length.
                query4.U0.add("bucket_id = ?");
                query4.V0.add(album2.X);
                return query4;
            }
            case 20:
                // Returns the argument unchanged; the cast only checks that it is an EventOption,
                // and case 21 is identical.
                return (EventOption) obj;
            case 21:
                return (EventOption) obj;
            case 22: {
                Object[] args = (Object[]) obj;
                // Cases 22 and 23 differ only in the second flag passed with the Boolean from
                // index 0: false here, true in case 23.
                AudioRouter.setSpeakerphoneOverride((Boolean) args[0], false);
                return Unit.INSTANCE;
            }
            case 23: {
                Object[] args = (Object[]) obj;
                AudioRouter.setSpeakerphoneOverride((Boolean) args[0], true);
                return Unit.INSTANCE;
            }
            case 24: {
                Object[] args = (Object[]) obj;
                // The map from index 0 is stored before the post and the activity check that
                // follow.
                PipState.pipParams = (Map) args[0];
                // The runnable is queued on the main looper and runs later; this call does not
                // wait for it.
                new Handler(Looper.getMainLooper()).post(new NoopRunnable(4));
                Reference activityReference = PipState.activityRef;
                // The activity may be unset or already collected; then, or when PipState.active is
                // false, nothing more happens.
                Activity activity = activityReference != null ? (Activity) activityReference.get() : null;
                if (activity != null && PipState.active) {
                    PipState.enterPictureInPicture(activity);
                }
                return Unit.INSTANCE;
            }
            case 25:
                // Constant answer; the argument is ignored.
                return Boolean.FALSE;
            case 26: {
                // Returns the stored AudioRouter.focusGranted as it is now; case 28 does the same
                // with PipState.active.
                return AudioRouter.focusGranted;
            }
            case 27: {
                // Same steps as case 24, but clears the parameters to null instead of storing a
                // map, and ignores its argument.
                PipState.pipParams = null;
                new Handler(Looper.getMainLooper()).post(new NoopRunnable(4));
                Reference activityReference = PipState.activityRef;
                Activity activity = activityReference != null ? (Activity) activityReference.get() : null;
                if (activity != null && PipState.active) {
                    PipState.enterPictureInPicture(activity);
                }
                return Unit.INSTANCE;
            }
            case 28:
                return PipState.active;
            default: {
                // Adds java/util/Spliterator to the scope with two qualifiers, both
                // Qualifiers.STANDARD, and returns Unit.
                SignatureScope scope = (SignatureScope) obj;
                String className = "java/util/".concat("Spliterator");
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                qualifiers[1] = qualifiers[0] = Qualifiers.STANDARD;
                scope.add(className, qualifiers);
                return Unit.INSTANCE;
            }
        }
    }
}
