package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Computes per-period state income tax withholding by annualizing pay, applying bracket tables
 * read from prop, and dividing back by the pay-frequency factor. Each method catches every
 * exception, prints it, and returns 0.0.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * This must be loaded before any call. Every threshold, rate and label comes from here, and a
	 * null prop or a missing or non-numeric key makes the method return 0.0.
	 */
	Properties prop;

	/**
	 * Returns the Iowa amount for one pay period, rounded to cents.
	 */
	public double calculateIowaWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int totalAllowances, String filingStatus,
			double federalwithholdAmt) throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0.00;

		double annualWage = 0.00;// T1
		double AllowanceAmt = 0.00;
		double WagewithAllowance = 0.00; // T2

		int RangeAmtSize = 0;
		double tempBracketAmount1 = 0.00;
		double tempBracketAmount = 0.00;
		double tempMultiplyAmount = 0.00;
		double tempAddAmount = 0.00;
		double bracketTax = 0.00; // T3
		double taxAfterAllowance = 0.00; // T4
		int nextIndex = 0;
		double taxWithAdditional = 0.00;
		double tempPersonalAllowance = 0.00;
		double iowaWHAmount = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			// Labels are compared ignoring case, and the first matching branch wins, so two
			// frequencies configured with the same label resolve to the earlier one.
			if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
				// Iowa and Mississippi read the daily factor from payFrequencyDailyVal1, while
				// Kansas reads payFrequencyDailyVal3.
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal1");
			}

			System.out.println("payFrequencyVal " + payFrequencyVal);

			// An unmatched or null pay frequency leaves the factor at 0.0, so the annualized wage
			// is 0. Iowa subtracts the period's federal withholding before annualizing, e.g. (1000
			// - 100) * 52 = 46800 with a weekly factor of 52.
			if (payFrequencyVal != null) {
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			}

			/*
			 * Calculation Part
			 * 
			 * annualWage(T1) = Annualization value * (grosspay - federal
			 * withheld)
			 */
			annualWage = (grossPay - federalwithholdAmt)
					* tempPayFrequencyVal;
			System.out.println("annualWage====" + annualWage);

			/*
			 * Allowance amount depends on whether more than one allowance is
			 * claimed. WagewithAllowance = annualWage - AllowanceAmt (T2)
			 */

			if (totalAllowances > 1) {
				// A count of two or more selects the More amount. Zero, one or a negative count
				// selects the Less amount. Beyond that test, the count does not change the
				// deduction.
				AllowanceAmt = Double.parseDouble(prop
						.getProperty("iowa.MorePersonalAllowanceAmt"));
			} else {
				AllowanceAmt = Double.parseDouble(prop
						.getProperty("iowa.LessPersonalAllowanceAmt"));
			}

			WagewithAllowance = annualWage - AllowanceAmt;
			System.out.println("WagewithAllowance====" + WagewithAllowance);

			/*
			 * Calculate Bracket Tax (T3) for (T2) value
			 * 
			 * (T2 - bracket amt) * tax rate + add amt; verify Bracket Tax Range
			 */
			RangeAmtSize = Integer
					.parseInt(prop.getProperty("iowa.RangeSize"));

			// Brackets are keyed 1 to iowa.RangeSize and must ascend. Bracket i covers wages above
			// AnnualBracketAmount i up to and including AnnualBracketAmount i+1, and the last
			// bracket has no upper limit. Every key is parsed on every pass, even after a match,
			// so a missing key for any index throws and the method returns 0.0. Example with
			// amounts 0, 10000 and 25000: a T2 of 30000 matches only i=3 and gives (30000 - 25000)
			// * rate3 + add3. A T2 at or below the first amount matches nothing, so bracket tax
			// stays 0.
			for (int i = 1; i <= RangeAmtSize; i++) {
				nextIndex = i + 1;

				tempBracketAmount = Double.parseDouble(prop
						.getProperty("iowa.AnnualBracketAmount" + i));
				// The Iowa rate is applied as stored, as a fraction. The Kansas and Mississippi
				// percentages are divided by 100 first.
				tempMultiplyAmount = Double.parseDouble(prop
						.getProperty("iowa.TaxRateValue" + i));
				tempAddAmount = Double.parseDouble(prop.getProperty("iowa.AddAmount" + i));

				if (i == RangeAmtSize) {
					if (WagewithAllowance > tempBracketAmount) {
						bracketTax = ((WagewithAllowance - tempBracketAmount) * tempMultiplyAmount)
								+ tempAddAmount;
					}
				} else {
					tempBracketAmount1 = Double.parseDouble(prop
							.getProperty("iowa.AnnualBracketAmount"
									+ nextIndex));
					if ((WagewithAllowance > tempBracketAmount)
							&& (WagewithAllowance <= tempBracketAmount1)) {
						bracketTax = ((WagewithAllowance - tempBracketAmount) * tempMultiplyAmount)
								+ tempAddAmount;
					}
				}
			}

			tempPersonalAllowance = Double.parseDouble(prop
					.getProperty("iowa.PersonalAllowanceAmt"));

			// The per-allowance credit is taken off the tax, not the wage, so allowances affect
			// both this step and the wage deduction above.
			taxAfterAllowance = bracketTax
					- (tempPersonalAllowance * totalAllowances); // (T4)
			System.out.println("T4====" + taxAfterAllowance);

			// Clamping keeps credits larger than the bracket tax from producing negative
			// withholding.
			if (taxAfterAllowance < 0) {
				taxAfterAllowance = 0.00;
			}

			// Iowa adds the additional withholding before dividing by the pay-frequency factor, so
			// that amount is spread over the year's periods. Kansas and Mississippi add it after
			// dividing, as a per-period amount. The result is then rounded to cents, e.g. 12.345
			// becomes 12.35.
			taxWithAdditional = taxAfterAllowance + additionalStateWithHolding;

			// temp value = T4 + additionalStateWithHolding
			// iowaWHAmount = temp value / annualization

			iowaWHAmount = (taxWithAdditional / tempPayFrequencyVal);

			// Round the Iowa WH amount.
			iowaWHAmount = ((double) Math.round(iowaWHAmount * 100)) / 100;

			System.out.println("iowaWHAmount====" + iowaWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return iowaWHAmount;
	}

	/**
	 * Returns the Kansas amount for one pay period, rounded to whole dollars. totalAllowances
	 * scales a single configured allowance amount.
	 */
	public double calculateKansasWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int totalAllowances, String filingStatus) throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		double tempPayFrequencyVal = 0.00;
		String payFrequencyVal = null;

		double annualWage = 0.00;
		double AllowanceAmt = 0.00;
		double exemptAmount = 0.00;

		String filingStatusMarried = null;
		String filingStatusSingle = null;
		String filingStatusHouseHold = null;

		double tempDeductAmt1 = 0.00;
		double tempDeductAmt2 = 0.00;
		double tempAddAmt1 = 0.00;
		double tempAddAmt2 = 0.00;
		double tempPercent1 = 0.00;
		double tempPercent2 = 0.00;

		double totalAllowanceAmt = 0.00;
		double WHAmount = 0.00;
		double kansasWHAmount = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");
			}

			System.out.println("payFrequencyVal " + payFrequencyVal);
			if (payFrequencyVal != null) {
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			}

			/*
			 * Calculation Part
			 * 
			 * annualWage(T1) = Annualization value * grosspay
			 */
			annualWage = (grossPay) * tempPayFrequencyVal;
			System.out.println("annualWage====" + annualWage);

			/*
			 * Calculate ExemptAmount from allowances per job.
			 */

			AllowanceAmt = Double.parseDouble(prop
					.getProperty("kansas.AllowanceAmount"));

			// Every Kansas allowance, including the first, reduces the annual wage by the same
			// amount, e.g. 3 * 2250 = 6750.
			totalAllowanceAmt = AllowanceAmt * totalAllowances;
			System.out.println("exemptAmount=====" + exemptAmount);

			// T2
			exemptAmount = annualWage - totalAllowanceAmt;
			// Filingstatuses.

			filingStatusSingle = prop.getProperty("kansas.filingStatusSingle");
			filingStatusMarried = prop
					.getProperty("kansas.filingStatusMarried");
			filingStatusHouseHold = prop
					.getProperty("kansas.filingStatusHouseHold");

			// Both status groups share PercentAmount1 and PercentAmount2, and only the thresholds
			// and add amounts differ. A filingStatus matching neither group, or null, leaves
			// WHAmount at 0, so only the additional withholding is returned.
			tempPercent1 = Double.parseDouble(prop
					.getProperty("kansas.PercentAmount1"));
			tempPercent2 = Double.parseDouble(prop
					.getProperty("kansas.PercentAmount2"));

			// Percent Component for filingStatusSingle and
			// filingStatusHouseHold
			if (((null != filingStatus) && (filingStatus
					.equalsIgnoreCase(filingStatusSingle)))
					|| ((null != filingStatus) && (filingStatus
							.equalsIgnoreCase(filingStatusHouseHold)))) {

				tempDeductAmt1 = Double.parseDouble(prop
						.getProperty("kansas.DeductionRangeAmountS1"));
				tempDeductAmt2 = Double.parseDouble(prop
						.getProperty("kansas.DeductionRangeAmountS2"));
				tempAddAmt1 = Double.parseDouble(prop
						.getProperty("kansas.AddAmountS1"));
				tempAddAmt2 = Double.parseDouble(prop
						.getProperty("kansas.AddAmountS2"));

				// An exempt amount at or below DeductionRangeAmountS1 falls in neither branch and
				// yields no tax.
				if (exemptAmount > tempDeductAmt1
						&& exemptAmount <= tempDeductAmt2) {
					// (T2 - tempDeductAmt1) * (tempPercent1/100) + tempAddAmt1
					WHAmount = (exemptAmount - (tempDeductAmt1))
							* (tempPercent1 / 100) + tempAddAmt1;
					System.out.println("tempDeductAmt1=====" + tempDeductAmt1
							+ "===tempPercent1==" + tempPercent1
							+ "==tempAddAmt1==" + tempAddAmt1);

				} else if (exemptAmount > tempDeductAmt2) {
					// (T2 - tempDeductAmt2) * (tempPercent2/100) + tempAddAmt2
					WHAmount = (exemptAmount - (tempDeductAmt2))
							* (tempPercent2 / 100) + tempAddAmt2;
					System.out.println("tempDeductAmt2=====" + tempDeductAmt2
							+ "===tempPercent2==" + tempPercent2
							+ "===tempAddAmt2===" + tempAddAmt2);

				}

			} else if (((null != filingStatus) && (filingStatus
					.equalsIgnoreCase(filingStatusMarried)))) {

				tempDeductAmt1 = Double.parseDouble(prop
						.getProperty("kansas.DeductionRangeAmountM1"));
				tempDeductAmt2 = Double.parseDouble(prop
						.getProperty("kansas.DeductionRangeAmountM2"));
				tempAddAmt1 = Double.parseDouble(prop
						.getProperty("kansas.AddAmountM1"));

				tempAddAmt2 = Double.parseDouble(prop
						.getProperty("kansas.AddAmountM2"));

				// An exempt amount at or below DeductionRangeAmountM1 falls in neither branch and
				// yields no tax.
				if (exemptAmount > tempDeductAmt1
						&& exemptAmount <= tempDeductAmt2) {

					// (T2 - tempDeductAmt1) * (tempPercent1/100) + tempAddAmt1
					WHAmount = (exemptAmount - (tempDeductAmt1))
							* (tempPercent1 / 100) + tempAddAmt1;

				} else if (exemptAmount > tempDeductAmt2) {

					// (T2 - tempDeductAmt2) * (tempPercent2/100) +
					// tempAddAmt2
					WHAmount = (exemptAmount - (tempDeductAmt2))
							* (tempPercent2 / 100) + tempAddAmt2;

				}
			}

			// Verify WHAmount <0, then make it 0.0
			System.out.println("WHAmount ====" + WHAmount);
			// Clamping keeps allowances from producing negative withholding.
			if (WHAmount < 0) {
				WHAmount = 0.00;
			}

			kansasWHAmount = WHAmount / tempPayFrequencyVal;
			kansasWHAmount = kansasWHAmount + additionalStateWithHolding;

			// Kansas rounds to whole dollars, not to cents as Iowa does. Math.round rounds halves
			// up, so 23.50 becomes 24.0.
			kansasWHAmount = Math.round(kansasWHAmount);

			System.out.println("kansasWHAmount====" + kansasWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return kansasWHAmount;
	}

	/**
	 * Returns the Mississippi amount for one pay period, rounded to whole dollars.
	 */
	public double calculateMississippiWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			double exemptionAmount, String filingStatus)
			throws RemoteException {

		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		double tempPayFrequencyVal = 0.00;
		String payFrequencyVal = null;

		double annualWage = 0.00;
		double standardDeduction = 0.00;

		String filingStatusMarried = null;
		String filingStatusSingle = null;
		String filingStatusMarriedUseSingle = null;
		String filingStatusHouseHold = null;

		double WageWithStandardDeduct = 0.00;
		double exemptAmount = 0.00;

		double tempDeductAmt1 = 0.00;
		double tempDeductAmt2 = 0.00;
		double tempPercent1 = 0.00;
		double tempPercent2 = 0.00;
		double tempPercent3 = 0.00;
		double tempAddAmt1 = 0.00;
		double tempAddAmt2 = 0.00;
		double WHAmount = 0.00;
		double mississippiWHAmount = 0.00;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if ((null != payFrequency)
					&& (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal1");
			}

			System.out.println("payFrequencyVal " + payFrequencyVal);
			if (payFrequencyVal != null) {
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			}

			/*
			 * Calculation Part
			 * 
			 * annualWage(T1) = Annualization value * grosspay
			 */
			annualWage = (grossPay) * tempPayFrequencyVal;
			System.out.println("annualWage====" + annualWage);

			/**
			 * Mississippi Calculation
			 */

			/** filingStatuses. */
			filingStatusSingle = prop
					.getProperty("mississippi.filingStatusSingle");
			filingStatusMarriedUseSingle = prop
					.getProperty("mississippi.filingStatusMarriedSpouseWorking");
			filingStatusMarried = prop
					.getProperty("mississippi.filingStatusMarriedSpousenotWorking");
			filingStatusHouseHold = prop
					.getProperty("mississippi.filingStatusHouseHold");

			/**
			 * Calculate standardDeduction & subtract it from T1
			 */
			if ((null != filingStatus)
					&& (filingStatus.equalsIgnoreCase(filingStatusSingle)
					|| filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingle))) {
				// A married filer whose spouse works takes the single standard deduction. A status
				// matching none of the labels, or null, leaves the deduction at 0.
				standardDeduction = Double.parseDouble(prop
						.getProperty("mississippi.StandardDeductSingle"));
			} else if ((null != filingStatus)
					&& (filingStatus.equalsIgnoreCase(filingStatusMarried))) {
				standardDeduction = Double.parseDouble(prop
						.getProperty("mississippi.StandardDeductMarried"));
			} else if ((null != filingStatus)
					&& filingStatus.equalsIgnoreCase(filingStatusHouseHold)) {
				standardDeduction = Double.parseDouble(prop
						.getProperty("mississippi.StandardDeductHouseHold"));
			}

			System.out.println("standardDeduction===" + standardDeduction);

			/** T2 = T1 - standardDeduction */
			WageWithStandardDeduct = annualWage - standardDeduction;
			System.out.println("WageWithStandardDeduct==="
					+ WageWithStandardDeduct);

			// T3 = T2 - exemption amount

			exemptAmount = WageWithStandardDeduct - exemptionAmount;

			// exemptionAmount is subtracted from an annualized figure, so it is taken as an annual
			// amount.
			tempDeductAmt1 = Double.parseDouble(prop
					.getProperty("mississippi.DeductionRangeAmt1"));
			tempDeductAmt2 = Double.parseDouble(prop
					.getProperty("mississippi.DeductionRangeAmt2"));
			tempPercent1 = Double.parseDouble(prop
					.getProperty("mississippi.PercentAmount1"));
			tempPercent2 = Double.parseDouble(prop
					.getProperty("mississippi.PercentAmount2"));
			tempPercent3 = Double.parseDouble(prop
					.getProperty("mississippi.PercentAmount3"));
			tempAddAmt1 = Double.parseDouble(prop
					.getProperty("mississippi.AddAmount1"));
			tempAddAmt2 = Double.parseDouble(prop
					.getProperty("mississippi.AddAmount2"));

			/**
			 * T3 is less than or equal to deduction amount 1
			 */
			if (exemptAmount <= tempDeductAmt1) {

				// The lowest bracket has no add amount. It also catches a negative T3, and the
				// negative result is clamped to 0 below. Example with DeductionRangeAmt1 5000 and
				// DeductionRangeAmt2 10000: a T3 of 8000 gives (8000 - 5000) * percent2 / 100 +
				// add1.
				WHAmount = exemptAmount * (tempPercent1 / 100);

			} else if (exemptAmount > tempDeductAmt1
					&& exemptAmount <= tempDeductAmt2) {
				// WHAmount = ((T3 - deduction amount1) *
				// (percentrate2/100)) + addAmt 1
				WHAmount = (exemptAmount - (tempDeductAmt1))
						* (tempPercent2 / 100) + tempAddAmt1;

			} else if (exemptAmount > tempDeductAmt2) {
				// ((T3 - deduction amount2) * (percentrate3/100)) +
				// addAmt 2
				WHAmount = (exemptAmount - (tempDeductAmt2))
						* (tempPercent3 / 100) + tempAddAmt2;
			}

			System.out.println("WHAmount====" + WHAmount);

			// Verify WHAmount <0, then make it 0.0
			if (WHAmount < 0) {
				WHAmount = 0.00;
			}

			// Converts the annual tax back to one pay period before the additional withholding is
			// added.
			mississippiWHAmount = WHAmount / tempPayFrequencyVal;
			// Add the additional withholding, then round the mississippiWHAmount
			mississippiWHAmount = mississippiWHAmount
					+ additionalStateWithHolding;
			// Mississippi rounds to whole dollars, as Kansas does.
			mississippiWHAmount = Math.round(mississippiWHAmount);

			System.out.println("mississippiWHAmount====" + mississippiWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return mississippiWHAmount;
	}

}
