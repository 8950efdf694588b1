// Replacement for B4A's IME: SetCustomFilter lets only the given characters be typed.
package anywheresoftware.b4a.objects;

import android.text.method.NumberKeyListener;
import android.widget.EditText;

public class IME {
	/** The IME events (keyboard height, actions) are not used here. */
	public void Initialize(String eventName) {
	}

	public void SetCustomFilter(EditText editText, final int inputType, final String acceptedCharacters) {
		editText.setKeyListener(new NumberKeyListener() {
			protected char[] getAcceptedChars() {
				return acceptedCharacters.toCharArray();
			}

			public int getInputType() {
				return inputType;
			}
		});
	}
}
