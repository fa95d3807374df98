// Stand-in for the renamed image-loading library: the disk-cache factory in the app's cache dir.
package c.c.a.j.j.y;

import android.content.Context;

import java.io.File;

public class f_2 implements c.c.a.j.j.y.a.a_2 {
    public final File dir;

    public f_2(Context context) {
        this.dir = context.getCacheDir();
    }
}
