// Stand-in for the renamed image-loading library: the memory cache.
package c.c.a.j.j.y;

public interface h {
}
