// Stand-in for the image loader's memory cache of a given size in bytes.
package unnamed;

import android.content.Context;

public class ie7 {
    public ie7(Context context, long maxSize) {
    }
}
