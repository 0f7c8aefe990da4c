/*
 * One downloads-table row, with date restored from stored milliseconds.
 */
package unnamed;

import java.util.Date;

/** One download record. */
public class DownloadItem {
    public long id;
    public String name;
    public String path;
    public long size;
    public Date date;
}
