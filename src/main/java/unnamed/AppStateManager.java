/*
 * Lazily created shared instance that keeps one context; init stores the application context
 * instead of the given one, so no activity stays referenced.
 */
package unnamed;

import android.content.Context;

public class AppStateManager {
    private static AppStateManager instance;
    /** The application context. */
    public Context context;

    public static AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
