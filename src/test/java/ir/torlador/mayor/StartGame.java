package ir.torlador.mayor;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric as Android does (the main activity, then the starter
 * service that it starts), lets the game clock tick for a few hours and prints the home screen every hour.
 * Not a test: run it with mvn -B -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		// Starts the main activity and then the starter service it launches, as Android would on
		// launch.
		ActivityController<main> home = AndroidHost.startGame();
		// Five snapshots, hours 0 to 4; the first shows the screen before any game time has
		// passed.
		for (int hour = 0; hour <= 4; hour++) {
			main m = home.get();
			System.out.println("== hour " + hour);
			System.out.println(m._lbl_money.getText() + " | " + m._lbl_pop.getText() + " | " + m._lbl_level.getText()
					+ " | " + m._lbl_popularity.getText());
			System.out.println(m._lbl_date.getText() + " | " + m._lbl_income.getText());
			System.out.println("news: " + m._lbl_news.getText() + " | banner shown: " + m._banner1.getVisible());
			// Advances the main looper's clock by an hour and runs every task due in that time, so
			// the game's timers fire as if an hour had passed.
			ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
		}
	}
}
