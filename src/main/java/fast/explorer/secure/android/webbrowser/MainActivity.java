/*
 * Hosts a SettingsView that a button opens, and routes Back first through the settings pages and
 * then to an exit screen opened for a result; only a RESULT_OK answer from there closes this
 * activity.
 */
package fast.explorer.secure.android.webbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fast.explorer.secure.android.webbrowser.settings.view.SettingsView;
import fast.explorer.secure.android.webbrowser.splash.Exit_Activity;

/**
 * The main screen: hosts the SettingsView, and asks through Exit_Activity before closing.
 */
public class MainActivity extends AppCompatActivity {
    public SettingsView settingsView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        settingsView = findViewById(R.id.settingsView);
        // Hands this activity to the view before the button can show it.
        settingsView.setMainActivity(this);
        findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsView.showView();
            }
        });
    }

    /** Back goes back in the settings while they show; otherwise it asks whether to exit. */
    public void onBackPressed() {
        if (settingsView.isShown()) {
            settingsView.goBack();
        } else {
            // onActivityResult reads only the result code, so request code 1 is not compared when
            // the answer arrives.
            startActivityForResult(new Intent(this, Exit_Activity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED, which the exit screen's No gives, leaves this screen open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
