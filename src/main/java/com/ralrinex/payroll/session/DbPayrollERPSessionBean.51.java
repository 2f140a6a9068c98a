package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

// Works out the annual taxable income for California filing statuses, reading the bracket
// thresholds, rates and amounts from the configured properties.
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness { 

	/**
	 * This must hold the california.* keys before taxableIncomeAnnual runs. While it is null, the
	 * first getProperty call throws, the method catches the exception, and the method returns 0.0.
	 */
	Properties prop = null;
	
	
	
	/**
	 * Applies the banded schedule held in prop to afterStandardDeduction for the given filing
	 * status. It returns 0.0 when the status is unknown, when the income is at or below the lowest
	 * threshold, or when anything fails.
	 */
	public double taxableIncomeAnnual(double afterStandardDeduction, String filingStatus) {
	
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
		double tempPercent = 0.0;

		String taxableIncomeAmount = null;
		double tempAmount = 0.0;

		double taxableIncome = 0.0;

		try {
			
			// The status names are read from prop on every call rather than cached, so a change to
			// these keys applies from the next call.
			filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			filingStatusHHH = prop.getProperty("california.filingStatusHHH");

			// Statuses are compared case-insensitively in the order Single, Married, HHH, and if
			// two configured names are equal ignoring case, the earlier one wins. A null
			// filingStatus, or a name that matches none of them, leaves the result at 0.0. A
			// status whose property is missing also leaves it at 0.0, because equalsIgnoreCase
			// returns false for null.
			if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)) {
				// The lowest threshold comes from one key shared by all statuses; only thresholds
				// 1 to 9 are read per status.
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");

				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeSingleAnnualRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeSingleAnnualRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeSingleAnnualRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeSingleAnnualRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeSingleAnnualRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeSingleAnnualRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeSingleAnnualRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeSingleAnnualRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeSingleAnnualRange9");

				// All ten thresholds are parsed before any band is chosen. One missing key makes
				// parseDouble throw a NullPointerException, and a malformed value throws a
				// NumberFormatException. Either way the whole call returns 0.0, even when the
				// income falls in a band whose own keys are fine.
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

				// Each band is open at the bottom and closed at the top, so an income exactly on a
				// threshold falls in the lower band. An income at or below tempRange0 matches no
				// band and leaves the result at 0.0. The chain relies on the thresholds ascending;
				// if two are out of order, the band between them can never match.
				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					// The first band takes its base amount from the shared key
					// california.taxableIncomeAmount rather than a status-specific key, so the
					// first band is identical for every filing status.
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// The result is the band's base amount plus the percent applied to the part of
					// the income above the band's lower threshold. The percent is a whole number,
					// so "2" means 2%. With tempRange0 = 10000, percent "2" and amount "100", an
					// income of 15000 gives (15000 - 10000) * 0.02 + 100 = 200.
					taxableIncome = (afterStandardDeduction - tempRange0) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					// The percent keys california.taxableIncomePercent0 to 9 carry no filing
					// status. All three statuses use the same percent for a given band and differ
					// only in thresholds 1 to 9 and base amounts 1 to 9.
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange1) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange4) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange5) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange6) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange7) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange8) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleAnnualAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange9) * (tempPercent / 100) + tempAmount;
				}
			} else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)) {
				// The band logic matches the Single branch exactly; only the Married threshold and
				// base-amount keys differ.
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");

				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeMarriedAnnualRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeMarriedAnnualRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeMarriedAnnualRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeMarriedAnnualRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeMarriedAnnualRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeMarriedAnnualRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeMarriedAnnualRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeMarriedAnnualRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeMarriedAnnualRange9");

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

					taxableIncome = (afterStandardDeduction - tempRange0) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange1) * (tempPercent / 100) + tempAmount;
					System.out.println("tempRange1 ---------- " + tempRange1);
				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange4) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange5) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange6) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange7) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange8) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedAnnualAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange9) * (tempPercent / 100) + tempAmount;
				}
			} 
			else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusHHH)) {
				// The band logic matches the Single branch exactly; only the HHH threshold and
				// base-amount keys differ.
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");

				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeHHHAnnualRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeHHHAnnualRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeHHHAnnualRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeHHHAnnualRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeHHHAnnualRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeHHHAnnualRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeHHHAnnualRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeHHHAnnualRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeHHHAnnualRange9");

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

					taxableIncome = (afterStandardDeduction - tempRange0) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange1) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange2) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange3) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange4) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange5) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange6) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange7) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange8) * (tempPercent / 100) + tempAmount;
				} else if (afterStandardDeduction > tempRange9) {
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);

					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHAnnualAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = (afterStandardDeduction - tempRange9) * (tempPercent / 100) + tempAmount;
				}
			} 
			System.out.println("taxableIncome ---> from sub method " + taxableIncome);
		} catch (Exception e) {
			// Any exception is printed and swallowed, whether from a null prop or from an
			// unparsable or missing property. The caller then gets 0.0, the same value as income
			// below the first band. Each branch assigns taxableIncome only after all its values
			// are parsed, so the result is either a complete figure or 0.0.
			e.printStackTrace();
		}
		return taxableIncome;
	}
	
}
