package app.provider2;

import app.dispatch.CapacityProvider;

/** Singleton exposing the capacity value supplied by {@link CapacityProvider}. */
public final class DeviceInfo {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    /** Returns the capacity reported by {@link CapacityProvider}. */
    public final int getCapacity() {
        // Not cached: each call asks CapacityProvider again, so a changed value shows on the next
        // call.
        return CapacityProvider.capacity();
    }
}
