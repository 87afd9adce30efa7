package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class game_logic {
private static game_logic mostCurrent = new game_logic();

/**
 * Subtracts _count from the remaining task amount of achievement _achiv_num, picking the task by
 * the stored rank (0, 1, 2 map to task1, task2, task3). Only ids 5, 13, 14, 17, 21, 22 and 31 are
 * handled; any other id writes nothing. Always returns an empty string.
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
_ach_task1 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task1)));
_ach_task2 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task2)));
_ach_task3 = BA.ObjectToNumber(_db_ach.Get((Object)(macros._col_achiv_task3)));
// Double.parseDouble throws NumberFormatException on a non-numeric or empty _count, before any row
// is touched.
_amount = Double.parseDouble(_count);
// Lower the remaining amount of the task that belongs to the achievement's current rank
switch (_achiv_num) {
case 13: {
// A task already at 0 is skipped, so a finished task is never rewritten; a rank outside 0..2 also
// updates nothing.
if (_ach_task1>0 && _rank==0) { 
// For these ids only the matching resource or pack counts; any other _types leaves _update empty
// and the row untouched.
if (_types.equals(macros._var_res_rice)) { 
// The cast truncates toward zero, e.g. 10 - 2.5 gives 7, not 7.5.
_newprob = (int) ((_ach_task1-_amount));
// Clamped at 0 so a larger delivery never stores a negative remainder, e.g. 3 - 5 becomes 0.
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
case 14: {
if (_ach_task1>0 && _rank==0) { 
// Achievement 14 expects a different resource per rank: sugarcane, then cotton, then corn.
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
case 17: {
// Ids 17, 31, 5 and 22 count any _types, so every call with a positive task lowers it.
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
case 21: {
if (_ach_task1>0 && _rank==0) { 
// Achievement 21 counts pack1, then pack3, then the special pack, by rank.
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
// Writes only when a task changed, so calls that match nothing cost no database write.
if (_update.getSize()>0) { 
// The id is concatenated into the WHERE clause as a quoted string, matching the text id used in
// the lookup.
sqlite._update(_ba,starter._db,macros._tbl_achievment,_update,macros._col_achiv_id+"='"+BA.NumberToString(_achiv_num)+"'");};
return "";
}
}
