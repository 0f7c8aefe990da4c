/*
 * Static hub that calls each registered listener when download records change; init replaces the
 * instance, dropping earlier listeners, and getInstance returns null until init runs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners when the download records change. */
public class DownloadTaskManager {
    public interface Listener {
        void onDownloadsChanged();
    }

    private static DownloadTaskManager instance;
    private final List<Listener> listeners = new ArrayList<>();

    public static void init(Context context) {
        instance = new DownloadTaskManager();
    }

    public static DownloadTaskManager getInstance() {
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void notifyChanged() {
        // Iterates a copy so a listener may add or remove listeners during its callback.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onDownloadsChanged();
        }
    }
}
