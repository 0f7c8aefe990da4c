/*
 * Test helpers that start screens the way the launcher does: launchIntent asks the package manager
 * for the launcher intent, start builds and sets up the activity its component names, and next
 * follows the given screen's queued start request. launch chains the launcher to the screen it
 * opens; texts and click read and drive view trees.
 */
package fast.explorer.secure.android.webbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app's screens as Android does: each from the intent that opens it. */
final class App {
    static Intent launchIntent() {
        Application application = RuntimeEnvironment.getApplication();
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    /** The activity that intent names, created, started and resumed. */
    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Loads the class by name so any activity in the manifest can start, not one fixed type.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }

    static ActivityController<? extends Activity> next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each start is followed
        // once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The screen that the launcher opens. */
    static MainActivity launch() throws Exception {
        return (MainActivity) next(start(launchIntent()).get()).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible views in view's tree. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are not VISIBLE are skipped along with their whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            // Empty text adds nothing.
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks only the first match; with no match get(0) throws IndexOutOfBoundsException.
        views.get(0).performClick();
    }
}
