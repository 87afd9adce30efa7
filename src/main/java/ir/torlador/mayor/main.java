package ir.torlador.mayor;

public class main extends android.app.Activity {
	public static Class<?> getObject() {
		return main.class;
	}
}
