// Stand-in for the renamed image-loading library: a memory cache of a given size (no eviction).
package c.c.a.j.j.y;

public class g implements h {
    public final long size;

    public g(long size) {
        this.size = size;
    }
}
