/*
 * Checks the Connecticut, Illinois, Indiana and Kentucky methods against hand-worked amounts, with
 * the bean PayrollBeans provides once per class. Connecticut is driven by a withholding code
 * letter, and each code has its own exemption, bracket, add-back, recapture and credit tables. The
 * Illinois cases show that rounding to the cent happens only in some paths, so the first case uses
 * delta 0.0001.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Connecticut, Illinois, Indiana and Kentucky withholding, worked by hand from
 * stateITWithhold.properties.
 */
public class ConnecticutIllinoisIndianaKentuckyWithholdingTest {

	/**
	 * Shared by all tests; set in connect before any of them runs.
	 */
	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculcateConnecticutWithHeld() throws Exception {
		// Code F, 1000 weekly = 52000: no exemption over 43000; 2300 + 2000 * 5.5% = 2410; no add-back
		// or recapture; credit 0.10 (33300 to 60000): 2410 * 0.90 = 2169; / 52 = 41.71
		assertEquals(41.71, bean.calculcateConnecticutWithHeld(1000, "Weekly", 0, "F"), 0.001);
	}

	/**
	 * Code A is passed in lowercase and is still expected to use the A tables. Code E has no table
	 * and gives 0.
	 */
	@Test
	public void connecticutWithholdingCodes() throws Exception {
		// A: 624000: 14300 + 374000 * 6.7% = 39358, + 200 add-back + 2700 recapture, no credit; / 52
		assertEquals(812.65, bean.calculcateConnecticutWithHeld(12000, "Weekly", 0, "a"), 0.001);
		// B: 52000 - 5000 exemption (51000 to 52000) = 47000: 480 + 31000 * 5% = 2030, credit 0.10
		// (46000 to 74000): 1827; / 52 = 35.13
		assertEquals(35.13, bean.calculcateConnecticutWithHeld(1000, "Weekly", 0, "B"), 0.001);
		// C: 52000 - 22000 exemption = 30000: 600 + 10000 * 5% = 1100, credit 0.11: 979; / 52 = 18.83
		assertEquals(18.83, bean.calculcateConnecticutWithHeld(1000, "Weekly", 0, "C"), 0.001);
		// D: 15600, no exemption and no credit: 300 + 5600 * 5% = 580; / 52 = 11.15, plus 1 extra
		assertEquals(12.15, bean.calculcateConnecticutWithHeld(300, "Weekly", 1, "D"), 0.001);
		assertEquals(0.0, bean.calculcateConnecticutWithHeld(1000, "Weekly", 0, "E"), 0.0);
		// Hourly gives 0 even with the valid code F.
		assertEquals(0.0, bean.calculcateConnecticutWithHeld(1000, "Hourly", 0, "F"), 0.0);
	}

	/**
	 * The last three arguments are the extra amount, the additional allowances worth 1000 a year
	 * and the basic allowances worth 2150 a year, as the monthly case below works out.
	 */
	@Test
	public void calculateIllinoisWithHeld() throws Exception {
		// (1000 - 2150 / 52) * 5% = 47.9327, unrounded without extra withholding
		assertEquals(47.9327, bean.calculateIllinoisWithHeld(1000, "Weekly", 0, 0, 1), 0.0001);
	}

	@Test
	public void illinoisAdditionalAllowancesRoundingAndSmallWage() throws Exception {
		// (2150 + 1000) / 12 = 262.50: (1000 - 262.50) * 5% = 36.875, + 2 extra, rounded: 38.88
		assertEquals(38.88, bean.calculateIllinoisWithHeld(1000, "Monthly", 2, 1, 1), 0.001);
		// 2150 / 2 exceeds 1000: nothing withheld
		assertEquals(0.0, bean.calculateIllinoisWithHeld(1000, "SemiAnnual", 0, 0, 1), 0.0);
	}

	/**
	 * Each of the two allowance counts takes its own per-period amount: 19.23 and 28.85 a week.
	 */
	@Test
	public void calculateIndianaWithHeld() throws Exception {
		// (1000 - 19.23 - 28.85) * 3.4% = 32.365 = 32.37
		assertEquals(32.37, bean.calculateIndianaWithHeld(1000, "Weekly", 0, 1, 1), 0.001);
	}

	@Test
	public void indianaBiMonthlyAndExtra() throws Exception {
		// (1000 - 166.67 - 250) * 3.4% = 19.833, + 5 extra = 24.83
		assertEquals(24.83, bean.calculateIndianaWithHeld(1000, "BiMonthly", 5, 1, 1), 0.001);
	}

	@Test
	public void calculateKentuckyWithHeld() throws Exception {
		// 52000 - 2400 = 49600: 280 + 41600 * 5.8% = 2692.80, less 20 credit = 2672.80; / 52 = 51.40
		assertEquals(51.40, bean.calculateKentuckyWithHeld(1000, "Weekly", 0, 1), 0.001);
	}

	@Test
	public void kentuckyLowBracketAndUnknownFrequency() throws Exception {
		// 500 * 12 - 2400 = 3600: 60 + 600 * 3% = 78, less 2 * 20 = 38; / 12 = 3.17
		assertEquals(3.17, bean.calculateKentuckyWithHeld(500, "Monthly", 0, 2), 0.001);
		// Hourly has no Kentucky table, so 0 is expected.
		assertEquals(0.0, bean.calculateKentuckyWithHeld(1000, "Hourly", 0, 1), 0.0);
	}
}
