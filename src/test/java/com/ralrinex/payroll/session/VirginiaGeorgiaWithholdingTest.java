package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Virginia and Georgia withholding, worked by hand from stateITWithhold.properties.
 */
public class VirginiaGeorgiaWithholdingTest {

	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculateVirginiaStateWithHold() throws Exception {
		// 1000 * 52 - (3000 + 1 * 930) = 48070, over 17000: 720 + 31070 * 5.75% = 2506.525; / 52 = 48.20
		assertEquals(48.20, bean.calculateVirginiaStateWithHold(1000, "Weekly", 0, 0, 1), 0.001);
	}

	@Test
	public void virginiaBracketsClampAndUnknownFrequency() throws Exception {
		// 500 * 12 - (3000 + 930 + 800) = 1270, in the first bracket: 2% = 25.40; / 12 = 2.12
		assertEquals(2.12, bean.calculateVirginiaStateWithHold(500, "monthly", 0, 1, 1), 0.001);
		// 50 * 52 - 3930 is negative: no tax, but the extra 5 is withheld in full
		assertEquals(5.0, bean.calculateVirginiaStateWithHold(50, "Weekly", 5, 0, 1), 0.001);
		assertEquals(0.0, bean.calculateVirginiaStateWithHold(1000, "Hourly", 0, 0, 1), 0.0);
	}

	@Test
	public void calculateGeorgiaWithHold() throws Exception {
		// Single, weekly: 1000 - 44.23 standard - 51.92 personal = 903.85, over 134.62:
		// 4.42 + (903.85 - 134.62) * 6% = 50.5738 = 50.57
		assertEquals(50.57, bean.calculateGeorgiaWithHold(1000, "Weekly", 1, 0, 0, 1, 0, "Single"), 0.001);
	}

	@Test
	public void georgiaStatusesDependentsAndUnknownFrequency() throws Exception {
		// Head of household, 2 personal and 1 dependent allowance: 1000 - 44.23 - 2 * 51.92 - 57.69
		// = 794.24, over 192.31: 6.54 + 601.93 * 6% = 42.6558 = 42.66
		assertEquals(42.66, bean.calculateGeorgiaWithHold(1000, "Weekly", 3, 0, 0, 2, 1, "HeadOfHousehold"), 0.001);
		// Married filing separate, 1 personal allowance, monthly: 1000 - 125.00 - 308.33 = 566.67,
		// over 416.67: 14.17 + (566.67 - 416.67) * 6% = 23.17, plus the extra 10
		assertEquals(33.17, bean.calculateGeorgiaWithHold(1000, "Monthly", 1, 10, 0, 1, 0, "MarriedFilingSeparate"), 0.001);
		assertEquals(0.0, bean.calculateGeorgiaWithHold(1000, "Hourly", 1, 0, 0, 1, 0, "Single"), 0.0);
	}
}
