// Stand-in for the mobile ads SDK's entry point (an ad service, not rebuilt).
package unnamed;

import android.content.Context;

public class wv {
    /** Initialises the SDK and tells listener. */
    public static void a(Context context, cx listener) {
        listener.a(new bx());
    }
}
