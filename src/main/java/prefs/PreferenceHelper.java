/*
 * Reads and writes string and boolean settings in one private SharedPreferences file named
 * "vault". Each write opens an editor and calls apply, which updates memory at once and saves to
 * disk in the background, so a read that follows sees the new value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The vault's settings, kept across restarts in one SharedPreferences file.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("vault", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A key that was never stored reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
