/*
 * Tests the start and the running game under Robolectric. Each test starts main and the starter as
 * AndroidHost does, then drives the ten-second game clock by idling the main looper or calls the
 * game routines directly. It checks stored variables, the statistics map and the home labels. The
 * starting values asserted, such as 31000 money and 40 people, are those a fresh database begins
 * with.
 */
package ir.torlador.mayor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start, the game clock, offline income and level up, on the game as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	private ActivityController<main> home;
	private BA ba;

	/**
	 * ba is read after startGame, because the starter's create makes processBA.
	 */
	private void start() {
		home = AndroidHost.startGame();
		ba = starter.processBA;
	}

	private String var(String key) throws Exception {
		return macros._db_get_var(ba, key);
	}

	@Test
	public void mainLaunchedAloneStartsTheStarterAndShowsTheHomeScreenOnceItIsCreated() throws Exception {
		home = AndroidHost.launchMain();
		// No label exists yet, since the screen waits for the starter, which has only been
		// requested.
		assertNull(home.get()._lbl_money);
		assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
		AndroidHost.createStartedService();
		ba = starter.processBA;
		for (String update : new String[] {"update10", "update13", "update14", "update16"})
			assertEquals("done", var(update));
		assertEquals(10, sqlite._count_row(ba, starter._db, macros._tbl_missions));
		assertEquals("31000", var(macros._data_money));
		assertEquals("پول: K 31", home.get()._lbl_money.getText());
		assertEquals("جمعیت: 40", home.get()._lbl_pop.getText());
		String shown = home.get()._lbl_date.getText().toString();
		assertEquals(macros._current_date(ba) + "  " + macros._current_hour_min(ba), shown);
		// Ten minutes of looper time fire the ten-second clock sixty times, so the shown hour and
		// minute must change.
		ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
		assertNotEquals(shown, home.get()._lbl_date.getText());
		assertEquals(macros._current_date(ba) + "  " + macros._current_hour_min(ba), home.get()._lbl_date.getText());
	}

	@Test
	public void gameClockTickRunsTheCityAndShowsTheNews() throws Exception {
		start();
		// Queued before the first tick, so that tick's refresh shows it.
		starter._news_queue.Add("news 1");
		// Ten seconds of looper time fire exactly one tick of the clock.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals("2", var(macros._data_missioncount));
		assertEquals("news 1", home.get()._lbl_news.getText());
		assertEquals(var(macros._data_popularity_final), var(macros._data_popularity));
	}

	@Test
	public void tickStoresTheStatisticsOfTheBuildingsBuilt() throws Exception {
		start();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		// 40 people in 42 homes (2 company homes, 3 houses), 45 jobs, expenses 220 and 2 empty homes at 30
		assertEquals(595, starter._map_statistics.Get(macros._state_totincome));
		// The expense of 280 is the 220 of the buildings plus 30 for each of the 2 empty homes,
		// and 45 jobs less 40 employed leave 5 openings.
		assertEquals("280", var(macros._state_totexpense));
		assertEquals(40, starter._map_statistics.Get(macros._state_employed));
		assertEquals("0", var(macros._state_unemployed));
		assertEquals("5", var(macros._state_job_oppo));
		assertEquals(40, starter._map_statistics.Get(macros._state_housing));
		assertEquals("0", var(macros._state_homeless));
		assertEquals("2", var(macros._state_emptyhouse));
		assertTrue(Double.parseDouble(var(macros._data_money)) > 31000);
	}

	@Test
	public void energyShortageShowsInTheStatisticsAndCostsPopularity() throws Exception {
		start();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		int popularity = Integer.parseInt(var(macros._data_popularity));
		// A fossil plant output of -100 drives the total energy below zero on the next tick, which
		// must cost exactly 10 popularity.
		macros._db_update_building_var(ba, macros._building_fossile, macros._var_energy, "-100");
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertTrue((Integer) starter._map_statistics.Get(macros._state_energy) < 0);
		assertEquals(popularity - 10, Integer.parseInt(var(macros._data_popularity)));
	}

	@Test
	public void statisticsTellHomelessFromEmptyHomesAndKeepPollutionAtMostAHundred() throws Exception {
		start();
		// With 10 homes and 7 people, 7 are housed and 3 homes stay empty; swapped, 7 are housed
		// and 3 people are homeless.
		game_logic._state_housing_homeless(ba, 10, 7);
		assertEquals("7", var(macros._state_housing));
		assertEquals("3", var(macros._state_emptyhouse));
		assertEquals("0", var(macros._state_homeless));
		game_logic._state_housing_homeless(ba, 7, 10);
		assertEquals("7", var(macros._state_housing));
		assertEquals("0", var(macros._state_emptyhouse));
		assertEquals("3", var(macros._state_homeless));
		// Traffic is zeroed so that only the given values enter the pollution.
		macros._db_set_var(ba, macros._state_traffic, "0");
		game_logic._state_pollution_stuff(ba, 150, 130, 0, 0, 0); // 130 - 50 = 80, scaled to 120
		assertEquals("100", var(macros._state_pollution));
	}

	@Test
	public void moneyLossEventsSpareACityWithoutMoney() throws Exception {
		start();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		// A last event time of 0 lets every call run an event cycle.
		starter._last_eventcycle = 0L;
		// Money is reset before each of the 3000 cycles, so every event the cycle picks finds a
		// city with none.
		for (int i = 0; i < 3000; i++) {
			macros._db_set_var(ba, macros._data_money, "0");
			game_logic._cycle_events(ba);
			assertEquals("0", var(macros._data_money));
		}
	}

	/** Wheat added by one daily production step, from the stored stock. */
	private int dailyWheat() throws Exception {
		int wheat = Integer.parseInt(var(macros._var_res_wheat));
		// A last production time one day back (86400000 ms) makes the next call add exactly one
		// day's production.
		macros._db_set_var(ba, macros._time_resourceincreasment, BA.NumberToString(DateTime.getNow() - 86400000L));
		game_logic._online_income_resource(ba);
		return Integer.parseInt(var(macros._var_res_wheat)) - wheat;
	}

	@Test
	public void droughtEventHalvesTheNextDailyFoodProduction() throws Exception {
		start();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		// Food use is zeroed so the wheat gained is production alone.
		starter._map_statistics.Put(macros._state_food_spend, 0); // production alone
		int full = dailyWheat();
		assertTrue(full > 1);
		starter._last_eventcycle = 0L; // the hour since the last cycle has passed
		// Runs cycles until the stored last event is 11, giving up after 100000 tries.
		for (int i = 0; i < 100000 && !"11".equals(var(macros._data_lastevent)); i++)
			game_logic._cycle_events(ba);
		// The clock moves only with the looper, so getNow here equals the time the event used, and
		// the half-production end lies one day later.
		assertEquals(BA.NumberToString(DateTime.getNow() + 86400000L), var(macros._time_evhalf_production));
		// full / 2 is integer division; for example 7 gives 3.
		assertEquals(full / 2, dailyWheat());
	}

	@Test
	public void jobShareIsAPercentageAndFullEmploymentRaisesNoProtest() throws Exception {
		start();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		Map state = new Map();
		state.Initialize();
		state.Put(macros._state_employed, 45);
		// 45 employed out of 50 people is 90 percent.
		assertEquals(90, macros._job_percent(ba, 50, state));
		// With all 50 people employed, no cycle may record event 3.
		starter._map_statistics.Put(macros._state_employed, 50);
		starter._last_eventcycle = 0L;
		for (int i = 0; i < 200; i++) {
			macros._db_set_var(ba, macros._data_pop, "50");
			game_logic._cycle_events(ba);
			assertNotEquals("3", var(macros._data_lastevent));
		}
	}

	@Test
	public void offlineIncomeOnReturnIsAddedAndShown() throws Exception {
		start();
		// A total income of 86400 gives one unit per second away, so two hours (7200 seconds) add
		// 7200, shown as K 7.2.
		macros._db_set_var(ba, macros._state_totincome, "86400");
		home.pause();
		// pause must store the exit time within a second of now.
		assertEquals(DateTime.getNow(), Double.parseDouble(var(macros._time_lastexit)), 1000);
		macros._db_set_var(ba, macros._time_lastexit, BA.NumberToString(DateTime.getNow() - 7200 * 1000L));
		home.resume();
		assertEquals(31000 + 7200, Double.parseDouble(var(macros._data_money)), 1);
		assertTrue(home.get()._lbl_income.getText().contains("K 7.2"));
	}

	@Test
	public void levelUpAlertsTheStarter() throws Exception {
		start();
		// 59 XP plus 1 reaches the 60 needed at level 1, so the level becomes 2 and the XP
		// restarts at 0.
		macros._db_set_var(ba, macros._data_xp, "59");
		macros._xp_add(ba, 1);
		assertEquals("2", var(macros._data_level));
		assertEquals("0", var(macros._data_xp));
		assertEquals("شما به سطح 2 رسیدید", starter._news_queue.Get(starter._news_queue.getSize() - 1));
	}
}
