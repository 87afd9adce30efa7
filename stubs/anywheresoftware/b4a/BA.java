// Stand-in for the B4A runtime's BA (not on any registry here): the context of a module,
// number and text conversions, logging, and subs found and raised by name through reflection.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The application's context, taken from the newest BA made with a context. */
	public static Context applicationContext;
	public Context context;
	public Activity activity;
	public BA processBA;
	public Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public final String className;
	private Exception lastException;

	public BA(Context context, Object eventsTarget, String className) {
		this.context = context;
		if (context != null)
			applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.eventsTarget = eventsTarget;
		this.className = className;
	}

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this(parent.context, eventsTarget, className);
		this.activity = parent.activity;
		this.processBA = parent.processBA;
		this.htSubs = htSubs;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName { String value(); }

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject { }

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String method, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	/** Fills htSubs with the subs (methods named _sub) of the class, by lower-case name. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	/**
	 * Always false in this stub, unlike B4A, where it is true while the module runs in the rapid
	 * debugger's shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event on the events target; a missing sub is an error only when asked. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		// allowDuringPause is ignored here, so the sub runs even while the activity is paused,
		// whereas B4A skips such events unless that flag is true.
		Object target = eventsTarget;
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Method m = htSubs != null ? htSubs.get(event.toLowerCase(cul)) : findSub(cls, event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) || target instanceof Class ? null : target, params);
		} catch (Exception e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}
	}

	public static Method findSub(Class<?> cls, String sub) {
		String name = "_" + sub.toLowerCase(cul);
		for (Method m : cls.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", String.valueOf(msg));
	}

	public static void LogError(String msg) {
		Log.e("B4A", String.valueOf(msg));
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return ((Boolean) o) ? 1 : 0;
		return Double.parseDouble(String.valueOf(o));
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		return (long) Double.parseDouble(String.valueOf(o));
	}

	/** Text of a value; null gives "null". */
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	/** Whole numbers are written without a fraction. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e18)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(float value) {
		return value == Math.rint(value) ? NumberToString((double) value) : Float.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	/** Index of the first option equal to value, or -1. */
	public static int switchObjectToInt(Object value, Object... options) {
		for (int i = 0; i < options.length; i++) {
			Object o = options[i];
			if (value instanceof Number && o instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) o).doubleValue())
					return i;
			} else if (value == null ? o == null : value.equals(o))
				return i;
		}
		return -1;
	}
}
