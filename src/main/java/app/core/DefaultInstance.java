/*
 * Final BaseInstance subclass that offers one shared static instance.
 */
package app.core;

public final class DefaultInstance extends BaseInstance{
	
    public static final DefaultInstance			INSTANCE		= new DefaultInstance();
    
    
    
}
