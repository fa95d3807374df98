// Stand-in for the renamed image-loading library: the default connectivity-monitor factory.
package c.c.a.k;

public class f_2 implements d_2 {
}
