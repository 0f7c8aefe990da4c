/*
 * A full-screen exit confirmation screen with a native ad and a promotion banner. "No" closes the
 * screen. "Yes" clears MyApplication.appOpenManager and returns RESULT_OK to the caller. "Rate"
 * opens the app's Play Store page. The back key is ignored.
 */
package fast.explorer.secure.android.webbrowser.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import fast.explorer.secure.android.webbrowser.R;

import unnamed.BaseAdActivity;

public class Exit_Activity extends BaseAdActivity {
    public ImageView noButton;
    public ImageView rateButton;
    public ImageView yesButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title must be turned off before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_last);

        loadNativeAd(findViewById(R.id.native_ad));

        findViewById(R.id.ll_qlbanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPromotion();
            }
        });


        this.yesButton = findViewById(R.id.ivYes);
        this.noButton = findViewById(R.id.ivNo);
        this.rateButton = findViewById(R.id.ivrate);
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit_Activity.this.finish();
            }
        });
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.appOpenManager = null;
                // -1 is Activity.RESULT_OK, which tells the calling activity that the user chose
                // to exit.
                Exit_Activity.this.setResult(-1);
                finish();
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link is built from this app's package name. If no activity can open
                // it, a long toast (duration 1) is shown instead.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + Exit_Activity.this.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    Exit_Activity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Exit_Activity.this, "You don't have Google Play installed", 1).show();
                }
            }
        });
    }

    /**
     * Not calling super means the back key does nothing, so the screen can only be left through
     * its buttons.
     */
    public void onBackPressed() {
    }
}
