/*
 * A background service that runs one vehicle search: each start downloads the URL built from
 * main's prefix, query and suffix fields, and the job's result reaches _jobdone. onCreate builds
 * processBA only once per process and maps its _ subs, so that onStartCommand's raiseEvent can
 * find service_start. _jobdone passes main._showdata the reply text, "noData" or "noConnection".
 */
package com.syretra.clclite;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class syretra extends android.app.Service {
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.syretra.clclite", "com.syretra.clclite.syretra");
			processBA.loadHtSubs(this.getClass());
		}
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		processBA.raiseEvent(null, "service_start");
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return syretra.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA);
_job._download(main._serviceurlprefix+main._requestpathprefix+main._searchquery+main._requestpathsuffix+main._serviceurlsuffix);
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
if (_job._success) { 
// A successful reply counts as a record only if it contains main._plainsearchtext, and any other
// reply is reported as noData.
if (_job._getstring().contains(main._plainsearchtext)) { 
main._showdata(_job._getstring(),Common.True);
 }else {
main._showdata("noData",Common.False);
 };
 }else {
main._showdata("noConnection",Common.False);
 };
return "";
}
}
