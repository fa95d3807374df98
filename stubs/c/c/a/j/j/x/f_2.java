// Stand-in for the renamed image-loading library: a bitmap pool that keeps nothing.
package c.c.a.j.j.x;

public class f_2 implements e_2 {
}
