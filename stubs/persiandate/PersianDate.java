// Stand-in for the Persian-date library object that starter._obj_persiandate holds:
// converts a Gregorian date through Android's own android.icu Persian calendar.
package persiandate;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

public class PersianDate {
	/** The Persian year, month and day of a Gregorian date (month 1-12), joined by separator. */
	public String getDate(int year, int month, int day, String separator) {
		GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day);
		Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
		persian.setTime(gregorian.getTime());
		return persian.get(Calendar.YEAR) + separator + (persian.get(Calendar.MONTH) + 1) + separator
				+ persian.get(Calendar.DAY_OF_MONTH);
	}
}
