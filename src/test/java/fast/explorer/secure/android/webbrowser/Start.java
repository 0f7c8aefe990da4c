package fast.explorer.secure.android.webbrowser;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host (MyApplication from the manifest), launches the
 * launcher activity, follows it to the screen it opens and prints that screen and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity launcher = App.start(App.launchIntent()).get();
        Activity screen = App.next(launcher).get();
        System.out.println(launcher.getApplication().getClass().getName() + " started " + launcher.getClass().getName());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : App.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
