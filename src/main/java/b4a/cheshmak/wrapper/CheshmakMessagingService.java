/*
 * Firebase messaging service that sends each incoming message to the Cheshmak handler when
 * Cheshmak recognises it. Otherwise the message goes to Pushe, if that library is on the
 * classpath, and falls back to the B4A base service. Token, send-error, sent and deleted callbacks
 * go to the base service and to Pushe where present, while Cheshmak receives only new tokens.
 * Exceptions in every callback are logged, not rethrown.
 */
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import co.ronash.pushe.Pushe;

import com.google.firebase.messaging.RemoteMessage;

import me.cheshmak.android.sdk.core.push.CheshmakFirebaseMessagingService;

public class CheshmakMessagingService extends FirebaseNotificationsService {
    
	private CheshmakFirebaseMessagingService cheshmakService = new CheshmakFirebaseMessagingService();
    /**
     * Checked once per service instance by a class lookup, so Pushe calls are skipped when the
     * library is not bundled.
     */
    private Boolean isPusheExist = isPusheExists();
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
		try {
	        if (cheshmakService.isCheshmakMessage(remoteMessage)) {
                cheshmakService.onMessageReceived(remoteMessage);
			} else {
                // A true result from Pushe means it handled the message, so the base service is
                // not called.
                if (isPusheExist && Pushe.getFcmHandler(this).onMessageReceived(remoteMessage)) return;
                super.onMessageReceived(remoteMessage);
			}
		} catch(Exception e) {
			BA.LogInfo( e.getMessage());
		}
    }

	@Override
    public void onNewToken(String token) {
		try {
			super.onNewToken(token);
			cheshmakService.onNewToken(token);
			if (isPusheExist) Pushe.getFcmHandler(this).onNewToken(token);
		}catch(Exception e) {
			BA.LogError(e.getMessage());
		}
	}

	@Override
    public void onSendError(String error, Exception exception) {
		try {
			super.onSendError(error, exception);
			if (isPusheExist) Pushe.getFcmHandler(this).onSendError(error, exception);
		}catch (Exception e) {
			BA.LogError(e.getMessage());
		}
	}

	@Override
    public void onMessageSent(String message) {
		try {
			super.onMessageSent(message);
			if (isPusheExist) Pushe.getFcmHandler(this).onMessageSent(message);
		}catch (Exception e) {
			BA.LogError(e.getMessage());
		}
	}

	@Override
    public void onDeletedMessages() {
		try {
			super.onDeletedMessages();
			if (isPusheExist) Pushe.getFcmHandler(this).onDeletedMessages();
		}catch (Exception e) {
			BA.LogError(e.getMessage());
		}
    }

	private boolean isPusheExists() {
	    boolean isExist;
	    try {
            // Class.forName throws when the class is absent, and the catch turns that into false.
            Class.forName("co.ronash.pushe.Pushe");
            isExist = true;
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }
}
