/*
 * Builds one settings page in SettingsView as a list of string resource ids, which serve both as
 * each row's text and as its click key. The page named settings_about gets only the privacy row;
 * any other name gets Downloads and About. Clicks start the download center, push the about page
 * onto the view, or start the policy screen through mainActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fast.explorer.secure.android.webbrowser.MainActivity;
import fast.explorer.secure.android.webbrowser.R;
import fast.explorer.secure.android.webbrowser.download.view.DownloadCenterActivity;
import fast.explorer.secure.android.webbrowser.settings.view.SettingsView;
import fast.explorer.secure.android.webbrowser.splash.PolicyActivity;

/** The rows of one settings page, each a string resource that names it. */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
    public final SettingsView settingsView;
    public final int[] rows;
    public MainActivity mainActivity;

    public SettingsAdapter(SettingsView settingsView, String page) {
        this.settingsView = settingsView;
        // page must not be null, since equals is called on it.
        this.rows = page.equals("settings_about")
                ? new int[]{R.string.privacy_policy}
                : new int[]{R.string.downloads, R.string.settings_about};
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getItemCount() {
        return rows.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the click listener can capture the row it was bound to.
        final int row = rows[position];
        ((TextView) holder.itemView).setText(row);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = settingsView.getContext();
                if (row == R.string.downloads) {
                    context.startActivity(new Intent(context, DownloadCenterActivity.class));
                } else if (row == R.string.settings_about) {
                    settingsView.pushPage("settings_about", true);
                } else {
                    // Needs setMainActivity to have run; only the privacy row reaches this branch.
                    mainActivity.startActivity(new Intent(mainActivity, PolicyActivity.class));
                }
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
