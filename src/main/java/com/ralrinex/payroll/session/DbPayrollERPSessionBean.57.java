package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

// Oklahoma state withholding calculation, which reads its allowance and bracket settings from properties.
@SuppressWarnings("deprecation")
@Stateless

public  class DbPayrollERPSessionBean
    implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
   
 
    /**
     * All rates, bracket limits and frequency and filing-status names are read from this field. If
     * it is null, the first getProperty call throws a NullPointerException, which the catch block
     * absorbs, and the method returns 0.0.
     */
    Properties prop = null;
  
    /**
     * Returns the Oklahoma withholding for one pay period, rounded to a whole amount. The
     * payFrequency and filingStatus values must match the configured names, ignoring case. If
     * either is null or matches nothing, no bracket applies, and the result is just the rounded
     * additionalStateWithHolding. Any exception is absorbed, so callers always get a value: 0.0,
     * or whatever the bracket step had assigned before the failure.
     */
    public double calculateOklahomaWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances,String filingStatus) throws RemoteException
    {
    	
    	/*
    	 Withholding = bracket base amount + bracket percentage of the wages above the bracket start,
    	 where the wages are the gross pay less (allowances x allowance amount for the pay period).
    	 The additional state withholding is added and the result is rounded.
    	*/

    	new DbPayrollERPSessionBean();
    	String payFrequencyWeekly = null;
    	String payFrequencyBiWeekly = null;
    	String payFrequencySemiMonthly = null;
    	String payFrequencyMonthly = null;
    	String payFrequencyQuarterly = null;
    	String payFrequencySemiAnnual = null;
    	String payFrequencyAnnual = null;
    	String payFrequencyDaily = null;
		
		
		// Stays 0.0 unless the pay frequency matches one of the configured names.
		double Allowanceamount=0.0;
		double totalWHException=0.0;
		double AmtWithExemption=0.0;
		
		 double tempRangeAmt = 0.0;
    	 double tempAddAmtRate = 0.0;
    	 double tempPercentRate = 0.0;
    	 double tempRangeAmt1 = 0.0;
    	 int RangeAmtSize = 0;
    	 int j=0;
    	 
    	 String filingStatusSingle = null;
		 String filingStatusMarried = null;
		 
		 
		// Starts at 0.0, which is the bracket amount when no bracket, frequency or filing status
		// matches.
		double oklahomaWHAmount=0.0;
    	
    	try
    	{
	    	
			//Read values from properties files
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			
			
			
			//Read allowance amount from the properties
			if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.WeeklyAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.MonthlyAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.AnnualAllowanceAmount"));
			else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				Allowanceamount = Double.parseDouble(prop.getProperty("oklahoma.DailyAllowanceAmount"));
			
			// Worked example: 2 allowances at 50.0 each exempt 100.0, so a gross pay of 600.0
			// leaves 500.0 for the bracket lookup. With more allowances than pay, the result is
			// negative. It then matches a bracket only if some range start is at or below it.
			totalWHException=totalAllowances*Allowanceamount;
			AmtWithExemption=grossPay-totalWHException;
			
			System.out.println("totalWHException====="+totalWHException+"===AmtWithExemption===="+AmtWithExemption);
			
			
			// Filing-status names are configured and compared ignoring case. A status matching
			// neither name skips every bracket, leaving the bracket amount at 0.0.
			filingStatusSingle = prop.getProperty("oklahoma.filingStatusSingle");
			System.out.println(filingStatusSingle+"===="+filingStatus);
			filingStatusMarried = prop.getProperty("oklahoma.filingStatusMarried");
			// Number of brackets. The numbered keys 1 through this value must all exist for the
			// chosen frequency and status. A missing key makes Double.parseDouble throw, and the
			// catch absorbs it. If the key fails at i+1 after bracket i matched, the unrounded
			// bracket amount is returned without the additional withholding. A value of 0 or less
			// skips the loop, so the bracket amount stays 0.0.
			RangeAmtSize = Integer.parseInt(prop.getProperty("oklahoma.RangeAmtSize"));
			
			if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle))
			{
				// Each frequency below repeats the same bracket loop. Only the key prefix changes
				// (Weekly, BiWeekly, SemiMonthly, Monthly, Quarterly, SemiAnnual, Annual, Daily),
				// so a rule change has to be made in all sixteen loops.
				if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				{
					// Bracket i covers wages from range start i up to, but not including, range
					// start i+1. The last bracket has no upper limit. There is no break, so every
					// bracket is tested. The starts must ascend and not overlap, or a later
					// matching bracket overwrites an earlier one. Worked example: start 500.0,
					// percent 2.0 and add amount 10.0, with wages of 600.0, give (600 - 500) *
					// 0.02 + 10 = 12.0.
					for(int i=1;i<=RangeAmtSize;i++)
					{
						// Index of the following bracket, used to read its range start as this
						// bracket's upper limit.
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionRangeAmtS"+i));
						// The percentage key has no frequency or filing-status part, so one rate
						// list serves every frequency and both statuses. Only the range starts and
						// add amounts vary, by frequency and by the S or M suffix. Rates are
						// stored as whole percents, so 2.0 means 2%.
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionAddAmtS"+i));
						// The last bracket has no next start to compare against, so only the lower
						// limit is checked. Reading key RangeAmtSize + 1 here would fail on a
						// missing property.
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								// Withholding is the bracket's fixed add amount plus its
								// percentage of the wages above the bracket start.
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							// The next bracket's start is the upper limit for this bracket, so
							// range starts must be numbered consecutively from 1.
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionRangeAmtS"+ j));
							
							// The lower limit is inclusive and the upper limit is exclusive. Wages
							// exactly at a range start therefore fall into the higher bracket, and
							// each value matches at most one bracket when the starts ascend.
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
				
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
				
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
		
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
					
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionAddAmtS"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionRangeAmtS"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
			}
			else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried))
			{
				// This branch mirrors the single-status branch. The keys use the M suffix instead
				// of S, with the same shared percentage list and the same bracket rules.
				if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.WeeklyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.BiWeeklyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.SemiMonthlyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.MonthlyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.QuarterlyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.SemiAnnualDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.AnnualDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
		
				}
				else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				{
					for(int i=1;i<=RangeAmtSize;i++)
					{
						j=i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("oklahoma.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionAddAmtM"+i));
						if(i==RangeAmtSize)//For last one
						{
							if(AmtWithExemption >= tempRangeAmt)
							{
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
							
						}
						else
						{
							tempRangeAmt1 = Double.parseDouble(prop.getProperty("oklahoma.DailyDeductionRangeAmtM"+ j));
							
							if((AmtWithExemption >= tempRangeAmt) && (AmtWithExemption < tempRangeAmt1))
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								oklahomaWHAmount=((AmtWithExemption - tempRangeAmt) * (tempPercentRate / 100.0)) + tempAddAmtRate;
							}
						}
						
					}
					
				}
			}
		
			
			System.out.println("oklahomaWHAmount==="+oklahomaWHAmount);
			// The additional withholding is added after the bracket lookup and before rounding. It
			// is added even when no bracket matched, and it takes part in the rounding.
			oklahomaWHAmount+=additionalStateWithHolding;
			// Math.round(double) rounds to the nearest whole number, with halves going toward
			// positive infinity: 12.5 becomes 13, 12.49 becomes 12 and -2.5 becomes -2. It returns
			// a long, hence the cast back to double.
			oklahomaWHAmount=(double) Math.round(oklahomaWHAmount);
			System.out.println("oklahomaWHAmount + additionalStateWithHolding==="+oklahomaWHAmount);
			
			
    	}
    	catch (Exception e) 
		{                
        	// Every Exception ends here, including parse failures and missing properties. The
        	// trace goes to standard error and is not rethrown, so the method returns the current
        	// value of oklahomaWHAmount.
        	e.printStackTrace();                                                               
        }
    	
        // The rounded total on success. After an exception, it is the value reached before the
        // failure.
        return oklahomaWHAmount;
    }
}
