package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes Columbia state withholding from tables held in the prop
 * Properties. Every allowance, range, rate and add amount is read from prop on each call.
 */
@Stateless
public class DbPayrollERPSessionBean implements
		SessionBean,DbPayrollERPSessionBeanRemoteBusiness{

	/**
	 * Contain Properties class object
	 */
	Properties prop;    



//---------------------------------------------------------//
//	Columbia State Withholding calculations				   //
//---------------------------------------------------------//
// method for Columbia withheld calculations
	public double calculateColumbiaWithHeld( double grossPay, String payFrequency , double additionalStateWithHolding ,int totalAllowances) throws RemoteException {
		new DbPayrollERPSessionBean();
				
		// These hold the configured names of each pay frequency. The caller's payFrequency is
		// matched against them ignoring case, and the first matching branch wins.
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		// declare other variables
		double Allowanceamount = 0.00;
		double totalWHException = 0.00;
		double WagesWithExcemption = 0.00;
		double tempRangeAmt = 0.00;
		double tempAddAmtRate = 0.00;
		double tempPercentRate = 0.00;
		double tempRangeAmt1 = 0.00;
		int RangeAmtSize = 0;		// max "RangeAmt" index
		int j = 0;			// temp RangeAmt index
		double columbiaWHAmount = 0.00;
		// Any failure in here is caught below, and the method returns whatever columbiaWHAmount
		// held at that point, normally 0.00. Failures include prop being null, a missing key, or a
		// value that does not parse as a number.
		try {
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
		
			
			// set the withholding allowance amount based on the payFreqency
			if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyWeekly) ){
				Allowanceamount =  Double.parseDouble(prop.getProperty("columbia.WeeklyAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) ){
				Allowanceamount = Double.parseDouble(prop.getProperty("columbia.BiWeeklyAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) ){
				Allowanceamount =   Double.parseDouble(prop.getProperty("columbia.SemiMonthlyAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyMonthly) ){
				Allowanceamount =   Double.parseDouble(prop.getProperty("columbia.MonthlyAllowanceAmount"));
			   
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyQuarterly) ){
				Allowanceamount =   Double.parseDouble(prop.getProperty("columbia.QuarterlyAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual) ){
				Allowanceamount =   Double.parseDouble(prop.getProperty("columbia.SemiAnnualAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyAnnual) ){
				Allowanceamount =   Double.parseDouble(prop.getProperty("columbia.AnnualAllowanceAmount"));
				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyDaily) ){
				Allowanceamount = Double.parseDouble(prop.getProperty("columbia.DailyAllowanceAmount")); 
			}
			// Calculate the Excluded wages using allowances amount and 
			// Total withholding allowances
		    totalWHException = (double) totalAllowances * Allowanceamount;			    
		    // Wages can go negative when allowances exceed gross pay. Such wages, like any at or
		    // below the first range amount, fall in no bracket and withhold 0.00. Example: 3
		    // allowances at 80.00 exclude 240.00, so a gross of 700.00 leaves 460.00.
		    WagesWithExcemption = grossPay - totalWHException;
		    System.out.println("WagesWithExcemption=="+WagesWithExcemption+"Allowanceamount==="+Allowanceamount);
		    /* search for amount range, add additional amount and get the rate, 
		       then calculate withheld amount based on rate of parent range */
		    // get the max range amount to calculate the lower and upper limit
		    RangeAmtSize = Integer.parseInt(prop.getProperty("columbia.RangeAmtSize"));
		 
			// Range i covers wages above RangeAmt i up to and including RangeAmt i+1, and the last
			// range has no upper bound. The range keys for a frequency must run from 1 to
			// RangeAmtSize in ascending order. A null or unmatched payFrequency runs no search,
			// which leaves 0.00 before additional withholding.
			if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyWeekly) ){
				// The loop does not stop on a match. With ascending, non-overlapping ranges only
				// one range sets the amount, but overlapping ranges let a later one overwrite an
				// earlier one.
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.WeeklyDeductionRangeAmt"+i+""));    						
				    // The percent table is shared by every frequency; only the range and add
				    // amounts differ per frequency.
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.WeeklyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		// Top range: any wages above its lower amount are taxed here, since
				    		// there is no upper bound to check.
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	// The upper bound is read only below the top range, so no key numbered
				    	// RangeAmtSize + 1 is ever needed.
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.WeeklyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		// Example: wages of 460.00 in a range starting at 400.00, with 6
				    		// percent and an add amount of 20.00, give (460.00 - 400.00) * 0.06 +
				    		// 20.00 = 23.60.
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) ){
				// This is the same search as the weekly branch, using the BiWeekly range and add
				// keys. The branches below differ only in their key prefix.
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.BiWeeklyDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.BiWeeklyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.BiWeeklyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.SemiMonthlyDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.SemiMonthlyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.SemiMonthlyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyMonthly) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.MonthlyDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.MonthlyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.MonthlyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyQuarterly) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.QuarterlyDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.QuarterlyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.QuarterlyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}				
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.SemiAnnualDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.SemiAnnualDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.SemiAnnualDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}								
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyAnnual) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.AnnualDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.AnnualDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.AnnualDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}			
			}else if( null != payFrequency && payFrequency.equalsIgnoreCase(payFrequencyDaily) ){
				for(int i=1; i<=RangeAmtSize; i++){
					j = i + 1;
					tempRangeAmt = Double.parseDouble(prop.getProperty("columbia.DailyDeductionRangeAmt"+i+""));    						
				    tempPercentRate = Double.parseDouble(prop.getProperty("columbia.PercentAmt"+i+""));
					tempAddAmtRate = Double.parseDouble(prop.getProperty("columbia.DailyDeductionAddAmt"+i+""));
				    
				    if( i == RangeAmtSize ){
				    	if( WagesWithExcemption> tempRangeAmt ){
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	            	            	
				    	}	        	           	
				    }else{
				    	tempRangeAmt1 = Double.parseDouble(prop.getProperty("columbia.DailyDeductionRangeAmt"+j+""));
				    	if(WagesWithExcemption>tempRangeAmt && WagesWithExcemption<=tempRangeAmt1){
				    		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				    		columbiaWHAmount = ((WagesWithExcemption-tempRangeAmt)*(tempPercentRate/(double)100))+tempAddAmtRate;	      	       
				    	}	        	           	
				    }	     	 	    		  	
				}		
			}
			System.out.println("columbiaWHAmount==="+columbiaWHAmount);
			// Rounding to cents happens only here, so when no additional withholding is set the
			// bracket amount is returned unrounded.
			if(additionalStateWithHolding != 0.00){
				columbiaWHAmount = columbiaWHAmount + additionalStateWithHolding;
				// Rounds to the nearest cent. Example: 23.60 + 5.004 = 28.604, which becomes
				// 2860.4, then 2860, then 28.60.
				columbiaWHAmount = ((double)Math.round((columbiaWHAmount)*100))/100;
				System.out.println("columbiaWHAmount + additionalStateWithHolding==="+columbiaWHAmount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		// Returns 0.00 when nothing matched and no additional withholding was given.
		return columbiaWHAmount;
	}

}
