// Stand-in for the renamed image-loading library: a bitmap pool of a given size (no eviction).
package c.c.a.j.j.x;

public class k implements e_2 {
    public final int size;

    public k(int size) {
        this.size = size;
    }
}
