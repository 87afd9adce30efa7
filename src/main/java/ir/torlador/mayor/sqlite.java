/*
 * Static SQLite helpers that build SQL text from table names, column lists and caller-written
 * condition strings, then run it on the SQL object passed into every call. Count methods return
 * the single COUNT(*) value as an int, and select methods return a cursor for the caller to read.
 * Write methods each run in their own transaction, and those taking a Map bind its values as
 * statement parameters. No state is kept between calls, so opening and closing the database stays
 * with the caller.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class sqlite {
	static private sqlite mostCurrent = new sqlite();
	
	
	   /**
	    * This is a code module used only through its static methods, so asking for an instance
	    * object always throws.
	    */
	   public static Object getObject() {
		    throw new RuntimeException("Code module does not support this method.");
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public macros _macros = null;
	public tools _tools = null;
	public game_logic _game_logic = null;
	public act_secondary _act_secondary = null;
	public linearencoding _linearencoding = null;
	public sfx _sfx = null;
	public httputils2service _httputils2service = null;
/**
 * Counts all rows of table _s. COUNT(*) always yields exactly one row, and its text result is
 * parsed as a double and then truncated to int, e.g. "42" becomes 42.0 and then 42.
 */
public static int  _count_row(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _s) throws Exception{
String _qu = "";
_qu = "SELECT Count(*) FROM "+_s;
return (int)(Double.parseDouble(_db.ExecQuerySingleResult(_qu)));
}
/**
 * Same count, filtered by _w, which must be a complete SQL condition such as "level = 3"; it is
 * inserted as written after WHERE.
 */
public static int  _count_row_where(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _s,String _w) throws Exception{
String _qu = "";
_qu = "SELECT Count(*) FROM "+_s+" where "+_w;
return (int)(Double.parseDouble(_db.ExecQuerySingleResult(_qu)));
}
/**
 * The three conditions are joined with AND, so a row is counted only when all three hold.
 */
public static int  _count_row_where3(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _s,String _w,String _w2,String _w3) throws Exception{
String _qu = "";
_qu = "SELECT Count(*) FROM "+_s+" where "+_w+" and "+_w2+" and "+_w3;
return (int)(Double.parseDouble(_db.ExecQuerySingleResult(_qu)));
}
/**
 * Deletes matching rows in one transaction. On failure the exception is stored as the last
 * exception and logged rather than thrown, and the method still returns an empty string, so
 * callers cannot tell success from failure by the result.
 */
public static String  _delete(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _table_name,String _keys) throws Exception{
_db.BeginTransaction();
try {
_db.ExecNonQuery("delete from "+_table_name+" where "+_keys);
// This is reached only if the delete succeeded; without this mark, EndTransaction below rolls the
// changes back.
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224707081",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Runs on both paths because the catch does not rethrow, so the transaction begun above is always
// closed.
_db.EndTransaction();
return "";
}
/**
 * Like _delete, but with two conditions joined by AND.
 */
public static String  _delete2(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _table_name,String _keys1,String _keys2) throws Exception{
_db.BeginTransaction();
try {
_db.ExecNonQuery("delete from "+_table_name+" where "+_keys1+" and "+_keys2);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224772616",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
/**
 * Like _delete, but with three conditions joined by AND.
 */
public static String  _delete3(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _table_name,String _keys1,String _keys2,String _keys3) throws Exception{
_db.BeginTransaction();
try {
_db.ExecNonQuery("delete from "+_table_name+" where "+_keys1+" and "+_keys2+" and "+_keys3);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224838152",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Inserts one row whose columns are the map's keys and whose values are the map's values,
 * converted to strings. Example: {name: "x", score: 5} builds "insert into T ( name,score )
 * values (?,?)" with args ["x", "5"].
 */
public static String  _row_insert_map(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
String _v = "";
int _i = 0;
String _k = "";
anywheresoftware.b4a.objects.collections.List _args = null;
_v = "";
// values are bound as statement parameters in map order
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step3 = 1;
// With an empty map the limit is -1, so both loops are skipped and the statement gets empty column
// and value lists; the resulting error lands in the catch block.
final int limit3 = (int) (_data.getSize()-1);
_i = (int) (0) ;
// Appends one placeholder per entry, with commas only between them, so a map of size 3 gives
// "?,?,?".
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (_i<_data.getSize()-1) { 
_v = _v+"?,";
 }else {
_v = _v+"?";
 };
_args.Add((Object)(BA.ObjectToString(_data.GetValueAt((int) (_i)))));
 }
};
_k = "";
{
final int step12 = 1;
final int limit12 = (int) (_data.getSize()-1);
_i = (int) (0) ;
// Walks the keys by the same indexes as the values loop, which keeps each column aligned with its
// bound value.
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
if (_i<_data.getSize()-1) { 
_k = _k+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+",";
 }else {
_k = _k+BA.ObjectToString(_data.GetKeyAt((int) (_i)));
 };
 }
};
_db.BeginTransaction();
try {
// The transaction, catch and log handling here follow the same pattern as _delete.
_db.ExecNonQuery2("insert into "+_tablename+" ( "+_k+" )  values ("+_v+")",_args);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("225034778",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
/**
 * Returns a cursor over every row; when _distinct is set, rows that are identical in all columns
 * appear only once.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_all(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,boolean _distinct) throws Exception{
if (_distinct) { 
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("Select distinct * from "+_tablename));
 }else {
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("Select * from "+_tablename));
 }
}
/**
 * Here DISTINCT applies to the selected column values only, not to whole rows.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_column(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,String _column,boolean _distinct) throws Exception{
if (_distinct) { 
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("Select distinct "+_column+" from "+_tablename));
 }else {
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("Select "+_column+" from "+_tablename));
 }
}
/**
 * A true _order_type means descending order. SQLite reads "limit a,b" as skip a rows and then
 * return up to b, so offset 20 and count 10 give the 21st to 30th rows of the ordering.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_order(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,String _order_,boolean _order_type,int _offset,int _count) throws Exception{
String _type = "";
if (_order_type==anywheresoftware.b4a.keywords.Common.True) { 
_type = "desc";
 }else {
_type = "asc";
 };
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("select * from "+_tablename+" order by "+_order_+" "+_type+" limit "+anywheresoftware.b4a.keywords.Common.NumberToString(_offset)+","+anywheresoftware.b4a.keywords.Common.NumberToString(_count)));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_random(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,int _count) throws Exception{
// Random order is recomputed on every call, so repeated calls may return different rows; _count
// caps how many.
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery("Select * FROM "+_tablename+" ORDER BY RANDOM() limit "+anywheresoftware.b4a.keywords.Common.NumberToString(_count)));
}
/**
 * _column is placed as written, so it may be a comma-separated list or *.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_where_column(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,String _column,String _where) throws Exception{
String _qu = "";
_qu = "Select "+_column+" from "+_tablename+" where "+_where;
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery(_qu));
}
/**
 * Only rows where both conditions hold are returned.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _select_where_column2(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,String _column,String _where1,String _where2) throws Exception{
String _qu = "";
_qu = "Select "+_column+" from "+_tablename+" where "+_where1+" AND "+_where2;
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery(_qu));
}
/**
 * Writes the map's columns into every row of the table, because this UPDATE has no WHERE clause.
 * Example: {a: 1, b: 2} builds "update T set a= ? , b= ?" with args ["1", "2"].
 */
public static String  _set(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
String _values = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _args = null;
_values = "";
// values are bound as statement parameters in map order
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
_i = (int) (0) ;
// Each key becomes "key= ?", with a comma after every entry except the last; values are added in
// the same order, so the Nth placeholder gets the Nth value.
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if (_i<_data.getSize()-1) { 
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ? , ";
 }else {
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ?";
 };
_args.Add((Object)(BA.ObjectToString(_data.GetValueAt((int) (_i)))));
 }
};
_db.BeginTransaction();
try {
_db.ExecNonQuery2("update "+_tablename+" set "+_values,_args);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224444947",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
/**
 * Builds the SET clause the same way as _set, but only for rows matching _where. Only the map
 * values are bound; _where is inserted as written.
 */
public static String  _update(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,anywheresoftware.b4a.objects.collections.Map _data,String _where) throws Exception{
String _values = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _args = null;
_values = "";
// values are bound as statement parameters in map order
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if (_i<_data.getSize()-1) { 
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ? , ";
 }else {
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ?";
 };
_args.Add((Object)(BA.ObjectToString(_data.GetValueAt((int) (_i)))));
 }
};
_db.BeginTransaction();
try {
_db.ExecNonQuery2("update "+_tablename+" set "+_values+" where "+_where,_args);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224641555",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
/**
 * Like _update, but a row must satisfy both _where and _where2.
 */
public static String  _update2(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.sql.SQL _db,String _tablename,anywheresoftware.b4a.objects.collections.Map _data,String _where,String _where2) throws Exception{
String _values = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _args = null;
_values = "";
// values are bound as statement parameters in map order
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if (_i<_data.getSize()-1) { 
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ? , ";
 }else {
_values = _values+BA.ObjectToString(_data.GetKeyAt((int) (_i)))+"= ?";
 };
_args.Add((Object)(BA.ObjectToString(_data.GetValueAt((int) (_i)))));
 }
};
_db.BeginTransaction();
try {
_db.ExecNonQuery2("update "+_tablename+" set "+_values+" where "+_where+" AND "+_where2,_args);
_db.TransactionSuccessful();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224903699",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_db.EndTransaction();
return "";
}
}
