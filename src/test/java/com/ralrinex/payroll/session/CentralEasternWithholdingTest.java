/*
 * Checks eleven of the bean's state and local methods against hand-worked amounts, using the bean
 * PayrollBeans provides once per class. Kansas, Mississippi and Oklahoma are compared with delta
 * 0, so they must round to whole dollars; the rest are compared to the cent. Status strings are
 * passed exactly as each method expects, and these differ between methods.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Iowa, Kansas, Mississippi, Michigan, Ohio, Ohio school district, Missouri, Pennsylvania, Arizona,
 * Oklahoma and New York withholding, worked by hand from stateITWithhold.properties.
 */
public class CentralEasternWithholdingTest {

	/**
	 * Shared by all tests; set once in connect.
	 */
	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	/**
	 * The last argument is subtracted from the weekly wage before annualizing: (1000 - 100) * 52.
	 */
	@Test
	public void calculateIowaWithHeld() throws Exception {
		// (1000 - 100) * 52 - 1690 = 45110, from 44070: 2432.08 + 1040 * 7.92% - 40 = 2474.45; / 52 = 47.59
		assertEquals(47.59, bean.calculateIowaWithHeld(1000, "Weekly", 0, 1, "Single", 100), 0.001);
	}

	@Test
	public void iowaLargerDeductionAndLowWage() throws Exception {
		// 3 allowances: 46800 - 4160 = 42640, from 29380: 1433.16 + 13260 * 6.8% - 120 = 2214.84; / 52
		assertEquals(42.59, bean.calculateIowaWithHeld(1000, "Weekly", 0, 3, "Married", 100), 0.001);
		// 4680 - 1690 = 2990: 15.87 + 52 * 2.43% = 17.13, less the 40 credit: nothing
		assertEquals(0.0, bean.calculateIowaWithHeld(100, "Weekly", 0, 1, "Single", 10), 0.0);
	}

	/**
	 * Delta 0 requires 37.10 to round to exactly 37.
	 */
	@Test
	public void calculateKansasWithHeld() throws Exception {
		// 52000 - 2250 = 49750, from 18000: 405 + 31750 * 4.8% = 1929; / 52 = 37.10: 37
		assertEquals(37.0, bean.calculateKansasWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void kansasMarriedAndHeadOfHousehold() throws Exception {
		// 52000 - 4500 = 47500, from 37500: 810 + 10000 * 4.8% = 1290; / 52 = 24.81: 25
		assertEquals(25.0, bean.calculateKansasWithHeld(1000, "Weekly", 0, 2, "Married"), 0.0);
		// single table: 15600 - 2250 = 13350, from 3000: 10350 * 2.7% = 279.45; / 52 + 5 = 10.37: 10
		assertEquals(10.0, bean.calculateKansasWithHeld(300, "Weekly", 5, 1, "HeadOfHousehold"), 0.0);
	}

	/**
	 * The fourth argument is an annual exemption amount in dollars, 6000 here, not an allowance
	 * count.
	 */
	@Test
	public void calculateMississippiWithHeld() throws Exception {
		// 52000 - 2300 - 6000 = 43700, from 10000: 350 + 33700 * 5% = 2035; / 52 = 39.13: 39
		assertEquals(39.0, bean.calculateMississippiWithHeld(1000, "Weekly", 0, 6000, "Single"), 0.0);
	}

	@Test
	public void mississippiOtherStatuses() throws Exception {
		// 52000 - 4600 - 12000 = 35400: 350 + 25400 * 5% = 1620; / 52 = 31.15: 31
		assertEquals(31.0, bean.calculateMississippiWithHeld(1000, "Weekly", 0, 12000, "MarriedSpouseNotWorking"), 0.0);
		// 15600 - 3400 - 6000 = 6200, from 5000: 150 + 1200 * 4% = 198; / 52 = 3.81: 4
		assertEquals(4.0, bean.calculateMississippiWithHeld(300, "Weekly", 0, 6000, "HeadOfHousehold"), 0.0);
	}

	@Test
	public void calculateMichiganWithHeld() throws Exception {
		// (52000 - 3950) * 4.25% = 2042.13; / 52 = 39.27
		assertEquals(39.27, bean.calculateMichiganWithHeld(1000, "Weekly", 0, 1), 0.001);
	}

	@Test
	public void michiganNegativeTaxClampedBeforeExtra() throws Exception {
		// 2600 - 3950 is below 0: only the extra 1
		assertEquals(1.0, bean.calculateMichiganWithHeld(50, "Weekly", 1, 1), 0.001);
	}

	/**
	 * The 1.075 factor is applied after the annual tax is divided by the pay periods.
	 */
	@Test
	public void calculateOhioWithHeld() throws Exception {
		// 52000 - 650 = 51350, from 40000: 950.80 + 11350 * 3.698% = 1370.52; / 52 * 1.075 = 28.33
		assertEquals(28.33, bean.calculateOhioWithHeld(1000, "Weekly", 0, 1), 0.001);
	}

	@Test
	public void ohioLowestAndTopBrackets() throws Exception {
		// 5200 - 650 = 4550: 0.528% = 24.02; / 52 * 1.075 = 0.50
		assertEquals(0.50, bean.calculateOhioWithHeld(100, "Weekly", 0, 1), 0.001);
		// 260000 - 1300 = 258700, from 100000: 3275.20 + 158700 * 4.906% = 11061.02; / 52 * 1.075
		assertEquals(228.67, bean.calculateOhioWithHeld(5000, "Weekly", 0, 2), 0.001);
	}

	/**
	 * The fourth argument is the district rate in percent; 1.5 means 1.5%.
	 */
	@Test
	public void calculateOhioSchoolDistrictTax() throws Exception {
		// (1000 - 12.50) * 1.5% = 14.81
		assertEquals(14.81, bean.calculateOhioSchoolDistrictTax(1000, "Weekly", 1, 1.5), 0.001);
		// Quarterly has no school district table, so 0 is expected.
		assertEquals(0.0, bean.calculateOhioSchoolDistrictTax(1000, "Quarterly", 1, 1.5), 0.0);
	}

	@Test
	public void calculateMissouriWithHeld() throws Exception {
		// 52000 - (6200 + 2100 + 5000 federal) = 38700: 315 + 29700 * 6% = 2097; / 52 = 40.33
		assertEquals(40.33, bean.calculateMissouriWithHeld(1000, "Weekly", 0, 1, "Single", 5000), 0.001);
	}

	/**
	 * Missouri takes the status MarriedSpouseNotWorks, while Mississippi above takes
	 * MarriedSpouseNotWorking; each must be spelled as its method expects.
	 */
	@Test
	public void missouriAllowancesByStatusAndLowerBand() throws Exception {
		// spouse not working, 3 allowances: 2100 + 2100 + 1200; 52000 - (12400 + 5400 + 5000) = 29200:
		// 315 + 20200 * 6% = 1527; / 52 = 29.37
		assertEquals(29.37, bean.calculateMissouriWithHeld(1000, "Weekly", 0, 3, "MarriedSpouseNotWorks", 5000), 0.001);
		// head of household, 2 allowances: 3500 + 1200; 52000 - (9100 + 4700 + 5000) = 33200: 1767; / 52
		assertEquals(33.98, bean.calculateMissouriWithHeld(1000, "Weekly", 0, 2, "HeadOfHousehold", 5000), 0.001);
		// 15600 - 6200 = 9400: 315 + 400 * 6% = 339; / 52 = 6.52
		assertEquals(6.52, bean.calculateMissouriWithHeld(300, "Weekly", 0, 0, "Single", 0), 0.001);
	}

	@Test
	public void calculatePennsylvaniaWithHeld() throws Exception {
		// 3.07% of 1000
		assertEquals(30.70, bean.calculatePennsylvaniaWithHeld(1000, "Weekly"), 0.001);
		// Hourly gives 0, unlike Arizona below, where the same frequency gives NaN.
		assertEquals(0.0, bean.calculatePennsylvaniaWithHeld(1000, "Hourly"), 0.0);
	}

	/**
	 * The third argument is the rate the employee chose, in percent.
	 */
	@Test
	public void calculateArizonaWithHeld() throws Exception {
		// the employee's 2.7% of 1000
		assertEquals(27.0, bean.calculateArizonaWithHeld(1000, "Weekly", 2.7), 0.001);
		// an unknown frequency divides 0 by 0
		assertTrue(Double.isNaN(bean.calculateArizonaWithHeld(1000, "Hourly", 2.7)));
	}

	/**
	 * Delta 0 requires the rounding of 41.26 to give exactly 41.
	 */
	@Test
	public void calculateOklahomaWithHeld() throws Exception {
		// 1000 - 19.23 = 980.77, from 257.69: 3.30 + 723.08 * 5.25% = 41.26: 41
		assertEquals(41.0, bean.calculateOklahomaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.0);
	}

	@Test
	public void oklahomaMarriedAndLowWage() throws Exception {
		// 1000 - 38.46 = 961.54, from 473.08: 4.90 + 488.46 * 5.25% = 30.55: 31
		assertEquals(31.0, bean.calculateOklahomaWithHeld(1000, "Weekly", 0, 2, "Married"), 0.0);
		// 100 - 19.23 is under 119.23: only the extra 3
		assertEquals(3.0, bean.calculateOklahomaWithHeld(100, "Weekly", 3, 1, "Single"), 0.0);
	}

	/**
	 * Compared to the cent: New York's result is not rounded to whole dollars.
	 */
	@Test
	public void newyorkWithHeld() throws Exception {
		// 1000 - (142.31 + 19.23) = 838.46, from 400.96: 19.51 + 437.50 * 6.45% = 47.73
		assertEquals(47.73, bean.newyorkWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	@Test
	public void newYorkMarriedAllowancesAboveTheTableAndUnknownFrequency() throws Exception {
		// 1000 - (152.88 + 38.46) = 808.65, from 803.85: 39.12 + 4.80 * 6.45% = 39.43
		assertEquals(39.43, bean.newyorkWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		// 12 allowances, past the table of 10: 1000 - (142.31 + 12 * 19.23) = 626.93: 19.51 + 225.97 * 6.45%
		assertEquals(34.09, bean.newyorkWithHeld(1000, "Weekly", 0, 12, "Single"), 0.001);
		// Quarterly has no New York table, so 0 is expected.
		assertEquals(0.0, bean.newyorkWithHeld(1000, "Quarterly", 0, 1, "Single"), 0.0);
	}
}
