package ir.torlador.mayor;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric as Android does (the starter service, then the main
 * activity), lets the game clock tick a few times and prints the home screen after each tick.
 * Not a test: run it with mvn -B -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		Robolectric.buildService(starter.class).create();
		ActivityController<main> home = Robolectric.buildActivity(main.class).setup();
		for (int tick = 0; tick <= 5; tick++) {
			main m = home.get();
			System.out.println("== tick " + tick);
			System.out.println(m._lbl_money.getText() + " | " + m._lbl_pop.getText() + " | " + m._lbl_level.getText()
					+ " | " + m._lbl_popularity.getText());
			System.out.println(m._lbl_date.getText() + " | " + m._lbl_income.getText());
			System.out.println("news: " + m._lbl_news.getText());
			ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		}
	}
}
