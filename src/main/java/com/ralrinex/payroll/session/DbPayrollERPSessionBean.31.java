package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that works out New Jersey withholding from bracket tables held in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	
	/**
	 * Must be loaded before newjerseyWithHolding is called. Every lookup goes through it, so a
	 * null prop throws NullPointerException at the first read.
	 */
	Properties prop ;
	// Works out the New Jersey withholding amount for the given pay frequency, reading the
	// bracket tables for the rate code from prop.
	public double newjerseyWithHolding(double WagesWithTotalAllowance,String RateCode, String PayFrequency){
		// Stays 0 when PayFrequency is null, when it matches no configured frequency, or when
		// wages are at or below the lowest bracket bound.
		double withHoldAmount =0;
		double tempRangeAmt=0.0;
		double tempRangeAmt1=0.0;
		double RangeAmtWeeklySize=0.0;
		double tempPercentRate=0.0;
		double tempAddAmtRate=0;
		
		// Frequency names come from prop and are compared ignoring case. A missing key gives null,
		// which equalsIgnoreCase never matches, so that frequency is skipped.
		String payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
		String payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
		String payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
		String payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		String payFrequencyQuarterly=prop.getProperty("payFrequencyQuarterly");
		String payFrequencySemiAnnual=prop.getProperty("payFrequencySemiAnnual");
		String payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
		String payFrequencyDaily=prop.getProperty("payFrequencyDaily");
		
		
		
		System.out.println("RateCode Inside the submethod----" + RateCode);
		// The frequency checks are separate ifs, not else-ifs. If two frequency keys held the same
		// value, both blocks would run and the later result would stand.
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyWeekly)){		
			// The bracket count should be a whole number, because the top bracket is taken only
			// when i equals it exactly. A missing key makes parseDouble throw
			// NullPointerException, and a non-numeric value throws NumberFormatException. A count
			// of 0 or less skips the loop.
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtWeeklySize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				// Keys join RateCode and the bracket index directly. For example, RateCode "B" and
				// bracket 2 read "newjersey.DeductionRangeAmtWeeklyB2". This value is the
				// bracket's lower bound.
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtWeekly" +RateCode + i));			
				// The percent key has no frequency part, so bracket i uses the same rate for every
				// pay frequency. Only the bounds and added amounts differ.
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtWeeklyRate"+RateCode + i));	
				// The last bracket has no upper bound and applies to any wage above its lower
				// bound.
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					// The next bracket's lower bound serves as this bracket's inclusive upper
					// bound, so bounds must ascend. The loop does not stop at a match, so if
					// ranges overlapped, the last matching bracket would win.
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtWeekly" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						// Tax on the part above the lower bound, plus the bracket's fixed amount.
						// Example: bound 100, rate 2, add 5 and wages 150 give 50 * 0.02 + 5 =
						// 6.0.
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}
		
		// Same bracket scheme as weekly, read from the BiWeekly keys. The remaining blocks follow
		// it with their own frequency keys.
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){//BiWeekly
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtBiWeeklySize"+RateCode));
			System.out.println("Biweekly size=="+RangeAmtWeeklySize);
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtBiWeekly" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtBiWeeklyRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtBiWeekly" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){//SemiMonthly
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtSemiMonthlySize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtSemiMonthly" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtSemiMonthlyRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtSemiMonthly" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}		
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyMonthly)){//Monthly
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtMonthlySize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtMonthly" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtMonthlyRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtMonthly" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}	
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyQuarterly)){//Quarterly
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtQuarterlySize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtQuarterly" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtQuarterlyRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtQuarterly" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}	
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){//SemiAnnual
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtSemiAnnualSize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtSemiAnnual" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtSemiAnnualRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt)
				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtSemiAnnual" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);
						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}	
		
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyAnnual)){//Annual
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtAnnualSize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtAnnual" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtAnnualRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt){
						System.out.println("===" + i + "==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt);	

				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtAnnual" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);

						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}	
		if(PayFrequency != null && PayFrequency.equalsIgnoreCase(payFrequencyDaily)){//Daily
			RangeAmtWeeklySize=Double.parseDouble(prop.getProperty("newjersey.RangeAmtDailySize"+RateCode));
			
			for(int i=1;i<=RangeAmtWeeklySize;i++){				
				System.out.println(WagesWithTotalAllowance);								
				int j=i+1;
				tempRangeAmt=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtDaily" +RateCode + i));			
				tempPercentRate=Double.parseDouble(prop.getProperty("newjersey.PercentRate"+RateCode + i));
				tempAddAmtRate=Double.parseDouble(prop.getProperty("newjersey.AddAmtDailyRate"+RateCode + i));	
				if(i==RangeAmtWeeklySize){
					if(WagesWithTotalAllowance >tempRangeAmt){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt);

				withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}else{
					tempRangeAmt1=Double.parseDouble(prop.getProperty("newjersey.DeductionRangeAmtDaily" + RateCode + j));
					if(WagesWithTotalAllowance >tempRangeAmt && WagesWithTotalAllowance <=tempRangeAmt1){
						System.out.println("==" + tempAddAmtRate + "====" + tempPercentRate + "===" + tempRangeAmt + "===" + tempRangeAmt1);

						withHoldAmount=((WagesWithTotalAllowance-tempRangeAmt)*(tempPercentRate/100)+tempAddAmtRate);
					}
				}				
			}
		System.out.println(withHoldAmount);
	}	
		// Returned as an unrounded double.
		return withHoldAmount;
	}
	

	
}
