package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes Montana state withholding for one pay period from tables
 * held in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
	 
	/**
	 * Source of the frequency names and of every Montana table; it must be loaded before
	 * calculateMontanaWithHeld runs.
	 */
	Properties prop;

	//====================StateBased Tax Calculation Block===================//
	 public double calculateMontanaWithHeld(double grossPay, String payFrequency,double additionalStateWithHolding,int totalAllowances) throws RemoteException
		{
		 
		 	 DbPayrollERPSessionBean payrollBean=new DbPayrollERPSessionBean();
	         String payFrequencyWeekly=null;
	         String payFrequencyBiWeekly=null;
	         String payFrequencySemiMonthly=null;
	         String payFrequencyMonthly=null;
	         String payFrequencyAnnual=null;
	         String payFrequencyDaily=null;
	         double allowanceAmount=0.0;
	         double totalWHException=0.0;
	         double wageWHAmount=0.0;
	         double tempRangeAmt=0.0;
	         double tempAddAmtRate = 0.0;
	         double tempPercentRate = 0.0;
	         double tempNextRangeAmt=0.0;
	         int rangeAmtSize=0;
	         int nextIndex=0;
	         double montanaWHAmount=0.0;
	         
	         // A missing or non-numeric property, or a null prop, throws inside this block. The
	         // exception is only printed, and the method returns montanaWHAmount as it stood at
	         // that point. That is 0.0 if no bracket had matched yet; otherwise it is the
	         // unrounded bracket tax without the additional withholding.
	         try {
	        	 
	        	 // Frequency names come from properties and are compared ignoring case, so the
	        	 // caller's string must match these configured values.
	        	 payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
	        	 payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
	        	 payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
	        	 payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
	        	 payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
	        	 payFrequencyDaily = prop.getProperty("payFrequencyDaily");
	        	 
	        	 
	        	 // A null or unrecognised payFrequency matches no branch here or below. Allowances
	        	 // then stay 0, no bracket is evaluated, and only the additional withholding,
	        	 // rounded, is returned.
	        	 if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
	        	 {
	        		   allowanceAmount=Double.parseDouble(prop.getProperty("montana.WeeklyAllowanceAmount")); 
	        	 }
	        	 else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
	        	 {
	        		  allowanceAmount=Double.parseDouble(prop.getProperty("montana.BiWeeklyAllowanceAmount")); 
	        	 }
	        	 else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
	        	 {
	        		 allowanceAmount=Double.parseDouble(prop.getProperty("montana.SemiMonthlyAllowanceAmount")); 
	        	 }
	        	 else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
	        	 {
	        		 allowanceAmount=Double.parseDouble(prop.getProperty("montana.MonthlyAllowanceAmount")); 
	        	 }
	        	 else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
	        	 {
	        		 allowanceAmount=Double.parseDouble(prop.getProperty("montana.AnnualAllowanceAmount")); 
	        	 }
	   	
	        	 else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
		         {
		         		allowanceAmount=Double.parseDouble(prop.getProperty("montana.DailyAllowanceAmount"));
		         }

	        	 // Example: 2 allowances at 50.0 with a gross of 600 give exemptions of 100 and a
	        	 // taxable wage of 500. More allowances than gross pay make the wage negative,
	        	 // which falls below any non-negative first range.
	        	 totalWHException=totalAllowances*allowanceAmount;

	        	 //Gross  Wh- Total WH Exceptions
	        	 wageWHAmount=grossPay-totalWHException;
	        	 System.out.println("totalWHException=="+totalWHException+"=="+"wageWHAmount=="+wageWHAmount
	        			 			+"===Allowanceamount=="+allowanceAmount);
	        	
	        	 // A size of 0 or less skips every bracket loop, so the bracket tax stays 0.
	        	 rangeAmtSize=Integer.parseInt(prop.getProperty("montana.RangeAmtSize"));
	        	 
	        	 
	        	 

		         if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyWeekly))
		         {
		        	 // Brackets are read by a 1-based suffix, from 1 up to montana.RangeAmtSize.
		        	 // Each bracket covers [its RangeAmt, the next RangeAmt), and the last bracket
		        	 // has no upper bound. The ranges must ascend so that at most one bracket
		        	 // matches. If they overlap, the highest matching index wins, because later
		        	 // matches overwrite earlier ones. A wage below the first range matches
		        	 // nothing and leaves the tax at 0.
		        	 for(int i=1;i<=rangeAmtSize;i++)
		        	 {
		        		 nextIndex=(i+1);
		        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.WeeklyDeductionRangeAmt"+i));
		        		 // montana.PercentAmt is shared by every pay frequency; only the range and
		        		 // add amounts have per-frequency keys.
		        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
		        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.WeeklyDeductionAddAmt"+i));
		        		 
		        		 // The last index has no next RangeAmt key, so only its lower bound is
		        		 // checked.
		        		 if(i==rangeAmtSize)
		        		 {
		        			 if(wageWHAmount>=tempRangeAmt)
		        		     {
				            	 // Tax is the amount above the bracket floor taken at the bracket
				            	 // percent, plus the bracket's fixed amount. For example, wage
				            	 // 500, floor 400, PercentAmt 3 and AddAmt 10 give 100*0.03+10 =
				            	 // 13.0.
				            	 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
				            }			
		        		 }
		        		 else 
		        		 {
		        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.WeeklyDeductionRangeAmt"+nextIndex));
		  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
		  		        	 {
		  		        		 
		  		        		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
		              			  		        				          
		  		        		 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
		  		        	 }
		        		 }
		        	 }
		        	 
		         }
		         else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
		         {
		        	 for(int i=1;i<=rangeAmtSize;i++)
		        	 {
		        		 nextIndex=(i+1);
		        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.BiWeeklyDeductionRangeAmt"+i));
		        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
		        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.BiWeeklyDeductionAddAmt"+i));		        		 
		        		 
		        		 if(i==rangeAmtSize)
		        		 {
		        			 if(wageWHAmount>=tempRangeAmt)
		        		     {
				            	 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
				            }			
		        		 }
		        		 else 
		        		 {
		        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.BiWeeklyDeductionRangeAmt"+nextIndex));
		  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
		  		        	 {
		              			 
		  		        		System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
		              			  		        		 
		  		        		montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
		  		        	 }
		        		 }
		        	 }	
		         }				
			
		         else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
		         {
		        	 for(int i=1;i<=rangeAmtSize;i++)
		        	 {
		        		 nextIndex=(i+1);
		        		 
		        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.SemiMonthlyDeductionRangeAmt"+i));
		        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
		        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.SemiMonthlyDeductionAddAmt"+i));		        		 
		        		 
		        		 if(i==rangeAmtSize)
		        		 {
		        			 if(wageWHAmount>=tempRangeAmt)
		        		     {
				            	 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
				            }			
		        		 }
		        		 else 
		        		 {
		        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.SemiMonthlyDeductionRangeAmt"+nextIndex));
		  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
		  		        	 {
		  		        		 
		              			 System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
		              			  
		              			 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
		  		        	 }
		        		 }
		        	 }			        	
		         }
		         
		         else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
		         {
		        	 for(int i=1;i<=rangeAmtSize;i++)
		        	 {
		        		 nextIndex=(i+1);
		        		 
		        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.MonthlyDeductionRangeAmt"+i));
		        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
		        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.MonthlyDeductionAddAmt"+i));
	
		        		 				 
		        		 if(i==rangeAmtSize)
		        		 {
		        			 if(wageWHAmount>=tempRangeAmt)
		        		     {
				            	montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
				            }			
		        		 }
		        		 else 
		        		 {
		        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.MonthlyDeductionRangeAmt"+nextIndex));
		  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
		  		        	 {
		  		        		 
		              			System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
		              			 		        				          
		  		        		montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
		  		        	 }
		        		 }
		        	 }
		        	 
		         }
		         else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
		         {
		        	 for(int i=1;i<=rangeAmtSize;i++)
		        	 {
		        		 nextIndex=(i+1);
		        		 
		        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.AnnualDeductionRangeAmt"+i));
		        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
		        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.AnnualDeductionAddAmt"+i));
		        		 
		        		 if(i==rangeAmtSize)
		        		 {
		        			 if(wageWHAmount>=tempRangeAmt)
		        		     {
				            	montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
				            }			
		        		 }
		        		 else 
		        		 {
		        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.AnnualDeductionRangeAmt"+nextIndex));
		  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
		  		        	 {
		  		        	    System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
		              			  		        		  
		  		        		 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
		  		        	 }
		        		 }
		        	 }        	 			        	
		         }
		         else if(payFrequency!= null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
			     {
			        	 for(int i=1;i<=rangeAmtSize;i++)
			        	 {
			        		 nextIndex=(i+1);
			        		 
			        		 tempRangeAmt=Double.parseDouble(prop.getProperty("montana.DailyDeductionRangeAmt"+i));
			        		 tempPercentRate=Double.parseDouble(prop.getProperty("montana.PercentAmt"+i));
			        		 tempAddAmtRate=Double.parseDouble(prop.getProperty("montana.DailyDeductionAddAmt"+i));
			        		 
			        		 
			        		 if(i==rangeAmtSize)
			        		 {
			        			 if(wageWHAmount>=tempRangeAmt)
			        		     {
			        				System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
			              			 
					            	montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
					            }			
			        		 }
			        		 else 
			        		 {
			        			 tempNextRangeAmt=Double.parseDouble(prop.getProperty("montana.DailyDeductionRangeAmt"+nextIndex));
			  		        	 if(wageWHAmount>=tempRangeAmt&&wageWHAmount<tempNextRangeAmt)
			  		        	 {
			  		        		 
			              			 System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempNextRangeAmt);
			              			 
			  		        		 montanaWHAmount=((wageWHAmount-tempRangeAmt)*(tempPercentRate/100.0)+tempAddAmtRate);
			  		        	 }
			        		 }
			        	 }		        	 			        	
			     }     
		       
		         
		         //==========Additional State WithHolding Amount 
		         if(additionalStateWithHolding!=0.0)
		         {	
		        	 // The additional amount is added before Math.round, which rounds half up to a
		        	 // whole number. For example, 12.0 plus 1.5 becomes 14.0.
		        	 montanaWHAmount=montanaWHAmount+additionalStateWithHolding;
		         }
		         //======== Round The StateWH Amount
		         montanaWHAmount=Math.round(montanaWHAmount);
		         System.out.println("montanaWHAmount==="+montanaWHAmount);
	        	 
	         }catch(Exception e)
	         {
	        	 e.printStackTrace(); 
	         }
	        
			return montanaWHAmount;
	 }	 
	    
}
