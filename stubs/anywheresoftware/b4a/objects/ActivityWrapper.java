// Replacement for B4A's Activity object: the activity's own layout as a panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	/** Shell mode (debugging from the IDE) is never on here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
