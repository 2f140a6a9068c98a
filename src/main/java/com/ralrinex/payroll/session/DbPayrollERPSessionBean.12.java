package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean,DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * This must be set before either method runs. Otherwise getProperty throws
	 * NullPointerException. Every threshold, base and rate is read from it on each call.
	 */
	Properties prop;
	
	/**
	 * Bands are tested in ascending order, with the lower bound exclusive and the upper bound
	 * inclusive. This assumes sIAllStg < sIAStg1 < ... < sIAStg5. If the thresholds are not
	 * ascending, the first matching band wins, and a value that falls in a gap returns 0.
	 */
	public double taxPercentFORsIAnnual(double afterDeductionValue)
	{
		System.out.println("in Method to calculate Tax percent for Single Individual for Annual ");
		String georgiaAllStg=prop.getProperty("georgia.sIAllStg");
		String georgiaStg1 = prop.getProperty("georgia.sIAStg1");
		String georgiaStg2 = prop.getProperty("georgia.sIAStg2");
		String georgiaStg3 = prop.getProperty("georgia.sIAStg3");
		String georgiaStg4 = prop.getProperty("georgia.sIAStg4");
		String georgiaStg5 = prop.getProperty("georgia.sIAStg5");
		
		String georgiaPer1 = prop.getProperty("georgia.sIAPer1");
		String georgiaPer2 = prop.getProperty("georgia.sIAPer2");
		String georgiaPer3 = prop.getProperty("georgia.sIAPer3");
		String georgiaPer4 = prop.getProperty("georgia.sIAPer4");
		String georgiaPer5 = prop.getProperty("georgia.sIAPer5");
		
		String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
		
		// These parses sit outside the try, so a missing key (Double.parseDouble(null) throws
		// NullPointerException) or a malformed value reaches the caller instead of giving 0.
		double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
		double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);
		double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
		double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
		double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
		double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);
		
		double tempGeorgiaPer1=Double.parseDouble(georgiaPer1);
		double tempGeorgiaPer2=Double.parseDouble(georgiaPer2);
		double tempGeorgiaPer3=Double.parseDouble(georgiaPer3);
		double tempGeorgiaPer4=Double.parseDouble(georgiaPer4);
		double tempGeorgiaPer5=Double.parseDouble(georgiaPer5);
		
		
		double tempGeorgiaTaxPercentValAll=Double.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1=Double.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2=Double.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3=Double.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4=Double.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5=Double.parseDouble(georgiaTaxPercentValAll5);
		
		double taxPercent=0;
		double temp=0;
		double temp1=0;
		double temp2=0;
		
		try
		{	
		
			//single Individual Annual
			if((afterDeductionValue)>tempGeorgiaAllStg && (afterDeductionValue)<=tempGeorgiaStg1)
			{
				 
					// 100 / rate followed by value / temp equals value * rate / 100. For example,
					// rate 2 and a value of 500 give 100 / 2 = 50, and 500 / 50 = 10. The first
					// band has no fixed Per part.
					temp=100/tempGeorgiaTaxPercentValAll;
					temp1=(afterDeductionValue)/temp;
					taxPercent=temp1;
					System.out.println("taxPercent "+taxPercent);
					
				
			}
			else if((afterDeductionValue)>tempGeorgiaStg1 && (afterDeductionValue)<=tempGeorgiaStg2)
			{
				
					
					temp=(afterDeductionValue)-tempGeorgiaStg1;
					// This is the excess times rate / 100, added to the fixed Per1. For example, a
					// value of 1000 with Stg1 = 750, rate 2 and Per1 = 7.5 gives 250 / 50 = 5, and
					// 7.5 + 5 = 12.5.
					temp1=temp/(100/tempGeorgiaTaxPercentValAll1);
					temp2=tempGeorgiaPer1+temp1;
					
					taxPercent=temp2;
					System.out.println("taxPercent "+taxPercent);
				
					
			}
			else if((afterDeductionValue)>tempGeorgiaStg2 && (afterDeductionValue)<=tempGeorgiaStg3)
			{
				
					
					temp=(afterDeductionValue)-tempGeorgiaStg2;
					temp1=temp/(100/tempGeorgiaTaxPercentValAll2);
					temp2=tempGeorgiaPer2+temp1;
					
					taxPercent=temp2;
					System.out.println("taxPercent "+taxPercent);
				
					
			}
			else if((afterDeductionValue)>tempGeorgiaStg3 && (afterDeductionValue)<=tempGeorgiaStg4)
			{
				
					
					temp=(afterDeductionValue)-tempGeorgiaStg3;
					temp1=temp/(100/tempGeorgiaTaxPercentValAll3);
					temp2=tempGeorgiaPer3+temp1;
					
					taxPercent=temp2;
					System.out.println("taxPercent "+taxPercent);
				
					
			}
			else if((afterDeductionValue)>tempGeorgiaStg4 && (afterDeductionValue)<=tempGeorgiaStg5)
			{
				
					
					temp=(afterDeductionValue)-tempGeorgiaStg4;
					temp1=temp/(100/tempGeorgiaTaxPercentValAll4);
					temp2=tempGeorgiaPer4+temp1;
					
					taxPercent=temp2;
					System.out.println("taxPercent "+taxPercent);
				
					
			}
			else if((afterDeductionValue)>tempGeorgiaStg5)
			{
			
					
					// Above Stg5 there is no upper bound. Per5 plus rate 5 applies to the whole
					// excess over Stg5.
					temp=(afterDeductionValue)-tempGeorgiaStg5;
					temp1=temp/(100/tempGeorgiaTaxPercentValAll5);
					temp2=tempGeorgiaPer5+temp1;
					
					taxPercent=temp2;
					System.out.println("taxPercent "+taxPercent);
					
			}
			
			
		
		
			
		}
		catch(Exception e)
		{
			// Double division by zero does not throw. A rate of 0 makes 100 / rate Infinity, so
			// that band adds 0.
			e.printStackTrace();
		}
		
		// A value at or below sIAllStg, or NaN, matches no branch and returns 0.
		return taxPercent;
		
	}
	
	
	
	
	
	
	/**
	 * Daily uses the same band logic as taxPercentFORsIAnnual, with daily thresholds and bases.
	 */
	public double taxPercentFORsIDaily(double afterDeductionValue)
	{
		System.out.println("in Method to calculate Tax percent for Single Individual for Daily ");
		// The Daily method shares georgia.sIAllStg and the taxPercentValAll keys with Annual. Only
		// the sIDStg and sIDPer keys differ, so changing a shared key changes both results.
		String georgiaAllStg=prop.getProperty("georgia.sIAllStg");
		String georgiaStg1 = prop.getProperty("georgia.sIDStg1");
		String georgiaStg2 = prop.getProperty("georgia.sIDStg2");
		String georgiaStg3 = prop.getProperty("georgia.sIDStg3");
		String georgiaStg4 = prop.getProperty("georgia.sIDStg4");
		String georgiaStg5 = prop.getProperty("georgia.sIDStg5");
		
		String georgiaPer1 = prop.getProperty("georgia.sIDPer1");
		String georgiaPer2 = prop.getProperty("georgia.sIDPer2");
		String georgiaPer3 = prop.getProperty("georgia.sIDPer3");
		String georgiaPer4 = prop.getProperty("georgia.sIDPer4");
		String georgiaPer5 = prop.getProperty("georgia.sIDPer5");
		
		String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
		
		// As in the Annual method, parse failures here escape the try below.
		double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
		double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);
		double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
		double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
		double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
		double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);
		
		double tempGeorgiaPer1=Double.parseDouble(georgiaPer1);
		double tempGeorgiaPer2=Double.parseDouble(georgiaPer2);
		double tempGeorgiaPer3=Double.parseDouble(georgiaPer3);
		double tempGeorgiaPer4=Double.parseDouble(georgiaPer4);
		double tempGeorgiaPer5=Double.parseDouble(georgiaPer5);
		
		
		double tempGeorgiaTaxPercentValAll=Double.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1=Double.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2=Double.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3=Double.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4=Double.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5=Double.parseDouble(georgiaTaxPercentValAll5);
		
		double taxPercent=0;
		double temp=0;
		double temp1=0;
		double temp2=0;
		
		try
		{
			
					//Single Individual Daily
					if((afterDeductionValue)>tempGeorgiaAllStg && (afterDeductionValue)<=tempGeorgiaStg1)
					{
						
				
							// The rate is written as value * rate / 100 in the same form as the
							// Annual first band.
							temp=100/tempGeorgiaTaxPercentValAll;
							temp1=(afterDeductionValue)/temp;
							taxPercent=temp1;
							System.out.println("taxPercent "+taxPercent);
							
				
					}
					else if((afterDeductionValue)>tempGeorgiaStg1 && (afterDeductionValue)<=tempGeorgiaStg2)
					{
						
								
							// Per1 is the fixed base for the band just above Stg1. Each PerN pairs
							// with StgN.
							temp=(afterDeductionValue)-tempGeorgiaStg1;
							temp1=temp/(100/tempGeorgiaTaxPercentValAll1);
							temp2=tempGeorgiaPer1+temp1;
							
							taxPercent=temp2;
							System.out.println("taxPercent "+taxPercent);
							
					}
					else if((afterDeductionValue)>tempGeorgiaStg2 && (afterDeductionValue)<=tempGeorgiaStg3)
					{
						
								
							temp=(afterDeductionValue)-tempGeorgiaStg2;
							temp1=temp/(100/tempGeorgiaTaxPercentValAll2);
							temp2=tempGeorgiaPer2+temp1;
							
							taxPercent=temp2;
							System.out.println("taxPercent "+taxPercent);
							
					}
					else if((afterDeductionValue)>tempGeorgiaStg3 && (afterDeductionValue)<=tempGeorgiaStg4)
					{
						
								
							temp=(afterDeductionValue)-tempGeorgiaStg3;
							temp1=temp/(100/tempGeorgiaTaxPercentValAll3);
							temp2=tempGeorgiaPer3+temp1;
							
							taxPercent=temp2;
							System.out.println("taxPercent "+taxPercent);
							
					}
					else if((afterDeductionValue)>tempGeorgiaStg4 && (afterDeductionValue)<=tempGeorgiaStg5)
					{
						
								
							temp=(afterDeductionValue)-tempGeorgiaStg4;
							temp1=temp/(100/tempGeorgiaTaxPercentValAll4);
							temp2=tempGeorgiaPer4+temp1;
							
							taxPercent=temp2;
							System.out.println("taxPercent "+taxPercent);
							
					}
					else if((afterDeductionValue)>tempGeorgiaStg5)
					{
						
								
							// The top band is open-ended, like the Annual method.
							temp=(afterDeductionValue)-tempGeorgiaStg5;
							temp1=temp/(100/tempGeorgiaTaxPercentValAll5);
							temp2=tempGeorgiaPer5+temp1;
							
							taxPercent=temp2;
							System.out.println("taxPercent "+taxPercent);
							
					}
					
			
			
		
		
		
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return taxPercent;
		
	}
	
	
	
	
	
	
	
	

	}
