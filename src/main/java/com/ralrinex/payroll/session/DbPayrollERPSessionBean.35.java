package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Bean implementation class for Enterprise Bean: DbPayrollERPSession
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be loaded before calculateNewMexicoWithHeld runs. If it is null, the first getProperty
	 * call throws, the catch block takes over and the method returns 0.0. Every frequency name,
	 * filing status, allowance, bracket bound, percent and add amount used below is read from it.
	 */
	Properties prop;

/**
 * Returns New Mexico state withholding for one pay period, rounded to cents. Allowances are
 * subtracted from gross pay, the rest is placed in a bracket from the table for the given pay
 * frequency and filing status, and any extra withholding is added. Failures are never thrown to
 * the caller: a stack trace is printed and the value reached so far is returned.
 */
public double calculateNewMexicoWithHeld(double grossPay,
			String payFrequency,double additionalStateWithHolding,int totalAllowances,String filingStatus) throws
			RemoteException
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
	    double Allowanceamount=0.0;
	    double totalWHException=0.0;
	    double wageWHAmount=0.0;
	    String filingStatusSingle = null;
	    String filingStatusMarried = null;
	    
	    double tempRangeAmt=0.0;
	    double tempAddAmtRate=0.0;
	    double tempPercentRate=0.0;
	    double tempRangeAmt1=0.0;
	    int RangeAmtSize=0;
	    int j=0;
	    double newmexicoWHAmount=0.0; 
		try 
		{		
			payFrequencyWeekly = this.prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = this.prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = this.prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = this.prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = this.prop.getProperty("payFrequencyQuarterly");
		    payFrequencySemiAnnual = this.prop.getProperty("payFrequencySemiAnnual");
		    payFrequencyAnnual = this.prop.getProperty("payFrequencyAnnual");
		    payFrequencyDaily = this.prop.getProperty("payFrequencyDaily");
		    
		  	// Frequency names come from the properties and are compared ignoring case. A null
		  	// payFrequency, or one matching no name, leaves the allowance at 0.0 and also skips
		  	// every bracket loop, so only the extra withholding is returned. If a frequency
		  	// matches but its allowance key is missing, Double.parseDouble throws and the method
		  	// returns 0.0.
		  	if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.WeeklyAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.MonthlyAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.AnnualAllowanceAmount"));
			}
		  	else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)) 
		  	{
				Allowanceamount = Double.parseDouble(this.prop.getProperty("newmexico.DailyAllowanceAmount"));
			}
		    
		  	// The allowance total is subtracted from gross pay with no floor. Enough allowances
		  	// make wageWHAmount zero or negative, and such a wage matches no bracket. Example: 2
		  	// allowances at 80.00 against gross pay of 1000.00 leave 840.00.
		  	totalWHException=totalAllowances * Allowanceamount;
		  	wageWHAmount = grossPay-totalWHException;
		  	
		  	System.out.println("totalWHException=="+totalWHException+"==wageWHAmount=="+wageWHAmount);
		  	
		  	
		    filingStatusSingle = this.prop.getProperty("newmexico.filingStatusSingle");
		    filingStatusMarried = this.prop.getProperty("newmexico.filingStatusMarried");
		    // Integer.parseInt throws NumberFormatException if this key is missing or not a whole
		    // number. A count of zero or less runs no loop, which leaves only the extra
		    // withholding.
		    RangeAmtSize=Integer.parseInt(this.prop.getProperty("newmexico.RangeAmtSize"));
		    
			// A null filing status, or one matching neither the single nor the married name, skips
			// all brackets. Then only the extra withholding is returned. The S and M key suffixes
			// select the two tables.
			if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)) 
			{	
			  if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					    
					   j=i+1;
					   // Every bracket from 1 to RangeAmtSize is read on each pass, not only the
					   // matching one. So each bound, PercentAmt and add-amount key up to that
					   // count must exist and parse. One missing key throws and jumps to the catch
					   // block. This rule holds for all sixteen loops in the method.
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionRangeAmtS"+i));
					   // PercentAmt has no frequency or status in its key, so bracket i uses the
					   // same percent for every pay frequency and both filing statuses. Only the
					   // bounds and add amounts differ by table. The value is a percent, hence the
					   // division by 100.
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      // The last bracket has no upper bound, so a key for bracket RangeAmtSize
					      // + 1 is never read.
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 // The next bracket's lower bound serves as this bracket's upper bound.
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionRangeAmtS"+j));
					   
					      // A middle bracket matches wages strictly above its own lower bound and
					      // at or below the next bracket's lower bound, so the bounds must be
					      // ascending. If they overlap, a later bracket's match overwrites an
					      // earlier one. With bounds 100 and 250, a wage of 250.00 falls in
					      // bracket 1 and 250.01 falls in bracket 2. A wage at or below bracket
					      // 1's bound matches nothing and withholds 0.0 before any extra amount.
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     // Only the part of the wage above the bracket's lower bound is taxed
						     // at the percent, and the bracket's add amount is then added.
						     // Example: lower bound 400, percent 4.9, add amount 10 and a wage of
						     // 500 give (100 × 0.049) + 10 = 14.90.
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) 
				{
			  	   for(int i=1;i<=RangeAmtSize;i++)
				   {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)) 
				{
				 for(int i=1;i<=RangeAmtSize;i++)
				 {
					 
					  j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)) 
				{
				  for(int i=1;i<=RangeAmtSize;i++)
				  {
					  
					   j=i+1;
					   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionRangeAmtS"+i));
					   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
					   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionAddAmtS"+i));
					   		
					   
					   if(i==RangeAmtSize)
					   {
					      if(wageWHAmount > tempRangeAmt)
					      {
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					       }
					   }
					   else if(i!=RangeAmtSize)
					   {
						 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionRangeAmtS"+j));
					   
					      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
					      {
						    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
						     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
					      }
					   }
				   }
				}
			}
			else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)) 
			{
				  // Married tables follow the same bracket rules as the single ones above, using
				  // the M keys.
				  if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.WeeklyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.BiWeeklyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.SemiMonthlyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.MonthlyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.QuarterlyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.SemiAnnualDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.AnnualDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
				  else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)) 
					{
				  	   for(int i=1;i<=RangeAmtSize;i++)
					   {
						  
						   j=i+1;
						   tempRangeAmt= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionRangeAmtM"+i));
						   tempPercentRate=Double.parseDouble(this.prop.getProperty("newmexico.PercentAmt"+i));
						   tempAddAmtRate= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionAddAmtM"+i));
						   		
						   
						   if(i==RangeAmtSize)
						   {
						      if(wageWHAmount > tempRangeAmt)
						      {
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						       }
						   }
						   else if(i!=RangeAmtSize)
						   {
							 tempRangeAmt1= Double.parseDouble(this.prop.getProperty("newmexico.DailyDeductionRangeAmtM"+j));
						   
						      if(wageWHAmount > tempRangeAmt && wageWHAmount <= tempRangeAmt1)
						      {
							    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
							     newmexicoWHAmount=((wageWHAmount-tempRangeAmt) * (tempPercentRate/100))+tempAddAmtRate;
						      }
						   }
					   }
					}
			}
			// A negative extra amount is added as well, and it can push the result below zero.
			// Nothing clamps it.
			if(additionalStateWithHolding != 0.0)
			{
				newmexicoWHAmount=newmexicoWHAmount+additionalStateWithHolding;
			}
			
			System.out.println("newmexicoWHAmount=="+newmexicoWHAmount);
			
			 // Rounds to whole cents after the extra amount has been added, so the total is
			 // rounded once. Example: 12.3456 becomes 1234.56, rounds to 1235 and gives 12.35.
			 // Math.round rounds halves toward positive infinity, which matters for negative
			 // totals.
			 newmexicoWHAmount = (double) Math.round(newmexicoWHAmount * 100) / 100; 
			 
			System.out.println("newmexicoWHAmount + additionalStateWithHolding==="+newmexicoWHAmount);
			
		} 
		catch (Exception e) 
		{
			
			// Any exception lands here: a null prop, a missing or malformed property, or an
			// unmatched key. The method then returns whatever newmexicoWHAmount held at that
			// moment. That is 0.0 if the failure came before a bracket matched. Otherwise it is an
			// unrounded bracket amount without the extra withholding.
			e.printStackTrace();
		}
		
		return newmexicoWHAmount;
	}
}
