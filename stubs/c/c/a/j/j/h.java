// Stand-in for the renamed image-loading library: a disk-cache strategy.
package c.c.a.j.j;

public class h {
    public static final h a = new h();
}
