// Stand-in for the lifecycle library's process lifecycle owner: watches the application's
// activities and sends ON_START when the first of them starts after none was started.
package unnamed;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class sf implements Application.ActivityLifecycleCallbacks {
    private static sf instance;
    private final Application application;
    private final ff lifecycle = new ff();
    private int started;

    private sf(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The one instance of the running application. */
    public static sf k() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new sf(application);
        }
        return instance;
    }

    /** The process lifecycle. */
    public ff a() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            lifecycle.dispatch(ff.b.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
