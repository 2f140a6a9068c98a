package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless payroll session bean whose withholding figures come entirely from keys looked up in
 * prop, so tax-table changes are made in the properties, not here.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
	
	/**
	 * Holds every frequency code, filing-status code, allowance amount and bracket table this bean
	 * reads; a key missing from it makes the matching parse call throw.
	 */
	Properties prop ;

	
	/**
	 * Returns West Virginia withholding for one pay period, rounded to a whole unit. If any lookup
	 * or parse throws, the stack trace is printed and whatever amount was reached so far, often 0,
	 * is returned.
	 */
	public double calculateWestVirginiaWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding,int totalAllowances, String filingStatus)throws RemoteException
	{
		DbPayrollERPSessionBean dbPayrollERPSessionBean = new DbPayrollERPSessionBean();
		
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly =null;
		String payFrequencyMonthly = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		double Allowanceamount = 0;
		double totalWHException = 0;
		double wageWHAmount =0;
		
		String filingStatusSingle = null;
		String filingStatusMarriedjointly = null;
		String filingStatusMarriedButUseSingle = null;
		String filingStatusHeadofHouse = null;
		
		double tempRangeAmt = 0;
		double tempAddAmtRate =0;
		double tempPercentRate =0;
		double tempRangeAmt1= 0;
		
		int RangeAmtSize=0;
		
		int i ,j;
		
		double westvirginiaWHAmount=0;
		
		/**** This method is used for the Withhelding calculated  for the state of  West Virginia . ****/
		try
		{
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyAnnual =  prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily =  prop.getProperty("payFrequencyDaily");
			
			// Frequency codes match without regard to case. An unknown or null payFrequency leaves
			// the allowance at 0 and also skips every bracket table below, so only the additional
			// withholding is returned.
			if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.WeeklyAllowanceAmount"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyAllowanceAmount"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyAllowanceAmount"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.MonthlyAllowanceAmount"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.AnnualAllowanceAmount"));
			}
			else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
			{
				Allowanceamount = Double.parseDouble(prop.getProperty("westvirginia.DailyAllowanceAmount"));
			}	
			
			// This is used to calculate the wageWHAmount
			totalWHException = totalAllowances* Allowanceamount;
			// Taxable wage for the period. Example: gross 500, 2 allowances of 50 each gives 500 -
			// 100 = 400. If allowances exceed gross the value goes negative and, with a
			// non-negative first bracket bound, no bracket matches.
			wageWHAmount =  grossPay - totalWHException;
			System.out.println("totalWHException=="+totalWHException+"=="+"wageWHAmount=="+wageWHAmount);
			
			// Filing status
			filingStatusSingle = prop.getProperty("westvirginia.filingStatusSingle");
			filingStatusMarriedjointly = prop.getProperty("westvirginia.filingStatusMarriedjointly");
			filingStatusMarriedButUseSingle = prop.getProperty("westvirginia.filingStatusMarriedButUseSingle");
			filingStatusHeadofHouse = prop.getProperty("westvirginia.filingStatusHeadofHouse");
			// Number of numbered bracket keys, suffixes 1 to RangeAmtSize, for each table; 0 or
			// less means no bracket is evaluated and the result is just the additional
			// withholding.
			RangeAmtSize = Integer.parseInt(prop.getProperty("westvirginia.RangeAmtSize"));
			
			// Single, married-but-single-rate and head-of-household all share the tables with the
			// S suffix; only married-jointly uses the M tables. A null or unmatched filingStatus
			// selects no table.
			if(filingStatus != null && ( filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedButUseSingle) || filingStatus.equalsIgnoreCase(filingStatusHeadofHouse) ) )
			{
				// This is used when the filing status is single, married using the single rate, or head of household
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				{
					// Each iteration tests one bracket and assigns on a match. The bounds must
					// ascend for exactly one bracket to match; if ranges overlap, the last
					// matching bracket wins because later matches overwrite earlier ones.
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionRangeAmtS"+i));
						// The percent for bracket i is shared by every frequency and both
						// filing-status groups; only the range and add amounts differ per table.
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								// Tax above the top bound: the excess times the percent plus the
								// fixed add amount for this bracket.
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							// The next bracket's lower bound is this bracket's upper bound, so key
							// i+1 must exist for every i below RangeAmtSize.
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionRangeAmtS"+j));
							
							// Lower bound exclusive, upper inclusive, so a wage exactly on a bound
							// falls in the lower bracket. A wage at or below the first lower bound
							// matches nothing and leaves the amount at 0. Example: bounds 300 and
							// 500, percent 4, add 6, wage 400 gives (400 - 300) * 0.04 + 6 = 10.
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionRangeAmtS"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionRangeAmtS"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionRangeAmtS"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionRangeAmtS"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionRangeAmtS"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionAddAmtS"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionRangeAmtS"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
			}
			else if(filingStatus!= null && filingStatus.equalsIgnoreCase(filingStatusMarriedjointly))
			{
				// Married Jointly calculation for Weekly.
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						// Married-jointly tables use the M suffix and the same numbering and
						// RangeAmtSize as the S tables, so both sets need the same count of keys.
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.WeeklyDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.BiWeeklyDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.SemiMonthlyDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.MonthlyDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.AnnualDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
				else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
				{
					for(i=1; i<=RangeAmtSize; i++)
					{
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionRangeAmtM"+i));
						tempPercentRate = Double.parseDouble(prop.getProperty("westvirginia.PercentAmt"+i));
						tempAddAmtRate = Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionAddAmtM"+i));
						
						if(i == RangeAmtSize ) // Last range has no upper limit.
						{
							if(wageWHAmount > tempRangeAmt)
							{
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate ;
							}
						}
						else
						{
							tempRangeAmt1= Double.parseDouble(prop.getProperty("westvirginia.DailyDeductionRangeAmtM"+j));
							
							if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1 )
							{
								System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
								westvirginiaWHAmount = (wageWHAmount-tempRangeAmt) * (tempPercentRate/100) + tempAddAmtRate;
							}
						}
					}
				}
			}
			
			// Added after the bracket tax and before rounding; a negative value lowers the result.
			// Continuing the example, 10 + 5 = 15.
			if(additionalStateWithHolding != 0)
			{
				westvirginiaWHAmount = westvirginiaWHAmount + additionalStateWithHolding;
			}
			
			// Math.round rounds half up to a whole number, for example 10.5 to 11 and 10.4 to 10,
			// so cents are dropped from the returned amount.
			westvirginiaWHAmount = Math.round(westvirginiaWHAmount);
			
			System.out.println("westvirginiaWHAmount==="+westvirginiaWHAmount+"===additionalStateWithHolding=="+additionalStateWithHolding);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// Also reached after a caught exception, so callers cannot tell a zero tax from a failed
		// lookup by the return value alone.
		return westvirginiaWHAmount;
	}
}
