/*
 * Extends AppGlideModule with a set of module classes to leave out and a request manager factory
 * hook; a non-null factory fits GlideBuilder.setRequestManagerFactory, which build() hands to
 * RequestManagerRetriever.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

/**
 * Subclasses must supply getExcludedModuleClasses(); getRequestManagerFactory() returns null by
 * default.
 */
public abstract class GeneratedAppGlideModule extends AppGlideModule {
    @NonNull
    public abstract Set<Class<?>> getExcludedModuleClasses();

    @Nullable
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return null;
    }
}
