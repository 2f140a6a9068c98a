/*
 * Checks the remote payroll bean's federal table lookups and withholding arithmetic against
 * figures in the seeded database. One bean is fetched once in connect and shared by every test.
 * Query results are raw ArrayLists of String arrays read by column index, so a change in column
 * order breaks these tests. The last test expects an unknown pay period to yield zeros and empty
 * results, not an exception.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Federal tables and withholding, against the 2014 figures seeded by schema.sql.
 */
public class FederalWithholdingTest {

	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void selectAllOneWithholdingAllowance() throws Exception {
		ArrayList rows = bean.selectAllOneWithholdingAllowance();
		// Only the Weekly row's amount is checked; the count pins the seeded table at eight rows.
		assertEquals(8, rows.size());
		for (Object row : rows) {
			String[] r = (String[]) row;
			if ("Weekly".equals(r[1])) {
				assertEquals(76.0, Double.parseDouble(r[2]), 0.001);
			}
		}
	}

	@Test
	public void selectOneWithholdingAllowanceByPayrollPeriod() throws Exception {
		assertEquals(329.20, bean.selectOneWithholdingAllowanceByPayrollPeriod("Monthly"), 0.001);
	}

	@Test
	public void selectIncomeTaxWithholdDetailsByPayrollPeriod() throws Exception {
		ArrayList rows = bean.selectIncomeTaxWithholdDetailsByPayrollPeriod("BiWeekly");
		assertEquals(16, rows.size());
		for (Object row : rows) {
			// Checking each row's period shows that the query filters by period, not just that the
			// count fits.
			assertEquals("BiWeekly", ((String[]) row)[2]);
		}
	}

	@Test
	public void selectITWithholdDetailsByPayPeriodAndMaritalStatus() throws Exception {
		ArrayList rows = bean.selectITWithholdDetailsByPayPeriodAndMaritalStatus("Weekly", "Married");
		assertEquals(8, rows.size());
		for (Object row : rows) {
			assertEquals("Married", ((String[]) row)[4]);
		}
	}

	@Test
	public void selectITWithholdDetailsByPayPeriodMaritalAndWages() throws Exception {
		// 900 lies in the Weekly Single bracket 753 to 1762.
		ArrayList rows = bean.selectITWithholdDetailsByPayPeriodMaritalAndWages("Weekly", "Single", 900);
		// One row means the wage picks a single bracket, named by its start in column 5.
		assertEquals(1, rows.size());
		assertEquals(753.0, Double.parseDouble(((String[]) rows.get(0))[5]), 0.001);
		// 9000 lies above the top bracket's start, 7865.
		rows = bean.selectITWithholdDetailsByPayPeriodMaritalAndWages("Weekly", "Single", 9000);
		assertEquals(1, rows.size());
		// A wage past the top start still matches, so the top bracket has no upper end.
		assertEquals(7865.0, Double.parseDouble(((String[]) rows.get(0))[5]), 0.001);
	}

	/**
	 * The arguments are wage, base tax, whole percent and bracket start.
	 */
	@Test
	public void calculateFederalITWithholding() throws Exception {
		// (1000 - 800) * 12 / 100 + 20
		assertEquals(44.0, bean.calculateFederalITWithholding(1000, 20, 12, 800), 0.001);
	}

	/**
	 * The third case sits exactly on a bracket start, so the start belongs to that bracket.
	 */
	@Test
	public void calculateFederalITWithholdAmount() throws Exception {
		// Weekly, one allowance of 76: 1000 - 76 = 924, in the Single bracket from 753:
		// 97.75 + (924 - 753) * 25% = 97.75 + 42.75 = 140.50
		assertEquals(140.50, bean.calculateFederalITWithholdAmount("Single", 1, 1000, "Weekly"), 0.001);
		// Married, 2 allowances: 1000 - 152 = 848, in the bracket from 512: 34.90 + 336 * 15% = 85.30
		assertEquals(85.30, bean.calculateFederalITWithholdAmount("Married", 2, 1000, "Weekly"), 0.001);
		// Taxable wage exactly at the top Single bracket's start, 7865: 2271.36 + 0 * 39.6%
		assertEquals(2271.36, bean.calculateFederalITWithholdAmount("Single", 0, 7865, "Weekly"), 0.001);
	}

	@Test
	public void unknownPayPeriodFindsNoRowsAndWithholdsNothing() throws Exception {
		// A delta of 0.0 demands an exact zero.
		assertEquals(0.0, bean.selectOneWithholdingAllowanceByPayrollPeriod("Fortnightly"), 0.0);
		assertTrue(bean.selectITWithholdDetailsByPayPeriodMaritalAndWages("Fortnightly", "Single", 1000).isEmpty());
		assertEquals(0.0, bean.calculateFederalITWithholdAmount("Single", 1, 1000, "Fortnightly"), 0.0);
	}
}
