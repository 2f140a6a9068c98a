/*
 * Checks the bean's withholding for seven jurisdictions against hand-worked figures, through one
 * bean fetched once in connect. Arguments begin with the per-period wage, pay frequency and extra
 * withholding, then the allowance count and any state inputs. Maine, Minnesota and Wisconsin
 * annualise the wage, apply the bracket and divide back by periods per year; the other four work
 * per period. Five states are also given a frequency their tables lack, which is expected to yield
 * exactly 0.
 */
package com.ralrinex.payroll.session;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Maine, Minnesota, Wisconsin, Vermont, Rhode Island, New Jersey and District of Columbia
 * withholding, worked by hand from stateITWithhold.properties.
 */
public class NortheastMidwestWithholdingTest {

	private static DbPayrollERPSessionBeanRemote bean;

	@BeforeClass
	public static void connect() throws Exception {
		bean = PayrollBeans.payroll();
	}

	@Test
	public void calculateMaineWithHeld() throws Exception {
		// 52000 - 3950 - 6200 = 41850, from 20900: 1020.50 + 20950 * 7.95% = 2686.03; / 52 = 51.65
		assertEquals(51.65, bean.calculateMaineWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	/**
	 * At this wage the 6200 standard deduction is scaled down rather than taken whole; the married
	 * case doubles it to 12400.
	 */
	@Test
	public void maineStandardDeductionPhaseOutMarriedAndUnknownFrequency() throws Exception {
		// 104000: deduction 6200 * (1 - 34000 / 75000) = 3389.33; 104000 - 3950 - 3389.33 = 96660.67:
		// 1020.50 + 75760.67 * 7.95% = 7043.47; / 52 = 135.45
		assertEquals(135.45, bean.calculateMaineWithHeld(2000, "Weekly", 0, 1, "Single"), 0.001);
		// Married: 52000 - 7900 - 12400 = 31700, from 10450: 21250 * 6.5% = 1381.25; / 52 + 5 = 31.56
		assertEquals(31.56, bean.calculateMaineWithHeld(1000, "Weekly", 5, 2, "Married"), 0.001);
		// An hourly frequency gives exactly 0 rather than an error.
		assertEquals(0.0, bean.calculateMaineWithHeld(1000, "Hourly", 0, 1, "Single"), 0.0);
	}

	/**
	 * Minnesota subtracts only 3950 per allowance, with no standard deduction as in Maine.
	 */
	@Test
	public void calculateMinnesotaWithHeld() throws Exception {
		// 52000 - 3950 = 48050, from 26980: 1320.38 + 21070 * 7.05% = 2805.82; / 52 = 53.96
		assertEquals(53.96, bean.calculateMinnesotaWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	/**
	 * Daily annualises by 260 periods and divides back by the same 260.
	 */
	@Test
	public void minnesotaMarriedAndDaily() throws Exception {
		// 52000 - 7900 = 44100, from 8650: 35450 * 5.35% = 1896.58; / 52 = 36.47
		assertEquals(36.47, bean.calculateMinnesotaWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		// 300 * 260 - 3950 = 74050, from 26980: 1320.38 + 47070 * 7.05% = 4638.82; / 260 = 17.84
		assertEquals(17.84, bean.calculateMinnesotaWithHeld(300, "Daily", 0, 1, "Single"), 0.001);
	}

	/**
	 * No allowance comes off the wage; the 22 here and the 44 below are taken off the annual tax
	 * after the bracket step.
	 */
	@Test
	public void calculateWisconsinWithHeld() throws Exception {
		// 52000, from 30088.93: 1073.54 + 21911.07 * 7.0224% = 2612.22, less 22 = 2590.22; / 52 = 49.81
		assertEquals(49.81, bean.calculateWisconsinWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	@Test
	public void wisconsinMarriedAndFrequencyWithoutTable() throws Exception {
		// 52000, from 43345.65: 1431.32 + 8654.35 * 7.5101% = 2081.27, less 44 = 2037.27; / 52 = 39.18
		assertEquals(39.18, bean.calculateWisconsinWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		assertEquals(0.0, bean.calculateWisconsinWithHeld(1000, "Quarterly", 0, 0, "Single"), 0.0);
	}

	/**
	 * Vermont uses per-period brackets and 76 per allowance, with no annualising.
	 */
	@Test
	public void calculateVermontWithHeld() throws Exception {
		// 1000 - 76 = 924, from 752.88: 25.19 + 171.12 * 6.8% = 36.83
		assertEquals(36.83, bean.calculateVermontWithHeld(1000, "Weekly", 0, 1, "Single"), 0.001);
	}

	@Test
	public void vermontMarriedAndFrequencyWithoutTable() throws Exception {
		// 1000 - 152 = 848, from 162.50: 685.50 * 3.55% = 24.34
		assertEquals(24.34, bean.calculateVermontWithHeld(1000, "Weekly", 0, 2, "Married"), 0.001);
		assertEquals(0.0, bean.calculateVermontWithHeld(1000, "SemiAnnual", 0, 1, "Single"), 0.0);
	}

	/**
	 * The expected values show the result unrounded when there is no extra withholding, and
	 * rounded to cents once an extra amount is added.
	 */
	@Test
	public void calculateRhodeislandWithHeld() throws Exception {
		// 1000 - 19.23 = 980.77, up to 1164.42: 3.75% = 36.7789, unrounded without extra withholding
		assertEquals(36.7789, bean.calculateRhodeislandWithHeld(1000, "Weekly", 0, 1), 0.0001);
	}

	/**
	 * Above the 4265.38 weekly limit, the 19.23 allowance is not subtracted.
	 */
	@Test
	public void rhodeIslandNoAllowanceAboveLimitAndRounding() throws Exception {
		// 5000 is over 4265.38: no allowance; from 2647.12: 114.09 + 2352.88 * 5.99% = 255.0275
		assertEquals(255.0275, bean.calculateRhodeislandWithHeld(5000, "Weekly", 0, 1), 0.0001);
		// plus 1 extra, rounded
		assertEquals(256.03, bean.calculateRhodeislandWithHeld(5000, "Weekly", 1, 1), 0.001);
	}

	/**
	 * A null rate code and a null federal status leave the choice of table to the marital status.
	 */
	@Test
	public void calculateNewJerseyWithHeld() throws Exception {
		// Single takes rate A: 1000 - 19.23 = 980.77, from 769.23: 15.29 + 211.54 * 6.1% = 28.19
		assertEquals(28.19, bean.calculateNewJerseyWithHeld(1000, "Weekly", 0, 1, "Single", null, null), 0.001);
	}

	/**
	 * The table is the given rate code, except that a single employee's E becomes A; with no
	 * marital status, the federal status chooses the table.
	 */
	@Test
	public void newJerseyRateCodes() throws Exception {
		// a single employee's code E is replaced by A
		assertEquals(28.19, bean.calculateNewJerseyWithHeld(1000, "Weekly", 0, 1, "Single", "E", null), 0.001);
		// C: from 961.54: 20.00 + 19.23 * 3.5% = 20.67
		assertEquals(20.67, bean.calculateNewJerseyWithHeld(1000, "Weekly", 0, 1, "Married", "C", null), 0.001);
		// no status: the federal Married status takes B: from 961.54: 17.31 + 19.23 * 2.7% = 17.83
		assertEquals(17.83, bean.calculateNewJerseyWithHeld(1000, "Weekly", 0, 1, null, null, "Married"), 0.001);
		assertEquals(0.0, bean.calculateNewJerseyWithHeld(1000, "Hourly", 0, 1, "Single", null, null), 0.0);
	}

	/**
	 * DC takes 32.21 per allowance and, like Rhode Island, leaves the result unrounded without
	 * extra withholding.
	 */
	@Test
	public void calculateColumbiaWithHeld() throws Exception {
		// 1000 - 32.21 = 967.79, from 769.23: 42.31 + 198.56 * 8.5% = 59.1876, unrounded
		assertEquals(59.1876, bean.calculateColumbiaWithHeld(1000, "Weekly", 0, 1), 0.0001);
	}

	@Test
	public void columbiaRoundingAndUnknownFrequency() throws Exception {
		// plus 2 extra, rounded
		assertEquals(61.19, bean.calculateColumbiaWithHeld(1000, "Weekly", 2, 1), 0.001);
		assertEquals(0.0, bean.calculateColumbiaWithHeld(1000, "Hourly", 0, 1), 0.0);
	}
}
