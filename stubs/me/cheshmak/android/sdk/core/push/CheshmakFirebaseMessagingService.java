// Stand-in for the Cheshmak SDK's push handler (not on Maven Central), plain: a message is
// Cheshmak's when its data has a "cheshmak" key; it keeps the last message and token.
package me.cheshmak.android.sdk.core.push;

import com.google.firebase.messaging.RemoteMessage;

public class CheshmakFirebaseMessagingService {
	public static RemoteMessage lastMessage;
	public static String lastToken;

	public boolean isCheshmakMessage(RemoteMessage message) {
		return message.getData().containsKey("cheshmak");
	}

	public void onMessageReceived(RemoteMessage message) {
		lastMessage = message;
	}

	public void onNewToken(String token) {
		lastToken = token;
	}
}
