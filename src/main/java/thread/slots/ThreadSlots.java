package thread.slots;

/**
 * Builds an array of four ThreadLocal slots in a static initializer when the class first loads.
 */
public abstract class ThreadSlots {

   private final static int numSlots = 4;
   public final static int offset = 0;
   static {
         final ThreadLocal[] threadSlots =
               new ThreadLocal [numSlots];
         for (int i = 0; i < numSlots; i++) {
            threadSlots[i] = new ThreadLocal();
         }
   }

}
