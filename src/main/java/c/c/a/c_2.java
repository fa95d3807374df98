package c.c.a;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import c.c.a.j.j.i;
import c.c.a.j.j.x.j;
import c.c.a.j.j.y.h;
import c.c.a.k.k;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class c_2 {
    public final Map<Class<?>, g<?, ?>> a_4 = new ArrayMap<>();

    public i b;
    public c.c.a.j.j.y.i i;
    public c.c.a.k.d_2 j;
    public c.c.a.j.j.y.a.a_2 h;
    public c.c.a.j.j.x.e_2 c_4;
    public c.c.a.j.j.x.b_2 d;
    public c.c.a.j.j.z.a f;
    public c.c.a.j.j.z.a g;
    public c.c.a.j.j.z.a n;
    public c.c.a.n.f_2 l = new c.c.a.n.f_2();
    public h e;
    public int k = 4;
    public boolean q;
    public boolean o;
    @Nullable
    public List<c.c.a.n.e_2<Object>> p;
    @Nullable
    public k.b_2 m;

    /**
     * Fills every component not set beforehand with a default, then builds Glide. Fields set
     * earlier are kept as they are.
     */
    @NonNull
    public Glide a(@NonNull Context context) {
        if (f == null) {
            f = c.c.a.j.j.z.a.f();
        }

        if (g == null) {
            g = c.c.a.j.j.z.a.d();
        }

        if (n == null) {
            n = c.c.a.j.j.z.a.b();
        }

        if (i == null) {
            i = new c.c.a.j.j.y.i.a(context).a();
        }

        if (j == null) {
            j = new c.c.a.k.f_2();
        }

        if (c_4 == null) {
            // A positive size from i.b() selects c.c.a.j.j.x.k sized to it; zero or less selects
            // c.c.a.j.j.x.f_2.
            final int size = i.b();
            if (size > 0) {
                c_4 = new c.c.a.j.j.x.k(size);
            } else {
                c_4 = new c.c.a.j.j.x.f_2();
            }
        }

        if (d == null) {
            d = new j(i.a());
        }

        if (e == null) {
            e = new c.c.a.j.j.y.g(i.d());
        }

        if (h == null) {
            h = new c.c.a.j.j.y.f_2(context);
        }

        // Must come after e, h, g, f and n are filled, because they are passed in here.
        if (b == null) {
            b = new i(
                    e,
                    h,
                    g,
                    f,
                    c.c.a.j.j.z.a.h(),
                    n,
                    o);
        }

        // The listener list is frozen: null becomes an empty list, and anything else becomes an
        // unmodifiable view.
        List<c.c.a.n.e_2<Object>> listeners = this.p;
        if (listeners == null) {
            this.p = Collections.emptyList();
        } else {
            this.p = Collections.unmodifiableList(listeners);
        }

        k diskCacheProvider = new k(m);

        return new Glide(
                context,
                b,
                e,
                c_4,
                d,
                diskCacheProvider,
                j,
                k,
                l.L(),
                a_4,
                this.p,
                q);
    }

    /**
     * Only stored here; it takes effect on the next call to a().
     */
    public void b(@Nullable k.b_2 factory) {
        this.m = factory;
    }
}
