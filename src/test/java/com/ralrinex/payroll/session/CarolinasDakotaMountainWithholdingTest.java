/*
 * Checks the South Carolina, North Carolina, North Dakota, Delaware, Utah and Colorado methods
 * against hand-worked amounts, using the shared bean from PayrollBeans. North Carolina, North
 * Dakota, Utah and Colorado are compared with delta 0, so those methods are expected to round to
 * whole dollars; the others are compared to the cent. An unsupported frequency is expected to give
 * 0.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * South Carolina, North Carolina, North Dakota, Delaware, Utah and Colorado withholding, worked by
 * hand from stateITWithhold.properties.
 */
public class CarolinasDakotaMountainWithholdingTest {

	/**
	 * Shared by all tests; obtained once in connect.
	 */
	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculateSouthCarolinaWithHeld() throws Exception {
		// 52000 - 2600 (10% capped) - 2370 = 47030: 7% = 3292.10 - 489.60 = 2802.50; / 52 = 53.89
		assertEquals(53.89, bean.calculateSouthCarolinaWithHeld(1000, "Weekly", 0, 1), 0.001);
	}

	@Test
	public void southCarolinaUncappedDeductionLowWageAndFrequencyWithoutTable() throws Exception {
		// no exemption: 15600 - 1560 = 14040: 6% = 842.40 - 345.60 = 496.80; / 52 = 9.55
		assertEquals(9.55, bean.calculateSouthCarolinaWithHeld(300, "Weekly", 0, 0), 0.001);
		// 5200 - 520 - 4740 is below 0
		assertEquals(0.0, bean.calculateSouthCarolinaWithHeld(100, "Weekly", 0, 2), 0.0);
		// Daily has no South Carolina table, so nothing is withheld.
		assertEquals(0.0, bean.calculateSouthCarolinaWithHeld(1000, "Daily", 0, 1), 0.0);
	}

	/**
	 * Delta 0 checks the whole-dollar rounding: 46.85 must become exactly 47.
	 */
	@Test
	public void calculateNorthCarolinaWithHeld() throws Exception {
		// (52000 - 7500 - 2500) * 5.8% = 2436; / 52 = 46.85: 47
		assertEquals(47.0, bean.calculateNorthCarolinaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void northCarolinaHeadOfHouseholdAndNegativeTax() throws Exception {
		// (52000 - 12000 - 2500) * 5.8% = 2175; / 52 = 41.83: 42
		assertEquals(42.0, bean.calculateNorthCarolinaWithHeld(1000, "Weekly", 0, 1, "HeadOfHousehold"), 0.0);
		// below the deductions nothing is withheld but the extra 2
		assertEquals(2.0, bean.calculateNorthCarolinaWithHeld(100, "Weekly", 2, 1, "Single"), 0.0);
	}

	@Test
	public void calculateNorthDakotaWithHeld() throws Exception {
		// 1000 - 75.96 = 924.04, from 752.88: 8.66 + 171.16 * 2.27% = 12.54: 13
		assertEquals(13.0, bean.calculateNorthDakotaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void northDakotaMarried() throws Exception {
		// 3000 - 151.92 = 2848.08, from 1581.73: 17.31 + 1266.35 * 2.27% = 46.06: 46
		assertEquals(46.0, bean.calculateNorthDakotaWithHeld(3000, "Weekly", 0, 2, "Married"), 0.0);
		assertEquals(0.0, bean.calculateNorthDakotaWithHeld(1000, "Hourly", 0, 1, "Single"), 0.0);
	}

	/**
	 * The third argument is the extra amount, added after the annual tax is divided by 52, as the
	 * married case below shows with 3.
	 */
	@Test
	public void calculateDelawareWithHeld() throws Exception {
		// 52000 - 3250 = 48750, from 25000: 1001 + 23750 * 5.55% - 110 = 2209.13; / 52 = 42.48
		assertEquals(42.48, bean.calculateDelawareWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	@Test
	public void delawareMarriedAndLowWage() throws Exception {
		// 52000 - 6500 = 45500: 1001 + 20500 * 5.55% - 220 = 1918.75; / 52 + 3 = 39.90
		assertEquals(39.90, bean.calculateDelawareWithHeld(1000, "Weekly", 3, 2, "Married"), 0.001);
		// 50 a week is 2600 a year, below the 3250 single deduction, so nothing is withheld.
		assertEquals(0.0, bean.calculateDelawareWithHeld(50, "Weekly", 0, 1, "Single"), 0.0);
	}

	/**
	 * The credit term can go negative, which pushes the result above the flat 5%.
	 */
	@Test
	public void calculateUtahWithHeld() throws Exception {
		// 5% of 1000 = 50, less (2.40 + 6.92 - (1000 - 230.77) * 1.3%) = -0.68: 50.68: 51
		assertEquals(51.0, bean.calculateUtahWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void utahMarriedAndMonthly() throws Exception {
		// 50 - (4.81 + 10.38 - 653.85 * 1.3%) = 43.31: 43
		assertEquals(43.0, bean.calculateUtahWithHeld(1000, "Weekly", 0, 2, "Married"), 0.0);
		// 150 - (10.42 + 30 - 2000 * 1.3%) = 135.58: 136
		assertEquals(136.0, bean.calculateUtahWithHeld(3000, "Monthly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void calculateColoradoWithHeld() throws Exception {
		// (52000 - 3950 - 2300) * 4.63% = 2118.23; / 52 = 40.74: 41
		assertEquals(41.0, bean.calculateColoradoWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	/**
	 * Allowances past the table's 10 still count, so 12 allowances reduce the wage more than 10
	 * would.
	 */
	@Test
	public void coloradoMarriedAllowancesAboveTheTableAndUnknownFrequency() throws Exception {
		// (52000 - 7900 - 8650) * 4.63% = 1641.34; / 52 = 31.56: 32
		assertEquals(32.0, bean.calculateColoradoWithHeld(1000, "Weekly", 0, 2, "Married"), 0.0);
		// 12 allowances: 10 from the table and 2 more: 60000 - 39500 - 7900 - 2300 = 10300: 476.89; / 12: 40
		assertEquals(40.0, bean.calculateColoradoWithHeld(5000, "Monthly", 0, 12, "Single"), 0.0);
		// Hourly has no Colorado table, so 0 is expected.
		assertEquals(0.0, bean.calculateColoradoWithHeld(1000, "Hourly", 0, 1, "Single"), 0.0);
	}
}
