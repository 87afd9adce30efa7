package ir.torlador.mayor;

/** B4A's HttpUtils2 service module; the modules only declare it as a field type. */
public class httputils2service extends android.app.Service {
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
