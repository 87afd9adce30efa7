// Stand-in for the B4A Reflection library: calls a method of Target with typed arguments.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		// Byte, short and char primitives are not mapped here and fail, unlike the Reflection
		// library.
		switch (name) {
		case "java.lang.int": return int.class;
		case "java.lang.float": return float.class;
		case "java.lang.double": return double.class;
		case "java.lang.long": return long.class;
		case "java.lang.boolean": return boolean.class;
		default: return Class.forName(name);
		}
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		Method m = Target.getClass().getMethod(method, classes);
		return m.invoke(Target, args);
	}
}
