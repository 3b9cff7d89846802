/*
 * Declares fields for a value array with its count, weak and identity-keyed maps and a LocalState,
 * plus a shared ThreadLocal and a static id counter. No behaviour is defined here.
 */
package app.platform;

import java.util.IdentityHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObjectRecycler {

    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static final AtomicInteger idCounter = new AtomicInteger();

    public Object[] values;

    public int count;

    public WeakHashMap weakCache;

    public LocalState state;

    public IdentityHashMap identityCache;

    public IdentityHashMap identityIndex;

    public IdentityHashMap identityRegistry;
}
