/*
 * Tests the routines behind the game's screens on a freshly started game: achievement rewards and
 * progress, mission slots, contracts, the level-filtered lists, the store link, text fitting and
 * shadow, and sound playback. The macros database getters return text, so the helpers parse values
 * to int before comparing.
 */
package ir.torlador.mayor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

/** The jobs that the game's screens call, on the game as it starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private BA ba;

	@Before
	public void start() {
		AndroidHost.startGame();
		ba = starter.processBA;
	}

	private String var(String key) throws Exception {
		return macros._db_get_var(ba, key);
	}

	private int task(String id, String col) throws Exception {
		return Integer.parseInt((String) macros._db_get_achievment(ba, id).Get(col));
	}

	private int farm(String col) throws Exception {
		return Integer.parseInt((String) macros._db_get_building(ba, macros._building_farm).Get(col));
	}

	@Test
	public void achievementRewardsAddMoneyAndBuildings() throws Exception {
		cls_achievment a = new cls_achievment();
		a._initialize(ba);
		double money = Double.parseDouble(var(macros._data_money));
		int count = farm(macros._col_bld_totcount), cost = farm(macros._col_bld_cost);
		// 1000 money and 2 farms are granted, and the farm cost rises by its cost factor per farm;
		// for example cost 100 with factor 10 becomes 120.
		a._achiev_11(1000, 1);
		a._achiev_12(2, 1);
		assertEquals(money + 1000, Double.parseDouble(var(macros._data_money)), 0);
		assertEquals(count + 2, farm(macros._col_bld_totcount));
		assertEquals(cost + 2 * farm(macros._col_bld_cost_factor), farm(macros._col_bld_cost));
		// Granting buildings raises the flag that a building update is pending.
		assertTrue(starter._building_update_pending);
	}

	@Test
	public void achievementProgressLowersTheCurrentTaskDownToZero() throws Exception {
		// Task 1 of achievement 3 asks for 5 company homes: building 2 leaves 3, and 9 more stop
		// it at 0 rather than going below.
		game_logic._achievment_building(ba, macros._building_orghome, 2); // 5 company homes
		assertEquals(3, task("3", macros._col_achiv_task1));
		game_logic._achievment_building(ba, macros._building_orghome, 9);
		assertEquals(0, task("3", macros._col_achiv_task1));
		// 30 rice against the 100 asked by achievement 13 leaves 70.
		game_logic._achievment_probs(ba, macros._var_res_rice, "30", 13); // 100 rice
		assertEquals(70, task("13", macros._col_achiv_task1));
		Map delivered = new Map();
		delivered.Initialize();
		// 250 wheat delivered against the 200 asked ends the task at 0.
		delivered.Put(macros._var_res_wheat, 250); // 200 wheat
		game_logic._achievment_resource(ba, delivered);
		assertEquals(0, task("11", macros._col_achiv_task1));
	}

	@Test
	public void missionIsPlacedInTheLastFreeSlotThenDoneAndPaid() throws Exception {
		game_logic._mission_new(ba);
		// The first new mission takes slot 5 and slot 1 stays unset; its fields are index:value
		// pairs joined by _, and field 5 counts the houses still to build.
		assertEquals("0:Build 2 houses_1:500 money_2:money_3:500_4:36_5:2", var(macros._data_mission5));
		assertEquals("not_set", var(macros._data_mission1));
		assertEquals("2", var(macros._data_missioncount));
		double money = Double.parseDouble(var(macros._data_money));
		game_logic._mission_check(ba, macros._building_house, 1);
		assertTrue(var(macros._data_mission5).endsWith("_5:1"));
		// The second house finishes it, so the slot is cleared and the 500 reward is paid.
		game_logic._mission_check(ba, macros._building_house, 1);
		assertEquals("not_set", var(macros._data_mission5));
		assertEquals(money + 500, Double.parseDouble(var(macros._data_money)), 0);
	}

	@Test
	public void contractsAreListedClearedWhenExpiredAndRemoved() throws Exception {
		// The export contract with -10 has already run out, so only the rent contract is listed.
		macros._contract_add(ba, macros._contract_export, "wheat", 100, macros._var_res_wheat, 50, -10);
		macros._contract_add(ba, macros._contract_rent, "cinema", 300, macros._data_cinema_available, 1, 3600);
		List live = macros._db_all_contracts(ba);
		assertEquals(1, live.getSize());
		java.util.Map<?, ?> row = (java.util.Map<?, ?>) live.Get(0);
		assertEquals("اجاره سینما", row.get(macros._col_cont_title));
		// Clearing deletes only the expired contract, leaving 1 row, and removing by id deletes
		// the other.
		macros._contracts_clear(ba);
		assertEquals(1, sqlite._count_row(ba, starter._db, macros._tbl_contracts));
		macros._contract_remove(ba, (String) row.get(macros._col_cont_id));
		assertEquals(0, sqlite._count_row(ba, starter._db, macros._tbl_contracts));
	}

	@Test
	public void circusRentIsOfferedAtTheStartingLevel() throws Exception {
		// A circus built once at level 0 makes its rent eligible; each round resets the table to
		// one export contract, so every try of the cycle starts from the same state.
		starter._db.ExecNonQuery("UPDATE tbl_building SET totcount = 1, level = 0 WHERE iD = " + macros._building_circus);
		String circus = "SELECT COUNT(*) FROM tbl_contracts WHERE var_name = '" + macros._data_circus_available + "'";
		// Up to 200 cycles are run until one circus rent contract appears.
		for (int i = 0; i < 200 && starter._db.ExecQuerySingleResult(circus).equals("0"); i++) {
			starter._db.ExecNonQuery("DELETE FROM tbl_contracts");
			macros._contract_add(ba, macros._contract_export, "wheat", 100, macros._var_res_wheat, 50, 3600);
			game_logic._contract_cycle(ba);
		}
		assertEquals("1", starter._db.ExecQuerySingleResult(circus));
	}

	@Test
	public void screenListsFilterByLevelDoneAndUpgradeMax() throws Exception {
		for (Object b : macros._db_all_building_bylevel(ba, 1).getObject())
			assertEquals("1", ((java.util.Map<?, ?>) b).get(macros._col_bld_minlevel));
		// 11 buildings have minimum level 1.
		assertEquals(11, macros._db_all_building_bylevel(ba, 1).getSize());
		List id = new List();
		id.Initialize();
		id.Add("1");
		// Once research 1 is done, only research 2 is left at level 1.
		starter._db.ExecNonQuery2("UPDATE tbl_researchs SET Done = 1 WHERE iD = ?", id);
		List research = macros._db_all_research_bylevel(ba, 1);
		assertEquals(1, research.getSize());
		assertEquals("2", ((java.util.Map<?, ?>) research.Get(0)).get(macros._col_res_id));
		assertEquals(9, macros._db_all_upgrades_bylevel(ba, 1).getSize()); // 2 of 11 have upgrade_max 0
	}

	@Test
	public void reviewLinkOpensTheStore() throws Exception {
		// The link must open as a view intent on the store's details address for the package.
		tools._myket_review(ba, "ir.torlador.mayor");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("myket://details?id=ir.torlador.mayor", intent.getDataString());
	}

	/**
	 * Native graphics give real text measurement, which the shrinking depends on.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fit2ShrinksTheTextUntilItFits() throws Exception {
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "panel");
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(ba, "lbl");
		panel.AddView(lbl.getObject(), 0, 0, 200, 60);
		lbl.setText("  a city of many streets and many people  ");
		// Starting at size 40, the text in the 200 by 60 label must shrink until its measured
		// height fits within 60.
		tools._fit2(ba, lbl, 40);
		assertTrue(lbl.getTextSize() < 40);
		assertTrue(new StringUtils().MeasureMultilineTextHeight(lbl.getObject(), lbl.getText()) <= 60);
	}

	@Test
	public void textShadowIsSet() throws Exception {
		ConcreteViewWrapper lbl = new ConcreteViewWrapper();
		TextView v = new TextView(ba.context);
		lbl.setObject(v);
		// The arguments are radius 2, x offset 1 and y offset 3; radius, y offset and color are
		// checked.
		tools._settextshadow(ba, lbl, 2f, 1f, 3f, Color.BLACK);
		assertEquals(2f, v.getShadowRadius(), 0);
		assertEquals(3f, v.getShadowDy(), 0);
		assertEquals(Color.BLACK, v.getShadowColor());
	}

	@Test
	public void soundPlayPlaysALoadedSound() throws Exception {
		// Under Robolectric a sound loaded from the assets gets id 0; one loaded from a folder is seen by path.
		String dir = Common.File.getDirInternal();
		int id = sfx._audio_engine.Load(dir, "snd_mission.ogg");
		sfx._sound_play(ba, id, 0.5f);
		ShadowSoundPool pool = shadowOf(sfx._audio_engine.getObject());
		// The playback is found by file path and must carry the given volume as left volume and a
		// rate of 1.
		ShadowSoundPool.Playback played = pool.getPathPlaybacks(new java.io.File(dir, "snd_mission.ogg").getPath()).get(0);
		assertEquals(0.5f, played.leftVolume, 0);
		assertEquals(1f, played.rate, 0);
	}
}
