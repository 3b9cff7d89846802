/*
 * Chainable subtype that also exposes a NavigatorSupport key.
 */
package app.core;

import navigation.NavigatorSupport;

public interface KeyedEntry extends Chainable{
	NavigatorSupport getKey();
}
