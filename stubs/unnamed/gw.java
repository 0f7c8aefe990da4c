// Stand-in for the mobile ads SDK's app-open ad (an ad service, not rebuilt): every load hands
// back an ad, shown as a plain full-screen dialog with the word "Ad" and a Close button.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class gw {
    /** Load callback: b with the ad, a with an error. */
    public abstract static class a {
        public abstract void b(gw ad);

        public abstract void a(tv error);
    }

    private sv callback;

    /** Loads an ad for unitId and hands it to loadCallback. */
    public static void a(Context context, String unitId, mv request, int orientation, a loadCallback) {
        loadCallback.b(new gw());
    }

    /** Keeps the full-screen content callback. */
    public void b(sv callback) {
        this.callback = callback;
    }

    /** Shows the ad over activity. */
    public void c(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Ad");
        layout.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.a();
            }
        });
        dialog.show();
        callback.d();
    }
}
