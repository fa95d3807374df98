// Stand-in for the renamed image-loading library: an array pool of a given size.
package c.c.a.j.j.x;

public class j implements b_2 {
    public final int size;

    public j(int size) {
        this.size = size;
    }
}
