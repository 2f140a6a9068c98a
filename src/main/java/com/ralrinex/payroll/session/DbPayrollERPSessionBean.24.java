package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes per-pay-period state withholding for Illinois, Indiana and Kentucky
 * from values held in the properties.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * All labels, rates, thresholds and period counts come from this object. It must be populated
	 * before any calculation runs. If it is null the first lookup throws inside the try, and the
	 * method returns 0.
	 */
	Properties prop;

	/**
	 * Returns withholding for one pay period. Any exception is printed and swallowed, and 0 is
	 * returned because the result is assigned only after every parse has succeeded.
	 */
	public double calculateIllinoisWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int additionalAllowances, int basicAllowances)
			throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyBiMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String payFrequencyVal = null;
		int tempPayFrequencyVal = 0;

		String allowance1 = null;
		String allowance2 = null;

		double tempAllowance1 = 0.00;
		double tempAllowance2 = 0.00;

		String taxRate = null;
		double tempTaxRate = 0.00;

		double totalAllowanceAmount = 0.00;
		double amountExempt = 0.00;

		double illionoisWHAmount = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop
					.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			// Matching is case-insensitive against the configured labels and the first match wins.
			// If two labels are configured the same, the earlier frequency takes precedence, and a
			// null payFrequency matches nothing.
			if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiMonthly)) {
				payFrequencyVal = prop.getProperty("payFrequencyBiMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiAnnualVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal");
			}

			// Parsed as an int here, while Kentucky parses the same property as a double. A
			// fractional value in the properties therefore throws here, and the method returns 0.
			if (payFrequencyVal != null) {
				tempPayFrequencyVal = Integer.parseInt(payFrequencyVal);
			}

			allowance1 = prop.getProperty("illinois.allowanceAmount1");
			allowance2 = prop.getProperty("illinois.allowanceAmount2");

			// Both allowance properties are required. A missing key makes parseDouble throw, and
			// the method returns 0.
			tempAllowance1 = Double.parseDouble(allowance1);
			tempAllowance2 = Double.parseDouble(allowance2);

			totalAllowanceAmount = ((basicAllowances * tempAllowance1) + (additionalAllowances * tempAllowance2));

			// The divisor stays 0 when payFrequency matches no label, so this becomes Infinity or
			// NaN instead of throwing. With allowance amounts of 2000 and 1000, two basic and one
			// additional allowance, and 52 periods, the share is 5000 / 52 = 96.15 per period.
			totalAllowanceAmount = totalAllowanceAmount
					/ tempPayFrequencyVal;

			amountExempt = grossPay - totalAllowanceAmount;

			System.out.println("totalAllowanceAmount ---> "
					+ totalAllowanceAmount);

			taxRate = prop.getProperty("illinois.taxRate");
			tempTaxRate = Double.parseDouble(taxRate);

			// With amountExempt at zero the withholding stays 0, which is the same as multiplying
			// by the rate.
			if (amountExempt != 0.00) {
				illionoisWHAmount = amountExempt * tempTaxRate;
			}

			// The zero floor is applied before the additional amount is added, so an extra
			// withholding request is always paid in full even when the computed tax is negative.
			if (illionoisWHAmount < 0.00) {
				illionoisWHAmount = 0.00;
			}

			// Rounding to cents happens only inside this branch, so with no additional withholding
			// the Illinois result is returned unrounded.
			if (additionalStateWithHolding != 0.00) {
				illionoisWHAmount += additionalStateWithHolding;
				illionoisWHAmount = (double) Math.round(illionoisWHAmount * 100) / 100;
			}

			System.out.println("illionoisWHAmount ---> " + illionoisWHAmount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return illionoisWHAmount;
	}

	/**
	 * Returns withholding for one pay period. personalDeduction and dependentDeduction are counts
	 * that are multiplied by the configured per-period amounts. Exceptions are printed and 0 is
	 * returned.
	 */
	public double calculateIndianaWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int personalDeduction, int dependentDeduction)
			throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyBiMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String personalDeductionAmount = null;
		String dependentDeductionAmount = null;

		double tempPersonalDeductionAmount = 0.00;
		double tempDependentDeductionAmount = 0.00;

		double totalDeduction = 0.00;

		double taxableIncome = 0.00;
		double indianaWHAmount = 0.00;

		String taxRate = null;
		double tempTaxRate = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop
					.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			// Indiana reads per-period deduction amounts directly from the properties, so nothing
			// is divided by the pay frequency. An unmatched or null frequency leaves both amounts
			// unset.
			if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionWeeklyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionWeeklyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionBiWeeklyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionBiWeeklyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionSemiMonthlyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionSemiMonthlyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionMonthlyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionMonthlyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiMonthly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionBiMonthlyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionBiMonthlyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionQuarterlyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionQuarterlyAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionSemiAnnualAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionSemiAnnualAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionAnnualAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionAnnualAmt");

			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {

				personalDeductionAmount = prop
						.getProperty("indiana.personalDeductionDailyAmt");
				dependentDeductionAmount = prop
						.getProperty("indiana.dependentDeductionDailyAmt");

			}

			// Both per-period amounts must be present to be used. Otherwise both stay 0 and the
			// whole grossPay is taxed.
			if (personalDeductionAmount != null
					&& dependentDeductionAmount != null) {

				tempPersonalDeductionAmount = Double
						.parseDouble(personalDeductionAmount);
				tempDependentDeductionAmount = Double
						.parseDouble(dependentDeductionAmount);
			}

			System.out.println("tempPersonalDeductionAmount --> "
					+ tempPersonalDeductionAmount + " "
					+ "tempDependentDeductionAmount --> "
					+ tempDependentDeductionAmount);

			// When both counts are zero, totalDeduction stays 0, the same value the products would
			// give.
			if (personalDeduction != 0 || dependentDeduction != 0) {

				totalDeduction = (tempPersonalDeductionAmount * personalDeduction)
						+ (tempDependentDeductionAmount * dependentDeduction);
			}

			System.out.println("totalDeduction --> " + totalDeduction);

			taxableIncome = grossPay - totalDeduction;

			// When taxable income is exactly zero the additional withholding is not added either.
			// No zero floor is applied here, so deductions above grossPay give a negative result.
			if (taxableIncome != 0.00) {
				taxRate = prop.getProperty("indiana.taxRate");
				tempTaxRate = Double.parseDouble(taxRate);
				indianaWHAmount = taxableIncome * tempTaxRate;
				indianaWHAmount += additionalStateWithHolding;
				indianaWHAmount = (double) Math
						.round(indianaWHAmount * 100.0) / 100.0;
			}

			System.out.println("indianaWHAmount --> " + indianaWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return indianaWHAmount;
	}

	/**
	 * Annualizes the pay, applies the standard deduction and the bracket table, subtracts the
	 * per-allowance credit, then divides by the periods per year. Exceptions are printed and 0 is
	 * returned.
	 */
	public double calculateKentuckyWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int totalAllowances) throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyBiMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0.00;

		double annualGrossIncome = 0.00;
		double netTaxableIncome = 0.00;

		String standardDeduction = null;
		double tempStandardDeduction = 0.00;

		String taxRateSchedule1 = null;
		String taxRateSchedule2 = null;
		String taxRateSchedule3 = null;
		String taxRateSchedule4 = null;
		String taxRateSchedule5 = null;
		String taxRateSchedule6 = null;

		double tempTaxRateSchedule1 = 0.00;
		double tempTaxRateSchedule2 = 0.00;
		double tempTaxRateSchedule3 = 0.00;
		double tempTaxRateSchedule4 = 0.00;
		double tempTaxRateSchedule5 = 0.00;
		double tempTaxRateSchedule6 = 0.00;

		String taxRatePercent = null;
		String taxRateAmount = null;
		double tempTaxRatePercent = 0.00;
		double tempTaxRateAmount = 0.00;

		String taxCreditExemption = null;
		double tempTaxCreditExemption = 0.00;
		double taxAmount = 0.00;

		double taxCreditExemptionAmt = 0.00;
		double kentuckyWHAmount = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop
					.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiMonthly)) {
				payFrequencyVal = prop.getProperty("payFrequencyBiMonthlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiAnnualVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal");
			}

			// Kentucky works on an annual basis, so the per-period gross is multiplied by the
			// number of periods per year. Without a matched frequency the annual income stays 0.
			if (payFrequencyVal != null) {
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);

				annualGrossIncome = grossPay * tempPayFrequencyVal;
			}

			System.out.println("payFrequencyVal --> " + payFrequencyVal);

			standardDeduction = prop.getProperty("kentucky.standardDeduction");
			tempStandardDeduction = Double.parseDouble(standardDeduction);

			// The standard deduction is an annual amount, so it is subtracted after annualizing.
			netTaxableIncome = annualGrossIncome - tempStandardDeduction;

			taxRateSchedule1 = prop.getProperty("kentucky.taxRateSchedule1");
			taxRateSchedule2 = prop.getProperty("kentucky.taxRateSchedule2");
			taxRateSchedule3 = prop.getProperty("kentucky.taxRateSchedule3");
			taxRateSchedule4 = prop.getProperty("kentucky.taxRateSchedule4");
			taxRateSchedule5 = prop.getProperty("kentucky.taxRateSchedule5");
			taxRateSchedule6 = prop.getProperty("kentucky.taxRateSchedule6");

			tempTaxRateSchedule1 = Double.parseDouble(taxRateSchedule1);
			tempTaxRateSchedule2 = Double.parseDouble(taxRateSchedule2);
			tempTaxRateSchedule3 = Double.parseDouble(taxRateSchedule3);
			tempTaxRateSchedule4 = Double.parseDouble(taxRateSchedule4);
			tempTaxRateSchedule5 = Double.parseDouble(taxRateSchedule5);
			tempTaxRateSchedule6 = Double.parseDouble(taxRateSchedule6);

			// The six schedule values must ascend for these ranges to be contiguous. A net income
			// at or below schedule 1 matches no bracket and leaves taxAmount at 0.
			if (netTaxableIncome > tempTaxRateSchedule1
					&& netTaxableIncome <= tempTaxRateSchedule2) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent1");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount1");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				taxAmount = ((netTaxableIncome - tempTaxRateSchedule1) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			} else if (netTaxableIncome > tempTaxRateSchedule2
					&& netTaxableIncome <= tempTaxRateSchedule3) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent2");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount2");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				taxAmount = ((netTaxableIncome - tempTaxRateSchedule2) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			} else if (netTaxableIncome > tempTaxRateSchedule3
					&& netTaxableIncome <= tempTaxRateSchedule4) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent3");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount3");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				taxAmount = ((netTaxableIncome - tempTaxRateSchedule3) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			} else if (netTaxableIncome > tempTaxRateSchedule4
					&& netTaxableIncome <= tempTaxRateSchedule5) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent4");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount4");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				taxAmount = ((netTaxableIncome - tempTaxRateSchedule4) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			} else if (netTaxableIncome > tempTaxRateSchedule5
					&& netTaxableIncome <= tempTaxRateSchedule6) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent5");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount5");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				taxAmount = ((netTaxableIncome - tempTaxRateSchedule5) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			} else if (netTaxableIncome > tempTaxRateSchedule6) {

				taxRatePercent = prop.getProperty("kentucky.taxRatePercent6");
				taxRateAmount = prop.getProperty("kentucky.taxRateAmount6");

				tempTaxRatePercent = Double.parseDouble(taxRatePercent);
				tempTaxRateAmount = Double.parseDouble(taxRateAmount);

				// Each bracket covers (lower, upper]. Tax is the excess over the lower bound times
				// the percent, plus the bracket's base amount. With a lower bound of 20000, a 5
				// percent rate and a base of 700, a net income of 30000 gives 10000 * 0.05 + 700 =
				// 1200.
				taxAmount = ((netTaxableIncome - tempTaxRateSchedule6) * (tempTaxRatePercent / 100))
						+ tempTaxRateAmount;
			}

			System.out.println("taxAmount --> " + taxAmount);

			// When taxAmount is 0 no credit is taken, so allowances never push the result below
			// zero in that case. A nonzero tax smaller than the credits still yields a negative
			// figure.
			if (taxAmount != 0.00) {
				taxCreditExemption = prop
						.getProperty("kentucky.taxCreditExemption");
				tempTaxCreditExemption = Double.parseDouble(taxCreditExemption);
				taxCreditExemptionAmt = (taxAmount - (tempTaxCreditExemption * totalAllowances));
			}

			System.out.println("taxCreditExemptionAmt --> "
					+ taxCreditExemptionAmt);

			// The annual figure is spread back over the pay periods and rounded to cents, e.g.
			// (1200 - 2 * 20) / 52 = 22.307 gives 22.31. With no matched frequency the divisor is
			// 0.0, and with non-negative thresholds the result is 0 / 0.0 = NaN. Math.round turns
			// NaN into 0.
			kentuckyWHAmount = taxCreditExemptionAmt
					/ tempPayFrequencyVal;

			kentuckyWHAmount = (double) Math.round(kentuckyWHAmount * 100.0) / 100.0;
			System.out.println("kentuckyWHAmount --> " + kentuckyWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return kentuckyWHAmount;
	}

}
