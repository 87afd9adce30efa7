// Stand-in for the B4A runtime's MediaPlayerWrapper, over android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}
}
