// Stand-in for the renamed image-loading library: request options, with a transformation from h0.
package c.c.a.n;

public class f_2 extends a {
    public boolean locked;

    public static f_2 i0() {
        return new f_2();
    }

    public static f_2 h0(c.c.a.j.l.c.r transformation) {
        f_2 options = new f_2();
        options.transformation = transformation;
        return options;
    }

    public f_2 L() {
        locked = true;
        return this;
    }
}
