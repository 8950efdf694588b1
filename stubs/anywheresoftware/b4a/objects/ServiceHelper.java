// Replacement for B4A's ServiceHelper: starts the package's starter service.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the starter service; the activity goes on at once (true). */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean dontStart) {
			ba.context.startService(new Intent().setClassName(ba.context, ba.packageName + ".starter"));
			return true;
		}
	}
}
