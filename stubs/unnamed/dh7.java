// Stand-in for the push-notification service's SDK (a service, not rebuilt): its start builder
// takes the settings and starts nothing.
package unnamed;

import android.content.Context;

public class dh7 {
    public enum b0 { Notification }

    public static p r1(Context context) {
        return new p();
    }

    public static class p {
        public void a(boolean value) {}

        public void b(boolean value) {}

        public void c(b0 value) {}

        public void e(boolean value) {}

        /** Starts the service. */
        public void d() {}
    }
}
