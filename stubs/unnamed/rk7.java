// Stand-in for the image loader (a library no reachable registry serves): its builder, and m()
// that makes a loader the default one.
package unnamed;

import android.content.Context;

public class rk7 {
    public static void m(rk7 loader) {
    }

    public static class b {
        public b(Context context) {
        }

        public void b(ie7 memoryCache) {
        }

        public rk7 a() {
            return new rk7();
        }
    }
}
