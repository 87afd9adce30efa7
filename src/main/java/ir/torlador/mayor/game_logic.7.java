package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class game_logic {
    private static game_logic mostCurrent = new game_logic();

    /**
     * Each call counts progress for one task key against slots 1 to 5 in order. At most one
     * mission completes per call: once a slot reaches zero, the later slots are skipped. A
     * matching slot that does not complete is decremented and saved, and later slots are still
     * checked.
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
        // The strings "not_set" and "null" both mark an empty slot, and empty slots are skipped.
        if (!_mission1.equals("not_set") && !_mission1.equals("null")) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission1);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                // The stored task value is the amount still remaining, not the progress made so
                // far.
                int cast = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle));
                int d = cast - _task_add;
                // Any overshoot is dropped. For example, 3 remaining and 5 added finishes the
                // mission with nothing carried over. A completed slot is not rewritten here; it is
                // cleared in the completion step below.
                if (d <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission1;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, d);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission1, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        // This slot and the ones after it are checked only when no earlier slot completed on this
        // call.
        if (!_mission2.equals("not_set") && !_mission2.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission2);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int cast2 = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle));
                int d2 = cast2 - _task_add;
                if (d2 <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission2;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, d2);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission2, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission3.equals("not_set") && !_mission3.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission3);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int cast3 = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle));
                int d3 = cast3 - _task_add;
                if (d3 <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission3;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, d3);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission3, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission4.equals("not_set") && !_mission4.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission4);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int cast4 = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle));
                int d4 = cast4 - _task_add;
                if (d4 <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission4;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, d4);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission4, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        if (!_mission5.equals("not_set") && !_mission5.equals("null") && !_completed) {
            _mission_vars = new List();
            _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission5);
            if (_mission_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_key)) {
                int cast5 = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_task_vle));
                int d5 = cast5 - _task_add;
                if (d5 <= 0) {
                    _completed = true;
                    _key = mostCurrent._macros._data_mission5;
                    _rew_key = BA.ObjectToString(_mission_vars.Get(mostCurrent._macros._mission_reward_key));
                    _rew_vle = (int) BA.ObjectToNumber(_mission_vars.Get(mostCurrent._macros._mission_reward_vle));
                } else {
                    _mission_vars.Set(mostCurrent._macros._mission_task_vle, d5);
                    mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_mission5, mostCurrent._macros._deparse_mission_vars(ba, _mission_vars));
                }
            }
        }
        // The slot is reset to "not_set" before the reward is paid, so it becomes free for the
        // next mission. The reward is added to the numeric variable named by the reward key. For
        // example, a stored "150" plus a reward of 50 is written back as "200". Double.parseDouble
        // throws if that stored value is not numeric.
        if (_completed) {
            mostCurrent._sfx._sound_play(ba, mostCurrent._sfx._snd_mission, 1.0f);
            mostCurrent._macros._db_set_var(ba, _key, "not_set");
            double d6 = _rew_vle;
            double parseDouble = Double.parseDouble(mostCurrent._macros._db_get_var(ba, _rew_key));
            mostCurrent._macros._db_set_var(ba, _rew_key, BA.NumberToString(d6 + parseDouble));
            starter._news_queue.Add("یک ماموریت انجام شد");
            starter._refresh_missionui = true;
        }
        // The result is always the empty string; callers use this only for its side effects.
        return "";
    }

    /**
     * Places the next mission from the mission table into a free slot. The mission number comes
     * from the stored mission counter. The counter advances only when a mission is actually
     * placed. On a duplicate task, or when no slot is free, it stays the same, so the same mission
     * is tried again on the next call.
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
        if (!_key.equals("")) {
            // The counter is stored as text and parsed as a double, so values like "4.0" are
            // accepted. A non-numeric value throws.
            _mission_index = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_missioncount));
            _dt = mostCurrent._macros._db_get_mission(ba, BA.NumberToString(_mission_index));
            _mission_var = BA.ObjectToString(_dt.Get(mostCurrent._macros._col_mis_mission));
            // A mission text of "null" means there is no mission at this index, so nothing is
            // placed and the counter stays put.
            if (!_mission_var.equals("null")) {
                _mission_vars = new List();
                _mission_vars = mostCurrent._macros._parse_mission_vars(ba, _mission_var);
                // Every exit path returns the empty string.
                String str = "";
                // skip the new mission if an active slot already has the same task
                if (!_mission1.equals("not_set") && !_mission1.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission1);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return str;
                    }
                }
                if (!_mission2.equals("not_set") && !_mission2.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission2);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return str;
                    }
                }
                if (!_mission3.equals("not_set") && !_mission3.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission3);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return str;
                    }
                }
                if (!_mission4.equals("not_set") && !_mission4.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission4);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return str;
                    }
                }
                if (!_mission5.equals("not_set") && !_mission5.equals("null")) {
                    _slot_vars = new List();
                    _slot_vars = mostCurrent._macros._parse_mission_vars(ba, _mission5);
                    if (_slot_vars.Get(mostCurrent._macros._mission_task_key).equals(_mission_vars.Get(mostCurrent._macros._mission_task_key))) {
                        return str;
                    }
                }
                // The slot is written before the counter is advanced. Both are written only after
                // all five duplicate checks have passed.
                mostCurrent._macros._db_set_var(ba, _key, _mission_var);
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_missioncount, BA.NumberToString(_mission_index + 1));
                starter._refresh_missionui = true;
                // Rnd's upper bound is exclusive, so values 61 to 99 pass. About 39 of every 100
                // new missions announce themselves in the news queue.
                if (Common.Rnd(0, 100) > 60) {
                    starter._news_queue.Add("ماموریت جدیدی وجود دارد");
                }
            }
        }
        String str2 = "";
        return str2;
    }

    /**
     * Credits money and research points for the time since the last recorded exit, using the
     * stored daily rates. It then refreshes popularity and shows the amounts through the main
     * activity. The amounts shown are truncated to whole numbers. The stored totals keep the
     * fractional part.
     */
    public static String _offline_income(BA ba) throws Exception {
        int _income_city = 0;
        int _rp_city = 0;
        // The last exit time is in milliseconds, the same unit as DateTime.getNow. Dividing by
        // 1000 gives whole seconds.
        long _last_exit = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        long _duration2 = (long) ((DateTime.getNow() - _last_exit) / 1000.0d);
        // Absences of 300 seconds or less credit nothing, but the popup is still shown, with
        // zeros.
        if (_duration2 > 300) {
            _income_city = 0;
            // offline time counts for at most one week
            if (_duration2 > 604800) {
                // 604800 seconds is 7 × 86400, one week.
                _duration2 = 604800;
            }
            int _income_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
            // A daily rate of zero or less skips the credit entirely.
            if (_income_daily > 0) {
                // The income is pro-rated per second. For example, 43200 per day over 3600 seconds
                // gives 43200 / 86400 × 3600 = 1800.
                double d2 = _duration2 * (_income_daily / 86400.0d);
                _income_city = (int) d2;
                double parseDouble = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money));
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString(d2 + parseDouble));
            }
            int _rp_daily = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
            if (_rp_daily > 0) {
                double d5 = _rp_daily / 86400.0d;
                // The same per-second pro-rating is used here. For example, 864 points per day
                // over one day of absence gives 864.
                double parseDouble2 = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore)) + _duration2 * d5;
                _rp_city = (int) (_duration2 * d5);
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(parseDouble2));
                // The new research total is passed on as text after it is stored, so the check
                // sees the updated value.
                _achievment_probs(ba, "", BA.NumberToString(parseDouble2), 17);
            }
        } else if (_duration2 < -3600) {
            // device clock is more than an hour behind the last exit time
            _income_city = 0;
            int _income_daily2 = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
            if (_income_daily2 > 0) {
                double d12 = -(_income_daily2 / 86400.0d * _duration2 * 4.0d);
                _income_city = (int) d12;
                double parseDouble3 = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money));
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString(d12 + parseDouble3));
            }
            int _rp_daily2 = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
            if (_rp_daily2 > 0) {
                double d15 = -(_duration2 * (_rp_daily2 / 86400.0d) * 4.0d);
                double parseDouble4 = Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore)) + d15;
                _rp_city = (int) d15;
                mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(parseDouble4));
                _achievment_probs(ba, "", BA.NumberToString(parseDouble4), 17);
            }
        } else {
            _income_city = 0;
        }
        // Popularity is recomputed and stored on every call, whichever branch ran.
        mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_popularity, BA.NumberToString(_popularity(ba)));
        // processBA may be null. In that case the current BA is used to call the main activity.
        BA ba2 = ba.processBA;
        Common.CallSubNew3(ba2 != null ? ba2 : ba, starter._act_main, "pop_income_show", Integer.valueOf(_income_city), Integer.valueOf(_rp_city));
        String str = "";
        return str;
    }
}
