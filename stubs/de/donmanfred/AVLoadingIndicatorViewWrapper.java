// Replacement for the AVLoadingIndicatorView library: Android's indeterminate ProgressBar, one style for all.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
	public void Initialize(BA ba, int indicatorStyle) {
		setObject(new ProgressBar(ba.context));
	}

	public void setIndicatorColor(int color) {
		getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
