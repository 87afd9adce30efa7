package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class game_logic {
private static game_logic mostCurrent = new game_logic();
public static String _state_pollution_stuff(anywheresoftware.b4a.BA _ba,int _maxpoll,int _enseg,int _epark,int _efactory,int _rivercount) throws Exception{
int _a = 0;
int _result = 0;
int _perent = 0;
// pollution grows with the current traffic level
_a = (int) ((_rivercount*10)+_enseg+(int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_traffic))*(_maxpoll/5.0));
// Parks count one-for-one, factories count 1.2 each, and a fixed 50 comes off as well. For
// example, a = 200 with 10 parks and 50 factories gives 200 - (10 + 60 + 50) = 80.
_result = (int) (_a-(int) (_epark+_efactory*1.2+50.0));
if (_result<=0) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(0));
 }else if(_result>=100) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(100));
 }else {
// The scaled value can be above 100 when _maxpoll exceeds 100; for example, a result of 80 with
// _maxpoll 150 stores 120. Only results of 100 or more are clamped, so this branch never clamps.
_perent = (int) ((float) _result*(float) (_maxpoll/100.0));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(_perent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(_perent));
 };
return "";
}
public static String  _state_religion_stuff(anywheresoftware.b4a.BA _ba,int _city_part,int _rank) throws Exception{
int _t = 0;
int _perent = 0;
_t = (int) (_rank*2);
// Any _city_part of _t or below takes this branch, including 0 or a negative value. That keeps the
// division below from running with _city_part zero.
if (_t>=_city_part) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_religion,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_religion,"%"+BA.NumberToString(100));
 }else {
// The religion share is _t as a fraction of _city_part. For example, rank 10 with _city_part 40
// gives 20 * 2.5 = 50.
_perent = (int) ((float) _t*(float) (100.0/_city_part));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_religion,BA.NumberToString(_perent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_religion,"%"+BA.NumberToString(_perent));
 };
return "";
}
public static String  _state_researchpoint(anywheresoftware.b4a.BA _ba,int _income) throws Exception{
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_respointincome,BA.NumberToString(_income));
// Unlike the percentage stats, this one stores the raw number without a "%" prefix.
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_respointincome,_income);
return "";
}
public static String  _state_safty(anywheresoftware.b4a.BA _ba,int _maxcrim,int _ecourt) throws Exception{
int _a = 0;
int _result = 0;
int _perent = 0;
// crime rises with unemployed and homeless citizens and falls with courts
_a = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_unemployed)));
// Unemployed and homeless counts are summed before the multiplier, so both weigh 4. Each court
// removes 5. For example, (10 + 5) * 4 - 3 * 5 = 45.
_a = (_a+(int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_homeless)))*4-_ecourt*5;
_result = _a;
if (_result<=0) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(0));
 }else if(_result>=_maxcrim) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(100));
 }else {
// For example, a result of 45 with _maxcrim 90 stores 50. _maxcrim must be positive here, because
// a result at or above it has already been clamped to 100.
_perent = (int) ((float) _result*(float) (100.0/_maxcrim));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(_perent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(_perent));
 };
return "";
}
public static String  _state_tourist_stuff(anywheresoftware.b4a.BA _ba,int _max,int _maxtourist,int _tourist) throws Exception{
int _income = 0;
// Tourists are clamped to 0.._maxtourist before scaling by 100/_max. For example, 30 tourists with
// _max 60 gives income 50. A _max of 0 makes the float factor infinite, and the int cast then
// yields Integer.MAX_VALUE.
_income = (int) ((float) (100.0/_max)*mostCurrent._macros._clamp_int(_ba,_tourist,(int) (0),_maxtourist));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_touristincome,BA.NumberToString(_income));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_touristincome,_income);
// The tourist income is also passed on as the achievement value with the number 20.
_achievment_absolute(_ba,"",BA.NumberToString(_income),(int) (20));
return "";
}
public static String  _state_traficc(anywheresoftware.b4a.BA _ba,int _c,int _eindust,int _ecar,int _eroad,int _ebus) throws Exception{
int _t = 0;
int _r = 0;
int _result = 0;
// Industry weighs four times a car and roads twice. The fixed 50 means a map with nothing built
// still gives _t = 50.
_t = (int) ((_ecar*1)+(_eroad*2)+(_eindust*4)+_ebus+50);
_r = 0;
if (_t>=_c) { 
_r = (int) (100);
 }else {
// Fractions are truncated, so with _c = 300 and _t = 250 this gives 83, not 83.3.
_r = (int) ((float) _t*(float) (100.0/_c));
 };
// The stored traffic value runs the other way from capacity use. Full use (_r = 100) stores 0, and
// _t = 50 with _c = 200 stores 75. This value feeds the pollution formula in
// _state_pollution_stuff.
_result = (int) (100-_r);
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_traffic,BA.NumberToString(_result));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_traffic,"%"+BA.NumberToString(_result));
return "";
}
public static String  _state_water_stuff(anywheresoftware.b4a.BA _ba,int _water1,int _water2) throws Exception{
int _result = 0;
_result = (int) (_water1+_water2);
// When _water1 is 0 the sum already equals _water2, so this branch does not change the result.
if (_water1==0) { 
_result = _water2;
 };
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_water,BA.NumberToString(_result));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_water,(Object)(_result));
return "";
}
public static String  _update_10(anywheresoftware.b4a.BA _ba) throws Exception{
// one-time migration, guarded by the "update10" flag
if ((mostCurrent._macros._db_get_var(_ba,"update10")).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
// Money is parsed as a double and written back through NumberToString, so fractional amounts
// survive.
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._data_money,BA.NumberToString(Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._data_money))+25000));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._data_pop,BA.NumberToString((int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._data_pop))+15));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_fossile,mostCurrent._macros._var_expense,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_nuclear,mostCurrent._macros._var_expense,BA.NumberToString(150));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_sular,mostCurrent._macros._var_expense,BA.NumberToString(20));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_refinery,mostCurrent._macros._var_expense,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_library,mostCurrent._macros._var_expense,BA.NumberToString(15));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_school,mostCurrent._macros._var_expense,BA.NumberToString(20));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_radio,mostCurrent._macros._var_expense,BA.NumberToString(30));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_tv,mostCurrent._macros._var_expense,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_highschool,mostCurrent._macros._var_expense,BA.NumberToString(15));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_university,mostCurrent._macros._var_expense,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_observatory,mostCurrent._macros._var_expense,BA.NumberToString(75));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_lab,mostCurrent._macros._var_expense,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_police,mostCurrent._macros._var_expense,BA.NumberToString(35));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_hospital,mostCurrent._macros._var_expense,BA.NumberToString(100));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_resturan,mostCurrent._macros._var_income_money,BA.NumberToString(50));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_zurkhane,mostCurrent._macros._var_income_money,BA.NumberToString(25));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_cafeshop,mostCurrent._macros._var_income_money,BA.NumberToString(75));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_gym,mostCurrent._macros._var_income_money,BA.NumberToString(15));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_resorts,mostCurrent._macros._var_income_money,BA.NumberToString(300));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_cruise,mostCurrent._macros._var_income_money,BA.NumberToString(600));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_revilla,mostCurrent._macros._var_income_money,BA.NumberToString(300));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_supermarket,mostCurrent._macros._var_income_money,BA.NumberToString(65));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_hyper,mostCurrent._macros._var_income_money,BA.NumberToString(80));
mostCurrent._macros._db_update_building_var(_ba,mostCurrent._macros._building_bank,mostCurrent._macros._var_income_money,BA.NumberToString(400));
// Population-growth timing restarts from now, so growth is measured from when this runs, not from
// earlier play.
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._time_lastpopgrow,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._macros._db_put_var(_ba,"update10","done");
 };
return "";
}
public static String  _update_13(anywheresoftware.b4a.BA _ba) throws Exception{
long _ftime = 0L;
long _uptime = 0L;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.Map _ff = null;
// one-time migration: rescale building and research times
if ((mostCurrent._macros._db_get_var(_ba,"update13")).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
_ftime = 0L;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = mostCurrent._macros._db_all_building(_ba);
{
final int step20 = 1;
final int limit20 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
// Build times are multiplied by 1.5 and truncated to whole units, while upgrade times are doubled
// exactly. For example, 7 becomes 10 and 7 becomes 14.
_ftime = (long) (BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_bld_build_time))*1.5);
_uptime = BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_bld_upgrade_time))*2L;
_ff = new anywheresoftware.b4a.objects.collections.Map();
_ff.Initialize();
_ff.Put(mostCurrent._macros._col_bld_build_time,(Object)(_ftime));
_ff.Put(mostCurrent._macros._col_bld_upgrade_time,(Object)(_uptime));
// Each row is matched by its id quoted as text, and only the two time columns are rewritten.
mostCurrent._sqlite._update(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_building,_ff,mostCurrent._macros._col_bld_id+"="+"'"+BA.ObjectToString(_mm.Get(mostCurrent._macros._col_bld_id))+"'");
 }
};
_list = mostCurrent._macros._db_all_researchs(_ba);
{
final int step35 = 1;
final int limit35 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
// Research times grow fivefold. The multiplication is on long values, so large times do not wrap
// around as int would.
_ftime = BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_res_restime))*5L;
_ff = new anywheresoftware.b4a.objects.collections.Map();
_ff.Initialize();
_ff.Put(mostCurrent._macros._col_res_restime,(Object)(_ftime));
mostCurrent._sqlite._update(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_research,_ff,mostCurrent._macros._col_res_id+"="+"'"+BA.ObjectToString(_mm.Get(mostCurrent._macros._col_res_id))+"'");
 }
};
// The flag is written only after both tables are rescaled. A run interrupted before this point
// repeats the scaling on rows that were already updated.
mostCurrent._macros._db_put_var(_ba,"update13","done");
 };
return "";
}
public static String  _update_14(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mm = null;
// one-time migration: mission data and the mission table
if ((mostCurrent._macros._db_get_var(_ba,"update14")).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_backupid,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_email,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_missioncount,"1");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_mission1,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_mission2,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_mission3,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_mission4,"not_set");
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._data_mission5,"not_set");
// Here the flag is set before the table is created and filled. If the CREATE or the asset read
// throws, later runs skip this block.
mostCurrent._macros._db_put_var(_ba,"update14","done");
// A plain CREATE TABLE fails if tbl_mission already exists, so this statement depends on the flag
// above to run only once.
mostCurrent._starter._db.ExecNonQuery("CREATE TABLE tbl_mission (iD  INTEGER PRIMARY KEY AUTOINCREMENT Not Null,mission  TEXT);");
_list = new anywheresoftware.b4a.objects.collections.List();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"missions.txt");
{
final int step12 = 1;
final int limit12 = (int) ((_list.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
// Each line of the asset file becomes one mission row, and the id is assigned by autoincrement.
_mm.Put(mostCurrent._macros._col_mis_mission,_list.Get(_i));
mostCurrent._sqlite._row_insert_map(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_missions,_mm);
 }
};
 };
return "";
}
public static String  _update_16(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mm = null;
// one-time migration: bonus money and the second mission set
if ((mostCurrent._macros._db_get_var(_ba,"update16")).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null))) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._data_money,BA.NumberToString(Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._data_money))+5000));
_list = new anywheresoftware.b4a.objects.collections.List();
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"missions2.txt");
{
final int step7 = 1;
// An empty file gives a limit of -1, so the loop body does not run.
final int limit7 = (int) ((_list.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
_mm.Put(mostCurrent._macros._col_mis_mission,_list.Get(_i));
// New missions are added after those from missions.txt, so their ids continue the same sequence.
mostCurrent._sqlite._row_insert_map(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_missions,_mm);
 }
};
mostCurrent._macros._db_put_var(_ba,"update16","done");
 };
return "";
}
}
