// Replacement for B4A's GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class GradientDrawable {
	protected android.graphics.drawable.GradientDrawable drawable;

	/**
	 * This stub takes an enum orientation; B4A's Initialize takes a string.
	 */
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
		drawable = new android.graphics.drawable.GradientDrawable(orientation, colors);
	}

	public void setCornerRadius(float radius) {
		drawable.setCornerRadius(radius);
	}

	public Drawable getObject() {
		return drawable;
	}
}
