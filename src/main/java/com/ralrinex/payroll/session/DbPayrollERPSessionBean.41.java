package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean whose withholding calculation reads every label, rate and bracket bound from
 * prop. If prop is null, the method catches the NullPointerException and returns 0.0.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	/**
	 * Holds the pay-frequency labels and all "northdakota."-prefixed keys. It must be filled
	 * before calculateNorthDakotaWithHeld runs.
	 */
	Properties prop;

	// Computes the North Dakota state withholding amount from gross pay, pay frequency, allowances and filing status.
	public double calculateNorthDakotaWithHeld(double grossPay, String payFrequency,
			double additionalStateWithHolding, int totalAllowances, String filingStatus) throws RemoteException {
		DbPayrollERPSessionBean dbPayrollERPSessionBean = new DbPayrollERPSessionBean();
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;

		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		// Stays 0 when payFrequency matches no configured label. The allowance step then deducts
		// nothing.
		double Allowanceamount = 0.0;
		double totalWHException = 0.0;
		double wageWHAmount = 0.0;
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		double tempRangeAmt = 0.0;
		double tempAddAmtRate = 0.0;
		double tempPercentRate = 0.0;
		double tempRangeAmt1 = 0.0;
		int RangeAmtSize = 0;
		int j = 0;
		// This is also the fallback result: an exception thrown before any bracket matches returns
		// 0.0.
		double northdakotaWHAmount = 0.0;
		try {
			// Frequency labels come from configuration and are compared case-insensitively. A
			// missing label key gives null, which never matches, so that frequency is treated as
			// unknown.
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");

			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			/*
			 * Allowance
			 */
			if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
				Allowanceamount = Double
						.parseDouble(prop.getProperty("northdakota" + "." + "WeeklyAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
				Allowanceamount = Double
						.parseDouble(prop.getProperty("northdakota" + "." + "BiWeeklyAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
				Allowanceamount = Double
						.parseDouble(prop.getProperty("northdakota" + "." + "SemiMonthlyAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
				Allowanceamount = Double.parseDouble(prop.getProperty("northdakota" + "." + "MonthlyAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
				Allowanceamount = Double
						.parseDouble(prop.getProperty("northdakota" + "." + "QuarterlyAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
				Allowanceamount = Double
						.parseDouble(prop.getProperty("northdakota" + "." + "SemiAnnualAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
				Allowanceamount = Double.parseDouble(prop.getProperty("northdakota" + "." + "AnnualAllowanceAmount"));

			} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
				Allowanceamount = Double.parseDouble(prop.getProperty("northdakota" + "." + "DailyAllowanceAmount"));

			}
			// Example: 2 allowances at 80.0 per allowance gives 160.0.
			totalWHException = (totalAllowances) * (Allowanceamount);
			// Example: 1000.0 gross minus 160.0 gives 840.0 taxable wage. Allowances larger than
			// gross pay make this negative, so no bracket with a lower bound of zero or above can
			// match.
			wageWHAmount = grossPay - totalWHException;
			System.out.println("totalWHException==" + totalWHException + "===Allowanceamount==" + Allowanceamount
					+ "==wageWHAmount==" + wageWHAmount);
			/**
			 * filingStatus single
			 */
			filingStatusSingle = prop.getProperty("northdakota" + "." + "filingStatusSingle");
			filingStatusMarried = prop.getProperty("northdakota" + "." + "filingStatusMarried");
			// Number of brackets per table. Keys are numbered 1 to RangeAmtSize, and every table
			// must have that many entries. A missing or non-integer value is caught and yields
			// 0.0.
			RangeAmtSize = Integer.parseInt(prop.getProperty("northdakota" + "." + "RangeAmtSize"));
			// Single is checked before married. A status matching neither runs no bracket search,
			// so only the additional withholding can make the result non-zero.
			if ((filingStatus != null) && (filingStatus.equalsIgnoreCase(filingStatusSingle))) {
				if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
					// Bracket search. Bracket i covers wages above RangeAmt i and up to RangeAmt
					// i+1, and the tax is (wage - lower bound) * percent / 100 + the fixed add
					// amount. Example: bounds 500 and 1000, 2 percent, add 10, wage 840 gives 340
					// * 0.02 + 10 = 16.80. The loop does not stop at a match, so the bounds must
					// ascend. Otherwise a later matching bracket overwrites an earlier one. A wage
					// at or below the first bound matches nothing and leaves the amount at 0.
					for (int i = 1; i <= RangeAmtSize; i++) {
						// Index of the next bracket's lower bound, used as this bracket's upper
						// bound.
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "WeeklyDeductionRangeAmtS" + i));
						// PercentAmt keys carry no frequency or status suffix. The same rate list
						// applies to every frequency and both filing statuses, while bounds and
						// add amounts differ per table.
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "WeeklyDeductionAddAmtS" + i));
						// The last bracket has no upper bound. Any wage above its lower bound
						// falls in it, and no key numbered RangeAmtSize + 1 is read.
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "WeeklyDeductionRangeAmtS" + (j)));
							// Lower bound exclusive, upper bound inclusive. A wage exactly on a
							// boundary belongs to the lower bracket.
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
					// Same bracket rule as the weekly table, using the BiWeekly single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "BiWeeklyDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "BiWeeklyDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "BiWeeklyDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
					// Same bracket rule, using the SemiMonthly single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
					// Same bracket rule, using the Monthly single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "MonthlyDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "MonthlyDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "MonthlyDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
					// Same bracket rule, using the Quarterly single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "QuarterlyDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "QuarterlyDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "QuarterlyDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
					// Same bracket rule, using the SemiAnnual single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiAnnualDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiAnnualDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "SemiAnnualDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
					// Same bracket rule, using the Annual single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "AnnualDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "AnnualDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "AnnualDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
					// Same bracket rule, using the Daily single keys.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "DailyDeductionRangeAmtS" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "DailyDeductionAddAmtS" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "DailyDeductionRangeAmtS" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				}
			} else if ((filingStatus != null) && (filingStatus.equalsIgnoreCase(filingStatusMarried))) {
				/**
				 * filingStatus married
				 */
				if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
					// Married tables follow the single bracket rule exactly. Only the key suffix
					// changes from S to M, and the PercentAmt rates stay shared.
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "WeeklyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "WeeklyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "WeeklyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "BiWeeklyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "BiWeeklyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "BiWeeklyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "SemiMonthlyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "MonthlyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "MonthlyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "MonthlyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "QuarterlyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "QuarterlyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "QuarterlyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiAnnualDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double.parseDouble(
								prop.getProperty("northdakota" + "." + "SemiAnnualDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "SemiAnnualDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "AnnualDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "AnnualDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "AnnualDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				} else if ((payFrequency != null) && (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
					for (int i = 1; i <= RangeAmtSize; i++) {
						j = i + 1;/* RangeAmt2 */
						tempRangeAmt = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "DailyDeductionRangeAmtM" + i));
						tempPercentRate = Double.parseDouble(prop.getProperty("northdakota" + "." + "PercentAmt" + i));
						tempAddAmtRate = Double
								.parseDouble(prop.getProperty("northdakota" + "." + "DailyDeductionAddAmtM" + i));
						if (i == RangeAmtSize) {
							if (wageWHAmount > tempRangeAmt) {
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}
						} else {
							tempRangeAmt1 = Double.parseDouble(
									prop.getProperty("northdakota" + "." + "DailyDeductionRangeAmtM" + (j)));
							if (wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1) {
								System.out.println(
										"===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
								northdakotaWHAmount = (wageWHAmount - tempRangeAmt) * (tempPercentRate / 100)
										+ tempAddAmtRate;
							}

						}
					}
				}
			}
			// Added after the bracket tax, so it applies even when no bracket matched or the
			// filing status was unknown. A negative value lowers the result.
			if (additionalStateWithHolding != 0) {
				northdakotaWHAmount = northdakotaWHAmount + additionalStateWithHolding;
			}
			// The clamp comes after the additional amount is added, so a negative additional
			// amount cannot produce a negative result.
			if (northdakotaWHAmount < 0) {
				northdakotaWHAmount = 0;
			}
			// Rounds to the nearest whole unit, with halves going up. Example: 16.80 becomes 17.0
			// and 16.49 becomes 16.0. The value is still returned as a double.
			northdakotaWHAmount = Math.round(northdakotaWHAmount);
			System.out.println("northdakotaWHAmount===" + northdakotaWHAmount);
		} catch (Exception e) {
			// Any failure, such as a missing key, unparsable number or null prop, is printed and
			// not rethrown. If a bracket matched before a later key failed, that bracket's
			// unrounded amount is returned without the additional withholding.
			e.printStackTrace();
		}
		return northdakotaWHAmount;
	}

}
