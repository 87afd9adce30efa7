/*
 * Runs the game rules of a city simulation as a static module: city statistics, score, contracts,
 * random events, missions, income over time and achievement progress. All state is stored as text
 * variables and table rows, reached through the macros and sqlite modules. _city_statistics sums
 * the building rows and hands them to the _state_* routines, which write each result to the
 * database and to starter's shared map_statistics. _cycle_events, _online_income_resource and
 * _popularity read those results back, so a statistics pass should come before them. Many routines
 * report values to the _achievment_* methods, which lower per-rank task counters. News goes to
 * starter's news_queue, and starter's timestamps throttle contracts, events and population growth.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;


/**
 * Holds no per-object state of its own. Every method is static and reaches the other modules
 * through the fields of the shared mostCurrent instance, or through their static members directly.
 */
public class game_logic {
	/**
	 * The single instance created when the class loads. Its module fields start as null here, so a
	 * call such as mostCurrent._macros._db_get_var would throw NullPointerException unless those
	 * fields are filled before any method of this class runs.
	 */
	private static game_logic mostCurrent = new game_logic();
	/**
	 * Module references, read only through mostCurrent. Each holds null until something outside
	 * this class assigns it.
	 */
	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public macros _macros = null;
	public tools _tools = null;
	public act_secondary _act_secondary = null;
	public linearencoding _linearencoding = null;
	public sfx _sfx = null;
	public sqlite _sqlite = null;
	public httputils2service _httputils2service = null;
	/**
	 * There is no object to hand out, so this always throws. Callers must use the static methods
	 * instead.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}

// Checks the amount against the task of the achievement's current rank and
// stores the updated task values when the condition is met.
public static String _achievment_absolute(BA ba,String _resource,String _amount,int _pass_id) throws Exception{
Map _achievement = null;
int _rank = 0;
Map _updates = null;
int _task_amount = 0;
_achievement = new Map();
// The row is looked up by the pass id. Its rank column picks the task column to check: rank 0 uses
// task1, 1 uses task2 and 2 uses task3. Any other rank matches no branch, so the updates map stays
// empty and nothing is written.
_achievement = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(_pass_id));
_rank = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_updates = new Map();
_updates.Initialize();
// The pass id sets the test. Id 1 completes when the amount is below the task, id 6 only on an
// exact match, and id 19 counts only the income resource of the rank. Every other listed id
// completes once the amount reaches the task. A completed task is stored as 0, and ids with no
// case write nothing.
switch (_pass_id) {
case 1: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// The amount arrives as text and is parsed as a double, then cut to int, so "12.9" counts as 12.
// Text that is not a number throws NumberFormatException before anything is stored.
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
// Example for id 1: with task1 at 50, an amount of 30 sets task1 to 0, while 50 or more leaves it
// unchanged.
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 2: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// Example for this reach-the-target rule: a task of 1000 is completed by an amount of 1000 or
// 1200, not by 999.
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 16: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 19: {
// income tasks only count the resource that belongs to the current rank
if (_rank==0 && _resource.equals(mostCurrent._macros._var_res_salt_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// The task_amount > 0 test skips a task that is already finished. Because the amount is at least
// the task here, task minus amount is zero or less, so the clamp below always stores 0. Example:
// task 200 and amount 350 give -150, stored as 0.
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_task_amount));
 };
 }else 
{ 
if (_rank==1 && _resource.equals(mostCurrent._macros._var_res_granit_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_task_amount));
 };
 }else 
{ 
if (_rank==2 && _resource.equals(mostCurrent._macros._var_res_travertn_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_task_amount));
 };
 };
 };
 };
 break; }

// In this file, ids 7, 8, 12, 16, 20, 23, 27 and 30 are fed by the state and income routines with
// their latest totals. A total that reaches the rank's target at any call finishes the task.
case 20: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 23: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 27: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 30: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 8: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 6: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// Equality only: with task 5, an amount of 5 completes it, while 4 or 6 leave it open.
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 7: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 12: {
if (_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_updates.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }
 };
// write the changed task values back to the achievement row
if (_updates.getSize()>0) { 
// The where clause quotes the pass id, so the row written is the row read above. Only the changed
// task column is sent, so the rank and the other tasks keep their values.
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_updates,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_pass_id)+"'");
 };
// Always returns an empty string, and the callers in this file ignore it.
return "";
}

// Lowers the open task count of the current rank of each building achievement
// whose task matches the given building, never going below zero.
public static String _achievment_building(anywheresoftware.b4a.BA ba,String _building,int _amount) throws Exception{
// Each block below reads one achievement row by id, in the order 3, 4, 9, 10, 24, 28, 29, 32. It
// reloads the same locals for id, rank and tasks and may write that row at once, so the blocks do
// not depend on each other.
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(3));
int _id = 0;
int _rank = 0;
int _t1 = 0;
int _t2 = 0;
int _t3 = 0;
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Only the task of the current rank changes, and only while it is still positive; a task already
// at 0 is left alone even when the building matches. Example: t1 5 and amount 2 store 3, while
// amount 7 stores 0. The clamp only limits the low end, so a negative amount would raise the
// count.
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_orghome)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
// A fresh map replaces the loaded row, so the update sends this one column and nothing else of the
// row.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
// The where clause uses the id read from the row rather than the literal 3 passed to the lookup.
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_orghome)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_orghome)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 4 applies the same rule to the skyscraper building at every rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(4));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_skyscrap)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_skyscrap)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_skyscrap)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 9 wants a different building per rank: roads at rank 0, bus at rank 1, metro at rank
// 2. A building that matches another rank is ignored.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(9));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_roads)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_bus)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_metro)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 10 wants farm, then garden, then greenhouse, one per rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(10));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_farm)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_garden)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_greenhouse)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 24 wants newspaper, then radio, then tv, one per rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(24));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_newspaper)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_radio)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_tv)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 28 counts the bank at every rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(28));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_bank)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_bank)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_bank)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 29 counts the house building at every rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(29));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_house)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_house)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_house)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
// Achievement 32 counts police buildings at every rank.
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(32));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_police)) { 
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
_t1 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==1 && _t2>0 && _building.equals(mostCurrent._macros._building_police)) { 
_t2 = (int) (_t2-_amount);
if (_t2<0) { 
_t2 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_t2));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else if(_rank==2 && _t3>0 && _building.equals(mostCurrent._macros._building_police)) { 
_t3 = (int) (_t3-_amount);
if (_t3<0) { 
_t3 = (int) (0);};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_t3));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_m,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
return "";
}

/**
 * Lowers the task of the current rank of achievement _achiv_num by the parsed _count, clamped at
 * zero, for ids 13, 14, 17, 31, 21, 5 and 22. For 13, 14 and 21 the lowering also needs _types to
 * name the resource or market pack of that rank. This method reaches macros, sqlite and starter
 * through their static members instead of mostCurrent.
 */
public static String _achievment_probs(final BA _ba,String _types,String _count,int _achiv_num) throws Exception{
anywheresoftware.b4a.objects.collections.Map _db_ach = null;
int _rank = 0;
int _newprob = 0;
anywheresoftware.b4a.objects.collections.Map _update = null;
double _ach_task1 = 0;
double _ach_task2 = 0;
double _ach_task3 = 0;
double _amount = 0;
_db_ach = new anywheresoftware.b4a.objects.collections.Map();
_db_ach = macros._db_get_achievment(_ba,BA.NumberToString(_achiv_num));
_rank = (int) (BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_rank))));
_newprob = 0;
_update = new anywheresoftware.b4a.objects.collections.Map();
_update.Initialize();
// The tasks are kept as doubles, so the subtraction happens before the int cast in each branch
// cuts the result.
_ach_task1 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task1)));
_ach_task2 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task2)));
_ach_task3 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task3)));
// _count must be numeric text, or Double.parseDouble throws before any branch runs.
_amount = Double.parseDouble(_count);
// Lower the remaining amount of the task that belongs to the achievement's current rank
switch (_achiv_num) {
// Achievement 13 counts rice at every rank. The task and rank tests come first: with rank 0 and
// task1 already 0, control moves to the rank 1 test, which also fails, so nothing is written.
case 13: {
if (_ach_task1>0 && _rank==0) { 
if (_types.equals(macros._var_res_rice)) { 
// Example: task 100 and count 30 store 70, while a count of 130 gives -30, stored as 0.
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task2>0 && _rank==1) { 
if (_types.equals(macros._var_res_rice)) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task3>0 && _rank==2) { 
if (_types.equals(macros._var_res_rice)) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }else {
 };
 }}}
;
 break; }
// Achievement 14 counts sugarcane at rank 0, cotton at rank 1 and corn at rank 2.
case 14: {
if (_ach_task1>0 && _rank==0) { 
if (_types.equals(macros._var_res_sugercane)) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task2>0 && _rank==1) { 
if (_types.equals(macros._var_res_cotton)) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task3>0 && _rank==2) { 
if (_types.equals(macros._var_res_corn)) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }else {
 };
 }}}
;
 break; }
// Achievements 17 and 31 ignore _types. In this file the income routines pass the whole research
// score as _count for 17, so the task falls by the total score rather than by the gain since the
// last call.
case 17: {
if (_ach_task1>0 && _rank==0) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else 
{
if (_ach_task2>0 && _rank==1) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else 
{
if (_ach_task3>0 && _rank==2) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }}};
 break; }
case 31: {
if (_ach_task1>0 && _rank==0) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else 
{
if (_ach_task2>0 && _rank==1) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else 
{
if (_ach_task3>0 && _rank==2) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }}};
 break; }
// Achievement 21 counts market packs: pack1 at rank 0, pack3 at rank 1, the special pack at rank
// 2.
case 21: {
if (_ach_task1>0 && _rank==0) { 
if (_types.equals(macros._market_pack1)) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task2>0 && _rank==1) { 
if (_types.equals(macros._market_pack3)) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else {
 };
 }else 
{
if (_ach_task3>0 && _rank==2) { 
if (_types.equals(macros._market_special)) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }else {
 };
 }}};
 break; }
// Achievements 5 and 22 also ignore _types and take any count.
case 5: {
if (_ach_task1>0 && _rank==0) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else 
{
if (_ach_task2>0 && _rank==1) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else 
{
if (_ach_task3>0 && _rank==2) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }}};
 break; }
case 22: {
if (_ach_task1>0 && _rank==0) { 
_newprob = (int) ((_ach_task1-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task1),(Object)(_newprob));
 }else 
{
if (_ach_task2>0 && _rank==1) { 
_newprob = (int) ((_ach_task2-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task2),(Object)(_newprob));
 }else 
{
if (_ach_task3>0 && _rank==2) { 
_newprob = (int) ((_ach_task3-_amount));
if (_newprob<0) { 
_newprob = 0;};
_update.Put((Object)(macros._col_achiv_task3),(Object)(_newprob));
 }}};
 break; }
}
;
// Each case changes at most the task of the current rank, so the map holds one column or none. An
// id with no case leaves it empty and skips the write.
if (_update.getSize()>0) { 
sqlite._update(_ba,starter._db,macros._tbl_achievment,_update,macros._col_achiv_id+"='"+BA.NumberToString(_achiv_num)+"'");};
return "";
}

    // Lowers the remaining amount of the current rank's task of the resource achievements
    // (11, 15, 17, 25, 33, 34) by the amounts found in res_list, never below zero.
    public static String _achievment_resource (BA ba, Map _res_list) throws Exception{
 // Each block reads one achievement row, subtracts the amount found in _res_list under that rank's
 // key, and writes at once. A key missing from the map leaves the task as it is, and a task at 0
 // is never rewritten.
 Map _achiv_a = new Map();
 Map _upd_achiv = null;
 int _id = 0;
 int _current = 0;
 int _rank = 0;
 int _task1 = 0;
 int _task2 = 0;
 int _task3 = 0;
 int _resources = 0;

 // achievement 11: wheat, barley, saffron
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"11");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Example: rank 0 with task1 500 and wheat 120 in the map stores 380. Wheat 600 stores 0.
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_wheat))) { 
// The map value is converted with BA.ObjectToNumber and subtracted as a double before the int
// cast.
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_wheat)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==1 && _task2>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_barley))) { 
_current = (int) (_task2-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_barley)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==2 && _task3>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_saffron))) { 
_current = (int) (_task3-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_saffron)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }}};

 // achievement 15: iron, copper, gold
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"15");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_iron))) { 
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_iron)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==1 && _task2>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_copper))) { 
_current = (int) (_task2-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_copper)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==2 && _task3>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_gold))) { 
_current = (int) (_task3-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_gold)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }}};

 // achievement 17: research score for every rank
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"17");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._data_researchscore))) { 
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._data_researchscore)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==1 && _task2>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._data_researchscore))) { 
_current = (int) (_task2-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._data_researchscore)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==2 && _task3>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._data_researchscore))) { 
_current = (int) (_task3-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._data_researchscore)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }}};

 // achievement 25: diamond for every rank
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"25");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_diamond))) { 
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_diamond)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==1 && _task2>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_diamond))) { 
_current = (int) (_task2-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_diamond)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==2 && _task3>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_diamond))) { 
_current = (int) (_task3-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_diamond)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }}};

 // achievement 33: handicraft for every rank
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"33");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_handicraft))) { 
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_handicraft)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==1 && _task2>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_handicraft))) { 
_current = (int) (_task2-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_handicraft)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
if (_rank==2 && _task3>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_handicraft))) { 
_current = (int) (_task3-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_handicraft)))));
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }}};

 // achievement 34: sum of tomato, cucumber, strawberry, pepper, medicine and mushroom
 _achiv_a = mostCurrent._macros._db_get_achievment(ba,"34");
 _id = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_id))));
 _rank = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_rank))));
 _task1 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task1))));
 _task2 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task2))));
 _task3 = (int)(BA.ObjectToNumber(_achiv_a.Get((Object)(mostCurrent._macros._col_achiv_task3))));
 // The six amounts are summed first and counted against whichever rank is current. A map with none
 // of them leaves the sum at 0, which the _resources > 0 tests then skip.
 _resources = 0;
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_tomato))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_tomato))));};
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_cucumber))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_cucumber))));};
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_strawberry))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_strawberry))));};
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_pepper))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_pepper))));};
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_medicine))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_medicine))));};
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_mushroom))) { 
_resources = (int) (_resources+BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_mushroom))));};
if (_rank==0 && _task1>0 && _resources>0) { 
_current = _task1-_resources;
if (_current<0) { 
_current = 0;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else 
{
if (_rank==1 && _task2>0 && _resources>0) { 
// Example: rank 1 with task2 40, tomato 15 and pepper 10 gives a sum of 25 and stores 15.
_current = _task2-_resources;
if (_current<0) { 
_current = 0;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else 
{
if (_rank==2 && _task3>0 && _resources>0) { 
_current = _task3-_resources;
if (_current<0) { 
_current = 0;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }}};
// Always returns an empty string. The callers in this file only use it for the database writes.
return "";
}
	
/**
 * Reads the population, the total count of every building row and the rank of every achievement,
 * then stores one score variable.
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
// Only the totcount column is selected. An empty building table leaves the count at 0, while a
// value that is not numeric text throws in parseDouble.
_cursor = mostCurrent._sqlite._select_column(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_building,mostCurrent._macros._col_bld_totcount,false);
// total count of buildings over all building types
_building_count = 0;
{
final int limit1 = (int) (_cursor.getRowCount()-1);
for (_row = 0; _row <= limit1; _row++) {
_cursor.setPosition(_row);
_building_count = (int)(Double.parseDouble(_cursor.GetString(mostCurrent._macros._col_bld_totcount))) + _building_count;
}
};
// The cursor is closed before the achievement list is loaded.
_cursor.Close();
_achievements = new List();
_achievements = mostCurrent._macros._db_all_achievment(ba);
_rank_sum = 0;
{
final int limit2 = (int) (_achievements.getSize()-1);
for (_row = 0; _row <= limit2; _row++) {
_achievement = new Map();
// Each list item is a raw map wrapped in a Map, so its columns can be read by name.
_achievement.setObject((Map.MyMap)(_achievements.Get(_row)));
_rank_sum += (int)(BA.ObjectToNumber(_achievement.Get((Object)(mostCurrent._macros._col_achiv_rank))));
}
};
// each achievement rank is worth 100 points, plus population and buildings
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_score,BA.NumberToString(_rank_sum*100+(_population+_building_count)));
return "";
}
/**
 * Stores the city's statistics from the buildings built: each building's vars times its
 * totcount, and its jobs and land, summed and handed to the _state_* routines. A routine that
 * reads another's stored result runs after it.
 */
public static String _city_statistics(BA ba) throws Exception{
// Each building row holds totcount, id, a vars text, job and land. Only rows with at least one
// building built add to the sums.
List _buildings = mostCurrent._macros._db_all_building(ba);
Map _sum = new Map();
_sum.Initialize();
int _jobs = 0;
int _land = 0;
int _factories = 0;
int _ports = 0;
for (int _i = 0; _i < _buildings.getSize(); _i++) {
Map _b = new Map();
_b.setObject((Map.MyMap)(_buildings.Get(_i)));
int _count = (int)(BA.ObjectToNumber(_b.Get(mostCurrent._macros._col_bld_totcount)));
String _id = BA.ObjectToString(_b.Get(mostCurrent._macros._col_bld_id));
if (_count > 0) {
Map _vars = mostCurrent._macros._parse_bld_vars(ba,BA.ObjectToString(_b.Get(mostCurrent._macros._col_bld_vars)));
for (int _k = 0; _k < _vars.getSize(); _k++) {
// Vars with the same key from different buildings add up, and _sum_var gives 0 for a key not seen
// yet. Example: two types with home 4 and home 10, built 3 and 1 times, give home = 4 * 3 + 10 * 1
// = 22.
_sum.Put(_vars.GetKeyAt(_k),(Object)(_sum_var(_sum,BA.ObjectToString(_vars.GetKeyAt(_k)))+(int)(BA.ObjectToNumber(_vars.GetValueAt(_k)))*_count));
}
_jobs = _jobs+(int)(BA.ObjectToNumber(_b.Get(mostCurrent._macros._col_bld_job)))*_count;
_land = _land+(int)(BA.ObjectToNumber(_b.Get(mostCurrent._macros._col_bld_land)))*_count;
// A building whose id appears in the industry page list counts as a factory, once per building
// built.
if (mostCurrent._macros._list_page_industry.IndexOf((Object)(_id)) > -1) _factories = _factories+_count;
// _ports is set rather than added, so it holds the count of the _building_bandar row alone.
if (_id.equals(mostCurrent._macros._building_bandar)) _ports = _count;
}
}
// The population and the stored capacities come from the database, while the sums come from the
// buildings counted above.
int _pop = _stored_var(ba,mostCurrent._macros._data_pop);
// Free land is the stored land minus the land in use. It can go negative, and _state_land stores
// it as it is.
_state_land(ba,_stored_var(ba,mostCurrent._macros._data_land)-_land);
// The housing and job calls must stay before _state_safty, which reads the unemployed and homeless
// values these calls store. _state_expense_income later reads the empty-house value stored here.
_state_housing_homeless(ba,_sum_var(_sum,mostCurrent._macros._var_home),_pop);
_state_job_indicators(ba,_pop,_jobs);
// The stored energy var goes in as the cap and the building sum as the amount; _state_energy_stuff
// adds them unless the stored value is 0.
_state_energy_stuff(ba,_stored_var(ba,mostCurrent._macros._var_energy),_sum_var(_sum,mostCurrent._macros._var_energy));
_state_water_stuff(ba,_stored_var(ba,mostCurrent._macros._var_water),_sum_var(_sum,mostCurrent._macros._var_water));
_state_drinkwater_stuff(ba,_stored_var(ba,mostCurrent._macros._var_drink_water),_sum_var(_sum,mostCurrent._macros._var_drink_water));
// Food comes from the stored stocks, which _state_food_indicator reads itself, not from building
// sums.
_state_food_indicator(ba,_pop);
// Parks and beauty each combine a local var with a global one.
_state_beauty(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_greenspace)+_sum_var(_sum,mostCurrent._macros._var_global_greenspace),_sum_var(_sum,mostCurrent._macros._var_beautycity)+_sum_var(_sum,mostCurrent._macros._var_global_citybeauty));
// Must run before _state_freedom, which lowers freedom by the religion value stored here.
_state_religion_stuff(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_religion));
// the freedom points of the buildings count one each
_state_freedom(ba,_pop,0,0,_sum_var(_sum,mostCurrent._macros._var_freedom));
// Circus, cinema and stadium popularity sum into one hobby figure, passed as a float.
_state_hobby_stuff(ba,_pop,(float)(_sum_var(_sum,mostCurrent._macros._var_circus_pop)+_sum_var(_sum,mostCurrent._macros._var_cinema_pop)+_sum_var(_sum,mostCurrent._macros._var_stadium_pop)));
_state_healthcare(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_health));
_state_litercy(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_literacy));
_state_foreginpop(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_forge_pop));
// The population is the crime cap. The unemployed and homeless values come from the database, as
// stored earlier in this pass.
_state_safty(ba,_pop,_sum_var(_sum,mostCurrent._macros._var_safety));
// The population is the capacity, factories count as industry, and bus and metro are added into
// one figure.
_state_traficc(ba,_pop,_factories,_sum_var(_sum,mostCurrent._macros._var_parking_cap),_sum_var(_sum,mostCurrent._macros._var_road),_sum_var(_sum,mostCurrent._macros._var_bus)+_sum_var(_sum,mostCurrent._macros._var_metro));
// Must follow _state_traficc, since pollution reads the stored traffic value; 100 is the maximum
// pollution and _ports feeds the river count.
_state_pollution_stuff(ba,100,_sum_var(_sum,mostCurrent._macros._var_global_pollution),_sum_var(_sum,mostCurrent._macros._var_greenspace),_factories,_ports);
_state_researchpoint(ba,_sum_var(_sum,mostCurrent._macros._var_income_respoint));
// income per 100 of tourist popularity, up to the tourist capacity
_state_tourist_stuff(ba,100,_sum_var(_sum,mostCurrent._macros._var_tourist_cap),_sum_var(_sum,mostCurrent._macros._var_tourist_pop));
// Must run last: it reads the stored tourist income and empty houses. Expense combines the local
// and global expense vars.
_state_expense_income(ba,_sum_var(_sum,mostCurrent._macros._var_expense)+_sum_var(_sum,mostCurrent._macros._var_global_expense),_sum_var(_sum,mostCurrent._macros._var_income_money));
return "";
}
/**
 * Reads a summed var, with 0 for a key that no building supplied.
 */
private static int _sum_var(Map _sum,String _key) throws Exception{
return (int)(BA.ObjectToNumber(_sum.GetDefault((Object)(_key),(Object)(0))));
}
/**
 * Parses a stored var as a double and cuts it to int. Stored text that is not a number throws
 * NumberFormatException.
 */
private static int _stored_var(BA ba,String _key) throws Exception{
return (int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,_key)));
}
/**
 * Offers at most one new contract per call, and only while the contract table holds 10 rows or
 * fewer. After _contracts_clear, it picks a kind at random: 0 food import, 1 other import, 2
 * export, 3 to 5 rent of cinema, stadium or circus. While no export is listed, an export is
 * forced. The chosen branch adds a row through _contract_add and may queue news, with at most one
 * news message a minute.
 */
public static String _contract_cycle(BA ba) throws Exception{
int _contractcount = 0;
List _contract_list = null;
Map _contract_event_item = null;
boolean _has_export = false;
int _i = 0;
Map _all_source = null;
int _pop_count = 0;
int _contract_kind = 0;
float _profit = 0f;
Map _res_allstored = null;
int _contract_size = 0;
int _contract_duration = 0;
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
// Runs before the count and list below, so both see the table as _contracts_clear leaves it.
mostCurrent._macros._contracts_clear(ba);
_contractcount = mostCurrent._sqlite._count_row(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_contracts);
_contract_list = new List();
_contract_list = mostCurrent._macros._db_all_contracts(ba);
_has_export = false;
{
final int limit9 = (int) (_contract_list.getSize()-1);
for (_i = 0; _i <= limit9; _i++) {
_contract_event_item = new Map();
_contract_event_item.setObject((Map.MyMap)(_contract_list.Get(_i)));
// Stops at the first export found, since the flag only records whether one exists.
if (_contract_event_item.Get((Object)(mostCurrent._macros._col_cont_type)).equals(mostCurrent._macros._contract_export)) { 
_has_export = true;
break;
 };
 }
};
// With more than 10 rows nothing is offered, and the event timestamps at the end are not
// refreshed.
if (_contractcount<=10) { 
_all_source = new Map();
_all_source = mostCurrent._macros._all_resouce_indicate(ba);
_pop_count = (int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)));
// The platform's Rnd excludes its upper bound, so this picks 0 to 5, one value per branch below.
_contract_kind = Common.Rnd(0,6);
// while no export contract is on offer, always offer one
if (!_has_export) { 
_contract_kind = 2;};
if (_contract_kind==0) { 
// food import, only when food is short of the population
if ((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_food)))<_pop_count) { 
// 1.5 units per person, cut to int: a population of 7 gives 10.
_contract_size = (int) (_pop_count*1.5);
// Rnd(0,6) gives 0 to 5, which switchObjectToInt maps onto the six food cases, so the default is
// never reached.
switch (BA.switchObjectToInt(Common.Rnd(0,6),0,1,2,3,4,5)) {
case 0: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_wheat))));
// The unit price rises by a fraction of 1/1 to 1/5 of itself, is multiplied by the size and
// negated, so import contracts carry a negative profit. Example: price 10, Rnd(1,6) = 2 and size
// 30 give -(10 + 5) * 30 = -450.
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
// Food imports pass a fixed 15000 as the last argument, where the other kinds pass a rolled
// duration.
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u06af\u0646\u062f\u0645 - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_wheat,_contract_size,15000);
 break; }
case 1: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_barley))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u062c\u0648 - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_barley,_contract_size,15000);
 break; }
case 2: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_trout))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0642\u0632\u0644 \u0627\u0644\u0627 - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_trout,_contract_size,15000);
 break; }
case 3: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_corn))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0630\u0631\u062a - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_corn,_contract_size,15000);
 break; }
case 4: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_rice))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0628\u0631\u0646\u062c - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_rice,_contract_size,15000);
 break; }
case 5: {
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(mostCurrent._macros._var_res_dairy))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,"\u0648\u0627\u0631\u062f\u0627\u062a \u0644\u0628\u0646\u06cc\u0627\u062a - \u063a\u0630\u0627",(int) (_profit),mostCurrent._macros._var_res_dairy,_contract_size,15000);
 break; }
default:
 break;
}
;
// notify at most once a minute
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
// The shared timestamp changes only when a message is queued, so several contracts within a minute
// produce one message.
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 };
 }else if(_contract_kind==1) { 
// import of a random non-food resource
_res_allstored = new Map();
// The six food resources are removed, so this import draws only from the other stored resources.
_res_allstored = mostCurrent._macros._all_resources_stored(ba);
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_wheat));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_barley));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_trout));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_corn));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_rice));
_res_allstored.Remove((Object)(mostCurrent._macros._var_res_dairy));
// Size is 1 to 7 times the population, and the duration is 60 to 150 times 60.
_contract_size = Common.Rnd(1,8)*_pop_count;
_contract_duration = Common.Rnd(60,151)*60;
// Picks a key by random index from 0 to size - 1, so the map must still hold at least one resource
// after the removals.
_random_resource = BA.ObjectToString(_res_allstored.GetKeyAt(Common.Rnd(0,_res_allstored.getSize())));
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_random_resource))));
_profit = -((float) (_profit+(double)_profit/Common.Rnd(1,6))*_contract_size);
// The title is looked up by resource in the map of var titles.
_contract_title = BA.ObjectToString(mostCurrent._macros._map_vars_title.Get((Object)(_random_resource)));
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_import,_contract_title,(int) (_profit),_random_resource,_contract_size,_contract_duration);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_contract_kind==2) { 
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
_contract_duration = Common.Rnd(60,151)*60;
_random_resource = BA.ObjectToString(_res_allstored.GetKeyAt(Common.Rnd(0,_res_allstored.getSize())));
// The result is tested below together with a roll. When the test fails, this name is replaced by
// the random resource.
_finde_available_resource = mostCurrent._macros._find_availableresource(ba,_res_allstored,_pop_count);
_has_available_resource = 0;
// Rnd(0,50) gives 0 to 49, so this test is never true and the export always uses _random_resource
// at the price below.
if (Common.Rnd(0,50)>50 && !_finde_available_resource.equals("null")) { 
_contract_size = (int) (BA.ObjectToNumber(_res_allstored.Get((Object)(_finde_available_resource))));
_has_available_resource = 1;
 }else {
_finde_available_resource = _random_resource;
 };
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_finde_available_resource))));
// Export lowers the unit price by a half, a third or a quarter, as Rnd(2,5) gives 2 to 4, and the
// profit stays positive. Example: price 12 and a roll of 3 give 8 per unit; size 40 then makes
// 320.
_profit = (float) (_profit-(double)_profit/Common.Rnd(2,5));
// The flag stays 0 whenever the random resource was chosen, so this second pricing is then
// skipped.
if (_has_available_resource!=0) { 
_profit = (float)(BA.ObjectToNumber(_all_source.Get((Object)(_finde_available_resource))));
_profit = (float) (_profit-(double)_profit/Common.Rnd(3,7));
 };
_profit = _profit*_contract_size;
_contract_title = BA.ObjectToString(mostCurrent._macros._map_vars_title.Get((Object)(_finde_available_resource)));
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_export,_contract_title,(int) (_profit),_finde_available_resource,_contract_size,_contract_duration);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0635\u0627\u062f\u0631\u0627\u062a \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_contract_kind==3) { 
// cinema rent, once the cinema is free again
_available_time = (long)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_cinema_available)));
if (DateTime.getNow()<_available_time) { 
return "";
 };
_building = new Map();
_building = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_cinema);
// With no cinema built the call also returns early.
if ((int)(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_totcount))))==0) { 
return "";
 };
// Stored levels start at 0; a level below 1 counts as 1, and adding 1 keeps the upper bound of
// Rnd(1,_building_level) above 1. With a stored level of 0 or 1 the multiplier is always 1, and with
// level 2 it is 1 or 2.
_building_level = (int) (Math.max(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level))),1.0)+1.0);
// The movie record gives an id at index 0 and a title at index 1. Its row is deleted from the
// cinema table once it is used for a contract.
_selected_movie = mostCurrent._macros._db_get_movie(ba);
mostCurrent._sqlite._delete(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_cinema,mostCurrent._macros._col_cnma_id+"='"+_selected_movie[0]+"'");
// Example: stored level 3 gives _building_level 4 and a multiplier of 1 to 3, so the price ranges
// from 600 to 1499 * 3 = 4497.
_contract_price = Common.Rnd(600,1500)*Common.Rnd(1,_building_level);
_contract_duration = Common.Rnd(30,151)*60;
_contract_title = "\u0627\u06a9\u0631\u0627\u0646 \u0641\u06cc\u0644\u0645 "+_selected_movie[1];
// Rent contracts pass the availability var name and the constant 172800000 in the slots that other
// kinds use for resource and size.
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,_contract_title,_contract_price,mostCurrent._macros._data_cinema_available,172800000L,_contract_duration);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0633\u06cc\u0646\u0645\u0627 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_contract_kind==4) { 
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
// Same level rule as the cinema, so a stadium at level 0 or 1 always gets a multiplier of 1.
_building_level = (int) (Math.max(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level))),1.0)+1.0);
_team = mostCurrent._macros._db_get_teams(ba);
mostCurrent._sqlite._delete(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_teams,mostCurrent._macros._col_tem_id+"='"+_team[0]+"'");
// Price is 200 to 799 times the level multiplier.
_contract_price = Common.Rnd(200,800)*Common.Rnd(1,_building_level);
_contract_duration = Common.Rnd(30,151)*60;
_contract_title = "\u0628\u0627\u0632\u06cc "+_team[1];
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,_contract_title,_contract_price,mostCurrent._macros._data_stadium_available,172800000L,_contract_duration);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0627\u0633\u062a\u0627\u062f\u06cc\u0648\u0645 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 }else if(_contract_kind==5) { 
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
_building_level = (int) (Math.max(BA.ObjectToNumber(_building.Get((Object)(mostCurrent._macros._col_bld_level))),1.0)+1.0);
// Price is 100 to 299 times the multiplier. The circus has no title table, so the title is fixed
// text.
_contract_price = Common.Rnd(100,300)*Common.Rnd(1,_building_level);
_contract_duration = Common.Rnd(30,151)*60;
mostCurrent._macros._contract_add(ba,mostCurrent._macros._contract_rent,"\u0627\u062c\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0633\u06cc\u0631\u06a9",_contract_price,mostCurrent._macros._data_circus_available,172800000L,_contract_duration);
if (DateTime.getNow()-mostCurrent._starter._last_contractnotif>60000L) {
mostCurrent._starter._last_contractnotif = DateTime.getNow();
mostCurrent._starter._news_queue.Add((Object)("\u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0633\u06cc\u0631\u06a9 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a"));
 };
 };
// Reached by every branch that does not return early, including a food import that offered
// nothing. It marks the time both in starter and in the stored var.
mostCurrent._starter._last_eventcycle = DateTime.getNow();
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._time_lastevent,BA.NumberToString(DateTime.getNow()));
 };
return "";
}
/**
 * Picks at most one random event per call. It leaves early on a roll or within an hour of
 * starter._last_eventcycle, which in this file only _contract_cycle sets. It then reads the
 * statistics, builds candidate rows, picks one at random, applies its change and queues its news.
 * Every condition also excludes the event stored as the last one, so no event repeats back to
 * back.
 */
public static String _cycle_events(BA ba) throws Exception {
 // Only about half of the calls go on
if (Common.Rnd((int) (0),(int) (100))>50) { 
// Rnd gives 0 to 99, and the 49 values from 51 to 99 leave here.
if (true) return "";};
 // Max once per hour
if (DateTime.getNow()-mostCurrent._starter._last_eventcycle<DateTime.TicksPerHour) { 
if (true) return "";};
List _potential = new List();
_potential.Initialize();
Map _statistics = new Map();
_statistics.Initialize();
 // Copy the statistics without their percent signs
int _i;
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._starter._map_statistics.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// The _state_* routines put some entries into the map as "%" plus number text and others as plain
// numbers. Stripping the sign lets BA.ObjectToNumber read both kinds.
_statistics.Put(mostCurrent._starter._map_statistics.GetKeyAt(_i),(Object)(BA.ObjectToString(mostCurrent._starter._map_statistics.GetValueAt(_i)).replace("%","")));
 }
};
int _popularity = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_popularity)));
int _pop = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)));
// The percent one person makes up: pop 200 gives 0.5. Double division by a population of 0 gives
// Infinity rather than an exception.
float _person_share = (float) ((100)/(double)_pop);
// _housing_percent and _job_percent turn housing and employment into percents of the population,
// using the copied statistics.
byte _hi = mostCurrent._macros._housing_percent(ba,_pop,_statistics);
byte _jo = mostCurrent._macros._job_percent(ba,_pop,_statistics);
byte _hob = (byte) (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_hobby))));
int _food = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_food))));
int _rel = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_religion))));
byte _traf = (byte) (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_traffic))));
int _foodcost = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_food_spend))));
// Three percent-shares per jungle, clamped to 0..100. Example: 4 jungles and pop 200 give 4 * 3 *
// 0.5 = 6.
int _jung = mostCurrent._macros._clamp_int(ba,(int) ((mostCurrent._macros._building_count(ba,mostCurrent._macros._building_jungle))*3*_person_share),(int) (0),(int) (100));
int _deseases = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_health))));
int _crime = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_crim))));
int _money = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_money)));
int _energy = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_energy))));
int _water = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_water))));
int _drink = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_drinkwater))));
int _job_oppo = (int)(BA.ObjectToNumber(_statistics.Get((Object)(mostCurrent._macros._state_job_oppo))));
long _ev_production = (long) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._time_evhalf_production)));
long _last_disaster = (long) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._time_lastdisaster)));
// The last event id is compared in each condition below, so the same event is never picked twice
// in a row.
byte _last_event = (byte) (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_lastevent)));
int _level = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_level)));
 // Each candidate row holds the event id and, for events that change a value, the key and the change
if (_hi<20 && _jo<30 && _hob<30 && _food==0 && _popularity<40 && _last_event!=1) {
// Rnd(1,3) gives 1 or 2, and a change above the population shrinks to 1.
int _change = Common.Rnd((int) (1),(int) (3));
if (_change>_pop) { 
_change = (int) (1);};
_potential.Add((Object)(new Object[]{(Object)((byte) 1),(Object)(mostCurrent._macros._data_pop),(Object)(-_change)}));
 };
// Needs high housing, jobs, hobby and popularity, and food above ten times the food spend.
if (_hi>80 && _jo>90 && _hob>70 && _food>_foodcost*10 && _popularity>70 && _last_event!=2) {
// The growth scales with the population through _person_share, so a larger city gains fewer
// points per roll.
int _change = (int) (Common.Rnd((int) (5),(int) (11))*_person_share);
// The same row is added three times, so this event weighs three times as much in the random pick.
int _q;
{
final int step48 = 1;
final int limit48 = (int) (2);
for (_q = (int) (0) ; (step48 > 0 && _q <= limit48) || (step48 < 0 && _q >= limit48); _q = ((int)(0 + _q + step48)) ) {
_potential.Add((Object)(new Object[]{(Object)((byte) 2),(Object)(mostCurrent._macros._data_pop),(Object)(_change)}));
 }
};
 };
// Events 3 to 7 carry only an id and so produce news only; 5, 6 and 7 also need a city level of 5,
// 6 and 7.
if (_jo<35 && _last_event!=3) {
_potential.Add((Object)(new Object[]{(Object)((byte) 3)}));};
if (_hi<35 && _last_event!=4) {
_potential.Add((Object)(new Object[]{(Object)((byte) 4)}));};
if (_deseases<35 && _last_event!=5 && _level>=5) {
_potential.Add((Object)(new Object[]{(Object)((byte) 5)}));};
if (_jung<35 && _level>=6 && _last_event!=6) {
_potential.Add((Object)(new Object[]{(Object)((byte) 6)}));};
if (_crime>50 && _last_event!=7 && _level>=7) {
_potential.Add((Object)(new Object[]{(Object)((byte) 7)}));};
 // Rare events that cost money, at most once per disaster interval
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=8) {
// 100000000 ms is about 27.8 hours since the last recorded disaster.
// Only a city with money can lose some.
if (DateTime.getNow()-_last_disaster>100000000L && _money>0) { 
// The loss is 100 / money times a roll of 3 to 9, so a richer city loses less. Example: money 20
// and a roll of 5 give -25; money 1000 and the same roll give -0.5, which the int cast turns into
// 0.
_potential.Add((Object)(new Object[]{(Object)((byte) 8),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (3),(int) (10))))}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=9) {
if (DateTime.getNow()-_last_disaster>100000000L && _money>0) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 9),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (8),(int) (15))))}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60 || Common.Rnd((int) (0),(int) (100))==80) && _last_event!=10) {
if (DateTime.getNow()-_last_disaster>100000000L && _money>0) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 10),(Object)(mostCurrent._macros._data_money),(Object)((int) -((float) (100/(double)_money)*Common.Rnd((int) (4),(int) (11))))}));
 };
 };
// Two rolls give event 11 a chance of about 2 in 100.
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60) && _last_event!=11) {
// Only when the last halving's end time has passed. The new end time is now plus 86400000 ms, 24
// hours ahead, which _online_income_resource compares with now.
if (DateTime.getNow()>_ev_production) { 
_potential.Add((Object)(new Object[]{(Object)((byte) 11),(Object)(mostCurrent._macros._time_evhalf_production),(Object)(DateTime.getNow()+86400000L)}));
 };
 };
if ((Common.Rnd((int) (0),(int) (100))==40 || Common.Rnd((int) (0),(int) (100))==60) && _last_event!=12) {
if (DateTime.getNow()-_last_disaster>100000000L && _money>0) { 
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
// Popularity 31 to 59 adds event 17 and 6 to 29 adds event 18. Exactly 30 and values up to 5 add
// neither.
if (_popularity>30 && _popularity<60 && _last_event!=17) {
_potential.Add((Object)(new Object[]{(Object)((byte) 17)}));};
if (_popularity>5 && _popularity<30 && _last_event!=18) {
_potential.Add((Object)(new Object[]{(Object)((byte) 18)}));};
// Events 19 to 22 need a negative energy, water, drinking water or job opportunity value.
if (_energy<0 && _last_event!=19) {
_potential.Add((Object)(new Object[]{(Object)((byte) 19)}));};
if (_water<0 && _last_event!=20) {
_potential.Add((Object)(new Object[]{(Object)((byte) 20)}));};
if (_drink<0 && _last_event!=21) {
_potential.Add((Object)(new Object[]{(Object)((byte) 21)}));};
if (_job_oppo<0 && _last_event!=22) {
_potential.Add((Object)(new Object[]{(Object)((byte) 22)}));};
if (_hi>80 && _jo>70 && _hob>50 && _food>_foodcost*2 && _deseases>70 && _last_event!=23) {
// Like event 2 with lower bars: a growth of 2 to 8 person-shares, again added three times.
int _change = (int) (Common.Rnd((int) (2),(int) (9))*_person_share);
int _q;
{
final int step82 = 1;
final int limit82 = (int) (2);
for (_q = (int) (0) ; (step82 > 0 && _q <= limit82) || (step82 < 0 && _q >= limit82); _q = ((int)(0 + _q + step82)) ) {
_potential.Add((Object)(new Object[]{(Object)((byte) 23),(Object)(mostCurrent._macros._data_pop),(Object)(_change)}));
 }
};
 };
if (_food==0 && _last_event!=24) {
_potential.Add((Object)(new Object[]{(Object)((byte) 24)}));};
// With no candidate the call ends, and the last event var keeps its old value.
if (_potential.getSize()==0) { 
if (true) return "";};
// Every row is equally likely, so each tripled row of events 2 and 23 is three times as likely as
// a single row.
Object[] _the_row = (Object[])(_potential.Get(Common.Rnd((int) (0),_potential.getSize())));
int _event_id = (int) BA.ObjectToNumber(_the_row[(int) (0)]);
String _event_news = mostCurrent._macros._db_get_event(ba,_event_id);
// Stored before the change is applied, so the next call excludes this event.
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_lastevent,BA.NumberToString(_event_id));
// Only rows that carry a key and a change (for event 11, a time) reach a case here. Events without them fall to default
// and only produce news.
switch (_event_id) {
case 1:
	{
 // Value may not drop below zero
double _value = (int) BA.ObjectToNumber(_the_row[(int) (2)])+Double.parseDouble(mostCurrent._macros._db_get_var(ba,BA.ObjectToString(_the_row[(int) (1)])));
if (_value<0) { 
_value = 0.0;};
mostCurrent._macros._db_set_var(ba,BA.ObjectToString(_the_row[(int) (1)]),BA.NumberToString(_value));
 break; }
case 2:
case 8:
case 9:
case 10:
case 12:
case 23:
	{
// Population events add a positive change and money events a negative one, with no clamp, so a
// loss larger than the money leaves it negative.
double _value = Double.parseDouble(mostCurrent._macros._db_get_var(ba,BA.ObjectToString(_the_row[(int) (1)])))+(int) BA.ObjectToNumber(_the_row[(int) (2)]);
mostCurrent._macros._db_set_var(ba,BA.ObjectToString(_the_row[(int) (1)]),BA.NumberToString(_value));
 break; }
case 11:
	{
 // The row holds the time until which production is halved: it is stored as it is
mostCurrent._macros._db_set_var(ba,BA.ObjectToString(_the_row[(int) (1)]),BA.NumberToString((long) BA.ObjectToNumber(_the_row[(int) (2)])));
 break; }
default:
 break;
}
;
// Every picked event queues its news, including those that change nothing.
mostCurrent._starter._news_queue.Add((Object)(_event_news));
return "";
}

    /**
     * Subtracts _task_add from the first active slot, in the order 1 to 5, whose task key equals
     * _mission_key, and saves the rest. When the rest reaches 0 or less, that slot is freed, its
     * reward is added to the var named by its reward key and news is queued. A completion stops
     * the later slots, while a slot that only progresses does not.
     */
    public static String _mission_check(BA ba, String _mission_key, int _task_add) throws Exception {
        String _mission1 = "";
        String _mission2 = "";
        String _mission3 = "";
        String _mission4 = "";
        String _mission5 = "";
        List _mission_vars = null;
        boolean _completed = false;
        String _rew_key = "";
        int _rew_vle = 0;
        String _key = "";
        _mission1 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission1);
        _mission2 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission2);
        _mission3 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission3);
        _mission4 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission4);
        _mission5 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission5);
        _completed = false;
        // Both "not_set" and "null" mark a free slot.
        if (!_mission1.equals("not_set") && !_mission1.equals("null")) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission1);
            // The parsed list holds task key, task value, reward key and reward value at the
            // indexes named by the macros constants.
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                // Example: task value 10 and _task_add 4 leave 6, which is written back; _task_add
                // 12 gives -2 and completes the mission.
                int _remaining = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle)) - _task_add;
                if (_remaining <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission1;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, _remaining);
                    // The list is turned back into its stored text with _deparse_mission_vars
                    // before it is saved.
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission1, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission2.equals("not_set") && !_mission2.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission2);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int _remaining = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle)) - _task_add;
                if (_remaining <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission2;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, _remaining);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission2, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission3.equals("not_set") && !_mission3.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission3);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int _remaining = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle)) - _task_add;
                if (_remaining <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission3;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, _remaining);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission3, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission4.equals("not_set") && !_mission4.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission4);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int _remaining = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle)) - _task_add;
                if (_remaining <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission4;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, _remaining);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission4, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission5.equals("not_set") && !_mission5.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission5);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int _remaining = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle)) - _task_add;
                if (_remaining <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission5;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, _remaining);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission5, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (_completed) {
            mostCurrent._sfx._sound_play(ba, mostCurrent._sfx._snd_mission, 1.0f);
            // The slot becomes free, so _mission_new can fill it later.
            mostCurrent._macros._db_set_var(ba, _key, "not_set");
            // The reward is added to the current value: reward 500 with a stored 1200 stores 1700.
            mostCurrent._macros._db_set_var(ba, _rew_key, BA.NumberToString(_rew_vle + Double.parseDouble(mostCurrent._macros._db_get_var(ba, _rew_key))));
            starter._news_queue.Add("یک ماموریت انجام شد");
            // Sets starter's shared refresh flag for the mission display.
            starter._refresh_missionui = true;
        }
        return "";
    }

    /**
     * Fills a free mission slot with the mission row whose id is the stored mission count, unless
     * an active slot already has the same task key. After a fill the count advances by one.
     */
    public static String _mission_new(BA ba) throws Exception {
        String _mission1 = "";
        String _mission2 = "";
        String _mission3 = "";
        String _mission4 = "";
        String _mission5 = "";
        int _mission_index = 0;
        Map _dt = null;
        String _mission_var = "";
        List _mission_vars = null;
        List _slot_vars = null;
        String _key = "";
        _mission1 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission1);
        _mission2 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission2);
        _mission3 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission3);
        _mission4 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission4);
        _mission5 = mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_mission5);
        _key = "";
        // the last free slot wins
        if (_mission1.equals("not_set") || _mission1.equals("null")) {
            _key = mostCurrent._macros._data_mission1;
        }
        if (_mission2.equals("not_set") || _mission2.equals("null")) {
            _key = mostCurrent._macros._data_mission2;
        }
        if (_mission3.equals("not_set") || _mission3.equals("null")) {
            _key = mostCurrent._macros._data_mission3;
        }
        if (_mission4.equals("not_set") || _mission4.equals("null")) {
            _key = mostCurrent._macros._data_mission4;
        }
        if (_mission5.equals("not_set") || _mission5.equals("null")) {
            _key = mostCurrent._macros._data_mission5;
        }
        // With no free slot, nothing is read or written.
        if (!_key.equals("")) {
            _mission_index = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_missioncount));
            // The mission count doubles as the row id. A mission text of "null" skips the fill and
            // leaves the count where it is.
            _dt = mostCurrent._macros._db_get_mission(ba, BA.NumberToString(_mission_index));
            _mission_var = BA.ObjectToString(_dt.Get(mostCurrent._macros._col_mis_mission));
            if (!_mission_var.equals("null")) {
                _mission_vars = new List();
                _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission_var);
                // skip the new mission if an active slot already has the same task
                if (!_mission1.equals("not_set") && !_mission1.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission1);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        // A duplicate returns before the count advances, so the same mission is
                        // tried again on the next call.
                        return "";
                    }
                }
                if (!_mission2.equals("not_set") && !_mission2.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission2);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return "";
                    }
                }
                if (!_mission3.equals("not_set") && !_mission3.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission3);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return "";
                    }
                }
                if (!_mission4.equals("not_set") && !_mission4.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission4);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return "";
                    }
                }
                if (!_mission5.equals("not_set") && !_mission5.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission5);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return "";
                    }
                }
                mostCurrent._macros._db_set_var(ba, _key, _mission_var);
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_missioncount, BA.NumberToString(_mission_index + 1));
                starter._refresh_missionui = true;
                // News comes only when Rnd(0,100) gives 61 to 99, about 39 times in 100.
                if (Common.Rnd(0, 100) > 60) {
                    starter._news_queue.Add("ماموریت جدیدی وجود دارد");
                }
            }
        }
        return "";
    }

    /**
     * Credits money and research points for the time since the stored last exit. Gaps over 300
     * seconds are paid at the daily rates for at most a week. A clock more than an hour behind the
     * last exit pays four times the rate over the negative span, and anything else pays nothing.
     * It then stores a new popularity and calls pop_income_show on the main activity with the
     * credited amounts.
     */
    public static String _offline_income(BA ba) throws Exception {
        int _income_city = 0;
        int _rp_city = 0;
        long _last_exit = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        // Whole seconds since the exit: 600500 ms gives 600.
        long _duration = (long) ((DateTime.getNow() - _last_exit) / 1000.0d);
        if (_duration > 300) {
            _income_city = 0;
            // offline time counts for at most one week
            if (_duration > 604800) {
                _duration = 604800;
            }
            int _income_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
            if (_income_daily > 0) {
                // The daily income spread per second: 8640 a day over 3600 seconds gives 360.
                double _income = _duration * (_income_daily / 86400.0d);
                _income_city = (int) _income;
                // Money keeps the fraction, while the amount reported to the main activity is cut
                // to int.
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString(_income + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money))));
            }
            int _rp_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
            if (_rp_daily > 0) {
                double _rp_per_second = _rp_daily / 86400.0d;
                double _research_score = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore)) + _duration * _rp_per_second;
                _rp_city = (int) (_duration * _rp_per_second);
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(_research_score));
                // The whole research score goes to achievement 17, not just the gain.
                _achievment_probs(ba, "", BA.NumberToString(_research_score), 17);
            }
        } else if (_duration < -3600) {
            // device clock is more than an hour behind the last exit time
            _income_city = 0;
            int _income_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
            if (_income_daily > 0) {
                // _duration is negative here, so the leading minus makes the credit positive.
                // Example: 8640 a day and -7200 seconds give 0.1 * 7200 * 4 = 2880.
                double _income = -(_income_daily / 86400.0d * _duration * 4.0d);
                _income_city = (int) _income;
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString(_income + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money))));
            }
            int _rp_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
            if (_rp_daily > 0) {
                double _research = -(_duration * (_rp_daily / 86400.0d) * 4.0d);
                double _research_score = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore)) + _research;
                _rp_city = (int) _research;
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(_research_score));
                _achievment_probs(ba, "", BA.NumberToString(_research_score), 17);
            }
        } else {
            _income_city = 0;
        }
        // Recomputed from the stored states and saved under the popularity var. _popularity itself
        // also stores the final popularity var.
        mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_popularity, BA.NumberToString(_popularity(ba)));
        // Runs after both paths and the no-pay path, so the main activity gets 0 and 0 when
        // nothing was credited. processBA is used when it is set.
        Common.CallSubNew3(ba.processBA != null ? ba.processBA : ba, starter._act_main, "pop_income_show", _income_city, _rp_city);
        return "";
    }
// Routines that grow income, population and popularity over time.

    public static String _online_income_resource(BA ba) throws Exception {
        // Each call adds ten seconds' worth of the daily money and research rates. Once at least a
        // day has passed since the last resource increase, it also adds each resource's daily
        // income per whole day and then eats food day by day.
        int totalIncome = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
        if (totalIncome > 0) {
            // Example: a daily income of 8640 adds 8640 / 86400 * 10 = 1 per call.
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString((totalIncome / 86400.0d * 10.0d) + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money))));
            // Achievement 12 is checked against the daily income, not the amount added.
            _achievment_absolute(ba, "", BA.NumberToString(totalIncome), 12);
        }
        int researchIncome = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
        if (researchIncome > 0) {
            double researchScore = (researchIncome / 86400.0d * 10.0d) + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore));
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(researchScore));
            _achievment_probs(ba, "", BA.NumberToString(researchScore), 17);
        }
        long lastIncreaseTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_resourceincreasment));
        long lastExitTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        // The balances come from the shared statistics map, so they reflect the last statistics
        // pass.
        int waterBalance = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_water));
        int energyBalance = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_energy));
        // True while event 11's stored end time still lies ahead.
        boolean halfProduction = ((long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_evhalf_production))) > DateTime.getNow();
        List foodResources = new List();
        foodResources.Initialize();
        foodResources.Add(mostCurrent._macros._var_res_wheat);
        foodResources.Add(mostCurrent._macros._var_res_barley);
        foodResources.Add(mostCurrent._macros._var_res_trout);
        foodResources.Add(mostCurrent._macros._var_res_corn);
        foodResources.Add(mostCurrent._macros._var_res_rice);
        foodResources.Add(mostCurrent._macros._var_res_dairy);
        // At most once a day: add the income of every resource for each day that passed
        if (DateTime.getNow() - lastIncreaseTime >= 86400000L && DateTime.getNow() > lastExitTime) {
            Map storedResources = mostCurrent._macros._all_resources_stored(ba);
            Map resourceIncome = mostCurrent._macros._all_resource_income(ba);
            Map grownResources = new Map();
            grownResources.Initialize();
            // Each income resource reports under its own key, so only the one matching achievement
            // 19's current rank can count.
            _achievment_absolute(ba, mostCurrent._macros._var_res_salt_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_salt)), 19);
            _achievment_absolute(ba, mostCurrent._macros._var_res_granit_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_granit)), 19);
            _achievment_absolute(ba, mostCurrent._macros._var_res_travertn_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_travertn)), 19);
            // Whole days only: 2.9 days count as 2. The stored time becomes now at the end, so the
            // part day is not carried over.
            int days = (int) ((DateTime.getNow() - lastIncreaseTime) / 86400000.0d);
            int size = storedResources.getSize() - 1;
            for (int i = 0; i <= size; i++) {
                String resourceName = BA.ObjectToString(storedResources.GetKeyAt(i));
                int stored = (int) BA.ObjectToNumber(storedResources.GetValueAt(i));
                int income = (int) BA.ObjectToNumber(resourceIncome.Get(resourceName));
                for (int day = 1; day <= days; day++) {
                    // With a total income of 0 or less, no resource grows, whatever its own
                    // income.
                    if (totalIncome > 0) {
                        // Water or energy shortage makes the income random
                        if (waterBalance < 0 || energyBalance < 0) {
                            // A shortage rolls 0 up to the current income, and the rolled value
                            // becomes the income for the next day, so income can only fall over
                            // the days.
                            income = Common.Rnd(0, income + 1);
                        }
                        if (halfProduction && foodResources.IndexOf(resourceName) > -1) {
                            // Halving carries over too: an income of 8 over 3 days of halving adds
                            // 4, 2 and 1.
                            income = (int) (income / 2.0d);
                        }
                        stored += income;
                    }
                }
                // A resource is written back and reported only if it grew, even if a shortage
                // brought its income down to 0 on a later day.
                if (stored > (int) BA.ObjectToNumber(storedResources.GetValueAt(i))) {
                    grownResources.Put(resourceName, stored);
                    mostCurrent._macros._db_set_var(ba, resourceName, BA.NumberToString(stored));
                }
            }
            // Only grown resources are reported, and their amounts are the new stored totals.
            _achievment_resource(ba, grownResources);
            int wheat = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_wheat));
            int barley = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_barley));
            int trout = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_trout));
            int corn = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_corn));
            int rice = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_rice));
            int dairy = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_dairy));
            // Food spend comes from the statistics map, so the food eaten follows the last
            // statistics pass.
            int foodSpend = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_food_spend));
            Map foodStock = new Map();
            foodStock.Initialize();
            foodStock.Put(mostCurrent._macros._var_res_wheat, wheat);
            foodStock.Put(mostCurrent._macros._var_res_barley, barley);
            foodStock.Put(mostCurrent._macros._var_res_trout, trout);
            foodStock.Put(mostCurrent._macros._var_res_corn, corn);
            foodStock.Put(mostCurrent._macros._var_res_rice, rice);
            foodStock.Put(mostCurrent._macros._var_res_dairy, dairy);
            // Consume the spent food one unit at a time, cycling through the food types
            for (int day = 1; day <= days; day++) {
                // The index restarts at the first food type on each simulated day, and each day
                // consumes the whole food spend again.
                int index = 0;
                int daySpend = foodSpend;
                // Example: wheat 2, every other stock 0 and a spend of 3. Wheat drops to 1, the
                // empty stocks are skipped, wheat then drops to 0, and the total check ends the
                // loop with 1 unit unpaid.
                while (daySpend > 0) {
                    String foodName = BA.ObjectToString(foodStock.GetKeyAt(index));
                    int amount = (int) BA.ObjectToNumber(foodStock.GetValueAt(index));
                    if (amount > 0) {
                        foodStock.Put(foodName, amount - 1);
                        daySpend--;
                    }
                    index++;
                    if (index == foodStock.getSize()) {
                        index = 0;
                    }
                    // Ends the loop once every stock is empty, so a spend larger than all food
                    // cannot loop forever.
                    if (mostCurrent._macros._totall_food(ba, foodStock) == 0) {
                        break;
                    }
                }
            }
            // All six stocks are written back, whether or not they changed.
            BA.IterableList keys = foodStock.Keys();
            int keyCount = keys.getSize();
            for (int i = 0; i < keyCount; i++) {
                String foodName = BA.ObjectToString(keys.Get(i));
                mostCurrent._macros._db_set_var(ba, foodName, BA.ObjectToString(foodStock.Get(foodName)));
            }
            // Now becomes the last increase time, which starts the next whole-day count.
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._time_resourceincreasment, BA.NumberToString(DateTime.getNow()));
        }
        return "";
    }

    /**
     * Changes the population by the whole hours since starter._last_population. After exactly one
     * hour, the first rule that matches popularity, a roll and food adds or removes a few people.
     * After more hours, each hour adds 4 with enough food or removes 2 without it. It then stamps
     * the time and clamps the population at 0.
     */
    public static String _pop_adding(BA ba) throws Exception {
        // Whole hours, truncated: 90 minutes count as 1.
        long hoursPassed = (long) ((DateTime.getNow() - starter._last_population) / 3600000.0d);
        long lastExitTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        // Runs only while the clock is not earlier than the stored last exit.
        if (DateTime.getNow() - lastExitTime >= 0) {
            int foodSpend = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food_spend));
            int food = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food));
            int popularity = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_popularity));
            if (hoursPassed == 1) {
                // Reads the same var as popularity above, so both hold the same value.
                int currentPopularity = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_popularity));
                // One roll of 1 to 99 serves every rule below, and only the first matching rule
                // applies.
                int roll = Common.Rnd(1, 100);
                // Example: popularity 60, roll 80, food 500 and spend 100. The first two rules
                // fail, the third passes (60 < 75, 80 > 70, 500 > 200, 60 > 50) and adds 4 to 8.
                if (currentPopularity < 25 && food > foodSpend * 2) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + 5)));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                } else if (currentPopularity < 50 && roll > 40 && food > foodSpend * 2) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + Common.Rnd(4, 6))));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                } else if (currentPopularity < 75 && roll > 70 && food > foodSpend * 2 && popularity > 50) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + Common.Rnd(4, 9))));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                } else if (currentPopularity < 100 && roll > 90 && food > foodSpend * 2) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + Common.Rnd(5, 12))));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                } else if (popularity > 30 && food > foodSpend * 2) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + 4)));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                } else if (food == 0 && popularity < 10) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) - 4)));
                    starter._news_queue.Add("جمعیت در حال کاهش است");
                } else if (food == 0) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) - 7)));
                    starter._news_queue.Add("جمعیت در حال کاهش است");
                }
            } else if ((hoursPassed > 1)) {
                // Example: 3 hours with food below the spend remove 6, while enough food adds 12.
                if ((food == 0) || (food < foodSpend)) {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((int) (((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) - (2 * hoursPassed))));
                    starter._news_queue.Add("جمعیت در حال کاهش است");
                } else {
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString((int) (((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop))) + (4 * hoursPassed))));
                    starter._news_queue.Add("جمعیت در حال رشد است");
                }
            }
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._time_lastpopgrow, BA.NumberToString(DateTime.getNow()));
            starter._last_population = DateTime.getNow();
            int population = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop));
            // The decreases above can push the stored value below 0, so it is clamped here and
            // stored again.
            if (population < 0) {
                population = 0;
            }
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString(population));
        }
        return "";
    }

    /**
     * Scores popularity from 0 to 100 out of the stored states. It adds a tenth of each percent
     * and subtracts a tenth of crime, gives +10 or -20 for food and -10 for each negative energy
     * or drinking water value. The result is stored as the final popularity and reported to
     * achievement 23.
     */
    public static int _popularity(BA ba) throws Exception {
        int population = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_pop));
        int hobby = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_hobby));
        int freedom = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_freedom));
        int traffic = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_traffic));
        int religion = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_religion));
        int crime = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_crim));
        int literacy = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_literacy));
        int energy = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_energy));
        int drinkWater = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_drinkwater));
        int housing = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_housing));
        // Percentage factor per inhabitant
        float f = (float) (100.0d / population);
        // Housing and employed are head counts turned into percents: housing 150 of a population
        // of 200 gives 75.
        int housingPercent = (int) (housing * f);
        int employedPercent = (int) (f * (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_employed)));
        int foodSpend = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food_spend));
        // Food above the spend scores +10, anything else -20.
        int foodScore = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food)) > foodSpend ? 10 : -20;
        // Diversity counts food kinds from 0 to 6; all six give 6 * 16.66 = 99.96, cut to 99.
        int diversityScore = (int) ((int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_diversity)) * 16.66);
        // Each state adds a tenth of its value, rounded down at every step
        int score = (int) (0 + housingPercent / 10.0d);
        score = (int) (score + employedPercent / 10.0d);
        score = (int) (diversityScore / 10.0d + score);
        score = (int) (score + hobby / 10.0d);
        score = (int) (freedom / 10.0d + score);
        score = (int) (score + traffic / 10.0d);
        score = (int) (score + religion / 10.0d);
        score = (int) (score - crime / 10.0d);
        score = (int) (score + literacy / 10.0d);
        // Example: housing 75, employed 80, diversity 3 (49), hobby 40, freedom 20, traffic 50,
        // religion 30, crime 10, literacy 60. Truncating at each step gives 7, 15, 19, 23, 25, 30,
        // 33, 32, 38, then food +10 makes 48.
        score = foodScore + score;
        if (energy < 0) {
            score -= 10;
        }
        if (drinkWater < 0) {
            score -= 10;
        }
        // Keeps the stored and returned value within 0..100.
        int clamped = mostCurrent._macros._clamp_int(ba, score, 0, 100);
        mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_popularity_final, BA.NumberToString(clamped));
        _achievment_absolute(ba, "", BA.NumberToString(clamped), 23);
        return clamped;
    }

    /**
     * There are no globals to set up, so this returns at once.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

public static String  _random_popgrow(BA ba) throws Exception{
 // grows the population by one about half of the time
 if (Common.Rnd(0,101)>50) {
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_pop,BA.NumberToString((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)))+1));
 };
 return "";
}
/**
 * Queues the review news with a chance near _chance in 100. Rnd(0,100) > 100 - chance matches
 * chance - 1 values of 0..99: a chance of 10 matches 91 to 99, nine values.
 */
public static String  _review_system(BA ba,int chance) throws Exception{
 if (Common.Rnd(0,100)>100-chance) {
 // ask for a review only if the player has not reviewed yet
if ((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_hasreview)))==0) { 
mostCurrent._starter._news_queue.Add((Object)("\u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u0633\u0631\u0645\u0627\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f. \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a"));
 }; };
 return "";
}
/**
 * Turns park and home points into a beauty percent of _cap: a third of the parks plus the homes,
 * halved. At or above the cap it stores 100. Example: cap 200, park 90, home 70 give (30 + 70) / 2
 * = 50 and 25 percent.
 */
public static String  _state_beauty(BA ba,int _cap,int _park,int _home) throws Exception{
int _points = 0;
int _score = 0;
_points = (int) ((_park/(double)3)+_home);
_score = (int) ((_points/(double)2));
if (_score>=_cap) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_citybeauty,BA.NumberToString(100));
// At full, the map gets the number 100, while the other branch stores "%" plus the number as text;
// _cycle_events strips the sign before reading.
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_citybeauty),(Object)(100));
 }else {
int _percent = (int) ((float)_score*(float)(100.0/_cap));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_citybeauty,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_citybeauty),(Object)("%"+BA.NumberToString(_percent)));
 };
 return "";
}
/**
 * Stores the drinking water balance, the stored cap plus the building sum, and reports it to
 * achievement 8.
 */
public static String  _state_drinkwater_stuff(BA ba,int _cap,int _have) throws Exception{
if (_cap!=0) { 
_have = _cap+_have;};
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_drinkwater,BA.NumberToString(_have));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_drinkwater),(Object)(_have));
_achievment_absolute(ba,"",BA.NumberToString(_have),(int) (8));
 return "";
}
/**
 * Stores the energy balance the same way and reports it to achievement 7. A negative value costs
 * popularity and can trigger event 19.
 */
public static String  _state_energy_stuff(BA ba,int _cap,int _have) throws Exception{
if (_cap!=0) { 
_have = _cap+_have;};
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_energy,BA.NumberToString(_have));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_energy),(Object)(_have));
_achievment_absolute(ba,"",BA.NumberToString(_have),(int) (7));
 return "";
}
/**
 * Stores the permanent fee, total expense and gross income. Each of the four housing types earns a
 * base plus a level bonus per building. The buildings' money income and the stored tourist income
 * are added, and 30 per empty house and the fee are taken off.
 */
public static String  _state_expense_income(BA ba,int _permanent_fee,int _money_income) throws Exception{
Map _org = null;
Map _home = null;
Map _apartman = null;
Map _skyscrap = null;
int _empty_houses = 0;
int _empty_house_cost = 0;
int _expense = 0;
int _orgs = 0;
int _orglev = 0;
int _homes = 0;
int _homelev = 0;
int _apars = 0;
int _aparlev = 0;
int _skys = 0;
int _skylev = 0;
int _tourist_income = 0;
int _income = 0;
int _gross = 0;
// Writes a log line on every call.
Common.LogImpl("216580609","income---",0);
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_permanentfee,BA.NumberToString(_permanent_fee));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_permanentfee),(Object)(_permanent_fee));
// Read from what _state_housing_homeless stored earlier in the same pass.
_empty_houses = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_emptyhouse)));
_org = new Map();
_home = new Map();
_apartman = new Map();
_skyscrap = new Map();
_org = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_orghome);
_home = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_house);
_apartman = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_apartment);
_skyscrap = mostCurrent._macros._db_get_building(ba,mostCurrent._macros._building_skyscrap);
_orgs = (int) (BA.ObjectToNumber(_org.Get((Object)(mostCurrent._macros._col_bld_totcount))));
_orglev = (int) (BA.ObjectToNumber(_org.Get((Object)(mostCurrent._macros._col_bld_level))));
_homes = (int) (BA.ObjectToNumber(_home.Get((Object)(mostCurrent._macros._col_bld_totcount))));
_homelev = (int) (BA.ObjectToNumber(_home.Get((Object)(mostCurrent._macros._col_bld_level))));
_apars = (int) (BA.ObjectToNumber(_apartman.Get((Object)(mostCurrent._macros._col_bld_totcount))));
_aparlev = (int) (BA.ObjectToNumber(_apartman.Get((Object)(mostCurrent._macros._col_bld_level))));
_skys = (int) (BA.ObjectToNumber(_skyscrap.Get((Object)(mostCurrent._macros._col_bld_totcount))));
_skylev = (int) (BA.ObjectToNumber(_skyscrap.Get((Object)(mostCurrent._macros._col_bld_level))));
 // every empty house costs 30
_empty_house_cost = (int) (_empty_houses*30);
_expense = _empty_house_cost+_permanent_fee;
// Read from what _state_tourist_stuff stored earlier in the same pass.
_tourist_income = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_touristincome)));
 // income per building type grows with its level
_income = (int) ((_orgs*(65+_orglev*1))+(_homes*(95+_homelev*1))+(_apars*(140+_aparlev*2))+(_skys*(250+_skylev*5))+_money_income+_tourist_income);
// Going on: 5 empty houses and a fee of 200 give 1378 - 350 = 1028. A gross below zero is stored
// as is.
_gross = (int) (_income-(_empty_house_cost+_permanent_fee));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_totincome,BA.NumberToString(_gross));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_totincome),(Object)(_gross));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_totexpense,BA.NumberToString(_expense));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_totexpense),(Object)(_expense));
// Achievement 27 gets the expense, not the income.
_achievment_absolute(ba,"",BA.NumberToString(_expense),(int) (27));
 return "";
}
/**
 * Sums the six food stocks as total food and counts the kinds in stock as diversity. It sets the
 * spend at 2 per person, and each result goes to the map and the database. Example: wheat 5, rice
 * 3, others 0 give total 8 and diversity 2.
 */
public static String  _state_food_indicator(BA ba,int _pop) throws Exception{
int _wheat = 0;
int _barley = 0;
int _trout = 0;
int _corn = 0;
int _rice = 0;
int _dairy = 0;
int _total = 0;
int _diversity = 0;
int _foodspend = 0;
_wheat = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_wheat)));
_barley = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_barley)));
_trout = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_trout)));
_corn = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_corn)));
_rice = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_rice)));
_dairy = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._var_res_dairy)));
_foodspend = (int) (_pop*2);
_total = (int) (_wheat+_barley+_trout+_corn+_rice+_dairy);
 // diversity counts the food kinds that are in stock
if (_wheat>0) { 
// Sets the count rather than adding to it, which gives the same result since _diversity starts at
// 0.
_diversity = (int) (1);};
if (_barley>0) { 
_diversity = (int) (_diversity+1);};
if (_trout>0) { 
_diversity = (int) (_diversity+1);};
if (_corn>0) { 
_diversity = (int) (_diversity+1);};
if (_rice>0) { 
_diversity = (int) (_diversity+1);};
if (_dairy>0) { 
_diversity = (int) (_diversity+1);};
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_food),(Object)(_total));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_diversity),(Object)(_diversity));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_food_spend),(Object)(_foodspend));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_food,BA.NumberToString(_total));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_diversity,BA.NumberToString(_diversity));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_food_spend,BA.NumberToString(_foodspend));
 return "";
}
public static String  _state_foreginpop(BA ba,int _pop,int _foreign) throws Exception{
int _percent = 0;
// A pop of 0 with a non-negative foreign takes this branch, so the division below is never by zero
// there.
if (_foreign>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_foreignpop,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_foreignpop),(Object)("%"+BA.NumberToString(100)));
 }else {
// Example: pop 200 and foreign 50 give 0.5 * 50 = 25.
_percent = (int) ((float)(100.0/_pop)*_foreign);
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_foreignpop,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_foreignpop),(Object)("%"+BA.NumberToString(_percent)));
 };
 return "";
}
/**
 * Rate is 20 per arcade, 10 per plage and 1 per cafe point, times 6. It becomes a percent of the
 * population less a fifth of the stored religion, clamped to 0..100, or 100 once the rate reaches
 * the population. Example: cafe 25 and pop 300 give rate 150 and 50 percent, and religion 40
 * lowers it to 42.
 */
public static String  _state_freedom(BA ba,int _pop,int _arcade,int _plage,int _cafe) throws Exception{
int _rate = 0;
int _percent = 0;
_rate = (int) ((_arcade*20)+(_plage*10)+(_cafe));
// Religion is read from the database, as stored earlier in the same statistics pass.
int _religion = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_religion)));
if (_rate>0) { 
_rate = (int) (_rate*6);
// The religion deduction does not touch a full 100.
if (_rate>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(100)));
 }else {
_percent = (int) ((float)_rate*(float)(100.0/_pop));
 // religion lowers freedom
_percent = (int) (_percent-(_religion/(double)5));
_percent = mostCurrent._macros._clamp_int(ba,_percent,(int) (0),(int) (100));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(_percent)));
 };
 }else {
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(0)));
 };
 return "";
}
/**
 * Covers 5 people per health point. Example: health 30 and pop 600 give 150 covered, 25 percent.
 */
public static String  _state_healthcare(BA ba,int _pop,int _hospital) throws Exception{
int _covered = 0;
int _percent = 0;
_covered = (int) (_hospital*5);
if (_covered>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_health,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_health),(Object)("%"+BA.NumberToString(100)));
 }else {
_percent = (int) ((float)_covered*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_health,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_health),(Object)("%"+BA.NumberToString(_percent)));
 };
 return "";
}
/**
 * Counts 3 people per hobby point, cut to int. Example: 40 points and pop 200 give 120, 60
 * percent.
 */
public static String  _state_hobby_stuff(BA ba,int _pop,float _hobbyarit) throws Exception{
int _hobby = 0;
int _percent = 0;
_hobby = (int) (3.0F*_hobbyarit);
if (_hobby>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_hobby,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_hobby),(Object)("%"+BA.NumberToString(100)));
 }else {
_percent = (int) ((float)_hobby*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_hobby,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_hobby),(Object)("%"+BA.NumberToString(_percent)));
 };
 return "";
}
/**
 * Splits the population into housed and homeless against the housing capacity. It stores housed,
 * empty houses and homeless, and reports the housed count to achievement 30.
 */
public static String  _state_housing_homeless(BA ba,int _housing,int _pop) throws Exception{
int _homeless = 0;
int _housed = 0;
int _empty_houses = 0;
// A negative result means spare housing rather than homeless people.
_homeless = (int) (_pop-_housing);
// The people housed: with homeless people, every house is taken.
_housed = (int) (_pop-_homeless);
// Example: housing 7 and pop 10 make homeless 3, and 7 is stored as housing. Housing 10 and pop 7
// make homeless -3, so 3 is stored as empty houses and the 7 people as housing.
if (_homeless<=0) { 
_empty_houses = (int) (0);
_empty_houses = (int) (_empty_houses+Math.abs(_homeless));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_housing),(Object)(_pop));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_emptyhouse),(Object)(_empty_houses));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_homeless),(Object)(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_housing,BA.NumberToString(_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_emptyhouse,BA.NumberToString(_empty_houses));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_homeless,BA.NumberToString(0));
// Reports the people housed, the value stored as housing, to achievement 30.
_achievment_absolute(ba,"",BA.NumberToString(_pop),(int) (30));
 }else {
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_housing),(Object)(_housed));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_emptyhouse),(Object)(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_homeless),(Object)(_homeless));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_housing,BA.NumberToString(_housed));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_emptyhouse,BA.NumberToString(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_homeless,BA.NumberToString(_homeless));
_achievment_absolute(ba,"",BA.NumberToString(_housed),(int) (30));
 };
 return "";
}
/**
 * Stores employed, unemployed and job opportunities from the population and the job count.
 */
public static String  _state_job_indicators(BA ba,int _pop,int _jobs) throws Exception{
int _unemployed = 0;
int _employed = 0;
int _job_oppo = 0;
// The job count is reported before any state is stored.
_achievment_absolute(ba,"",BA.NumberToString(_jobs),(int) (16));
// Example: pop 10 and jobs 12 make unemployed -2, giving 2 job opportunities and 10 employed.
// Pop 10 and jobs 7 make 3 unemployed and 7 employed.
_unemployed = (int) (_pop-_jobs);
// This always equals jobs, since pop - (pop - jobs) = jobs.
_employed = (int) (_pop-_unemployed);
if (_unemployed<0) { 
 // more jobs than people: the surplus becomes job opportunities
_job_oppo = (int) (0);
_job_oppo = (int) (_job_oppo+Math.abs(_unemployed));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_employed),(Object)(_pop));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_unemployed),(Object)(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_job_oppo),(Object)(_job_oppo));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_employed,BA.NumberToString(_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_unemployed,BA.NumberToString(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_job_oppo,BA.NumberToString(_job_oppo));
 }else {
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_employed),(Object)(_employed));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_unemployed),(Object)(_unemployed));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_job_oppo),(Object)(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_employed,BA.NumberToString(_employed));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_unemployed,BA.NumberToString(_unemployed));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_job_oppo,BA.NumberToString(0));
 };
 return "";
}
/**
 * Stores free land as it is given, negative values included.
 */
public static String  _state_land(BA ba,int _land) throws Exception{
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_lands,BA.NumberToString(_land));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_lands),(Object)(_land));
 return "";
}
/**
 * Counts 2 literate people per school point. Example: 50 points and pop 400 give 100, 25 percent.
 */
public static String  _state_litercy(BA ba,int _pop,int _schools) throws Exception{
int _literate = 0;
int _percent = 0;
_literate = (int) (_schools*2);
if (_literate>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_literacy,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_literacy),(Object)("%"+BA.NumberToString(100)));
 }else {
_percent = (int) ((float)_literate*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_literacy,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_literacy),(Object)("%"+BA.NumberToString(_percent)));
 };
 return "";
}
/**
 * Pollution is ports times 10 plus the pollution points plus the stored traffic scaled by _maxpoll
 * / 5. Parks, factories times 1.2 and a base of 50 are taken off. Example: 1 port, pollution 40,
 * traffic 2, parks 20, no factories: 10 + 40 + 40 = 90, less 70, gives 20.
 */
public static String _state_pollution_stuff(anywheresoftware.b4a.BA _ba,int _maxpoll,int _pollution,int _epark,int _efactory,int _rivercount) throws Exception{
int _a = 0;
int _result = 0;
int _percent = 0;
// pollution grows with the current traffic level
_a = (int) ((_rivercount*10)+_pollution+(int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_traffic))*(_maxpoll/5.0));
_result = (int) (_a-(int) (_epark+_efactory*1.2+50.0));
if (_result<=0) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(0));
 }else if(_result>=100) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(100));
 }else {
// The result is scaled by _maxpoll/100 and kept at 100 at most; for example, a result of 80 with
// _maxpoll 150 stores 100.
_percent = (int) (Math.min(100,(float) _result*(float) (_maxpoll/100.0)));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_pollution,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_pollution,"%"+BA.NumberToString(_percent));
 };
return "";
}
/**
 * Counts 2 per religion point as a percent of _city_part. Example: 30 points and 300 people give
 * 20 percent.
 */
public static String  _state_religion_stuff(anywheresoftware.b4a.BA _ba,int _city_part,int _rank) throws Exception{
int _t = 0;
int _percent = 0;
_t = (int) (_rank*2);
if (_t>=_city_part) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_religion,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_religion,"%"+BA.NumberToString(100));
 }else {
_percent = (int) ((float) _t*(float) (100.0/_city_part));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_religion,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_religion,"%"+BA.NumberToString(_percent));
 };
return "";
}
/**
 * Stores the daily research point income that the income routines read.
 */
public static String  _state_researchpoint(anywheresoftware.b4a.BA _ba,int _income) throws Exception{
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_respointincome,BA.NumberToString(_income));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_respointincome,_income);
return "";
}
/**
 * Example: unemployed 10, homeless 5, court points 4 and cap 200 give (10 + 5) * 4 - 20 = 40,
 * which is 20 percent.
 */
public static String  _state_safty(anywheresoftware.b4a.BA _ba,int _maxcrim,int _ecourt) throws Exception{
int _a = 0;
int _result = 0;
int _percent = 0;
// crime rises with unemployed and homeless citizens and falls with courts
_a = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_unemployed)));
_a = (_a+(int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._state_homeless)))*4-_ecourt*5;
_result = _a;
if (_result<=0) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(0));
 }else if(_result>=_maxcrim) { 
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(100));
 }else {
_percent = (int) ((float) _result*(float) (100.0/_maxcrim));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_crim,BA.NumberToString(_percent));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_crim,"%"+BA.NumberToString(_percent));
 };
return "";
}
/**
 * Income is the tourist popularity clamped to 0..cap, times 100 / _max. With the _max of 100
 * passed by _city_statistics it equals the clamped popularity. The result is reported to
 * achievement 20.
 */
public static String  _state_tourist_stuff(anywheresoftware.b4a.BA _ba,int _max,int _maxtourist,int _tourist) throws Exception{
int _income = 0;
_income = (int) ((float) (100.0/_max)*mostCurrent._macros._clamp_int(_ba,_tourist,(int) (0),_maxtourist));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_touristincome,BA.NumberToString(_income));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_touristincome,_income);
_achievment_absolute(_ba,"",BA.NumberToString(_income),(int) (20));
return "";
}
/**
 * Traffic is 100 minus the percent that _ecar, twice _eroad, four times _eindust, _ebus and a base
 * of 50 make of _c, so more road capacity lowers it. Example: c 400, ecar 50, eroad 40, eindust 5,
 * ebus 10 give t = 210, r = 52 and traffic 48.
 */
public static String  _state_traficc(anywheresoftware.b4a.BA _ba,int _c,int _eindust,int _ecar,int _eroad,int _ebus) throws Exception{
int _t = 0;
int _r = 0;
int _result = 0;
_t = (int) ((_ecar*1)+(_eroad*2)+(_eindust*4)+_ebus+50);
_r = 0;
if (_t>=_c) { 
_r = (int) (100);
 }else {
_r = (int) ((float) _t*(float) (100.0/_c));
 };
_result = (int) (100-_r);
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._state_traffic,BA.NumberToString(_result));
mostCurrent._starter._map_statistics.Put(mostCurrent._macros._state_traffic,"%"+BA.NumberToString(_result));
return "";
}
/**
 * Stores the water balance, the stored value plus the building sum, or the sum alone when the
 * stored value is 0. A negative result can trigger event 20 and randomises resource income.
 */
public static String  _state_water_stuff(anywheresoftware.b4a.BA _ba,int _water1,int _water2) throws Exception{
int _result = 0;
_result = (int) (_water1+_water2);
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
// Gives 25000 money and 15 people, once.
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._data_money,BA.NumberToString(Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._data_money))+25000));
mostCurrent._macros._db_set_var(_ba,mostCurrent._macros._data_pop,BA.NumberToString((int) Double.parseDouble(mostCurrent._macros._db_get_var(_ba,mostCurrent._macros._data_pop))+15));
// Sets new expense values per building type.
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
// Sets new money income values per building type.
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
mostCurrent._macros._db_put_var(_ba,mostCurrent._macros._time_lastpopgrow,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The flag is written last, so an exception earlier leaves it unset.
mostCurrent._macros._db_put_var(_ba,"update10","done");
 };
return "";
}
/**
 * Multiplies every building's build time by 1.5 and upgrade time by 2, and every research time by
 * 5. Example: a build time of 600 becomes 900, and an upgrade time of 600 becomes 1200.
 */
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
_ftime = (long) (BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_bld_build_time))*1.5);
_uptime = BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_bld_upgrade_time))*2L;
_ff = new anywheresoftware.b4a.objects.collections.Map();
_ff.Initialize();
_ff.Put(mostCurrent._macros._col_bld_build_time,(Object)(_ftime));
_ff.Put(mostCurrent._macros._col_bld_upgrade_time,(Object)(_uptime));
// The where clause quotes the building id read from the row.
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
_ftime = BA.ObjectToLongNumber(_mm.Get(mostCurrent._macros._col_res_restime))*5L;
_ff = new anywheresoftware.b4a.objects.collections.Map();
_ff.Initialize();
_ff.Put(mostCurrent._macros._col_res_restime,(Object)(_ftime));
mostCurrent._sqlite._update(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_research,_ff,mostCurrent._macros._col_res_id+"="+"'"+BA.ObjectToString(_mm.Get(mostCurrent._macros._col_res_id))+"'");
 }
};
mostCurrent._macros._db_put_var(_ba,"update13","done");
 };
return "";
}
/**
 * Sets backup id, email and the five mission slots to "not_set" and the mission count to 1. It
 * creates the mission table and fills it from missions.txt, one row per line.
 */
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
// In this migration the flag is written before the table is created and filled.
mostCurrent._macros._db_put_var(_ba,"update14","done");
// A new AUTOINCREMENT table starts its ids at 1, matching the initial mission count, so
// _mission_new first reads the row of the first line.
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
_mm.Put(mostCurrent._macros._col_mis_mission,_list.Get(_i));
mostCurrent._sqlite._row_insert_map(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_missions,_mm);
 }
};
 };
return "";
}
/**
 * Adds 5000 money and appends the lines of missions2.txt after the existing missions, so they take
 * the next row ids that _mission_new reaches as the count rises.
 */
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
final int limit7 = (int) ((_list.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
_mm.Put(mostCurrent._macros._col_mis_mission,_list.Get(_i));
mostCurrent._sqlite._row_insert_map(_ba,mostCurrent._starter._db,mostCurrent._macros._tbl_missions,_mm);
 }
};
mostCurrent._macros._db_put_var(_ba,"update16","done");
 };
return "";
}
}
