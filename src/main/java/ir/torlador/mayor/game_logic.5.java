package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class game_logic 
{
	private static game_logic mostCurrent = new game_logic();
	
/**
 * Recomputes the score and stores it through _db_set_var. The return value is always empty. The
 * population variable must parse as a number, or parseDouble throws.
 */
public static String _calucate_score(BA ba) throws Exception{
int _population = 0;
List _achievements = null;
SQL.CursorWrapper _cursor = null;
int _building_count = 0;
int _row = 0;
int _rank_sum = 0;
Map _achievement = null;
_population = (int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)));
_achievements = new List();
_achievements.Initialize();
_cursor = new SQL.CursorWrapper();
_cursor = mostCurrent._sqlite._select_column(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_building,mostCurrent._macros._col_bld_totcount,false);
// total count of buildings over all building types
_building_count = 0;
{
final int limit1 = (int) (_cursor.getRowCount()-1);
for (_row = 0; _row <= limit1; _row++) {
_cursor.setPosition(_row);
// Counts are stored as text and may carry a decimal part, so each is parsed as a double and
// truncated.
_building_count = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._macros._col_bld_totcount))) + _building_count;
}
};
_cursor.Close();
_achievements = new List();
_achievements = mostCurrent._macros._db_all_achievment(ba);
_rank_sum = 0;
{
final int limit2 = (int) (_achievements.getSize()-1);
for (_row = 0; _row <= limit2; _row++) {
_achievement = new Map();
_achievement.setObject((Map.MyMap)(_achievements.Get(_row)));
// Sums the rank of every achievement. With no achievements the sum is 0.
_rank_sum += (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_rank))));
}
};
// each achievement rank is worth 100 points, plus population and buildings
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_score,BA.NumberToString(_rank_sum*100+(_population+_building_count)));
return "";
}
/**
 * Builds at most one new contract per call, in one of three forms: an import, an export, or a
 * venue rent. The time of the last event is recorded only when the count limit allows generation
 * and the branch does not return early.
 */
public static String _contract_cycle(BA ba) throws Exception{
int _contractcount = 0;
List _contract_list = null;
Map _contract_event_item = null;
boolean _haexport = false;
int _piesaphuck = 0;
Map _all_source = null;
int _pop_count = 0;
int _randmsdara = 0;
float _main_item = 0f;
Map _res_allstored = null;
int _contract_size = 0;
int _contract_mdet = 0;
String _random_resource = "";
String _finde_available_resource = "";
int _has_available_resource = 0;
String _contract_title = "";
long _available_time = 0L;
Map _building = null;
int _building_level = 0;
int _contract_price = 0;
String[] _selected_movie = null;
String[] _team = null;
mostCurrent._macros._contracts_clear(ba);
_contractcount = mostCurrent._sqlite._count_row(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_contracts);
_contract_list = new List();
_contract_list = mostCurrent._macros._db_all_contracts(ba);
_haexport = false;
{
final int limit9 = (int) (_contract_list.getSize()-1);
for (_piesaphuck = 0; _piesaphuck <= limit9; _piesaphuck++) {
_contract_event_item = new Map();
_contract_event_item.setObject((Map.MyMap)(_contract_list.Get(_piesaphuck)));
// Checks whether an export is already present. The loop stops at the first export it finds.
if (_contract_event_item.Get((Object)(mostCurrent._macros._col_cont_type)).equals(mostCurrent._macros._contract_export)) { 
_haexport = true;
break;
 };
 }
};
// New contracts are generated only while the table holds 10 rows or fewer. The count is taken
// before _contracts_clear's effect is known here, so the limit applies to what remains after
// clearing.
if (_contractcount<=10) { 
_all_source = new Map();
_all_source = mostCurrent._macros._all_resouce_indicate(ba);
_pop_count = (int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)));
// Picks one of six contract kinds, 0 to 5. Kinds 3 to 5 may end with nothing added when the venue
// is busy or not built.
_randmsdara = Common.Rnd(0,6);
// while no export contract is on offer, always offer one
if (!_haexport) { 
// Forcing kind 2 means an export is always added on a cycle that finds none, before any random
// kind.
_randmsdara = 2;};
if (_randmsdara==0) { 
// food import, only when food is short of the population
if ((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_food)))<_pop_count) { 
// The size scales with population, so 200 people give 300 units. The cast truncates any fraction.
_contract_size = (int) (_pop_count*1.5);
switch (BA.switchObjectToInt(Common.Rnd(0,6),0,1,2,3,4,5)) {
case 0: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_wheat))));
// Import costs above the base price and is stored negative, as money paid out. Rnd(1,6) gives a
// divisor of 1 to 5, so a base of 10 with size 150 gives -(10+10/3)*150 = -2000.
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u06af\u0646\u062f\u0645 - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_wheat,_contract_size,15000);
 break; }
case 1: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_barley))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u062c\u0648 - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_barley,_contract_size,15000);
 break; }
case 2: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_trout))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0642\u0632\u0644 \u0627\u0644\u0627 - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_trout,_contract_size,15000);
 break; }
case 3: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_corn))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0630\u0631\u062a - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_corn,_contract_size,15000);
 break; }
case 4: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_rice))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0628\u0631\u0646\u062c - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_rice,_contract_size,15000);
 break; }
case 5: {
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_dairy))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0644\u0628\u0646\u06cc\u0627\u062a - \u063a\u0630\u0627",(int) (_main_item),mostCurrent._macros._var_res_dairy,_contract_size,15000);
 break; }
default:
 break;
}
;
// notify at most once a minute
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 };
 }else if(_randmsdara==1) { 
// import of a random non-food resource
_res_allstored = new Map();
// Food resources are removed so that kinds 1 and 2 deal only in other goods. Food has its own
// import branch.
_res_allstored = mostCurrent._macros._all_resources_stored(ba);
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_wheat));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_barley));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_trout));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_corn));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_rice));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_dairy));
// Import size is 1 to 7 times the population.
_contract_size = Common.Rnd(1,8)*_pop_count;
// Duration is 60 to 150 minutes, expressed in seconds: Rnd(60,151)*60 gives 3600 to 9000.
_contract_mdet = Common.Rnd(60,151)*60;
// Rnd's upper bound is exclusive, so the index stays within 0..size-1. An empty map after the food
// removals would leave no valid index.
_random_resource = BA.ObjectToString(_res_allstored.GetKeyAt(Common.Rnd(0,_res_allstored.getSize())));
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_random_resource))));
_main_item = -((float) (_main_item+(double)_main_item/Common.Rnd(1,6))*_contract_size);
_contract_title = BA.ObjectToString(mostCurrent._macros._map_vars_title.Get((Object)(_random_resource)));
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,_contract_title,(int) (_main_item),_random_resource,_contract_size,_contract_mdet);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_randmsdara==2) { 
// export of a non-food resource
_res_allstored = new Map();
_res_allstored = mostCurrent._macros._all_resources_stored(ba);
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_wheat));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_barley));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_trout));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_corn));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_rice));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_dairy));
// Export size is 1 to 5 times the population.
_contract_size = _pop_count*Common.Rnd(1,6);
_contract_mdet = Common.Rnd(60,151)*60;
_random_resource = BA.ObjectToString(_res_allstored.GetKeyAt(Common.Rnd(0,_res_allstored.getSize())));
_finde_available_resource = mostCurrent._macros._find_availableresource(ba,_res_allstored,_pop_count);
_has_available_resource = 0;
// Rnd(0,50) gives 0 to 49, so this test is never true and the export always uses _random_resource
// at the price of lines 187-188.
if (Common.Rnd(0,50)>50 && !_finde_available_resource.equals("null")) { 
_contract_size = (int) (BA.ObjectToNumber(_res_allstored.Get((Object)(_finde_available_resource))));
_has_available_resource = 1;
 }else {
_finde_available_resource = _random_resource;
 };
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_finde_available_resource))));
// Export pays below the base price: the divisor is 2 to 4, so a base of 100 becomes 50, 67 or 75
// per unit before multiplying by the size.
_main_item = (float) (_main_item-(double)_main_item/Common.Rnd(2,5));
if (_has_available_resource!=0) { 
_main_item = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_finde_available_resource))));
_main_item = (float) (_main_item-(double)_main_item/Common.Rnd(3,7));
 };
_main_item = _main_item*_contract_size;
_contract_title = BA.ObjectToString(mostCurrent._macros._map_vars_title.Get((Object)(_finde_available_resource)));
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_export,_contract_title,(int) (_main_item),_finde_available_resource,_contract_size,_contract_mdet);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0635\u0627\u062f\u0631\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_randmsdara==3) { 
// cinema rent, once the cinema is free again
_available_time = (long)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_cinema_available)));
if (DateTime.getNow()<_available_time) { 
// These early returns skip the timestamp updates at the end, so a cycle that adds nothing does not
// reset _last_eventcycle or _time_lastevent.
return "";
 };
_building = new Map();
_building = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_cinema);
if ((int)(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_totcount))))==0) { 
return "";
 };
// Stored levels start at 0; adding 1 keeps the upper bound of Rnd(1,_building_level) above 1. With
// a stored level of 0 the multiplier is always 1, and with level 2 it is 1 or 2.
_building_level = (int) (BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level)))+1.0);
_selected_movie = mostCurrent._macros._db_get_movie(ba);
// The chosen movie row is removed, so each title is offered at most once.
mostCurrent._sqlite._delete(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_cinema,mostCurrent._macros._col_cnma_id+"='"+_selected_movie[0]+"'");
_contract_price = Common.Rnd(600,1500)*Common.Rnd(1,_building_level);
_contract_mdet = Common.Rnd(30,151)*60;
_contract_title = "\u0627\u06a9\u0631\u0627\u0646 \u0641\u06cc\u0644\u0645 "+_selected_movie[1];
// 172800000 ms is 48 hours, passed in the size slot for rent contracts next to the availability
// key that the checks above read.
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,_contract_title,_contract_price,mostCurrent._macros._data_cinema_available,172800000L,_contract_mdet);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0633\u06cc\u0646\u0645\u0627 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_randmsdara==4) { 
// stadium rent, once the stadium is free again
_available_time = (long)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_stadium_available)));
if (DateTime.getNow()<_available_time) { 
return "";
 };
_building = new Map();
_building = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_stadium);
if ((int)(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_totcount))))==0) { 
return "";
 };
_building_level = (int) (BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level)))+1.0);
_team = mostCurrent._macros._db_get_teams(ba);
// The chosen team row is removed so that the same match is not offered again.
mostCurrent._sqlite._delete(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_teams,mostCurrent._macros._col_tem_id+"='"+_team[0]+"'");
_contract_price = Common.Rnd(200,800)*Common.Rnd(1,_building_level);
_contract_mdet = Common.Rnd(30,151)*60;
_contract_title = "\u0628\u0627\u0632\u06cc "+_team[1];
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,_contract_title,_contract_price,mostCurrent._macros._data_stadium_available,172800000L,_contract_mdet);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0627\u0633\u062a\u0627\u062f\u06cc\u0648\u0645 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_randmsdara==5) { 
// circus rent, once the circus is free again
_available_time = (long)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_circus_available)));
if (DateTime.getNow()<_available_time) { 
return "";
 };
_building = new Map();
_building = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_circus);
if ((int)(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_totcount))))==0) { 
return "";
 };
_building_level = (int) (BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level)))+1.0);
_contract_price = Common.Rnd(100,300)*Common.Rnd(1,_building_level);
_contract_mdet = Common.Rnd(30,151)*60;
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,"\u0627\u062c\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0633\u06cc\u0631\u06a9",_contract_price,mostCurrent._macros._data_circus_available,172800000L,_contract_mdet);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0633\u06cc\u0631\u06a9 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 };
mostCurrent._starter._last_eventcycle = DateTime.getNow();
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._time_lastevent,BA.NumberToString(DateTime.getNow()));
 };
return "";
}
}
