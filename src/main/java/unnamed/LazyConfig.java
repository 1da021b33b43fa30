/*
 * Implements kotlin.Lazy over a raw JSON resource: getValue reads and parses the file once under
 * the instance lock and keeps the result, and isInitialized reports whether that has happened yet.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

import site.zenlato.zenlato.R;

/**
 * The share-target configuration shipped with the app (res/raw/share_targets.json), read and parsed
 * on first use: one JSONObject keyed by target.
 */
public final class LazyConfig implements Lazy<JSONObject> {
    private final Context context;
    private JSONObject value;

    public LazyConfig(Context context) {
        this.context = context;
    }

    @Override
    public synchronized JSONObject getValue() {
        // A failed read or parse leaves value null, so the next call tries the resource again.
        if (value == null) {
            try (InputStream in = context.getResources().openRawResource(R.raw.share_targets)) {
                value = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // Both checked failures are wrapped in an unchecked exception, because
                // Lazy.getValue declares none.
                throw new IllegalStateException("Unreadable share-target configuration", e);
            }
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != null;
    }
}
