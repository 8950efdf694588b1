// Replacement for B4A's ColorDrawable: one colour with rounded corners.
package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable extends GradientDrawable {
	public void Initialize(int color, int cornerRadius) {
		drawable = new android.graphics.drawable.GradientDrawable();
		drawable.setColor(color);
		setCornerRadius(cornerRadius);
	}
}
