// Stand-in for the renamed image-loading library: an executor holder (runs nothing; loads are synchronous).
package c.c.a.j.j.z;

public class a {
    public static a f() {
        return new a();
    }

    public static a d() {
        return new a();
    }

    public static a b() {
        return new a();
    }

    public static a h() {
        return new a();
    }
}
