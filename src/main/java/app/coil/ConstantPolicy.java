/*
 * A policy whose answer never varies: allows returns the constructor flag for every size, and
 * isEnabled returns that same flag.
 */
package app.coil;

import app.dimension.Size2;

import io.grpc.netty.AppUtils;

public final class ConstantPolicy extends AppUtils {
    public final boolean value;

    public ConstantPolicy(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean allows(Size2 size2) {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return this.value;
    }
}
