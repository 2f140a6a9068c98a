package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean; all Rhode Island rates, thresholds and bracket tables come from prop
 * rather than from code.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	/**
	 * Supplies every frequency label and rhodeisland.* key read below; a missing key makes its
	 * parse throw, which ends the calculation.
	 */
	Properties prop;

	/**
	 * Returns state withholding for one paycheck: pick the allowance values for the pay frequency,
	 * reduce gross pay by allowances, apply the matching bracket, then add any extra withholding.
	 * A null or unrecognised frequency skips every bracket loop, so only
	 * additionalStateWithHolding is returned.
	 */
	public double calculateRhodeislandWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances)throws RemoteException {
		new DbPayrollERPSessionBean();
		String payFrequencyWeekly =null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly =null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual =null;
		String payFrequencyAnnual =null;
		String payFrequencyDaily = null;
		double CheckWageAmount = 0.0;
		double Allowanceamount = 0.0;
		double AllowanceAmtwithWage = 0.0;
		double exceedAmt = 0.0;
		double WHAmount = 0.0;
		double tempRangeAmt = 0.0;
		double tempAddAmtRate = 0.0;
		double tempPercentRate = 0.0;
		double tempRangeAmt1 = 0.0;
		int RangeAmtSize = 0;
		int j = 0;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			// Frequencies are matched case-insensitively against configured label values, not
			// fixed strings, so a label change in the properties changes what callers must pass.
			if(payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyWeekly))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.WeeklyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.WeeklyAmtAllowed"));
			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.BiWeeklyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.BiWeeklyAmtAllowed"));
			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.SemiMonthlyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.SemiMonthlyAmtAllowed"));
			}  else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyMonthly))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.MonthlyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.MonthlyAmtAllowed"));
			}  else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.QuarterlyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.QuarterlyAmtAllowed"));
			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.SemiAnnualAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.SemiAnnualAmtAllowed"));
			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyAnnual))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.AnnualAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.AnnualAmtAllowed"));
			}  else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyDaily))){
				Allowanceamount = Double.parseDouble(prop.getProperty("rhodeisland.DailyAllowanceAmount"));
				CheckWageAmount = Double.parseDouble(prop.getProperty("rhodeisland.DailyAmtAllowed"));
			}  

			// Unlike the other allowance values, this one has no frequency in its key, so one
			// figure is used for every frequency once gross pay is above the threshold.
			exceedAmt = Double.parseDouble(prop.getProperty("rhodeisland.ExceedAllowanceAmount"));
			System.out.println("CheckWageAmount=="+CheckWageAmount+"Allowanceamount=="+Allowanceamount+"grossPay=="+grossPay);

			// Max Wage before allowance without AllowanceExemption 
			if(grossPay != 0.0 && grossPay <= CheckWageAmount) {

				// At or below the frequency threshold each allowance is worth the per-frequency
				// amount, e.g. gross 500, 2 allowances of 20 gives 460. A zero gross pay matches
				// neither branch, so the taxable wage stays 0.0.
				AllowanceAmtwithWage = grossPay -(totalAllowances*Allowanceamount );
				System.out.println("Inside within the limit");

			} else if(grossPay > CheckWageAmount) {
				// Above the threshold the shared exceed amount replaces the per-frequency one,
				// e.g. gross 900, 2 allowances, exceed 15 gives 870.
				AllowanceAmtwithWage =  grossPay -(totalAllowances * exceedAmt );
				System.out.println("Excced the limit");
			} 

			System.out.println("AllowanceAmtwithWage"+AllowanceAmtwithWage); 
			// Number of brackets; keys are numbered 1 to RangeAmtSize. Zero or less runs no loop
			// and leaves withholding at 0.0.
			RangeAmtSize = Integer.parseInt(prop.getProperty("rhodeisland.RangeAmtSize"));

			// Bracket i covers wages above RangeAmt i up to and including RangeAmt i+1; the last
			// bracket has no upper bound. Thresholds must ascend, otherwise several brackets can
			// match and the highest-numbered match wins.
			if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyWeekly))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.WeeklyDeductionRangeAmt"+i));
					// The percentage is shared by all frequencies; only the range and add amounts
					// are per frequency.
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.WeeklyDeductionAddAmt"+i));
					// The last bracket has no RangeAmt i+1, so it only checks the lower bound.
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.WeeklyDeductionRangeAmt"+j));
						// The lower bound is exclusive and the upper bound inclusive, so a wage
						// exactly on a threshold falls in the lower bracket. A wage at or below
						// RangeAmt1 matches nothing and leaves withholding at 0.0.
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							// Excess over the bracket floor times the rate, plus the bracket's
							// fixed amount, e.g. wage 460, floor 300, 5 percent, add 10 gives 160
							// * 0.05 + 10 = 18.
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.BiWeeklyDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.BiWeeklyDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.BiWeeklyDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.SemiMonthlyDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.SemiMonthlyDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.SemiMonthlyDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyMonthly))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.MonthlyDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.MonthlyDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.MonthlyDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.QuarterlyDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.QuarterlyDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.QuarterlyDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.SemiAnnualDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.SemiAnnualDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.SemiAnnualDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyAnnual))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.AnnualDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.AnnualDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.AnnualDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			} else if (payFrequency != null && (payFrequency.equalsIgnoreCase(payFrequencyDaily))){
				for(int i = 1 ;i <= RangeAmtSize;i++){
					j= i+1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("rhodeisland.DailyDeductionRangeAmt"+i));
					tempPercentRate = Double.parseDouble(prop.getProperty("rhodeisland.PercentAmt"+i));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("rhodeisland.DailyDeductionAddAmt"+i));
					if(i ==  RangeAmtSize){
						if (AllowanceAmtwithWage > tempRangeAmt){
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					} else {
						//there are two or more range 
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("rhodeisland.DailyDeductionRangeAmt"+j));
						if ((AllowanceAmtwithWage > tempRangeAmt) && (AllowanceAmtwithWage <= tempRangeAmt1)){
							System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							WHAmount = (AllowanceAmtwithWage - tempRangeAmt )*( tempPercentRate/100) + tempAddAmtRate;
						}
					}
				}

			}

			System.out.println("WHAmount===="+WHAmount);
			// For any additional StateWithHolding
			if (additionalStateWithHolding!= 0.0){
				// Any nonzero amount is added, including a negative one.
				WHAmount = WHAmount +additionalStateWithHolding;
				// Rounding to cents happens only in this branch; with no additional amount the
				// bracket result is returned unrounded. E.g. 18.456 + 5 = 23.456 becomes 2346 /
				// 100.0 = 23.46.
				WHAmount = Math.round((WHAmount) * 100.0) / 100.0;
				System.out.println("WHAmount + additionalStateWithHolding==="+WHAmount);	
			}
		} catch(Exception e){
			// Any failure, such as a missing or non-numeric property, is printed and not rethrown.
			e.printStackTrace();
		}
		// After a failure this is whatever was computed before it, often 0.0.
		return WHAmount;
	}

}
