// Replacement for B4A's AutoCompleteEditText: raises <event>_enterpressed and <event>_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AutoCompleteEditTextWrapper extends TextViewWrapper<AutoCompleteTextView> {
	/**
	 * Unlike B4A's AutoCompleteEditText, this stub raises no ItemClick, Click or LongClick events;
	 * only EnterPressed and TextChanged are raised.
	 */
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		final AutoCompleteTextView view = new AutoCompleteTextView(ba.context);
		setObject(view);
		view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
				ba.raiseEvent(view, event + "_enterpressed");
				return false;
			}
		});
		view.addTextChangedListener(new TextWatcher() {
			String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ba.raiseEvent(view, event + "_textchanged", old, s.toString());
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	public void setForceDoneButton(boolean force) {
		getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}
}
