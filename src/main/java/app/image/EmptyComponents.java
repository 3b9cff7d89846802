/*
 * Implements Components with no members; used as the shared EMPTY instance.
 */
package app.image;

public final class EmptyComponents implements Components {
}
