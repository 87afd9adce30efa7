/*
 * Turns a B4A List of strings and string arrays into one Base64 text and back. Packing writes each
 * entry followed by a pipe and joins array elements with underscores, then encodes the UTF-8
 * bytes. Unpacking decodes the text, splits it on pipes and turns any piece that holds an
 * underscore into a String array. Both methods use _str_util, which _process_globals must create
 * before either is called.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class linearencoding {
    private static linearencoding mostCurrent = new linearencoding();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static anywheresoftware.b4a.objects.StringUtils _str_util = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public ir.torlador.mayor.main _main = null;
    public ir.torlador.mayor.starter _starter = null;
    public ir.torlador.mayor.macros _macros = null;
    public ir.torlador.mayor.tools _tools = null;
    public ir.torlador.mayor.game_logic _game_logic = null;
    public ir.torlador.mayor.act_secondary _act_secondary = null;
    public ir.torlador.mayor.sfx _sfx = null;
    public ir.torlador.mayor.sqlite _sqlite = null;
    public ir.torlador.mayor.httputils2service _httputils2service = null;

    /**
     * Example: a list holding "a" and the array {"b","c"} becomes "a|b_c|", and that UTF-8 text is
     * what gets Base64 encoded.
     */
    public static String _packdata(BA ba, anywheresoftware.b4a.objects.collections.List _data) throws Exception {
        int _currline = 0;
        String _packed = "";
        String _item = "";
        String[] _array = null;
        String _joined = "";
        _currline = 0;
        _packed = "";
        _currline = 0;
        while (_currline <= _data.getSize() - 1) {
            _item = BA.ObjectToString(_data.Get(_currline));
            // A String array has no text form of its own, so its string form is the array type tag
            // followed by a hash; matching that tag is how an array entry is told apart from a
            // plain string.
            if (_item.contains("[Ljava.lang.String;@")) {
                _array = (String[]) (_data.Get(_currline));
                _joined = "";
                // The underscore goes only between elements, so {"b","c"} gives "b_c", while a
                // one-element array gives just its element and comes back from unpacking as a
                // plain string.
                for (int _k = 0; _k < _array.length; _k++) {
                    if (_k == 0) {
                        _joined = _joined + _array[_k];
                    } else
                        _joined = _joined + "_" + _array[_k];
                }
                _packed = _packed + _joined + "|";
            } else
                _packed = _packed + _item + "|";
            _currline = _currline + 1;
        }
        return _str_util.EncodeBase64(_packed.getBytes("UTF8"));
    }

    public static String _process_globals() throws Exception {
        _str_util = new anywheresoftware.b4a.objects.StringUtils();
        return "";
    }

    public static anywheresoftware.b4a.objects.collections.List _unpackdata(BA ba, String _lstr) throws Exception {
        byte[] _bytes = null;
        String _text = "";
        anywheresoftware.b4a.objects.collections.List _res = null;
        String[] _lines = null;
        String _tline = "";
        String[] _elements = null;
        _bytes = _str_util.DecodeBase64(_lstr);
        _text = anywheresoftware.b4a.keywords.Common.BytesToString(_bytes, (int) (0), _bytes.length, "UTF8");
        _res = new anywheresoftware.b4a.objects.collections.List();
        _res.Initialize();
        _lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|", _text);
        for (String line : _lines) {
            _tline = line;
            // Any piece with an underscore becomes an array, including one that was packed as a
            // plain string, so plain strings must not contain "_" or "|" if they need to come back
            // unchanged.
            if (_tline.contains("_")) {
                _elements = anywheresoftware.b4a.keywords.Common.Regex.Split("_", _tline);
                _res.Add((Object) _elements);
            } else
                _res.Add((Object) _tline);
        }
        return _res;
    }
}
