/*
 * Stateless RequestEvent, used through the single shared INSTANCE.
 */
package app.event;

public final class DefaultParamsLoader implements RequestEvent {
    public static final DefaultParamsLoader INSTANCE = new DefaultParamsLoader();
}
