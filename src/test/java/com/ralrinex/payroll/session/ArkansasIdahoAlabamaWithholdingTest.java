/*
 * Checks the bean's Arkansas, Idaho and Alabama methods against amounts worked by hand, with a
 * 0.001 or 0.0001 delta matching the precision the method returns. The bean comes from
 * PayrollBeans.payroll once per class and is shared by all tests. A frequency the method has no
 * table for, such as Hourly or Quarterly, is expected to give 0 rather than an exception.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Arkansas, Idaho and Alabama withholding, worked by hand from stateITWithhold.properties.
 */
public class ArkansasIdahoAlabamaWithholdingTest {

	/**
	 * Static so the single bean obtained in connect serves every test in the class.
	 */
	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	/**
	 * The Arkansas cases pass null as the last argument, which the method is expected to accept.
	 */
	@Test
	public void calculateArkansasWithHold() throws Exception {
		// 1000 * 52 - 2000 = 50000, from 35100: 7% = 3500 - 940.50 = 2559.50, less 26 credit = 2533.50; / 52 = 48.72
		assertEquals(48.72, bean.calculateArkansasWithHold(1000, "Weekly", 1, 0, null), 0.001);
	}

	@Test
	public void arkansasMidRangeNegativeTaxAndUnknownFrequency() throws Exception {
		// 300 * 52 - 2000 = 13600, under 50000 so + 26 = 13626, from 12600: 4.5% = 613.17 - 274.50
		// = 338.67, less 26 = 312.67; / 52 = 6.01
		assertEquals(6.01, bean.calculateArkansasWithHold(300, "Weekly", 1, 0, null), 0.001);
		// 3000 - 2000 + 26 = 1026: 1% = 10.26, less the 26 credit is below 0: nothing withheld
		assertEquals(0.0, bean.calculateArkansasWithHold(3000, "Annual", 1, 0, null), 0.0);
		// Hourly has no Arkansas table, so 0 is expected.
		assertEquals(0.0, bean.calculateArkansasWithHold(1000, "Hourly", 1, 0, null), 0.0);
	}

	@Test
	public void calculateIdahoWithHold() throws Exception {
		// Single, weekly: 1000 - 76 = 924, over 249.38: 10.51 + 674.62 * 7.4% = 60.43
		assertEquals(60.43, bean.calculateIdahoWithHold(1000, "Weekly", 1, 0, "Single"), 0.001);
	}

	@Test
	public void idahoMarriedAndFrequenciesWithoutTable() throws Exception {
		// Married, 2 allowances: 1000 - 152 = 848, over 574.73: 21.02 + 273.27 * 7.4% = 41.24, plus 5 extra
		assertEquals(46.24, bean.calculateIdahoWithHold(1000, "Weekly", 2, 5, "Married"), 0.001);
		// 100 - 76 = 24, within the zero bracket
		assertEquals(0.0, bean.calculateIdahoWithHold(100, "Weekly", 1, 0, "Single"), 0.0);
		// Quarterly is also outside the Idaho tables and gives 0, like Hourly below.
		assertEquals(0.0, bean.calculateIdahoWithHold(3000, "Quarterly", 1, 0, "Single"), 0.0);
		assertEquals(0.0, bean.calculateIdahoWithHold(1000, "Hourly", 1, 0, "Single"), 0.0);
	}

	@Test
	public void calculateAlabamaWithHeld() throws Exception {
		// Single, weekly, federal 140.50: 52000 - (2000 standard + 7306 federal + 1500 personal + 500
		// dependent) = 40694: 10 + 100 + 37694 * 5% = 1994.70; / 52 = 38.3596
		assertEquals(38.3596, bean.calculateAlabamaWithHeld(1000, "Weekly", 0, 1, "Single", 140.50), 0.0001);
	}

	@Test
	public void alabamaStatusesLowerBracketsAndUnknownFrequency() throws Exception {
		// Married filing jointly: 52000 - (4000 + 85.30 * 52 + 3000 + 500) = 40064.40:
		// 20 + 200 + 34064.40 * 5% = 1923.22; / 52 = 36.985
		assertEquals(36.985, bean.calculateAlabamaWithHeld(1000, "Weekly", 0, 1, "Married", 85.30), 0.0001);
		// 5200 - (2500 + 1500) = 1200: 500 * 2% + 700 * 4% = 38; / 52 = 0.7308
		assertEquals(0.7308, bean.calculateAlabamaWithHeld(100, "Weekly", 0, 0, "Single", 0), 0.0001);
		// 4200 - 4000 = 200: 2% = 4; / 12 = 0.3333
		assertEquals(0.3333, bean.calculateAlabamaWithHeld(350, "Monthly", 0, 0, "Single", 0), 0.0001);
		// gross 24000 is in the phase-out: 2500 - 8 * 25 = 2300 standard: 24000 - 3800 = 20200:
		// 110 + 17200 * 5% = 970; / 12 = 80.8333
		assertEquals(80.8333, bean.calculateAlabamaWithHeld(2000, "Monthly", 0, 0, "Single", 0), 0.0001);
		// Same arguments as the passing Single case except the frequency, so the 0 is due to
		// Hourly alone.
		assertEquals(0.0, bean.calculateAlabamaWithHeld(1000, "Hourly", 0, 1, "Single", 140.50), 0.0);
	}
}
