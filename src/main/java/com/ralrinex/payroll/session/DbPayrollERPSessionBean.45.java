package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless, so the container may route any call to any pooled instance; the method keeps all
 * working values in locals and only reads prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {


	/**
	 * property object to use
	 */
	Properties prop;

	/**
	 * This returns the weekly taxable income based on the filing status
	 * provided, using the California brackets from the configured properties.
	 * 
	 * @return the taxable income, or 0.0 if no bracket applies or the
	 *         properties cannot be read
	 */
	public double taxableIncomeWeekly(double afterStandardDeduction,
			String filingStatus) {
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

		// These initial zeros never reach a calculation; each is overwritten by a parse before any
		// comparison.
		double tempRange0 = 0.0;
		double tempRange1 = 0.0;
		double tempRange2 = 0.0;
		double tempRange3 = 0.0;
		double tempRange4 = 0.0;
		double tempRange5 = 0.0;
		double tempRange6 = 0.0;
		double tempRange7 = 0.0;
		double tempRange8 = 0.0;
		double tempRange9 = 0.0;

		String taxableIncomePercent = null;
		double tempPercent = 0.0;

		String taxableIncomeAmount = null;
		double tempAmount = 0.0;
		// Stays 0.0 unless exactly one band matches; this is the value returned for an unmatched
		// status or income and after any exception.
		double taxableIncome = 0.0;
		try {
			filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			filingStatusHHH = prop.getProperty("california.filingStatusHHH");

			// Statuses are matched case-insensitively against the configured values, in the order
			// Single, Married, HHH; if two configured values are equal the first branch wins. A
			// null filingStatus, or one that matches none, skips every branch and returns 0.0. A
			// missing status key yields null, which equalsIgnoreCase never matches.
			if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(filingStatusSingle)) {

				// The lowest bound, like the first band's amount, uses one key shared by all
				// filing statuses; only bounds 1 to 9 and amounts 1 to 9 are per status.
				taxableIncomeRange0 = prop
						.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange1");
				taxableIncomeRange2 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange2");
				taxableIncomeRange3 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange3");
				taxableIncomeRange4 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange4");
				taxableIncomeRange5 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange5");
				taxableIncomeRange6 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange6");
				taxableIncomeRange7 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange7");
				taxableIncomeRange8 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange8");
				taxableIncomeRange9 = prop
						.getProperty("california.taxableIncomeSingleWeeklyRange9");

				// Every one of the ten bounds is parsed before any band is tested. A single
				// missing or non-numeric range key for this status throws here, since a null value
				// makes Double.parseDouble throw NullPointerException. The whole call then returns
				// 0.0, even when the income would fall in a band whose bounds are all present.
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

				// Each band is open at the bottom and closed at the top, (lower, upper], so an
				// income exactly on a bound belongs to the lower band. The chain assumes
				// tempRange0 < tempRange1 < ... < tempRange9; with an out-of-order bound some
				// incomes match no branch and get 0.0. An income at or below tempRange0, or NaN,
				// matches nothing and also returns 0.0.
				if (afterStandardDeduction > tempRange0
						&& afterStandardDeduction <= tempRange1) {
					// The percent keys carry no filing status, so the Married and HHH branches
					// read the same rates; changing a percent changes all three statuses.
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					// Percent and amount keys are read only for the matched band, so a missing or
					// malformed key for another band goes unnoticed until an income falls in that
					// band.
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// The percent is configured as a whole number, hence the division by 100. For
					// example, lower bound 100, percent 2, amount 3 and income 250 give (250 -
					// 100) * 0.02 + 3 = 6.0.
					taxableIncome = (afterStandardDeduction - tempRange0)
							* (tempPercent / 100) + tempAmount;

				} else if (afterStandardDeduction > tempRange1
						&& afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// The result is continuous across a bound only if this band's amount equals
					// the previous band's result at its upper bound. For example, if the previous
					// band has lower bound 100, percent 2, amount 3 and upper bound 300, it ends
					// at (300 - 100) * 0.02 + 3 = 7.0, so this amount must be 7.0 to avoid a step.
					taxableIncome = (afterStandardDeduction - tempRange1)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange2
						&& afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3
						&& afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4
						&& afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange4)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5
						&& afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange5)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6
						&& afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange6)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7
						&& afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange7)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8
						&& afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange8)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					// The top band has no upper bound, so any income above tempRange9 is computed
					// with percent 9 without limit.
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeSingleWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange9)
							* (tempPercent / 100) + tempAmount;
				}
			} else if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(filingStatusMarried)) {

				// Same layout as the Single branch with the Married keys; the shared lowest bound,
				// first amount and percent keys are read here too.
				taxableIncomeRange0 = prop
						.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange1");
				taxableIncomeRange2 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange2");
				taxableIncomeRange3 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange3");
				taxableIncomeRange4 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange4");
				taxableIncomeRange5 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange5");
				taxableIncomeRange6 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange6");
				taxableIncomeRange7 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange7");
				taxableIncomeRange8 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange8");
				taxableIncomeRange9 = prop
						.getProperty("california.taxableIncomeMarriedWeeklyRange9");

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

				if (afterStandardDeduction > tempRange0
						&& afterStandardDeduction <= tempRange1) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange0)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange1
						&& afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange1)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange2
						&& afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3
						&& afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4
						&& afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange4)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5
						&& afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange5)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6
						&& afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange6)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7
						&& afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange7)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8
						&& afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange8)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeMarriedWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange9)
							* (tempPercent / 100) + tempAmount;
				}
			} else if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(filingStatusHHH)) {

				// Same layout again with the HHH keys and the same shared keys.
				taxableIncomeRange0 = prop
						.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange1");
				taxableIncomeRange2 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange2");
				taxableIncomeRange3 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange3");
				taxableIncomeRange4 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange4");
				taxableIncomeRange5 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange5");
				taxableIncomeRange6 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange6");
				taxableIncomeRange7 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange7");
				taxableIncomeRange8 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange8");
				taxableIncomeRange9 = prop
						.getProperty("california.taxableIncomeHHHWeeklyRange9");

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

				if (afterStandardDeduction > tempRange0
						&& afterStandardDeduction <= tempRange1) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = (afterStandardDeduction - tempRange0)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange1
						&& afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange1)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange2
						&& afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3
						&& afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4
						&& afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange4)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5
						&& afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange5)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6
						&& afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange6)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7
						&& afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange7)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8
						&& afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange8)
							* (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop
							.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop
							.getProperty("california.taxableIncomeHHHWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange9)
							* (tempPercent / 100) + tempAmount;
				}
			}
			// Printed for every call that reaches this point, including those that matched no band
			// and return 0.0.
			System.out.println("taxableIncome ---> from sub method "
					+ taxableIncome);
		} catch (Exception e) {
			// Every failure ends here, including a null prop, a missing key and a
			// NumberFormatException. The stack trace is printed and the method returns whatever
			// taxableIncome holds, which is 0.0 because each branch parses before it assigns.
			// Callers cannot tell a failure from a genuine zero result.
			e.printStackTrace();
		}

		return taxableIncome;
	}
}
