package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements
		SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {
    Properties prop;
 
    /**
     * method to calculate colorado state withholding tax
     * @param grossPay
     * @param payFrequency
     * @param additionalStateWithHolding
     * @param totalallowances
     * @param filingStatus
     * @return double
     * @throws RemoteException
     */
public double calculateColoradoWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding,int totalallowances, String filingStatus) throws RemoteException{
	
    DbPayrollERPSessionBean bean2 = new DbPayrollERPSessionBean();
	String payFrequencyWeekly = null;
	String payFrequencyBiWeekly = null;
	String payFrequencySemiMonthly = null;
	String payFrequencyMonthly = null;
	String payFrequencyBiMonthly = null;
	String payFrequencyAnnual = null;
	String payFrequencyDaily = null;
	String payFrequencyVal = null;
	double tempPayFrequencyVal = 0.0d;
	double annualWage = 0.0d;
	double AllowanceAmt = 0.0d;
	double AmtWithhold = 0.0d;
	
	double tempAnnualRangeAmtS = 0.0d;
	double tempAnnualRangeAmtM = 0.0d;
	double tempPercentAmt = 0.0d;
	double AnnualWHAmt = 0.0d;
	int MaxAllowance = 0;
	int ExcessAllowance = 0;
	double tempSingleAllowanceAmt = 0.0d;
	double AdditionalAllowanceAmt = 0.0d;
	String filingStatusMarried = null;
	String filingStatusSingle = null;
	double coloradowithholdningBiWeeklyAmt = 0.0d;
	try{
		payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
		payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
		payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
		payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
		payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
		payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
		payFrequencyDaily = prop.getProperty("payFrequencyDaily");
		if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly) ){
			payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) ){
			payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) ){
			payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly) ){
			payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiMonthly) ){
			payFrequencyVal = prop.getProperty("payFrequencyBiMonthlyVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual) ){
			payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
		}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily) ){
			payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");
		}
		System.out.println("payFrequencyVal "+payFrequencyVal );
		// An unmatched or null frequency leaves the divisor at 0. Then 0.0/0.0 gives NaN, and
		// Math.round(NaN) returns 0, so even additionalStateWithHolding is dropped.
		if(payFrequencyVal != null){/* start of payFrequencyVal != null */
			tempPayFrequencyVal =  Double.parseDouble(payFrequencyVal);
		}/* end of payFrequencyVal != null */
		
		 // Periods per year times pay, so 2000 paid over 26 periods gives 52000.
		 annualWage =grossPay*tempPayFrequencyVal;//Annual Income Calculation
		/*-------------------------------------------------------------------------------------------*/
		/* calculation of Annual Allowance for Colorado*/
		 MaxAllowance =  Integer.parseInt(prop.getProperty("colorado.MaxAllowanceLimit"));
		 tempSingleAllowanceAmt =  Double.parseDouble(prop.getProperty("colorado.AnnualAllowanceAmt1"));
		 // Allowances above the cap are each worth colorado.AnnualAllowanceAmt1, and the count is
		 // clamped so the lookup key stays in range. With a cap of 10 and 12 allowances, 2 times
		 // Amt1 is added and Amt10 is looked up.
		 if(totalallowances > MaxAllowance){
			 
			  ExcessAllowance = totalallowances-MaxAllowance;
			  AdditionalAllowanceAmt = ExcessAllowance*tempSingleAllowanceAmt;
			  totalallowances = MaxAllowance; 
		 }
		 // Only selects the key matching totalallowances, so the table must define
		 // colorado.AnnualAllowanceAmt0 up to the cap; a negative count matches no key and leaves
		 // AllowanceAmt at 0.
		 for(int i=0;i<=MaxAllowance;i++){
			 if(i==totalallowances){
				 
				 AllowanceAmt =  Double.parseDouble(prop.getProperty("colorado.AnnualAllowanceAmt"+i));
			 }
		 }
		
		 
		 System.out.println("totalAllowance==="+totalallowances+"===AllowanceAmt"+AllowanceAmt);
		/*---------------------------------------------------------------------------------------*/
		 /**
		 * calculation of withold amount
		 */
		
		 AmtWithhold = annualWage - AllowanceAmt-AdditionalAllowanceAmt;
		 
		 System.out.println("AmtWithhold==="+AmtWithhold+"===annualWage=="+annualWage);
		
		 /*-----------------------------------------------------------------------------------*/
		/* variables initilalization for taxable income Calculation*/
		 filingStatusSingle = prop.getProperty("colorado.filingStatusSingle");
		 filingStatusMarried = prop.getProperty("colorado.filingStatusMarried");
		 tempAnnualRangeAmtS = Double.parseDouble(prop.getProperty("colorado.AnnualDeductionRangeAmtS1"));
		 tempAnnualRangeAmtM = Double.parseDouble(prop.getProperty("colorado.AnnualDeductionRangeAmtM1"));
		 tempPercentAmt = Double.parseDouble(prop.getProperty("colorado.PercentRangeAmt"));
		
		 /*---------------------------------------------------------------------------------------*/
		/* calculation of  Taxable Income */
		
		
		 if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)){
		
			 if(AmtWithhold>tempAnnualRangeAmtS){
				 // With 50000 taxable, a range of 10000 and a rate of 4.5, this gives 40000 *
				 // 0.045 = 1800.
				 AnnualWHAmt = (AmtWithhold-tempAnnualRangeAmtS)*(tempPercentAmt/100);
				
			 }
		 }else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)){
			 if(AmtWithhold>tempAnnualRangeAmtM){
				 AnnualWHAmt = (AmtWithhold-tempAnnualRangeAmtM)*(tempPercentAmt/100);
			
			 }
		 }
		  System.out.println("AnnualWHAmt==="+AnnualWHAmt+"tempAnnualRangeAmtS=="+tempAnnualRangeAmtS+"=="+"tempAnnualRangeAmtM=="+tempAnnualRangeAmtM);
		 /*-----------------------------------------------------------------------------------------------------*/
		/*calculation of colorado payroll tax amount*/
		  coloradowithholdningBiWeeklyAmt = (AnnualWHAmt/tempPayFrequencyVal);
		
			 // The clamp runs before the extra amount is added, so that amount is always withheld
			 // in full.
			 if(coloradowithholdningBiWeeklyAmt < 0){
				 coloradowithholdningBiWeeklyAmt  =0.0d; 
			 }
		
			 coloradowithholdningBiWeeklyAmt  = coloradowithholdningBiWeeklyAmt+additionalStateWithHolding;
			 // Rounds to whole units with halves going up, so 69.23 + 10 gives 79.
			 coloradowithholdningBiWeeklyAmt =  Math.round(coloradowithholdningBiWeeklyAmt);
			 System.out.println("coloradoWHAmt===="+coloradowithholdningBiWeeklyAmt);
			 return coloradowithholdningBiWeeklyAmt;
	 
	}catch(Exception e){
		// A missing property makes parseDouble or parseInt throw. The exception is caught here,
		// and the method then returns 0.0.
		e.printStackTrace();
	}
	return coloradowithholdningBiWeeklyAmt;
}
}
