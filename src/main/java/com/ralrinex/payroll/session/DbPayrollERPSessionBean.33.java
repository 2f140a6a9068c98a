package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes Nebraska state income tax withholding for one pay period.
 * The pay-frequency labels, filing-status labels, allowance amounts and bracket tables all come
 * from the prop field rather than from code, so changing a rate or bracket means editing
 * properties, not this class.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be loaded before any calculation runs. Every label and table value is read from here on
	 * each call, and a missing or non-numeric key makes the parse throw, which the method's catch
	 * turns into a partial result.
	 */
	Properties prop;

	/* This method will calculate Nebraska Withholding Tax */
	public double calculateNebraskaWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int totalAllowances, String filingStatus) throws RemoteException {
		DbPayrollERPSessionBean squartzSessionBean = new DbPayrollERPSessionBean();
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		// for total exemption amount
		double Allowanceamount = 0d;
		double totalWHException = 0d;
		double wageWHAmount = 0d;

		// for filing status
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		// nebraska state tax amount
		double nebraskaWHAmount = 0d;

		double tempRangeAmt = 0d;

		double tempAddAmtRate = 0d;
		double tempPercentRate = 0d;
		double tempRangeAmt1 = 0d;
		int RangeAmtSize = 0;
		int i = 0;
		int j = 0;

		// Every failure in this block is caught below, including a missing property, where
		// parseDouble or parseInt receives null, and a malformed number. The method then returns
		// whatever nebraskaWHAmount held at that moment: zero, or a bracket amount that has not
		// yet had the additional withholding added or been rounded.
		try {
			// The frequency names are configurable values, and payFrequency is compared to them
			// ignoring case. A null or unmatched frequency leaves Allowanceamount at 0 and also
			// matches no bracket branch below, so the result is only the additional withholding.
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			// calculate allowance amount for employee based on allowance
			if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
				// Weekly payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.WeeklyAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				// Bi Weekly payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.BiWeeklyAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				// SemiMonthly payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.SemiMonthlyAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
				// Monthly payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.MonthlyAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
				// Quarterly payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.QuarterlyAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {
				// SemiAnnual payroll calculation
				Allowanceamount = Double
						.parseDouble((prop
								.getProperty("nebraska.SemiAnnualAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
				// Annual payroll calculation
				Allowanceamount = Double.parseDouble((prop
						.getProperty("nebraska.AnnualAllowanceAmount")));
			} else if (payFrequency != null
					&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
				// Daily payroll calculation
				Allowanceamount = Double.parseDouble((prop
						.getProperty("nebraska.DailyAllowanceAmount")));
			}

			// calculate total exemption amount
			totalWHException = totalAllowances * Allowanceamount;

			// Take difference between gross pay and total WH exception
			// amount(total exemption amount)
			wageWHAmount = grossPay - totalWHException;
			// wageWHAmount can be negative when allowances exceed gross pay. For example, gross
			// 100 with 3 allowances of 50 gives 100 - 150 = -50. Such a value is not above a first
			// range amount of 0 or more, so no bracket applies and the tax stays 0.
			System.out.println("totalWHException==" + totalWHException
					+ "==wageWHAmount==" + wageWHAmount);

			// to decide whether filing status is single or married
			filingStatusSingle = prop.getProperty("nebraska.filingStatusSingle");
			// Filing status is matched case-insensitively against these configured labels. A null
			// or unmatched status skips both branches, so only the additional withholding is
			// returned.
			filingStatusMarried = prop
					.getProperty("nebraska.filingStatusMarried");
			// Number of brackets in every table, for both statuses and all frequencies. Each table
			// must define keys 1..RangeAmtSize. If the value is 0 or less, no loop runs and the
			// bracket tax is 0.
			RangeAmtSize = Integer.parseInt(prop
					.getProperty("nebraska.RangeAmtSize"));
			// Both status branches use the same bracket algorithm. They differ only in the table
			// key suffix, S for single and M for married, and in the frequency prefix of the key.
			if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(filingStatusSingle)) {
				// Filing status is single
				// check for payment frequency and calculate nebraska state tax
				if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
					// Weekly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						// Lower bound of bracket i, read from
						// "<frequency>DeductionRangeAmt<S|M><i>". For the lookup to pick the right
						// bracket, the range amounts must rise strictly with i.
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.WeeklyDeductionRangeAmtS"
												+ i)));
						// The percentage table is shared by every status and frequency. Only the
						// range and add amounts are specific to a status and frequency, so bracket
						// i must carry the same rate in all of them.
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						// Fixed amount already owed for all wages up to this bracket's lower
						// bound. It is added on top of the percentage of the excess.
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.WeeklyDeductionAddAmtS"
												+ i)));

						// The last bracket has no upper bound, so any amount above its lower bound
						// falls here. Its upper key, index RangeAmtSize+1, is never read and need
						// not exist.
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							// The upper bound of bracket i is the lower bound of bracket i+1.
							// Consecutive brackets therefore share an edge and leave no gap.
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.WeeklyDeductionRangeAmtS"
													+ j)));
							// Lower bound exclusive, upper bound inclusive. A wage exactly at a
							// range amount belongs to the lower bracket, and a wage at or below
							// the first range amount matches nothing, which gives 0 tax. The loop
							// has no break, so if the tables overlap, the last matching bracket
							// wins.
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								// Tax = excess over the lower bound × rate% + the bracket's fixed
								// add amount. For example, lower 100, rate 5, add 2 and wage 300
								// give (300 - 100) × 0.05 + 2 = 12.
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
					// Bi Weekly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.BiWeeklyDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.BiWeeklyDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.BiWeeklyDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency
								.equalsIgnoreCase(payFrequencySemiMonthly)) {
					// SemiMonthly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiMonthlyDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiMonthlyDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.SemiMonthlyDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
					// Monthly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.MonthlyDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.MonthlyDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.MonthlyDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
					// Quarterly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.QuarterlyDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.QuarterlyDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.QuarterlyDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency
								.equalsIgnoreCase(payFrequencySemiAnnual)) {
					// SemiAnnual payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiAnnualDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiAnnualDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.SemiAnnualDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
					// Annual payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.AnnualDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.AnnualDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.AnnualDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
					// Daily payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.DailyDeductionRangeAmtS"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.DailyDeductionAddAmtS"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.DailyDeductionRangeAmtS"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				}// Daily payroll calculation
			} else if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(filingStatusMarried)) {
				// Filing status id Married.
				// check for payment frequency and calculate nebraska state tax
				if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
					// Weekely payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						// Married lower bound of bracket i. The same ascending-order and
						// shared-edge rules as the single tables apply.
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.WeeklyDeductionRangeAmtM"
												+ i)));
						// Same shared percentage key as the single branch, so married and single
						// bracket i use one rate.
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.WeeklyDeductionAddAmtM"
												+ i)));

						// Open-ended top bracket for married filers, with the same rule as for
						// single filers.
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.WeeklyDeductionRangeAmtM"
													+ j)));
							// Same interval rule: above the lower bound, up to and including the
							// upper bound.
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				}// Weekely payroll calculation

				// Starts a new chain for the remaining married frequencies. Only the branch whose
				// label equals payFrequency, ignoring case, computes a value.
				if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
					// Bi Weekley payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.BiWeeklyDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.BiWeeklyDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.BiWeeklyDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency
								.equalsIgnoreCase(payFrequencySemiMonthly)) {
					// SemiMonthly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiMonthlyDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiMonthlyDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.SemiMonthlyDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
					// Monthly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.MonthlyDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.MonthlyDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.MonthlyDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
					// Quarterly payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.QuarterlyDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.QuarterlyDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.QuarterlyDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency
								.equalsIgnoreCase(payFrequencySemiAnnual)) {
					// SemiAnnual payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiAnnualDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.SemiAnnualDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.SemiAnnualDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
					// Annual payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.AnnualDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.AnnualDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.AnnualDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
					// Daily payroll calculation
					for (i = 1; i <= RangeAmtSize; i++) {
						// first check for range amount
						j = i + 1;
						tempRangeAmt = Double
								.parseDouble((prop
										.getProperty("nebraska.DailyDeductionRangeAmtM"
												+ i)));
						tempPercentRate = Double.parseDouble((prop
								.getProperty("nebraska.PercentAmt" + i)));
						tempAddAmtRate = Double
								.parseDouble((prop
										.getProperty("nebraska.DailyDeductionAddAmtM"
												+ i)));

						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double
									.parseDouble((prop
											.getProperty("nebraska.DailyDeductionRangeAmtM"
													+ j)));
							if (wageWHAmount > tempRangeAmt
									&& wageWHAmount <= tempRangeAmt1) {
								System.out.println("===" + i + "=="
										+ tempAddAmtRate + "===="
										+ tempPercentRate + "===" + tempRangeAmt
										+ "===" + tempRangeAmt1);
								nebraskaWHAmount = ((wageWHAmount - tempRangeAmt) * (tempPercentRate / 100))
										+ tempAddAmtRate;
							}
						}
					}
				}// Daily payroll calculation

			}

			// Applied after the bracket lookup and before rounding, so it is added even when no
			// bracket or status matched. A negative value is also nonzero and is added, which
			// lowers the result.
			if (additionalStateWithHolding != 0) {
				// add additional withholding amount
				nebraskaWHAmount = nebraskaWHAmount
						+ additionalStateWithHolding;
			}
			System.out.println("nebraskaWHAmount==" + nebraskaWHAmount);
			// Rounds to cents. The cast makes the division floating-point, and without it long /
			// int would drop the cents entirely. Example: 12.3456 × 100 = 1234.56, which rounds to
			// 1235, and 1235 / 100 = 12.35. Math.round rounds halves toward positive infinity.
			nebraskaWHAmount = (double) Math.round(nebraskaWHAmount * 100) / 100;
			System.out.println("nebraskaWHAmount + additionalStateWithHolding==="
					+ nebraskaWHAmount);

		} catch (Exception e) {
			// The failure is only printed. The caller gets a normal return value and cannot tell
			// it apart from a real 0 or a partial result.
			e.printStackTrace();

		}// end of catch
		// The value is in the same pay-period units as grossPay and the table amounts for the
		// chosen frequency, rounded to cents unless an exception cut the calculation short.
		return nebraskaWHAmount;
	}

}
