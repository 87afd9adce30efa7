// Stand-in for B4A's FirebaseNotificationsService, a plain push service: it keeps the last
// message and token it was handed.
package anywheresoftware.b4a.objects;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotificationsService extends FirebaseMessagingService {
	public static RemoteMessage lastMessage;
	public static String lastToken;

	@Override
	public void onMessageReceived(RemoteMessage message) {
		lastMessage = message;
	}

	@Override
	public void onNewToken(String token) {
		lastToken = token;
	}
}
