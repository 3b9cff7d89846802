/*
 * Gives text names for the jnr-constants Windows Signal values, filled into one shared EnumMap
 * when the class loads.
 */
package app.dorlenor;

import java.util.EnumMap;

import jnr.constants.platform.windows.Signal;

public abstract class SignalNames {
   /**
    * Iteration follows the Signal enum's declaration order, not the order of the puts.
    */
   public final static EnumMap signalNames =
         new EnumMap (Signal.class);
   static {
         signalNames.put (Signal.SIGINT, "SIGINT");
         signalNames.put (Signal.SIGILL, "SIGILL");
         signalNames.put (Signal.SIGABRT, "SIGABRT");
         signalNames.put (Signal.SIGFPE, "SIGFPE");
         signalNames.put (Signal.SIGSEGV, "SIGSEGV");
         signalNames.put (Signal.SIGTERM, "SIGTERM");
         signalNames.put (Signal.NSIG, "NSIG");
   }
}
