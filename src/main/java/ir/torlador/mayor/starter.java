package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class starter extends android.app.Service {
	public static anywheresoftware.b4a.sql.SQL _db = null;
	public static anywheresoftware.b4a.objects.collections.Map _map_statistics = null;
	public static anywheresoftware.b4a.objects.collections.List _news_queue = null;
	public static boolean _building_update_pending = false;
	public static long _last_contractnotif = 0L;
	public static long _last_eventcycle = 0L;
	public static long _last_population = 0L;
	public static boolean _refresh_missionui = false;
	public static persiandate.PersianDate _obj_persiandate = null;
	public static Object _act_main = null;

	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
