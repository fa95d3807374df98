// Stand-in for the renamed image-loading library: the array pool.
package c.c.a.j.j.x;

public interface b_2 {
}
