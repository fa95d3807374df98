// Stand-in for the renamed image-loading library: the bitmap pool.
package c.c.a.j.j.x;

public interface e_2 {
}
