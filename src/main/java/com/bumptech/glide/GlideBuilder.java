/*
 * Collects Glide's components in public fields that callers may set before build(). build() fills
 * each null field with a default, takes pool and cache sizes from one MemorySizeCalculator, wires
 * caches and executors into the Engine, then passes everything to the Glide constructor. Because
 * the defaults are written back into the fields, a second build() reuses those same components.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    /**
     * Keyed by transcode class; build() passes this map itself to Glide, and GlideContext looks
     * entries up first by exact class, then by supertype.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions = new ArrayMap<>();

    public Engine engine;
    public MemorySizeCalculator memorySizeCalculator;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public DiskCache.Factory diskCacheFactory;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor animationExecutor;
    /**
     * Locked in build() before Glide receives it, because these options become the shared defaults
     * for every request.
     */
    public RequestOptions defaultRequestOptions = new RequestOptions();
    public MemoryCache memoryCache;
    public int logLevel = Log.INFO;
    public boolean isLoggingRequestOriginsEnabled;
    /**
     * Read only when build() creates the Engine, so it has no effect once an engine has been set
     * beforehand.
     */
    public boolean isActiveResourceRetentionAllowed;
    @Nullable
    public List<RequestListener<Object>> defaultRequestListeners;
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;

    /**
     * Fills every component not set beforehand with a default, then builds Glide. Fields set
     * earlier are kept as they are.
     */
    @NonNull
    public Glide build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }

        if (diskCacheExecutor == null) {
            diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        if (memorySizeCalculator == null) {
            // Must be filled before the bitmap pool, array pool and memory cache, which all read
            // their sizes from it; a calculator set by the caller decides those sizes instead.
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }

        if (bitmapPool == null) {
            // A positive size from getBitmapPoolSize() selects an LruBitmapPool sized to it; zero
            // or less selects a BitmapPoolAdapter.
            final int size = memorySizeCalculator.getBitmapPoolSize();
            // For example, a calculator reporting 0 bytes gives a BitmapPoolAdapter, while
            // 4,000,000 gives an LruBitmapPool with that maximum size.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }

        if (arrayPool == null) {
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }

        if (memoryCache == null) {
            // The same cache instance goes both into the Engine and to Glide, so both work on one
            // cache.
            memoryCache = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheDiskCacheFactory(context);
        }

        // Must come after the memory cache, disk cache factory and executors are filled, because
        // they are passed in here.
        if (engine == null) {
            // A new unlimited source executor is made each time build() creates an Engine; unlike
            // the other executors it has no field, so a caller cannot supply it.
            engine = new Engine(
                    memoryCache,
                    diskCacheFactory,
                    diskCacheExecutor,
                    sourceExecutor,
                    GlideExecutor.newUnlimitedSourceExecutor(),
                    animationExecutor,
                    isActiveResourceRetentionAllowed);
        }

        // The listener list is frozen: null becomes an empty list, and anything else becomes an
        // unmodifiable view.
        if (defaultRequestListeners == null) {
            this.defaultRequestListeners = Collections.emptyList();
        } else {
            // The wrapper is only a view: later changes to the caller's list still show through
            // it, and a second build() wraps the already wrapped list again.
            this.defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        // A new retriever is made on every build() from whatever factory is set at that moment; a
        // null factory is passed on as is.
        RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(requestManagerFactory);

        // The executors and disk cache factory reach Glide only through the Engine, while the
        // memory cache and both pools are also passed directly.
        return new Glide(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManagerRetriever,
                connectivityMonitorFactory,
                logLevel,
                defaultRequestOptions.lock(),
                defaultTransitionOptions,
                this.defaultRequestListeners,
                isLoggingRequestOriginsEnabled);
    }

    /**
     * Only stored here; it takes effect on the next call to build().
     */
    public void setRequestManagerFactory(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
        this.requestManagerFactory = factory;
    }
}
