/*
 * Runs the launcher activity's home screen, a column of full-width labels for money, population,
 * level, popularity, date, offline income and news, with a banner ad on the bottom row. onCreate
 * starts the starter service unless one already exists. The screen is built only in afterStarter,
 * which either onCreate or the starter's onCreate calls. Until then _activity is null, so onResume
 * and onPause only record the resumed flag and skip the game hooks. The static hooks reach the
 * activity through mostCurrent, and the starter's clock refreshes the labels through
 * _home_refresh.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The launcher activity: the home screen with the city's money, population, level, popularity,
 * date and news. It starts the starter service and builds its screen once the starter is created.
 */
public class main extends android.app.Activity {
	/**
	 * The live instance, set in onCreate and read by the static hooks and by the starter;
	 * _home_refresh returns early while it is null.
	 */
	public static main mostCurrent;
	public BA activityBA;
	public PanelWrapper _activity = null;
	public LabelWrapper _lbl_money = null;
	public LabelWrapper _lbl_pop = null;
	public LabelWrapper _lbl_level = null;
	public LabelWrapper _lbl_popularity = null;
	public LabelWrapper _lbl_date = null;
	public LabelWrapper _lbl_income = null;
	public LabelWrapper _lbl_news = null;
	public b4a.cheshmak.wrapper.B4aCheshmak _cheshmak = null;
	public b4a.cheshmak.wrapper.CheshmakBannerAds _banner1 = null;
	public b4a.cheshmak.wrapper.cheshmakInterstitialAds _interstitial = null;
	/**
	 * Saved so that afterStarter, which may run later from the starter's onCreate, can still pass
	 * it to _activity_create.
	 */
	private boolean _firsttime = false;
	/**
	 * True between onResume and onPause, so a screen built after the activity came to the
	 * foreground is resumed at once by afterStarter.
	 */
	private boolean _resumed = false;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		activityBA = new BA(this, main.class, "ir.torlador.mayor.main");
		_firsttime = savedInstanceState == null;
		// As in B4A, Activity_Create waits until the starter service has been created.
		if (starter.mostCurrent == null)
			startService(new android.content.Intent(this, starter.class));
		else
			afterStarter();
	}

	/** Builds the screen, and resumes it when main is already resumed; the starter calls it at the end of its create. */
	public void afterStarter() {
		// The activity shares the starter's process BA, so both work on the process state the
		// starter set up.
		activityBA.processBA = starter.processBA;
		try {
			_activity_create(_firsttime);
			// When the starter is created after main's onResume, onResume skipped
			// _activity_resume, and this is the only call for that resume.
			if (_resumed)
				_activity_resume();
		} catch (Exception e) {
			// The B4A-style hooks declare Exception, but these methods cannot throw checked
			// exceptions, so the exception is wrapped unchecked.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		_resumed = true;
		// Before afterStarter has built the screen there are no labels, ads or database to use, so
		// only the flag changes.
		if (_activity == null)
			return;
		try {
			_activity_resume();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		_resumed = false;
		if (_activity == null)
			return;
		try {
			// isFinishing is passed as the user-closed flag; _activity_pause ignores it and stores
			// the exit time either way.
			_activity_pause(isFinishing());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have set mostCurrent in its onCreate; clearing it only when
		// it is this one keeps the newer one reachable.
		if (mostCurrent == this)
			mostCurrent = null;
		super.onDestroy();
	}

	/**
	 * Adds a centered white label in the game font, spanning the full screen width at the given
	 * top and height in pixels; mostCurrent._activity must already exist.
	 */
	private static LabelWrapper _new_label(int _top, int _height, float _size) throws Exception {
		LabelWrapper _lbl = new LabelWrapper();
		_lbl.Initialize(mostCurrent.activityBA, "");
		_lbl.setTypeface(macros._font.getObject());
		_lbl.setTextColor(Colors.White);
		_lbl.setTextSize(_size);
		_lbl.setGravity(android.view.Gravity.CENTER);
		int _width = mostCurrent.getResources().getDisplayMetrics().widthPixels;
		mostCurrent._activity.AddView(_lbl.getObject(), 0, _top, _width, _height);
		return _lbl;
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		// Each row is one tenth of the screen height: on a 1920-pixel screen rows are 192, the
		// news label takes rows 6 and 7 (1152 to 1536), and the banner takes the last row from
		// 1728.
		int _row = mostCurrent.getResources().getDisplayMetrics().heightPixels / 10;
		mostCurrent._activity = new PanelWrapper();
		mostCurrent._activity.Initialize(mostCurrent.activityBA, "activity");
		mostCurrent._activity.setColor(macros._color_bck);
		mostCurrent.setContentView(mostCurrent._activity.getObject());
		mostCurrent._lbl_money = _new_label(0, _row, 24);
		mostCurrent._lbl_pop = _new_label(_row, _row, 20);
		mostCurrent._lbl_level = _new_label(_row * 2, _row, 20);
		mostCurrent._lbl_popularity = _new_label(_row * 3, _row, 20);
		mostCurrent._lbl_date = _new_label(_row * 4, _row, 18);
		mostCurrent._lbl_income = _new_label(_row * 5, _row, 18);
		mostCurrent._lbl_news = _new_label(_row * 6, _row * 2, 18);
		tools._fit_insidepanel(mostCurrent.activityBA, mostCurrent._activity);
		// The tracker's key is a setting of the manifest.
		android.content.pm.ApplicationInfo _info = mostCurrent.getPackageManager().getApplicationInfo(mostCurrent.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
		mostCurrent._cheshmak = new b4a.cheshmak.wrapper.B4aCheshmak();
		mostCurrent._cheshmak.init(mostCurrent.activityBA, _info.metaData.getString("cheshmak_app_key"));
		// The banner stays hidden until banner1_on_loaded shows it.
		mostCurrent._banner1 = new b4a.cheshmak.wrapper.CheshmakBannerAds();
		mostCurrent._banner1.Initialize(mostCurrent.activityBA, "banner1");
		mostCurrent._banner1.setVisible(Common.False);
		// The banner is added hidden, so its row stays empty until the ad loads.
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner1.getObject()), 0, _row * 9, mostCurrent.getResources().getDisplayMetrics().widthPixels, _row);
		mostCurrent._interstitial = new b4a.cheshmak.wrapper.cheshmakInterstitialAds();
		mostCurrent._interstitial.Initialize(mostCurrent.activityBA);
		return "";
	}

	public static String _activity_resume() throws Exception {
		// Income earned while away is credited before the refresh, so the money label already
		// includes it; it is counted from the exit time stored in _activity_pause.
		game_logic._offline_income(mostCurrent.activityBA);
		// Shown only if an ad has finished loading; otherwise this resume shows none.
		if (mostCurrent._interstitial.isLoaded())
			mostCurrent._interstitial.show();
		_home_refresh();
		return "";
	}

	public static String _activity_pause(boolean _userclosed) throws Exception {
		// The exit time is what the offline income is counted from on return.
		macros._db_set_var(mostCurrent.activityBA, macros._time_lastexit, BA.NumberToString(DateTime.getNow()));
		return "";
	}

	/** Shows the city's values and the next news item; the game clock calls it on every tick. */
	public static String _home_refresh() throws Exception {
		// mostCurrent is null before the first create and after destroy, and then there are no
		// labels to fill.
		if (mostCurrent == null)
			return "";
		BA _ba = mostCurrent.activityBA;
		// Money is stored as text, parsed as a double, truncated to int and shortened; for example
		// 31000 is shown as K 31.
		mostCurrent._lbl_money.setText("پول: " + macros._toshort(_ba, (int) Double.parseDouble(macros._db_get_var(_ba, macros._data_money))));
		mostCurrent._lbl_pop.setText("جمعیت: " + macros._db_get_var(_ba, macros._data_pop));
		mostCurrent._lbl_level.setText("سطح: " + macros._db_get_var(_ba, macros._data_level) + "  XP: " + macros._db_get_var(_ba, macros._data_xp));
		mostCurrent._lbl_popularity.setText("محبوبیت: %" + macros._db_get_var(_ba, macros._data_popularity));
		mostCurrent._lbl_date.setText(macros._current_date(_ba) + "  " + macros._current_hour_min(_ba));
		// Only the head of the queue is shown, removed and announced per refresh, so items queued
		// together appear on successive ticks, and an empty queue leaves the last item on screen.
		if (starter._news_queue.getSize() > 0) {
			mostCurrent._lbl_news.setText(BA.ObjectToString(starter._news_queue.Get(0)));
			starter._news_queue.RemoveAt(0);
			sfx._sound_play(_ba, sfx._snd_news, 1.0F);
		}
		return "";
	}

	/**
	 * Runs for the banner1 event name given at Initialize; it makes visible the banner that
	 * _activity_create added hidden.
	 */
	public static String _banner1_on_loaded() throws Exception {
		mostCurrent._banner1.setVisible(Common.True);
		return "";
	}

	/** Shows what the city earned while the player was away. */
	public static String _pop_income_show(int _income, int _rp) throws Exception {
		// The income is shortened like the money label, and the research points are shown as a
		// plain number.
		mostCurrent._lbl_income.setText("درآمد: " + macros._toshort(mostCurrent.activityBA, _income) + "  امتیاز پژوهش: " + BA.NumberToString(_rp));
		return "";
	}
}
