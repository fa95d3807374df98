// Stand-in for the renamed image-loading library: the connectivity-monitor factory.
package c.c.a.k;

public interface d_2 {
}
