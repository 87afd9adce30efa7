package ir.torlador.mayor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Routines that grow income, population and popularity over time.
public class game_logic {
    private static game_logic mostCurrent = new game_logic();

    public static String _online_income_resource(BA ba) throws Exception {
        int totalIncome = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_totincome));
        if (totalIncome > 0) {
            // Per-call share of a daily amount: dividing by 86400 seconds and multiplying by 10
            // assumes this runs every 10 seconds. For example, an income of 8640 adds 1.0 money
            // per call.
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_money, BA.NumberToString((totalIncome / 86400.0d * 10.0d) + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_money))));
            _achievment_absolute(ba, "", BA.NumberToString(totalIncome), 12);
        }
        int researchIncome = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_respointincome));
        if (researchIncome > 0) {
            // Same per-tick rate as money. An income of 4320 adds 0.5 research points per call.
            double researchScore = (researchIncome / 86400.0d * 10.0d) + Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_researchscore));
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_researchscore, BA.NumberToString(researchScore));
            _achievment_probs(ba, "", BA.NumberToString(researchScore), 17);
        }
        long lastIncreaseTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_resourceincreasment));
        long lastExitTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        int waterBalance = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_water));
        int energyBalance = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_energy));
        boolean halfProduction = ((long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_evhalf_production))) > DateTime.getNow();
        List list = new List();
        list.Initialize();
        list.Add(mostCurrent._macros._var_res_wheat);
        list.Add(mostCurrent._macros._var_res_barley);
        list.Add(mostCurrent._macros._var_res_trout);
        list.Add(mostCurrent._macros._var_res_corn);
        list.Add(mostCurrent._macros._var_res_rice);
        list.Add(mostCurrent._macros._var_res_dairy);
        // At most once a day: add the income of every resource for each day that passed
        if (DateTime.getNow() - lastIncreaseTime >= 86400000L && DateTime.getNow() > lastExitTime) {
            Map storedResources = mostCurrent._macros._all_resources_stored(ba);
            Map resourceIncome = mostCurrent._macros._all_resource_income(ba);
            Map map = new Map();
            map.Initialize();
            _achievment_absolute(ba, mostCurrent._macros._var_res_salt_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_salt)), 19);
            _achievment_absolute(ba, mostCurrent._macros._var_res_granit_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_granit)), 19);
            _achievment_absolute(ba, mostCurrent._macros._var_res_travertn_income, BA.ObjectToString(resourceIncome.Get(mostCurrent._macros._var_res_travertn)), 19);
            // Whole days only, truncated. For example, 2.9 days of absence counts as 2, and the
            // remaining fraction is lost because the timestamp is reset to now.
            int days = (int) ((DateTime.getNow() - lastIncreaseTime) / 86400000.0d);
            int size = storedResources.getSize() - 1;
            for (int i = 0; i <= size; i++) {
                String resourceName = BA.ObjectToString(storedResources.GetKeyAt(i));
                int stored = (int) BA.ObjectToNumber(storedResources.GetValueAt(i));
                int income = (int) BA.ObjectToNumber(resourceIncome.Get(resourceName));
                for (int day = 1; day <= days; day++) {
                    // Resources grow only while totalIncome is positive. The check is on money
                    // income, not on each resource's own income.
                    if (totalIncome > 0) {
                        // Water or energy shortage makes the income random
                        if (waterBalance < 0 || energyBalance < 0) {
                            // Rnd's upper bound is exclusive, so income + 1 makes the full range
                            // 0..income possible. The reduced value is reused on the following
                            // days, so a shortage compounds day by day.
                            int upperBound = income + 1;
                            income = Common.Rnd(0, upperBound);
                        }
                        // Half production applies only to the six food resources in the list.
                        // Halving is applied again each day to the already reduced income, so it
                        // compounds too.
                        if (halfProduction && list.IndexOf(resourceName) > -1) {
                            income = (int) (income / 2.0d);
                        }
                        stored += income;
                    }
                }
                // A resource is written back and reported only if its final income is positive.
                // One that decayed to 0 keeps its old stored value.
                if (income > 0) {
                    map.Put(resourceName, Integer.valueOf(stored));
                    mostCurrent._macros._db_set_var(ba, resourceName, BA.NumberToString(stored));
                }
            }
            _achievment_resource(ba, map);
            // Food is re-read from the store after the write-back above, so the consumption below
            // starts from the grown amounts.
            int wheat = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_wheat));
            int barley = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_barley));
            int trout = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_trout));
            int corn = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_corn));
            int rice = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_rice));
            int dairy = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._var_res_dairy));
            int foodSpend = (int) BA.ObjectToNumber(mostCurrent._starter._map_statistics.Get(mostCurrent._macros._state_food_spend));
            Map foodStock = new Map();
            foodStock.Initialize();
            foodStock.Put(mostCurrent._macros._var_res_wheat, Integer.valueOf(wheat));
            foodStock.Put(mostCurrent._macros._var_res_barley, Integer.valueOf(barley));
            foodStock.Put(mostCurrent._macros._var_res_trout, Integer.valueOf(trout));
            foodStock.Put(mostCurrent._macros._var_res_corn, Integer.valueOf(corn));
            foodStock.Put(mostCurrent._macros._var_res_rice, Integer.valueOf(rice));
            foodStock.Put(mostCurrent._macros._var_res_dairy, Integer.valueOf(dairy));
            // Consume the spent food one unit at a time, cycling through the food types
            for (int day = 1; day <= days; day++) {
                // The index restarts at the first food type on each simulated day, and foodSpend
                // is not reset between days, so once the first day uses it up, later days consume
                // nothing.
                int index = 0;
                while (foodSpend > 0) {
                    String foodName = BA.ObjectToString(foodStock.GetKeyAt(index));
                    int amount = (int) BA.ObjectToNumber(foodStock.GetValueAt(index));
                    if (amount > 0) {
                        foodStock.Put(foodName, Integer.valueOf(amount - 1));
                        foodSpend--;
                    }
                    index++;
                    if (index == foodStock.getSize()) {
                        index = 0;
                    }
                    // Without this break the loop would spin forever when total stock hits zero
                    // while foodSpend is still positive, since no type can then decrement it.
                    if (mostCurrent._macros._totall_food(ba, foodStock) == 0) {
                        break;
                    }
                }
            }
            BA.IterableList keys = foodStock.Keys();
            int keyCount = keys.getSize();
            for (int i = 0; i < keyCount; i++) {
                String foodName = BA.ObjectToString(keys.Get(i));
                mostCurrent._macros._db_set_var(ba, foodName, BA.ObjectToString(foodStock.Get(foodName)));
            }
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._time_resourceincreasment, BA.NumberToString(DateTime.getNow()));
        }
        return "";
    }

    public static String _pop_adding(BA ba) throws Exception {
        // Truncated to whole hours since the last in-memory population tick. Below 1 hour, neither
        // branch changes the population, but the timestamps below are still reset, so partial
        // hours never add up.
        long hoursPassed = (long) ((DateTime.getNow() - starter._last_population) / 3600000.0d);
        long lastExitTime = (long) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._time_lastexit));
        // Population changes only when the clock is not behind the last exit time.
        if (DateTime.getNow() - lastExitTime >= 0) {
            int foodSpend = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food_spend));
            int food = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food));
            int popularity = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_popularity));
            // Exactly one hour takes a random, popularity-dependent path. The chain of else-ifs
            // means the first matching tier wins. If none matches, the population is unchanged but
            // the timers still reset.
            if (hoursPassed == 1) {
                int currentPopularity = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._data_popularity));
                // Rnd(1, 100) gives 1..99 with an exclusive upper bound, so roll > 90 is about a
                // 9-in-99 chance.
                int roll = Common.Rnd(1, 100);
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
                // After more than an hour away, a flat rate per hour applies: minus 2 per hour on
                // a shortage, otherwise plus 4. For example, 5 hours with enough food adds 20.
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
            // Losses can push the stored population below zero, so it is floored at 0 before the
            // final write.
            if (population < 0) {
                population = 0;
            }
            mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_pop, BA.NumberToString(population));
        }
        return "";
    }

    /**
     * Computes popularity from stored city states, clamps it to 0..100, saves it as the final
     * popularity and checks achievement 23.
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
        // For example, 50 housing for 200 people gives f = 0.5, which is 25 percent.
        int housingPercent = (int) (housing * f);
        int employedPercent = (int) (f * (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_employed)));
        int foodSpend = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food_spend));
        // Surplus food adds 10. Food equal to or below spending costs 20.
        int foodScore = (int) Double.parseDouble(mostCurrent._macros._db_get_var(ba, mostCurrent._macros._state_food)) > foodSpend ? 10 : -20;
        // About one sixth of 100 per diversity unit, so 6 units reach 99.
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
        score = foodScore + score;
        // A negative energy or drinking-water balance each costs a flat 10 points before clamping.
        if (energy < 0) {
            score -= 10;
        }
        if (drinkWater < 0) {
            score -= 10;
        }
        int clamped = mostCurrent._macros._clamp_int(ba, score, 0, 100);
        mostCurrent._macros._db_set_var(ba, mostCurrent._macros._data_popularity_final, BA.NumberToString(clamped));
        _achievment_absolute(ba, "", BA.NumberToString(clamped), 23);
        return clamped;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
