// Stand-in for the mobile ads SDK's full-screen content callback: a() closed, b(hv) failed to
// show, d() shown.
package unnamed;

public abstract class sv {
    public abstract void a();

    public abstract void b(hv error);

    public abstract void d();
}
