package ir.torlador.mayor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Android's part of the start under Robolectric, which records a startService and creates nothing. */
final class AndroidHost {
	/** Launches main alone, as Android launches the launcher activity. */
	static ActivityController<main> launchMain() {
		// The game's clock is Robolectric's: it starts at the real time and moves with the looper.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Each test is a new process: the starter of the test before is gone.
		if (starter.mostCurrent != null)
			starter.mostCurrent.onDestroy();
		// setup runs create, start and resume. The screen is still not built, because the starter
		// only exists once it is created.
		return Robolectric.buildActivity(main.class).setup();
	}

	/** Creates the service that the program asked for. */
	static void createStartedService() {
		// This must come after launchMain, which asked for the starter service.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// The starter's onCreate then builds main's screen through afterStarter.
		Robolectric.buildService(starter.class, intent).create();
	}

	static ActivityController<main> startGame() {
		ActivityController<main> home = launchMain();
		createStartedService();
		return home;
	}
}
