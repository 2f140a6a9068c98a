package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that works out per-pay-period state income tax withholding. Both methods
 * annualise the pay, apply the rate tables held in prop, and convert the result back to one
 * period.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness{
	/**
	 * Supplies the pay-frequency codes, the periods-per-year multipliers and the state rate
	 * tables.
	 */
	Properties prop;

	
// ************************************south carolina***********************************************************************************************************

	@SuppressWarnings("static-access")
	public double calculateSouthCarolinaWithHeld(double grossPays,String payFrequencys,double additionalStateWithHoldings,int totalAllowances )  throws RemoteException{
		DbPayrollERPSessionBean e=new DbPayrollERPSessionBean();
		String payFrequencyWeekly=null;
		String payFrequencyBiWeekly=null;
		String payFrequencySemiMonthly=null;
		String payFrequencyMonthly=null;
		String payFrequencyVal=null; 
		double tempPayFrequencyVal=0; 
		double AnnualPersonalExcemptionAmt=0;
		double totalPersonexemption=0;
		double AnnualStandardDeduction=0;
		double AnnualStandardDeductPercent=0;
		double StandardRange=0;
		double StandardDeduction=0;
		double WHannualWage=0;
		double tempRangeAmt=0;
		double tempSubAmtRate=0;
		double tempPercentRate=0;
		double tempRangeAmt1=0;
		double annualWage=0;
		int RangeAmtSize=0;
		int j=0;
		double WHAmount=0;
		double southcarolinaWHAmount=0;
	
		// Any missing key or unparsable number is caught below, and the method then returns 0.
		try
		{
			 payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
			 payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
			 payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
			 payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyWeekly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyBiWeekly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencySemiMonthly))
		{
			payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyMonthly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
		}
		System.out.println("payFrequencyVal "+payFrequencyVal);
		// A null or unmatched frequency leaves the multiplier at 0, so the annual wage is 0.
		if(payFrequencyVal!=null)
		{
		tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
		}
		// Annualises one period's pay, e.g. weekly 1000 × 52 = 52000.
		annualWage=grossPays*tempPayFrequencyVal;
		System.out.println("annualWage=="+annualWage);
		
		AnnualPersonalExcemptionAmt=Double.parseDouble(prop.getProperty("southcarolina.AnnualPersonalExcemptionAmt"));
		totalPersonexemption=AnnualPersonalExcemptionAmt*totalAllowances;
		
	
		AnnualStandardDeduction=Double.parseDouble(prop.getProperty("southcarolina.AnnualStandardDeduction"));
		AnnualStandardDeductPercent=Double.parseDouble(prop.getProperty("southcarolina.AnnualStandardDeductionpercent"));
		StandardRange= ((annualWage)*(AnnualStandardDeductPercent/100));
		
		System.out.println("StandardRange==="+StandardRange+"==="+"totalPersonexemption=="+totalPersonexemption);
		
		// The fixed cap applies only when allowances are claimed. With zero allowances the full
		// percentage amount is used however large it is.
		if((totalAllowances>0) && (StandardRange>AnnualStandardDeduction))
		{
			StandardDeduction=AnnualStandardDeduction;
		}
		else
		{
			StandardDeduction=StandardRange;
		}
		
		WHannualWage=annualWage-StandardDeduction-totalPersonexemption;
		System.out.println("WHannualWage==="+WHannualWage);
		RangeAmtSize = Integer.parseInt(prop.getProperty("southcarolina.RangeSize"));
			 // Brackets are numbered 1..RangeSize. Each covers [own start, next start), and the
			 // last one has no upper limit. A wage below the first start leaves WHAmount at 0.
			 for(int i=1;i<=RangeAmtSize;i++)
			{
				 j=i+1;
				 tempRangeAmt =  Double.parseDouble(prop.getProperty("southcarolina.DeductionRangeAmt"+i));
				 tempPercentRate =  Double.parseDouble(prop.getProperty("southcarolina.PercentAmt"+i));
				 tempSubAmtRate =  Double.parseDouble(prop.getProperty("southcarolina.DeductionSubAmt"+i));
				 if(i==RangeAmtSize)
				 {
					 if( WHannualWage >= tempRangeAmt )
					 {
						 // Rate-minus-subtraction form, e.g. 10000 × 7% − 600 = 100.
						 WHAmount = ((WHannualWage*(tempPercentRate/100)) - tempSubAmtRate);
					 }
				 }
				 else
				 {
					 tempRangeAmt1 =  Double.parseDouble(prop.getProperty("southcarolina.DeductionRangeAmt"+j));
					 if( (WHannualWage >= tempRangeAmt) && (WHannualWage < tempRangeAmt1) )
					 {
						 System.out.println("==="+i+"=="+tempSubAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						 WHAmount = ((WHannualWage*(tempPercentRate/100)) - tempSubAmtRate);
					 }
				 }
			}
			 
		 
		 southcarolinaWHAmount=WHAmount/tempPayFrequencyVal;
		 System.out.println("southcarolinaWHAmount==="+southcarolinaWHAmount);
		 // The extra amount is added before the floor at zero, so a negative extra can reduce the
		 // result to 0.
		 if(additionalStateWithHoldings != 0.0)
		 {
		 southcarolinaWHAmount = southcarolinaWHAmount + additionalStateWithHoldings;
		 }
		 if(southcarolinaWHAmount < 0)
		 {
			 southcarolinaWHAmount = 0;
		 }
		 // Rounds to cents, e.g. 12.345 becomes 12.35.
		 southcarolinaWHAmount=(double)Math.round(southcarolinaWHAmount * 100)/100;
		 System.out.println("southcarolinaWHAmount + additionalStateWithHolding==="+southcarolinaWHAmount);
		 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();	
		}
		return southcarolinaWHAmount;
	}
	
	
	// ***************************north carolina**********************************************************************************************************************
	
	@SuppressWarnings("static-access")
	public double calculateNorthCarolinaWithHeld(double grossPays,String payFrequencys, double additionalStateWithHoldings, int totalAllowances, String filingStatusVal ) throws RemoteException  
	{
		
		DbPayrollERPSessionBean e=new DbPayrollERPSessionBean();
		String payFrequencyWeekly=null;
		String payFrequencyBiWeekly=null;
		String payFrequencySemiMonthly=null;
		String payFrequencyMonthly=null;
		String payFrequencyVal=null;
		double tempPayFrequencyVal=0;
		double annualWage=0;
		double AmtWithExemption=0;
		double WHException=0;
		double AnnualStandardDeduction=0;
		double WHAmount=0;
		double AnnualizedTaxAmount=0;
		double TaxAmount=0;
		String filingStatusHeadofHousehold=null;
		String filingStatusSingle=null;
		String filingStatusMarried=null;
		double northcarolinaWHAmount=0;
		try
		{
			 payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
			 payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
			 payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
			 payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
	
		if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyWeekly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyBiWeekly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencySemiMonthly))
		{
			payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
		}
		else if(payFrequencys!=null && payFrequencys.equalsIgnoreCase(payFrequencyMonthly))
		{
			payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
		}
		
		System.out.println("payFrequencyVal "+payFrequencyVal);
		if(payFrequencyVal!=null)
		{
		tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
		}
		annualWage=grossPays*tempPayFrequencyVal;
		
		
		WHException=Double.parseDouble(prop.getProperty("northcarolina.AnnualAllowanceAmount"));
		filingStatusSingle=prop.getProperty("northcarolina.filingStatusSingle");
		filingStatusMarried=prop.getProperty("northcarolina.filingStatusMarried");
	    filingStatusHeadofHousehold=prop.getProperty("northcarolina.filingStatusHeadofHousehold");
	    
		// A null status falls back to single. Only head of household gets its own deduction;
		// married uses the general one.
		if(filingStatusVal==null)
		{
			filingStatusVal=filingStatusSingle;
		}
		if(filingStatusVal!=null && filingStatusVal.equalsIgnoreCase(filingStatusHeadofHousehold))
		{
			AnnualStandardDeduction=Double.parseDouble(prop.getProperty("northcarolina.AnnualStandardDeductionforHousehold"));
		}
		else
		{
			AnnualStandardDeduction=Double.parseDouble(prop.getProperty("northcarolina.AnnualStandardDeduction"));
		}
		
		System.out.println("AnnualStandardDeduction==="+AnnualStandardDeduction);
		// Deduction plus one allowance amount per allowance claimed, e.g. 10000 + 2500 × 2 =
		// 15000.
		AmtWithExemption=AnnualStandardDeduction+(WHException*totalAllowances);
		System.out.println("AmtWithExemption==="+AmtWithExemption);
		WHAmount=annualWage-AmtWithExemption;
		
		AnnualizedTaxAmount=Double.parseDouble(prop.getProperty("northcarolina.AnnualizedTaxAmount"));
		// The rate is multiplied directly, so it is stored as a fraction, e.g. 0.05, not as a
		// percentage.
		TaxAmount=AnnualizedTaxAmount*WHAmount;
		
		northcarolinaWHAmount=TaxAmount/tempPayFrequencyVal;
		// Unlike South Carolina, the floor at zero comes before the extra withholding is added, so
		// a negative extra can make the result negative.
		if(northcarolinaWHAmount < 0)
		{
			northcarolinaWHAmount = 0.0;
		}
		 if(additionalStateWithHoldings != 0.0)
		 {
			northcarolinaWHAmount = northcarolinaWHAmount + additionalStateWithHoldings;
		 }
		 
		 // Rounds to whole units, not cents.
		 northcarolinaWHAmount = (double)Math.round(northcarolinaWHAmount);
		 
		 System.out.println("northcarolinaWHAmount===="+northcarolinaWHAmount);	
		 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();	
		}
		return northcarolinaWHAmount;
	}
}
