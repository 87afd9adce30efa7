/*
 * Static UI and app helpers: they open an app's store or review page through a view intent, pick a
 * random element, shrink label text until it fits, check e-mail syntax, and set a text shadow
 * through reflection. Each method works only on its arguments, and fit_insidepanel drives fit2 for
 * every text view found under a panel.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class tools {
	static private tools mostCurrent = new tools();
	
	
	   /**
	    * This is a code module used only through static methods, so this call always throws.
	    */
	   public static Object getObject() {
		    throw new RuntimeException("Code module does not support this method.");
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public macros _macros = null;
	public game_logic _game_logic = null;
	public act_secondary _act_secondary = null;
	public linearencoding _linearencoding = null;
	public sfx _sfx = null;
	public sqlite _sqlite = null;
	public httputils2service _httputils2service = null;
/**
 * Opens the package's details page through a store URI scheme. The activity is started on the
 * process-level BA when one exists, otherwise on the given BA.
 */
public static String  _cafebazaar_review(anywheresoftware.b4a.BA ba, String _package_name) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _int = null;
_int = new anywheresoftware.b4a.objects.IntentWrapper();
_int.Initialize(_int.ACTION_VIEW,"bazaar://details?id="+_package_name);
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(_int.getObject()));
return "";
}
/**
 * Rnd's upper bound is exclusive, so the index runs from 0 to length-1; a 3-element array yields
 * index 0, 1 or 2.
 */
public static Object  _choose(anywheresoftware.b4a.BA ba, Object[] _choices) throws Exception{
return _choices[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_choices.length)];
}
/**
 * Visits every descendant view of the panel, not only its direct children. It fits each
 * initialized TextView, including subclasses such as buttons, using that view's current text size
 * as the upper bound.
 */
public static String  _fit_insidepanel(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
group2 = _panel.GetAllViewsRecursive();
index2 = 0;
groupLen2 = group2.getSize();
}
for (; index2 < groupLen2;index2++){
// A single wrapper is reused for every view and is re-pointed here before the type check.
_cvw.setObject((android.view.View)(group2.Get(index2)));
if (_cvw.getObjectOrNull() instanceof android.widget.TextView && _cvw.IsInitialized()) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_cvw.getObject()));
// The size is truncated to int, so a size of 15.7 starts the search at 15.
_fit2(ba,_lbl,(int) (_lbl.getTextSize()));
 };
 }
;
return "";
}
/**
 * Shrinks the label's text size one unit at a time from _maxsize down to 10, stopping at the first
 * size whose wrapped text is no taller than the label. Example: _maxsize 14 tries 14, 13, 12, 11
 * and 10, and if nothing fits the label ends at 10. If _maxsize is below 10, the loop never runs
 * and the size is left unchanged.
 */
public static String  _fit2(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl,int _maxsize) throws Exception{
anywheresoftware.b4a.objects.StringUtils _b = null;
int _i = 0;
if (_lbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// The trimmed text is written back, so leading and trailing whitespace is removed from the label
// for good, and whitespace-only text then counts as empty.
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().trim()));
_b = new anywheresoftware.b4a.objects.StringUtils();
if (_lbl.getText().equals("")) { 
return "";
 };
// shrink the text size step by step (down to 10) until the text fits the label's height
{
final int step6 = -1;
final int limit6 = (int) (10);
_i = _maxsize ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_lbl.setTextSize((float) (_i));
// Height is measured against the label's current width, so the text wraps as it would on screen.
if (_b.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))<=_lbl.getHeight()) { 
return "";
 };
if (_b.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_i));
 };
 }
};
return "";
}
/**
 * Opens the app's comment page at a web address, choosing the BA the same way as the other review
 * helpers.
 */
public static String  _iranapps_review(anywheresoftware.b4a.BA ba, String _package_name) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _int = null;
_int = new anywheresoftware.b4a.objects.IntentWrapper();
_int.Initialize(_int.ACTION_VIEW,"http://iranapps.ir/app/"+_package_name+"?a=comment&r=5");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(_int.getObject()));
return "";
}
/**
 * Checks the whole string, ignoring case, for allowed local-part characters, then an @, then at
 * least two dot-separated domain labels that begin and end with a letter or digit. A match is
 * logged before the method returns true.
 */
public static boolean  _isemail(anywheresoftware.b4a.BA ba, String _str) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_str);
if (_m.Find()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("215204355",_m.getMatch(),0);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Works like the other review helpers, with its own URI scheme.
 */
public static String  _myket_review(anywheresoftware.b4a.BA ba, String _package_name) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _int = null;
_int = new anywheresoftware.b4a.objects.IntentWrapper();
_int.Initialize(_int.ACTION_VIEW,"myket://details?id="+_package_name);
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA != null ? ba.processBA : ba,(Object)(_int.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calls setShadowLayer on the underlying view through reflection, passing radius, x offset, y
 * offset and color in that order, with explicit parameter types so the float and int overload is
 * found.
 */
public static String  _settextshadow(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _label,float _radius,float _shadowdx,float _shadowdy,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_shadowdx),(Object)(_shadowdy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
}
