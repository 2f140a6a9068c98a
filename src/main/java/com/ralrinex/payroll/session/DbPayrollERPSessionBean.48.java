package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Works out the monthly taxable income for a filing status, reading its bracket
 * limits, percentages and base amounts from the configured properties.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Source for every key read by taxableIncomeMonthly. It must hold the three status names and
	 * all bracket keys for a status before that status can be computed.
	 */
	Properties prop;

	/**
	 * Applies a ten-bracket table for the given filing status. It finds the bracket whose limits
	 * hold afterStandardDeduction. It then returns percent / 100 times the amount above that
	 * bracket's lower limit, plus the bracket's base amount. The result is 0 for a null or
	 * unrecognised status, for input at or below the first limit, and for any lookup or parse
	 * failure.
	 */
	public double taxableIncomeMonthly(double afterStandardDeduction, String filingStatus) {
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		String filingStatusHHH = null;

		String taxableIncomeRange0 = null;
		String taxableIncomeRange1 = null;
		String taxableIncomeRange2 = null;
		String taxableIncomeRange3 = null;
		String taxableIncomeRange4 = null;
		String taxableIncomeRange5 = null;
		String taxableIncomeRange6 = null;
		String taxableIncomeRange7 = null;
		String taxableIncomeRange8 = null;
		String taxableIncomeRange9 = null;

		double tempRange0 = 0;
		double tempRange1 = 0;
		double tempRange2 = 0;
		double tempRange3 = 0;
		double tempRange4 = 0;
		double tempRange5 = 0;
		double tempRange6 = 0;
		double tempRange7 = 0;
		double tempRange8 = 0;
		double tempRange9 = 0;

		String taxableIncomePercent = null;
		double tempPercent = 0;

		String taxableIncomeAmount = null;
		double tempAmount = 0;

		// This stays 0 unless a bracket branch runs to its last statement. That makes 0 the result
		// of every path that matches nothing or fails part way.
		double taxableIncome = 0;

		try {
			// The accepted status names come from the properties, not from code, so changing those
			// values changes which inputs are recognised. A missing key gives null, and that
			// branch can then never match, because equalsIgnoreCase(null) is false.
			filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			filingStatusHHH = prop.getProperty("california.filingStatusHHH");

			// The statuses are checked in the order Single, Married, HHH, ignoring case. If two
			// status keys hold the same name, the earlier branch always wins. A status that
			// matches none of the three skips every branch and yields 0.
			if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)) {
				// Bracket 0's lower limit comes from one key shared by every status. Only limits 1
				// to 9 differ per status.
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeSingleMonthlyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeSingleMonthlyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeSingleMonthlyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeSingleMonthlyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeSingleMonthlyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeSingleMonthlyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeSingleMonthlyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeSingleMonthlyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeSingleMonthlyRange9");

				// All ten limits are parsed before the bracket search begins. A missing or
				// non-numeric limit key therefore throws even when the income falls in a low
				// bracket that never uses that limit, and the method returns 0.
				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);

				// Brackets are tested in order, with an exclusive lower limit and an inclusive
				// upper limit. An amount exactly equal to a limit belongs to the lower bracket.
				// The limits must ascend; otherwise the first satisfied test wins and later
				// brackets may never be reached. Input at or below tempRange0, including negatives
				// and NaN, matches no branch and leaves the result at 0.
				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1) {
					// The percent keys 0 to 9 are shared by all three filing statuses, and so is
					// bracket 0's base amount key. Only the limits and base amounts 1 to 9 are
					// read from status-specific keys.
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// The percent is stored as a whole number, hence the division by 100. Only the
					// part above this bracket's lower limit is scaled; the base amount is added
					// unchanged. For example, percent 2, lower limit 1000, base 10 and input 1500
					// give 0.02 * 500 + 10 = 20.
					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange0) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange1) + tempAmount;

				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange2) + tempAmount;

				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange3) + tempAmount;

				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange4) + tempAmount;

				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange5) + tempAmount;

				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange6) + tempAmount;

				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange7) + tempAmount;

				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange8) + tempAmount;

				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleMonthlyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange9) + tempAmount;

				}

			} else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)) {
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeMarriedMonthlyRange9");

				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);

				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange0) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange1) + tempAmount;

				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange2) + tempAmount;

				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange3) + tempAmount;

				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange4) + tempAmount;

				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange5) + tempAmount;

				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange6) + tempAmount;

				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange7) + tempAmount;

				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange8) + tempAmount;

				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedMonthlyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange9) + tempAmount;

				}
			} else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusHHH)) {
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeHHHMonthlyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeHHHMonthlyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeHHHMonthlyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeHHHMonthlyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeHHHMonthlyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeHHHMonthlyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeHHHMonthlyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeHHHMonthlyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeHHHMonthlyRange9");

				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);

				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange0) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange1) + tempAmount;

				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange2) + tempAmount;

				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange3) + tempAmount;

				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange4) + tempAmount;

				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange5) + tempAmount;

				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange6) + tempAmount;

				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange7) + tempAmount;

				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange8) + tempAmount;

				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHMonthlyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (tempPercent / 100) * (afterStandardDeduction - tempRange9) + tempAmount;

				}
			}

			System.out.println("taxableIncome ---> from sub method " + taxableIncome);

		} catch (Exception e) {
			// Every exception ends up here and is only printed. That includes the
			// NullPointerException from a missing key or a null prop, and the
			// NumberFormatException from a non-numeric value. The method then returns 0, so a
			// caller cannot tell a lookup failure from a real zero result.
			e.printStackTrace();
		}

		// The value is 0 when no status matched, when no bracket matched, or when an exception was
		// caught before the bracket formula finished.
		return taxableIncome;
	}

}
