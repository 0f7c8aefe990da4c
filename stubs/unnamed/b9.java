// Stand-in for the compat library's resource helper.
package unnamed;

import android.content.Context;

public class b9 {
    /** The colour that colorRes names. */
    public static int d(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
