/*
 * Applies achievement rewards to saved game state. Each _achiev_N method reads a stored value
 * through _macros, adds _current_level to it and writes it back. Building rewards work
 * differently: they read a building row as a Map, raise its totcount by the level and its cost by
 * cost_factor times the level, write both through _sqlite._update on _starter._db, and then set
 * _starter._building_update_pending. Several methods switch on _index, where 1 to 3 pick the
 * target and any other value changes nothing. _initialize must run first to create ba and run
 * class_globals.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * B4A class object whose callSub never dispatches a sub itself; the reward methods are reached
 * through the htSubs table that BA loads by reflection.
 */
public class cls_achievment  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it, and
     * later instances pass the cached table to the BA constructor instead of scanning methods
     * again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only when this instance has none, so a repeated call reuses the existing BA but
     * still runs class_globals again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.torlador.mayor.cls_achievment");
            // Only the first initialization in the process reaches loadHtSubs; after that the
            // static table is non-null and is passed straight into new BA objects.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			
        }
        // Chooses how class_globals runs: through reflection when BA reports shell mode, otherwise
        // as an event raised through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ir.torlador.mayor.cls_achievment.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Holds the B4A keyword helpers; here it is only read for its True constant when a building flag
  * is set.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public ir.torlador.mayor.main _main = null;
/**
 * Supplies the open database handle _db used by every building write, and the
 * _building_update_pending flag that building rewards raise.
 */
public ir.torlador.mayor.starter _starter = null;
/**
 * Supplies db_get_var, db_set_var and db_get_building, plus the variable keys, building ids, table
 * name and column names that every reward uses.
 */
public ir.torlador.mayor.macros _macros = null;
public ir.torlador.mayor.tools _tools = null;
public ir.torlador.mayor.game_logic _game_logic = null;
public ir.torlador.mayor.act_secondary _act_secondary = null;
public ir.torlador.mayor.linearencoding _linearencoding = null;
public ir.torlador.mayor.sfx _sfx = null;
/**
 * Its _update call writes the changed building columns, using a Map of column to value and a where
 * clause.
 */
public ir.torlador.mayor.sqlite _sqlite = null;
public ir.torlador.mayor.httputils2service _httputils2service = null;
/**
 * Land reward. The stored text is parsed as a double and truncated to int, so "12.7" with level 3
 * gives 12 + 3 = 15, saved as "15". Text that is not a number throws NumberFormatException, which
 * the throws clause passes on to the caller.
 */
public String  _achiev_1(int _current_level,int _index) throws Exception{
int _land = 0;
_land = (int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)));
// Plain int addition, so a sum past Integer.MAX_VALUE wraps around to a negative number.
_land = _land+_current_level;
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString(_land));
return "";
}
/**
 * Fruit or medicine reward chosen by _index: 1 adds to pineapple, 2 to banana and 3 to medicine.
 * Any other index writes nothing. Each stored count is truncated to int before the level is added.
 */
public String  _achiev_10(int _current_level,int _index) throws Exception{
switch (_index) {
case 1: {
_macros._db_set_var(getActivityBA(),_macros._var_res_pineapple,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_pineapple)))+_current_level));
break; }
case 2: {
_macros._db_set_var(getActivityBA(),_macros._var_res_banana,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_banana)))+_current_level));
break; }
case 3: {
_macros._db_set_var(getActivityBA(),_macros._var_res_medicine,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_medicine)))+_current_level));
break; }
}
;
return "";
}
/**
 * Money reward. Unlike land, the parsed balance is not truncated, so a stored 100.5 plus level 2
 * becomes 102.5 before it is turned back into text.
 */
public String  _achiev_11(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Farm reward. With totcount 4, cost 100, cost_factor 20 and level 2, the row becomes totcount 6
 * and cost 140; cost_factor itself is left unchanged.
 */
public String  _achiev_12(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
// Adds the rewarded buildings; each one also raises the next build cost by cost_factor.
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_farm);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
// The new cost is built from the cost stored before this reward, so a single call adds cost_factor
// times the level once, not once per building in a loop.
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
// The where clause wraps the farm id in single quotes, so only the row whose id column equals that
// id is updated.
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_farm+"'");
// Set only after the update returns; if the write throws, the exception leaves this method and the
// flag stays as it was.
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Diamond reward: the stored count is truncated to int, and the level is added to it.
 */
public String  _achiev_13(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._var_res_diamond,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_diamond)))+_current_level));
return "";
}
/**
 * Money reward, the same as _achiev_11: the balance stays a double, and _index is ignored.
 */
public String  _achiev_14(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Mine reward, the same building update as _achiev_12 but applied to the mine row.
 */
public String  _achiev_15(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_mine);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
// With cost 250, cost_factor 50 and level 3, the new cost is 250 + 150 = 400.
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_mine+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Land reward, the same as _achiev_1, written as a single nested expression.
 */
public String  _achiev_16(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)))+_current_level));
return "";
}
/**
 * Money reward, the same as _achiev_2; _index has no effect.
 */
public String  _achiev_17(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Land reward, the same as _achiev_16.
 */
public String  _achiev_18(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)))+_current_level));
return "";
}
/**
 * Greenhouse reward: totcount rises by the level, and cost rises by cost_factor times the level.
 */
public String  _achiev_19(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_greenhouse);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_greenhouse+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Money reward: the stored balance plus _current_level, kept as a double.
 */
public String  _achiev_2(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Parking reward, the same pattern as the other building rewards, keyed on the parking id.
 */
public String  _achiev_20(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_parking);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_parking+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Money reward, the same as _achiev_2.
 */
public String  _achiev_21(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * _index 1 adds the level to the research score, kept as a double like money; 2 and 3 both add it
 * to money. Any other index changes nothing.
 */
public String  _achiev_22(int _current_level,int _index) throws Exception{
switch (_index) {
case 1: {
_macros._db_set_var(getActivityBA(),_macros._data_researchscore,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_researchscore))+_current_level));
break; }
case 2: {
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
break; }
case 3: {
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
break; }
}
;
return "";
}
/**
 * Land reward, truncated to int before the level is added.
 */
public String  _achiev_23(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)))+_current_level));
return "";
}
/**
 * Media building reward chosen by _index: 1 newspaper, 2 radio, 3 tv. Each branch does the full
 * read, update and flag step for its own row. Any other index leaves both the database and
 * _building_update_pending untouched.
 */
public String  _achiev_24(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
switch (_index) {
case 1: {
// The three branches share the locals declared above; each branch assigns all of them before use,
// so no value carries over between cases.
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_newspaper);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_newspaper+"'");
_starter._building_update_pending = __c.True;
 break; }
case 2: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_radio);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_radio+"'");
_starter._building_update_pending = __c.True;
 break; }
case 3: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_tv);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_tv+"'");
_starter._building_update_pending = __c.True;
 break; }
}
;
return "";
}
/**
 * Diamond reward, the same as _achiev_13.
 */
public String  _achiev_25(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._var_res_diamond,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_diamond)))+_current_level));
return "";
}
/**
 * Land reward, the same as _achiev_16.
 */
public String  _achiev_26(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)))+_current_level));
return "";
}
/**
 * Second farm reward, the same as _achiev_12; each call adds again to whatever totcount and cost
 * the earlier one left.
 */
public String  _achiev_27(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_farm);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_farm+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Money reward, the same as _achiev_2.
 */
public String  _achiev_28(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Mixed reward chosen by _index: 1 runs the house building update and sets the pending flag, 2
 * adds to money, and 3 adds to land. Only case 1 touches the building table.
 */
public String  _achiev_29(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
switch (_index) {
case 1: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_house);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_house+"'");
_starter._building_update_pending = __c.True;
 break; }
case 2: {
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
 break; }
case 3: {
_macros._db_set_var(getActivityBA(),_macros._data_land,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_land)))+_current_level));
 break; }
}
;
return "";
}
/**
 * Research score reward: it parses as a double with no truncation, so fractional scores are kept.
 */
public String  _achiev_3(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_researchscore,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_researchscore))+_current_level));
return "";
}
/**
 * Money reward, the same as _achiev_2.
 */
public String  _achiev_30(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Money reward, the same as _achiev_2.
 */
public String  _achiev_31(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Second mine reward, the same as _achiev_15.
 */
public String  _achiev_32(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_mine);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_mine+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * _index 1 adds the level to handicraft, and 2 or 3 add it to diamond. Each count is truncated to
 * int first.
 */
public String  _achiev_33(int _current_level,int _index) throws Exception{
switch (_index) {
case 1: {
_macros._db_set_var(getActivityBA(),_macros._var_res_handicraft,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_handicraft)))+_current_level));
break; }
case 2: {
_macros._db_set_var(getActivityBA(),_macros._var_res_diamond,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_diamond)))+_current_level));
break; }
case 3: {
_macros._db_set_var(getActivityBA(),_macros._var_res_diamond,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._var_res_diamond)))+_current_level));
break; }
}
;
return "";
}
/**
 * _index 1 or 2 adds the level to population, and 3 adds it to score. Both are truncated to int,
 * so "50.9" with level 1 gives 51.
 */
public String  _achiev_34(int _current_level,int _index) throws Exception{
switch (_index) {
case 1: {
_macros._db_set_var(getActivityBA(),_macros._data_pop,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_pop)))+_current_level));
break; }
case 2: {
_macros._db_set_var(getActivityBA(),_macros._data_pop,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_pop)))+_current_level));
break; }
case 3: {
_macros._db_set_var(getActivityBA(),_macros._data_score,BA.NumberToString((int)(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_score)))+_current_level));
break; }
}
;
return "";
}
/**
 * Research score reward, the same as _achiev_3.
 */
public String  _achiev_4(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_researchscore,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_researchscore))+_current_level));
return "";
}
/**
 * Money reward, the same as _achiev_2.
 */
public String  _achiev_5(int _current_level,int _index) throws Exception{
_macros._db_set_var(getActivityBA(),_macros._data_money,BA.NumberToString(Double.parseDouble(_macros._db_get_var(getActivityBA(),_macros._data_money))+_current_level));
return "";
}
/**
 * Orghome reward: for example, totcount 0, cost 500, cost_factor 100 and level 1 give totcount 1
 * and cost 600.
 */
public String  _achiev_6(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_orghome);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_orghome+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Nuclear building reward, the same column updates keyed on the nuclear id.
 */
public String  _achiev_7(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_nuclear);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_nuclear+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Dom building reward, the same update pattern keyed on the dom id.
 */
public String  _achiev_8(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_dom);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_dom+"'");
_starter._building_update_pending = __c.True;
return "";
}
/**
 * Transport reward chosen by _index: 1 roads, 2 bus, 3 metro. Each branch updates one building row
 * and sets the pending flag. An index outside 1 to 3 does nothing.
 */
public String  _achiev_9(int _current_level,int _index) throws Exception{
Map _building = null;
Map _updates = null;
int _cost = 0;
int _cost_factor = 0;
int _totcount = 0;
switch (_index) {
case 1: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_roads);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_roads+"'");
_starter._building_update_pending = __c.True;
 break; }
case 2: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_bus);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_bus+"'");
_starter._building_update_pending = __c.True;
 break; }
case 3: {
_building = new Map();
_building = _macros._db_get_building(getActivityBA(),_macros._building_metro);
_totcount = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_totcount))));
_cost_factor = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost_factor))));
_cost = (int)(BA.ObjectToNumber(_building.Get((Object)(_macros._col_bld_cost))))+_cost_factor*_current_level;
_updates = new Map();
_updates.Initialize();
_updates.Put((Object)(_macros._col_bld_totcount),(Object)(_totcount+_current_level));
_updates.Put((Object)(_macros._col_bld_cost),(Object)(_cost));
_sqlite._update(getActivityBA(),_starter._db,_macros._tbl_building,_updates,_macros._col_bld_id+"='"+_macros._building_metro+"'");
_starter._building_update_pending = __c.True;
 break; }
}
;
return "";
}
/**
 * This class declares no globals, so the routine has nothing to set and returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Public entry point that runs innerInitialize with the caller's BA; the reward methods rely on
 * the ba it creates, through getActivityBA().
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound, so no call by name is resolved in this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
