/*
 * Runs the game's background service. On create it resets the static globals of every code module,
 * opens the SQLite database, creating and seeding it on the first run, applies the numbered data
 * updates, starts a ten-second timer and then lets a waiting main build its screen. The statics
 * here are the shared process state: other modules use _db, _map_statistics and _news_queue, and
 * main takes processBA. Each timer tick advances the city in a fixed order and ends by asking main
 * to refresh its labels.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * The starter service: started by main, it sets up every module, opens the game
 * database and runs the game clock.
 */
public class starter extends android.app.Service {
	public static starter mostCurrent;
	public static BA processBA;
	public static anywheresoftware.b4a.sql.SQL _db = null;
	public static anywheresoftware.b4a.objects.collections.Map _map_statistics = null;
	/**
	 * Messages for the home screen: producers add at the end, and _home_refresh shows and removes
	 * the head, one item per call.
	 */
	public static anywheresoftware.b4a.objects.collections.List _news_queue = null;
	public static boolean _building_update_pending = false;
	public static long _last_contractnotif = 0L;
	public static long _last_eventcycle = 0L;
	/**
	 * Time in ticks of the last population growth, loaded from the database at create and compared
	 * with the current time on every tick.
	 */
	public static long _last_population = 0L;
	public static boolean _refresh_missionui = false;
	public static persiandate.PersianDate _obj_persiandate = null;
	/**
	 * The main activity class that each tick's refresh call is addressed to by name.
	 */
	public static Object _act_main = null;
	public static anywheresoftware.b4a.objects.Timer _game_clock = null;
	public static String _db_name = "";

	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		processBA = new BA(this, starter.class, "ir.torlador.mayor.starter");
		try {
			// All module globals must be set before _service_create, which uses the database
			// object, the macros keys and sfx.
			macros._process_globals();
			game_logic._process_globals();
			sqlite._process_globals();
			sfx._process_globals();
			tools._process_globals();
			linearencoding._process_globals();
			_process_globals();
			_service_create();
			// Main waits for the starter before it builds its screen.
			if (main.mostCurrent != null && main.mostCurrent._activity == null)
				main.mostCurrent.afterStarter();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onDestroy() {
		// Stopping the clock keeps ticks from running once the service is gone; the test host
		// calls this to drop the starter of the test before.
		_game_clock.setEnabled(Common.False);
		mostCurrent = null;
		super.onDestroy();
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

	public static String _process_globals() throws Exception {
		// Runs on every create, so a new starter begins with a fresh statistics map, news queue
		// and clock, while the last growth and event times are read back from the database later.
		_db = new anywheresoftware.b4a.sql.SQL();
		_map_statistics = new anywheresoftware.b4a.objects.collections.Map();
		_news_queue = new anywheresoftware.b4a.objects.collections.List();
		_building_update_pending = false;
		_last_contractnotif = 0L;
		_refresh_missionui = false;
		_obj_persiandate = new persiandate.PersianDate();
		_game_clock = new anywheresoftware.b4a.objects.Timer();
		_db_name = "mayor.db";
		return "";
	}

	public static String _service_create() throws Exception {
		anywheresoftware.b4a.objects.collections.List _schema = null;
		// Checked before Initialize, because opening with create set to true makes the file, and
		// afterwards it would always exist.
		boolean _first_run = !Common.File.Exists(Common.File.getDirInternal(), _db_name);
		_db.Initialize(Common.File.getDirInternal(), _db_name, Common.True);
		// On the first run the database is made from the shipped schema and seed data.
		if (_first_run) {
			// The schema is read line by line and each non-blank line not starting with -- runs as
			// its own statement, so a statement must fit on one line.
			_schema = Common.File.ReadList(Common.File.getDirAssets(), "mayor.sql");
			// Marking the transaction successful before EndTransaction commits all seed statements
			// together.
			_db.BeginTransaction();
			for (int _i = 0; _i < _schema.getSize(); _i++) {
				String _line = BA.ObjectToString(_schema.Get(_i)).trim();
				if (_line.length() > 0 && !_line.startsWith("--"))
					_db.ExecNonQuery(_line);
			}
			_db.TransactionSuccessful();
			_db.EndTransaction();
		}
		// The numbered updates run on every start, not only the first; the start test expects each
		// to leave its own variable set to done.
		game_logic._update_10(processBA);
		game_logic._update_13(processBA);
		game_logic._update_14(processBA);
		game_logic._update_16(processBA);
		macros._initial_macros(processBA);
		sfx._setup(processBA);
		_map_statistics = macros._state_setup(processBA);
		_news_queue.Initialize();
		_act_main = main.getObject();
		// Stored times are text, so they are parsed through a double, as money is.
		_last_population = (long) Double.parseDouble(macros._db_get_var(processBA, macros._time_lastpopgrow));
		_last_eventcycle = (long) Double.parseDouble(macros._db_get_var(processBA, macros._time_lastevent));
		// Every 10 seconds, the rate that the income routines assume.
		_game_clock.Initialize(processBA, "game_clock", 10000L);
		_game_clock.setEnabled(Common.True);
		return "";
	}

	/**
	 * Statistics are computed first and popularity is stored right after from the game logic.
	 * Income, population, contracts, events, missions, score and review follow, and the refresh
	 * comes last, so the screen shows this tick's values.
	 */
	public static String _game_clock_tick() throws Exception {
		game_logic._city_statistics(processBA);
		macros._db_set_var(processBA, macros._data_popularity, BA.NumberToString(game_logic._popularity(processBA)));
		game_logic._online_income_resource(processBA);
		// The population grows by whole hours, counted from the last growth.
		if (DateTime.getNow() - _last_population >= DateTime.TicksPerHour)
			game_logic._pop_adding(processBA);
		game_logic._contract_cycle(processBA);
		game_logic._cycle_events(processBA);
		game_logic._mission_new(processBA);
		game_logic._calucate_score(processBA);
		game_logic._review_system(processBA, 10);
		// Called by name, so the starter holds no reference to a main instance; _home_refresh
		// returns at once when main is gone.
		Common.CallSubNew(processBA, _act_main, "home_refresh");
		return "";
	}

	/**
	 * The news line carries the level read from the database, so it must run after the new level
	 * is stored.
	 */
	public static String _alert_level_changed() throws Exception {
		sfx._sound_play(processBA, sfx._snd_level, 1.0F);
		_news_queue.Add("شما به سطح " + macros._db_get_var(processBA, macros._data_level) + " رسیدید");
		return "";
	}
}
