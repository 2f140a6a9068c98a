package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * California withholding (method B), worked by hand from stateITWithhold.properties.
 */
public class CaliforniaWithholdingTest {

	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculateCaliforniaWithHeld() throws Exception {
		// Single, weekly, 1 estimated deduction and 2 regular allowances: 3000 - 19 - 77 = 2904,
		// from 978.25: 47.38 + 1925.75 * 10.23% = 244.38, less the 4.15 credit = 240.23
		assertEquals(240.23, bean.calculateCaliforniaWithHeld(3000, "Weekly", 0, 1, 2, "Single"), 0.001);
	}

	@Test
	public void californiaStatusesAllowanceTablesAndLowIncome() throws Exception {
		// Married: 3000 - 19 - 154 = 2827, from 1956.50: 94.76 + 870.50 * 10.23% = 183.81 - 4.15 = 179.66
		assertEquals(179.66, bean.calculateCaliforniaWithHeld(3000, "Weekly", 0, 1, 2, "Married"), 0.001);
		// 12 allowances, more than the table's 10: 12 * 2.08 credit: 2846 taxed as above = 185.76 - 24.96
		assertEquals(160.80, bean.calculateCaliforniaWithHeld(3000, "Weekly", 0, 0, 12, "Married"), 0.001);
		// married with one allowance takes the single exemption and deduction, the married rates:
		// 300 - 77 = 223: 1.1% = 2.45 - 2.08 = 0.37
		assertEquals(0.37, bean.calculateCaliforniaWithHeld(300, "Weekly", 0, 0, 1, "Married"), 0.001);
		// monthly, no allowances, 5 extra: 20000 - 333 = 19667, from 4239.08: 205.31 + 15427.92 * 10.23% + 5
		assertEquals(1788.59, bean.calculateCaliforniaWithHeld(20000, "Monthly", 5, 0, 0, "Single"), 0.001);
		// under the low income exemption of 253
		assertEquals(0.0, bean.calculateCaliforniaWithHeld(200, "Weekly", 0, 0, 1, "Single"), 0.0);
		assertEquals(0.0, bean.calculateCaliforniaWithHeld(3000, "Hourly", 0, 1, 2, "Single"), 0.0);
	}
}
