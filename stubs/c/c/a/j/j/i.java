// Stand-in for the renamed image-loading library: the engine (holds its parts only).
package c.c.a.j.j;

import c.c.a.j.j.z.a;

public class i {
    public final c.c.a.j.j.y.h memoryCache;
    public final c.c.a.j.j.y.a.a_2 diskCacheFactory;
    public final a[] executors;
    public final boolean flag;

    public i(c.c.a.j.j.y.h memoryCache, c.c.a.j.j.y.a.a_2 diskCacheFactory,
             a first, a second, a third, a fourth, boolean flag) {
        this.memoryCache = memoryCache;
        this.diskCacheFactory = diskCacheFactory;
        this.executors = new a[] {first, second, third, fourth};
        this.flag = flag;
    }
}
