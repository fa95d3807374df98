package c.c.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.c.a.k.k;

import java.util.Set;

/**
 * Subclasses must supply d(); e() returns null by default.
 */
public abstract class a extends c.c.a.l.a {
    @NonNull
    public abstract Set<Class<?>> d();

    @Nullable
    public k.b_2 e() {
        return null;
    }
}
