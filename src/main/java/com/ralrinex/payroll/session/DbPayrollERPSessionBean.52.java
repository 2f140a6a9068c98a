package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Each call reads its statuses, bounds, percents and amounts from prop again, so the result
 * depends only on the arguments and the current contents of prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean , DbPayrollERPSessionBeanRemoteBusiness
{
	/**
	 * Holds every status name, bracket bound, percent and amount used below. Nothing in this class
	 * assigns it. While it is null, the first getProperty call throws, the catch block takes it,
	 * and the method returns 0.
	 */
	Properties prop;
	
	/**
	 * Picks the bracket table for the filing status and returns the bracket's base amount plus a
	 * percent of the part above the bracket's lower bound. Returns 0 when filingStatus is null or
	 * matches none of the three configured statuses. It also returns 0 when afterStandardDeduction
	 * is at or below Range0 or is NaN, and when a needed property is missing or not a number.
	 */
	public double taxableIncomeDaily(double afterStandardDeduction, String filingStatus) 
	{
		
		// One set of locals serves all three status branches, and only one branch runs per call.
		String filingStatusSingle = null;		String filingStatusMarried = null;		String filingStatusHHH = null;		
		String taxableIncomeRange0 = null; 	    String taxableIncomeRange1 = null;		String taxableIncomeRange2 = null;		String taxableIncomeRange3 = null;	    String taxableIncomeRange4 = null;		
		String taxableIncomeRange5 = null;		String taxableIncomeRange6 = null;		String taxableIncomeRange7 = null;		String taxableIncomeRange8 = null;		String taxableIncomeRange9 = null;
		double tempRange0 = 0; 				    double tempRange1 = 0;					double tempRange2 = 0;					double tempRange3 = 0;				    double tempRange4 = 0;
		double tempRange5 = 0;					double tempRange6 = 0;					double tempRange7 = 0;					double tempRange8 = 0;					double tempRange9 = 0;
		
		String taxableIncomePercent = null;		double tempPercent = 0;
		String taxableIncomeAmount = null;		double tempAmount = 0;
		
		double taxableIncome=0;
		
		try {
			
			// A missing status key yields null, and equalsIgnoreCase(null) is false, so that
			// status never matches. Statuses are tried in the order single, married, HHH, and case
			// is ignored. If two keys hold the same text, the earlier status wins.
			filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			filingStatusHHH = prop.getProperty("california.filingStatusHHH");
			
			// for single
			if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)) 
			{
				
				//range... ranges
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				// Only bounds 1 to 9 and amounts 1 to 9 depend on the filing status. Range0,
				// Percent0 to Percent9 and the first-bracket amount come from the same keys for
				// all three statuses.
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeSingleDailyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeSingleDailyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeSingleDailyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeSingleDailyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeSingleDailyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeSingleDailyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeSingleDailyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeSingleDailyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeSingleDailyRange9");
				
				// converting range String to double
				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				// All ten bounds are parsed here, before any bracket is chosen. One missing or
				// non-numeric bound therefore makes every input for this status return 0, even an
				// input that lies in the first bracket.
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);
				
				//if block for taxable income.
				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
				{					
					// Brackets are open below and closed above, so a value exactly equal to Range1
					// is taxed here and not in the next bracket. The branches are tried in order,
					// so the bounds must ascend. If one bound is lower than the one before, some
					// values land in an earlier bracket and others match nothing and return 0.
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					// The percent is stored as a whole number, so "6" means 6 percent and is
					// divided by 100 in the formula.
					tempPercent = Double.parseDouble(taxableIncomePercent);					 //converting percentage String to double
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// Worked example: Range0 = 0, Percent0 = 2 and taxableIncomeAmount = 0 give,
					// for an input of 50, (50 - 0) * 0.02 + 0 = 1.0.
					taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1"); 
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					// Each bracket adds its amount at its lower bound. The result has no jump at
					// Range1 only when Amount1 equals (Range1 - Range0) * Percent0 / 100 +
					// taxableIncomeAmount. Example: Range0 = 0, Range1 = 100, Percent0 = 2 and
					// taxableIncomeAmount = 0 give 2. With Amount1 = 2 and Percent1 = 4, an input
					// of 150 yields (150 - 100) * 0.04 + 2 = 4.0.
					taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);

					taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleDailyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					// The top bracket has no upper bound, so every value above Range9 uses
					// Percent9 and Amount9.
					taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent/100) + tempAmount);
				}
				
			}
			// for married
			else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)) 
			{
				//range...
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				// Same layout and bracket rules as the single table. Bounds 1 to 9 and amounts 1
				// to 9 come from the married keys.
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeMarriedDailyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeMarriedDailyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeMarriedDailyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeMarriedDailyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeMarriedDailyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeMarriedDailyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeMarriedDailyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeMarriedDailyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeMarriedDailyRange9");	
				
				// converting range string to double
				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);
				
				//if block for taxable income
				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedDailyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent/100) + tempAmount);
				}
				
			}
			// for hhh
			else if (filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusHHH)) 
			{
				
				//range...
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				// Same layout and bracket rules as the single table. Bounds 1 to 9 and amounts 1
				// to 9 come from the HHH keys.
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeHHHDailyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeHHHDailyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeHHHDailyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeHHHDailyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeHHHDailyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeHHHDailyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeHHHDailyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeHHHDailyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeHHHDailyRange9");	
				
				// converting range string to double
				tempRange0 = Double.parseDouble(taxableIncomeRange0);
				tempRange1 = Double.parseDouble(taxableIncomeRange1);
				tempRange2 = Double.parseDouble(taxableIncomeRange2);
				tempRange3 = Double.parseDouble(taxableIncomeRange3);
				tempRange4 = Double.parseDouble(taxableIncomeRange4);
				tempRange5 = Double.parseDouble(taxableIncomeRange5);
				tempRange6 = Double.parseDouble(taxableIncomeRange6);
				tempRange7 = Double.parseDouble(taxableIncomeRange7);
				tempRange8 = Double.parseDouble(taxableIncomeRange8);
				tempRange9 = Double.parseDouble(taxableIncomeRange9);
				
				//if block for taxable income.
				if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent/100) + tempAmount);
				}
				else if (afterStandardDeduction > tempRange9)
				{
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);					 
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHDailyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent/100) + tempAmount);
				}
				
			}

			// Runs both after a match and when no bracket or status matched, printing 0 in the
			// second case. It is skipped when a lookup or parse throws.
			System.out.println("taxableIncome ---> from sub method "+taxableIncome);
		
		} catch (Exception e) {
			// Catches a NullPointerException from a null prop or from parseDouble on a missing
			// key, and a NumberFormatException from non-numeric text. Every such throw happens
			// before taxableIncome is assigned, so the caller receives 0 and gets the same value
			// as an input that matched no bracket.
			e.printStackTrace();
		}
		
		return taxableIncome;
	}

}
