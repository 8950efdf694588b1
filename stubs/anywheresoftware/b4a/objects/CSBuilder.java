// Replacement for B4A's CSBuilder: styled text, each style open until Pop.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

public class CSBuilder {
	private SpannableStringBuilder text;
	private ArrayList<Object[]> open;

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open = new ArrayList<Object[]>();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] {span, text.length()});
		return this;
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	public CSBuilder Pop() {
		Object[] last = open.remove(open.size() - 1);
		text.setSpan(last[0], (Integer) last[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public Object getObject() {
		return text;
	}
}
