// Stand-in for the lifecycle library's observer interface: a marker for classes whose @rf methods
// an ff calls.
package unnamed;

public interface if_ {
}
