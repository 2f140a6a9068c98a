package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes a per-period Minnesota withholding from tables held in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements DbPayrollERPSessionBeanRemoteBusiness, SessionBean {
	/**
	 * Every property lookup reads this field, so it must be loaded before any call. If it is null,
	 * the call returns 0.0 through the catch.
	 */
	Properties prop;

	/**
	 * Annualizes the wage with a property-driven frequency factor and subtracts allowances. It
	 * then applies the bracket for the filing status, converts the tax back to one pay period,
	 * adds stateWithHolding and rounds to cents.
	 */
	@Override
	public double calculateMinnesotaWithHeld(double wageAmount, String payFrequency, double stateWithHolding, int totalAllowances,
			String filingStatus) throws RemoteException {

		new DbPayrollERPSessionBean();
		
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyBiMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		String payFrequencyVal = null;		
		double tempPayFrequencyVal = 0.0;
		double annualWage = 0.0;
		String allowaceAmount = null;
		
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		String filingStatusMarriedUseSingle = null;
		
		double tempAllowaceAmount = 0.0;
		double withholdingAllowances = 0.0;
		double AnnualwageFromAllowances = 0.0;
		
		String DeductionPercent1 = null;
		String DeductionPercent2 = null;
		String DeductionPercent3 = null;
		String DeductionPercent4 = null;
		
		double tempDeductionPercent1 = 0.0;
		double tempDeductionPercent2 = 0.0;
		double tempDeductionPercent3 = 0.0;
		double tempDeductionPercent4 = 0.0;
		
		String DeductionRangeS1 = null;
		String DeductionRangeS2 = null;
		String DeductionRangeS3 = null;
		String DeductionRangeS4 = null;
		
		double tempDeductionRangeS1 = 0.0;
		double tempDeductionRangeS2 = 0.0;
		double tempDeductionRangeS3 = 0.0;
		double tempDeductionRangeS4 = 0.0;
		
		String DeductionWithAddAmtS1 = null;
		String DeductionWithAddAmtS2 = null;
		String DeductionWithAddAmtS3 = null;
		
		double tempDeductionWithAddAmtS1 = 0.0;
		double tempDeductionWithAddAmtS2 = 0.0;
		double tempDeductionWithAddAmtS3 = 0.0;
		
		
		String DeductionRangeM1 = null;
		String DeductionRangeM2 = null;
		String DeductionRangeM3 = null;
		String DeductionRangeM4 = null;
		
		double tempDeductionRangeM1 = 0.0;
		double tempDeductionRangeM2 = 0.0;
		double tempDeductionRangeM3 = 0.0;
		double tempDeductionRangeM4 = 0.0;
		
		String DeductionWithAddAmtM1 = null;
		String DeductionWithAddAmtM2 = null;
		String DeductionWithAddAmtM3 = null;
		
		double tempDeductionWithAddAmtM1 = 0.0;
		double tempDeductionWithAddAmtM2 = 0.0;
		double tempDeductionWithAddAmtM3 = 0.0;
		double DeductedWHAmount = 0.0;
		double minnesitaWHAmount = 0.0;
		
		try
		{
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyBiMonthly = prop.getProperty("payFrequencyBiMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			
			// The match ignores case and compares against the labels read above. The first label
			// that matches wins, so two labels with the same text resolve to the earlier key.
			if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
			{
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
			{
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
			{
				payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
			{
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiMonthly))
			{
				payFrequencyVal = prop.getProperty("payFrequencyBiMonthlyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
			{
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
			{
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
			{
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			}
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
			{
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal2");
			}
			
			System.out.println("payFrequencyVal "+payFrequencyVal);
			// If no frequency key matched, this parse is skipped and the factor stays 0.0.
			if (payFrequencyVal != null)
			{
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			}
			
    		// An unmatched or null payFrequency leaves the factor at 0.0, so the annual wage is 0.
    		// For example, a 1000 wage with a factor of 52 gives 52000.
    		annualWage = wageAmount * tempPayFrequencyVal;
    		System.out.println("Annual Wage in minnesota---"+annualWage);
			
    		allowaceAmount = prop.getProperty("minnesota.allowaceAmount");
			
			//Claimed Allowance Amount
			tempAllowaceAmount = Double.parseDouble(allowaceAmount);
			withholdingAllowances = tempAllowaceAmount * totalAllowances;
			System.out.println("withholdingAllowances --> "+withholdingAllowances);
			
			// Zero allowances leave the annual wage unchanged. The result can go negative, and
			// then no bracket matches.
			AnnualwageFromAllowances = annualWage - withholdingAllowances;
			System.out.println(" new Annual Wage in minnesota---"+AnnualwageFromAllowances);
			
			filingStatusSingle = prop.getProperty("minnesota.filingStatusSingle");
			filingStatusMarried = prop.getProperty("minnesota.filingStatusMarried");
			filingStatusMarriedUseSingle = prop.getProperty("minnesota.filingStatusMarriedButUseSignle");
			
			//Deducted Percentage Amount
			DeductionPercent1 = prop.getProperty("minnesota.DeductionWithPercent1");
			DeductionPercent2 = prop.getProperty("minnesota.DeductionWithPercent2");
			DeductionPercent3 = prop.getProperty("minnesota.DeductionWithPercent3");
			DeductionPercent4 = prop.getProperty("minnesota.DeductionWithPercent4");
			
			//Temp Deduction Percentage Amount
			tempDeductionPercent1 = Double.parseDouble(DeductionPercent1);
			tempDeductionPercent2 = Double.parseDouble(DeductionPercent2);
			tempDeductionPercent3 = Double.parseDouble(DeductionPercent3);
			tempDeductionPercent4 = Double.parseDouble(DeductionPercent4);
			
			//Checking filing status is Single or Married but withheld at the Single rate
			if (filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingle)))
			{
				//Deduction Range Amount
				DeductionRangeS1 = prop.getProperty("minnesota.DeductionRangeAmtS1");
				DeductionRangeS2 = prop.getProperty("minnesota.DeductionRangeAmtS2");
				DeductionRangeS3 = prop.getProperty("minnesota.DeductionRangeAmtS3");
				DeductionRangeS4 = prop.getProperty("minnesota.DeductionRangeAmtS4");
				
				//Temp Deduction Range Amount
				tempDeductionRangeS1 = Double.parseDouble(DeductionRangeS1);
				tempDeductionRangeS2 = Double.parseDouble(DeductionRangeS2);
				tempDeductionRangeS3 = Double.parseDouble(DeductionRangeS3);
				tempDeductionRangeS4 = Double.parseDouble(DeductionRangeS4);
				
				//Ranges Percentage caculation
				if ((AnnualwageFromAllowances > tempDeductionRangeS1) && (AnnualwageFromAllowances <= tempDeductionRangeS2))
				{
					System.out.println("Caculating values in range1----"+tempDeductionRangeS1+"===="+tempDeductionRangeS2+"==="+tempDeductionPercent1);
					DeductedWHAmount = (AnnualwageFromAllowances - tempDeductionRangeS1) * (tempDeductionPercent1 /100);
					System.out.println("Deducted amount for range 1----"+DeductedWHAmount);
				}
				else if ((AnnualwageFromAllowances > tempDeductionRangeS2) && (AnnualwageFromAllowances <= tempDeductionRangeS3))
				{
					//Deducted with Add Amount
					DeductionWithAddAmtS1 = prop.getProperty("minnesota.DeductionWithAddAmtS1");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtS1 = Double.parseDouble(DeductionWithAddAmtS1);
					
					System.out.println("Caculating values in range2----"+tempDeductionRangeS2+"===="+tempDeductionRangeS3+"==="+tempDeductionPercent2+"==="+tempDeductionWithAddAmtS1);
					// For example, with a wage of 30000, S2 = 25000, percent 7 and AddAmtS1 = 500,
					// the tax is 5000 * 0.07 + 500 = 850.
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeS2) * (tempDeductionPercent2 /100)) + tempDeductionWithAddAmtS1;
					System.out.println("Deducted amount for range 2----"+DeductedWHAmount);
				}
				else if ((AnnualwageFromAllowances > tempDeductionRangeS3) && (AnnualwageFromAllowances <= tempDeductionRangeS4))
				{
					//Deducted with Add Amount
					DeductionWithAddAmtS2 = prop.getProperty("minnesota.DeductionWithAddAmtS2");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtS2 = Double.parseDouble(DeductionWithAddAmtS2);
					
					System.out.println("Caculating values in range3----"+tempDeductionRangeS3+"===="+tempDeductionRangeS4+"==="+tempDeductionPercent3+"==="+tempDeductionWithAddAmtS2);
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeS3) * (tempDeductionPercent3 /100)) + tempDeductionWithAddAmtS2;
					System.out.println("Deducted amount for range 3----"+DeductedWHAmount);
				}
				else if (AnnualwageFromAllowances > tempDeductionRangeS4)
				{
					//Deducted with Add Amount
					DeductionWithAddAmtS3 = prop.getProperty("minnesota.DeductionWithAddAmtS3");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtS3 = Double.parseDouble(DeductionWithAddAmtS3);
					
					System.out.println("Caculating values in range4----"+tempDeductionRangeS4+"==="+tempDeductionPercent4+"==="+tempDeductionWithAddAmtS3);
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeS4) * (tempDeductionPercent4 /100)) + tempDeductionWithAddAmtS3;
					System.out.println("Deducted amount for range 4----"+DeductedWHAmount);
				}
			}
			else if ((filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)))
			{
				//Deduction Range Amount
				DeductionRangeM1 = prop.getProperty("minnesota.DeductionRangeAmtM1");
				DeductionRangeM2 = prop.getProperty("minnesota.DeductionRangeAmtM2");
				DeductionRangeM3 = prop.getProperty("minnesota.DeductionRangeAmtM3");
				DeductionRangeM4 = prop.getProperty("minnesota.DeductionRangeAmtM4");
				
				//Temp Deduction Range Amount
				tempDeductionRangeM1 = Double.parseDouble(DeductionRangeM1);
				tempDeductionRangeM2 = Double.parseDouble(DeductionRangeM2);
				tempDeductionRangeM3 = Double.parseDouble(DeductionRangeM3);
				tempDeductionRangeM4 = Double.parseDouble(DeductionRangeM4);
				
				//Ranges Percentage caculation
				if ((AnnualwageFromAllowances > tempDeductionRangeM1) && (AnnualwageFromAllowances <= tempDeductionRangeM2))
				{
					DeductedWHAmount = (AnnualwageFromAllowances - tempDeductionRangeM1) * (tempDeductionPercent1 /100);
					System.out.println("Deducted amount for M range 1----"+DeductedWHAmount);
				}
				else if ((AnnualwageFromAllowances > tempDeductionRangeM2) && (AnnualwageFromAllowances <= tempDeductionRangeM3))
				{
					//Deducted with Add Amount
					DeductionWithAddAmtM1 = prop.getProperty("minnesota.DeductionWithAddAmtM1");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtM1 = Double.parseDouble(DeductionWithAddAmtM1);
					
					System.out.println("Caculating values in range2----"+tempDeductionRangeM2+"===="+tempDeductionRangeM3+"==="+tempDeductionPercent2+"==="+tempDeductionWithAddAmtM1);
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeM2) * (tempDeductionPercent2 /100)) + tempDeductionWithAddAmtM1;
					System.out.println("Deducted amount for M range 2----"+DeductedWHAmount);
				}
				else if ((AnnualwageFromAllowances > tempDeductionRangeM3) && (AnnualwageFromAllowances <= tempDeductionRangeM4))
				{
					//Deducted with Add Amount
					DeductionWithAddAmtM2 = prop.getProperty("minnesota.DeductionWithAddAmtM2");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtM2 = Double.parseDouble(DeductionWithAddAmtM2);
					
					System.out.println("Caculating values in M range3----"+tempDeductionRangeM3+"===="+tempDeductionRangeM4+"==="+tempDeductionPercent3+"==="+tempDeductionWithAddAmtM2);
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeM3) * (tempDeductionPercent3 /100)) + tempDeductionWithAddAmtM2;
					System.out.println("Deducted amount for M range 3----"+DeductedWHAmount);
				}
				else if (AnnualwageFromAllowances > tempDeductionRangeM4)
				{
					//Deducted with Add Amount
					DeductionWithAddAmtM3 = prop.getProperty("minnesota.DeductionWithAddAmtM3");
					
					//Deducted with Add Amount
					tempDeductionWithAddAmtM3 = Double.parseDouble(DeductionWithAddAmtM3);
					
					System.out.println("Caculating values in M range4----"+tempDeductionRangeM4+"==="+tempDeductionPercent4+"==="+tempDeductionWithAddAmtM3);
					DeductedWHAmount = ((AnnualwageFromAllowances - tempDeductionRangeM4) * (tempDeductionPercent4 /100)) + tempDeductionWithAddAmtM3;					
					System.out.println("Deducted amount for M range 4----"+DeductedWHAmount);
				}
			}
			
			//Caculate amount per Pay Period
			if (DeductedWHAmount != 0.0)
			{
				minnesitaWHAmount = DeductedWHAmount / tempPayFrequencyVal;
			}
			
			//Add Entered state Withholding 
			minnesitaWHAmount = minnesitaWHAmount + stateWithHolding;
			
			//Round to two digits
			minnesitaWHAmount = Math.round(minnesitaWHAmount * 100.0) / 100.0;
			
			System.out.println("minnesitaWHAmount ---> "+minnesitaWHAmount);
		}catch(Exception e){
			e.printStackTrace();
		}
		return minnesitaWHAmount;	
	}
	
}
