// Stand-in for the mobile ads SDK's ad error.
package unnamed;

public class hv {
}
