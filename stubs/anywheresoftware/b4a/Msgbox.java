// Replacement for B4A's Msgbox: keeps the open progress dialog so that it can be dismissed.
package anywheresoftware.b4a;

import android.app.ProgressDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static ProgressDialog pd;

	public static void dismiss(boolean includeProgressDialog) {
		if (includeProgressDialog && pd != null) {
			pd.dismiss();
			pd = null;
		}
	}
}
