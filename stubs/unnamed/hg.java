// Stand-in for an outside SDK's start call (a service, not rebuilt): starts nothing.
package unnamed;

import android.content.Context;

public class hg {
    public static void l(Context context) {
    }
}
