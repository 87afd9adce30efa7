package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class game_logic {
private static game_logic mostCurrent = new game_logic();

public static String  _random_popgrow(BA ba) throws Exception{
 // grows the population by one about half of the time
 if (Common.Rnd(0,101)>50) {
// The stored value is parsed as a double and truncated before the increment, so it is written back
// as an integer.
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._data_pop,BA.NumberToString((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_pop)))+1));
 };
 return "";
}
public static String  _review_system(BA ba,int chance) throws Exception{
 // Rnd(0,100) yields 0 to 99, so chance 10 passes on 91 to 99, nine times in a hundred. Chance 0
 // or less never passes.
 if (Common.Rnd(0,100)>100-chance) {
 // ask for a review only if the player has not reviewed yet
if ((int)(Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._data_hasreview)))==0) { 
// Queues this fixed message for the news display.
mostCurrent._starter._news_queue.Add((Object)("\u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u0633\u0631\u0645\u0627\u06cc\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f. \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a"));
 }; };
 return "";
}
public static String  _state_beauty(BA ba,int _cap,int _park,int _home) throws Exception{
int _dast = 0;
int _score = 0;
// Example: park 7 and home 4 give 7/3 + 4 = 6.33, truncated to 6; the score is then 6/2 = 3. Parks
// count a third as much as homes.
_dast = (int) ((_park/(double)3)+_home);
_score = (int) ((_dast/(double)2));
if (_score>=_cap) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_citybeauty,BA.NumberToString(100));
// The full score goes into the map as the number 100, while the other branch stores a string with
// a "%" prefix.
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_citybeauty),(Object)(100));
 }else {
// Reached only when score is below cap, so the result stays under 100. Example: score 3 with cap
// 10 gives 3 * 10.0 = 30.
int _yat = (int) ((float)_score*(float)(100.0/_cap));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_citybeauty,BA.NumberToString(_yat));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_citybeauty),(Object)("%"+BA.NumberToString(_yat)));
 };
 return "";
}
public static String  _state_drinkwater_stuff(BA ba,int _cap,int _have) throws Exception{
// With cap zero the given value is stored unchanged. Otherwise cap is added to it first.
if (_cap!=0) { 
_have = _cap+_have;};
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_drinkwater,BA.NumberToString(_have));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_drinkwater),(Object)(_have));
// Reports the stored amount to achievement 8.
_achievment_absolute(ba,"",BA.NumberToString(_have),(int) (8));
 return "";
}
public static String  _state_energy_stuff(BA ba,int _cap,int _have) throws Exception{
if (_cap!=0) { 
_have = _cap+_have;};
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_energy,BA.NumberToString(_have));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_energy),(Object)(_have));
// Reports the stored amount to achievement 7.
_achievment_absolute(ba,"",BA.NumberToString(_have),(int) (7));
 return "";
}
public static String  _state_expense_income(BA ba,int _pake,int _cap) throws Exception{
Map _org = null;
Map _home = null;
Map _apartman = null;
Map _skyscrap = null;
int _ountieh = 0;
int _stad = 0;
int _po = 0;
int _orgs = 0;
int _orglev = 0;
int _homes = 0;
int _homelev = 0;
int _apars = 0;
int _aparlev = 0;
int _skys = 0;
int _skylev = 0;
int _touri = 0;
int _incom = 0;
int _gross = 0;
// Logs a fixed marker each time income is recomputed.
Common.LogImpl("216580609","income---",0);
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_permanentfee,BA.NumberToString(_pake));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_permanentfee),(Object)(_pake));
_ountieh = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_emptyhouse)));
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
_stad = (int) (_ountieh*30);
// Expense is the empty house cost plus the permanent fee passed in. The fee is stored on its own
// above.
_po = _stad+_pake;
_touri = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_touristincome)));
 // income per building type grows with its level
_incom = (int) ((_orgs*(65+_orglev*1))+(_homes*(95+_homelev*1))+(_apars*(140+_aparlev*2))+(_skys*(250+_skylev*5))+_cap+_touri);
// Subtracts the same total that is stored below as the expense, so gross can be negative.
_gross = (int) (_incom-(_stad+_pake));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_totincome,BA.NumberToString(_gross));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_totincome),(Object)(_gross));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_totexpense,BA.NumberToString(_po));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_totexpense),(Object)(_po));
// Reports the total expense, not the income, to achievement 27.
_achievment_absolute(ba,"",BA.NumberToString(_po),(int) (27));
 return "";
}
public static String  _state_food_indicator(BA ba,int _foode) throws Exception{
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
// Food spending is twice the value passed in. It is stored but not subtracted from the stock.
_foodspend = (int) (_foode*2);
_total = (int) (_wheat+_barley+_trout+_corn+_rice+_dairy);
 // diversity counts the food kinds that are in stock
if (_wheat>0) { 
// Wheat is tested first, so it sets diversity to 1 instead of adding to it. The result ranges from
// 0 to 6.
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
public static String  _state_foreginpop(BA ba,int _pop,int _marhom) throws Exception{
int _karim = 0;
// A pop of 0 with a non-negative marhom takes this branch, so the division below is never by zero
// there.
if (_marhom>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_foreignpop,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_foreignpop),(Object)("%"+BA.NumberToString(100)));
 }else {
// Example: pop 200 and marhom 50 give 0.5 * 50 = 25.
_karim = (int) ((float)(100.0/_pop)*_marhom);
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_foreignpop,BA.NumberToString(_karim));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_foreignpop),(Object)("%"+BA.NumberToString(_karim)));
 };
 return "";
}
public static String  _state_freedom(BA ba,int _pop,int _arcade,int _plage,int _cafe) throws Exception{
int _rate = 0;
int _karim = 0;
// Each arcade weighs 20, each plage 10 and each cafe 1.
_rate = (int) ((_arcade*20)+(_plage*10)+(_cafe));
int _relign = (int) (Double.parseDouble(mostCurrent._macros._db_get_var(ba,mostCurrent._macros._state_religion)));
if (_rate>0) { 
// Example: 1 arcade, 2 plages and 3 cafes give 43 * 6 = 258, which is compared against pop.
_rate = (int) (_rate*6);
if (_rate>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(100)));
 }else {
_karim = (int) ((float)_rate*(float)(100.0/_pop));
 // religion lowers freedom
_karim = (int) (_karim-(_relign/(double)5));
_karim = mostCurrent._macros._clamp_int(ba,_karim,(int) (0),(int) (100));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(_karim));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(_karim)));
 };
 }else {
// With no venues, freedom is 0 no matter the religion value, and religion is not applied.
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_freedom,BA.NumberToString(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_freedom),(Object)("%"+BA.NumberToString(0)));
 };
 return "";
}
public static String  _state_healthcare(BA ba,int _pop,int _hospital) throws Exception{
int _bimarha = 0;
int _karim = 0;
// Each hospital covers 5 people. Any pop at or below that total gives 100.
_bimarha = (int) (_hospital*5);
if (_bimarha>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_health,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_health),(Object)("%"+BA.NumberToString(100)));
 }else {
_karim = (int) ((float)_bimarha*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_health,BA.NumberToString(_karim));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_health),(Object)("%"+BA.NumberToString(_karim)));
 };
 return "";
}
public static String  _state_hobby_stuff(BA ba,int _pop,float _hobbyarit) throws Exception{
int _hobby = 0;
int _karim = 0;
// The float product is truncated, so hobbyarit 2.5 gives 7.
_hobby = (int) (3.0F*_hobbyarit);
if (_hobby>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_hobby,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_hobby),(Object)("%"+BA.NumberToString(100)));
 }else {
_karim = (int) ((float)_hobby*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_hobby,BA.NumberToString(_karim));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_hobby),(Object)("%"+BA.NumberToString(_karim)));
 };
 return "";
}
public static String  _state_housing_homeless(BA ba,int _housing,int _pop) throws Exception{
int _homeless = 0;
int _occhaus = 0;
int _ounie = 0;
_homeless = (int) (_housing-_pop);
// This works out to pop in both branches, since housing - (housing - pop) = pop.
_occhaus = (int) (_housing-_homeless);
// Example: housing 7 and pop 10 make homeless -3, so 3 is stored as empty houses and housing stays
// 7. Housing 10 and pop 7 make homeless 3, and 7 is stored as housing.
if (_homeless<=0) { 
_ounie = (int) (0);
_ounie = (int) (_ounie+Math.abs(_homeless));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_housing),(Object)(_housing));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_emptyhouse),(Object)(_ounie));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_homeless),(Object)(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_housing,BA.NumberToString(_housing));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_emptyhouse,BA.NumberToString(_ounie));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_homeless,BA.NumberToString(0));
// Reports total housing to achievement 30 when there are no homeless, and the value stored as
// housing otherwise.
_achievment_absolute(ba,"",BA.NumberToString(_housing),(int) (30));
 }else {
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_housing),(Object)(_occhaus));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_emptyhouse),(Object)(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_homeless),(Object)(_homeless));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_housing,BA.NumberToString(_occhaus));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_emptyhouse,BA.NumberToString(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_homeless,BA.NumberToString(_homeless));
_achievment_absolute(ba,"",BA.NumberToString(_occhaus),(int) (30));
 };
 return "";
}
public static String  _state_job_indicators(BA ba,int _pop,int _kar) throws Exception{
int _bikar = 0;
int _kar_dar = 0;
int _bi_kar = 0;
// Reports the job count to achievement 16 before any branching, so it is reported whether or not
// jobs exceed pop.
_achievment_absolute(ba,"",BA.NumberToString(_kar),(int) (16));
// Example: pop 10 and kar 12 make bikar -2, giving 2 job opportunities and 10 employed. Pop 10 and
// kar 7 make bikar 3 unemployed and 7 employed.
_bikar = (int) (_pop-_kar);
// This always equals kar, since pop - (pop - kar) = kar.
_kar_dar = (int) (_pop-_bikar);
if (_bikar<0) { 
 // more jobs than people: the surplus becomes job opportunities
_bi_kar = (int) (0);
_bi_kar = (int) (_bi_kar+Math.abs(_bikar));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_employed),(Object)(_pop));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_unemployed),(Object)(0));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_job_oppo),(Object)(_bi_kar));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_employed,BA.NumberToString(_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_unemployed,BA.NumberToString(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_job_oppo,BA.NumberToString(_bi_kar));
 }else {
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_employed),(Object)(_kar_dar));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_unemployed),(Object)(_bikar));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_job_oppo),(Object)(0));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_employed,BA.NumberToString(_kar_dar));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_unemployed,BA.NumberToString(_bikar));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_job_oppo,BA.NumberToString(0));
 };
 return "";
}
public static String  _state_land(BA ba,int _faza) throws Exception{
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_lands,BA.NumberToString(_faza));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_lands),(Object)(_faza));
 return "";
}
public static String  _state_litercy(BA ba,int _pop,int _sch) throws Exception{
int _bikar = 0;
int _karim = 0;
// Each school covers 2 people. Example: 10 schools and pop 50 give 20 * 2.0 = 40.
_bikar = (int) (_sch*2);
if (_bikar>=_pop) { 
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_literacy,BA.NumberToString(100));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_literacy),(Object)("%"+BA.NumberToString(100)));
 }else {
_karim = (int) ((float)_bikar*(float)(100.0/_pop));
mostCurrent._macros._db_set_var(ba,mostCurrent._macros._state_literacy,BA.NumberToString(_karim));
mostCurrent._starter._map_statistics.Put((Object)(mostCurrent._macros._state_literacy),(Object)("%"+BA.NumberToString(_karim)));
 };
 return "";
}
}
