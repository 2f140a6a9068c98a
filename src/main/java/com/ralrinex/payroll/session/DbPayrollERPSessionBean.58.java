package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean for the New York withholding calculation. Every rate, range and allowance
 * amount is read from prop, so the results depend entirely on the loaded property keys.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be loaded before newyorkWithHeld is called. If it is null, the first lookup throws, the
	 * catch swallows it, and the method returns 0.
	 */
	Properties prop;

	/*
	 * New York state withholding calculation. Reads its rates and ranges
	 * from the properties and returns the withholding amount, rounded to
	 * cents and including the additional state withholding.
	 */
	public double newyorkWithHeld(double grossPay, String frequency,
			double wstamt, int totalyearlyAllowances, String maritalstatus) {
		// Stays 0 when no bracket matches, so the result is then just wstamt rounded to cents.
		double WH_Amount = 0.0d;
		double tempexemptionAllows = 0.0d;
		double tempdeductionAmtS = 0.0d;
		double tempdeductionAmtM = 0.0d;
		int ExemptsAllowancesSize = 0;
		double exemptsAllowances = 0.0d;
		double MinRange = 0.0d;
		double MaxRange = 0.0d;
		double EmpGrossPay = 0.0d;

		double newyorkAmtStatus = 0.0;
		int MinCount = 0;
		int MaxCount = 0;
		double AmtStatus = 0.0d;
		new DbPayrollERPSessionBean();// creating object
		try {
			String payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			String payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			String payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			String payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			String payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			String payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			// Frequency names come from the properties and are compared ignoring case. A null or
			// unmatched frequency leaves all three amounts at 0 and no bracket table is read, so
			// only the additional withholding is returned.
			if (frequency != null && frequency.equalsIgnoreCase(payFrequencyWeekly)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.WeeklyDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.WeeklyDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.WeeklyExcemptionAllowance"));
				
			} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.BiWeeklyDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.BiWeeklyDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.BiWeeklyExcemptionAllowance"));
				
			} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyExcemptionAllowance"));
				
			} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyMonthly)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.MonthlyDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.MonthlyDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.MonthlyExcemptionAllowance"));
				
			} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyAnnual)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.AnnualExcemptionAllowance"));
				
			} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyDaily)) {
				tempdeductionAmtS = Double.parseDouble(prop.getProperty("newyork.DailyDeductionAllowanceS"));
				tempdeductionAmtM = Double.parseDouble(prop.getProperty("newyork.DailyDeductionAllowanceM"));
				tempexemptionAllows = Double.parseDouble(prop.getProperty("newyork.DailyExcemptionAllowance"));
			
			}
			 String filingStatusSingle = prop.getProperty("newyork.filingStatusSingle");
			 String filingStatusMarried = prop.getProperty("newyork.filingStatusMarried");
			// single filing status
			if (maritalstatus != null && maritalstatus.equalsIgnoreCase(filingStatusSingle)) {
				ExemptsAllowancesSize = Integer.parseInt(prop.getProperty("newyork.AnnualAllowanceAmountSize"));
				// Above the allowance table size, the reduction is computed rather than looked up:
				// deduction plus count times per-allowance exemption. For example, 12 allowances,
				// deduction 100 and exemption 20 subtract 100 + 12 * 20 = 340. The same annual
				// size limit applies to every frequency.
				if (totalyearlyAllowances > ExemptsAllowancesSize) {
					EmpGrossPay = grossPay
							- (tempdeductionAmtS+totalyearlyAllowances * tempexemptionAllows);
				}
				if (frequency != null && frequency.equalsIgnoreCase(payFrequencyAnnual)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						 
					      // The key is the prefix with the count appended; for example, 3
					      // allowances reads "newyork.AnnualAllowanceAmountS3". A missing key
					      // makes the parse throw, and the method then returns 0.
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.AnnualAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					// Bracket i runs from range i up to, but not including, range i+1, and the
					// last bracket has no upper bound. Keys must be numbered from 1 without gaps.
					// Ranges must rise so that at most one bracket matches; if several match, the
					// last one wins. Below the first range nothing matches and the amount stays 0.
					// Example: 600 taxable, range 2 = 500, multiplier 0.05 and add amount 20 give
					// (600 - 500) * 0.05 + 20 = 25.
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionRangeAmtS" + i));
						// The multiplier keys carry no frequency in their name, so one rate list
						// serves every pay frequency. Range and add amounts are kept per
						// frequency.
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountS" + i));
						newyorkAmtStatus =Double.parseDouble(prop.getProperty("newyork.AnnualAddAmountS" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionRangeAmtS" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = ((EmpGrossPay - MinRange) * ( AmtStatus)) + newyorkAmtStatus;
							}
						}
					}
				} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyWeekly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.WeeklyAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.WeeklyDeductionRangeAmtS" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountS" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.WeeklyAddAmountS" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay- MinRange) * (AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.WeeklyDeductionRangeAmtS" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = ((EmpGrossPay - MinRange) * ( AmtStatus)) + newyorkAmtStatus;
							}
						}
					}
				} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.BiWeeklyAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}

					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						// Property keys are case-sensitive. The bracket keys here spell "Biweekly"
						// while the allowance key spells "BiWeekly", and both must exist in the
						// file exactly as written.
						MinRange = Double.parseDouble(prop.getProperty("newyork.BiweeklyDeductionRangeAmtS" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountS" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.BiweeklyAddAmountS" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay- MinRange) * (AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble
							(prop.getProperty("newyork.BiweeklyDeductionRangeAmtS" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = ((EmpGrossPay - MinRange) * (AmtStatus)) + newyorkAmtStatus;
							}
						}
					}
				} else if (frequency != null && frequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.SemiMonthlyAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					 
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyDeductionRangeAmtS" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountS" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyAddAmountS" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* (AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyDeductionRangeAmtS" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange) * ( AmtStatus)) + newyorkAmtStatus);
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyMonthly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.MonthlyAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.MonthlyDeductionRangeAmtS" + i));
						AmtStatus =  Double.parseDouble(prop.getProperty("newyork.MultiplyAmountS" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.MonthlyAddAmountS" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.MonthlyDeductionRangeAmtS" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (EmpGrossPay - MinRange)* ( AmtStatus) + newyorkAmtStatus;
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyDaily)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
					      exemptsAllowances=Double.parseDouble(prop.getProperty("newyork.DailyAllowanceAmountS"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					 
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeS"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = new Double(prop.getProperty("newyork.DailyDeductionRangeAmtS"+i));
						AmtStatus = new Double(prop.getProperty("newyork.MultiplyAmountS"+i));
						newyorkAmtStatus = new Double(prop.getProperty("newyork.DailyAddAmountS"+i));
						
						
						
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.DailyDeductionRangeAmtS"+MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						}
					}
				}
				// married filing status
			} else if (maritalstatus != null && maritalstatus.equalsIgnoreCase(filingStatusMarried)) {
				ExemptsAllowancesSize = Integer.parseInt(prop.getProperty("newyork.AnnualAllowanceAmountSize"));
				if (totalyearlyAllowances > ExemptsAllowancesSize) {
					EmpGrossPay = grossPay
							- (tempdeductionAmtM+totalyearlyAllowances * tempexemptionAllows);
				} else if (totalyearlyAllowances <= ExemptsAllowancesSize) {
					// The count is checked against every index from 0 up to the table size, so
					// only the key ending in that exact count is read. A negative count matches
					// nothing and leaves the exemption at 0, so the gross passes through
					// unreduced. This lookup always uses the annual married table.
					for (int i = 0; i <= ExemptsAllowancesSize; i++) {
						if (i == totalyearlyAllowances) {
							exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.AnnualAllowanceAmountM"+i));
							
						}
					}
					EmpGrossPay = grossPay - exemptsAllowances;
				}
				System.out.println("ExemptionAmount===" + EmpGrossPay);
				if (frequency != null && frequency.equalsIgnoreCase(payFrequencyAnnual)) {
					MaxCount = Integer.parseInt
					(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionRangeAmtM" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.AnnualAddAmountM" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.AnnualDeductionRangeAmtM" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus;
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyWeekly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						// Replaces the annual-table amount chosen above with the weekly married
						// table whenever the count is within the table size. Every married branch
						// except the annual one does the same with its own frequency table. Above
						// the size, the computed reduction is kept.
						exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.WeeklyAllowanceAmountM"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.WeeklyDeductionRangeAmtM" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.WeeklyAddAmountM" + i));

						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						} else {
							MaxRange = 
								Double.parseDouble
									(prop.getProperty("newyork.WeeklyDeductionRangeAmtM" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay <MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyBiWeekly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.BiWeeklyAllowanceAmountM"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.BiweeklyDeductionRangeAmtM" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.BiweeklyAddAmountM" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = ((EmpGrossPay - MinRange)* ( AmtStatus))+ newyorkAmtStatus;
							}
						} else {
							MaxRange = Double.parseDouble (prop.getProperty("newyork.BiweeklyDeductionRangeAmtM" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus))+ newyorkAmtStatus);
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencySemiMonthly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
						exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyAllowanceAmountM"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					 
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyDeductionRangeAmtM" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.SemiMonthlyAddAmountM" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						} else {
							MaxRange = Double.parseDouble(prop
									.getProperty("newyork.SemiMonthlyDeductionRangeAmtM" + MinCount));

							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyMonthly)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
						exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.MonthlyAllowanceAmountM"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					 
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.MonthlyDeductionRangeAmtM" + i));
						AmtStatus = Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.MonthlyAddAmountM" + i));
						if (i == MaxCount) {  
							if (EmpGrossPay >= MinRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						} else {
							MaxRange =Double.parseDouble(prop.getProperty(
									"newyork.MonthlyDeductionRangeAmtM" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus );
							}
						}
					}
				} else if (frequency != null
						&& frequency
								.equalsIgnoreCase(payFrequencyDaily)) {
					if (totalyearlyAllowances <= ExemptsAllowancesSize) {
						
						exemptsAllowances = Double.parseDouble(prop.getProperty("newyork.DailyAllowanceAmountM"+totalyearlyAllowances));
						EmpGrossPay = grossPay - exemptsAllowances;
					}
					 
					System.out.println("ExemptionAmount===" + EmpGrossPay);
					MaxCount = Integer.parseInt(prop.getProperty("newyork.RangeAmountSizeM"));
					for (int i = 1; i <= MaxCount; i++) {
						MinCount = i + 1;
						MinRange = Double.parseDouble(prop.getProperty("newyork.DailyDeductionRangeAmtM" + i));
						AmtStatus =Double.parseDouble(prop.getProperty("newyork.MultiplyAmountM" + i));
						newyorkAmtStatus = Double.parseDouble(prop.getProperty("newyork.DailyAddAmountM" + i));
						if (i == MaxCount) {
							if (EmpGrossPay >= MinRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* ( AmtStatus)) + newyorkAmtStatus);
							}
						} else {
							MaxRange = Double.parseDouble(prop.getProperty("newyork.DailyDeductionRangeAmtM" + MinCount));
							if (EmpGrossPay >= MinRange && EmpGrossPay < MaxRange) {
								WH_Amount = (((EmpGrossPay - MinRange)* (AmtStatus)) + newyorkAmtStatus);
							}
						}
					}
				}
			}
			// Clamping happens before wstamt is added, so a negative bracket result never reduces
			// the additional withholding.
			if (WH_Amount < 0) {
				WH_Amount = 0;
			}
			WH_Amount = WH_Amount + wstamt;
			// Rounds half up to cents through a long: 123.456 becomes 12345.6, rounds to 12346,
			// and returns 123.46.
			WH_Amount = Math.round(WH_Amount * 100) / (double) 100;
			System.out.println("WHAmount==" + WH_Amount);
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		return WH_Amount;
	}

	 
}
