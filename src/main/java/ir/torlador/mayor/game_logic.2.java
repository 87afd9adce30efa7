package ir.torlador.mayor;

import anywheresoftware.b4a.BA;

public class game_logic{
private static game_logic mostCurrent = new game_logic();

// Lowers the open task count of the current rank of each building achievement
// whose task matches the given building, never going below zero.
public static String _achievment_building(anywheresoftware.b4a.BA ba,String _building,int _amount) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
// Achievement rows 3, 4, 9, 10, 24, 28, 29 and 32 are each read and checked in turn in the same
// way. Every row is checked for every call, so one building can lower tasks on more than one
// achievement.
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
// Only the task that belongs to the current rank is touched: rank 0 uses task1, rank 1 uses task2,
// rank 2 uses task3. Any other rank value matches no branch and leaves the row alone.
if (_rank==0 && _t1>0 && _building.equals(mostCurrent._macros._building_orghome)) { 
// The subtraction is not bounded by the remaining count, so with task1 at 3 and an amount of 5 the
// value drops to -2 before the clamp.
_t1 = (int) (_t1-_amount);
if (_t1<0) { 
// The clamp keeps a stored task at zero rather than negative. In the example above, task1 becomes
// 0.
_t1 = (int) (0);};
// A fresh map holds only the changed column, so the update writes that single task and leaves rank
// and the other tasks as stored.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(mostCurrent._macros._col_achiv_task1),(Object)(_t1));
// The row is matched by its own id read back from the fetched map. The id is written as a quoted
// string in the where clause.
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
// The reused variables are overwritten from the next row, so nothing from the previous achievement
// carries over.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(9));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Unlike the rows before it, this achievement expects a different building at each rank. Roads
// count only at rank 0, bus only at rank 1 and metro only at rank 2.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(10));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Farm, garden and greenhouse each count only at their own rank, just as roads, bus and metro do.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(24));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Newspaper, radio and TV each count at only one rank: newspaper at rank 0, radio at rank 1 and TV
// at rank 2.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(28));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// The same bank building counts toward whichever of the three ranks is current.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(29));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Each house counts toward whichever rank is current, so progress moves on to task2 only once the
// rank itself has changed.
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
_m = mostCurrent._macros._db_get_achievment(ba,BA.NumberToString(32));
_id = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_id))));
_rank = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_rank))));
_t1 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task1))));
_t2 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task2))));
_t3 = (int)(BA.ObjectToNumber(_m.Get((Object)(mostCurrent._macros._col_achiv_task3))));
// Each police building counts toward whichever rank is current, in the same way as the bank and
// house rows.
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
// The result is always an empty string; callers get nothing back about whether any row changed.
return "";
}
}
