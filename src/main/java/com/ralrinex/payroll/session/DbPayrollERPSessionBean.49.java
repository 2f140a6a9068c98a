package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * This is a stateless session bean. Besides the prop configuration, which this method only reads,
 * it keeps no state between calls.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * This holds every bracket bound, percent and base amount as a string. They are re-read and
	 * re-parsed on each call, so a change here takes effect on the next call.
	 */
	Properties prop;

	 /*
	  * Computes the quarterly taxable income for the given filing status from the
	  * bracket ranges, percentages and base amounts held in the configured properties.
	  */
	 public double taxableIncomeQuarterly(double afterStandardDeduction, String filingStatus) {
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

		 double tempRange0 = 0;			
		 double tempRange1 = 0;
		 double tempRange2 = 0;
		 double tempRange3 = 0;
		 double tempRange4 = 0;
		 double tempRange5 = 0;
		 double tempRange6 = 0;
		 double tempRange7 = 0;
		 double tempRange8 = 0;
		 double tempRange9 = 0;
		 
		 String taxableIncomePercent = null;			
		 double tempPercent = 0;
		 
		 String taxableIncomeAmount = null;
		 double tempAmount = 0;
	
		 
		 // The result stays 0 unless exactly one bracket branch assigns it, and each branch
		 // assigns it as its last step.
		 double taxableIncome = 0;
		 
		 try {
			 
			 // prop has to be loaded before this call. If it is null, this first lookup throws,
			 // the catch absorbs it, and the method returns 0.
			 filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			 filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			 filingStatusHHH = prop.getProperty("california.filingStatusHHH");
			
			
			// Statuses are compared to the configured names without regard to case, in the order
			// single, married, then HHH. If two configured names are equal ignoring case, only the
			// earlier branch runs. A null status, or one that matches none of them, skips every
			// lookup and returns 0. A missing status key reads as null, and equalsIgnoreCase never
			// matches null.
			if ( filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)) {	
				
					 // The lowest bound comes from a key shared by all statuses. Bounds 1 to 9
					 // come from the single quarterly keys.
					 taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
					 taxableIncomeRange1 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange1");
					 taxableIncomeRange2 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange2");
					 taxableIncomeRange3 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange3");
					 taxableIncomeRange4 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange4");
					 taxableIncomeRange5 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange5");
					 taxableIncomeRange6 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange6");
					 taxableIncomeRange7 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange7");
					 taxableIncomeRange8 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange8");
					 taxableIncomeRange9 = prop.getProperty("california.taxableIncomeSingleQuarterlyRange9");
					 
										 
					 // All ten bounds are parsed before any bracket is chosen. A missing or
					 // non-numeric range key therefore aborts the whole call, even for an income
					 // that would fall in the first bracket. An absent key makes
					 // Double.parseDouble throw NullPointerException, and bad text makes it throw
					 // NumberFormatException. Both end in the catch below, and the method returns
					 // 0.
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

					 					 
					 // Each bracket is open at its lower bound and closed at its upper bound, so
					 // an income exactly equal to a bound belongs to the lower bracket. An income
					 // at or below range0, or a NaN income, matches no branch and leaves the
					 // result at 0. The bounds must be in ascending order, because the chain takes
					 // the first bracket whose test passes.
					 if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1 ) {
						 					 
						 	// The percent keys carry no filing-status prefix, so all three
						 	// statuses share the same rates. Only the bounds from range1 up and
						 	// the base amounts from the second bracket up differ by status.
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							// The first bracket reads one shared base amount for every status,
							// just as the lowest bound is shared.
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							// The part of the income above the bracket floor is multiplied by the
							// percent and added to the bracket's base amount. For example, a floor
							// of 1000, a percent of 2 and an amount of 10 turn an income of 1500
							// into (1500 - 1000) * 0.02 + 10 = 20. Percents are stored as whole
							// numbers, hence the division by 100.
							taxableIncome = ((afterStandardDeduction - tempRange0)*(tempPercent/100) )+ tempAmount;
					 }else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){							
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							// From the second bracket up, the base amount comes from the
							// single-status quarterly key for that bracket.
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount1");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange1)*(tempPercent/100) )+ tempAmount;							
					 } else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount2");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange2)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount3");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange3)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount4");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange4)*(tempPercent/100) )+ tempAmount;	
							
					 } else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount5");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange5)*(tempPercent/100) )+ tempAmount;								 
					 }	 else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount6");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange6)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount7");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange7)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount8");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange8)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeSingleQuarterlyAmount9");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange9)*(tempPercent/100) )+ tempAmount;	
							

					 }	
					 
				}
 else if ( filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)) {
				
					 // This branch works like the single branch but with the married quarterly
					 // bound and amount keys. The lowest bound, the first base amount and all
					 // percents are still the shared keys.
					 taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
					 taxableIncomeRange1 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange1");
					 taxableIncomeRange2 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange2");
					 taxableIncomeRange3 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange3");
					 taxableIncomeRange4 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange4");
					 taxableIncomeRange5 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange5");
					 taxableIncomeRange6 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange6");
					 taxableIncomeRange7 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange7");
					 taxableIncomeRange8 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange8");
					 taxableIncomeRange9 = prop.getProperty("california.taxableIncomeMarriedQuarterlyRange9");
					 
										 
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

					 					 
					 if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1 ) {
						 					 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange0)*(tempPercent/100) )+ tempAmount;
					 }else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){							
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount1");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange1)*(tempPercent/100) )+ tempAmount;							
					 } else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount2");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange2)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount3");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange3)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount4");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange4)*(tempPercent/100) )+ tempAmount;	
							
					 } else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount5");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange5)*(tempPercent/100) )+ tempAmount;								 
					 }	 else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount6");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange6)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount7");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange7)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount8");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange8)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeMarriedQuarterlyAmount9");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange9)*(tempPercent/100) )+ tempAmount;	
							

					 }	
				
				
				
				
				}else if ( filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusHHH)) {
					 // This branch works like the single branch but with the HHH quarterly bound
					 // and amount keys. The lowest bound, the first base amount and all percents
					 // are still the shared keys.
					 taxableIncomeRange0 = prop.getProperty("california.taxableIncomeRange");
					 taxableIncomeRange1 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange1");
					 taxableIncomeRange2 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange2");
					 taxableIncomeRange3 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange3");
					 taxableIncomeRange4 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange4");
					 taxableIncomeRange5 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange5");
					 taxableIncomeRange6 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange6");
					 taxableIncomeRange7 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange7");
					 taxableIncomeRange8 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange8");
					 taxableIncomeRange9 = prop.getProperty("california.taxableIncomeHHHQuarterlyRange9");
					 
										 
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

					 					 
					 if (afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1 ) {
						 					 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent0");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeAmount");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange0)*(tempPercent/100) )+ tempAmount;
					 }else if (afterStandardDeduction > tempRange1 && afterStandardDeduction <= tempRange2){							
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent1");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount1");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange1)*(tempPercent/100) )+ tempAmount;							
					 } else if (afterStandardDeduction > tempRange2 && afterStandardDeduction <= tempRange3){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent2");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount2");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange2)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <= tempRange4){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent3");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount3");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange3)*(tempPercent/100) )+ tempAmount;							
					 } else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <= tempRange5){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent4");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount4");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange4)*(tempPercent/100) )+ tempAmount;	
							
					 } else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <= tempRange6){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent5");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount5");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange5)*(tempPercent/100) )+ tempAmount;								 
					 }	 else if (afterStandardDeduction > tempRange6 && afterStandardDeduction <= tempRange7){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent6");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount6");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange6)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange7 && afterStandardDeduction <= tempRange8){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent7");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount7");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange7)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange8 && afterStandardDeduction <= tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent8");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount8");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange8)*(tempPercent/100) )+ tempAmount;	
							

					 }	 else if (afterStandardDeduction > tempRange9){						 
						 	taxableIncomePercent = prop.getProperty("california.taxableIncomePercent9");					 
							tempPercent = Double.parseDouble(taxableIncomePercent);
							
							taxableIncomeAmount = prop.getProperty("california.taxableIncomeHHHQuarterlyAmount9");
							tempAmount = Double.parseDouble(taxableIncomeAmount);
							
							taxableIncome = ((afterStandardDeduction - tempRange9)*(tempPercent/100) )+ tempAmount;	
							

					 }	
				
					
					
			 	}
			 // This line runs only when nothing threw. A failed lookup or parse skips it and
			 // prints a stack trace instead.
			 System.out.println("taxableIncome ---> from sub method " + taxableIncome);
		 	}catch (Exception e){
			// Every exception is absorbed here. Callers therefore get 0 on a failed lookup or
			// parse and cannot tell it apart from a computed 0.
			e.printStackTrace();
		}
		 
		 // A result of 0 means one of four things: no matching status, an income at or below the
		 // lowest bound, a failed lookup, or a failed parse.
		 return taxableIncome;
	 }

	
	
	
}
