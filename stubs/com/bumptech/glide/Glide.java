// Stand-in for the renamed image-loading library: the loader that c.c.a.c_2 builds.
package com.bumptech.glide;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class Glide {
    private static Glide glide;

    public final c.c.a.j.j.i engine;
    public final c.c.a.j.j.y.h memoryCache;
    public final c.c.a.j.j.x.e_2 bitmapPool;
    public final c.c.a.j.j.x.b_2 arrayPool;
    public final c.c.a.k.k requestManagerRetriever;
    public final c.c.a.k.d_2 connectivityMonitorFactory;
    public final c.c.a.d_2 glideContext;
    public final c.c.a.h requestManager;

    public Glide(Context context, c.c.a.j.j.i engine, c.c.a.j.j.y.h memoryCache,
                 c.c.a.j.j.x.e_2 bitmapPool, c.c.a.j.j.x.b_2 arrayPool,
                 c.c.a.k.k requestManagerRetriever, c.c.a.k.d_2 connectivityMonitorFactory,
                 int logLevel, c.c.a.n.f_2 defaultRequestOptions,
                 Map<Class<?>, c.c.a.g<?, ?>> transitionOptions,
                 List<c.c.a.n.e_2<Object>> listeners, boolean isLoggingRequestOriginsEnabled) {
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.requestManagerRetriever = requestManagerRetriever;
        this.connectivityMonitorFactory = connectivityMonitorFactory;
        this.glideContext = new c.c.a.d_2(context, arrayPool, new Registry(), new c.c.a.n.i.e_2(),
                defaultRequestOptions, transitionOptions, listeners, engine,
                isLoggingRequestOriginsEnabled, logLevel);
        this.requestManager = new c.c.a.h(glideContext);
    }

    // The one instance is built on first use from c_2's defaults.
    public static synchronized c.c.a.h with(Context context) {
        if (glide == null) {
            glide = new c.c.a.c_2().a(context.getApplicationContext());
        }
        return glide.requestManager;
    }
}
