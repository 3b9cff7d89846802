/*
 * An abstract base that passes null for both of ImageHolder's constructor arguments.
 */
package app.ui;

import com.veltero.app.bindings.ImageHolder;

public abstract class ImageHolderBase extends ImageHolder {

	protected ImageHolderBase() {
		super(null, null);
	}
}
