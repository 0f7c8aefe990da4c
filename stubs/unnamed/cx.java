// Stand-in for the mobile ads SDK's initialization listener.
package unnamed;

public interface cx {
    void a(bx initializationStatus);
}
