// Stand-in for the mobile ads SDK's initialization status.
package unnamed;

public class bx {
}
