package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * This stateless session bean gets all of its tax behaviour from the properties in prop. Changing
 * brackets, rates or filing-status names means changing those properties, not this class.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness{
	
	
	
	
	
	/**
	 * This holds every filing-status name, bracket bound, rate and base amount the calculation
	 * uses. While it is null, the first lookup throws inside the try block and
	 * taxableIncomeSemiMonthly returns 0.
	 */
	Properties prop;
	
	/**
	 * Computes the California semi-monthly taxable income from the after-deduction amount and the
	 * filing status, reading its brackets and rates from the configured properties.
	 */
	public double taxableIncomeSemiMonthly(double afterStandardDeduction , String filingStatus){
		// The method returns 0 whenever no bracket applies. That covers a null or unrecognised
		// filing status, an amount at or below the first lower bound, a NaN amount, and any
		// missing or non-numeric property. The caller gets the same 0 in each case as for a
		// genuine zero result.
		String filingStatusSingle =null;
		String filingStatusMarried =null;
		String filingStatusHHH =null;
		String taxableIncomeRange0=null;
		String taxableIncomeRange1=null;
		String taxableIncomeRange2=null;
		String taxableIncomeRange3=null;
		String taxableIncomeRange4=null;
		String taxableIncomeRange5=null;
		String taxableIncomeRange6=null;
		String taxableIncomeRange7=null;
		String taxableIncomeRange8=null;
		String taxableIncomeRange9=null;
		double tempRange0=0d;
		double tempRange1=0d;
		double tempRange2=0d;
		double tempRange3=0d;
		double tempRange4=0d;
		double tempRange5=0d;
		double tempRange6=0d;
		double tempRange7=0d;
		double tempRange8=0d;
		double tempRange9=0d;
		
		
		// The percent and base amount are read only for the chosen bracket. A missing or malformed
		// key for another bracket therefore goes unnoticed until some amount falls into that
		// bracket.
		String taxableIncomePercent=null;
		double tempPercent=0d;
		String taxableIncomeAmount=null;
		double tempAmount=0d;
		// This stays 0 unless a bracket branch runs to its end. The assignment is the last step of
		// each branch, so an exception part way through leaves 0 here.
		double taxableIncome = 0d;
		
		try {
			// The filing-status names are matched against configured text, not constants. A
			// missing key yields null here. equalsIgnoreCase(null) returns false, so that status
			// can never match.
			filingStatusSingle=prop.getProperty("california.filingStatusSingle");
			filingStatusMarried=prop.getProperty("california.filingStatusMarried");
			filingStatusHHH=prop.getProperty("california.filingStatusHHH");
	
 			// The statuses are tested in the order single, married, HHH. If two configured names
 			// are equal ignoring case, the earlier branch always takes the match.
 			if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusSingle)){
				
					// One shared key supplies the first bracket's lower bound for all three
					// statuses. Only bounds 1 to 9 and base amounts 1 to 9 have per-status keys.
					taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
					taxableIncomeRange1=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange1");
					taxableIncomeRange2=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange2");
					taxableIncomeRange3=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange3");
					taxableIncomeRange4=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange4");
					taxableIncomeRange5=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange5");
					taxableIncomeRange6=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange6");
					taxableIncomeRange7=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange7");
					taxableIncomeRange8=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange8");
					taxableIncomeRange9=prop.getProperty("california.taxableIncomeSingleSemiMonthlyRange9");
					
					
					// All ten bounds are parsed before any comparison. So one missing or malformed
					// bound makes the whole call return 0, even for an income in a different
					// bracket. Double.parseDouble throws NullPointerException for a missing key
					// and NumberFormatException for bad text; the catch below takes both.
					tempRange0=Double.parseDouble(taxableIncomeRange0);
					tempRange1=Double.parseDouble(taxableIncomeRange1);
					tempRange2=Double.parseDouble(taxableIncomeRange2);
					tempRange3=Double.parseDouble(taxableIncomeRange3);
					tempRange4=Double.parseDouble(taxableIncomeRange4);
					tempRange5=Double.parseDouble(taxableIncomeRange5);
					tempRange6=Double.parseDouble(taxableIncomeRange6);
					tempRange7=Double.parseDouble(taxableIncomeRange7);
					tempRange8=Double.parseDouble(taxableIncomeRange8);
					tempRange9=Double.parseDouble(taxableIncomeRange9);
					
					
					// Each bracket is open below and closed above, so an amount exactly equal to a
					// bound falls into the lower bracket. The else-if chain needs the bounds to
					// ascend from tempRange0 to tempRange9. If they do not, an amount may match no
					// branch, or only the first branch whose test it passes.
					if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
						// The percent keys are shared by all filing statuses. Bracket 0 also
						// shares its base amount key, so changing either one affects every status.
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
								
						// This is the rate applied to the part above the bracket's lower bound,
						// plus the bracket's fixed base amount. The rate is stored as a
						// whole-number percent, so it is divided by 100. For example, lower bound
						// 1000, rate 2 and base 20 on an amount of 1500 give (1500 - 1000) * 0.02
						// + 20 = 30.
						taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent / 100)) + tempAmount;
											
					}
				
					else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount1");
						
					
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent / 100)) + tempAmount;
						}
			
					
					else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount2");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent / 100)) + tempAmount;
						
						}
					
					
					else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount3");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount4");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount5");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount6");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount7");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount8");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiMonthlyAmount9");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent / 100)) + tempAmount;
						}
					
				  
					
					 
					}
			
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusMarried)){
					
					// This branch has the same bracket layout and formula as the single branch.
					// Only bounds 1 to 9 and base amounts 1 to 9 come from the Married keys.
					taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
					taxableIncomeRange1=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange1");
					taxableIncomeRange2=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange2");
					taxableIncomeRange3=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange3");
					taxableIncomeRange4=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange4");
					taxableIncomeRange5=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange5");
					taxableIncomeRange6=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange6");
					taxableIncomeRange7=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange7");
					taxableIncomeRange8=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange8");
					taxableIncomeRange9=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyRange9");
					
					
					tempRange0=Double.parseDouble(taxableIncomeRange0);
					tempRange1=Double.parseDouble(taxableIncomeRange1);
					tempRange2=Double.parseDouble(taxableIncomeRange2);
					tempRange3=Double.parseDouble(taxableIncomeRange3);
					tempRange4=Double.parseDouble(taxableIncomeRange4);
					tempRange5=Double.parseDouble(taxableIncomeRange5);
					tempRange6=Double.parseDouble(taxableIncomeRange6);
					tempRange7=Double.parseDouble(taxableIncomeRange7);
					tempRange8=Double.parseDouble(taxableIncomeRange8);
					tempRange9=Double.parseDouble(taxableIncomeRange9);
					
					
					if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
								
						taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent / 100)) + tempAmount;
											
					}
				
					else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount1");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount2");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount3");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount4");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount5");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount6");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount7");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount8");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiMonthlyAmount9");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent / 100)) + tempAmount;
						}
					
				  
					
					 
				}
			
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusHHH)){
					
					// This branch has the same bracket layout and formula as the single branch.
					// Only bounds 1 to 9 and base amounts 1 to 9 come from the HHH keys.
					taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
					taxableIncomeRange1=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange1");
					taxableIncomeRange2=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange2");
					taxableIncomeRange3=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange3");
					taxableIncomeRange4=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange4");
					taxableIncomeRange5=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange5");
					taxableIncomeRange6=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange6");
					taxableIncomeRange7=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange7");
					taxableIncomeRange8=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange8");
					taxableIncomeRange9=prop.getProperty("california.taxableIncomeHHHSemiMonthlyRange9");
					
					
					tempRange0=Double.parseDouble(taxableIncomeRange0);
					tempRange1=Double.parseDouble(taxableIncomeRange1);
					tempRange2=Double.parseDouble(taxableIncomeRange2);
					tempRange3=Double.parseDouble(taxableIncomeRange3);
					tempRange4=Double.parseDouble(taxableIncomeRange4);
					tempRange5=Double.parseDouble(taxableIncomeRange5);
					tempRange6=Double.parseDouble(taxableIncomeRange6);
					tempRange7=Double.parseDouble(taxableIncomeRange7);
					tempRange8=Double.parseDouble(taxableIncomeRange8);
					tempRange9=Double.parseDouble(taxableIncomeRange9);
					
					
					if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
								
						taxableIncome = ((afterStandardDeduction - tempRange0) * (tempPercent / 100)) + tempAmount;
											
					}
				
					else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount1");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange1) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount2");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange2) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount3");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange3) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount4");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange4) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount5");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange5) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount6");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange6) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount7");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange7) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount8");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange8) * (tempPercent / 100)) + tempAmount;
						}
					
					else if(afterStandardDeduction > tempRange9){
						taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
						tempPercent=Double.parseDouble(taxableIncomePercent);
						taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiMonthlyAmount9");
						tempAmount=Double.parseDouble(taxableIncomeAmount); 
						taxableIncome = ((afterStandardDeduction - tempRange9) * (tempPercent / 100)) + tempAmount;
						}
					
				  
					
					 
				}
			
			// This is reached only when no exception occurred. On any failure the stack trace is
			// printed instead and this line is skipped.
			System.out.println("taxableIncome ---> from sub method "+taxableIncome);
		} catch (Exception e) {
			// The exception does not propagate. The method returns whatever taxableIncome holds,
			// which is 0 on every failure path because no assignment to it can be followed by a
			// throwing step.
			e.printStackTrace();
		}
		return taxableIncome;
	}
	

	

	
	

	
	
	
	
	
	
	

	
}
