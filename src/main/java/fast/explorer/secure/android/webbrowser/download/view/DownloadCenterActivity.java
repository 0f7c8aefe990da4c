/*
 * Shows the download list and keeps its database in step with the app's external downloads folder.
 * onCreate builds the list, a banner ad and an empty-state layout that the adapter's EmptyListener
 * shows or hides. onResume registers the adapter with DownloadTaskManager and then runs
 * loadDownloads. loadDownloads first deletes records whose file is gone, then inserts records for
 * untracked files, then refreshes the adapter. onPause unregisters the adapter, so it is
 * registered only between onResume and onPause.
 */
package fast.explorer.secure.android.webbrowser.download.view;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.explorer.secure.android.webbrowser.R;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.DownloadItem;
import unnamed.BaseAdActivity;
import unnamed.DownloadAdapter;
import unnamed.EmptyListener;
import unnamed.DownloadDatabase;
import unnamed.DownloadTaskManager;

public class DownloadCenterActivity extends BaseAdActivity {
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_center);

        loadBannerAd(findViewById(R.id.adMobView), findViewById(R.id.adLayout));
        findViewById(R.id.iv_ql).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPromotion();
            }
        });

        final RelativeLayout relativeLayout = findViewById(R.id.reg_empty);
        this.recyclerView = findViewById(R.id.downloadList);
        this.adapter = new DownloadAdapter();
        // The empty-state layout is shown when the adapter reports an empty list and removed from
        // layout (GONE) otherwise.
        this.adapter.setEmptyListener(new EmptyListener() {
            @Override
            public void onEmptyChanged(boolean empty) {
                if (empty) {
                    relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        });
        this.recyclerView.setAdapter(adapter);
        adapter.loadItems();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.setContext(this);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /** Syncs the download records with the files in the downloads folder. */
    public final void loadDownloads() {
        // File.listFiles returns null when the folder cannot be read, and so does the folder
        // while external storage is unavailable; both passes below check for that.
        File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] listFiles = folder == null ? null : folder.listFiles();

        Log.e("Files path", "" + folder);

        // First pass: any record whose path is not exactly equal to the getPath of a listed file
        // is deleted. When listFiles is null, no record can match, so every record is deleted.
        List<DownloadItem> downloads = DownloadDatabase.getInstance().getDownloads();
        if (downloads != null) {
            for (DownloadItem downloadItem : downloads) {
                String filePath = downloadItem.path;
                boolean fileExists = false;
                if (listFiles != null) {
                    for (File file : listFiles) {
                        if (file.getPath().equals(filePath)) {
                            fileExists = true;
                            break;
                        }
                    }
                }
                if (!fileExists) {
                    DownloadDatabase.getInstance().delete(downloadItem.id);
                }
            }
        }

        // Second pass: a file is inserted only when its name does not parse as an int and the
        // database does not already contain its path. For example, "12345" is skipped and an
        // untracked "report.pdf" is inserted. "12345678901" is beyond int range, so it fails to
        // parse and is handled like "report.pdf".
        if (listFiles != null) {
            for (File file : listFiles) {
                // Files with numeric names are skipped.
                boolean fileExists = true;


                try {
                    Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    fileExists = DownloadDatabase.getInstance().contains(file.getPath());
                }
                if (!fileExists) {
                    DownloadItem newItem = new DownloadItem();
                    newItem.name = file.getName();
                    newItem.path = file.getPath();
                    newItem.size = file.length();
                    // The record's date is the file's last-modified time, not the time the record
                    // was added.
                    newItem.date = new Date(file.lastModified());
                    DownloadDatabase.getInstance().insert(newItem);
                }
            }
        }
        // The refresh runs once, after both passes, so the list shows the reconciled records.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.adapter != null) {
            // Paired with addListener in onResume, so the adapter gets download task updates only
            // while this screen is in the foreground.
            DownloadTaskManager.getInstance().removeListener(this.adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adapter != null) {
            DownloadTaskManager.getInstance().addListener(this.adapter);
        }
        // Runs on every resume, so files added or removed while the screen was hidden are picked
        // up.
        loadDownloads();
    }
}
