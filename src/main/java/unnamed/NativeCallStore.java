/*
 * All state goes through the single INSTANCE, whose synchronized methods lock on it so that
 * read-filter-save sequences on one list don't interleave. The saved call lists (received, opened,
 * acknowledged) are JSON arrays held as strings under separate keys, read by readCallList and
 * written by saveCalls. The stored owner governs everything: readers drop calls whose userId
 * differs, and setOwner discards auth and every list when the owner changes. saveAuth writes an IV
 * plus ciphertext that readAuth splits apart again, and both use the Keystore key from
 * getOrCreateAuthKey. Push token and registration error updates are committed first and then
 * posted to the main looper as events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persists native call state in shared preferences, with the call auth token
 * encrypted under an AES/GCM key held in the Android Keystore.
 */
public final class NativeCallStore {
    public static final NativeCallStore INSTANCE = new NativeCallStore();
    /**
     * Every read and write uses this one private preferences file, so renaming it leaves the
     * existing data unread.
     */
    private static final String PREFS = "zenlato_native_calls";
    /**
     * saveCalls keeps only the newest entries: with 101 entries, the first is dropped and entries
     * 1 to 100 are written.
     */
    private static final int MAX_CALLS = 100;
    /**
     * Matched as exact strings in readAuth and saveAuth, so an origin with a trailing slash or an
     * explicit port does not match.
     */
    public static final Set ALLOWED_ORIGINS = ArraysKt.toSet(new String[]{"https://calls.example", "https://dev.calls.example", "https://test.calls.example"});
    /**
     * Keystore alias of the token key; changing it makes a new key, and tokens encrypted earlier
     * can no longer be decrypted.
     */
    private static final String TOKEN_KEY = "site.zenlato.callkit.auth.v1";

    /**
     * Reads a boolean flag from the application's manifest meta-data; a missing bundle or key
     * gives false, while lookup failures are rethrown unchecked.
     */
    public static boolean isFcmEnabled(Context context) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return bundle != null && bundle.getBoolean("site.zenlato.FCM_ENABLED", false);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the key already stored under TOKEN_KEY, or generates a new AES key there when none
     * is present. A freshly generated key cannot decrypt earlier payloads, so readAuth then
     * returns null until saveAuth runs again.
     */
    public static SecretKey getOrCreateAuthKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore must be loaded with a null parameter before keys can be read from
        // it.
        keyStore.load(null);
        SecretKey secretKey = null;
        Key key = keyStore.getKey(TOKEN_KEY, null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key both encrypts and decrypts. GCM with no padding must match the
        // "AES/GCM/NoPadding" transform used in readAuth and saveAuth, or the key is refused.
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(TOKEN_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding");
        keyGenerator.init(specBuilder.build());
        SecretKey generate = keyGenerator.generateKey();
        generate.getClass();
        return generate;
    }

    /**
     * Returns the input unchanged when it is accepted and null otherwise, including for null input
     * or any parse exception.
     */
    public static String sanitizeOrigin(String str) {
        if (str == null) {
            return null;
        }
        try {
            Uri parse = Uri.parse(str);
            // Two shapes pass. The first is https with no user info, one of the three listed
            // hosts, and a default (-1) or 443 port. The second is the callsapp scheme with no
            // user info, with any host and port. For example, an https origin on port 8443 fails
            // the first shape and, not being callsapp, is rejected.
            if ((!Intrinsics.areEqual(parse.getScheme(), "https") || parse.getUserInfo() != null || !CollectionsKt.contains(ArraysKt.toSet(new String[]{"calls.example", "dev.calls.example", "test.calls.example"}), parse.getHost()) || !ArraysKt.toSet(new Integer[]{-1, 443}).contains(parse.getPort())) && (!Intrinsics.areEqual(parse.getScheme(), "callsapp") || parse.getUserInfo() != null)) {
                return null;
            }
            return str;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Replaces any entry for this id in the acknowledged list with one that holds for seven days
     * (now + 604800000 ms), then removes the id from the opened list. A null id throws at
     * getClass, and the exception is rethrown.
     */
    public final synchronized void acknowledgeCall(ReactApplicationContext reactContext, String id) {
        try {
            id.getClass();
            long now = System.currentTimeMillis();
            List calls = this.readCallList(reactContext, "acknowledged");
            ArrayList filtered = new ArrayList();
            for (Object obj : calls) {
                JSONObject entry = (JSONObject) obj;
                // An entry survives only if it has a different id and its until time is strictly
                // later than now. Entries without until read as 0 and are pruned.
                if (!Intrinsics.areEqual(entry.optString("id"), id) && entry.optLong("until") > now) {
                    filtered.add(obj);
                }
            }
            this.saveCalls(reactContext, "acknowledged", CollectionsKt.plus(filtered, new JSONObject().put("id", id).put("until", now + 604800000L)));
            // getOpenedCalls has already dropped other owners' and week-old entries, so this save
            // also prunes them.
            ArrayList opened = getOpenedCalls(reactContext);
            ArrayList filteredOpened = new ArrayList();
            for (Object obj2 : opened) {
                if (!Intrinsics.areEqual(((JSONObject) obj2).optString("id"), id)) {
                    filteredOpened.add(obj2);
                }
            }
            this.saveCalls(reactContext, "opened", filteredOpened);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Starts from getReceivedCalls, so besides this id, entries belonging to other users are also
     * removed when the list is saved back.
     */
    public final synchronized void dismissReceivedCall(ReactApplicationContext reactContext, String id) {
        id.getClass();
        ArrayList received = getReceivedCalls(reactContext);
        ArrayList filtered = new ArrayList();
        for (Object obj : received) {
            if (!Intrinsics.areEqual(((JSONObject) obj).optString("id"), id)) {
                filtered.add(obj);
            }
        }
        this.saveCalls(reactContext, "received", filtered);
    }

    /**
     * A missing key defaults to "[]", which gives an empty list; so does a stored value that is
     * not a JSON array. Elements that are not JSON objects are skipped.
     */
    public final synchronized List<JSONObject> readCallList(Context context, String str) {
        context.getClass();
        try {
            JSONArray jSONArray = new JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(str, "[]"));
            IndexRange intRange = IntRanges.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = intRange.iterator();
            while (((IndexIterator) it).hasMore) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IndexIterator) it).nextInt());
                if (optJSONObject != null) {
                    arrayList.add(optJSONObject);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Returns the auth only when owner, origin and generation are all stored, the owner matches
     * the current owner and the origin is allowed. Any failure, including a decryption error,
     * yields null rather than an exception.
     */
    public final synchronized CallAuth readAuth(Context context) {
        context.getClass();
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String owner = prefs.getString("authOwner", null);
            if (owner == null) {
                return null;
            }
            String origin = prefs.getString("authOrigin", null);
            if (origin == null) {
                return null;
            }
            String generation = prefs.getString("generation", null);
            if (generation == null) {
                return null;
            }
            if (isOwner(context, owner) && ALLOWED_ORIGINS.contains(origin)) {
                String encrypted = prefs.getString("auth", null);
                if (encrypted == null) {
                    return null;
                }
                // Stored payload is the 12-byte GCM IV followed by ciphertext and tag.
                byte[] decode = Base64.decode(encrypted, Base64.NO_WRAP);
                // 29 bytes is the 12-byte IV, the 16-byte tag and at least one byte of ciphertext.
                // saveAuth never stores a blank token, so anything shorter is not a valid payload.
                if (decode.length < 29) {
                    return null;
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey authKey = getOrCreateAuthKey();
                // The 128-bit tag length must equal the length used when encrypting.
                cipher.init(Cipher.DECRYPT_MODE, authKey, new GCMParameterSpec(128, ArraysKt.copyOfRange(decode, 0, 12)));
                // doFinal checks the GCM tag; altered data or a different key throws here, and the
                // catch turns that into null.
                byte[] decrypt = cipher.doFinal(ArraysKt.copyOfRange(decode, 12, decode.length));
                decrypt.getClass();
                return new CallAuth(owner, origin, generation, new String(decrypt, Charsets.UTF_8));
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * commit writes the code to disk before the event is posted to the main looper, so a listener
     * reading preferences can already see it.
     */
    public final synchronized void sendRegistrationError(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("registrationError", code).commit();
        Map map = MapsKt.mapOf(new Pair("code", code));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onPushRegistrationError", map));
    }

    /**
     * Keeps entries of the current owner that were created less than seven days ago. An entry
     * without createdAt reads as 0 and is dropped.
     */
    public final synchronized ArrayList getOpenedCalls(Context context) {
        context.getClass();
        Iterable iterable = this.readCallList(context, "opened");
        ArrayList filtered = new ArrayList();
        for (Object obj : iterable) {
            JSONObject jSONObject = (JSONObject) obj;
            if (INSTANCE.isOwner(context, jSONObject.optString("userId")) && System.currentTimeMillis() - jSONObject.optLong("createdAt") < 604800000) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    public final synchronized String getOwner(Context context) {
        context.getClass();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("owner", null);
    }

    /**
     * False for a null or blank userId, and also when no owner is stored, since a null owner never
     * equals a non-blank id.
     */
    public final synchronized boolean isOwner(Context context, String userId) {
        context.getClass();
        return userId != null && !StringsKt.isBlank(userId) && Intrinsics.areEqual(getOwner(context), userId);
    }

    /**
     * Unlike getOpenedCalls, filters only by owner and applies no age limit.
     */
    public final synchronized ArrayList getReceivedCalls(ReactApplicationContext reactApplicationContext) {
        Iterable callList = readCallList(reactApplicationContext, "received");
        ArrayList filtered = new ArrayList();
        for (Object obj : callList) {
            JSONObject jSONObject = (JSONObject) obj;
            if (INSTANCE.isOwner(reactApplicationContext, jSONObject.optString("userId"))) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    public final synchronized void saveCalls(Context context, String str, List list) {
        context.getClass();
        // commit blocks until the write finishes; takeLast keeps the newest MAX_CALLS items in
        // their existing order.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(str, new JSONArray(CollectionsKt.takeLast(list, MAX_CALLS)).toString()).commit();
    }

    /**
     * A null map clears the token fields and rotates the generation. Otherwise userId and token
     * must be strings, and the origin defaults to the primary allowed origin. Failures are
     * rethrown unchecked.
     */
    public final synchronized void saveAuth(ReactApplicationContext reactContext, Map map) {
        try {
            String obj;
            SharedPreferences prefs = reactContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (map == null) {
                prefs.edit().remove("auth").remove("authOrigin").remove("authOwner")
                        .putString("generation", UUID.randomUUID().toString()).commit();
                return;
            }
            Object owner = map.get("userId");
            if (owner instanceof String) {
                obj = (String)owner;
            } else {
                obj = null;
            }
            String userId = obj;
            if (userId == null) {
                throw new IllegalStateException("Missing call auth owner");
            }
            Object token = map.get("token");
            if (token instanceof String) {
                obj = (String)token;
            } else {
                obj = null;
            }
            String authToken = obj;
            if (authToken == null) {
                throw new IllegalStateException("Missing call auth token");
            }
            Object origin = map.get("origin");
            if (origin instanceof String) {
                obj = (String)origin;
            } else {
                obj = null;
            }
            String authOrigin = obj;
            if (authOrigin == null) {
                authOrigin = "https://calls.example";
            }
            boolean valid = isOwner(reactContext, userId);
            // The token is stored only if the userId is the current owner, the token is non-blank,
            // at most 16384 characters and free of control characters, and the origin is allowed.
            // Every other case ends in the IllegalArgumentException below.
            if (valid && !StringsKt.isBlank(authToken) && authToken.length() <= 16384) {
                // Reject tokens containing control characters.
                boolean controlChar = false;
                for (int i = 0; i < authToken.length(); i++) {
                    char charAt = authToken.charAt(i);
                    // Codes 0 to 31 and 127 (DEL) count as control characters; a single one
                    // rejects the whole token.
                    if (Intrinsics.compare(charAt, 31) <= 0 || charAt == '\u007f') {
                        controlChar = true;
                        break;
                    }
                }
                if (!controlChar && ALLOWED_ORIGINS.contains(authOrigin)) {
                    // The stored generation is reused only when the same owner and origin were
                    // saved before, so changing either one yields a new UUID.
                    boolean hasPreviousGeneration = Intrinsics.areEqual(prefs.getString("authOwner", null), userId) && Intrinsics.areEqual(prefs.getString("authOrigin", null), authOrigin);
                    String generation = hasPreviousGeneration ? prefs.getString("generation", null) : null;
                    if (generation == null) {
                        generation = UUID.randomUUID().toString();
                        generation.getClass();
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    SecretKey key = getOrCreateAuthKey();
                    // No IV is passed, so the provider generates a fresh one
                    // that must be read back and stored.
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    byte[] iv = cipher.getIV();
                    iv.getClass();
                    byte[] bytes = authToken.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    byte[] encrypted = cipher.doFinal(bytes);
                    encrypted.getClass();
                    // The IV is placed in front of the ciphertext and tag and Base64-encoded
                    // without line breaks; readAuth splits this layout at byte 12.
                    String encodedPayload = Base64.encodeToString(ArraysKt.plus(iv, encrypted), Base64.NO_WRAP);
                    SharedPreferences.Editor editor = prefs.edit().putString("auth", encodedPayload).putString("authOwner", userId)
                            .putString("authOrigin", authOrigin).putString("generation", generation);
                    editor.commit();
                    return;
                }
            }
            throw new IllegalArgumentException("Invalid call auth owner/origin");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A blank id is treated as null, and an unchanged owner returns without writing anything.
     * Otherwise the auth is cleared, the generation rotated and every call list and the push
     * metadata removed, so data kept for the previous owner is discarded.
     */
    public final synchronized void setOwner(ReactApplicationContext reactContext, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        if (Intrinsics.areEqual(getOwner(reactContext), str)) {
            return;
        }
        reactContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("auth").remove("authOrigin").remove("authOwner")
                .putString("generation", UUID.randomUUID().toString()).putString("owner", str)
                .remove("received").remove("pushMetadata").remove("opened").remove("acknowledged").remove("calls").remove("ended").remove("cancelled")
                .commit();
    }

    /**
     * A null token throws before anything is written. The token is committed and any earlier
     * registration error cleared, then the same payload is posted under two event names.
     */
    public final synchronized void setPushToken(Context context, String token) {
        token.getClass();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token).remove("registrationError").commit();
        Map map = MapsKt.mapOf(new Pair("token", token));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onPushToken", map));
        Map map2 = MapsKt.mapOf(new Pair("token", token));
        new Handler(Looper.getMainLooper()).post(new JsEventTask(16, "onToken", map2));
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
