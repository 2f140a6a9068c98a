package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that turns one period's gross pay into state withholding for that period, using
 * rate tables held as properties.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	/**
	 * Both methods read every pay-frequency and state table value from prop, so it must be loaded
	 * before a call. A null prop throws at the first lookup, and the catch turns that into a 0.0
	 * result.
	 */
	Properties prop;
	
	/**state pay withholding calculation for Hawaii**/
	public double calculateHawaiiWithHeld(double grossPay , String payFrequency , double additionalStateWithHolding , int totalAllowances , String filingStatus)
		   throws RemoteException {	
	    	
			new DbPayrollERPSessionBean();
			
			String payFrequencyWeekly = null , payFrequencyBiWeekly = null , payFrequencySemiMonthly = null , payFrequencyMonthly = null , payFrequencyQuarterly = null , payFrequencySemiAnnual = null , payFrequencyAnnual = null , payFrequencyDaily = null , payFrequencyVal = null;   	     	    
			double tempPayFrequencyVal = 0.0 , annualWage = 0.0 , WHException = 0.0 , AmtWithExemption = 0.0;
			String filingStatusSingle = null , filingStatusMarried = null  , filingStatusMarriedButUseSingle  = null  , filingStatusDisabledPerson = null ;
			double tempRangeAmt = 0.0 , tempAddAmtRate = 0.0 , tempPercentRate = 0.0 , tempRangeAmt1 = 0.0;
			int RangeAmtSize = 0; 
			int j = 0 ;
			double hawaiiAnnualWHAmount = 0.0 , hawaiiWHAmount = 0.0;
			
	     	try {
	     		
	     		payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
	     		payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
	     		payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
	     		payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
	     		payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
	     		payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
	     		payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
	     		payFrequencyDaily = prop.getProperty("payFrequencyDaily");   
	     		
	     					     		
	     		if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
	     		{
	     			payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
	     		}
	     		else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
	     		{
	     			// Daily pay reads payFrequencyDailyVal3 here, while the Louisiana method reads
	     			// payFrequencyDailyVal1.
	     			payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");     			
	     		}
	     		
	     		System.out.println("payFrequencyVal "+payFrequencyVal);
	     		if(payFrequencyVal !=null)
	     			tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
	     		
	     		annualWage = grossPay * tempPayFrequencyVal;
	     		
	     		/* annual wage less the allowance amount for each allowance claimed */
	     		WHException = Double.parseDouble(prop.getProperty("hawaii.AnnualAllowanceAmount"));
	     		// Allowances come off the annual wage before the bracket lookup. With many
	     		// allowances the amount can go negative and then falls at or below the first bound
	     		// when that bound is 0 or more.
	     		AmtWithExemption = annualWage - (WHException * totalAllowances);
	     		System.out.println("AmtWithExemption==="+AmtWithExemption);
	     		
	     		filingStatusSingle = prop.getProperty("hawaii.filingStatusSingle");
	     		filingStatusMarried = prop.getProperty("hawaii.filingStatusMarried");
	     		filingStatusMarriedButUseSingle = prop.getProperty("hawaii.filingStatusMarriedButUseSingle");
	     		filingStatusDisabledPerson = prop.getProperty("hawaii.filingStatusDisabledPerson");
	     		
	     		RangeAmtSize = Integer.parseInt(prop.getProperty("hawaii.RangeAmtSize"));
	     		
	     		// Married-but-use-single takes the single table. Any other status, including null,
	     		// leaves the annual amount at 0.
	     		if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedButUseSingle))){
	     			// Brackets are lower bounds AnnualDeductionRangeAmtS1..N, which must ascend.
	     			// Bracket i applies when its bound < amount <= bound i+1, and the last bracket
	     			// has no upper limit. An amount at or below the first bound leaves the annual
	     			// withholding at 0. Example: 1000 gross with frequency value 52 and two
	     			// allowances of 1000 gives 50000. In a bracket starting at 40000 at 8 percent
	     			// plus 2000, that is 10000 * 0.08 + 2000 = 2800 a year, and 2800 / 52 =
	     			// 53.846, rounded to 53.85.
	     			for(int i=1 ; i<=RangeAmtSize ; i++)
	     			{
	     				j = i + 1 ;
	     				tempRangeAmt = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionRangeAmtS"+i));
	     				// Percent rates are shared by the single and married tables; only the
	     				// bounds and add amounts differ by filing status.
	     				tempPercentRate = Double.parseDouble(prop.getProperty("hawaii.PercentAmt"+i));
	     				tempAddAmtRate = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionAddAmtS"+i));
	     				
	     				if(i==RangeAmtSize){
	     					if(AmtWithExemption > tempRangeAmt)
	     						hawaiiAnnualWHAmount = (((AmtWithExemption - tempRangeAmt)) * (tempPercentRate / 100)) + tempAddAmtRate;
	     				}
							else{
								tempRangeAmt1 = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionRangeAmtS"+j));
								if(AmtWithExemption > tempRangeAmt && AmtWithExemption <=tempRangeAmt1){
									 System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
		     						 hawaiiAnnualWHAmount = (((AmtWithExemption - tempRangeAmt)) * (tempPercentRate / 100)) + tempAddAmtRate;
								}
							}
	     			}
	     		}
	     		else if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusMarried))){
	     			for(int i=1 ; i<=RangeAmtSize ; i++)
	     			{
	     				j = i + 1 ;
	     				
	     				tempRangeAmt = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionRangeAmtM"+i));
	     				tempPercentRate = Double.parseDouble(prop.getProperty("hawaii.PercentAmt"+i));
	     				tempAddAmtRate = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionAddAmtM"+i));
	     				
	     				if(i==RangeAmtSize){
	     					if(AmtWithExemption > tempRangeAmt)
	     						hawaiiAnnualWHAmount = (((AmtWithExemption - tempRangeAmt)) * (tempPercentRate / 100)) + tempAddAmtRate;
	     				}
							else{
								tempRangeAmt1 = Double.parseDouble(prop.getProperty("hawaii.AnnualDeductionRangeAmtM"+j));
								if(AmtWithExemption > tempRangeAmt && AmtWithExemption <=tempRangeAmt1){
									System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
		     						hawaiiAnnualWHAmount = (((AmtWithExemption - tempRangeAmt)) * (tempPercentRate / 100)) + tempAddAmtRate;
								}
							}
	     			}
	     		}
	     		System.out.println("hawaiiAnnualWHAmount=="+hawaiiAnnualWHAmount);
	     		
	     		// The annual amount is spread back over pay periods by the same frequency value
	     		// used to annualize it. If no frequency matched, this is 0 / 0, which is NaN, and
	     		// Math.round of NaN is 0, so the result is 0.0 even when
	     		// additionalStateWithHolding is set.
	     		hawaiiWHAmount = hawaiiAnnualWHAmount / tempPayFrequencyVal;
	     		System.out.println("hawaiiWHAmount===="+hawaiiWHAmount);
	     		if(additionalStateWithHolding != 0)
	     		hawaiiWHAmount = hawaiiWHAmount + additionalStateWithHolding;
	     		hawaiiWHAmount = (Math.round(hawaiiWHAmount * 100.0)/100.0);
	     		System.out.println("hawaiiWHAmount + additionalStateWithHolding==="+hawaiiWHAmount);
	     		
	     	}
	     	catch (Exception e) {
				e.printStackTrace();
			}
	     	
			return hawaiiWHAmount;	

		}
	/**state pay withholding calculation for Louisiana**/
	
	public  double calculateLouisianaWithHeld(double grossPay , String payFrequency , double additionalStateWithHolding , int personalAllowance , int dependentAllowance , String filingStatus)
			   throws RemoteException {
		
		new DbPayrollERPSessionBean();
   	
		String payFrequencyWeekly = null , payFrequencyBiWeekly = null , payFrequencySemiMonthly = null , payFrequencyMonthly = null , payFrequencyBiMonthly = null , payFrequencyQuarterly = null , payFrequencySemiAnnual = null , payFrequencyAnnual = null , payFrequencyDaily = null , payFrequencyVal = null;
   	    double tempPayFrequencyValN = 0.0;
   	    //filingStatus single,married
   	    
   	    String filingStatusSingle = null , filingStatusMarried = null , exemptionValue1 = null , exemptionValue2 = null , exemptionValue3 = null , exemptionValue4 = null;
   	    double tempExemptionValue1 = 0.0 , tempExemptionValue2 = 0.0 , tempExemptionValue3 = 0.0 , tempExemptionValue4 = 0.0 , A = 0.0 , B = 0.0 , annualWage = 0.0 , louisianaWithHolding = 0.0;   	   
   	  
   	 	String exemptionValueB1 = null , exemptionValueB2 = null , annualWageRange1 = null , annualWageRange2 = null , personalAllowanceVal = null , singlePersonalAllowanceVal = null , marriedPersonalAllowanceVal = null , dependentAllowanceVal = null ;		
   		double tempExemptionValueB1 = 0.0 , tempExemptionValueB2 = 0.0 , tempAnnualWageRange1 = 0.0 , tempAnnualWageRange2 = 0.0;
   		int tempPersonalAllowanceVal = 0 , tempSinglePersonalAllowanceVal = 0 , tempMarriedPersonalAllowanceVal = 0 , tempDependentAllowanceVal = 0;
   	 	
   	  	try{
   	  		
   	     	payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
   	     	payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
   	     	payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
   	     	payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
   	     	payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
   	     	payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
   	     	payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
   	     	payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
   	     	payFrequencyDaily = prop.getProperty("payFrequencyDaily");   
   	     	   	     	   	     	    	     	
   	     	if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiMonthly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyBiMonthlyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
   	     	}
   	     	else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
   	     	{
   	     		payFrequencyVal = prop.getProperty("payFrequencyDailyVal1");   	     		
   	     		
   	     	}
   	     	
   	     	System.out.println("payFrequencyVal "+payFrequencyVal);
   	     	// If no frequency matched, annualWage stays 0, the lowest bracket is taken, and A and
   	     	// B are computed by dividing by 0.
   	     	if(payFrequencyVal != null){
   	     		tempPayFrequencyValN = Double.parseDouble(payFrequencyVal);
   	     		
   	     		annualWage = grossPay * tempPayFrequencyValN;
   	     	}
   	     		
   	     	System.out.println("annualWage --> "+annualWage+ " tempPayFrequencyValN " +tempPayFrequencyValN);  
   	     		   	    	     	
   	     	filingStatusSingle = prop.getProperty("louisiana.single");
   	     	filingStatusMarried = prop.getProperty("louisiana.married");
   	     	
   	     	personalAllowanceVal = prop.getProperty("louisiana.singlePersonalAllowanceVal");
   	     	   	     	   	   	     	
   	     	singlePersonalAllowanceVal = prop.getProperty("louisiana.singlePersonalAllowanceVal");
   	     	marriedPersonalAllowanceVal = prop.getProperty("louisiana.marriedPersonalAllowanceVal");   	     	   	     	   	     	
   	     		   	     	
   	     	tempPersonalAllowanceVal =Integer.parseInt(personalAllowanceVal);
   	     	
   	     	tempSinglePersonalAllowanceVal = Integer.parseInt(singlePersonalAllowanceVal);
   	     	tempMarriedPersonalAllowanceVal = Integer.parseInt(marriedPersonalAllowanceVal);
   	     	   	     	   	     	   	     		   	     	   	     		
   	     	dependentAllowanceVal = prop.getProperty("louisiana.dependentAllowanceVal");   	     		   	     		
   	     	
   	     	tempDependentAllowanceVal = Integer.parseInt(dependentAllowanceVal);   	     		   	     		   	     		   	     		
   	     		   	     		
   	     	// single rates apply by filing status or by the configured single allowance counts
   	     	if((filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle))||
					 ((personalAllowance == tempPersonalAllowanceVal || personalAllowance == tempSinglePersonalAllowanceVal) && dependentAllowance >= tempDependentAllowanceVal)){
   	     		
   	     		exemptionValue1= prop.getProperty("louisiana.exemptionValue1");
   	     		exemptionValue2= prop.getProperty("louisiana.exemptionValue2");
   	     		exemptionValue3= prop.getProperty("louisiana.exemptionValue3");
   	     		exemptionValue4= prop.getProperty("louisiana.exemptionValue4");   	     		
   	     		
   	     		tempExemptionValue1= Double.parseDouble(exemptionValue1);
   	     		tempExemptionValue2= Double.parseDouble(exemptionValue2);
   	     		tempExemptionValue3= Double.parseDouble(exemptionValue3);
   	     		tempExemptionValue4= Double.parseDouble(exemptionValue4);   	     		
   	     		
   	     		// A is the per-period allowance credit: exemptionValue1 times the annual allowance
   	     		// total divided by the frequency value. Example: 1 personal at 5000 plus 2
   	     		// dependents at 1000 gives 7000, and 7000 / 50 = 140, times 0.02 = 2.80.
   	     		A=  tempExemptionValue1 * (((personalAllowance * tempExemptionValue2 + dependentAllowance * tempExemptionValue3) / tempPayFrequencyValN));
   	     		System.out.println("A --> "+A);
   	     		if(A<0)
   	     			A=0.0;
   	     		   	    	     	   	     		
   	     		exemptionValueB1 = prop.getProperty("louisiana.exemptionValueBSingle1");
   	     		exemptionValueB2 = prop.getProperty("louisiana.exemptionValueBSingle2");
   	     		
   	     		tempExemptionValueB1 = Double.parseDouble(exemptionValueB1);
   	     		tempExemptionValueB2 = Double.parseDouble(exemptionValueB2);   	     		   	     		
   	     		   	     		   	     		  	    	     	   	     	  	    	     					
   	     		// B applies B1 only to the allowance total above exemptionValueB2. At or below
   	     		// that threshold the result is negative and is clamped to 0.
   	     		B = tempExemptionValueB1 * (((personalAllowance * tempExemptionValue2 + dependentAllowance * tempExemptionValue3 - tempExemptionValueB2) / tempPayFrequencyValN));
   	     		System.out.println("B --> "+B);
   	     		if(B <0)
   	     			B=0.0;
   	    	     	   	    	     	   	     	   	    	     	
   	     		annualWageRange1 =  prop.getProperty("louisiana.annualWageRangeSingle1");
   	     		annualWageRange2 =  prop.getProperty("louisiana.annualWageRangeSingle2");   	     		   	     			   	     		
   	     		
   	     		tempAnnualWageRange1 = Double.parseDouble(annualWageRange1);
   	     		tempAnnualWageRange2 = Double.parseDouble(annualWageRange2);   	     		   	     		   	     		
   	     		
   	     		// withholding per annual wage bracket, less the allowance credits A and B
   	     		if(annualWage<=tempAnnualWageRange1){   	     		   	     			
   	     			louisianaWithHolding = (tempExemptionValue1 * grossPay) - (A+B);
   	     		}
   	     		else if(annualWage>tempAnnualWageRange1 && annualWage<=tempAnnualWageRange2){
   	     			louisianaWithHolding = (tempExemptionValue1 * grossPay) + (tempExemptionValueB1 * (grossPay -  (tempAnnualWageRange1/tempPayFrequencyValN)))- (A+B);
   	     		}
   	     		else if(annualWage > tempAnnualWageRange2){
   	     			louisianaWithHolding = (tempExemptionValue1 * grossPay) + (tempExemptionValueB1 * (grossPay -  (tempAnnualWageRange1/tempPayFrequencyValN))) + (tempExemptionValue4 * (grossPay -  (tempAnnualWageRange2/tempPayFrequencyValN))) - (A+B);
   	     		}   	     		   	     		
   	     		
   	     		
   	     	}
   	     	
   	     	else if((filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried))||
					 (personalAllowance == tempMarriedPersonalAllowanceVal && dependentAllowance >= tempDependentAllowanceVal)){
   	    	      	   	     	
   	     		exemptionValue1= prop.getProperty("louisiana.exemptionValue1");
   	     		exemptionValue2= prop.getProperty("louisiana.exemptionValue2");
   	     		exemptionValue3= prop.getProperty("louisiana.exemptionValue3");
   	     		exemptionValue4= prop.getProperty("louisiana.exemptionValue4");
   	     		
   	     		tempExemptionValue1= Double.parseDouble(exemptionValue1);
   	     		tempExemptionValue2= Double.parseDouble(exemptionValue2);
   	     		tempExemptionValue3= Double.parseDouble(exemptionValue3);
   	     		tempExemptionValue4= Double.parseDouble(exemptionValue4);   	     		
   	     		
   	     		A=  tempExemptionValue1 * (((personalAllowance * tempExemptionValue2 + dependentAllowance * tempExemptionValue3) / tempPayFrequencyValN));
   	     		System.out.println("A --> "+A);
   	     		if(A<0)
   	     			A=0.0;
   	     		
   	     		
   	     		exemptionValueB1 = prop.getProperty("louisiana.exemptionValueBMarried1");
   	     		exemptionValueB2 = prop.getProperty("louisiana.exemptionValueBMarried2");
   	     		
   	     		tempExemptionValueB1 = Double.parseDouble(exemptionValueB1);
   	     		tempExemptionValueB2 = Double.parseDouble(exemptionValueB2);
   	     		
   	     		B = tempExemptionValueB1 * (((personalAllowance * tempExemptionValue2 + dependentAllowance * tempExemptionValue3 - tempExemptionValueB2) / tempPayFrequencyValN));
   	     		System.out.println("B --> "+B);
   	     		if(B <0)
   	     			B=0.0;
   	    	     	   	    	     	   	     	   	    	     	 	    		    	
   	    	     	annualWageRange1 =  prop.getProperty("louisiana.annualWageRangeMarried1");
   	    	     	annualWageRange2 =  prop.getProperty("louisiana.annualWageRangeMarried2");
   	    	     	
   	    	     	tempAnnualWageRange1 = Double.parseDouble(annualWageRange1);
   	    	     	tempAnnualWageRange2 = Double.parseDouble(annualWageRange2);
   	    	     	
   	    	     	// withholding per annual wage bracket, less the allowance credits A and B
   	    	     	if(annualWage<=tempAnnualWageRange1){
   	    	     		louisianaWithHolding = (tempExemptionValue1 * grossPay) - (A+B);
   	    	     	}
   	    	     	else if(annualWage>tempAnnualWageRange1 && annualWage<=tempAnnualWageRange2){
   	    	     		louisianaWithHolding = (tempExemptionValue1 * grossPay) + (tempExemptionValueB1 * (grossPay -  (tempAnnualWageRange1/tempPayFrequencyValN)))- (A+B); 
   	    	     	}
   	    	     	else if(annualWage > tempAnnualWageRange2){
   	    	     		louisianaWithHolding = (tempExemptionValue1 * grossPay) + (tempExemptionValueB1 * (grossPay -  (tempAnnualWageRange1/tempPayFrequencyValN))) + (tempExemptionValue4 * (grossPay -  (tempAnnualWageRange2/tempPayFrequencyValN))) - (A+B); 
   	    	     	}   	    	     		   	    	     		   	    	     		
   	     		
   	     	}
   	     	
   	     	
   	     	System.out.println("louisianaWithHolding -- "+louisianaWithHolding);
   	     	// Excess credits are clamped to 0 before the additional amount is added, so the
   	     	// additional amount is never offset by A and B.
   	     	if(louisianaWithHolding < 0)
   	     		louisianaWithHolding = 0.0;
   	     	louisianaWithHolding = additionalStateWithHolding + louisianaWithHolding;
   	     	// Rounds to cents, for example 12.3456 becomes 1234.56, then 1235, then 12.35.
   	     	louisianaWithHolding = (Math.round(louisianaWithHolding * 100.0)/100.0);
   	     	System.out.println("louisianaWithHolding final value ---> "+louisianaWithHolding);
   	     	
   	  	}
   	  	catch (Exception e) {
			// Only the stack trace is printed; the return gives louisianaWithHolding as it stood
			// when the failure happened, which is 0.0 if it came before a bracket was computed.
			e.printStackTrace();
		}
   	  		return louisianaWithHolding;
			
	    }
	
}
