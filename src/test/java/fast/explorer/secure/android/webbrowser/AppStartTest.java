/*
 * Checks what the application's start sets up and the app-open ad's lifecycle. Robolectric runs
 * MyApplication.onCreate before each test, so the first assertions see one session; calling
 * onCreate again shows the count persisting and the device fields filled. The other tests drive
 * activities through App to see when the ad is fetched, shown and fetched again, and where its
 * four-hour expiry lies.
 */
package fast.explorer.secure.android.webbrowser;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import fast.explorer.secure.android.webbrowser.splash.AppOpenManager;
import fast.explorer.secure.android.webbrowser.splash.MyApplication;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DeviceInfo;
import unnamed.PreferencesHelper;
import unnamed.SessionManager;
import unnamed.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startSetsUpTheAppCountsSessionsAndHashesTheDeviceIdPadded() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(1, SessionManager.getInstance().sessionCount);
        assertTrue(app.getDatabasePath("downloads.db").exists());
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertSame(PreferencesHelper.preferences, SettingsHelper.preferences);

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // Picasso's default instance must be cleared before onCreate runs a second time in this
        // process.
        new PicassoReset().onSetupApplicationState();
        app.onCreate();
        // The count saved by the first start is read and incremented.
        assertEquals(2, SessionManager.getInstance().sessionCount);
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceInfo.deviceId);
        assertEquals(Locale.getDefault().getCountry(), DeviceInfo.country);
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MyApplication.md5Hex(""));
        // Null gives an empty string instead of a digest.
        assertEquals("", MyApplication.md5Hex(null));
    }

    @Test
    public void appOpenAdIsFetchedAtStartShownOnReturnAndFetchedAgainWhenClosed() throws Exception {
        ActivityController<?> splash = App.start(App.launchIntent());
        ActivityController<?> main = App.next(splash.get());
        splash.pause().stop().destroy();
        // No ad shows on the first start.
        assertNull(ShadowDialog.getLatestDialog());

        // Returning to the app from the background shows the fetched ad as a dialog.
        main.pause().stop().restart();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenManager.isShowingAd);
        ad.dismiss();
        App.idle();
        assertFalse(AppOpenManager.isShowingAd);

        main.pause().stop().restart();
        // A different dialog means closing the first ad fetched a new one.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        App.idle();
    }

    @Test
    public void anAdLoadedFourHoursAgoIsNotShownButFetchedAnew() throws Exception {
        App.launch();
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        manager.fetchAd();
        AppOpenAd ad = manager.appOpenAd;
        // Moves the load time back to one minute short of four hours: 14,400,000 minus 60,000 ms.
        manager.loadTime -= 4 * 3600000L - 60000;
        assertTrue(manager.isAdAvailable());
        // Exactly four hours old now counts as expired.
        manager.loadTime -= 60000;
        assertFalse(manager.isAdAvailable());

        manager.showAdIfAvailable();
        assertNull(ShadowDialog.getLatestDialog());
        // The stale ad is replaced, not shown.
        assertNotSame(ad, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
