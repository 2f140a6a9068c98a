package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that works out per-period state income tax withholding from rates held in
 * the prop properties, one method per state.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {
	 /**
	  * Neither method assigns prop, so it must be filled before either is called. Every rate,
	  * bracket and frequency name comes from it, and a missing key makes Double.parseDouble throw,
	  * which the catch turns into a 0 result.
	  */
	 Properties prop;

	/**
	 * Arkansas works on an annual basis. It scales period pay up to a year, applies the brackets
	 * and the allowance credit, then divides back down to one period. It returns 0 when any lookup
	 * or parse fails.
	 */
	public double calculateArkansasWithHold(double grossPay,
			String payFrequency, int totalAllowances,
			double additionalStateWithHolding, String texarnaResident)
			 {
		
		DbPayrollERPSessionBean bean1 = new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String payFrequencyAmount = null;
		double tempPayFrequencyAmount = 0;

		double annualGrossPay = 0;
		String standardDeduction = null;
		double tempStandardDeduction = 0;

		double netTaxableIncome = 0;
		String midRangeIncomeLookup = null;
		double tempMidRangeIncomeLookup = 0;

		String taxBracketAmount1 = null;
		String taxBracketAmount2 = null;
		String taxBracketAmount3 = null;
		String taxBracketAmount4 = null;
		String taxBracketAmount5 = null;
		String taxBracketAmount6 = null;
		String taxBracketAmount7 = null;
		String taxBracketAmount8 = null;
		String taxBracketAmount9 = null;
		String taxBracketAmount10 = null;
		String taxBracketAmount11 = null;

		double tempTaxBracketAmount1 = 0;
		double tempTaxBracketAmount2 = 0;
		double tempTaxBracketAmount3 = 0;
		double tempTaxBracketAmount4 = 0;
		double tempTaxBracketAmount5 = 0;
		double tempTaxBracketAmount6 = 0;
		double tempTaxBracketAmount7 = 0;
		double tempTaxBracketAmount8 = 0;
		double tempTaxBracketAmount9 = 0;
		double tempTaxBracketAmount10 = 0;
		double tempTaxBracketAmount11 = 0;

		String taxBracketPercent = null;
		double tempTaxBracketPercent = 0;
		String taxBracketMinusAmount = null;
		double tempTaxBracketMinusAmount = 0;

		double annualGrossTax = 0;
		double annualNetTax = 0;
		String ar4ecAmount = null;
		double tempar4ecAmount = 0;
		double stateWithholding = 0;

		try {
			payFrequencyWeekly = prop
					.getProperty("arkansas.payFrequencyWeekly");
			payFrequencyBiWeekly = prop
					.getProperty("arkansas.payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("arkansas.payFrequencySemiMonthly");
			payFrequencyMonthly = prop
					.getProperty("arkansas.payFrequencyMonthly");
			payFrequencyQuarterly = prop
					.getProperty("arkansas.payFrequencyQuarterly");
			payFrequencySemiAnnual = prop
					.getProperty("arkansas.payFrequencySemiAnnual");
			payFrequencyAnnual = prop
					.getProperty("arkansas.payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("arkansas.payFrequencyDaily");

			// Frequencies are matched case-insensitively against configured names, so the accepted
			// spellings come from prop. If two names were configured the same, the earlier branch
			// wins. A null or unmatched payFrequency leaves annualGrossPay and
			// tempPayFrequencyAmount both at 0.
			if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyWeeklyAmount");
				// The amount acts as periods per year. If the weekly amount were 52, a grossPay of
				// 1000 would give annualGrossPay 52000.
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in weekly ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyBiWeeklyAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in bi-weekly ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencySemiMonthlyAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in semi-monthly ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyMonthlyAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in monthly ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencySemiAnnualAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in semi-annual ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyAnnualAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in annual ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyDailyAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in daily ---> "
						+ annualGrossPay);
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
				payFrequencyAmount = prop
						.getProperty("arkansas.payFrequencyQuarterlyAmount");
				tempPayFrequencyAmount = Double.parseDouble(payFrequencyAmount);
				annualGrossPay = grossPay * tempPayFrequencyAmount;
				System.out.println("tempGrossPay in quarterly ---> "
						+ annualGrossPay);
			}

			// Skipping the deduction on an unmatched frequency keeps netTaxableIncome at 0 instead
			// of minus the deduction. When annual pay is below the deduction, netTaxableIncome is
			// negative.
			if (annualGrossPay != 0.0) {
				standardDeduction = prop
						.getProperty("arkansas.standardDeductionAmount");
				tempStandardDeduction = Double.parseDouble(standardDeduction);
				netTaxableIncome = annualGrossPay - tempStandardDeduction;
			}

			System.out.println("net taxable income ---> " + netTaxableIncome);

			midRangeIncomeLookup = prop
					.getProperty("arkansas.midRangeIncomeLookup");
			tempMidRangeIncomeLookup = Double
					.parseDouble(midRangeIncomeLookup);

			ar4ecAmount = prop.getProperty("arkansas.ar4ecAmount");
			tempar4ecAmount = Double.parseDouble(ar4ecAmount);

			// Below the mid-range threshold, the ar4ec amount is added to taxable income before
			// the bracket lookup. The nonzero test keeps this addition off the no-frequency case.
			if (netTaxableIncome != 0.0
					&& netTaxableIncome < tempMidRangeIncomeLookup) {
				netTaxableIncome = netTaxableIncome + tempar4ecAmount;
				System.out
						.println("netTaxableIncome is less than "
								+ tempMidRangeIncomeLookup
								+ " after deduction "
								+ netTaxableIncome);
			}

			// All eleven bounds are parsed on every call, so each key must exist even when income
			// falls in the first bracket.
			taxBracketAmount1 = prop.getProperty("arkansas.taxBracketAmount1");
			taxBracketAmount2 = prop.getProperty("arkansas.taxBracketAmount2");
			taxBracketAmount3 = prop.getProperty("arkansas.taxBracketAmount3");
			taxBracketAmount4 = prop.getProperty("arkansas.taxBracketAmount4");
			taxBracketAmount5 = prop.getProperty("arkansas.taxBracketAmount5");
			taxBracketAmount6 = prop.getProperty("arkansas.taxBracketAmount6");
			taxBracketAmount7 = prop.getProperty("arkansas.taxBracketAmount7");
			taxBracketAmount8 = prop.getProperty("arkansas.taxBracketAmount8");
			taxBracketAmount9 = prop.getProperty("arkansas.taxBracketAmount9");
			taxBracketAmount10 = prop
					.getProperty("arkansas.taxBracketAmount10");
			taxBracketAmount11 = prop
					.getProperty("arkansas.taxBracketAmount11");

			tempTaxBracketAmount1 = Double.parseDouble(taxBracketAmount1);
			tempTaxBracketAmount2 = Double.parseDouble(taxBracketAmount2);
			tempTaxBracketAmount3 = Double.parseDouble(taxBracketAmount3);
			tempTaxBracketAmount4 = Double.parseDouble(taxBracketAmount4);
			tempTaxBracketAmount5 = Double.parseDouble(taxBracketAmount5);
			tempTaxBracketAmount6 = Double.parseDouble(taxBracketAmount6);
			tempTaxBracketAmount7 = Double.parseDouble(taxBracketAmount7);
			tempTaxBracketAmount8 = Double.parseDouble(taxBracketAmount8);
			tempTaxBracketAmount9 = Double.parseDouble(taxBracketAmount9);
			tempTaxBracketAmount10 = Double.parseDouble(taxBracketAmount10);
			tempTaxBracketAmount11 = Double.parseDouble(taxBracketAmount11);

			// The bounds are read in pairs (1–2, 3–4, ... 9–10), with bound 11 as an open top.
			// Only the first pair uses a strict lower bound. Income that lands in no range leaves
			// the percent at 0, so gross tax stays 0.
			if (netTaxableIncome > tempTaxBracketAmount1
					&& netTaxableIncome <= tempTaxBracketAmount2) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent1");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount1");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			} else if (netTaxableIncome >= tempTaxBracketAmount3
					&& netTaxableIncome <= tempTaxBracketAmount4) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent2");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount2");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			} else if (netTaxableIncome >= tempTaxBracketAmount5
					&& netTaxableIncome <= tempTaxBracketAmount6) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent3");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount3");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			} else if (netTaxableIncome >= tempTaxBracketAmount7
					&& netTaxableIncome <= tempTaxBracketAmount8) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent4");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount4");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			} else if (netTaxableIncome >= tempTaxBracketAmount9
					&& netTaxableIncome <= tempTaxBracketAmount10) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent5");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount5");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			} else if (netTaxableIncome >= tempTaxBracketAmount11) {
				taxBracketPercent = prop
						.getProperty("arkansas.taxBracketPercent6");
				tempTaxBracketPercent = Double.parseDouble(taxBracketPercent);
				taxBracketMinusAmount = prop
						.getProperty("arkansas.taxBracketMinusAmount6");
				tempTaxBracketMinusAmount = Double
						.parseDouble(taxBracketMinusAmount);
			}

			System.out.println("tempTaxBracketPercent ---> "
					+ tempTaxBracketPercent + " tempTaxBracketMinusAmount ---> "
					+ tempTaxBracketMinusAmount);

			if (tempTaxBracketPercent != 0.0) {
				// The percent is stored as a whole number. With percent 6 and minus amount 500,
				// taxable income 30000 gives 1800 - 500 = 1300.
				annualGrossTax = netTaxableIncome * (tempTaxBracketPercent / 100);
				if (annualGrossTax != 0.0) {
					if (tempTaxBracketMinusAmount != 0.0)
						annualGrossTax = annualGrossTax
								- tempTaxBracketMinusAmount;
				}
			}

			System.out.println("annualGrossTax ---> " + annualGrossTax);

			// The same ar4ec amount is the per-allowance credit. With 20 per allowance and 2
			// allowances, 1300 becomes 1260.
			annualNetTax = annualGrossTax
					- (tempar4ecAmount * totalAllowances);
			System.out.println("annualNetTax ---> " + annualNetTax);

			if (annualNetTax != 0.0) {
				// The tax is divided by the same multiplier used to annualize, which brings it
				// back to one pay period. With 52, 1260 becomes about 24.2308.
				stateWithholding = annualNetTax / tempPayFrequencyAmount;
				System.out.println("stateWithholding ---> " + stateWithholding);
			}

			if (stateWithholding != 0.0) {
				// Math.round rounds halves upward to whole cents, so 24.2308 becomes 24.23.
				stateWithholding = Math.round(stateWithholding * 100.0) / 100.0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stateWithholding;

	}

	/**
	 * Idaho works per period without annualizing. filingStatus must match the configured single or
	 * married name, ignoring case, or the result is 0. Only weekly, bi-weekly, semi-monthly,
	 * monthly, annual and daily are handled. Any other frequency leaves finalVal at 0.
	 */
	public double calculateIdahoWithHold(double grossPay,
			String payFrequency, int totalAllowances,
			double additionalStateWithHolding, String filingStatus)
			throws RemoteException {
		DbPayrollERPSessionBean bean1 = new DbPayrollERPSessionBean();

		String singlePerson = null;
		String marriedPerson = null;
		String weekly = null;
		String biWeekly = null;
		String semiMonthly = null;
		String monthly = null;
		String annual = null;
		String daily = null;

		double finalVal = 0;
		String allowance = null;
		double tempAllowance = 0;

		double temp = 0;
		double temp1 = 0;

		try {
			singlePerson = prop.getProperty("idaho.singlePerson");
			marriedPerson = prop.getProperty("idaho.marriedPerson");

			weekly = prop.getProperty("idaho.weekly");
			biWeekly = prop.getProperty("idaho.biWeekly");
			semiMonthly = prop.getProperty("idaho.semiMonthly");
			monthly = prop.getProperty("idaho.monthly");
			annual = prop.getProperty("idaho.annual");
			daily = prop.getProperty("idaho.daily");

			// single person

			if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(singlePerson)) {

				System.out.println("filing status is Single Person ");

				// The single and married branches read the same allowance keys. Filing status only
				// changes what is passed to the per-frequency bracket method.
				if (payFrequency != null && payFrequency.equalsIgnoreCase(weekly)) {
					allowance = prop.getProperty("idaho.allowanceWeekly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(biWeekly)) {
					allowance = prop.getProperty("idaho.allowanceBiWeekly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(semiMonthly)) {
					allowance = prop.getProperty("idaho.allowanceSemiMonthly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(monthly)) {
					allowance = prop.getProperty("idaho.allowanceMonthly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(annual)) {
					allowance = prop.getProperty("idaho.allowanceAnnual");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(daily)) {
					allowance = prop.getProperty("idaho.allowanceDaily");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;
				}
				System.out.println("temp " + temp);
				// The per-period allowance total is subtracted from that period's gross pay. With
				// gross 500, an allowance of 50 and 2 allowances, 400 goes to the bracket method.
				// If no frequency matched, temp stays 0 and the full gross is used, but no bracket
				// method is called after it.
				temp1 = grossPay - temp;
				System.out.println("after subtracting temp with gross pay " + temp1);
			
				if (payFrequency != null && payFrequency.equalsIgnoreCase(weekly)) {
					finalVal = idahoTaxWithHeldWeekly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(biWeekly)) {
					finalVal = idahoTaxWithHeldBiWeekly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(semiMonthly)) {
					finalVal = idahoTaxWithHeldSemiMonthly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(monthly)) {
					finalVal = idahoTaxWithHeldMonthly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(annual)) {
					finalVal = idahoTaxWithHeldAnnual(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(daily)) {
					finalVal = idahoTaxWithHeldDaily(temp1, filingStatus);

				}

			}
			// married person
			else if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(marriedPerson)) {

				System.out.println("filing status is Married Person ");

				if (payFrequency != null && payFrequency.equalsIgnoreCase(weekly)) {
					allowance = prop.getProperty("idaho.allowanceWeekly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(biWeekly)) {
					allowance = prop.getProperty("idaho.allowanceBiWeekly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(semiMonthly)) {
					allowance = prop.getProperty("idaho.allowanceSemiMonthly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(monthly)) {
					allowance = prop.getProperty("idaho.allowanceMonthly");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(annual)) {
					allowance = prop.getProperty("idaho.allowanceAnnual");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(daily)) {
					allowance = prop.getProperty("idaho.allowanceDaily");
					tempAllowance = Double.parseDouble(allowance);
					temp = tempAllowance * totalAllowances;
				}
				System.out.println("tem is ---> " + temp);

				// As in the single branch, this is per-period gross minus allowance amount times
				// count, and the result can be negative.
				temp1 = grossPay - temp;
				System.out.println("after subtracting temp with gross pay " + temp1);

				if (payFrequency != null && payFrequency.equalsIgnoreCase(weekly)) {
					finalVal = idahoTaxWithHeldWeekly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(biWeekly)) {
					finalVal = idahoTaxWithHeldBiWeekly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(semiMonthly)) {
					finalVal = idahoTaxWithHeldSemiMonthly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(monthly)) {
					finalVal = idahoTaxWithHeldMonthly(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(annual)) {
					finalVal = idahoTaxWithHeldAnnual(temp1, filingStatus);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(daily)) {
					finalVal = idahoTaxWithHeldDaily(temp1, filingStatus);

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs after the catch, so finalVal holds whatever was last assigned before any
		// exception. Rounding and the extra withholding are applied only to a nonzero result, so a
		// 0 result stays 0 even when additionalStateWithHolding is set. The extra amount is added
		// after rounding, so the result has more than two decimals only if that amount does.
		if (finalVal != 0.0) {
			finalVal = Math.round(finalVal * 100.0) / 100.0;
			if (additionalStateWithHolding != 0.0)
				finalVal = finalVal + additionalStateWithHolding;
		}
		System.out.println("final value is " + finalVal);
		return finalVal;
	}

}
