/*
 * Wraps the application context so that request code can use it as a Context while reading the
 * engine, registry, array pool, defaults and logging settings through getters. It builds ImageView
 * targets and resolves transition options per transcode class. Every field is final and set once
 * in the constructor; the map and list are kept as given, not copied.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.Map;

/**
 * Holds the request components shared by loads: engine, registry, array pool, default options and
 * listeners.
 */
public class GlideContext extends ContextWrapper {

    // Fallback used when no registered entry matches the requested class.
    @VisibleForTesting
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<Object>();

    public final Engine engine;
    public final Registry registry;
    public final RequestOptions defaultRequestOptions;
    public final ImageViewTargetFactory imageViewTargetFactory;
    /**
     * Kept as given, so lookups read whatever the passed map holds at call time.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;
    /**
     * GlideBuilder passes either an empty list or an unmodifiable view here.
     */
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final ArrayPool arrayPool;

    public final boolean isLoggingRequestOriginsEnabled;
    public final int logLevel;

    public GlideContext(@NonNull Context context, @NonNull ArrayPool arrayPool,
               @NonNull Registry registry, @NonNull ImageViewTargetFactory imageViewTargetFactory,
               @NonNull RequestOptions defaultRequestOptions, @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
               @NonNull List<RequestListener<Object>> requestListeners, @NonNull Engine engine,
               boolean isLoggingRequestOriginsEnabled, int logLevel) {
        // Keeps only the application context, so an Activity passed in is not held by this object.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.defaultRequestOptions = defaultRequestOptions;
        this.defaultRequestListeners = requestListeners;
        this.defaultTransitionOptions = transitionOptions;
        this.engine = engine;
        this.isLoggingRequestOriginsEnabled = isLoggingRequestOriginsEnabled;
        this.logLevel = logLevel;
    }

    @NonNull
    public <X> ViewTarget<ImageView, X> buildImageViewTarget(@NonNull ImageView target, @NonNull Class<X> transcodeClass) {
        // Delegates wholly to the factory; this class adds no checks.
        return imageViewTargetFactory.buildTarget(target, transcodeClass);
    }

    @NonNull
    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    public RequestOptions getDefaultRequestOptions() {
        return defaultRequestOptions;
    }

    // Looks up an exact match first, then any entry whose key is a supertype of the class.
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> TransitionOptions<?, T> getDefaultTransitionOptions(@NonNull Class<T> transcodeClass) {
        // Example: with entries for Drawable and Object, asking for BitmapDrawable misses the
        // exact lookup, both keys are supertypes, and whichever the map iterates last is returned.
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) defaultTransitionOptions.get(transcodeClass);
        if (result == null) {
            // If several keys are supertypes of the class, the last one in iteration order wins.
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> value : defaultTransitionOptions.entrySet()) {
                // isAssignableFrom is called on the key, so a key matches when it is the requested
                // class or one of its superclasses or interfaces, never a subclass.
                if (value.getKey().isAssignableFrom(transcodeClass)) {
                    result = (TransitionOptions<?, T>) value.getValue();
                }
            }
        }
        // Never returns null: an unmatched class gets the shared fallback DEFAULT_TRANSITION_OPTIONS.
        if (result == null) {
            result = (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS;
        }
        return result;
    }

    @NonNull
    public Engine getEngine() {
        return engine;
    }

    public int getLogLevel() {
        return logLevel;
    }

    @NonNull
    public Registry getRegistry() {
        return registry;
    }

    public boolean isLoggingRequestOriginsEnabled() {
        return isLoggingRequestOriginsEnabled;
    }
}
