/*
 * Shows the privacy policy page in a WebView. The page address comes from Splash_Activity.appData.
 * The screen has a white status bar with dark icons and a back button that closes it. The WebView
 * runs JavaScript, fits the page to the screen and allows pinch zoom. It opens http and https
 * links itself and hands other schemes to outside apps.
 */
package fast.explorer.secure.android.webbrowser.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import fast.explorer.secure.android.webbrowser.R;

public class PolicyActivity extends AppCompatActivity {
    public ImageView backButton;
    public WebView webView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The title must be turned off before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacypolicy);
        // A light status bar has dark icons, which show on the white status bar
        // set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        this.webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With a wide viewport and overview mode, the page is laid out at full width and zoomed
        // out to fit the screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Pinch zoom works, while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {

            // Load errors are shown to the user as a short toast with the WebView's description.
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(PolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // http and https links stay in the WebView; any other scheme is handed to an outside
            // activity, and dropped when no app handles it.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    PolicyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                // Returning true stops the WebView from loading the URL itself, even when no app
                // took it.
                return true;
            }
        });
        webView.loadUrl(Splash_Activity.appData.getPrivacy());

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up button.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns the superclass result after any finish call.
        return super.onOptionsItemSelected(menuItem);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
