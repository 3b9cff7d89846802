/*
 * Abstract BroadcastReceiver base holding a static SparseArray and a static counter that starts at
 * 1, both shared by the whole class.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverRegistry extends BroadcastReceiver {

    public static final SparseArray receivers = new SparseArray<>();

    public static int registrationCount = 1;
}
