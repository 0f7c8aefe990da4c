package fast.explorer.secure.android.webbrowser.splash;

/** The settings the app ships, read by the ad and privacy screens. */
public class AppData {
    private final String adMobAppOpen;
    private final String privacy;

    public AppData(String adMobAppOpen, String privacy) {
        this.adMobAppOpen = adMobAppOpen;
        this.privacy = privacy;
    }

    public String getAdMobAppOpen() {
        return adMobAppOpen;
    }

    public String getPrivacy() {
        return privacy;
    }
}
