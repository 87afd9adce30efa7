/*
 * Tests the ad and push code under Robolectric on the game as AndroidHost starts it. The first
 * tests check that the tracker gets the manifest key, that the banner becomes visible and that a
 * pause followed by a resume shows one interstitial. The last one finds the service answering the
 * Firebase messaging action. It then checks that the service hands each message to the one handler
 * named by its data key, falling back to the Firebase service, and gives a new token to all three.
 */
package ir.torlador.mayor;

import static org.junit.Assert.*;

import android.content.Intent;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import b4a.cheshmak.wrapper.CheshmakMessagingService;
import co.ronash.pushe.Pushe;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Collections;
import me.cheshmak.android.sdk.advertise.CheshmakInterstitialAd;
import me.cheshmak.android.sdk.core.Cheshmak;
import me.cheshmak.android.sdk.core.push.CheshmakFirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Ads on the home screen and the push messages routed by the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void trackerStartsAndBannerShowsOnceLoaded() {
		main home = AndroidHost.startGame().get();
		// The manifest value read in _activity_create reaches the tracker; under test it is
		// not_set.
		assertEquals("not_set", Cheshmak.trackerKey);
		// _activity_create adds the banner hidden, so it is visible only if banner1_on_loaded has
		// run.
		assertTrue(home._banner1.getVisible());
	}

	@Test
	public void interstitialIsShownOnReturn() {
		ActivityController<main> home = AndroidHost.startGame();
		// Counted from the current value, because the static counter keeps shows from earlier
		// tests.
		int shown = CheshmakInterstitialAd.shown;
		// pause stores the exit time, and resume runs _activity_resume, which shows the loaded
		// interstitial.
		home.pause().resume();
		assertEquals(shown + 1, CheshmakInterstitialAd.shown);
	}

	/**
	 * A message whose data holds only the given key, which decides where it is routed.
	 */
	private static RemoteMessage message(String key) {
		return new RemoteMessage(Collections.singletonMap(key, "1"));
	}

	@Test
	public void messagingServiceRoutesEachMessageAndTheToken() {
		// The manifest must send the messaging action to the game's own service, which is the
		// first one resolved.
		Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("ir.torlador.mayor");
		assertEquals(CheshmakMessagingService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentServices(event, 0).get(0).serviceInfo.name);
		CheshmakMessagingService service = Robolectric.buildService(CheshmakMessagingService.class).create().get();
		RemoteMessage cheshmak = message("cheshmak"), pushe = message("pushe"), other = message("other");
		service.onMessageReceived(cheshmak);
		service.onMessageReceived(pushe);
		assertSame(cheshmak, CheshmakFirebaseMessagingService.lastMessage);
		assertSame(pushe, Pushe.FcmHandler.lastMessage);
		assertNotSame(pushe, FirebaseNotificationsService.lastMessage);
		assertNotSame(cheshmak, FirebaseNotificationsService.lastMessage);
		// A key that no ad or push handler claims goes to the Firebase service, and the earlier
		// handlers keep their last message.
		service.onMessageReceived(other);
		assertSame(other, FirebaseNotificationsService.lastMessage);
		assertSame(pushe, Pushe.FcmHandler.lastMessage);
		assertSame(cheshmak, CheshmakFirebaseMessagingService.lastMessage);
		// A new token is passed on to all three services.
		service.onNewToken("token-1");
		assertEquals("token-1", FirebaseNotificationsService.lastToken);
		assertEquals("token-1", CheshmakFirebaseMessagingService.lastToken);
		assertEquals("token-1", Pushe.FcmHandler.lastToken);
	}
}
