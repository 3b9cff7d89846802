/*
 * Interface for objects that take a prefix, find entries by prefix, apply an object and merge.
 */
package app.core;

public interface Chainable {
	
	Chainable withPrefix( Prefix prefix);
	
	KeyedEntry findEntry(Prefix prefix);
	
	Object apply(Object  transformer);
	
	Chainable merge(Chainable  other);
	

	int NONE = 0;
	
}
