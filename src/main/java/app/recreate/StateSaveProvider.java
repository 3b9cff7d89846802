/*
 * Has one abstract method, so a lambda can supply the Bundle to save.
 */
package app.recreate;

import android.os.Bundle;

public interface StateSaveProvider {
    Bundle saveState();
}
