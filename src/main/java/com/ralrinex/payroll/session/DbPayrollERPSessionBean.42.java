package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * This stateless bean computes per-pay-period state income tax withholding from tables held in
 * prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
	/**
	 * Both methods read all frequency names, multipliers and state tables from these properties. A
	 * null prop, a missing key or a non-numeric value throws inside the try block, and the method
	 * then returns 0.
	 */
	Properties prop;
	/**
	 * Calculate the Delaware state withholding
	 */
	public double calculateDelawareWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding, int totalAllowances, String filingStatus) throws RemoteException
	{
		new DbPayrollERPSessionBean();
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0;
		double annualWage = 0;
		
		double tempStandardDeductionS = 0;
		double tempStandardDeductionM= 0;
		double deductedAmount = 0;
		
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		String filingStatusMarriedUseSingle = null;		
		
		int RangeAmtSize = 0;
		double tempWithholdRange = 0;
		double tempWithholdRange1 = 0;
		
		double tempAddAmount = 0;
		double tempMultiplyAmount = 0;
		
		double WHAmount = 0;
		int j = 0;
		double tempallowanceAmount = 0;
		double totalAllowanceAmt = 0;
		double AnnualWHAmount = 0;
		
		double DelawareWHAmount = 0;
		try
		{			
			payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
		    payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
		    payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
		    payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		    payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
		    payFrequencyDaily=prop.getProperty("payFrequencyDaily");
			
			if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal");
			
			System.out.println("payFrequencyVal "+payFrequencyVal);
			if(payFrequencyVal!=null)
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			// An unmatched or null frequency leaves the multiplier at 0, so annualWage is 0.
			annualWage = grossPay*tempPayFrequencyVal;
			tempStandardDeductionS = Double.parseDouble(prop.getProperty("delaware.StandardDeductionS"));
			tempStandardDeductionM = Double.parseDouble(prop.getProperty("delaware.StandardDeductionM"));
			
			filingStatusSingle=prop.getProperty("delaware.filingStatusSingle");
			filingStatusMarried=prop.getProperty("delaware.filingStatusMarried");
			filingStatusMarriedUseSingle=prop.getProperty("delaware.filingStatusMarrieduseSingleRate");			
			
			// An unmatched or null filing status leaves deductedAmount at 0, so no bracket
			// applies.
			if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingle)))
				deductedAmount = annualWage - tempStandardDeductionS;
			else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried))
				deductedAmount = annualWage - tempStandardDeductionM;	
			System.out.println("deductedAmount==="+deductedAmount);
			if(deductedAmount>0)
			{
				RangeAmtSize = Integer.parseInt(prop.getProperty("delaware.RangeAmountSize"));
				// Brackets are numbered 1 to RangeAmountSize and must ascend. A bracket matches
				// when the deducted amount is above its own lower bound and at or below the next
				// bracket's lower bound. Example: deducted 20000, lower bound 10000, percent 5,
				// add 300 gives 10000 * 0.05 + 300 = 800. Income at or below TaxableIncomeRange1
				// leaves WHAmount at 0.
				for (int i=1;i<=RangeAmtSize;i++) 
				{
					// j indexes the next bracket, whose lower bound is this bracket's upper bound.
					j = i + 1;
					tempWithholdRange = Double.parseDouble(prop.getProperty("delaware.TaxableIncomeRange" + i));	
					tempAddAmount = Double.parseDouble(prop.getProperty("delaware.AddAmount" + i));	
					// The percent is stored as a whole number and divided by 100 when applied.
					tempMultiplyAmount = Double.parseDouble(prop.getProperty("delaware.PercentAmount" + i));	
					if(i==RangeAmtSize)
					{
						// last range has no upper bound
						if(deductedAmount> tempWithholdRange)
							WHAmount = ((deductedAmount-tempWithholdRange)*(tempMultiplyAmount/100))+tempAddAmount;
							
					}
					else
					{
							tempWithholdRange1 = Double.parseDouble(prop.getProperty("delaware.TaxableIncomeRange" + j));
							if(deductedAmount> tempWithholdRange && deductedAmount<=tempWithholdRange1)
							{
								System.out.println("==="+i+"==tempAddAmount==="+tempAddAmount+"===tempMultiplyAmount==="+tempMultiplyAmount+"===tempWithholdRange==="+tempWithholdRange+"==="+tempWithholdRange1);
								WHAmount = ((deductedAmount-tempWithholdRange)*(tempMultiplyAmount/100))+tempAddAmount;								
							}
					}
				}
			}
			tempallowanceAmount = Double.parseDouble(prop.getProperty("delaware.allowanceAmount"));
			totalAllowanceAmt = totalAllowances * tempallowanceAmount;
			
			System.out.println("WHAmount==="+WHAmount+"===totalAllowanceAmt=="+totalAllowanceAmt);
			// Allowances are subtracted from the annual tax, not from income, before the tax is
			// spread back over the pay periods.
			AnnualWHAmount = (WHAmount - totalAllowanceAmt);
			// This converts the annual figure back to one period, e.g. 2600 / 52 = 50. With an
			// unmatched frequency the divisor is 0 and the result is infinite or NaN, not an
			// exception.
			DelawareWHAmount = AnnualWHAmount/tempPayFrequencyVal;
			// The clamp happens before the additional withholding is added, so that extra amount
			// is always withheld in full.
			if(DelawareWHAmount < 0)
				DelawareWHAmount = 0;
			DelawareWHAmount  = DelawareWHAmount +additionalStateWithHolding;
			// This rounds to cents, e.g. 12.3456 becomes 1234.56, then 1235, then 12.35.
			DelawareWHAmount  =  Math.round(DelawareWHAmount  * 100.0) / 100.0;
			System.out.println("DelawareWHAmount=="+DelawareWHAmount);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return DelawareWHAmount;
	}
	
	/**
	 * Calculate the Utah state withholding
	 */
	public double calculateUtahWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding, int totalAllowances, String filingStatus) throws RemoteException
	{
		new DbPayrollERPSessionBean();
		
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		double tempBaseAllowanceS = 0; 
		double tempBaseAllowanceM= 0;
		double tempMultiplyPercentAmt = 0;
		double tempgrossWage = 0;
		double tempAllowanceAmount= 0;
		double totalAllowanceAmount= 0;
		double tempSubtractAmountS = 0;
		double tempSubtractAmountM = 0;
		
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		double temptotalAllowanceAmount = 0;
		double deductedGrossPay = 0;
		double tempMultiplywithgrossPay = 0;
		
		double DeductedWHAmount = 0;
		double utahWHAmount = 0;
		try
		{
			payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
		    payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
		    payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
		    payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		    payFrequencyQuarterly=prop.getProperty("payFrequencyQuarterly");
		    payFrequencySemiAnnual=prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily=prop.getProperty("payFrequencyDaily");
			
			// Utah works per pay period with no annualising, so each frequency loads its own
			// per-period constants. If no frequency matches, all of them stay 0.
			if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
			{ 
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.WeeklyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.WeeklyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.WeeklyDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.WeeklySubtractAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.WeeklySubtractAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.BiWeeklyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.BiWeeklyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.BiWeeklyDeductAmount"));				
				// The key spelling varies by frequency, e.g. Weekly uses SubtractAmount and Daily
				// uses DSubtractRange, so the properties file must use exactly these names.
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.BiWeeklySubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.BiWeeklySubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.SemiMonthlyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.SemiMonthlyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.SemiMonthlyDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.SemiMonthlySubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.SemiMonthlySubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.MonthlyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.MonthlyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.MonthlyDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.MonthlySubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.MonthlySubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.QuarterlyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.QuarterlyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.QuarterlyDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.QuarterlySubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.QuarterlySubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.SemiAnnualBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.SemiAnnualBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.SemiAnnualDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.SemiAnnualSubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.SemiAnnualSubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.AnnualBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.AnnualBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.AnnualDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.AnnualSubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.AnnualSubtractRangeAmountM"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
			{
				tempBaseAllowanceS = Double.parseDouble(prop.getProperty("utah.DailyBaseAllowanceS"));
				tempBaseAllowanceM = Double.parseDouble(prop.getProperty("utah.DailyBaseAllowanceM"));
				tempAllowanceAmount = Double.parseDouble(prop.getProperty("utah.DailyDeductAmount"));				
				tempSubtractAmountS = Double.parseDouble(prop.getProperty("utah.DailyDSubtractRangeAmountS"));
				tempSubtractAmountM = Double.parseDouble(prop.getProperty("utah.DailyDSubtractRangeAmountM"));
			}			
			System.out.println("tempWeeklyBaseAllowanceS==" + tempBaseAllowanceS + "===tempWeeklyBaseAllowanceM==" + tempBaseAllowanceM);
			
			tempMultiplyPercentAmt = Double.parseDouble(prop.getProperty("utah.MultiplyPercentAmt"));
			// This is the gross tax for the period before any credit.
			tempgrossWage = grossPay * tempMultiplyPercentAmt;
			System.out.println("tempgrossWage==" + tempgrossWage);
			temptotalAllowanceAmount = tempAllowanceAmount * totalAllowances;
			
			filingStatusSingle =prop.getProperty("utah.filingStatusSingle");
			filingStatusMarried =prop.getProperty("utah.filingStatusMarried");
			tempMultiplywithgrossPay = Double.parseDouble(prop.getProperty("utah.MultiplywithgrossPay"));
			
			// An unmatched or null filing status leaves the credit at 0, so the full gross tax is
			// withheld.
			if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle))
			{
				totalAllowanceAmount = temptotalAllowanceAmount + tempBaseAllowanceS;
				// This is the phase-out that shrinks the credit as pay rises. Pay below the
				// subtract amount makes it negative, which enlarges the credit.
				deductedGrossPay = (grossPay - tempSubtractAmountS) * tempMultiplywithgrossPay;
			}
			else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried))
			{
				totalAllowanceAmount = temptotalAllowanceAmount + tempBaseAllowanceM;
				deductedGrossPay = (grossPay - tempSubtractAmountM) * tempMultiplywithgrossPay;
			}
			System.out.println("totalAllowanceAmount==" + totalAllowanceAmount + "===deductedGrossPay===" + deductedGrossPay);
			
			// The credit is the allowance total minus the phase-out, and the tax is the gross tax
			// minus the credit. Example: pay 1000 at rate 0.05 gives 50. Two allowances of 10 plus
			// a base of 30 give 50. A subtract amount of 500 at multiplier 0.013 gives a phase-out
			// of 6.5, so the credit is 43.5 and the tax is 6.5.
			DeductedWHAmount = totalAllowanceAmount - deductedGrossPay;			
			utahWHAmount = (tempgrossWage - DeductedWHAmount);
			
			System.out.println("DeductedWHAmount===" + DeductedWHAmount + "===");
			if(utahWHAmount < 0)
			{
				utahWHAmount = 0;
			}
			// As in Delaware, the additional withholding is added after the clamp to 0.
			utahWHAmount = utahWHAmount + additionalStateWithHolding;	
			// Math.round rounds Utah to whole dollars, unlike Delaware's cents.
			utahWHAmount =  Math.round(utahWHAmount);
			System.out.println("utahWHAmount====="+utahWHAmount);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return utahWHAmount;
		
	}
	
}
