// Replacement for B4A's HttpUtils2 job: downloads off the main thread, then raises JobDone on the main thread.
// A link without scheme and host is resolved against the system property httputils2.base;
// without that setting such a link fails as with no connection.
package anywheresoftware.b4a.samples.httputils2;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
	public boolean _success = false;
	private String _answer = "";
	private BA ba;

	public String _initialize(BA _ba) throws Exception {
		ba = _ba;
		return "";
	}

	public String _download(final String _link) throws Exception {
		new Thread(new Runnable() {
			public void run() {
				String base = System.getProperty("httputils2.base");
				try (InputStream in = (base == null ? new URL(_link) : new URL(new URL(base), _link)).openStream()) {
					_answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					_success = true;
				} catch (Exception e) {
					// A failure is only logged, and no error message is kept, unlike B4A's
					// HttpJob, which fills its ErrorMessage field.
					BA.LogInfo("Job failed: " + e);
				}
				ba.raiseEventFromUI(httpjob.this, "jobdone", httpjob.this);
			}
		}).start();
		return "";
	}

	public String _getstring() throws Exception {
		return _answer;
	}
}
