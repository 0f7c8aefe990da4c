/*
 * Walks the settings view's page stack: opening it shows the root page, About pushes a second
 * page, its row starts the policy screen, and each Back pops one page until the view hides.
 */
package fast.explorer.secure.android.webbrowser;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import fast.explorer.secure.android.webbrowser.settings.view.SettingsView;
import fast.explorer.secure.android.webbrowser.splash.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsPagesPushAndGoBackUntilHidden() throws Exception {
        MainActivity main = App.launch();
        SettingsView settings = main.settingsView;
        main.findViewById(R.id.btnSettings).performClick();
        // Runs posted main-looper work so the view is shown before the check.
        App.idle();
        assertTrue(settings.isShown());
        assertEquals("Settings", settings.titleView.getText().toString());
        assertEquals(asList("Downloads", "About"), App.texts(settings.pages.get(0)));

        App.click(settings, "About");
        App.idle();
        assertEquals("About", settings.titleView.getText().toString());
        assertEquals(asList("Privacy policy"), App.texts(settings.pages.get(1)));
        App.click(settings.pages.get(1), "Privacy policy");
        // The privacy row starts PolicyActivity from the main screen.
        assertEquals(PolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back while settings show goes back a page rather than opening the exit screen.
        main.onBackPressed();
        App.idle();
        assertEquals("Settings", settings.titleView.getText().toString());
        assertEquals(1, settings.pages.size());
        main.onBackPressed();
        App.idle();
        assertFalse(settings.isShown());
    }
}
