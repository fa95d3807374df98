// Stand-in for the renamed image-loading library: a request listener.
package c.c.a.n;

public interface e_2<T> {
}
