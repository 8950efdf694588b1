// Replacement for B4A's Gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
			RIGHT = android.view.Gravity.RIGHT, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
}
