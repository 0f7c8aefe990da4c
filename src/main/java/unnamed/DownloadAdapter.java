/*
 * Lists the records of DownloadDatabase in a RecyclerView: loadItems replaces the whole list with
 * a fresh read and reports whether it is empty, and refresh also redraws every row. As a
 * DownloadTaskManager listener it re-reads the table after each insert or delete, for as long as
 * it stays registered. setContext must precede binding, since sizes are formatted with that
 * context.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fast.explorer.secure.android.webbrowser.R;

import java.util.ArrayList;
import java.util.List;

/** A row for each download record: name, size and date. */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.Holder> implements DownloadTaskManager.Listener {
    public List<DownloadItem> items = new ArrayList<>();
    public EmptyListener emptyListener;
    public Context context;

    public void setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Reads the records and tells the EmptyListener whether there are none. */
    public void loadItems() {
        // A new list each time; no rows are merged or kept.
        items = DownloadDatabase.getInstance().getDownloads();
        if (emptyListener != null) {
            emptyListener.onEmptyChanged(items.isEmpty());
        }
    }

    public void refresh() {
        loadItems();
        // A full redraw, since the fresh list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public void onDownloadsChanged() {
        refresh();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DownloadItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(item.name);
        ((TextView) holder.itemView.findViewById(R.id.tvSize)).setText(Formatter.formatFileSize(context, item.size));
        ((TextView) holder.itemView.findViewById(R.id.tvDate)).setText(DateFormat.format("yyyy-MM-dd HH:mm", item.date));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
