/*
 * Runs once when the app process starts and sets up shared services in a fixed order. First come
 * the ad networks and the configuration calls on dh7, then an AppOpenManager, then a Picasso
 * singleton that downloads with OkHttp3. After those come session, storage, preferences and
 * settings helpers, and then the device id and country in DeviceInfo. The download task manager
 * and app state manager are set up last.
 */
package fast.explorer.secure.android.webbrowser.splash;

import android.app.Application;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import unnamed.dh7;
import unnamed.hg;
import unnamed.PreferencesHelper;
import unnamed.SettingsHelper;
import unnamed.AppStateManager;
import unnamed.StorageHelper;
import unnamed.DeviceInfo;
import unnamed.SessionManager;
import unnamed.DownloadTaskManager;
import unnamed.AdNetworkHelper;

public class MyApplication extends Application {

    public static AppOpenManager appOpenManager;

    /**
     * Returns the MD5 of the string's bytes in the platform default charset as lowercase hex, or
     * "" for null input or when MD5 is unavailable.
     */
    public static String md5Hex(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masking with 255 maps a signed byte to 0..255, so byte -1 becomes "ff". The loop
                // pads single digits, so byte 10 becomes "0a", and the result is always 32
                // characters.
                String hexString = Integer.toHexString(b & 255);
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AdNetworkHelper.init(this);
        hg.l(this);
        dh7.p notificationBuilder = dh7.r1(this);
        notificationBuilder.a(false);
        notificationBuilder.c(dh7.b0.Notification);
        notificationBuilder.e(true);
        notificationBuilder.b(true);
        notificationBuilder.d();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The instance is not stored in any field. It keeps running because its constructor
        // registers it with this application and with the process lifecycle.
        new AppOpenManager(this);
        Picasso.Builder builder = new Picasso.Builder(this);
        // The second argument is the maximum size in bytes of the image disk cache.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso.setSingletonInstance(builder.build());
        // The session manager is initialised, then loaded, then started, in that order.
        SessionManager.getInstance().init(this);
        SessionManager.getInstance().load();
        SessionManager.getInstance().start();
        StorageHelper.init(this);
        PreferencesHelper.init(this);
        SettingsHelper.init(this);
        // The raw android_id is replaced by its MD5 hex. If getString returns null, the id becomes
        // "".
        DeviceInfo.deviceId = md5Hex(Settings.Secure.getString(getContentResolver(), "android_id"));
        // The country code of the default locale, which can be an empty string.
        DeviceInfo.country = Locale.getDefault().getCountry();
        DownloadTaskManager.init(this);
        AppStateManager.getInstance().init(this);
    }

    public void onTerminate() {
        super.onTerminate();
    }
}
