// Stand-in for the renamed image-loading library: the rounded-corners transformation.
package c.c.a.j.l.c;

public class r {
    public final int radius;

    public r(int radius) {
        this.radius = radius;
    }
}
