// Stand-in for the B4A runtime's ViewWrapper: a view with its event name; its height is that
// of its layout parameters.
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected BA ba;
	protected String eventName;

	/** Keeps the view already set, or one that the subclass makes. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (!IsInitialized())
			setObject(newView(ba));
		getObject().setTag(this.eventName);
	}

	protected T newView(BA ba) {
		throw new RuntimeException("Object should first be initialized (View).");
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}
}
