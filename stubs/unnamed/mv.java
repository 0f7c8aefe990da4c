// Stand-in for the mobile ads SDK's ad request and its builder.
package unnamed;

public class mv {
    public static class a {
        /** Builds the request. */
        public mv c() {
            return new mv();
        }
    }
}
