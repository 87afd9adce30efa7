// Stand-in for the B4A runtime's SoundPoolWrapper, over android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Loads a sound from the assets or a folder; returns its id for Play. */
	public int Load(String dir, String fileName) throws IOException {
		if (File.ASSETS.equals(dir))
			return getObject().load(BA.applicationContext.getAssets().openFd(fileName), 1);
		return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
