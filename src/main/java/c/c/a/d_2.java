package c.c.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import c.c.a.j.j.i;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

/**
 * Holds the request components shared by loads: engine, registry, array pool, default options and
 * listeners.
 */
public class d_2 extends ContextWrapper {

    // Fallback used when no registered entry matches the requested class.
    @VisibleForTesting
    public static final g<?, ?> a =

            new b_2<Object>();

    public final i h;
    public final Registry c;
    public final c.c.a.n.f_2 e;
    public final c.c.a.n.i.e_2 d;
    public final Map<Class<?>, g<?, ?>> g;
    public final List<c.c.a.n.e_2<Object>> f;
    public final c.c.a.j.j.x.b_2 b;

    public final boolean i;
    public final int j;

    public d_2(@NonNull Context context, @NonNull c.c.a.j.j.x.b_2 arrayPool,
               @NonNull Registry registry, @NonNull c.c.a.n.i.e_2 imageViewTargetFactory,
               @NonNull c.c.a.n.f_2 defaultRequestOptions, @NonNull Map<Class<?>, g<?, ?>> transitionOptions,
               @NonNull List<c.c.a.n.e_2<Object>> requestListeners, @NonNull i engine,
               boolean isLoggingRequestOriginsEnabled, int logLevel) {
        // Keeps only the application context, so an Activity passed in is not held by this object.
        super(context.getApplicationContext());
        this.b = arrayPool;
        this.c = registry;
        this.d = imageViewTargetFactory;
        this.e = defaultRequestOptions;
        this.f = requestListeners;
        this.g = transitionOptions;
        this.h = engine;
        this.i = isLoggingRequestOriginsEnabled;
        this.j = logLevel;
    }

    @NonNull
    public <X> c.c.a.n.i.i<ImageView, X> a(@NonNull ImageView target, @NonNull Class<X> transcodeClass) {
        return d.a(target, transcodeClass);
    }

    @NonNull
    public c.c.a.j.j.x.b_2 b() {
        return b;
    }

    public List<c.c.a.n.e_2<Object>> c() {
        return f;
    }

    public c.c.a.n.f_2 d() {
        return e;
    }

    // Looks up an exact match first, then any entry whose key is a supertype of the class.
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> g<?, T> e(@NonNull Class<T> transcodeClass) {
        g<?, T> result = (g<?, T>) g.get(transcodeClass);
        if (result == null) {
            // If several keys are supertypes of the class, the last one in iteration order wins.
            for (Map.Entry<Class<?>, g<?, ?>> value : g.entrySet()) {
                if (value.getKey().isAssignableFrom(transcodeClass)) {
                    result = (g<?, T>) value.getValue();
                }
            }
        }
        // Never returns null: an unmatched class gets the shared fallback a.
        if (result == null) {
            result = (g<?, T>) a;
        }
        return result;
    }

    @NonNull
    public i f() {
        return h;
    }

    public int g() {
        return j;
    }

    @NonNull
    public Registry h() {
        return c;
    }

    public boolean i() {
        return i;
    }
}
