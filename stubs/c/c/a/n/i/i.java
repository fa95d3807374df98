// Stand-in for the renamed image-loading library: the view target.
package c.c.a.n.i;

public abstract class i<T, Z> {
    public final T view;

    public i(T view) {
        this.view = view;
    }

    // Takes the loaded resource, or null when the load failed.
    public abstract void a(Z resource);
}
