/*
 * Opens the private preferences file named settings and keeps it in a static field that
 * SettingsHelper shares.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    /** The app's preferences. */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
