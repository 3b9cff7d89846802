/*
 * Contract pairing observe, which returns a Flow for a FilterSpec, with a dispose call.
 */
package app.flowsource;

import app.core.FilterSpec;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow observe(FilterSpec filter);
    void dispose();
}
