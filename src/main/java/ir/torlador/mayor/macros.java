/*
 * Static helper module for a city-building game. It holds the game's key names and numeric ids as
 * string constants, and it wraps reads and writes of the game's SQLite tables. _process_globals
 * assigns every constant and creates the collections. _initial_macros then fills the building page
 * lists and the var-title map, so both must run, in that order, before any other method; until
 * then every key field is an empty string. Table readers turn each cursor row into a Map of column
 * name to string value, and the key/value vars table holds player data such as level, XP and
 * resource stocks. The other methods turn counts, times and percentages into display text.
 */
package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class macros {
    private static macros mostCurrent = new macros();
    /**
     * Map created in _process_globals; it holds no entries when created there.
     */
    public static Map _map_gamedata = null;
    public static String _current_market = "";
    /**
     * Typeface loaded from the "vazir.ttf" asset in _process_globals; it stays null until then.
     */
    public static TypefaceWrapper _font = null;
    /**
     * Background colour built in _process_globals from RGB 81, 142, 160.
     */
    public static int _color_bck = 0;
    /**
     * Lookup from a var, resource or land key to its display label. _process_globals creates it
     * and _initial_macros fills it, so it is empty between those two calls.
     */
    public static Map _map_vars_title = null;
    /**
     * Key names of rows in the vars table, read by _db_get_var and written by _db_set_var or
     * _db_put_var. The values are assigned in _process_globals; for example _data_level is "level"
     * and _data_xp is "xp", which _xp_add reads and rewrites together.
     */
    public static String _data_money = "";
    public static String _data_pop = "";
    public static String _data_name = "";
    public static String _data_myid = "";
    public static String _data_popularity = "";
    public static String _data_popularity_final = "";
    public static String _data_year = "";
    public static String _data_month = "";
    public static String _data_day = "";
    public static String _data_lastevent = "";
    public static String _data_lastplayed = "";
    public static String _data_researchscore = "";
    public static String _data_xp = "";
    public static String _data_level = "";
    public static String _data_score = "";
    public static String _data_iranappstoken = "";
    public static String _data_iranappspe_id = "";
    /**
     * Further key strings assigned in _process_globals; like the _data_ fields they are empty
     * until that method has run.
     */
    public static String _time_resourceincreasment = "";
    public static String _time_lastexit = "";
    public static String _time_evhalf_production = "";
    public static String _time_lastdisaster = "";
    public static String _time_lastevent = "";
    public static String _time_lastoffernotif = "";
    public static String _time_lastpopgrow = "";
    /**
     * Numeric-string keys "131", "132" and "133". _contract_add compares a rent contract's var
     * name against exactly these three to choose the rented facility's title.
     */
    public static String _data_stadium_available = "";
    public static String _data_circus_available = "";
    public static String _data_cinema_available = "";
    public static String _data_hasreview = "";
    public static String _data_music = "";
    public static String _data_tutorial = "";
    public static String _data_tut_cinema = "";
    public static String _data_tut_stadium = "";
    public static String _data_tut_circus = "";
    public static String _data_tut_contract = "";
    public static String _data_tut_upgrade = "";
    public static String _data_tut_research = "";
    public static String _data_backupid = "";
    public static String _data_email = "";
    public static String _data_missioncount = "";
    public static String _data_mission1 = "";
    public static String _data_mission2 = "";
    public static String _data_mission3 = "";
    public static String _data_mission4 = "";
    public static String _data_mission5 = "";
    /**
     * Building ids "1" to "62" as strings. _db_get_building matches them against the iD column of
     * tbl_building, and _building_count, _is_infrastructure and the page lists all use these same
     * strings, so they must match the table's ids text for text.
     */
    public static String _building_omran = "";
    public static String _building_bandar = "";
    public static String _building_fossile = "";
    public static String _building_nuclear = "";
    public static String _building_sular = "";
    public static String _building_metro = "";
    public static String _building_bus = "";
    public static String _building_parking = "";
    public static String _building_airport = "";
    public static String _building_roads = "";
    public static String _building_refinery = "";
    public static String _building_dom = "";
    public static String _building_windturbine = "";
    public static String _building_resturan = "";
    public static String _building_zurkhane = "";
    public static String _building_park = "";
    public static String _building_circus = "";
    public static String _building_cinema = "";
    public static String _building_cafeshop = "";
    public static String _building_stadium = "";
    public static String _building_gym = "";
    public static String _building_lighting = "";
    public static String _building_farm = "";
    public static String _building_garden = "";
    public static String _building_mine = "";
    public static String _building_greenhouse = "";
    public static String _building_fisheries = "";
    public static String _building_jungle = "";
    public static String _building_mounement = "";
    public static String _building_oldvillage = "";
    public static String _building_resorts = "";
    public static String _building_cruise = "";
    public static String _building_revilla = "";
    public static String _building_regarden = "";
    public static String _building_orghome = "";
    public static String _building_house = "";
    public static String _building_apartment = "";
    public static String _building_skyscrap = "";
    public static String _building_facdairy = "";
    public static String _building_factimber = "";
    public static String _building_facdress = "";
    public static String _building_facsuger = "";
    public static String _building_facsteel = "";
    public static String _building_facjewelry = "";
    public static String _building_facelctronic = "";
    public static String _building_fachandicraft = "";
    public static String _building_library = "";
    public static String _building_school = "";
    public static String _building_highschool = "";
    public static String _building_university = "";
    public static String _building_observatory = "";
    public static String _building_lab = "";
    public static String _building_mosque = "";
    public static String _building_newspaper = "";
    public static String _building_clinic = "";
    public static String _building_supermarket = "";
    public static String _building_hyper = "";
    public static String _building_police = "";
    public static String _building_hospital = "";
    public static String _building_radio = "";
    public static String _building_tv = "";
    public static String _building_bank = "";
    /**
     * Table names used by every query helper below; each method picks one of these and never
     * builds a table name from input.
     */
    public static String _tbl_building = "";
    public static String _tbl_research = "";
    public static String _tbl_vars = "";
    public static String _tbl_achievment = "";
    public static String _tbl_contracts = "";
    public static String _tbl_annouce = "";
    public static String _tbl_cinema = "";
    public static String _tbl_teams = "";
    public static String _tbl_events = "";
    public static String _tbl_missions = "";
    /**
     * Column names. Several tables share "iD" as their id column, so the same text appears under
     * different field names; each query uses the field for its own table.
     */
    public static String _col_evn_id = "";
    public static String _col_evn_title = "";
    public static String _col_bld_id = "";
    public static String _col_bld_category = "";
    public static String _col_bld_name = "";
    public static String _col_bld_totcount = "";
    public static String _col_bld_upgrade_finish = "";
    public static String _col_bld_level = "";
    public static String _col_bld_build_count = "";
    public static String _col_bld_build_finish = "";
    /**
     * Column holding a building's vars as "key:value_key:value" text, read by _parse_bld_vars and
     * rewritten by _db_update_building_var.
     */
    public static String _col_bld_vars = "";
    public static String _col_bld_minlevel = "";
    public static String _col_bld_land = "";
    public static String _col_bld_cost = "";
    public static String _col_bld_count_max = "";
    public static String _col_bld_cost_factor = "";
    public static String _col_bld_job = "";
    public static String _col_bld_build_time = "";
    public static String _col_bld_upgrade_vars = "";
    public static String _col_bld_upgrade_cost = "";
    public static String _col_bld_upgrade_rescost = "";
    public static String _col_bld_upgrade_max = "";
    public static String _col_bld_upgrade_text = "";
    public static String _col_bld_upgrade_time = "";
    public static String _col_bld_upgrade_factor_cost = "";
    public static String _col_bld_upgrade_factor_rescost = "";
    public static String _col_bld_upgrade_factor_level = "";
    public static String _col_bld_upgrade_factor_time = "";
    public static String _col_bld_build_xp = "";
    public static String _col_bld_upgrade_xp = "";
    public static String _col_mis_id = "";
    public static String _col_mis_mission = "";
    public static String _col_cont_id = "";
    public static String _col_cont_title = "";
    public static String _col_cont_profit = "";
    public static String _col_cont_var_name = "";
    public static String _col_cont_var_value = "";
    public static String _col_cont_type = "";
    public static String _col_cont_stuff = "";
    /**
     * Column holding a contract's expiry as milliseconds since the epoch, written by
     * _contract_add. _db_all_contracts and _contracts_clear compare it against DateTime.getNow.
     */
    public static String _col_cont_ends = "";
    public static String _col_ann_id = "";
    public static String _col_ann_title = "";
    public static String _col_ann_state = "";
    public static String _col_ann_lastchange = "";
    public static String _col_ann_minlevel = "";
    public static String _col_tem_id = "";
    public static String _col_tem_teams = "";
    public static String _col_res_id = "";
    public static String _col_res_text = "";
    public static String _col_res_cost = "";
    public static String _col_res_respoint = "";
    public static String _col_res_minlevel = "";
    public static String _col_res_restime = "";
    public static String _col_res_vars = "";
    public static String _col_res_done = "";
    public static String _col_res_finishtime = "";
    public static String _col_res_aff_title = "";
    public static String _col_res_affect_building = "";
    public static String _col_achiv_id = "";
    public static String _col_achiv_task_title1 = "";
    public static String _col_achiv_task_title2 = "";
    public static String _col_achiv_task_title3 = "";
    public static String _col_achiv_task1 = "";
    public static String _col_achiv_task2 = "";
    public static String _col_achiv_task3 = "";
    public static String _col_achiv_reward_title1 = "";
    public static String _col_achiv_reward_title2 = "";
    public static String _col_achiv_reward_title3 = "";
    public static String _col_achiv_reward1 = "";
    public static String _col_achiv_reward2 = "";
    public static String _col_achiv_reward3 = "";
    public static String _col_achiv_rank = "";
    public static String _col_achiv_notif = "";
    public static String _col_cnma_id = "";
    public static String _col_cnma_movie = "";
    /**
     * Var ids are numeric strings used as keys in the vars table and in maps built here. Stocks
     * (_var_res_*) and per-building rates (_var_res_*_income) are both vars-table rows, and
     * _map_vars_title also mixes them with _data_land and _var_job. Each id must therefore be
     * unique across all of these, or one entry would overwrite another.
     */
    public static String _var_paralel_construct = "";
    public static String _var_expense = "";
    public static String _var_global_expense = "";
    public static String _var_global_greenspace = "";
    public static String _var_global_citybeauty = "";
    public static String _var_global_pollution = "";
    public static String _var_forge_pop = "";
    public static String _var_product_fish = "";
    public static String _var_energy = "";
    public static String _var_water = "";
    public static String _var_parking_cap = "";
    public static String _var_flight_line = "";
    public static String _var_drink_water = "";
    public static String _var_income_money = "";
    public static String _var_income_respoint = "";
    public static String _var_greenspace = "";
    public static String _var_circus_pop = "";
    public static String _var_cinema_pop = "";
    public static String _var_stadium_pop = "";
    public static String _var_tourist_pop = "";
    public static String _var_tourist_cap = "";
    public static String _var_metro = "";
    public static String _var_bus = "";
    public static String _var_road = "";
    public static String _var_beautycity = "";
    public static String _var_product_farm = "";
    public static String _var_product_garden = "";
    public static String _var_product_mine = "";
    public static String _var_product_greenhouse = "";
    public static String _var_product_fisheries = "";
    public static String _var_product_wood = "";
    public static String _var_home = "";
    public static String _var_product_timber = "";
    public static String _var_product_dairy = "";
    public static String _var_product_dress = "";
    public static String _var_product_suger = "";
    public static String _var_product_steel = "";
    public static String _var_product_jew = "";
    public static String _var_product_electro = "";
    public static String _var_product_handicraft = "";
    public static String _var_literacy = "";
    public static String _var_religion = "";
    public static String _var_freedom = "";
    public static String _var_health = "";
    public static String _var_safety = "";
    /**
     * Resource stock keys. _all_resouce_indicate, _all_resource_icon, _all_resource_income and
     * _all_resources_stored all key their maps by these, so any resource added here must be added
     * to all four.
     */
    public static String _var_res_iron = "";
    public static String _var_res_copper = "";
    public static String _var_res_gold = "";
    public static String _var_res_uranium = "";
    public static String _var_res_salt = "";
    public static String _var_res_granit = "";
    public static String _var_res_travertn = "";
    public static String _var_res_diamond = "";
    public static String _var_res_shrimp = "";
    public static String _var_res_trout = "";
    public static String _var_res_pearl = "";
    public static String _var_res_halva = "";
    public static String _var_res_tomato = "";
    public static String _var_res_cucumber = "";
    public static String _var_res_strawberry = "";
    public static String _var_res_pepper = "";
    public static String _var_res_medicine = "";
    public static String _var_res_dairy = "";
    public static String _var_res_lumber = "";
    public static String _var_res_dress = "";
    public static String _var_res_steel = "";
    public static String _var_res_jew = "";
    public static String _var_res_electronic = "";
    public static String _var_res_handicraft = "";
    public static String _var_res_wheat = "";
    public static String _var_res_barley = "";
    public static String _var_res_sugercane = "";
    public static String _var_res_saffron = "";
    public static String _var_res_corn = "";
    public static String _var_res_cotton = "";
    public static String _var_res_rice = "";
    public static String _var_res_pineapple = "";
    public static String _var_res_portugal = "";
    public static String _var_res_banana = "";
    public static String _var_res_grapes = "";
    public static String _var_res_pomegranate = "";
    public static String _var_res_datepalm = "";
    public static String _var_res_apple = "";
    public static String _var_res_mushroom = "";
    public static String _var_res_wood = "";
    public static String _var_res_suger = "";
    public static String _data_land = "";
    public static String _var_job = "";
    /**
     * Keys of per-building production rates in the vars table. _all_resource_income multiplies
     * each one by the count of the building that produces that resource.
     */
    public static String _var_res_iron_income = "";
    public static String _var_res_copper_income = "";
    public static String _var_res_gold_income = "";
    public static String _var_res_uranium_income = "";
    public static String _var_res_salt_income = "";
    public static String _var_res_granit_income = "";
    public static String _var_res_travertn_income = "";
    public static String _var_res_diamond_income = "";
    public static String _var_res_shrimp_income = "";
    public static String _var_res_trout_income = "";
    public static String _var_res_pearl_income = "";
    public static String _var_res_halva_income = "";
    public static String _var_res_tomato_income = "";
    public static String _var_res_cucumber_income = "";
    public static String _var_res_strawberry_income = "";
    public static String _var_res_pepper_income = "";
    public static String _var_res_medicine_income = "";
    public static String _var_res_dairy_income = "";
    public static String _var_res_lumber_income = "";
    public static String _var_res_dress_income = "";
    public static String _var_res_steel_income = "";
    public static String _var_res_jew_income = "";
    public static String _var_res_electronic_income = "";
    public static String _var_res_handicraft_income = "";
    public static String _var_res_wheat_income = "";
    public static String _var_res_barley_income = "";
    public static String _var_res_sugercane_income = "";
    public static String _var_res_saffron_income = "";
    public static String _var_res_corn_income = "";
    public static String _var_res_cotton_income = "";
    public static String _var_res_rice_income = "";
    public static String _var_res_pineapple_income = "";
    public static String _var_res_portugal_income = "";
    public static String _var_res_banana_income = "";
    public static String _var_res_grapes_income = "";
    public static String _var_res_pomegranate_income = "";
    public static String _var_res_datepalm_income = "";
    public static String _var_res_apple_income = "";
    public static String _var_res_mushroom_income = "";
    public static String _var_res_wood_income = "";
    public static String _var_res_suger_income = "";
    /**
     * Six distinct ints, 0 to 5, assigned in _process_globals.
     */
    public static int _mission_title = 0;
    public static int _mission_rewardtitle = 0;
    public static int _mission_task_key = 0;
    public static int _mission_task_vle = 0;
    public static int _mission_reward_key = 0;
    public static int _mission_reward_vle = 0;
    /**
     * Tab indexes 0 to 4, assigned in _process_globals.
     */
    public static byte _selectedtab_home = 0;
    public static byte _selectedtab_indexs = 0;
    public static byte _selectedtab_building = 0;
    public static byte _selectedtab_shop = 0;
    public static byte _selectedtab_mission = 0;
    /**
     * Screen codes 1 to 8, assigned in _process_globals; none of them is 0.
     */
    public static byte _screen_upgrade = 0;
    public static byte _screen_research = 0;
    public static byte _screen_resource = 0;
    public static byte _screen_contract = 0;
    public static byte _screen_annoucemnt = 0;
    public static byte _screen_highscore = 0;
    public static byte _screen_acheiv = 0;
    public static byte _screen_setting = 0;
    /**
     * Contract type codes "0" (import), "1" (export) and "2" (rent). _contract_add's switch lists
     * export, import and rent in that order, so its case 0 is the export code "1".
     */
    public static String _contract_import = "";
    public static String _contract_export = "";
    public static String _contract_rent = "";
    /**
     * State keys, the numeric strings "138" to "167". _state_setup builds a zeroed map over them
     * and _state_title maps each one to a label; both cover the same 28 keys.
     */
    public static String _state_crim = "";
    public static String _state_hobby = "";
    public static String _state_food = "";
    public static String _state_diversity = "";
    public static String _state_health = "";
    public static String _state_housing = "";
    public static String _state_employed = "";
    public static String _state_unemployed = "";
    public static String _state_religion = "";
    public static String _state_freedom = "";
    public static String _state_citybeauty = "";
    public static String _state_homeless = "";
    public static String _state_literacy = "";
    public static String _state_pollution = "";
    public static String _state_job_oppo = "";
    public static String _state_foreignpop = "";
    public static String _state_totincome = "";
    public static String _state_totexpense = "";
    public static String _state_permanentfee = "";
    public static String _state_water = "";
    public static String _state_drinkwater = "";
    public static String _state_energy = "";
    public static String _state_touristincome = "";
    public static String _state_lands = "";
    public static String _state_traffic = "";
    public static String _state_respointincome = "";
    public static String _state_emptyhouse = "";
    public static String _state_food_spend = "";
    /**
     * Pack id strings assigned in _process_globals.
     */
    public static String _market_pack1 = "";
    public static String _market_pack2 = "";
    public static String _market_pack3 = "";
    public static String _market_pack4 = "";
    public static String _market_special = "";
    /**
     * Per-page lists of building ids. _process_globals creates them uninitialised and
     * _initial_macros initialises and fills them, so they cannot be read before that second call.
     */
    public static List _list_page_infra = null;
    public static List _list_page_prosperty = null;
    public static List _list_page_resource = null;
    public static List _list_page_housing = null;
    public static List _list_page_tourist = null;
    public static List _list_page_industry = null;
    public static List _list_page_hobby = null;
    public static List _list_page_sci = null;
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public tools _tools = null;
    public game_logic _game_logic = null;
    public act_secondary _act_secondary = null;
    public linearencoding _linearencoding = null;
    public sfx _sfx = null;
    public sqlite _sqlite = null;
    public httputils2service _httputils2service = null;

    public static Object getObject() {
        // The module is used through its static methods and has no instance object to hand out, so
        // this always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String _sql_escape(String _value) {
        // A null value passes through as null rather than throwing, so callers that concatenate
        // the result get the text "null" inside the quotes.
        return _value == null ? null : _value.replace("'", "''");
    }

    /**
     * Builds a fixed factor per resource for the same 41 resource keys used by the icon, income
     * and stored maps. The literals mix doubles and ints (3, 5, 1 and 2 box as Integer), so
     * callers should read values through BA.ObjectToNumber rather than casting to Double. The map
     * is rebuilt on every call, and its keys are the _var_res_* strings, which must already be
     * assigned by _process_globals.
     */
    public static Map _all_resouce_indicate(BA ba) throws Exception {
        Map _result = new Map();
        _result.Initialize();
        _result.Put(_var_res_wheat, 1.0);
        _result.Put(_var_res_barley, 1.1);
        _result.Put(_var_res_sugercane, 0.2);
        _result.Put(_var_res_saffron, 3);
        _result.Put(_var_res_corn, 1.5);
        _result.Put(_var_res_cotton, 0.8);
        _result.Put(_var_res_rice, 1.9);
        _result.Put(_var_res_pineapple, 3);
        _result.Put(_var_res_apple, 0.2);
        _result.Put(_var_res_portugal, 0.3);
        _result.Put(_var_res_banana, 0.4);
        _result.Put(_var_res_datepalm, 0.2);
        _result.Put(_var_res_grapes, 0.4);
        _result.Put(_var_res_pomegranate, 0.3);
        _result.Put(_var_res_iron, 1.0);
        _result.Put(_var_res_copper, 1.3);
        _result.Put(_var_res_gold, 2.5);
        _result.Put(_var_res_uranium, 0.8);
        _result.Put(_var_res_salt, 0.1);
        _result.Put(_var_res_granit, 0.6);
        _result.Put(_var_res_travertn, 0.9);
        _result.Put(_var_res_diamond, 5);
        _result.Put(_var_res_wood, 0.3);
        _result.Put(_var_res_tomato, 0.2);
        _result.Put(_var_res_cucumber, 0.1);
        _result.Put(_var_res_strawberry, 0.25);
        _result.Put(_var_res_pepper, 0.3);
        _result.Put(_var_res_medicine, 0.7);
        _result.Put(_var_res_mushroom, 0.45);
        _result.Put(_var_res_shrimp, 0.95);
        _result.Put(_var_res_trout, 1.5);
        _result.Put(_var_res_pearl, 3);
        _result.Put(_var_res_halva, 0.8);
        _result.Put(_var_res_dairy, 1.7);
        _result.Put(_var_res_lumber, 0.4);
        _result.Put(_var_res_dress, 1);
        _result.Put(_var_res_steel, 1.2);
        _result.Put(_var_res_jew, 2.8);
        _result.Put(_var_res_electronic, 2);
        _result.Put(_var_res_handicraft, 0.2);
        _result.Put(_var_res_suger, 0.4);
        return _result;
    }

    /**
     * Maps each resource key to an icon file name; the keys match _all_resouce_indicate entry for
     * entry. Several file names differ from the field names, such as barley to "ico_res_jow.png",
     * so look names up here rather than deriving them.
     */
    public static Map _all_resource_icon(BA ba) throws Exception {
        Map _result = new Map();
        _result.Initialize();
        _result.Put(_var_res_wheat, "ico_res_wheat.png");
        _result.Put(_var_res_barley, "ico_res_jow.png");
        _result.Put(_var_res_sugercane, "ico_res_sugercane.png");
        _result.Put(_var_res_saffron, "ico_res_safferon.png");
        _result.Put(_var_res_corn, "ico_res_corn.png");
        _result.Put(_var_res_cotton, "ico_res_cotton.png");
        _result.Put(_var_res_rice, "ico_res_rice.png");
        _result.Put(_var_res_pineapple, "ico_res_pineapple.png");
        _result.Put(_var_res_apple, "ico_res_apple.png");
        _result.Put(_var_res_portugal, "ico_res_orange.png");
        _result.Put(_var_res_banana, "ico_res_banana.png");
        _result.Put(_var_res_datepalm, "ico_res_date.png");
        _result.Put(_var_res_grapes, "ico_res_grapes.png");
        _result.Put(_var_res_pomegranate, "ico_res_pome.png");
        _result.Put(_var_res_iron, "ico_res_iron.png");
        _result.Put(_var_res_copper, "ico_res_copper.png");
        _result.Put(_var_res_gold, "ico_res_gold.png");
        _result.Put(_var_res_uranium, "ico_res_uranium.png");
        _result.Put(_var_res_salt, "ico_res_salt.png");
        _result.Put(_var_res_granit, "ico_res_granite.png");
        _result.Put(_var_res_travertn, "ico_res_travertn.png");
        _result.Put(_var_res_diamond, "ico_res_diamond.png");
        _result.Put(_var_res_wood, "ico_res_wood.png");
        _result.Put(_var_res_tomato, "ico_res_tomato.png");
        _result.Put(_var_res_cucumber, "ico_res_cucumber.png");
        _result.Put(_var_res_strawberry, "ico_res_strawberry.png");
        _result.Put(_var_res_pepper, "ico_res_pepper.png");
        _result.Put(_var_res_medicine, "ico_res_plant.png");
        _result.Put(_var_res_mushroom, "ico_res_mushroom.png");
        _result.Put(_var_res_shrimp, "ico_res_shrimp.png");
        _result.Put(_var_res_trout, "ico_res_troat.png");
        _result.Put(_var_res_pearl, "ico_res_pearl.png");
        _result.Put(_var_res_halva, "ico_res_halva.png");
        _result.Put(_var_res_dairy, "ico_res_dairy.png");
        _result.Put(_var_res_lumber, "ico_res_lumber.png");
        _result.Put(_var_res_dress, "ico_res_dress.png");
        _result.Put(_var_res_steel, "ico_res_steel.png");
        _result.Put(_var_res_jew, "ico_res_jew.png");
        _result.Put(_var_res_electronic, "ico_res_electro.png");
        _result.Put(_var_res_handicraft, "ico_res_handicraft.png");
        _result.Put(_var_res_suger, "ico_res_suger.png");
        return _result;
    }

    /**
     * Computes each resource's income as its per-building rate, read from the vars table, times
     * the number of the building that produces it: farms for grains, gardens for fruit, mines for
     * minerals, jungle for wood, greenhouses for vegetables, mushroom and medicine, bandar for
     * shrimp, trout and pearl, fisheries for halva, and one factory type for each processed good.
     * The vars table is read once, and each building count costs its own query.
     */
    public static Map _all_resource_income(BA ba) throws Exception {
        Map _indicator = _db_all_datavars(ba);
        Map _result = new Map();
        _result.Initialize();
        // Fifteen separate single-building queries run here, one per producing building type,
        // before any multiplication.
        int _count_farm = _building_count(ba, _building_farm);
        int _count_garden = _building_count(ba, _building_garden);
        int _count_jungle = _building_count(ba, _building_jungle);
        int _count_mine = _building_count(ba, _building_mine);
        int _count_greenhouse = _building_count(ba, _building_greenhouse);
        int _count_bandar = _building_count(ba, _building_bandar);
        int _count_fisheries = _building_count(ba, _building_fisheries);
        int _count_facdairy = _building_count(ba, _building_facdairy);
        int _count_factimber = _building_count(ba, _building_factimber);
        int _count_facdress = _building_count(ba, _building_facdress);
        int _count_facsuger = _building_count(ba, _building_facsuger);
        int _count_facsteel = _building_count(ba, _building_facsteel);
        int _count_facjewelry = _building_count(ba, _building_facjewelry);
        int _count_facelctronic = _building_count(ba, _building_facelctronic);
        int _count_fachandicraft = _building_count(ba, _building_fachandicraft);
        // The int cast applies to the rate alone, before the multiplication, so a fractional rate
        // is truncated first. For example, rate "2.7" with 3 farms gives 2 × 3 = 6, not 8.
        int _income_wheat = (int) BA.ObjectToNumber(_indicator.Get(_var_res_wheat_income)) * _count_farm;
        _result.Put(_var_res_wheat, _income_wheat);
        int _income_barley = (int) BA.ObjectToNumber(_indicator.Get(_var_res_barley_income)) * _count_farm;
        _result.Put(_var_res_barley, _income_barley);
        int _income_sugercane = (int) BA.ObjectToNumber(_indicator.Get(_var_res_sugercane_income)) * _count_farm;
        _result.Put(_var_res_sugercane, _income_sugercane);
        int _income_saffron = (int) BA.ObjectToNumber(_indicator.Get(_var_res_saffron_income)) * _count_farm;
        _result.Put(_var_res_saffron, _income_saffron);
        int _income_corn = (int) BA.ObjectToNumber(_indicator.Get(_var_res_corn_income)) * _count_farm;
        _result.Put(_var_res_corn, _income_corn);
        int _income_cotton = (int) BA.ObjectToNumber(_indicator.Get(_var_res_cotton_income)) * _count_farm;
        _result.Put(_var_res_cotton, _income_cotton);
        int _income_rice = (int) BA.ObjectToNumber(_indicator.Get(_var_res_rice_income)) * _count_farm;
        _result.Put(_var_res_rice, _income_rice);
        // Operands are written in the other order here, but the cast still binds to the rate
        // alone, so the result is the same as for the other grains.
        int _income_pineapple = _count_farm * (int) BA.ObjectToNumber(_indicator.Get(_var_res_pineapple_income));
        _result.Put(_var_res_pineapple, _income_pineapple);
        int _income_apple = (int) BA.ObjectToNumber(_indicator.Get(_var_res_apple_income)) * _count_garden;
        _result.Put(_var_res_apple, _income_apple);
        int _income_portugal = (int) BA.ObjectToNumber(_indicator.Get(_var_res_portugal_income)) * _count_garden;
        _result.Put(_var_res_portugal, _income_portugal);
        int _income_banana = (int) BA.ObjectToNumber(_indicator.Get(_var_res_banana_income)) * _count_garden;
        _result.Put(_var_res_banana, _income_banana);
        int _income_datepalm = (int) BA.ObjectToNumber(_indicator.Get(_var_res_datepalm_income)) * _count_garden;
        _result.Put(_var_res_datepalm, _income_datepalm);
        int _income_grapes = (int) BA.ObjectToNumber(_indicator.Get(_var_res_grapes_income)) * _count_garden;
        _result.Put(_var_res_grapes, _income_grapes);
        int _income_pomegranate = (int) BA.ObjectToNumber(_indicator.Get(_var_res_pomegranate_income)) * _count_garden;
        _result.Put(_var_res_pomegranate, _income_pomegranate);
        int _income_iron = (int) BA.ObjectToNumber(_indicator.Get(_var_res_iron_income)) * _count_mine;
        _result.Put(_var_res_iron, _income_iron);
        int _income_copper = (int) BA.ObjectToNumber(_indicator.Get(_var_res_copper_income)) * _count_mine;
        _result.Put(_var_res_copper, _income_copper);
        int _income_gold = (int) BA.ObjectToNumber(_indicator.Get(_var_res_gold_income)) * _count_mine;
        _result.Put(_var_res_gold, _income_gold);
        int _income_uranium = (int) BA.ObjectToNumber(_indicator.Get(_var_res_uranium_income)) * _count_mine;
        _result.Put(_var_res_uranium, _income_uranium);
        int _income_salt = (int) BA.ObjectToNumber(_indicator.Get(_var_res_salt_income)) * _count_mine;
        _result.Put(_var_res_salt, _income_salt);
        int _income_granit = (int) BA.ObjectToNumber(_indicator.Get(_var_res_granit_income)) * _count_mine;
        _result.Put(_var_res_granit, _income_granit);
        int _income_travertn = (int) BA.ObjectToNumber(_indicator.Get(_var_res_travertn_income)) * _count_mine;
        _result.Put(_var_res_travertn, _income_travertn);
        int _income_diamond = (int) BA.ObjectToNumber(_indicator.Get(_var_res_diamond_income)) * _count_mine;
        _result.Put(_var_res_diamond, _income_diamond);
        int _income_wood = (int) BA.ObjectToNumber(_indicator.Get(_var_res_wood_income)) * _count_jungle;
        _result.Put(_var_res_wood, _income_wood);
        int _income_tomato = (int) BA.ObjectToNumber(_indicator.Get(_var_res_tomato_income)) * _count_greenhouse;
        _result.Put(_var_res_tomato, _income_tomato);
        int _income_cucumber = (int) BA.ObjectToNumber(_indicator.Get(_var_res_cucumber_income)) * _count_greenhouse;
        _result.Put(_var_res_cucumber, _income_cucumber);
        int _income_strawberry = (int) BA.ObjectToNumber(_indicator.Get(_var_res_strawberry_income)) * _count_greenhouse;
        _result.Put(_var_res_strawberry, _income_strawberry);
        int _income_pepper = (int) BA.ObjectToNumber(_indicator.Get(_var_res_pepper_income)) * _count_greenhouse;
        _result.Put(_var_res_pepper, _income_pepper);
        int _income_medicine = (int) BA.ObjectToNumber(_indicator.Get(_var_res_medicine_income)) * _count_greenhouse;
        _result.Put(_var_res_medicine, _income_medicine);
        int _income_mushroom = (int) BA.ObjectToNumber(_indicator.Get(_var_res_mushroom_income)) * _count_greenhouse;
        _result.Put(_var_res_mushroom, _income_mushroom);
        // Shrimp, trout and pearl scale with the bandar count, while halva scales with the
        // fisheries count.
        int _income_shrimp = (int) BA.ObjectToNumber(_indicator.Get(_var_res_shrimp_income)) * _count_bandar;
        _result.Put(_var_res_shrimp, _income_shrimp);
        int _income_trout = (int) BA.ObjectToNumber(_indicator.Get(_var_res_trout_income)) * _count_bandar;
        _result.Put(_var_res_trout, _income_trout);
        int _income_pearl = (int) BA.ObjectToNumber(_indicator.Get(_var_res_pearl_income)) * _count_bandar;
        _result.Put(_var_res_pearl, _income_pearl);
        int _income_halva = (int) BA.ObjectToNumber(_indicator.Get(_var_res_halva_income)) * _count_fisheries;
        _result.Put(_var_res_halva, _income_halva);
        // Each processed good has one factory type; for example dairy uses the facdairy count, and
        // sugar (below) uses facsuger.
        int _income_dairy = (int) BA.ObjectToNumber(_indicator.Get(_var_res_dairy_income)) * _count_facdairy;
        _result.Put(_var_res_dairy, _income_dairy);
        int _income_lumber = (int) BA.ObjectToNumber(_indicator.Get(_var_res_lumber_income)) * _count_factimber;
        _result.Put(_var_res_lumber, _income_lumber);
        int _income_dress = (int) BA.ObjectToNumber(_indicator.Get(_var_res_dress_income)) * _count_facdress;
        _result.Put(_var_res_dress, _income_dress);
        int _income_steel = (int) BA.ObjectToNumber(_indicator.Get(_var_res_steel_income)) * _count_facsteel;
        _result.Put(_var_res_steel, _income_steel);
        int _income_jew = (int) BA.ObjectToNumber(_indicator.Get(_var_res_jew_income)) * _count_facjewelry;
        _result.Put(_var_res_jew, _income_jew);
        int _income_electronic = (int) BA.ObjectToNumber(_indicator.Get(_var_res_electronic_income)) * _count_facelctronic;
        _result.Put(_var_res_electronic, _income_electronic);
        int _income_handicraft = (int) BA.ObjectToNumber(_indicator.Get(_var_res_handicraft_income)) * _count_fachandicraft;
        _result.Put(_var_res_handicraft, _income_handicraft);
        int _income_suger = (int) BA.ObjectToNumber(_indicator.Get(_var_res_suger_income)) * _count_facsuger;
        _result.Put(_var_res_suger, _income_suger);
        return _result;
    }

    /**
     * Copies only the resource stock rows out of the full vars table, keeping each value as the
     * string stored in the database. A resource key missing from the table maps to null, since
     * Map.Get returns null for absent keys.
     */
    public static Map _all_resources_stored(BA ba) throws Exception {
        Map _resources = _db_all_datavars(ba);
        Map _result = new Map();
        _result.Initialize();
        _result.Put(_var_res_wheat, _resources.Get(_var_res_wheat));
        _result.Put(_var_res_barley, _resources.Get(_var_res_barley));
        _result.Put(_var_res_sugercane, _resources.Get(_var_res_sugercane));
        _result.Put(_var_res_saffron, _resources.Get(_var_res_saffron));
        _result.Put(_var_res_corn, _resources.Get(_var_res_corn));
        _result.Put(_var_res_cotton, _resources.Get(_var_res_cotton));
        _result.Put(_var_res_rice, _resources.Get(_var_res_rice));
        _result.Put(_var_res_pineapple, _resources.Get(_var_res_pineapple));
        _result.Put(_var_res_apple, _resources.Get(_var_res_apple));
        _result.Put(_var_res_portugal, _resources.Get(_var_res_portugal));
        _result.Put(_var_res_banana, _resources.Get(_var_res_banana));
        _result.Put(_var_res_datepalm, _resources.Get(_var_res_datepalm));
        _result.Put(_var_res_grapes, _resources.Get(_var_res_grapes));
        _result.Put(_var_res_pomegranate, _resources.Get(_var_res_pomegranate));
        _result.Put(_var_res_iron, _resources.Get(_var_res_iron));
        _result.Put(_var_res_copper, _resources.Get(_var_res_copper));
        _result.Put(_var_res_gold, _resources.Get(_var_res_gold));
        _result.Put(_var_res_uranium, _resources.Get(_var_res_uranium));
        _result.Put(_var_res_salt, _resources.Get(_var_res_salt));
        _result.Put(_var_res_granit, _resources.Get(_var_res_granit));
        _result.Put(_var_res_travertn, _resources.Get(_var_res_travertn));
        _result.Put(_var_res_diamond, _resources.Get(_var_res_diamond));
        _result.Put(_var_res_wood, _resources.Get(_var_res_wood));
        _result.Put(_var_res_tomato, _resources.Get(_var_res_tomato));
        _result.Put(_var_res_cucumber, _resources.Get(_var_res_cucumber));
        _result.Put(_var_res_strawberry, _resources.Get(_var_res_strawberry));
        _result.Put(_var_res_pepper, _resources.Get(_var_res_pepper));
        _result.Put(_var_res_medicine, _resources.Get(_var_res_medicine));
        _result.Put(_var_res_mushroom, _resources.Get(_var_res_mushroom));
        _result.Put(_var_res_shrimp, _resources.Get(_var_res_shrimp));
        _result.Put(_var_res_trout, _resources.Get(_var_res_trout));
        _result.Put(_var_res_pearl, _resources.Get(_var_res_pearl));
        _result.Put(_var_res_halva, _resources.Get(_var_res_halva));
        _result.Put(_var_res_dairy, _resources.Get(_var_res_dairy));
        _result.Put(_var_res_lumber, _resources.Get(_var_res_lumber));
        _result.Put(_var_res_dress, _resources.Get(_var_res_dress));
        _result.Put(_var_res_steel, _resources.Get(_var_res_steel));
        _result.Put(_var_res_jew, _resources.Get(_var_res_jew));
        _result.Put(_var_res_electronic, _resources.Get(_var_res_electronic));
        _result.Put(_var_res_handicraft, _resources.Get(_var_res_handicraft));
        _result.Put(_var_res_suger, _resources.Get(_var_res_suger));
        return _result;
    }

    /**
     * Builds a multi-line effect text for an announcement id; only id 1 is handled, and every
     * other id returns an empty string.
     */
    public static String _annouce_effect(BA ba, int _annouceid) throws Exception {
        String _effect = "";
        switch (_annouceid) {
            case 1: {
                // Population comes from the vars table. If that row is missing or empty,
                // _db_get_var returns "null" and Double.parseDouble throws NumberFormatException.
                // For pop 3000, the first line shows 1500 (3000 / 2) and the second 2000 (3000 /
                // 1.5).
                int _ann_lvl = (int) (Double.parseDouble(_db_get_var(ba, _data_pop)));
                _effect = "هزینه اعلام: " + BA.NumberToString(_ann_lvl / 2.0);
                _effect = _effect + "\n" + "هزینه روزانه: " + BA.NumberToString(_ann_lvl / 1.5);
                // Lines are joined with "\n", so the caller's text view decides how they wrap.
                _effect = _effect + "\n" + "افزایش محبوبیت";
                break;
            }
            default: {
                break;
            }
        }
        return _effect;
    }

    /**
     * Returns the totcount column of one building row. If several rows share the id,
     * _db_get_building keeps the last row's values; a missing id leaves the map without that
     * column.
     */
    public static int _building_count(BA ba, String _id) throws Exception {
        Map _bcount = _db_get_building(ba, _id);
        return (int) (BA.ObjectToNumber(_bcount.Get(_col_bld_totcount)));
    }

    /**
     * Limits a value to [_min, _max]. For example (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
     * The lower bound is checked first, so if _min exceeds _max, a value below _min still returns
     * _min.
     */
    public static int _clamp_int(BA ba, int _value, int _min, int _max) throws Exception {
        int _result = _value;
        if (_result < _min) {
            _result = _min;
        } else if (_result > _max) {
            _result = _max;
        } else {
            _result = _value;
        }
        return _result;
    }

    /**
     * Inserts one contract row whose title depends on its type. _profit, _varname, _varvalue and
     * _stuff are stored unchanged, and the expiry is set _duration seconds from now.
     */
    public static String _contract_add(BA ba, String _type, String _stuff, int _profit, String _varname, long _varvalue, int _duration) throws Exception {
        String _title = "";
        // switchObjectToInt returns the position of the first argument equal to _type, or -1, so
        // an unknown type falls to default and keeps an empty title.
        switch (BA.switchObjectToInt(_type, _contract_export, _contract_import, _contract_rent)) {
            case 0: {
                _title = "صادرات کالا";
                break;
            }
            case 1: {
                _title = "واردات کالا";
                break;
            }
            case 2: {
                _title = "";
                // A rent title is chosen by matching the var name against the three availability
                // keys; when none matches, the title is the rent label alone.
                if (_varname.equals(_data_cinema_available)) {
                    _title = "سینما";
                }
                if (_varname.equals(_data_stadium_available)) {
                    _title = "استادیوم";
                }
                if (_varname.equals(_data_circus_available)) {
                    _title = "سیرک";
                }
                _title = "اجاره " + _title;
                break;
            }
            default: {
                break;
            }
        }
        // _duration is in seconds and becomes milliseconds here. For example, 3600 sets ends to
        // now + 3,600,000 ms, the same scale _db_all_contracts compares with DateTime.getNow.
        long _ends = DateTime.getNow() + _duration * 1000;
        Map _cont_arg = new Map();
        _cont_arg.Initialize();
        _cont_arg.Put(_col_cont_profit, _profit);
        _cont_arg.Put(_col_cont_var_name, _varname);
        _cont_arg.Put(_col_cont_var_value, _varvalue);
        _cont_arg.Put(_col_cont_type, _type);
        _cont_arg.Put(_col_cont_title, _title);
        _cont_arg.Put(_col_cont_stuff, _stuff);
        _cont_arg.Put(_col_cont_ends, _ends);
        // No id column is put in the map, so the row's id comes from the table itself;
        // _contract_remove later deletes by that id.
        sqlite._row_insert_map(ba, starter._db, _tbl_contracts, _cont_arg);
        return "";
    }

    public static String _contract_remove(BA ba, String _iid) throws Exception {
        // Deletes by id, with the id escaped for the quoted literal; an id with no matching row
        // simply deletes nothing.
        sqlite._delete(ba, starter._db, _tbl_contracts, _col_cont_id + "='" + _sql_escape(_iid) + "'");
        return "";
    }

    /**
     * Deletes every contract whose expiry is already past, in two passes. It first scans all rows
     * and collects the ids to delete, then closes the cursor, and only then deletes, so rows are
     * never removed while the cursor over the same table is still being read.
     */
    public static String _contracts_clear(BA ba) throws Exception {
        List _delete_list = new List();
        _delete_list.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_contracts, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            long _ends = BA.ObjectToLongNumber(_row.Get(_col_cont_ends));
            // Strictly greater, so a contract whose ends equals the current millisecond survives
            // this pass. It is also left out of _db_all_contracts, which needs ends > now.
            if (DateTime.getNow() > _ends) {
                _delete_list.Add(_row.Get(_col_cont_id));
            }
        }
        _cur.Close();
        int _size = _delete_list.getSize();
        for (int _i = 0; _i < _size; _i++) {
            String _conid = BA.ObjectToString(_delete_list.Get(_i));
            sqlite._delete(ba, starter._db, _tbl_contracts, _col_cont_id + "='" + _sql_escape(_conid) + "'");
        }
        return "";
    }

    /**
     * Hands today's year, month and day from DateTime to starter._obj_persiandate.getDate with "/"
     * as the separator, and returns the text it produces.
     */
    public static String _current_date(BA ba) throws Exception {
        int _day = DateTime.GetDayOfMonth(DateTime.getNow());
        int _month = DateTime.GetMonth(DateTime.getNow());
        int _year = DateTime.GetYear(DateTime.getNow());
        return starter._obj_persiandate.getDate(_year, _month, _day, "/");
    }

    public static String _current_hour_min(BA ba) throws Exception {
        // No zero padding is added: 9:05 becomes "9:5" and 14:30 becomes "14:30".
        return BA.NumberToString(DateTime.GetHour(DateTime.getNow())) + ":" + BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
    }

    public static String _current_hour_min2(BA ba, long _when) throws Exception {
        // Same format as _current_hour_min, but for a given millisecond timestamp instead of now.
        return BA.NumberToString(DateTime.GetHour(_when)) + ":" + BA.NumberToString(DateTime.GetMinute(_when));
    }

    /**
     * Reads the whole achievement table. Each row becomes a map of column name to string value,
     * and the list holds each map's underlying object, so callers wrap it again as a Map to read
     * it.
     */
    public static List _db_all_achievment(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_achievment, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_all_annouce(BA ba) throws Exception {
        // The player's level is parsed from the vars table; a missing level row makes
        // Double.parseDouble throw on the "null" text.
        int _lvl = (int) (Double.parseDouble(_db_get_var(ba, _data_level)));
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_annouce, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            // Level filtering happens here in Java after reading every row, so an announcement
            // with minlevel 5 appears from player level 5 onward.
            if ((int) BA.ObjectToNumber(_row.Get(_col_ann_minlevel)) <= _lvl) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Returns every building row as a map of column name to string value, in cursor order.
     */
    public static List _db_all_building(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_building, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_all_building_bylevel(BA ba, int _level) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // The level is sent as a quoted literal. How SQLite compares it with minlevel therefore
        // depends on the column's declared type: numeric affinity compares 5 with 10 as numbers,
        // while text compares them as strings.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_minlevel + "<='" + BA.NumberToString(_level) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Selects rows whose build_finish compares greater than '0', so rows holding 0 there are
     * skipped; the same affinity rule as the level queries applies.
     */
    public static List _db_all_constructings(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_build_finish + ">'0'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Returns only contracts whose expiry is still in the future. This is the complement of what
     * _contracts_clear deletes, apart from a contract ending exactly now.
     */
    public static List _db_all_contracts(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_contracts, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            long _ends = BA.ObjectToLongNumber(_row.Get(_col_cont_ends));
            if (_ends > DateTime.getNow()) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Loads the whole key/value vars table into one map. If two rows share a key, the one read
     * later overwrites the earlier value. Values stay strings, so numeric readers convert them
     * with BA.ObjectToNumber.
     */
    public static Map _db_all_datavars(BA ba) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_vars, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            _sp_map.Put(_cur.GetString("key"), _cur.GetString("value"));
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Combines two filters: minlevel up to _lvl in SQL, then Done equal to 0 in Java. The list
     * therefore holds only unfinished research available at that level.
     */
    public static List _db_all_research_bylevel(BA ba, int _lvl) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_research, "*",
                _col_res_minlevel + "<='" + BA.NumberToString(_lvl) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            if ((int) BA.ObjectToNumber(_row.Get(_col_res_done)) == 0) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_all_researching(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // Rows with a finish_time above '0' are selected regardless of Done; callers get every row
        // that has a finish time set.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_research, "*",
                _col_res_finishtime + ">'0'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Despite reading the whole table, it returns only rows whose Done column is 0.
     */
    public static List _db_all_researchs(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_research, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            if ((int) BA.ObjectToNumber(_row.Get(_col_res_done)) == 0) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Same query and row conversion as _db_all_building, so it returns every building row.
     */
    public static List _db_all_upgrades(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_all(ba, starter._db, _tbl_building, false);
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_all_upgrades_bylevel(BA ba, int _lvl) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // Keeps buildings unlocked at _lvl (minlevel in SQL) whose current level is still below
        // upgrade_max (in Java). A building at level 3 with upgrade_max 3 is left out.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_minlevel + "<='" + BA.NumberToString(_lvl) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            if ((int) BA.ObjectToNumber(_row.Get(_col_bld_level))
                    < (int) BA.ObjectToNumber(_row.Get(_col_bld_upgrade_max))) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_all_upgradings(BA ba) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // Selects building rows whose upgrade_finish compares greater than '0'.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_upgrade_finish + ">'0'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_exact_building_bylevel(BA ba, int _level) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // Exact match instead of <=, so only buildings whose minlevel equals _level are returned,
        // for example those first unlocked at that level.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_minlevel + "='" + BA.NumberToString(_level) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            _sp_lst.Add(_row.getObject());
        }
        _cur.Close();
        return _sp_lst;
    }

    public static List _db_exact_research_bylevel(BA ba, int _lvl) throws Exception {
        List _sp_lst = new List();
        _sp_lst.Initialize();
        // Exact minlevel match in SQL, and unfinished research only, by Done equal to 0, in Java.
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_research, "*",
                _col_res_minlevel + "='" + BA.NumberToString(_lvl) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            Map _row = new Map();
            _row.Initialize();
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _row.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
            if ((int) BA.ObjectToNumber(_row.Get(_col_res_done)) == 0) {
                _sp_lst.Add(_row.getObject());
            }
        }
        _cur.Close();
        return _sp_lst;
    }

    /**
     * Fills one map from all rows matching the id. With no match the map is empty; if several rows
     * match, the last row's columns overwrite the earlier ones.
     */
    public static Map _db_get_achievment(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_achievment, "*",
                _col_achiv_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Same query and merging as _db_get_achievment, returning all columns of the matching row.
     */
    public static Map _db_get_aciev_nontitle(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_achievment, "*",
                _col_achiv_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Single-row lookup by announcement id; an empty map means no such id.
     */
    public static Map _db_get_annouce(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_annouce, "*",
                _col_ann_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Single-row lookup by building id, used by _building_count and _db_update_building_var; an
     * empty map means no such id.
     */
    public static Map _db_get_building(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_building, "*",
                _col_bld_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Single-row lookup by contract id; all values are strings, including ends, so compare it
     * after BA.ObjectToLongNumber.
     */
    public static Map _db_get_contract(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_contracts, "*",
                _col_cont_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    /**
     * Selects only the title column of the matching event. Unlike the other getters it reads
     * position 0 without checking the row count, so an id with no row makes the cursor read fail
     * with an exception instead of returning a default.
     */
    public static String _db_get_event(BA ba, int _id) throws Exception {
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_events, _col_evn_title,
                _col_evn_id + "='" + BA.NumberToString(_id) + "'");
        _cur.setPosition(0);
        String _rslt = _cur.GetString(_col_evn_title);
        _cur.Close();
        return _rslt;
    }

    /**
     * Returns a map with at most the mission column of the matching row, keyed by
     * _col_mis_mission; with no match the map is empty.
     */
    public static Map _db_get_mission(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_missions, "*",
                _col_mis_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            _sp_map.Put(_col_mis_mission, _cur.GetString(_col_mis_mission));
        }
        _cur.Close();
        return _sp_map;
    }

    // Returns {id, movie} of one random row.
    public static String[] _db_get_movie(BA ba) throws Exception {
        // Asks the helper for one random row. With an empty table the loop does not run and the
        // method returns two empty strings.
        SQL.CursorWrapper _cur = sqlite._select_random(ba, starter._db, _tbl_cinema, 1);
        int _limit = _cur.getRowCount() - 1;
        String _movie = "";
        String _id = "";
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            _movie = _cur.GetString(_col_cnma_movie);
            _id = _cur.GetString(_col_cnma_id);
        }
        _cur.Close();
        return new String[]{_id, _movie};
    }

    public static Map _db_get_research(BA ba, String _id) throws Exception {
        Map _sp_map = new Map();
        _sp_map.Initialize();
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_research, "*",
                _col_res_id + "='" + _sql_escape(_id) + "'");
        int _limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _sp_map.Put(_cur.GetColumnName(_col), _cur.GetString2(_col));
            }
        }
        _cur.Close();
        return _sp_map;
    }

    // Returns {id, teams} of one random row.
    public static String[] _db_get_teams(BA ba) throws Exception {
        // Same pattern as _db_get_movie: one random row, with two empty strings for an empty
        // table.
        SQL.CursorWrapper _cur = sqlite._select_random(ba, starter._db, _tbl_teams, 1);
        int _limit = _cur.getRowCount() - 1;
        String _teams = "";
        String _id = "";
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            _teams = _cur.GetString(_col_tem_teams);
            _id = _cur.GetString(_col_tem_id);
        }
        _cur.Close();
        return new String[]{_id, _teams};
    }

    // Returns the string "null" when the key is missing or its value is empty.
    public static String _db_get_var(BA ba, String _key) throws Exception {
        String _res = "";
        SQL.CursorWrapper _cur = sqlite._select_where_column(ba, starter._db, _tbl_vars, "value",
                "key='" + _sql_escape(_key) + "'");
        int _limit = _cur.getRowCount() - 1;
        // If several rows share the key, the value from the last row read is returned.
        for (int _i = 0; _i <= _limit; _i++) {
            _cur.setPosition(_i);
            int _collimit = _cur.getColumnCount() - 1;
            for (int _col = 0; _col <= _collimit; _col++) {
                _res = _cur.GetString("value");
            }
        }
        _cur.Close();
        return _res.equals("") ? "null" : _res;
    }

    /**
     * Inserts a new key/value row and does not check whether the key already exists. Use it to
     * create a key and _db_set_var to change one.
     */
    public static String _db_put_var(BA ba, String _key, String _value) throws Exception {
        Map _map = new Map();
        _map.Initialize();
        _map.Put("value", _value);
        _map.Put("key", _key);
        sqlite._row_insert_map(ba, starter._db, _tbl_vars, _map);
        return "";
    }

    /**
     * Updates the value of rows whose key matches; the key is escaped for the quoted literal and
     * the value goes through the map.
     */
    public static String _db_set_var(BA ba, String _key, String _value) throws Exception {
        Map _map = new Map();
        _map.Initialize();
        _map.Put("value", _value);
        sqlite._update(ba, starter._db, _tbl_vars, _map, "key='" + _sql_escape(_key) + "'");
        return "";
    }

    /**
     * Writes one column of one building row. _key names the column, so it must be one of the
     * _col_bld_ names, and the value is stored as given.
     */
    public static String _db_update_building(BA ba, String _id, String _key, String _value) throws Exception {
        Map _map = new Map();
        _map.Initialize();
        _map.Put(_key, _value);
        sqlite._update(ba, starter._db, _tbl_building, _map, _col_bld_id + "='" + _sql_escape(_id) + "'");
        return "";
    }

    /**
     * Read-modify-write of a building's vars text. It fetches the row, parses the vars into a map,
     * sets or replaces one entry, serialises it back and updates only that column. For example,
     * vars "43:5" with key "11" and value "20" becomes "43:5_11:20".
     */
    public static String _db_update_building_var(BA ba, String _id, String _keyvar, String _valuevar) throws Exception {
        Map _building = _db_get_building(ba, _id);
        Map _varsmap = _parse_bld_vars(ba, BA.ObjectToString(_building.Get(_col_bld_vars)));
        _varsmap.Put(_keyvar, _valuevar);
        String _allvars = _deparse_bld_vars(ba, _varsmap);
        Map _update_map = new Map();
        _update_map.Initialize();
        _update_map.Put(_col_bld_vars, _allvars);
        sqlite._update(ba, starter._db, _tbl_building, _update_map, _col_bld_id + "='" + _sql_escape(_id) + "'");
        return "";
    }

    // Serializes the map as "key:value_key:value".
    public static String _deparse_bld_vars(BA ba, Map _b_vars) throws Exception {
        // Joins the entries in the map's iteration order, with "_" between them and ":" inside
        // each one; for example {43:5, 11:20} gives "43:5_11:20". An empty map gives an empty
        // string.
        int _limit = _b_vars.getSize() - 1;
        String _result = "";
        for (int _i = 0; _i <= _limit; _i++) {
            if (_result.length() == 0) {
                _result = _result + BA.ObjectToString(_b_vars.GetKeyAt(_i)) + ":" + BA.ObjectToString(_b_vars.GetValueAt(_i));
            } else {
                _result = _result + "_" + BA.ObjectToString(_b_vars.GetKeyAt(_i)) + ":" + BA.ObjectToString(_b_vars.GetValueAt(_i));
            }
        }
        return _result;
    }

    /**
     * Uses each item's list index as its key. For example, [a, b] gives "0:a_1:b", which
     * _parse_mission_vars turns back into [a, b] by keeping the text after each ":".
     */
    public static String _deparse_mission_vars(BA ba, List _mis_vars) throws Exception {
        int _limit = _mis_vars.getSize() - 1;
        String _result = "";
        for (int _i = 0; _i <= _limit; _i++) {
            if (_result.length() == 0) {
                _result = _result + BA.NumberToString(_i) + ":" + BA.ObjectToString(_mis_vars.Get(_i));
            } else {
                _result = _result + "_" + BA.NumberToString(_i) + ":" + BA.ObjectToString(_mis_vars.Get(_i));
            }
        }
        return _result;
    }

    // Picks a random resource whose amount exceeds twice the need, or "null" if none.
    public static String _find_availableresource(BA ba, Map _indic_res, int _need) throws Exception {
        // Keeps every key whose value, truncated to int, is strictly greater than twice _need; for
        // need 10, a value of 21 qualifies and 20 does not. One hit is returned directly, and
        // several hits are picked from at random.
        List _result_list = new List();
        _result_list.Initialize();
        int _limit = _indic_res.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            if ((int) BA.ObjectToNumber(_indic_res.GetValueAt(_i)) > _need * 2) {
                _result_list.Add(_indic_res.GetKeyAt(_i));
            }
        }
        if (_result_list.getSize() == 1) {
            return BA.ObjectToString(_result_list.Get(0));
        } else if (_result_list.getSize() == 0) {
            return "null";
        } else {
            // Rnd's upper bound is exclusive, so the index lies in 0 to size - 1 and always names
            // an item in the list.
            int _random = Common.Rnd(0, _result_list.getSize());
            return BA.ObjectToString(_result_list.Get(_random));
        }
    }

    public static String _get_android_version(BA ba) throws Exception {
        // Returns the platform SDK level as a string, such as "29".
        return BA.NumberToString(Phone.getSdkVersion());
    }

    public static String _get_device_id(BA ba) throws Exception {
        // Concatenates the device id and the "android_id" setting with no separator between them.
        return Phone.PhoneId.GetDeviceId() + Phone.GetSettings("android_id");
    }

    /**
     * Returns the fractional part of a number's text, starting with its decimal point, or an empty
     * string when the text has no point. When the fraction has at most _digit characters it is
     * kept whole, so "2.5" with digit 2 gives ".5"; a longer fraction keeps its first two
     * characters, so "1.2345" gives ".23".
     */
    public static String _getfloatdigit(BA ba, float _num, int _digit) throws Exception {
        String _words = BA.NumberToString(_num);
        String _val;
        if (_words.contains(".")) {
            _val = _words.substring(_words.indexOf(".") + 1);
            if (_val.length() <= _digit) {
                _val = "." + _val;
            } else {
                _val = "." + _val.substring(0, 2);
            }
        } else {
            _val = "";
        }
        return _val;
    }

    public static byte _housing_percent(BA ba, int _populated, Map _state) throws Exception {
        // Housing as a percentage of _populated: for housing 450 and populated 600, 100 / 600 ×
        // 450 = 75. The result is narrowed to a byte, so it fits only while the percentage stays
        // within -128 to 127.
        int _housing = (int) (BA.ObjectToNumber(_state.Get(_state_housing)));
        float _sp_flt = (float) _housing * (float) (100.0 / _populated);
        return (byte) (int) _sp_flt;
    }

    public static String _initial_macros(BA ba) throws Exception {
        // Each collection created in _process_globals is initialised here before anything is
        // added, so this method must run after _process_globals and before any page list or title
        // is read.
        _map_vars_title.Initialize();
        _list_page_hobby.Initialize();
        _list_page_housing.Initialize();
        _list_page_industry.Initialize();
        _list_page_infra.Initialize();
        _list_page_sci.Initialize();
        _list_page_prosperty.Initialize();
        _list_page_resource.Initialize();
        _list_page_tourist.Initialize();
        // Groups building ids into display pages. The bandar id is added both here (infra) and
        // below (prosperty), so it shows on both pages.
        _list_page_infra.Add(_building_bandar);
        _list_page_infra.Add(_building_fossile);
        _list_page_infra.Add(_building_nuclear);
        _list_page_infra.Add(_building_sular);
        _list_page_infra.Add(_building_metro);
        _list_page_infra.Add(_building_bus);
        _list_page_infra.Add(_building_roads);
        _list_page_infra.Add(_building_airport);
        _list_page_infra.Add(_building_refinery);
        _list_page_infra.Add(_building_dom);
        _list_page_infra.Add(_building_windturbine);
        _list_page_prosperty.Add(_building_parking);
        _list_page_prosperty.Add(_building_lighting);
        _list_page_prosperty.Add(_building_mosque);
        _list_page_prosperty.Add(_building_newspaper);
        _list_page_prosperty.Add(_building_clinic);
        _list_page_prosperty.Add(_building_police);
        _list_page_prosperty.Add(_building_hospital);
        _list_page_prosperty.Add(_building_radio);
        _list_page_prosperty.Add(_building_tv);
        _list_page_prosperty.Add(_building_supermarket);
        _list_page_prosperty.Add(_building_hyper);
        _list_page_prosperty.Add(_building_bandar);
        _list_page_resource.Add(_building_farm);
        _list_page_resource.Add(_building_garden);
        _list_page_resource.Add(_building_mine);
        _list_page_resource.Add(_building_greenhouse);
        _list_page_resource.Add(_building_fisheries);
        _list_page_resource.Add(_building_jungle);
        _list_page_housing.Add(_building_orghome);
        _list_page_housing.Add(_building_house);
        _list_page_housing.Add(_building_apartment);
        _list_page_housing.Add(_building_skyscrap);
        _list_page_tourist.Add(_building_mounement);
        _list_page_tourist.Add(_building_oldvillage);
        _list_page_tourist.Add(_building_resorts);
        _list_page_tourist.Add(_building_cruise);
        _list_page_tourist.Add(_building_revilla);
        _list_page_tourist.Add(_building_regarden);
        _list_page_industry.Add(_building_facdairy);
        _list_page_industry.Add(_building_factimber);
        _list_page_industry.Add(_building_facdress);
        _list_page_industry.Add(_building_facsuger);
        _list_page_industry.Add(_building_facsteel);
        _list_page_industry.Add(_building_facjewelry);
        _list_page_industry.Add(_building_facelctronic);
        _list_page_industry.Add(_building_fachandicraft);
        _list_page_hobby.Add(_building_resturan);
        _list_page_hobby.Add(_building_zurkhane);
        _list_page_hobby.Add(_building_park);
        _list_page_hobby.Add(_building_circus);
        _list_page_hobby.Add(_building_cinema);
        _list_page_hobby.Add(_building_stadium);
        _list_page_hobby.Add(_building_cafeshop);
        _list_page_hobby.Add(_building_gym);
        // The science page lists library, school, university, observatory and lab; the highschool,
        // bank and omran ids are not added to any page list.
        _list_page_sci.Add(_building_library);
        _list_page_sci.Add(_building_school);
        _list_page_sci.Add(_building_university);
        _list_page_sci.Add(_building_observatory);
        _list_page_sci.Add(_building_lab);
        // Maps var, resource and land keys to display labels. Because keys are the shared numeric
        // strings, a label here also serves for that key wherever it appears.
        _map_vars_title.Put(_var_paralel_construct, "ساخت ساز همزمان");
        _map_vars_title.Put(_var_expense, "هزینه");
        _map_vars_title.Put(_var_forge_pop, "اعتبار خارجی");
        _map_vars_title.Put(_var_product_fish, "تولید ماهی");
        _map_vars_title.Put(_var_energy, "برق");
        _map_vars_title.Put(_var_water, "اب");
        _map_vars_title.Put(_var_parking_cap, "ظرفیت پارکینگ");
        _map_vars_title.Put(_var_flight_line, "خطوط پرواز");
        _map_vars_title.Put(_var_drink_water, "اب اشامیدنی");
        _map_vars_title.Put(_var_income_money, "درامد");
        _map_vars_title.Put(_var_income_respoint, "امتیاز تحقیق");
        _map_vars_title.Put(_var_greenspace, "فضای سبز");
        _map_vars_title.Put(_var_circus_pop, "محبوبیت سیرک");
        _map_vars_title.Put(_var_cinema_pop, "محبوبیت سینما");
        _map_vars_title.Put(_var_stadium_pop, "محبوبیت استادیوم");
        _map_vars_title.Put(_var_tourist_pop, "محبوبیت توریستی");
        _map_vars_title.Put(_var_tourist_cap, "ظرفیت توریستی");
        _map_vars_title.Put(_var_metro, "مترو");
        _map_vars_title.Put(_var_bus, "اتوبوس");
        _map_vars_title.Put(_var_road, "جاده");
        _map_vars_title.Put(_var_beautycity, "زیبایی شهر");
        _map_vars_title.Put(_var_product_farm, "محصولات مزرعه");
        _map_vars_title.Put(_var_product_garden, "محصولات باغ");
        _map_vars_title.Put(_var_product_mine, "استخراج معدن");
        _map_vars_title.Put(_var_product_greenhouse, "محصولات گلخانه");
        _map_vars_title.Put(_var_product_fisheries, "محصولات شیلات");
        _map_vars_title.Put(_var_product_wood, "تولید چوب");
        _map_vars_title.Put(_var_home, "خانه");
        _map_vars_title.Put(_var_product_timber, "تولید الوار");
        _map_vars_title.Put(_var_product_dairy, "تولید لبنیات");
        _map_vars_title.Put(_var_product_dress, "تولید لباس");
        _map_vars_title.Put(_var_product_suger, "تولید شکر");
        _map_vars_title.Put(_var_product_steel, "تولید فولاد");
        _map_vars_title.Put(_var_product_jew, "تولید جواهرات");
        _map_vars_title.Put(_var_product_electro, "تولید قطعات");
        _map_vars_title.Put(_var_product_handicraft, "تولید صنایع دستی");
        _map_vars_title.Put(_var_literacy, "سواد");
        _map_vars_title.Put(_var_religion, "دین");
        _map_vars_title.Put(_var_freedom, "ازادی بیان");
        _map_vars_title.Put(_var_health, "سلامت");
        _map_vars_title.Put(_var_safety, "امنیت");
        _map_vars_title.Put(_var_res_iron, "اهن");
        _map_vars_title.Put(_var_res_copper, "مس");
        _map_vars_title.Put(_var_res_gold, "طلا");
        _map_vars_title.Put(_var_res_uranium, "اورانیوم");
        _map_vars_title.Put(_var_res_salt, "نمک");
        _map_vars_title.Put(_var_res_granit, "گرانیت");
        _map_vars_title.Put(_var_res_travertn, "تراورتن");
        _map_vars_title.Put(_var_res_diamond, "الماس");
        _map_vars_title.Put(_var_res_shrimp, "میگو");
        _map_vars_title.Put(_var_res_trout, "قزل الا");
        _map_vars_title.Put(_var_res_pearl, "مروارید");
        _map_vars_title.Put(_var_res_halva, "حلوا سفید");
        _map_vars_title.Put(_var_res_tomato, "گوجه فرنگی");
        _map_vars_title.Put(_var_res_cucumber, "خیار");
        _map_vars_title.Put(_var_res_strawberry, "توت فرنگی");
        _map_vars_title.Put(_var_res_pepper, "فلفل");
        _map_vars_title.Put(_var_res_medicine, "داروی گیاهی");
        _map_vars_title.Put(_var_res_dairy, "لبنیات");
        _map_vars_title.Put(_var_res_lumber, "الوار");
        _map_vars_title.Put(_var_res_dress, "لباس");
        _map_vars_title.Put(_var_res_steel, "فولاد");
        _map_vars_title.Put(_var_res_jew, "جواهرات");
        _map_vars_title.Put(_var_res_electronic, "قطعات الکترونیکی");
        _map_vars_title.Put(_var_res_handicraft, "صنایع دستی");
        _map_vars_title.Put(_data_land, "زمین");
        _map_vars_title.Put(_var_job, "شغل");
        _map_vars_title.Put(_var_res_iron_income, "تولید آهن");
        _map_vars_title.Put(_var_res_copper_income, "تولید مس");
        _map_vars_title.Put(_var_res_gold_income, "تولید طلا");
        _map_vars_title.Put(_var_res_uranium_income, "تولید اورانیوم");
        _map_vars_title.Put(_var_res_salt_income, "تولید نمک");
        _map_vars_title.Put(_var_res_granit_income, "تولید گرانیت");
        _map_vars_title.Put(_var_res_travertn_income, "تولید تراورتن");
        _map_vars_title.Put(_var_res_diamond_income, "تولید الماس");
        _map_vars_title.Put(_var_res_shrimp_income, "تولید میگو");
        _map_vars_title.Put(_var_res_trout_income, "تولید قزل آلا");
        _map_vars_title.Put(_var_res_pearl_income, "تولید مروارید");
        _map_vars_title.Put(_var_res_halva_income, "تولید حلوا سفید");
        _map_vars_title.Put(_var_res_tomato_income, "تولید گوجه");
        _map_vars_title.Put(_var_res_cucumber_income, "تولید خیار");
        _map_vars_title.Put(_var_res_strawberry_income, "تولید توت فرنگی");
        _map_vars_title.Put(_var_res_pepper_income, "تولید فلفل");
        _map_vars_title.Put(_var_res_medicine_income, "تولید گیاهان دارویی");
        _map_vars_title.Put(_var_res_dairy_income, "تولید لبنیات");
        _map_vars_title.Put(_var_res_lumber_income, "تولید الوار");
        _map_vars_title.Put(_var_res_dress_income, "تولید لباس");
        _map_vars_title.Put(_var_res_steel_income, "تولید فولاد");
        _map_vars_title.Put(_var_res_jew_income, "تولید جواهرات");
        _map_vars_title.Put(_var_res_electronic_income, "تولید قطعات");
        _map_vars_title.Put(_var_res_handicraft_income, "تولید صنایع دستی");
        _map_vars_title.Put(_var_res_wheat_income, "تولید گندم");
        _map_vars_title.Put(_var_res_barley_income, "تولید جو");
        _map_vars_title.Put(_var_res_sugercane_income, "تولید نیشکر");
        _map_vars_title.Put(_var_res_saffron_income, "تولید زعفران");
        _map_vars_title.Put(_var_res_corn_income, "تولید ذرت");
        _map_vars_title.Put(_var_res_cotton_income, "تولید پنبه");
        _map_vars_title.Put(_var_res_rice_income, "تولید برنج");
        _map_vars_title.Put(_var_res_pineapple_income, "تولید اناناس");
        _map_vars_title.Put(_var_res_portugal_income, "تولید پرتغال");
        _map_vars_title.Put(_var_res_banana_income, "تولید موز");
        _map_vars_title.Put(_var_res_grapes_income, "تولید انگور");
        _map_vars_title.Put(_var_res_pomegranate_income, "تولید انار");
        _map_vars_title.Put(_var_res_datepalm_income, "تولید خرما");
        _map_vars_title.Put(_var_res_apple_income, "تولید سیب");
        _map_vars_title.Put(_var_res_mushroom_income, "تولید قارچ");
        _map_vars_title.Put(_var_res_suger, "شکر");
        _map_vars_title.Put(_var_res_suger_income, "تولید شکر");
        _map_vars_title.Put(_var_res_wood, "چوب");
        _map_vars_title.Put(_var_res_wood_income, "تولید چوب");
        _map_vars_title.Put(_var_res_wheat, "گندم");
        _map_vars_title.Put(_var_res_barley, "جو");
        _map_vars_title.Put(_var_res_sugercane, "نیشکر");
        _map_vars_title.Put(_var_res_saffron, "زعفران");
        _map_vars_title.Put(_var_res_corn, "ذرت");
        _map_vars_title.Put(_var_res_cotton, "پنبه");
        _map_vars_title.Put(_var_res_rice, "برنج");
        _map_vars_title.Put(_var_res_pineapple, "اناناس");
        _map_vars_title.Put(_var_res_portugal, "پرتغال");
        _map_vars_title.Put(_var_res_banana, "موز");
        _map_vars_title.Put(_var_res_grapes, "انگور");
        _map_vars_title.Put(_var_res_pomegranate, "انار");
        _map_vars_title.Put(_var_res_datepalm, "خرما");
        _map_vars_title.Put(_var_res_apple, "سیب");
        _map_vars_title.Put(_var_res_mushroom, "قارچ");
        _map_vars_title.Put(_var_global_citybeauty, "زیبایی شهر");
        _map_vars_title.Put(_var_global_expense, "هزینه دائم");
        _map_vars_title.Put(_var_global_greenspace, "فضای سبز");
        _map_vars_title.Put(_var_global_pollution, "آلودگی");
        return "";
    }

    /**
     * Returns true only for the fossile, nuclear, sular, windturbine, dom and refinery ids, "3",
     * "4", "5", "13", "12" and "11"; every other id, including roads and metro, gives false. This
     * set is narrower than _list_page_infra.
     */
    public static boolean _is_infrastructure(BA ba, String _bid) throws Exception {
        boolean _res = true;
        if (!_bid.equals(_building_fossile)) {
            if (!_bid.equals(_building_nuclear)) {
                if (!_bid.equals(_building_sular)) {
                    if (!_bid.equals(_building_windturbine)) {
                        if (!_bid.equals(_building_dom)) {
                            if (!_bid.equals(_building_refinery)) {
                                _res = false;
                            }
                        }
                    }
                }
            }
        }
        // Logs the boolean result each time the method is called.
        Common.LogImpl("211272208", BA.ObjectToString(_res), 0);
        return _res;
    }

    public static byte _job_percent(BA ba, int _forpopulated, Map _state) throws Exception {
        // Employed people as a percentage of _forpopulated: for 300 employed out of 1200, 100 /
        // 1200 × 300 = 25. The result is narrowed to a byte like _housing_percent.
        int _employed = (int) (BA.ObjectToNumber(_state.Get(_state_employed)));
        return (byte) (int) ((float) _employed * (float) (100.0 / _forpopulated));
    }

    public static String _key_bld_count(BA ba, String _building_id) throws Exception {
        // Prefixes the building id to form a key; for example farm "23" gives "cunt_23". The
        // sibling methods below use their own prefixes, so the four keys for one building never
        // collide.
        return "cunt_" + _building_id;
    }

    public static String _key_bld_onupgrade(BA ba, String _building_id) throws Exception {
        return "onup_" + _building_id;
    }

    public static String _key_bld_upgrade(BA ba, String _building_id) throws Exception {
        return "up_" + _building_id;
    }

    public static String _key_bld_vars(BA ba, String _building_id) throws Exception {
        return "vars_" + _building_id;
    }

    // XP needed to finish the given level.
    public static int _next_level(BA ba, int _level) throws Exception {
        // Threshold = level × 50 / 5 + (level − 1) × 15 + level × 50. Level 1 gives 10 + 0 + 50 =
        // 60, and level 3 gives 30 + 30 + 150 = 210.
        int _base = _level * 50;
        return (int) (_base / 5.0 + ((_level - 1) * 15 + _base));
    }

    // Parses "key:value_key:value" into a map; the string "null" gives an empty map.
    public static Map _parse_bld_vars(BA ba, String _b_vars) throws Exception {
        Map _result = new Map();
        _result.Initialize();
        if (!_b_vars.equals("null")) {
            // Regex.Split takes a pattern, and "_" and ":" match literally. Each segment must
            // contain ":" or reading index 1 throws, and keys or values that contain "_" or ":"
            // would be split wrongly, so vars text must avoid both characters.
            String[] _vars = Regex.Split("_", _b_vars);
            int _limit = _vars.length - 1;
            for (int _i = 0; _i <= _limit; _i++) {
                String[] _varset = Regex.Split(":", _vars[_i]);
                // A repeated key keeps the value from its later segment.
                _result.Put(_varset[0], _varset[1]);
            }
        }
        return _result;
    }

    /**
     * Splits "i:value_i:value" text and keeps only the part after each ":", so list order follows
     * segment order and the numeric keys are discarded. The text "null" gives an empty list.
     */
    public static List _parse_mission_vars(BA ba, String _m_vars) throws Exception {
        List _result = new List();
        _result.Initialize();
        if (!_m_vars.equals("null")) {
            String[] _vars = Regex.Split("_", _m_vars);
            int _limit = _vars.length - 1;
            for (int _i = 0; _i <= _limit; _i++) {
                _result.Add(Regex.Split(":", _vars[_i])[1]);
            }
        }
        return _result;
    }

    /**
     * Assigns every constant and creates the collections, replacing any earlier values. It must
     * run before any other method here, and before _initial_macros, which fills the maps and lists
     * created here.
     */
    public static String _process_globals() throws Exception {
        _map_gamedata = new Map();
        _current_market = "myket";
        _font = new TypefaceWrapper();
        // The typeface is loaded from the app's assets each time this method runs.
        _font.setObject(TypefaceWrapper.LoadFromAssets("vazir.ttf"));
        _color_bck = Colors.RGB(81, 142, 160);
        _map_vars_title = new Map();
        _data_money = "money";
        _data_pop = "pop";
        _data_name = "myname";
        _data_myid = "myiD";
        _data_popularity = "pup";
        _data_popularity_final = "pup_final";
        _data_year = "year";
        _data_month = "month";
        _data_day = "day";
        _data_lastevent = "last_ev";
        _data_lastplayed = "lastplayed";
        _data_researchscore = "rscore";
        _data_xp = "xp";
        _data_level = "level";
        _data_score = "score";
        _data_iranappstoken = "iran_token";
        _data_iranappspe_id = "iran_pid";
        _time_resourceincreasment = "last_resource";
        _time_lastexit = "last_Exit";
        _time_evhalf_production = "half_production";
        _time_lastdisaster = "last_disaster";
        _time_lastevent = "last_event_time";
        _time_lastoffernotif = "last_offernotif";
        _time_lastpopgrow = "lastpopgrow";
        // These three availability keys use the same numeric-string namespace as the var ids
        // below, falling between _var_global_pollution "130" and _var_res_wood "134".
        _data_stadium_available = "131";
        _data_circus_available = "132";
        _data_cinema_available = "133";
        _data_hasreview = "hasreview";
        _data_music = "musicstate";
        _data_tutorial = "tutorial_state";
        _data_tut_cinema = "tut_cinema";
        _data_tut_stadium = "tut_stadium";
        _data_tut_circus = "tut_circus";
        _data_tut_contract = "tut_contract";
        _data_tut_upgrade = "tut_upgrade";
        _data_tut_research = "tut_research";
        _data_backupid = "backupid";
        _data_email = "myemail";
        _data_missioncount = "missioncount";
        _data_mission1 = "mission1";
        _data_mission2 = "mission2";
        _data_mission3 = "mission3";
        _data_mission4 = "mission4";
        _data_mission5 = "mission5";
        // Building ids are consecutive strings "1" to "62"; their order here matches the field
        // declarations.
        _building_omran = "1";
        _building_bandar = "2";
        _building_fossile = "3";
        _building_nuclear = "4";
        _building_sular = "5";
        _building_metro = "6";
        _building_bus = "7";
        _building_parking = "8";
        _building_airport = "9";
        _building_roads = "10";
        _building_refinery = "11";
        _building_dom = "12";
        _building_windturbine = "13";
        _building_resturan = "14";
        _building_zurkhane = "15";
        _building_park = "16";
        _building_circus = "17";
        _building_cinema = "18";
        _building_cafeshop = "19";
        _building_stadium = "20";
        _building_gym = "21";
        _building_lighting = "22";
        _building_farm = "23";
        _building_garden = "24";
        _building_mine = "25";
        _building_greenhouse = "26";
        _building_fisheries = "27";
        _building_jungle = "28";
        _building_mounement = "29";
        _building_oldvillage = "30";
        _building_resorts = "31";
        _building_cruise = "32";
        _building_revilla = "33";
        _building_regarden = "34";
        _building_orghome = "35";
        _building_house = "36";
        _building_apartment = "37";
        _building_skyscrap = "38";
        _building_facdairy = "39";
        _building_factimber = "40";
        _building_facdress = "41";
        _building_facsuger = "42";
        _building_facsteel = "43";
        _building_facjewelry = "44";
        _building_facelctronic = "45";
        _building_fachandicraft = "46";
        _building_library = "47";
        _building_school = "48";
        _building_highschool = "49";
        _building_university = "50";
        _building_observatory = "51";
        _building_lab = "52";
        _building_mosque = "53";
        _building_newspaper = "54";
        _building_clinic = "55";
        _building_supermarket = "56";
        _building_hyper = "57";
        _building_police = "58";
        _building_hospital = "59";
        _building_radio = "60";
        _building_tv = "61";
        _building_bank = "62";
        _tbl_building = "tbl_building";
        _tbl_research = "tbl_researchs";
        _tbl_vars = "tbl_vars";
        _tbl_achievment = "tbl_achievment";
        _tbl_contracts = "tbl_contracts";
        _tbl_annouce = "tbl_annouce";
        _tbl_cinema = "tbl_cinema";
        _tbl_teams = "tbl_teams";
        _tbl_events = "tbl_event";
        _tbl_missions = "tbl_mission";
        // Every table's id column is named "iD", so the same text is reused across these column
        // fields.
        _col_evn_id = "iD";
        _col_evn_title = "title";
        _col_bld_id = "iD";
        _col_bld_category = "category";
        _col_bld_name = "name";
        _col_bld_totcount = "totcount";
        _col_bld_upgrade_finish = "upgrade_finish";
        _col_bld_level = "level";
        _col_bld_build_count = "build_count";
        _col_bld_build_finish = "build_finish";
        _col_bld_vars = "vars";
        _col_bld_minlevel = "minlevel";
        _col_bld_land = "land";
        _col_bld_cost = "cost";
        _col_bld_count_max = "count_max";
        _col_bld_cost_factor = "cost_factor";
        _col_bld_job = "job";
        _col_bld_build_time = "build_time";
        _col_bld_upgrade_vars = "upgrade_vars";
        _col_bld_upgrade_cost = "upgrade_cost";
        _col_bld_upgrade_rescost = "upgrade_rescost";
        _col_bld_upgrade_max = "upgrade_max";
        _col_bld_upgrade_text = "upgrade_text";
        _col_bld_upgrade_time = "upgrade_time";
        _col_bld_upgrade_factor_cost = "upgrade_factor_cost";
        _col_bld_upgrade_factor_rescost = "upgrade_factor_rescost";
        _col_bld_upgrade_factor_level = "upgrade_factor_level";
        _col_bld_upgrade_factor_time = "upgrade_factor_time";
        _col_bld_build_xp = "build_xp";
        _col_bld_upgrade_xp = "upgrade_xp";
        _col_mis_id = "iD";
        _col_mis_mission = "mission";
        _col_cont_id = "iD";
        _col_cont_title = "title";
        _col_cont_profit = "profit";
        _col_cont_var_name = "var_name";
        _col_cont_var_value = "var_value";
        _col_cont_type = "cot_type";
        _col_cont_stuff = "stuff";
        _col_cont_ends = "ends";
        _col_ann_id = "iD";
        _col_ann_title = "title";
        _col_ann_state = "state";
        _col_ann_lastchange = "last_change";
        _col_ann_minlevel = "minlevel";
        _col_tem_id = "iD";
        _col_tem_teams = "teams";
        _col_res_id = "iD";
        _col_res_text = "text";
        _col_res_cost = "cost";
        _col_res_respoint = "respoint";
        _col_res_minlevel = "minlevel";
        _col_res_restime = "restime";
        _col_res_vars = "vars";
        _col_res_done = "Done";
        _col_res_finishtime = "finish_time";
        _col_res_aff_title = "aff_title";
        _col_res_affect_building = "affect_building";
        _col_achiv_id = "iD";
        _col_achiv_task_title1 = "task_title1";
        _col_achiv_task_title2 = "task_title2";
        _col_achiv_task_title3 = "task_title3";
        _col_achiv_task1 = "task1";
        _col_achiv_task2 = "task2";
        _col_achiv_task3 = "task3";
        _col_achiv_reward_title1 = "reward_title1";
        _col_achiv_reward_title2 = "reward_title2";
        _col_achiv_reward_title3 = "reward_title3";
        _col_achiv_reward1 = "reward1";
        _col_achiv_reward2 = "reward2";
        _col_achiv_reward3 = "reward3";
        _col_achiv_rank = "rank";
        _col_achiv_notif = "notifed";
        _col_cnma_id = "iD";
        _col_cnma_movie = "movie";
        // Var ids are not consecutive by group: grains start at "93", their incomes at "108", and
        // several ids such as "105", "106", "120" and "121" are not used by any field here, so new
        // ids must be checked against this whole list.
        _var_paralel_construct = "1";
        _var_expense = "2";
        _var_global_expense = "127";
        _var_global_greenspace = "128";
        _var_global_citybeauty = "129";
        _var_global_pollution = "130";
        _var_forge_pop = "3";
        _var_product_fish = "4";
        _var_energy = "5";
        _var_water = "6";
        _var_parking_cap = "7";
        _var_flight_line = "8";
        _var_drink_water = "9";
        _var_income_money = "11";
        _var_income_respoint = "12";
        _var_greenspace = "13";
        _var_circus_pop = "14";
        _var_cinema_pop = "15";
        _var_stadium_pop = "16";
        _var_tourist_pop = "17";
        _var_tourist_cap = "18";
        _var_metro = "19";
        _var_bus = "20";
        _var_road = "21";
        _var_beautycity = "22";
        _var_product_farm = "23";
        _var_product_garden = "24";
        _var_product_mine = "25";
        _var_product_greenhouse = "26";
        _var_product_fisheries = "27";
        _var_product_wood = "28";
        _var_home = "29";
        _var_product_timber = "30";
        _var_product_dairy = "31";
        _var_product_dress = "32";
        _var_product_suger = "33";
        _var_product_steel = "34";
        _var_product_jew = "35";
        _var_product_electro = "36";
        _var_product_handicraft = "37";
        _var_literacy = "38";
        _var_religion = "39";
        _var_freedom = "40";
        _var_health = "41";
        _var_safety = "42";
        _var_res_iron = "43";
        _var_res_copper = "44";
        _var_res_gold = "45";
        _var_res_uranium = "46";
        _var_res_salt = "47";
        _var_res_granit = "48";
        _var_res_travertn = "49";
        _var_res_diamond = "50";
        _var_res_shrimp = "51";
        _var_res_trout = "52";
        _var_res_pearl = "53";
        _var_res_halva = "54";
        _var_res_tomato = "55";
        _var_res_cucumber = "56";
        _var_res_strawberry = "57";
        _var_res_pepper = "58";
        _var_res_medicine = "59";
        _var_res_dairy = "60";
        _var_res_lumber = "61";
        _var_res_dress = "62";
        _var_res_steel = "63";
        _var_res_jew = "64";
        _var_res_electronic = "65";
        _var_res_handicraft = "66";
        _var_res_wheat = "93";
        _var_res_barley = "94";
        _var_res_sugercane = "95";
        _var_res_saffron = "96";
        _var_res_corn = "97";
        _var_res_cotton = "98";
        _var_res_rice = "99";
        _var_res_pineapple = "100";
        _var_res_portugal = "101";
        _var_res_banana = "102";
        _var_res_grapes = "103";
        _var_res_pomegranate = "104";
        _var_res_datepalm = "107";
        _var_res_apple = "123";
        _var_res_mushroom = "125";
        _var_res_wood = "134";
        _var_res_suger = "135";
        _data_land = "67";
        _var_job = "68";
        _var_res_iron_income = "69";
        _var_res_copper_income = "70";
        _var_res_gold_income = "71";
        _var_res_uranium_income = "72";
        _var_res_salt_income = "73";
        _var_res_granit_income = "74";
        _var_res_travertn_income = "75";
        _var_res_diamond_income = "76";
        _var_res_shrimp_income = "77";
        _var_res_trout_income = "78";
        _var_res_pearl_income = "79";
        _var_res_halva_income = "80";
        _var_res_tomato_income = "81";
        _var_res_cucumber_income = "82";
        _var_res_strawberry_income = "83";
        _var_res_pepper_income = "84";
        _var_res_medicine_income = "85";
        _var_res_dairy_income = "86";
        _var_res_lumber_income = "87";
        _var_res_dress_income = "88";
        _var_res_steel_income = "89";
        _var_res_jew_income = "90";
        _var_res_electronic_income = "91";
        _var_res_handicraft_income = "92";
        _var_res_wheat_income = "108";
        _var_res_barley_income = "109";
        _var_res_sugercane_income = "110";
        _var_res_saffron_income = "111";
        _var_res_corn_income = "112";
        _var_res_cotton_income = "113";
        _var_res_rice_income = "114";
        _var_res_pineapple_income = "115";
        _var_res_portugal_income = "116";
        _var_res_banana_income = "117";
        _var_res_grapes_income = "118";
        _var_res_pomegranate_income = "119";
        _var_res_datepalm_income = "122";
        _var_res_apple_income = "124";
        _var_res_mushroom_income = "126";
        _var_res_wood_income = "136";
        _var_res_suger_income = "137";
        // Six distinct values 0 to 5, in a different order from the field declarations.
        _mission_title = 0;
        _mission_rewardtitle = 1;
        _mission_task_key = 4;
        _mission_task_vle = 5;
        _mission_reward_key = 2;
        _mission_reward_vle = 3;
        _selectedtab_home = 0;
        _selectedtab_indexs = 1;
        _selectedtab_building = 2;
        _selectedtab_shop = 3;
        _selectedtab_mission = 4;
        _screen_upgrade = 1;
        _screen_research = 2;
        _screen_resource = 3;
        _screen_contract = 4;
        _screen_annoucemnt = 5;
        _screen_highscore = 6;
        _screen_acheiv = 7;
        _screen_setting = 8;
        // Type codes for _contract_add; its switch compares against these strings, so the codes
        // must stay distinct.
        _contract_import = "0";
        _contract_export = "1";
        _contract_rent = "2";
        // State keys run from "138" to "167"; "149" and "150" are not assigned to any field here.
        _state_crim = "138";
        _state_hobby = "139";
        _state_food = "140";
        _state_diversity = "141";
        _state_health = "142";
        _state_housing = "143";
        _state_employed = "144";
        _state_unemployed = "145";
        _state_religion = "146";
        _state_freedom = "147";
        _state_citybeauty = "148";
        _state_homeless = "151";
        _state_literacy = "152";
        _state_pollution = "153";
        _state_job_oppo = "154";
        _state_foreignpop = "155";
        _state_totincome = "156";
        _state_totexpense = "157";
        _state_permanentfee = "158";
        _state_water = "159";
        _state_drinkwater = "160";
        _state_energy = "161";
        _state_touristincome = "162";
        _state_lands = "163";
        _state_traffic = "164";
        _state_respointincome = "165";
        _state_emptyhouse = "166";
        _state_food_spend = "167";
        // Pack id strings, one per pack field.
        _market_pack1 = "mayor_p1";
        _market_pack2 = "mayor_p2";
        _market_pack3 = "mayor_p3";
        _market_pack4 = "mayor_p4";
        _market_special = "mayor_special";
        // Lists are only created here; _initial_macros must call Initialize on each before
        // anything is added.
        _list_page_infra = new List();
        _list_page_prosperty = new List();
        _list_page_resource = new List();
        _list_page_housing = new List();
        _list_page_tourist = new List();
        _list_page_industry = new List();
        _list_page_hobby = new List();
        _list_page_sci = new List();
        return "";
    }

    public static int _skip_time_cost(BA ba, long _time_milli) throws Exception {
        // Milliseconds become whole seconds, and the first hour (3600 s) is subtracted before the
        // rate applies. Two hours (7,200,000 ms) gives 3600 s, then 20 + 3600 × 0.0029 ≈ 30.43,
        // truncated to 30, then × 85 = 2550. Exactly one hour gives 20 × 85 = 1700.
        int _time_second = (int) (_time_milli / 1000.0);
        _time_second = _time_second - 3600;
        // The int cast truncates before the × 85, so the cost always moves in steps of 85. Under
        // an hour the offset is negative: 0 ms gives 20 − 10.43 ≈ 9.57, truncated to 9, then × 85
        // = 765.
        return (int) (20 + (_time_second * 0.002898550724637681)) * 85;
    }

    /**
     * Builds a new map with the 28 state keys all set to Integer 0; these are the same 28 keys
     * _state_title recognises. Callers accumulate into it, so read its values with
     * BA.ObjectToNumber.
     */
    public static Map _state_setup(BA ba) throws Exception {
        Map _result = new Map();
        _result.Initialize();
        _result.Put(_state_totexpense, 0);
        _result.Put(_state_totincome, 0);
        _result.Put(_state_permanentfee, 0);
        _result.Put(_state_touristincome, 0);
        _result.Put(_state_water, 0);
        _result.Put(_state_drinkwater, 0);
        _result.Put(_state_energy, 0);
        _result.Put(_state_food, 0);
        _result.Put(_state_food_spend, 0);
        _result.Put(_state_employed, 0);
        _result.Put(_state_unemployed, 0);
        _result.Put(_state_job_oppo, 0);
        _result.Put(_state_housing, 0);
        _result.Put(_state_homeless, 0);
        _result.Put(_state_emptyhouse, 0);
        _result.Put(_state_crim, 0);
        _result.Put(_state_hobby, 0);
        _result.Put(_state_diversity, 0);
        _result.Put(_state_health, 0);
        _result.Put(_state_religion, 0);
        _result.Put(_state_freedom, 0);
        _result.Put(_state_citybeauty, 0);
        _result.Put(_state_literacy, 0);
        _result.Put(_state_pollution, 0);
        _result.Put(_state_foreignpop, 0);
        _result.Put(_state_lands, 0);
        _result.Put(_state_traffic, 0);
        _result.Put(_state_respointincome, 0);
        return _result;
    }

    // Unknown keys are returned unchanged.
    public static String _state_title(BA ba, String _key_state) throws Exception {
        // switchObjectToInt gives the position of the first matching key among the 28 arguments,
        // so each case number is that key's position in the list. This order is separate from the
        // order used in _state_setup.
        switch (BA.switchObjectToInt(_key_state, _state_crim, _state_citybeauty, _state_diversity, _state_drinkwater,
                _state_employed, _state_energy, _state_food, _state_foreignpop, _state_freedom, _state_health,
                _state_hobby, _state_homeless, _state_housing, _state_job_oppo, _state_literacy, _state_permanentfee,
                _state_pollution, _state_religion, _state_totexpense, _state_totincome, _state_touristincome,
                _state_unemployed, _state_water, _state_lands, _state_traffic, _state_respointincome, _state_emptyhouse,
                _state_food_spend)) {
            case 0:
                return "جرم و جنایت";
            case 1:
                return "زیبایی شهر";
            case 2:
                return "تنوع غذا";
            case 3:
                return "آب نوشیدنی";
            case 4:
                return "شاغل";
            case 5:
                return "انرژی";
            case 6:
                return "غذا";
            case 7:
                return "محبوبیت خارجی";
            case 8:
                return "آزادی بیان";
            case 9:
                return "بهداشت و درمان";
            case 10:
                return "سرگرمی";
            case 11:
                return "بی خانمان";
            case 12:
                return "مسکن";
            case 13:
                return "فرصت شغلی";
            case 14:
                return "سطح سواد";
            case 15:
                return "هزینه ثابت";
            case 16:
                return "آلودگی";
            case 17:
                return "دین و مذهب";
            case 18:
                return "هزینه کل";
            case 19:
                return "سود کل";
            case 20:
                return "درآمد توریستی";
            case 21:
                return "بیکار";
            case 22:
                return "آب";
            case 23:
                return "زمین";
            case 24:
                return "ترافیک";
            case 25:
                return "تولید دانش";
            case 26:
                return "مسکن خالی";
            case 27:
                return "مصرف غذا";
            default:
                return _key_state;
        }
    }

    /**
     * Scales by 1e9, 1e6 or 1e3 and prefixes "B ", "M " or "K ". It then adds the whole part and
     * the fraction from _getfloatdigit; for example 2500 gives "K 2" followed by ".5". Values
     * below 1000, including negatives, are printed as they are.
     */
    public static String _toshort(BA ba, int _num) throws Exception {
        if (_num >= 1000000000) {
            return "B " + BA.NumberToString((int) (_num / 1E09)) + _getfloatdigit(ba, (float) (_num / 1E09), 2);
        } else if (_num >= 1000000) {
            return "M " + BA.NumberToString((int) (_num / 1E06)) + _getfloatdigit(ba, (float) (_num / 1E06), 2);
        } else if (_num >= 1000) {
            return "K " + BA.NumberToString((int) (_num / 1000.0)) + _getfloatdigit(ba, (float) (_num / 1000.0), 2);
        } else {
            return BA.NumberToString(_num);
        }
    }

    public static int _totall_food(BA ba, Map _foodmap) throws Exception {
        // Sums all values in key order, truncating the running total on each step. For {a: 2.5, b:
        // 3.7} the first step gives (int)(2.5 + 0) = 2 and the second (int)(3.7 + 2) = 5. An empty
        // map gives 0.
        BA.IterableList _keys = _foodmap.Keys();
        int _size = _keys.getSize();
        int _result = 0;
        for (int _i = 0; _i < _size; _i++) {
            _result = (int) (BA.ObjectToNumber(_foodmap.Get(BA.ObjectToString(_keys.Get(_i)))) + _result);
        }
        return _result;
    }

    public static String _totime(BA ba, int _totalmin) throws Exception {
        // Minutes become seconds, and then whole days (86400 s), hours (3600 s) and minutes (60 s)
        // are peeled off in turn. Because the input is a whole number of minutes, the leftover
        // seconds are always 0 here.
        long _total_sec = _totalmin * 60;
        int _day = 0;
        int _hour = 0;
        int _minu = 0;
        String _result = "";
        while (_total_sec >= 86400L) {
            _total_sec = _total_sec - 86400L;
            _day = _day + 1;
        }
        while (_total_sec >= 3600L) {
            _total_sec = _total_sec - 3600L;
            _hour = _hour + 1;
        }
        while (_total_sec >= 60L) {
            _total_sec = _total_sec - 60L;
            _minu = _minu + 1;
        }
        int _second = (int) _total_sec;
        // At most two units are shown, the largest pair present; lower units are dropped. For 1500
        // minutes (1 day, 1 hour, 0 minutes) the text shows days and hours. For 90 minutes (1
        // hour, 30 minutes) it shows hours and minutes. Zero or negative input returns an empty
        // string.
        if (_day > 0 && _hour > 0) {
            _result = BA.NumberToString(_day) + " روز" + " و " + BA.NumberToString(_hour) + " ساعت";
        } else if (_day > 0 && _minu > 0) {
            _result = BA.NumberToString(_day) + " روز" + " و " + BA.NumberToString(_minu) + " دقیقه";
        } else if (_hour > 0 && _minu > 0) {
            _result = BA.NumberToString(_hour) + " ساعت" + " و " + BA.NumberToString(_minu) + " دقیقه";
        } else if (_day > 0) {
            _result = BA.NumberToString(_day) + " روز";
        } else if (_hour > 0) {
            _result = BA.NumberToString(_hour) + " ساعت";
        } else if (_minu > 0 && _second > 0) {
            _result = BA.NumberToString(_minu) + " دقیقه" + " و " + BA.NumberToString(_second) + " ثانیه";
        } else if (_minu > 0) {
            _result = BA.NumberToString(_minu) + " دقیقه";
        }
        return _result;
    }

    public static String _totime2(BA ba, int _millisecond) throws Exception {
        // Milliseconds are truncated to whole seconds and then to whole minutes before _totime.
        // For example, 150,000 ms gives 150 s, then 2.5 minutes, truncated to 2, which prints as
        // minutes only; anything under 60,000 ms prints as an empty string.
        return _totime(ba, (int) ((int) (_millisecond / 1000.0) / 60.0));
    }

    public static String _totime3(BA ba, int _seconds) throws Exception {
        // Same breakdown as _totime, but from seconds, so a seconds remainder can occur.
        long _total_sec = _seconds;
        int _day = 0;
        int _hour = 0;
        int _minu = 0;
        String _result = "";
        while (_total_sec >= 86400L) {
            _total_sec = _total_sec - 86400L;
            _day = _day + 1;
        }
        while (_total_sec >= 3600L) {
            _total_sec = _total_sec - 3600L;
            _hour = _hour + 1;
        }
        while (_total_sec >= 60L) {
            _total_sec = _total_sec - 60L;
            _minu = _minu + 1;
        }
        int _second = (int) _total_sec;
        // Same two-unit choice as _totime, plus a seconds-only case at the end. For 3725 s (1 h, 2
        // min, 5 s) the hour-and-minute branch wins and the 5 s are dropped; for 45 s only the
        // seconds are shown.
        if (_day > 0 && _hour > 0) {
            _result = BA.NumberToString(_day) + " روز" + " و " + BA.NumberToString(_hour) + " ساعت";
        } else if (_day > 0 && _minu > 0) {
            _result = BA.NumberToString(_day) + " روز" + " و " + BA.NumberToString(_minu) + " دقیقه";
        } else if (_hour > 0 && _minu > 0) {
            _result = BA.NumberToString(_hour) + " ساعت" + " و " + BA.NumberToString(_minu) + " دقیقه";
        } else if (_day > 0) {
            _result = BA.NumberToString(_day) + " روز";
        } else if (_hour > 0) {
            _result = BA.NumberToString(_hour) + " ساعت";
        } else if (_minu > 0 && _second > 0) {
            _result = BA.NumberToString(_minu) + " دقیقه" + " و " + BA.NumberToString(_second) + " ثانیه";
        } else if (_minu > 0) {
            _result = BA.NumberToString(_minu) + " دقیقه";
        } else if (_second > 0) {
            _result = BA.NumberToString(_second) + " ثانیه";
        }
        return _result;
    }

    public static String _xp_add(BA ba, int _val) throws Exception {
        // The XP sound plays before any database work, so it plays even if the parse below throws.
        sfx._sound_play(ba, sfx._snd_xp, 1.0F);
        // Level and XP come from the vars table. A missing or empty row returns "null", and
        // Double.parseDouble throws NumberFormatException.
        int _lvl_user = (int) (Double.parseDouble(_db_get_var(ba, _data_level)));
        int _xp_user = (int) (Double.parseDouble(_db_get_var(ba, _data_xp)) + _val);
        int _next_level_xp = _next_level(ba, _lvl_user);
        int _old_lvl = _lvl_user;
        // At most one level is gained per call: reaching the threshold exactly resets XP to 0, and
        // going past it carries over the remainder. For example, level 1 (threshold 60) with 50 XP
        // plus 30 gives 80, so XP becomes 20 at level 2; leftover XP is not checked against the
        // new level's threshold.
        if (_xp_user == _next_level_xp) {
            _lvl_user = _lvl_user + 1;
            _xp_user = 0;
        } else if (_xp_user > _next_level_xp) {
            _xp_user = _xp_user - _next_level_xp;
            _lvl_user = _lvl_user + 1;
        }
        // Both values are written back even when no level was gained, so the XP total is always
        // stored.
        _db_set_var(ba, _data_level, BA.NumberToString(_lvl_user));
        _db_set_var(ba, _data_xp, BA.NumberToString(_xp_user));
        if (_lvl_user > _old_lvl) {
            // The level-change notice goes to the starter module through its process BA when one
            // exists, and otherwise through the BA passed in. It fires only after the new level
            // and XP are stored.
            BA _target = ba.processBA != null ? ba.processBA : ba;
            Common.CallSubNew(_target, starter.getObject(), "alert_level_changed");
        }
        return "";
    }
}
