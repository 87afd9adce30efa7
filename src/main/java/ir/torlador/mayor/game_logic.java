package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class game_logic {
	/**
	 * Single shared instance; every module reference used below is read through it.
	 */
	private static game_logic mostCurrent = new game_logic();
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
	 * Static code module: callers must use the static methods, so asking for an instance always
	 * throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}

// Checks the amount against the task of the achievement's current rank and
// stores the updated task values when the condition is met.
public static String _achievment_absolute(BA ba,String _resource,String _amount,int _pass_id) throws Exception{
Map _qpass_map = null;
int _dst_rank = 0;
Map _qvalues = null;
int _task_amount = 0;
_qpass_map = new Map();
// The pass id doubles as the achievement row key, so one row is read per call and the same id
// selects the branch below.
_qpass_map = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(_pass_id));
// Rank chooses which of the three task columns is checked: 0 is task1, 1 is task2, 2 is task3. Any
// other rank puts nothing, so no update is written.
_dst_rank = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_qvalues = new Map();
_qvalues.Initialize();
// Pass ids with no case leave the values map empty, so the call returns without touching the
// database.
switch (_pass_id) {
case 1: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// The amount text is parsed as a double and truncated, so "12.9" counts as 12. Text that is not a
// number throws NumberFormatException out of this method. This id is met when the amount is
// strictly below the task, the reverse of most other ids.
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
// Writing 0 to the rank's task column is how a met condition is recorded for every id except 19.
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))<_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 2: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// From here on, most ids are met when the amount reaches or passes the task. For example, task 100
// and amount 100 is met.
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 16: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 19: {
// income tasks only count the resource that belongs to the current rank
if (_dst_rank==0 && _resource.equals(mostCurrent._macros._var_res_salt_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// The task must still be positive, so a column already at 0 is not rewritten. Stored values are
// never below 0.
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
// Stores the remaining task, clamped at 0. For example, task 50 and amount 70 gives -20, which is
// stored as 0.
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_task_amount));
 };
 }else 
{ 
// The rank and the resource must both match. A granite income while still at rank 0 falls through
// every branch and changes nothing.
if (_dst_rank==1 && _resource.equals(mostCurrent._macros._var_res_granit_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(_task_amount));
 };
 }else 
{ 
if (_dst_rank==2 && _resource.equals(mostCurrent._macros._var_res_travertn_income)) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount && _task_amount>0) { 
_task_amount = (int)(_task_amount-(int)(Double.parseDouble(_amount)));
if (_task_amount<0) { 
_task_amount = (int)(0);
 };
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(_task_amount));
 };
 };
 };
 };
 break; }

case 20: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 23: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 27: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 30: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 8: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 6: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
// This id needs an exact match after truncation. For example, task 5 and amount "5.7" is met, but
// amount 6 is not.
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))==_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 7: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }

case 12: {
if (_dst_rank==0) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task1))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==1) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task2))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task2),(Object)(0));
 };
 }else 
{ 
if (_dst_rank==2) { 
_task_amount = (int)(BA.ObjectToNumber(_qpass_map.Get((Object)(mostCurrent._macros._col_achiv_task3))));
if ((int)(Double.parseDouble(_amount))>=_task_amount) { 
_qvalues.Put((Object)(mostCurrent._macros._col_achiv_task3),(Object)(0));
 };
 };
 };
 };
 break; }
 };
// write the changed task values back to the achievement row
if (_qvalues.getSize()>0) { 
// The row is chosen by an id condition built from the numeric pass id, so it always matches the
// row read at the start.
mostCurrent._sqlite._update(ba,mostCurrent._starter._db,mostCurrent._macros._tbl_achievment,_qvalues,mostCurrent._macros._col_achiv_id+"='"+BA.NumberToString(_pass_id)+"'");
 };
// Always returns an empty string. The outcome is seen only in the database row.
return "";
}
}
