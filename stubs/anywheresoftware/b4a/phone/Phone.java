// Stand-in for the B4A Phone library: the device's SDK version, id and settings.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;
import anywheresoftware.b4a.BA;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String GetSettings(String name) {
		String value = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}

	public static class PhoneId {
		/** No telephony id is read: the device id is empty. */
		public static String GetDeviceId() {
			return "";
		}
	}
}
