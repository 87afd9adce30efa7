// Stand-in for the Pushe push service (not on Maven Central), a plain handler: it takes the
// messages whose data has a "pushe" key and keeps the last message and token it took.
package co.ronash.pushe;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public class Pushe {
	private static final FcmHandler handler = new FcmHandler();

	public static FcmHandler getFcmHandler(Context context) {
		return handler;
	}

	public static class FcmHandler {
		public static RemoteMessage lastMessage;
		public static String lastToken;

		/** True when the message is Pushe's and was taken. */
		public boolean onMessageReceived(RemoteMessage message) {
			if (!message.getData().containsKey("pushe"))
				return false;
			lastMessage = message;
			return true;
		}

		public void onNewToken(String token) {
			lastToken = token;
		}

		public void onSendError(String messageId, Exception exception) {
		}

		public void onMessageSent(String messageId) {
		}

		public void onDeletedMessages() {
		}
	}
}
