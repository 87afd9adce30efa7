// Stand-in for the B4A runtime's PanelWrapper: a panel that places views at given positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup newView(BA ba) {
		return new AbsoluteLayout(ba.context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	/** Every view inside the panel, nested ones included. */
	public BA.IterableList GetAllViewsRecursive() {
		ArrayList<Object> views = new ArrayList<Object>();
		addAll(getObject(), views);
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.setObject(views);
		return list;
	}

	private static void addAll(ViewGroup group, ArrayList<Object> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			views.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, views);
		}
	}
}
