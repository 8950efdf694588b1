// Replacement for B4A's Map.
package anywheresoftware.b4a.objects.collections;

public class Map extends java.util.HashMap<Object, Object> {
	public Object Get(Object key) {
		return get(key);
	}
}
