package unnamed;

import android.content.Context;

public class StorageHelper {
    /** The application context that DownloadDatabase opens with. */
    public static Context context;

    public static void init(Context context) {
        StorageHelper.context = context.getApplicationContext();
        DownloadDatabase.getInstance().getWritableDatabase();
    }
}
