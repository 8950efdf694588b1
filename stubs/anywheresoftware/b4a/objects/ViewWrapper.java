// Replacement for B4A's ViewWrapper: a view and the size and position it was added with.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	private T object;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		object.setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over the given milliseconds. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		AlphaAnimation fade = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
		fade.setDuration(duration);
		object.startAnimation(fade);
		setVisible(visible);
	}

	public int getWidth() {
		return object.getLayoutParams().width;
	}

	public int getHeight() {
		return object.getLayoutParams().height;
	}

	public void setHeight(int height) {
		object.getLayoutParams().height = height;
		object.requestLayout();
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) object.getLayoutParams()).top = top;
		object.requestLayout();
	}

	public void setPadding(int[] padding) {
		object.setPadding(padding[0], padding[1], padding[2], padding[3]);
	}
}
