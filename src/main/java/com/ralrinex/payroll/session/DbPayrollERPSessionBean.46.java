package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes payroll figures from the Properties table held in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {
	
	 /**
	  * Every key this bean reads comes from this table. It must be populated before
	  * taxableIncomeBiWeekly runs. If it is null, the NullPointerException is caught and 0.0 is
	  * returned.
	  */
	 Properties prop;

	 // Computes bi-weekly California taxable income from bracket values read from the properties table.
	 public double taxableIncomeBiWeekly(double afterStandardDeduction, String filingStatus){
    	// These locals start as null and 0.0 because they are assigned inside the try block, while
    	// the result is returned after it.
    	String filingStatusSingle = null;
    	String filingStatusMarried = null;
    	String filingStatusHHH = null;
    	
    	String taxableIncomeRange0 = null;
    	String taxableIncomeRange1 = null;
    	String taxableIncomeRange2 = null;
    	String taxableIncomeRange3 = null;
    	String taxableIncomeRange4 = null;
    	String taxableIncomeRange5 = null;
    	String taxableIncomeRange6 = null;
    	String taxableIncomeRange7 = null;
    	String taxableIncomeRange8 = null;
    	String taxableIncomeRange9 = null;
    	
    	double tempRange0 = 0.0;
    	double tempRange1 = 0.0;
    	double tempRange2 = 0.0;
    	double tempRange3 = 0.0;
    	double tempRange4 = 0.0;
    	double tempRange5 = 0.0;
    	double tempRange6 = 0.0;
    	double tempRange7 = 0.0;
    	double tempRange8 = 0.0;
    	double tempRange9 = 0.0;
    	
    	// One percent and one amount variable are reused, since exactly one bracket branch runs
    	// per call.
    	String taxableIncomePercent = null;
    	double tempPercent = 0.0;
    	
    	String taxableIncomeAmount = null;
    	double tempAmount = 0.0;
    	
    	// 0.0 is returned for a null or unrecognised filing status, for an income that matches no
    	// bracket, and for any exception inside the try block.
    	double taxableIncome = 0.0;
    	
    	// A missing key makes parseDouble throw NullPointerException, and a malformed value throws
    	// NumberFormatException. Both are caught below. The result is assigned only after every
    	// parse in its branch has succeeded, so any failure returns 0.0 and never a partial value.
    	try{
    		  
    		// The filing status strings are looked up in the table rather than fixed in code, so a
    		// caller's status must match a configured value. equalsIgnoreCase returns false for a
    		// null argument, so a missing status key disables its branch. If two status keys hold
    		// the same text, the earlier branch wins.
    		filingStatusSingle = prop.getProperty("california.filingStatusSingle");
    		filingStatusMarried = prop.getProperty("california.filingStatusMarried");
    		filingStatusHHH = prop.getProperty("california.filingStatusHHH");
    		
    		
		 	//single
			if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)){
				
				// Bracket 0 uses the unsuffixed key for its lower bound, and the same key is read
				// by all three filing statuses. Only Range1 to Range9 are specific to single
				// filers.
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeSingleBiWeeklyRange9");
				
				// All ten bounds are parsed before any bracket is chosen, so one missing or
				// malformed key in this filing status yields 0.0 even for an income in the lowest
				// bracket.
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
				
				// Brackets are tested from lowest to highest, and each is open below and closed
				// above. An income exactly equal to Range1 is taxed in bracket 0, not bracket 1.
				// An income at or below Range0 matches no branch and returns 0.0. The bounds must
				// ascend; otherwise a bracket can never match.
				if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
					
					// Percent keys carry no filing status, so single, married and head of
					// household share the same ten rates. Only the bounds and the fixed amounts
					// differ.
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					// The bracket-0 amount key is also shared by all filing statuses. From bracket
					// 1 upward the amount key is specific to the filing status.
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					// The tax is the part above the bracket's lower bound times the percent, plus
					// a fixed amount for the bracket. The percent is a whole number, so it is
					// divided by 100. For example, with a lower bound of 1000, a percent of 2 and
					// an amount of 30, an income of 1200 gives (200 * 0.02) + 30 = 34.
					taxableIncome = ((afterStandardDeduction - tempRange0 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange1 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange2 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange3 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange4 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange5 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange6 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange7 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange8 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange9 ){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleBiWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange9 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}
				
			} else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)){ 
				
				//married
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				// As in the single branch, Range0, the ten percents and the bracket-0 amount are
				// shared keys. Only Range1 to Range9 and Amount1 to Amount9 are read with the
				// married prefix.
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeMarriedBiWeeklyRange9");
				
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
				
				if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange0 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange1 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange2 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange3 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange4 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange5 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange6 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange7 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange8 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange9 ){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedBiWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange9 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}
				
			} else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusHHH)){
				
				//Head of Household
				taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
				// Range0, the ten percents and the bracket-0 amount come from the shared keys.
				// Only Range1 to Range9 and Amount1 to Amount9 use the HHH prefix.
				taxableIncomeRange1 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange1");
				taxableIncomeRange2 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange2");
				taxableIncomeRange3 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange3");
				taxableIncomeRange4 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange4");
				taxableIncomeRange5 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange5");
				taxableIncomeRange6 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange6");
				taxableIncomeRange7 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange7");
				taxableIncomeRange8 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange8");
				taxableIncomeRange9 = prop.getProperty("california.taxableIncomeHHHBiWeeklyRange9");
				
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
				
				if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange0 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount1");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange1 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount2");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange2 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount3");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange3 ) * (tempPercent / 100 ) ) + tempAmount;
					
				} else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount4");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange4 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount5");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange5 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount6");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange6 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount7");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange7 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount8");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange8 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}  else if(afterStandardDeduction > tempRange9 ){
					
					taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");
					tempPercent = Double.parseDouble(taxableIncomePercent);
					
					taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHBiWeeklyAmount9");
					tempAmount = Double.parseDouble(taxableIncomeAmount);
					
					taxableIncome = ((afterStandardDeduction - tempRange9 ) * (tempPercent / 100 ) ) + tempAmount;
					
				}
				
				 
			}
			
    	   // This prints only when the try block finishes without an exception.
    	   System.out.println("taxableIncome ---> from sub method " + taxableIncome);	
    	} catch(Exception e){
    		// The exception is printed and not rethrown, so callers cannot tell a failure from a
    		// genuine result of 0.0.
    		e.printStackTrace();
    	}
    	 
    	   
    	// The value is not rounded, so callers receive the raw double product.
    	return taxableIncome;
    	
    }
}
