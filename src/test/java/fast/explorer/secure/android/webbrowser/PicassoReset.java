package fast.explorer.secure.android.webbrowser;

import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/** Every test starts the app anew in one process, and Picasso's default instance is set once a process. */
public class PicassoReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Until the first start there is no main looper, which Picasso needs, and no instance.
        if (Looper.getMainLooper() != null) {
            ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        }
    }
}
