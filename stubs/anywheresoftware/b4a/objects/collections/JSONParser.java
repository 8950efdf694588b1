// Replacement for B4A's JSONParser, on org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		JSONObject object = new JSONObject(text);
		Map map = new Map();
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			// Nested values stay org.json; B4A's parser converts them.
			map.put(key, object.get(key));
		}
		return map;
	}
}
