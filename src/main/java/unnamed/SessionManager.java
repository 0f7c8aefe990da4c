package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the app's sessions. */
public class SessionManager {
    private static SessionManager instance;
    public SharedPreferences preferences;
    public int sessionCount;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** Reads the count of earlier sessions. */
    public void load() {
        sessionCount = preferences.getInt("session_count", 0);
    }

    /** Counts this session and saves the count. */
    public void start() {
        sessionCount++;
        preferences.edit().putInt("session_count", sessionCount).apply();
    }
}
