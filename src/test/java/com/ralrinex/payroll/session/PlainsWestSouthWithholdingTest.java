/*
 * Checks the bean's withholding for eight states against hand-worked figures, through one bean
 * fetched once in connect. Arguments begin with the per-period wage, pay frequency and extra
 * withholding, then allowances and any state inputs. Montana, West Virginia and Oregon are
 * expected in whole dollars and the rest to cents; Hawaii and Oregon annualise the wage.
 * Frequencies and statuses without a table are expected to give exactly 0.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Nebraska, Montana, New Mexico, West Virginia, Hawaii, Louisiana, Massachusetts and Oregon
 * withholding, worked by hand from stateITWithhold.properties.
 */
public class PlainsWestSouthWithholdingTest {

	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculateNebraskaWithHeld() throws Exception {
		// 1000 - 37.69 = 962.31, from 545.67: 18.41 + 416.64 * 6.2% = 44.24
		assertEquals(44.24, bean.calculateNebraskaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	/**
	 * Two allowances double the 37.69. The second case leaves 12.31 taxable, below the 57.21 where
	 * tax begins, so nothing is withheld.
	 */
	@Test
	public void nebraskaMarriedZeroBracketAndUnknownFrequency() throws Exception {
		// 1000 - 75.38 = 924.62, from 882.69: 30.07 + 41.93 * 6.2% = 32.67
		assertEquals(32.67, bean.calculateNebraskaWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		// 50 - 37.69 is under 57.21
		assertEquals(0.0, bean.calculateNebraskaWithHeld(50, "Weekly", 0, 1, "Single"), 0.0);
		assertEquals(0.0, bean.calculateNebraskaWithHeld(1000, "Hourly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void calculateMontanaWithHeld() throws Exception {
		// 1000 - 36.54 = 963.46, from 288.46: 9.19 + 675 * 6% = 49.69, whole dollars: 50
		assertEquals(50.0, bean.calculateMontanaWithHeld(1000, "Weekly", 0, 1), 0.0);
	}

	/**
	 * The extra is added before rounding, so 3.14 becomes 3.
	 */
	@Test
	public void montanaLowBracketAndFrequencyWithoutTable() throws Exception {
		// 100 - 36.54 = 63.46: 1.8% = 1.14, plus 2 extra = 3.14: 3
		assertEquals(3.0, bean.calculateMontanaWithHeld(100, "Weekly", 2, 1), 0.0);
		assertEquals(0.0, bean.calculateMontanaWithHeld(1000, "Quarterly", 0, 1), 0.0);
	}

	@Test
	public void calculateNewMexicoWithHeld() throws Exception {
		// 1000 - 75.96 = 924.04, from 350.96: 9.70 + 573.08 * 4.9% = 37.78
		assertEquals(37.78, bean.calculateNewMexicoWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	/**
	 * Monthly uses 329.17 per allowance; what remains falls below the married table's 704.17, so
	 * nothing is withheld.
	 */
	@Test
	public void newMexicoMarriedUnderZeroBracket() throws Exception {
		// 1000 - 2 * 329.17 = 341.67, under 704.17
		assertEquals(0.0, bean.calculateNewMexicoWithHeld(1000, "Monthly", 0, 2, "Married"), 0.0);
	}

	@Test
	public void calculateWestVirginiaWithHeld() throws Exception {
		// 1000 - 38.46 = 961.54, from 769.23: 30.29 + 192.31 * 6% = 41.83, whole dollars: 42
		assertEquals(42.0, bean.calculateWestVirginiaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	/**
	 * Married selects another table here, with its own starts and rates, after the same 38.46
	 * allowance leaves 961.54.
	 */
	@Test
	public void westVirginiaTwoEarnerTable() throws Exception {
		// from 692.31: 32.02 + 269.23 * 6.5% = 49.52: 50
		assertEquals(50.0, bean.calculateWestVirginiaWithHeld(1000, "Weekly", 0, 1, "Married"), 0.0);
		assertEquals(0.0, bean.calculateWestVirginiaWithHeld(1000, "Quarterly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void calculateHawaiiWithHeld() throws Exception {
		// 52000 - 1144 = 50856, from 48000: 3213.60 + 2856 * 8.25% = 3449.22; / 52 = 66.33
		assertEquals(66.33, bean.calculateHawaiiWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	/**
	 * Two allowances take 2288 and use a married table; DisabledPerson, with no table, gives 0.
	 */
	@Test
	public void hawaiiMarriedAndStatusWithoutTable() throws Exception {
		// 52000 - 2288 = 49712, from 48000: 2707.20 + 1712 * 7.6% = 2837.31; / 52 = 54.56
		assertEquals(54.56, bean.calculateHawaiiWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		assertEquals(0.0, bean.calculateHawaiiWithHeld(1000, "Weekly", 0, 1, "DisabledPerson"), 0.0);
	}

	/**
	 * Louisiana taxes the per-period wage in parts and subtracts 2.1% of an annual exemption
	 * spread over 52 weeks.
	 */
	@Test
	public void calculateLouisianaWithHeld() throws Exception {
		// 2.1% * 1000 + 1.35% * (1000 - 240.38) + 1.35% * (1000 - 961.54) - 2.1% * 4500 / 52 = 29.96
		assertEquals(29.96, bean.calculateLouisianaWithHeld(1000, "Weekly", 0, 1, 0, "Single"), 0.001);
	}

	/**
	 * The fifth argument of 1 adds 1000 to that annual amount; the low-wage case follows a flat
	 * 2.1% less 1.82 instead.
	 */
	@Test
	public void louisianaMarriedAndLowWage() throws Exception {
		// 21 + 1.35% * (1000 - 480.77) - 2.1% * (9000 + 1000) / 52 = 23.97
		assertEquals(23.97, bean.calculateLouisianaWithHeld(1000, "Weekly", 0, 2, 1, "Married"), 0.001);
		// 10400 a year: 2.1% * 200 - 1.82 = 2.38
		assertEquals(2.38, bean.calculateLouisianaWithHeld(200, "Weekly", 0, 1, 0, "Single"), 0.001);
	}

	/**
	 * The 62 and 14.5 produce the 76.50 FICA on 1000, that is 6.2% and 1.45%, so they are read per
	 * thousand.
	 */
	@Test
	public void calculateMassachusettsWithHeld() throws Exception {
		// (1000 - 76.50 FICA - 84.62) * 5.2% = 43.62
		assertEquals(43.62, bean.calculateMassachusettsWithHeld(1000, "Weekly", 0, 1, 62, 14.5, null, null, null, null), 0.001);
	}

	/**
	 * Each blind flag takes 42.31 and head of household takes 46.15 more off the wage; a Student
	 * status gives exactly 0.
	 */
	@Test
	public void massachusettsBlindHeadOfHouseholdAndStudent() throws Exception {
		// (1000 - 76.50 - (3 * 19.23 + 65.38) - 2 * 42.31 - 46.15) * 5.2% = 34.82
		assertEquals(34.82, bean.calculateMassachusettsWithHeld(1000, "Weekly", 0, 3, 62, 14.5, "SpouseBlind", "PersonalBlind", "HeadOfHousehold", null), 0.001);
		assertEquals(0.0, bean.calculateMassachusettsWithHeld(1000, "Weekly", 0, 1, 62, 14.5, null, null, null, "Student"), 0.0);
	}

	/**
	 * The last argument is federal withholding per period; 100 a week becomes the 5200 annual
	 * subtraction.
	 */
	@Test
	public void calculateOregonWithHeld() throws Exception {
		// 41600 - 5200 federal - 2115 = 34285: 511.50 + 26035 * 9% - 188 = 2666.65; / 52 = 51.28: 51
		assertEquals(51.0, bean.calculateOregonWithHeld(800, "Weekly", 0, 1, "Single", 100), 0.0);
	}

	/**
	 * Three allowances move a Single employee to the married table; the higher wages show the
	 * federal subtraction shrinking, then vanishing, and the credit dropped.
	 */
	@Test
	public void oregonMarriedTableAndHighWagePhaseOut() throws Exception {
		// 3 allowances take the married table: 41600 - 5200 - 4230 = 32170: 1023 + 15670 * 9% - 564 = 1869.30; / 52: 36
		assertEquals(36.0, bean.calculateOregonWithHeld(800, "Weekly", 0, 3, "Single", 100), 0.0);
		// 156000: no federal subtraction from 145000 and no credit over 100000: 153885:
		// 11019 + 28885 * 9.9% = 13878.62; / 52: 267
		assertEquals(267.0, bean.calculateOregonWithHeld(3000, "Weekly", 0, 1, "Single", 600), 0.0);
		// 130000: federal subtraction phased down to 3800, no credit: 130000 - 3800 - 2115 = 124085:
		// 511.50 + 115835 * 9% = 10936.65; / 52: 210
		assertEquals(210.0, bean.calculateOregonWithHeld(2500, "Weekly", 0, 1, "Single", 500), 0.0);
		assertEquals(0.0, bean.calculateOregonWithHeld(800, "Hourly", 0, 1, "Single", 100), 0.0);
	}
}
