/*
 * Tests the module helpers that need no started game, passing null for the BA: the packing round
 * trip of plain and array items, number and time formatting, skip costs, level thresholds and the
 * email check.
 */
package ir.torlador.mayor;

import static org.junit.Assert.*;

import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the code modules that need no start. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
	@Test
	public void linearEncodingPacksAndUnpacksPlainAndArrayItems() throws Exception {
		linearencoding._process_globals();
		List data = new List();
		data.Initialize();
		data.Add("money");
		data.Add(new String[] {"a", "b"});
		String packed = linearencoding._packdata(null, data);
		// The packed text must contain no | character, and unpacking must restore both the string
		// and the array.
		assertFalse(packed.contains("|"));
		List back = linearencoding._unpackdata(null, packed);
		assertEquals(2, back.getSize());
		assertEquals("money", back.Get(0));
		assertArrayEquals(new String[] {"a", "b"}, (String[]) back.Get(1));
	}

	@Test
	public void formattingHelpers() throws Exception {
		// Thousands show with K and millions with M, and values under 1000 show unchanged.
		assertEquals("K 1.5", macros._toshort(null, 1500));
		assertEquals("M 2.25", macros._toshort(null, 2250000));
		assertEquals("999", macros._toshort(null, 999));
		// The argument is in minutes: 1590 is 1 day, 2 hours and 30 minutes, and only days and
		// hours are shown.
		assertEquals("1 روز و 2 ساعت", macros._totime(null, 24 * 60 + 150));
		assertEquals("3 دقیقه", macros._totime(null, 3));
		// Two hours cost 2550 to skip, and zero time still costs 765.
		assertEquals(2550, macros._skip_time_cost(null, 7200000L));
		assertEquals(765, macros._skip_time_cost(null, 0L));
		// 60 XP are needed at level 1 and 210 at level 3.
		assertEquals(60, macros._next_level(null, 1));
		assertEquals(210, macros._next_level(null, 3));
	}

	@Test
	public void emailCheckNeedsADotInTheDomain() throws Exception {
		// A domain without a dot is rejected.
		assertTrue(tools._isemail(null, "player@example.com"));
		assertFalse(tools._isemail(null, "player@localhost"));
	}
}
