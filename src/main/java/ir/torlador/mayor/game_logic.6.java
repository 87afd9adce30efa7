package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class game_logic {
private static game_logic mostCurrent = new game_logic();
public static String _cycle_events(BA ba) throws Exception {
 // Only about half of the calls go on
if (Common.Rnd((int) (0),(int) (100))>50) { 
// Rnd(0,100) gives 0..99, so 49 of 100 rolls stop here and 51% of calls go on.
if (true) return "";};
 // Max once per hour
if (DateTime.getNow()-mostCurrent._starter._last_eventcycle<3600000L) { 
if (true) return "";};
List _potential = new List();
_potential.Initialize();
Map _ss = new Map();
_ss.Initialize();
 // Copy the statistics without their percent signs
int _i;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._starter._map_statistics.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// The values stay strings without "%". They are turned into numbers when read below.
_ss.Put(mostCurrent._starter._map_statistics.GetKeyAt(_i),(Object)(BA.ObjectToString(mostCurrent._starter._map_statistics.GetValueAt(_i)).replace("%","")));
 }
};
int _popularity = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_popularity)));
int _pop = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)));
// This is the share of one inhabitant, in percent. For example, a population of 200 gives 0.5, so
// Rnd(5,11)*0.5 yields 2 to 5 people.
float _hh = (float) ((100)/(double)_pop);
byte _hi = mostCurrent._macros._housing_percent(ba,_pop,_ss);
byte _jo = mostCurrent._macros._job_percent(ba,_pop,_ss);
byte _hob = (byte) (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_hobby))));
int _food = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_food))));
int _rel = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_religion))));
byte _traf = (byte) (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_traffic))));
int _foodcost = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_food_spend))));
int _jung = mostCurrent._macros._clamp_int(ba,(int) ((mostCurrent._macros._building_count(ba,mostCurrent._macros._building_jungle))*3*_hh),(int) (0),(int) (100));
int _deseases = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_health))));
int _crime = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_crim))));
int _money = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_money)));
int _energy = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_energy))));
int _water = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_water))));
int _drink = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_drinkwater))));
int _job_oppo = (int)(BA.ObjectToNumber(_ss.Get((Object)(mostCurrent._macros._state_job_oppo))));
long _ev_production = (long) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._time_evhalf_production)));
long _last_disaster = (long) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._time_lastdisaster)));
byte _last_event = (byte) (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_lastevent)));
int _bid_level = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_level)));
 // Each candidate row holds the event id and, for events that change a value, the key and the change
if (_hi<20 && _jo<30 && _hob<30 && _food==0 && _popularity<40 && _last_event!=1) {
int _half = Common.Rnd((int) (1),(int) (3));
// Rnd(1,3) gives 1 or 2. With a population of 1, a roll of 2 is cut to 1. Case 1 also clamps the
// result at zero.
if (_half>_pop) { 
_half = (int) (1);};
_potential.Add((Object)(new Object[]{(Object)((byte) 1),(Object)(mostCurrent._macros._data_pop),(Object)(-_half)}));
 };
if (_hi>80 && _jo>90 && _hob>70 && _food>_foodcost*10 && _popularity>70 && _last_event!=2) {
// The growth scales with the population through _hh, so a larger city gains fewer points per roll.
int _half = (int) (Common.Rnd((int) (5),(int) (11))*_hh);
int _q;
{
final int step48 = 1;
final int limit48 = (int) (2);
for (_q = (int) (0) ; (step48 > 0 && _q <= limit48) || (step48 < 0 && _q >= limit48); _q = ((int)(0 + _q + step48)) ) {
_potential.Add((Object)(new Object[]{(Object)((byte) 2),(Object)(mostCurrent._macros._data_pop),(Object)(_half)}));
 }
};
 };
if (_jo<35 && _last_event!=3) {
_potential.Add((Object)(new Object[]{(Object)((byte) 3)}));};
if (_hi<35 && _last_event!=4) {
_potential.Add((Object)(new Object[]{(Object)((byte) 4)}));};
if (_deseases<35 && _last_event!=5 && _bid_level>=5) {
_potential.Add((Object)(new Object[]{(Object)((byte) 5)}));};
if (_jung<35 && _bid_level>=6 && _last_event!=6) {
_potential.Add((Object)(new Object[]{(Object)((byte) 6)}));};
if (_crime>50 && _last_event!=7 && _bid_level>=7) {
_potential.Add((Object)(new Object[]{(Object)((byte) 7)}));};
 // Rare events that cost money, at most once per disaster interval
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=8) {
// 100000000 ms is about 27.8 hours since the last recorded disaster.
if (DateTime.getNow()-_last_disaster>100000000L) { 
// The loss is 100/money times a roll of 3 to 9. With money at 50 this is 2*3..9, a loss of 6 to
// 18.
_potential.Add((Object)(new Object[]{(Object)((byte) 8),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (3),(int) (10))))}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=9) {
if (DateTime.getNow()-_last_disaster>100000000L) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 9),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (8),(int) (15))))}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=10) {
if (DateTime.getNow()-_last_disaster>100000000L) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 10),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (4),(int) (11))))}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60) && _last_event!=11) {
// The event can only be offered again after the stored production time has passed.
if (DateTime.getNow()>_ev_production) { 
// The stored value is a timestamp, one day (86400000 ms) from now, not a change.
_potential.Add((Object)(new Object[]{(Object)((byte) 11),(Object)(mostCurrent._macros._time_evhalf_production),(Object)(DateTime.getNow()+86400000L)}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60) && _last_event!=12) {
if (DateTime.getNow()-_last_disaster>100000000L) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 12),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (4),(int) (11))))}));
 };
 };
if (_hi<50 && _jo<50 && _hob<50 && _crime>50 && _traf>50 && _last_event!=13) {
_potential.Add((Object)(new Object[]{(Object)((byte) 13)}));};
if (_hi>90 && _jo>90 && _hob>90 && _crime<10 && _rel>70 && _last_event!=14) {
_potential.Add((Object)(new Object[]{(Object)((byte) 14)}));};
if (_jo>90 && _last_event!=15) {
_potential.Add((Object)(new Object[]{(Object)((byte) 15)}));};
if (_hi>70 && _jo>70 && _hob>80 && _crime<40 && _traf<30 && _last_event!=16) {
_potential.Add((Object)(new Object[]{(Object)((byte) 16)}));};
if (_popularity>30 && _popularity<60 && _last_event!=17) {
_potential.Add((Object)(new Object[]{(Object)((byte) 17)}));};
if (_popularity>5 && _popularity<30 && _last_event!=18) {
_potential.Add((Object)(new Object[]{(Object)((byte) 18)}));};
if (_energy<0 && _last_event!=19) {
_potential.Add((Object)(new Object[]{(Object)((byte) 19)}));};
if (_water<0 && _last_event!=20) {
_potential.Add((Object)(new Object[]{(Object)((byte) 20)}));};
if (_drink<0 && _last_event!=21) {
_potential.Add((Object)(new Object[]{(Object)((byte) 21)}));};
if (_job_oppo<0 && _last_event!=22) {
_potential.Add((Object)(new Object[]{(Object)((byte) 22)}));};
// Event 23 needs food of at least twice the food spend, while event 2 needs ten times the food
// spend.
if (_hi>80 && _jo>70 && _hob>50 && _food>_foodcost*2 && _deseases>70 && _last_event!=23) {
int _pplhalf = (int) (Common.Rnd((int) (2),(int) (9))*_hh);
int _q;
{
final int step82 = 1;
final int limit82 = (int) (2);
for (_q = (int) (0) ; (step82 > 0 && _q <= limit82) || (step82 < 0 && _q >= limit82); _q = ((int)(0 + _q + step82)) ) {
_potential.Add((Object)(new Object[]{(Object)((byte) 23),(Object)(mostCurrent._macros._data_pop),(Object)(_pplhalf)}));
 }
};
 };
if (_food==0 && _last_event!=24) {
_potential.Add((Object)(new Object[]{(Object)((byte) 24)}));};
// Nothing qualified, so no event is stored and no news is queued.
if (_potential.getSize()==0) { 
if (true) return "";};
// Rnd's upper bound is exclusive, so every index of the list can be picked. Events 2 and 23 were
// added three times each, so they are three times as likely as a single-row event.
Object[] _the_row = (Object[])(_potential.Get(Common.Rnd((int) (0),_potential.getSize())));
int _statistics_to_change = (int) BA.ObjectToNumber(_the_row[(int) (0)]);
String _event_news = mostCurrent._macros._db_get_event(ba,_statistics_to_change);
// The chosen id is saved before its effect is applied. On the next cycle, every rule checks this
// value and leaves out the same event, so no event can fire twice in a row.
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_lastevent,BA.NumberToString(_statistics_to_change));
// Only rows that carry a key and a change reach a case here. Events without them fall to default
// and only produce news.
switch (_statistics_to_change) {
case 1:
	{
 // Value may not drop below zero
double _half = (int) BA.ObjectToNumber(_the_row[(int) (2)])+Double.parseDouble(mostCurrent._macros._db_get_var(ba,BA.ObjectToString(_the_row[(int) (1)])));
// A negative change larger than the stored value is clamped to zero.
if (_half<0) { 
_half = 0.0;};
mostCurrent._macros._db_set_var(ba,BA.ObjectToString(_the_row[(int) (1)]),BA.NumberToString(_half));
 break; }
case 2:
case 8:
case 9:
case 10:
case 11:
case 12:
case 23:
	{
double _half = Double.parseDouble(mostCurrent._macros._db_get_var(ba,BA.ObjectToString(_the_row[(int) (1)])))+(int) BA.ObjectToNumber(_the_row[(int) (2)]);
mostCurrent._macros._db_set_var(ba,BA.ObjectToString(_the_row[(int) (1)]),BA.NumberToString(_half));
 break; }
default:
 break;
}
;
// News is queued for every chosen event, including those with no value change.
mostCurrent._starter._news_queue.Add((Object)(_event_news));
return "";
}
}
