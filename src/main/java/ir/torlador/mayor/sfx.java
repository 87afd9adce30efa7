/*
 * Holds the game's sound-effect pool and music player as process-wide state. _process_globals only
 * creates the two wrappers and sets every sound id to zero. _setup must run after it to initialize
 * both players, load each effect from the assets and fill the music track list. _sound_play plays
 * an effect from a load id, so callers pass one of the _snd_ fields after _setup has filled it.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class sfx {
    private static sfx mostCurrent = new sfx();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * _audio_engine plays the short effects loaded in _setup, while _music_engine is only
     * initialized and given its volume in this module.
     */
    public static anywheresoftware.b4a.audio.SoundPoolWrapper _audio_engine = null;
    public static anywheresoftware.b4a.objects.MediaPlayerWrapper _music_engine = null;
    /**
     * Each _snd_ field holds the id that _audio_engine.Load returns in _setup, and it stays 0
     * until _setup runs.
     */
    public static int _snd_news = 0;
    public static int _snd_xp = 0;
    public static int _snd_level = 0;
    public static int _snd_do = 0;
    public static int _snd_finish = 0;
    public static int _snd_supportivepack = 0;
    public static int _snd_contract = 0;
    public static int _snd_newsupportpack = 0;
    public static int _snd_newoffer = 0;
    public static int _snd_secondarymenu = 0;
    public static int _snd_iapdone = 0;
    public static int _snd_achievment = 0;
    public static int _snd_gift = 0;
    public static int _snd_mission = 0;
    /**
     * File names of the music tracks in the assets, filled in _setup; _music_index starts at 0 and
     * is not changed anywhere else in this module.
     */
    public static anywheresoftware.b4a.objects.collections.List _list_music;
    public static int _music_index = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public ir.torlador.mayor.main _main = null;
    public ir.torlador.mayor.starter _starter = null;
    public ir.torlador.mayor.macros _macros = null;
    public ir.torlador.mayor.tools _tools = null;
    public ir.torlador.mayor.game_logic _game_logic = null;
    public ir.torlador.mayor.act_secondary _act_secondary = null;
    public ir.torlador.mayor.linearencoding _linearencoding = null;
    public ir.torlador.mayor.sqlite _sqlite = null;
    public ir.torlador.mayor.httputils2service _httputils2service = null;

    public static String _process_globals() throws Exception {
        _audio_engine = new anywheresoftware.b4a.audio.SoundPoolWrapper();
        _music_engine = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
        _snd_news = 0;
        _snd_xp = 0;
        _snd_level = 0;
        _snd_do = 0;
        _snd_finish = 0;
        _snd_supportivepack = 0;
        _snd_contract = 0;
        _snd_newsupportpack = 0;
        _snd_newoffer = 0;
        _snd_secondarymenu = 0;
        _snd_iapdone = 0;
        _snd_achievment = 0;
        _snd_gift = 0;
        _snd_mission = 0;
        _list_music = new anywheresoftware.b4a.objects.collections.List();
        _music_index = 0;
        return "";
    }

    public static String _setup(BA ba) throws Exception {
        // 20 is the largest number of streams the pool will play at the same time.
        _audio_engine.Initialize((int) (20));
        _music_engine.Initialize();
        // Left and right volume are both 0.4 on the 0 to 1 scale, so music plays at 40% of full
        // volume.
        _music_engine.SetVolume((float) (0.4), (float) (0.4));
        // Each effect is loaded from the app assets, and the id returned here is what _sound_play
        // takes, not the file name. Some fields do not match their file names: _snd_do loads
        // snd_bld_rsh_ug.ogg, _snd_finish loads snd_finishnow.ogg and _snd_gift loads
        // snd_reward.ogg.
        _snd_news = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_news.ogg");
        _snd_xp = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_xp.ogg");
        _snd_level = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_level.ogg");
        _snd_do = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_bld_rsh_ug.ogg");
        _snd_finish = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_finishnow.ogg");
        _snd_supportivepack = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_gotreward.ogg");
        _snd_contract = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_contract.ogg");
        _snd_newsupportpack = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_supportpack.ogg");
        _snd_newoffer = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_specialoffer.ogg");
        _snd_secondarymenu = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_secondarymenu.ogg");
        _snd_iapdone = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_iap.ogg");
        _snd_achievment = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_achievment.ogg");
        _snd_gift = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_reward.ogg");
        _snd_mission = _audio_engine.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "snd_mission.ogg");
        // The list is created empty in _process_globals but must be initialized before Add is
        // called.
        _list_music.Initialize();
        _list_music.Add((Object) ("track1.ogg"));
        _list_music.Add((Object) ("track2.ogg"));
        return "";
    }

    public static String _sound_play(BA ba, int _id, float _volume) throws Exception {
        // The same volume goes to both channels, so the sound is centered. Priority is 0, loop 0
        // plays the sound once, and rate 1 is normal speed. Example: _sound_play(ba, _snd_xp,
        // 0.8f) plays snd_xp.ogg once at 80% volume.
        _audio_engine.Play(_id, (float) (_volume), (float) (_volume), (int) (0), (int) (0), (float) (1));
        return "";
    }
}
