// Replacement for B4A's Colors constants.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Transparent = Color.TRANSPARENT,
			DarkGray = Color.DKGRAY, LightGray = Color.LTGRAY;

	public static int ARGB(int alpha, int r, int g, int b) {
		return Color.argb(alpha, r, g, b);
	}
}
