// Stand-in for the B4A runtime's Common keywords (not on any registry here): the members
// that the modules call, on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.util.Log;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = null;
	public static final Regex Regex = null;
	public static final DateTime DateTime = null;
	private static final Random random = new Random();

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", String.valueOf(message));
	}

	public static Exception LastException(BA ba) {
		return (ba.processBA != null ? ba.processBA : ba).getLastException();
	}

	public static String NumberToString(double value) {
		return BA.NumberToString(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	/** Starts the activity of an Intent, or of a module class. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity
				: new Intent(ba.context, (Class<?>) activity);
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(component, sub, arg1, arg2);
	}

	/** Calls the sub of a module (its class or instance) by name; a missing sub returns "". */
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		Method m = BA.findSub(cls, sub);
		if (m == null)
			return "";
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : component, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
		}
	}
}
