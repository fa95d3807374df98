// Stand-in for the renamed image-loading library: the disk-cache factory.
package c.c.a.j.j.y.a;

public interface a_2 {
}
