/*
 * Gathers many small interface implementations in one class whose toString depends on an integer
 * kind fixed at construction, together with static helpers. The call helpers build PendingIntents
 * and a launch Intent for the app's own package. buildLaunchIntent fills the extras and then signs
 * them with signIntent, an HMAC-SHA256 over the action and four extras. The key is a random secret
 * created on first use and kept in private SharedPreferences, with kindSeven as the lock. Other
 * helpers pack and unpack 15-bit fields in a long, wrap and decode hex or Base64 text into
 * BytesValue, and marshal a notification list into Parcel bytes.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.media3.common.util.Assertions;

import com.facebook.soloader.SoLoader;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import org.json.JSONArray;

import site.zenlato.callkit.CallActionReceiver;

public final class CallIntentHelper implements EnumMapper, Converter, Timed, NativeLoader, Typed, Sizer, Filter {
    public static CallIntentHelper current;
    /**
     * Shared instances for kinds 1 through 10; kindSeven also serves as the lock around the
     * signing secret in signIntent.
     */
    public static final CallIntentHelper kindOne = new CallIntentHelper(1);
    public static final CallIntentHelper kindTwo = new CallIntentHelper(2);
    public static final CallIntentHelper kindThree = new CallIntentHelper(3);
    public static final CallIntentHelper kindFour = new CallIntentHelper(4);
    public static final CallIntentHelper kindFive = new CallIntentHelper(5);
    public static final CallIntentHelper kindSix = new CallIntentHelper(6);
    public static final CallIntentHelper kindSeven = new CallIntentHelper(7);
    public static final CallIntentHelper kindEight = new CallIntentHelper(8);
    public static final CallIntentHelper kindNine = new CallIntentHelper(9);
    public static final CallIntentHelper kindTen = new CallIntentHelper(10);
    /**
     * Chooses the toString result: only 8 and 13 have their own names, and any other value falls
     * back to Object.toString.
     */
    public final int kind;

    /**
     * Fixes kind to 11.
     */
    public CallIntentHelper() {
        this.kind = 11;
        new SizedTable(16);
        long[] groups = LongTables.DEFAULT;
        new StateTracker();
    }

    public CallIntentHelper(int i) {
        this.kind = i;
    }

    /**
     * Kind is fixed at 24 whatever variant is passed.
     */
    public CallIntentHelper(Variant variant) {
        this.kind = 24;
    }

    /**
     * Maps an enum constant to EnumNames.nameOf and passes null through as null; an argument that
     * is not an Enum fails the cast with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        Enum enumR = (Enum) obj;
        if (enumR != null) {
            return EnumNames.nameOf(enumR);
        }
        return null;
    }

    @Override
    public boolean apply(Member member, Annotated annotated) {
        return !annotated.getAnnotations().hasAnnotation(Marker.ANNOTATION);
    }

    /**
     * Records the boot time at most once. The recorded flag is checked under MONITOR, the time is
     * read outside that block, and then it is stored and flagged under MONITOR again. The outer
     * LOCK keeps two callers from both passing the check and writing the time twice.
     */
    @Override
    public void clear() {
        synchronized (BootClock.LOCK) {
            synchronized (BootClock.MONITOR) {
                if (BootClock.recorded) {
                    return;
                }
            }
            long now = BootClock.now();
            synchronized (BootClock.MONITOR) {
                SystemClock.elapsedRealtime();
                BootClock.bootTime = now;
                BootClock.recorded = true;
            }
        }
    }

    /**
     * Identity conversion: returns the same array it was given, so any non-array argument throws
     * ClassCastException.
     */
    @Override
    public Object convert(Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr;
    }

    @Override
    public void doNothing() {
    }

    /**
     * Delegates to SoLoader with flags 0 and returns its success result.
     */
    @Override
    public boolean loadNativeLibrary(String str) {
        return SoLoader.loadLibrary(str, 0);
    }

    @Override
    public ReturnKind getReturnType() {
        return ReturnKind.UNKNOWN;
    }

    /**
     * The argument must implement Countable, and its count is the size.
     */
    @Override
    public int sizeOf(Object obj) {
        return ((Countable) obj).count();
    }

    // Packs four 15-bit fields into one long, with the sign bit set.
    public static long packFields(int field1, int field2, int field3, int field4) {
        // field1 takes bits 0-14, field2 bits 15-29, field3 bits 30-44 and field4 bits 45-59. Each
        // field is masked first, so (1, 2, 3, 4) gives 1 | 2<<15 | 3<<30 | 4<<45 plus bit 63, and
        // an input of 0x8001 keeps only 1.
        return (long) (field2 & 0x7fff) << 15 | field1 & 0x7fff | (long) (field3 & 0x7fff) << 30 | (long) (field4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    /**
     * Index 0 to 3 follows the packFields order, with 15 bits of shift per step. The sign
     * extension from the arithmetic shift is dropped by the mask, so index 1 of the packed (1, 2,
     * 3, 4) returns 2.
     */
    public static final int extractField(int index, long packedValue) {
        int width = Shifts.WIDTH;
        return (int) (packedValue >> index * 15) & 0x7fff;
    }

    /**
     * Moves the event to screen coordinates by the raw-minus-local offset before adding it, so
     * velocity is tracked on screen even while the view moves. It is then moved back, so the
     * caller's event leaves as it came.
     */
    public static final void addMovementWithRawOffset(VelocityTracker tracker, MotionEvent motionEvent) {
        float dx = motionEvent.getRawX() - motionEvent.getX();
        float dy = motionEvent.getRawY() - motionEvent.getY();
        motionEvent.offsetLocation(dx, dy);
        tracker.addMovement(motionEvent);
        motionEvent.offsetLocation(-dx, -dy);
    }

    /**
     * addCategory changes the caller's intent itself, and FLAG_UPDATE_CURRENT replaces the extras
     * of an existing matching PendingIntent.
     */
    public static PendingIntent createActivityPendingIntent(Service serviceContext, Intent intent, String actionSuffix) {
        // Each suffix gets its own request code and category, so PendingIntents for different
        // suffixes do not replace each other.
        return PendingIntent.getActivity(serviceContext, actionSuffix.hashCode(), intent.addCategory("site.zenlato.callkit." + actionSuffix), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The request code is always 0, so calls are told apart only by the category that carries
     * action, callId and callKitId. Without it, FLAG_UPDATE_CURRENT would overwrite the extras of
     * an earlier PendingIntent for another call with the same action. callKitId is sent as the
     * userId extra.
     */
    public static PendingIntent createBroadcastPendingIntent(Context context, String action, String callId, String callKitId) {
        Intent receiverIntent = new Intent(context, CallActionReceiver.class).setAction(action).addCategory("site.zenlato.callkit." + action + ":" + callId + ":" + callKitId).putExtra("callId", callId).putExtra("userId", callKitId);
        return PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Mask bits swap in defaults: 8 blanks callId, 16 replaces sessionId with
     * ClipTextSource.newToken(), and 32 sets the URL to null. For example, mask 24 sends callId ""
     * and a new token but keeps initialUrl.
     */
    public static Intent buildLaunchIntent(Context context, String action, String userId, String callId, String sessionId, String initialUrl, int mask) {
        String callIdExtra;
        String idExtra;
        String url;
        if ((mask & 8) != 0) {
            callIdExtra = "";
        } else {
            callIdExtra = callId;
        }
        if ((mask & 16) != 0) {
            idExtra = ClipTextSource.newToken();
        } else {
            idExtra = sessionId;
        }
        if ((mask & 32) != 0) {
            url = null;
        } else {
            url = initialUrl;
        }
        // Starts from the package's own launcher intent; when the package has no launch activity
        // this is null and failRequired is reached.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            launchIntent.setAction(action);
            // Replaces all flags.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launchIntent.putExtra("userId", userId).putExtra("callId", callIdExtra).putExtra("id", idExtra)
                    .putExtra("url", NativeCallStore.sanitizeOrigin(url));
            // Signing must come last because signIntent reads the action and the four extras back
            // from this intent, so changing any of them afterwards leaves the signature stale.
            return launchIntent.putExtra("zenlatoSignature", signIntent(context, launchIntent));
        }
        Preconditions.failRequired("Required value was null.");
        return null;
    }

    /**
     * The signed bytes are the UTF-8 JSON array of action, userId, callId, id and url in that
     * order; a different order or field set gives a different MAC.
     */
    public static String signIntent(Context context, Intent intent) {
        try {
            byte[] bytes = new JSONArray(ArraysKt.asList(new String[]{intent.getAction(), intent.getStringExtra("userId"), intent.getStringExtra("callId"), intent.getStringExtra("id"), intent.getStringExtra("url")})).toString().getBytes(Charsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] secret;
            // Locking kindSeven makes read-or-create one step within the process, so two first
            // callers cannot each generate a secret and sign with one that the other then
            // overwrites.
            synchronized (kindSeven) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("zenlato_native_intents", Context.MODE_PRIVATE);
                String storedSecret = sharedPreferences.getString("secret", null);
                // NO_WRAP is used for both decoding and encoding.
                secret = storedSecret != null ? Base64.decode(storedSecret, Base64.NO_WRAP) : null;
                // When nothing is stored, a 32-byte random key is made and saved with commit(),
                // which writes synchronously, so the key is persisted before any signature made
                // with it is returned.
                if (secret == null) {
                    secret = new byte[32];
                    new SecureRandom().nextBytes(secret);
                    sharedPreferences.edit().putString("secret", Base64.encodeToString(secret, Base64.NO_WRAP)).commit();
                }
            }
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(bytes), Base64.NO_WRAP);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the source string in text next to its UTF-8 bytes.
     */
    public static BytesValue fromText(String str) {
        BytesValue bytesValue = new BytesValue(Objects.requireNonNull(str.getBytes(Charsets.UTF_8)));
        bytesValue.text = str;
        return bytesValue;
    }

    public static BytesValue wrapBytes(byte[] bArr) {
        BytesValue bytesValue = BytesValue.EMPTY;
        int length = bArr.length;
        Bounds.checkBounds(bArr.length, 0L, length);
        return new BytesValue(Encoding.copyOfRange(bArr, 0, length));
    }

    /**
     * Each output byte joins two characters: the even-indexed character's value shifted left by 4,
     * plus the next character's value. An odd-length string goes to Preconditions.fail instead.
     */
    public static BytesValue decodeHex(String str) {
        byte[] bArr;
        if (str.length() % 2 == 0) {
            byte[] bArr2 = new byte[(str.length() / 2)];
            int length = bArr2.length;
            for (int i = 0; i < length; i++) {
                bArr2[i] = (byte) ((HexDigits.value(str.charAt(i * 2)) << 4) + HexDigits.value(str.charAt((i * 2) + 1)));
            }
            bArr = bArr2;
        } else {
            Preconditions.fail("Unexpected hex string: " + str);
            return null;
        }
        return new BytesValue(bArr);
    }

    // Accepts both the standard and the URL-safe alphabet; returns null on invalid input.
    public static BytesValue decodeBase64(String str) {
        byte[] bArr = Base64Tables.DECODE;
        int length = str.length();
        // Trailing padding and whitespace are trimmed first, so they do not count toward the
        // output size or the leftover check.
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Upper bound of 6 bits per remaining character; whitespace inside the text makes it too
        // large, and the array is cut to i3 at the end.
        byte[] bArr2 = new byte[((int) (((long) length) * 6 / 8))];
        // i is the input position, i2 counts accepted characters, i3 is the output position, and
        // i4 accumulates 6 bits per character.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (true) {
            if (i >= length) {
                // Characters left over after full groups of four: 1 cannot make a byte, so the
                // input is rejected; 2 give one byte and 3 give two. For "TQ", i4 = 19<<6 | 16 =
                // 1232, and (1232<<12)>>16 = 77, the byte 'M'.
                int i5 = i2 % 4;
                if (i5 != 1) {
                    if (i5 == 2) {
                        bArr2[i3] = (byte) ((i4 << 12) >> 16);
                        i3++;
                    } else if (i5 == 3) {
                        // With three leftovers, i4 holds 18 bits; shifting by 6 aligns them to 24
                        // so the top two bytes can be taken.
                        int i6 = i4 << 6;
                        int i7 = i3 + 1;
                        bArr2[i3] = (byte) (i6 >> 16);
                        i3 += 2;
                        bArr2[i7] = (byte) (i6 >> 8);
                    }
                    if (i3 != bArr2.length) {
                        bArr2 = Arrays.copyOf(bArr2, i3);
                    }
                } else {
                    bArr2 = null;
                }
                break;
            } else {
                int charAt = str.charAt(i);
                // Maps A-Z to 0-25, a-z to 26-51 and 0-9 to 52-61, '+' or '-' to 62 and '/' or '_'
                // to 63. Whitespace inside is skipped, and any other character makes the result
                // null.
                if (65 <= charAt && charAt < 91) {
                    charAt -= 65;
                } else if (97 <= charAt && charAt < 123) {
                    charAt -= 71;
                } else if (48 <= charAt && charAt < 58) {
                    charAt += 4;
                } else if (charAt == 43 || charAt == 45) {
                    charAt = 62;
                } else if (charAt != 47 && charAt != 95) {
                    if (charAt != 10 && charAt != 13 && charAt != 32 && charAt != 9) {
                        bArr2 = null;
                        break;
                    }
                    i++;
                    continue;
                } else {
                    charAt = 63;
                }
                i4 = (i4 << 6) | charAt;
                i2++;
                // Each fourth character completes 24 bits, written as three bytes high first;
                // older bits still in i4 are cut off by the byte casts.
                if (i2 % 4 == 0) {
                    int i8 = i3 + 1;
                    bArr2[i3] = (byte) (i4 >> 16);
                    i3 += 3;
                    bArr2[i8] = (byte) (i4 >> 8);
                    bArr2[i8 + 1] = (byte) i4;
                }
                i++;
            }
        }
        return bArr2 != null ? new BytesValue(bArr2) : null;
    }

    /**
     * Each item becomes a Bundle, and its icon, if it has one, is added as PNG bytes under
     * ICON_KEY. The list goes under "c" and the id under "d", and the Parcel is recycled after
     * marshalling.
     */
    public static byte[] encodeNotifications(NotificationList notificationList, long notificationId) {
        ArrayList arrayList = new ArrayList(notificationList.size());
        for (NotificationItem notificationItem : (Iterable<NotificationItem>) notificationList) {
            Bundle bundle = notificationItem.toBundle();
            Bitmap bitmap = notificationItem.icon;
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so quality 0 has no effect; checkState throws
                // IllegalStateException when compression fails.
                Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                bundle.putByteArray(NotificationItem.ICON_KEY, byteArrayOutputStream.toByteArray());
            }
            arrayList.add(bundle);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("c", arrayList);
        bundle2.putLong("d", notificationId);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle2);
        // The bytes must be read back with Parcel.unmarshall followed by readBundle.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "SingleLineCodepointTransformation";
            case 13:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is and nothing is
        // ever returned. Callers write "throw sneakyThrow(...)" so their method still ends in a
        // throw.
        throw (T) thrown;
    }
}
