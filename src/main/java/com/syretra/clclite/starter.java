/*
 * A service that refuses binding and holds no globals, and starting it runs none of its own code.
 */
package com.syretra.clclite;

import android.content.Intent;
import android.os.IBinder;

public class starter extends android.app.Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
