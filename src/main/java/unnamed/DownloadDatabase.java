/*
 * Keeps download records in one SQLite table in downloads.db, version 1, opened against the
 * context StorageHelper holds. Reads return every row ordered by id, and each insert or delete
 * signals DownloadTaskManager, whose listeners then re-read the table. DownloadTaskManager.init
 * must therefore run before any write.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The download records, in SQLite. Each insert or delete is told to DownloadTaskManager. */
public class DownloadDatabase extends SQLiteOpenHelper {
    private static DownloadDatabase instance;
    private final Context context;

    private DownloadDatabase(Context context) {
        super(context, "downloads.db", null, 1);
        this.context = context;
    }

    /** The database of the context StorageHelper keeps. */
    public static synchronized DownloadDatabase getInstance() {
        // Compares contexts by reference: when StorageHelper holds a different context, a new
        // helper replaces the old one; otherwise the same instance is returned.
        if (instance == null || instance.context != StorageHelper.context) {
            instance = new DownloadDatabase(StorageHelper.context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, size INTEGER, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All records, oldest first. */
    public List<DownloadItem> getDownloads() {
        List<DownloadItem> items = new ArrayList<>();
        // Null columns select all, in the CREATE TABLE order the indexes below rely on: id, name,
        // path, size, date.
        Cursor cursor = getReadableDatabase().query("downloads", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            DownloadItem item = new DownloadItem();
            item.id = cursor.getLong(0);
            item.name = cursor.getString(1);
            item.path = cursor.getString(2);
            item.size = cursor.getLong(3);
            // Dates are kept as epoch milliseconds.
            item.date = new Date(cursor.getLong(4));
            items.add(item);
        }
        cursor.close();
        return items;
    }

    /** Adds item and sets its id. */
    public void insert(DownloadItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.name);
        values.put("path", item.path);
        values.put("size", item.size);
        values.put("date", item.date.getTime());
        // SQLite returns the new row id here, or -1 if the insert fails.
        item.id = getWritableDatabase().insert("downloads", null, values);
        // Listeners run synchronously before insert returns.
        DownloadTaskManager.getInstance().notifyChanged();
    }

    public void delete(long id) {
        getWritableDatabase().delete("downloads", "id = ?", new String[]{String.valueOf(id)});
        DownloadTaskManager.getInstance().notifyChanged();
    }

    public boolean contains(String path) {
        // True when at least one record has exactly this path.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "downloads", "path = ?", new String[]{path}) > 0;
    }
}
