/*
 * Ties an image engine to system memory and network events without keeping the engine alive. The
 * engine is held weakly, and memory trims are forwarded to its two caches. Once the engine has
 * been collected, the next trim or configuration callback shuts everything down. The constructor
 * picks a network monitor and samples the online state once; shutdown unregisters this object from
 * the context and stops the monitor.
 */
package app.coil;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import cache.CacheHolder;

import compat.ColorResolver;
import compat.ThemeColors;

import app.image.ImageEngine;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import navigation.NavigatorSupport;

import network.ConnectivityMonitor;
import network.NetworkMonitor;
import network.NetworkObserver;

import kotlin.Lazy;

public final class MemoryTrimCallback implements ComponentCallbacks2, NetworkObserver {
    public final Context context;
    /**
     * The reference is weak so this callback does not keep the engine reachable; a cleared
     * reference is the signal to shut down.
     */
    public final WeakReference imageLoaderRef;
    public final NetworkMonitor networkObserver;
    public volatile boolean isOnline;
    public final AtomicBoolean shutdownFlag;

    public MemoryTrimCallback(ImageEngine imageLoader, Context context, boolean observeNetwork) {
        this.context = context;
        this.imageLoaderRef = new WeakReference<>(imageLoader);
        NetworkMonitor monitor;
        if (observeNetwork) {
            // Calling getClass() on a null engine throws NullPointerException, so a null engine
            // fails here when network observing is requested.
            imageLoader.getClass();
            Object obj = ThemeColors.lock;
            ConnectivityManager connectivityManager = ColorResolver.getSystemService(context, ConnectivityManager.class);
            // A ConnectivityMonitor is used only when observing is requested, a
            // ConnectivityManager is available and the ACCESS_NETWORK_STATE check returns 0. Every
            // other case, including a constructor that throws, gets a NavigatorSupport.
            if (connectivityManager == null || ThemeColors.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                monitor = new NavigatorSupport();
            }
            else {
                try {
                    monitor = new ConnectivityMonitor(connectivityManager, this);
                }
                catch (Exception unused) {
                    monitor = new NavigatorSupport();
                }
            }
        }
        else {
            monitor = new NavigatorSupport();
        }
        this.networkObserver = monitor;
        // The initial value is taken from whichever monitor was chosen above.
        this.isOnline = this.networkObserver.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet lets the body run once; any later or concurrent call returns at once.
        if (this.shutdownFlag.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if ((ImageEngine)this.imageLoaderRef.get() == null) {
            shutdown();
            Unit unit = Unit.INSTANCE;
        }
    }

    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
    @Override
    public final void onLowMemory() {
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int n) {
        ImageEngine imageLoader = (ImageEngine)this.imageLoaderRef.get();
        Unit unit;
        if (imageLoader != null) {
            Lazy memoryCache = imageLoader.memoryCache;
            if (memoryCache != null) {
                CacheHolder value = (CacheHolder) memoryCache.getValue();
                if (value != null) {
                    // Both caches get the same level; for example, onLowMemory passes 80 to each.
                    value.primaryCache.trimMemory(n);
                    value.secondaryCache.trimMemory(n);
                }
            }
            unit = Unit.INSTANCE;
        }
        else {
            unit = null;
        }
        // unit is null only when the weakly held engine has been collected.
        if (unit == null) {
            shutdown();
        }
    }
}
