// Stand-in for the renamed image-loading library: the app module base.
package c.c.a.l;

public abstract class a {
}
