/*
 * Checks the exit screen's answers and the privacy policy screen. answer drives the whole exit
 * round trip from the main screen, and the tests then check the result code, whether the main
 * screen finishes, the rating link with and without an app to open it, and how the policy WebView
 * loads its page, routes links and reports errors.
 */
package fast.explorer.secure.android.webbrowser;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import fast.explorer.secure.android.webbrowser.splash.Exit_Activity;
import fast.explorer.secure.android.webbrowser.splash.MyApplication;
import fast.explorer.secure.android.webbrowser.splash.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitPolicyTest {
    /** Back on the main screen opens the exit screen, where Back does nothing; its answer goes back. */
    private static Exit_Activity answer(MainActivity main, int button) throws Exception {
        main.onBackPressed();
        // Peeked, not taken, so App.next can still consume it while the request is kept to send
        // the result back.
        Intent request = shadowOf(main).peekNextStartedActivity();
        Exit_Activity exit = (Exit_Activity) App.next(main).get();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(button).performClick();
        assertTrue(exit.isFinishing());
        // Delivers the exit screen's result to main as Android would, reaching onActivityResult.
        shadowOf(main).receiveResult(request, shadowOf(exit).getResultCode(), null);
        return exit;
    }

    @Test
    public void exitScreenNoReturnsRateOpensPlayOrToastsAndYesFinishesTheMainScreen() throws Exception {
        MainActivity main = App.launch();
        Exit_Activity exit = answer(main, R.id.ivNo);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        assertFalse(main.isFinishing());
        assertEquals(asList("Ad"), App.texts(exit.findViewById(R.id.native_ad)));

        exit.rateButton.performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("details?id=" + exit.getPackageName()));
        // Now unresolvable intents fail, so the second tap must fall back to a toast.
        shadowOf(exit.getApplication()).checkActivities(true);
        exit.rateButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(exit.getApplication()).checkActivities(false);

        answer(main, R.id.ivYes);
        assertTrue(main.isFinishing());
        // Exiting with Yes also clears the app-open manager.
        assertNull(MyApplication.appOpenManager);
    }

    @Test
    public void policyLoadsTheShippedUrlAndRoutesLinksByScheme() throws Exception {
        App.launch();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals(policy.getString(R.string.privacy_url), shadowOf(policy.webView).getLastLoadedUrl());
        assertTrue(policy.webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(policy.webView).getWebViewClient();
        // False lets the WebView load http(s) links itself.
        assertFalse(client.shouldOverrideUrlLoading(policy.webView, "https://example.com/terms"));
        // mailto links are handed to another app as a view intent.
        assertTrue(client.shouldOverrideUrlLoading(policy.webView, "mailto:privacy@example.com"));
        Intent mail = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:privacy@example.com", mail.getDataString());
        shadowOf(policy.getApplication()).checkActivities(true);
        // With no app to take it, the link still counts as handled and nothing throws.
        assertTrue(client.shouldOverrideUrlLoading(policy.webView, "mailto:privacy@example.com"));
        client.onReceivedError(policy.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/");
        // The error description is shown as a toast.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        policy.backButton.performClick();
        assertTrue(policy.isFinishing());
    }
}
