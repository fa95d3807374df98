// Stand-in for the renamed image-loading library: the request-manager retriever.
package c.c.a.k;

public class k {
    public final b_2 factory;

    public k(b_2 factory) {
        this.factory = factory;
    }

    // The request-manager factory.
    public interface b_2 {
    }
}
