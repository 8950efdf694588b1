// Replacement for B4A's HttpUtils2 service: the jobs (httpjob) need no shared state here.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
