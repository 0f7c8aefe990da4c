/*
 * Each ad call builds an Audience Network AdView from a placement id string resource, adds it to
 * the given frame and loads it; openPromotion hands the promotion URL resource to any app that can
 * view it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import fast.explorer.secure.android.webbrowser.R;

/** An activity that shows Audience Network ads and opens the promotion. */
public class BaseAdActivity extends AppCompatActivity {

    public void loadBannerAd(FrameLayout frameLayout, LinearLayout adLayout) {
        loadAd(frameLayout, R.string.banner_placement_id, AdSize.BANNER_HEIGHT_50);
    }

    public void loadNativeAd(FrameLayout frameLayout) {
        loadAd(frameLayout, R.string.native_placement_id, AdSize.RECTANGLE_HEIGHT_250);
    }

    private void loadAd(FrameLayout frameLayout, int placementId, AdSize adSize) {
        AdView adView = new AdView(this, getString(placementId), adSize);
        // Added to the frame first; loadAd then fills the attached view.
        frameLayout.addView(adView);
        adView.loadAd();
    }

    public void openPromotion() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.promotion_url))));
    }
}
