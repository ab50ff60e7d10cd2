/*
 * Reads a string from the private "MyPref" preferences file, returning the string "0" when the key
 * is missing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String getPref(Context context, String keyValue) {
        SharedPreferences preferences =
                context.getSharedPreferences("MyPref", Context.MODE_PRIVATE );
        return preferences.getString(keyValue,"0");
    }
}
