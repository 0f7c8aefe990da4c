// Stand-in for the Audience Network SDK's ad view (an ad service, not rebuilt): a plain view of
// the size's height that shows the word "Ad" once loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void loadAd() {
        setText("Ad");
    }
}
