/*
 * Reports tab changes from a TabLayout to an OnTabItemSelect listener as the layout's selected
 * position. The pending flag is the only state shared between callbacks: onTabUnselected sets it
 * and onTabSelected clears it. So the first selection made before any tab is left goes unreported.
 */
package app.ui;

import app.binding.callback.DialogBuilder;
import com.veltero.app.bindings.OnTabItemSelect;
import com.google.android.material.tabs.TabLayout;

// Reports a selection to the listener only after another tab was left first.
public final class TabSelectionNotifier implements TabLayout.OnTabSelectedListener {

	public final OnTabItemSelect listener;
	public final TabLayout tabLayout;
	public boolean pending;

	public TabSelectionNotifier(DialogBuilder listener, TabLayout tabLayout) {
		this.listener = listener;
		this.tabLayout = tabLayout;
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		// no-op
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		pending = true;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		if (pending) {
			pending = false;
			if (listener != null) {
				// The position comes from tabLayout rather than from the tab argument. With a null
				// listener, pending is still cleared.
				listener.onItemSelect(tabLayout.getSelectedTabPosition());
			}
		}
	}

}
