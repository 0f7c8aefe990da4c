/*
 * Loads and shows an app-open ad when the app process comes to the foreground. The constructor
 * registers for activity callbacks, which track the current activity, and for process lifecycle
 * events, whose ON_START calls showAdIfAvailable. A loaded ad is cached with its load time and
 * counts as available for 4 hours. After it is dismissed, the cache is cleared and a new ad is
 * fetched. isShowingAd is static, so it is shared by all instances.
 */
package fast.explorer.secure.android.webbrowser.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication myApplication;
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    /** Constructor. */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Skips loading while a cached ad is still within its 4-hour window.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Records the load time that wasLoadedWithin measures against.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = createAdRequest();

        // The ad unit id comes from Splash_Activity.appData, and the ad is requested in portrait
        // orientation.
        AppOpenAd.load(myApplication, Splash_Activity.appData.getAdMobAppOpen(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /** Creates and returns ad request. */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Checks whether the ad was loaded less than the given number of hours ago. */
    public final boolean wasLoadedWithin(long numHours) {
        // For numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 3 h 59 min ago
        // passes, and one loaded exactly 4 h ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // isShowingAd becomes true only once the SDK reports the ad shown, not when show is
        // called.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad and the flag before fetchAd lets the fetch pass its
                            // isAdAvailable check and load a replacement.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the activity most recently started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one.
        currentActivity = null;
    }

    public Activity currentActivity;

    /**
     * ProcessLifecycleOwner sends ON_START when the app first comes to the foreground and again
     * each time it returns from the background. On the very first start there is usually no ad
     * yet, so this only begins a fetch, and an ad appears on a later return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
