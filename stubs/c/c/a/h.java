// Stand-in for the renamed image-loading library: the request manager.
package c.c.a;

public class h {
    public final d_2 context;

    public h(d_2 context) {
        this.context = context;
    }

    public f r(Object model) {
        return new f(context, model);
    }
}
