/*
 * Shares PreferencesHelper's preferences, so PreferencesHelper.init must run first or this stays
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsHelper {
    /** The settings' preferences. */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferencesHelper.preferences;
    }
}
