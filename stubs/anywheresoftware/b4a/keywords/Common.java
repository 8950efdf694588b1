// Replacement for B4A's Common: the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true, False = false;
	public static float Density = 1;

	public static class LayoutValues {
		public int Height;
		public float Scale;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** Starts the service of the given module class. */
	public static void StartService(BA ba, Object service) {
		// Only a Class is accepted here, while B4A's StartService also takes the service's name as
		// a string.
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		Msgbox.dismiss(true);
		Msgbox.pd = ProgressDialog.show(ba.context, "", text, true);
	}

	public static void ProgressDialogHide() {
		Msgbox.dismiss(true);
	}

	/** Resumes the sub after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}
}
