/*
 * Launcher that stores the shipped ad and privacy strings in a static AppData, starts the main
 * screen and finishes itself, so Back from there does not return here.
 */
package fast.explorer.secure.android.webbrowser.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fast.explorer.secure.android.webbrowser.MainActivity;
import fast.explorer.secure.android.webbrowser.R;

/** The launcher: fills appData from the shipped settings, then opens the main screen. */
public class Splash_Activity extends AppCompatActivity {
    public static AppData appData;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Filled before the next screen starts.
        appData = new AppData(getString(R.string.admob_app_open), getString(R.string.privacy_url));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
