// Stand-in for the RecyclerView library's linear layout manager: lays rows out in one direction.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /** Sets the orientation: 0 horizontal, 1 vertical. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
