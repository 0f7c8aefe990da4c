package unnamed;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AdNetworkHelper {
    /** Initialises the Audience Network unless it already is. */
    public static void init(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
