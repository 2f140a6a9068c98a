package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	Properties prop;

	// Computes the Wisconsin state withholding amount for a pay period from gross pay,
	// pay frequency, filing status and exemptions.
	public double calculateWisconsinWithHeld(
			double grossPay, String payFrequency, double additionalStateWithHolding,
			int WHExemptions, String filingStatus) throws RemoteException {
		new DbPayrollERPSessionBean();

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyDaily = null;
		
		double annualWage = 0.0;

		String filingStatusSingle = null;
		String filingStatusMarried = null;
		String filingStatusMarriedUseSingleRate = null;
		
		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0;
		
		int RangeAmtSize=0;
		double deductedWHAmount = 0;
		double WisconsinWHAmount = 0;
		double AmtWithExemption =0;
		
		try{
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly= prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			// Labels come from configuration and are compared without regard to case.
			if (payFrequency!=null &&
					payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			}else if (payFrequency!=null &&
					payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			}else if (payFrequency!=null &&
					payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
				payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
			}else if (payFrequency!=null &&
					payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			}else if (payFrequency!=null &&
					payFrequency.equalsIgnoreCase(payFrequencyDaily)){
					payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");
			}
			System.out.println("payFrequencyVal "+payFrequencyVal);
			   // A frequency matching no configured label leaves the multiplier at 0, so the
			   // annual wage is 0.
			   if(payFrequencyVal != null)
				   tempPayFrequencyVal =Double.parseDouble(payFrequencyVal);
			
			   annualWage = grossPay*tempPayFrequencyVal;
			   System.out.println("Annual Wage in wisconsin---"+annualWage);
			   
			   // A married filer may choose to be taxed at the single rate
			   filingStatusSingle= prop.getProperty("wisconsin.filingStatusSingle");
			   filingStatusMarried = prop.getProperty("wisconsin.filingStatusMarried");
			   filingStatusMarriedUseSingleRate = prop.getProperty("wisconsin.filingStatusMarriedUseSingleRate");
			   // A null status is treated as single. Any other status that matches no configured
			   // value leaves the bracket amount at 0.
			   if(filingStatus == null){
				   filingStatus = filingStatusSingle;
			   }
			   // Filing State with Single or Married use single Rate
			   if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle)|| 
					   filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingleRate))){
				  
				   // Brackets are numbered from 1 up to this count, and each one needs range,
				   // percent and add-amount keys with the matching suffix.
				   RangeAmtSize=Integer.parseInt(prop.getProperty("wisconsin.RangeAmtSizeforSingle"));
				   // Loop for Range amount 
				 for(int i=1; i<=RangeAmtSize; i++){
					 double tempRangeAmt = 0;
					 double tempRangeAmt1 = 0;
					 double tempPercentRate = 0;
					 double tempAddAmtRate = 0;
					 int j = i+1;
					 tempRangeAmt = Double.parseDouble(prop.getProperty("wisconsin.DeductionRangeAmtS"+i));
					 tempPercentRate = Double.parseDouble(prop.getProperty("wisconsin.PercentRateS"+i));
					 tempAddAmtRate = Double.parseDouble(prop.getProperty("wisconsin.DeductionAddAmtS"+i));
			// the last range has no upper bound, so compare it separately
			if(i==RangeAmtSize){						 
						 // The top bracket has no next key, so only its lower bound is checked. A
						 // wage at or below the first bound matches no bracket and leaves the
						 // amount at 0.
						 if(annualWage > tempRangeAmt){
							deductedWHAmount = tempAddAmtRate + (tempPercentRate/100)*(annualWage - tempRangeAmt);
							
						 }
						}else{
			// other ranges are compared with the next range amount
						 tempRangeAmt1 = Double.parseDouble(prop.getProperty("wisconsin.DeductionRangeAmtS"+j));
						 // The lower bound is exclusive and the upper bound is inclusive. With a
						 // lower bound of 10000, a 5 percent rate and an add-amount of 200, an
						 // annual wage of 26000 gives 200 + 0.05 * 16000 = 1000.
						 if(annualWage > tempRangeAmt && annualWage <= tempRangeAmt1){
                             System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     deductedWHAmount = tempAddAmtRate + (tempPercentRate/100)*(annualWage - tempRangeAmt);
						     					 }
									}
					 
				 }
	         }else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)){
			   RangeAmtSize=Integer.parseInt(prop.getProperty("wisconsin.RangeAmtSizeforMarried"));
			// Loop for Range amount 
			 for(int i=1; i<=RangeAmtSize; i++){
				 double tempRangeAmt = 0;
				 double tempRangeAmt1 = 0;
				 double tempPercentRate = 0;
				 double tempAddAmtRate = 0;
				 int j = i+1;
				 tempRangeAmt = Double.parseDouble(prop.getProperty("wisconsin.DeductionRangeAmtM"+i));
				 tempPercentRate = Double.parseDouble(prop.getProperty("wisconsin.PercentRateM"+i));
				 tempAddAmtRate = Double.parseDouble(prop.getProperty("wisconsin.DeductionAddAmtM"+i));
	// the last range has no upper bound, so compare it separately
	if(i==RangeAmtSize){						 
				 if(annualWage > tempRangeAmt){
					deductedWHAmount = tempAddAmtRate + (tempPercentRate/100)*(annualWage - tempRangeAmt);
					
				 }
				}else{
	// other ranges are compared with the next range amount
				 tempRangeAmt1 = Double.parseDouble(prop.getProperty("wisconsin.DeductionRangeAmtM"+j));
				 if(annualWage > tempRangeAmt && annualWage <= tempRangeAmt1){
                     System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
				     deductedWHAmount = tempAddAmtRate + (tempPercentRate/100)*(annualWage - tempRangeAmt);
				     					 }
							}
			 }
			}
	     System.out.println("Wisconsin withhold amount===="+deductedWHAmount);
	     // Exemptions * allowance amount is subtracted from deductedWHAmount
	     double AllowanceAmount = Double.parseDouble(prop.getProperty("wisconsin.AllowanceAmount"));
	     System.out.println(WHExemptions*AllowanceAmount);
	     // Exemptions are taken off the annual amount before it is divided per period.
	     AmtWithExemption = deductedWHAmount - (WHExemptions*AllowanceAmount);
		 System.out.println("AmtWithExemption==="+AmtWithExemption);
         // The annual figure is spread back over the periods. For example, 1000 gross with a
         // multiplier of 26 is annualised to 26000 and then divided by 26 again.
         WisconsinWHAmount = AmtWithExemption / tempPayFrequencyVal; // by pay frequency.
         // Additional withholding is a per-period amount, so it is added after the division and
         // before rounding.
         if(additionalStateWithHolding!=0){
        	 WisconsinWHAmount = WisconsinWHAmount + additionalStateWithHolding;
         }
         //Round to Two digits
         WisconsinWHAmount = (double)Math.round(WisconsinWHAmount * 100) / 100;
         System.out.println("WisconsinWHAmount==="+WisconsinWHAmount);
		}catch(Exception e){
			e.printStackTrace();
		}
	               
		return WisconsinWHAmount;
	}
	
	}
