// Stand-in for Firebase messaging's service base (not on Maven Central): the callbacks that
// a push service overrides; by default they do nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
	public void onMessageReceived(RemoteMessage message) {
	}

	public void onNewToken(String token) {
	}

	public void onSendError(String messageId, Exception exception) {
	}

	public void onMessageSent(String messageId) {
	}

	public void onDeletedMessages() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
