package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Only the static mostCurrent instance is used, so every call shares the _macros, _sqlite and
 * _starter members reached through it.
 */
public class game_logic
{
    private static game_logic mostCurrent = new game_logic();

    // Lowers the remaining amount of the current rank's task of the resource achievements
    // (11, 15, 17, 25, 33, 34) by the amounts found in res_list, never below zero.
    public static String _achievment_resource (BA ba, Map _res_list) throws Exception{
 int _fallback = 0;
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
// The rank selects which single task column is decremented: rank 0 uses task1, rank 1 task2, rank
// 2 task3. Any other rank, or a task already at 0, leaves this achievement unchanged.
if (_rank==0 && _task1>0) { 
if (_res_list.ContainsKey((Object)(mostCurrent._macros._var_res_wheat))) { 
// The amount is read as a number, so a fractional value is subtracted before the int cast
// truncates the result. Example: task1 10 minus 3.5 gives 6.5, stored as 6.
_current = (int) (_task1-(double)(BA.ObjectToNumber(_res_list.Get((Object)(mostCurrent._macros._var_res_wheat)))));
// The floor at 0 keeps a larger delivery from storing a negative remainder. Example: task1 5 minus
// 8 stores 0, not -3.
if (_current<0) { 
_current = (int) (0);};
 _upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
// Only the one task column is written. The row is matched by its id, formatted as a quoted string
// in the condition.
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 };
 }else 
{
// This else branch runs only when the rank-0 test fails, so at most one task column per
// achievement changes on a call.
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
// Achievement 15 tracks a different resource per rank: iron for task1, copper for task2, gold for
// task3.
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
// Achievement 17 draws on the research score key at every rank, not on a resource key.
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
// Achievement 25 counts diamonds at every rank.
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
// Achievement 33 counts handicraft at every rank.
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
 // The total is reset because _resources may still hold a value from an earlier pass. Each present
 // key adds its amount, and the sum is truncated to int after every step.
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
// A rank-based task is decremented only when at least one of the six listed resources is in
// res_list with a positive total, so an empty or all-zero res_list writes nothing. Example: tomato
// 4 and pepper 3 against task1 10 stores 3.
if (_rank==0 && _task1>0 && _resources>0) { 
_current = _task1-_resources;
if (_current<0) { 
// A negative remainder is replaced by _fallback, which is 0 here, so this matches the zero floor
// used by the other achievements as long as _fallback stays 0.
_current = _fallback;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else 
{
if (_rank==1 && _task2>0 && _resources>0) { 
_current = _task2-_resources;
if (_current<0) { 
_current = _fallback;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }else 
{
if (_rank==2 && _task3>0 && _resources>0) { 
_current = _task3-_resources;
if (_current<0) { 
_current = _fallback;};
_upd_achiv = new Map();
_upd_achiv.Initialize();
_upd_achiv.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_current));
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_upd_achiv,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_id)+"'");
 }}};
// The returned empty string carries no result. Callers only rely on the database writes.
return "";
}
}
