package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes Idaho withholding from bracket tables held in prop. The
 * annual and daily methods differ only in which property keys they read.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	
	 /**
	  * Must be loaded before either method runs. If it is null, the first getProperty call throws,
	  * the catch swallows it and the method returns 0.0.
	  */
	 Properties prop;
	 
	 /**
	  * Returns the annual withholding for an amount already reduced by allowances. Any missing or
	  * non-numeric property, or a status that matches neither configured value, makes it return
	  * 0.0, the same as a genuine zero tax.
	  */
	 public double idahoTaxWithHeldAnnual(double afterAllowance,String filingStatus){
		  
		 String allowanceForAll=null;
		  String allowance1=null;
		  String allowance2=null;
		  String allowance3=null;
		  String allowance4=null;
		  String allowance5=null;
		  String allowance6=null;
		  String allowance7=null;
		  
		  String taxPercentVal=null;
		  
		  double tempTaxPercentVal=0.0;
		  String valueToAdd=null;
		  
		  double tempValueToAdd=0.0;		  
		  double tempAllowanceForAll=0.0;
		  double tempAllowance1=0.0;
		  double tempAllowance2=0.0;
		  double tempAllowance3=0.0;
		  double tempAllowance4=0.0;
		  double tempAllowance5=0.0;
		  double tempAllowance6=0.0;
		  double tempAllowance7=0.0;
		  
		  double finalVal=0.0;
		  double temp=0.0;
		  String singlePerson=null;
		  String marriedPerson=null;
		  
		  try
		  {
			 
			  
			  // equalsIgnoreCase(null) is false, so if either key is missing, that status can
			  // never match.
			  singlePerson=prop.getProperty("idaho.singlePerson");
			  marriedPerson=prop.getProperty("idaho.marriedPerson");
			
			  allowanceForAll=prop.getProperty("idaho.allowanceForAll");
			  // Single is tested first, so if both keys hold the same text the single table wins.
			  if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
				  
				  System.out.println("filing status is single in tax withheld weekly ");
				 
				  allowance1=prop.getProperty("idaho.sPHHHAnnual1");
				  allowance2=prop.getProperty("idaho.sPHHHAnnual2");
				  allowance3=prop.getProperty("idaho.sPHHHAnnual3");
				  allowance4=prop.getProperty("idaho.sPHHHAnnual4");
				  allowance5=prop.getProperty("idaho.sPHHHAnnual5");
				  allowance6=prop.getProperty("idaho.sPHHHAnnual6");
				  allowance7=prop.getProperty("idaho.sPHHHAnnual7");
			  }
			  else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
				  System.out.println("filing status is marriedPerson in tax withheld weekly ");
				 
				  allowance1=prop.getProperty("idaho.mPAnnual1");
				  allowance2=prop.getProperty("idaho.mPAnnual2");
				  allowance3=prop.getProperty("idaho.mPAnnual3");
				  allowance4=prop.getProperty("idaho.mPAnnual4");
				  allowance5=prop.getProperty("idaho.mPAnnual5");
				  allowance6=prop.getProperty("idaho.mPAnnual6");
				  allowance7=prop.getProperty("idaho.mPAnnual7");
			  }	  
			  // All seven limits are parsed even though only one bracket is used. An unmatched
			  // status leaves them null, and parseDouble(null) throws here, so the method returns
			  // 0.0.
			  tempAllowanceForAll=Double.parseDouble(allowanceForAll);
			  tempAllowance1=Double.parseDouble(allowance1);
			  tempAllowance2=Double.parseDouble(allowance2);
			  tempAllowance3=Double.parseDouble(allowance3);
			  tempAllowance4=Double.parseDouble(allowance4);
			  tempAllowance5=Double.parseDouble(allowance5);
			  tempAllowance6=Double.parseDouble(allowance6);
			  tempAllowance7=Double.parseDouble(allowance7);
			  
			  
			  
			  // Brackets run (allowanceForAll, a1], (a1, a2] ... (a6, a7], (a7, infinity). Lower
			  // bounds are exclusive and upper bounds inclusive, and the limits must ascend. An
			  // amount at or below allowanceForAll, or NaN, matches no branch and gives 0.0.
			  if(afterAllowance>tempAllowanceForAll && afterAllowance<=tempAllowance1){
			
				 taxPercentVal=prop.getProperty("idaho.taxForAllVal");
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 
				 // The lowest bracket returns idaho.taxForAllVal as a flat amount, not as a
				 // percentage.
				 finalVal=tempTaxPercentVal;
			  }
			  else if(afterAllowance>tempAllowance1 && afterAllowance<=tempAllowance2){
				
				 // The taxPercent keys are shared by both filing statuses, and by the daily method
				 // too. Only the limits and fixed amounts differ.
				 taxPercentVal=prop.getProperty("idaho.taxPercent1"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 temp=afterAllowance-tempAllowance1;
				 // temp / (100 / pct) equals temp * pct / 100. For example, temp 1000 at pct 5
				 // gives 1000 / 20 = 50. A pct of 0 makes 100/0 Infinity, so the result is 0.0
				 // rather than an exception.
				 finalVal=(temp)/(100/tempTaxPercentVal);
						
			  }
			  else if(afterAllowance>tempAllowance2 && afterAllowance<=tempAllowance3){
				
				 taxPercentVal=prop.getProperty("idaho.taxPercent2"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 temp=afterAllowance-tempAllowance2;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal1");
					 // Only the keys for the matched bracket are read, so a bad value in another
					 // bracket's key goes unnoticed until an amount falls there.
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal1");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}			
				 // From this bracket up, the fixed amount for the bracket (Val1 through Val6) is
				 // added to the percentage of the excess over the bracket's lower limit. The
				 // second bracket has no fixed amount.
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance3 && afterAllowance<=tempAllowance4){
				  
				 taxPercentVal=prop.getProperty("idaho.taxPercent3"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance3;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal2");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal2");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);			
			  }
			  else if(afterAllowance>tempAllowance4 && afterAllowance<=tempAllowance5){
				 taxPercentVal=prop.getProperty("idaho.taxPercent4"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance4;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal3");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal3");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance5 && afterAllowance<=tempAllowance6){
				 taxPercentVal=prop.getProperty("idaho.taxPercent5"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance5;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal4");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal4");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance6 && afterAllowance<=tempAllowance7){
				 taxPercentVal=prop.getProperty("idaho.taxPercent6"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
					
				 temp=afterAllowance-tempAllowance6;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal5");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal5");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				 finalVal=tempValueToAdd+(temp)/(100/tempTaxPercentVal);				
			  }
			  else if(afterAllowance>tempAllowance7){
						 
				 taxPercentVal=prop.getProperty("idaho.taxPercent7"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);				
				 temp=afterAllowance-tempAllowance7;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHAnnualVal6");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPAnnualVal6");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}					
				 finalVal=tempValueToAdd+(temp)/(100/tempTaxPercentVal);
			  }			  
			  System.out.println("finalVal in  "+finalVal);			  
		  }catch(Exception e){
			  // After a failure, finalVal is still 0.0, because every branch assigns it only after
			  // all of its parses succeed.
			  e.printStackTrace();
		  }
		  return finalVal;		 
	 }	  
	 
	 
	   /**
	    * Same bracket logic as idahoTaxWithHeldAnnual, but it reads the Daily limits and fixed
	    * amounts. allowanceForAll, taxForAllVal and the taxPercent keys are the same ones the
	    * annual method uses, so changing them affects both.
	    */
	   public double idahoTaxWithHeldDaily(double afterAllowance,String filingStatus){
		  
		 String allowanceForAll=null;
		  String allowance1=null;
		  String allowance2=null;
		  String allowance3=null;
		  String allowance4=null;
		  String allowance5=null;
		  String allowance6=null;
		  String allowance7=null;
		  
		  String taxPercentVal=null;
		  
		  double tempTaxPercentVal=0.0;
		  String valueToAdd=null;
		  
		  double tempValueToAdd=0.0;		  
		  double tempAllowanceForAll=0.0;
		  double tempAllowance1=0.0;
		  double tempAllowance2=0.0;
		  double tempAllowance3=0.0;
		  double tempAllowance4=0.0;
		  double tempAllowance5=0.0;
		  double tempAllowance6=0.0;
		  double tempAllowance7=0.0;
		  
		  double finalVal=0.0;
		  double temp=0.0;
		  String singlePerson=null;
		  String marriedPerson=null;
		  
		  try
		  {
			 
			  
			  singlePerson=prop.getProperty("idaho.singlePerson");
			  marriedPerson=prop.getProperty("idaho.marriedPerson");
			
			  allowanceForAll=prop.getProperty("idaho.allowanceForAll");
			  if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
				  
				  System.out.println("filing status is single in tax withheld daily ");
				  
				  allowance1=prop.getProperty("idaho.sPHHHDaily1");
				  allowance2=prop.getProperty("idaho.sPHHHDaily2");
				  allowance3=prop.getProperty("idaho.sPHHHDaily3");
				  allowance4=prop.getProperty("idaho.sPHHHDaily4");
				  allowance5=prop.getProperty("idaho.sPHHHDaily5");
				  allowance6=prop.getProperty("idaho.sPHHHDaily6");
				  allowance7=prop.getProperty("idaho.sPHHHDaily7");
			  }
			  else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
				  System.out.println("filing status is marriedPerson in tax withheld weekly ");
				 
				  allowance1=prop.getProperty("idaho.mPDaily1");
				  allowance2=prop.getProperty("idaho.mPDaily2");
				  allowance3=prop.getProperty("idaho.mPDaily3");
				  allowance4=prop.getProperty("idaho.mPDaily4");
				  allowance5=prop.getProperty("idaho.mPDaily5");
				  allowance6=prop.getProperty("idaho.mPDaily6");
				  allowance7=prop.getProperty("idaho.mPDaily7");
			  }	  
			  // An unmatched filing status fails here, as in the annual method, and the method
			  // returns 0.0.
			  tempAllowanceForAll=Double.parseDouble(allowanceForAll);
			  tempAllowance1=Double.parseDouble(allowance1);
			  tempAllowance2=Double.parseDouble(allowance2);
			  tempAllowance3=Double.parseDouble(allowance3);
			  tempAllowance4=Double.parseDouble(allowance4);
			  tempAllowance5=Double.parseDouble(allowance5);
			  tempAllowance6=Double.parseDouble(allowance6);
			  tempAllowance7=Double.parseDouble(allowance7);
			  
			  
			  
			  // The brackets are half-open in the same way as the annual method. Amounts at or
			  // below allowanceForAll return 0.0.
			  if(afterAllowance>tempAllowanceForAll && afterAllowance<=tempAllowance1){
			
				 taxPercentVal=prop.getProperty("idaho.taxForAllVal");
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 
				 finalVal=tempTaxPercentVal;
			  }
			  else if(afterAllowance>tempAllowance1 && afterAllowance<=tempAllowance2){
				
				 taxPercentVal=prop.getProperty("idaho.taxPercent1"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 temp=afterAllowance-tempAllowance1;
				 // Percentage of the amount above the first limit, with no fixed amount. For
				 // example, temp 200 at pct 4 gives 200 / 25 = 8.
				 finalVal=(temp)/(100/tempTaxPercentVal);
						
			  }
			  else if(afterAllowance>tempAllowance2 && afterAllowance<=tempAllowance3){
				
				 taxPercentVal=prop.getProperty("idaho.taxPercent2"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				 temp=afterAllowance-tempAllowance2;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal1");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal1");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}			
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance3 && afterAllowance<=tempAllowance4){
				  
				 taxPercentVal=prop.getProperty("idaho.taxPercent3"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance3;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal2");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal2");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);			
			  }
			  else if(afterAllowance>tempAllowance4 && afterAllowance<=tempAllowance5){
				 taxPercentVal=prop.getProperty("idaho.taxPercent4"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance4;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal3");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal3");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance5 && afterAllowance<=tempAllowance6){
				 taxPercentVal=prop.getProperty("idaho.taxPercent5"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
				
				 temp=afterAllowance-tempAllowance5;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal4");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal4");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 finalVal=tempValueToAdd+ (temp)/(100/tempTaxPercentVal);
			  }
			  else if(afterAllowance>tempAllowance6 && afterAllowance<=tempAllowance7){
				 taxPercentVal=prop.getProperty("idaho.taxPercent6"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);
					
				 temp=afterAllowance-tempAllowance6;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal5");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal5");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				 finalVal=tempValueToAdd+(temp)/(100/tempTaxPercentVal);				
			  }
			  else if(afterAllowance>tempAllowance7){
						 
				 taxPercentVal=prop.getProperty("idaho.taxPercent7"); 
				 tempTaxPercentVal= Double.parseDouble(taxPercentVal);				
				 temp=afterAllowance-tempAllowance7;
				
				 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){					 
					 valueToAdd=prop.getProperty("idaho.sPHHHDailyVal6");
					 tempValueToAdd= Double.parseDouble(valueToAdd);
				}
				else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){	
					valueToAdd=prop.getProperty("idaho.mPDailyVal6");
					tempValueToAdd= Double.parseDouble(valueToAdd);
				}	
				 System.out.println(temp+"100/tempTaxPercentVal "+(100/tempTaxPercentVal));
				 System.out.println("tempValueToAdd "+(tempValueToAdd));
				 // Top bracket, with no upper limit. The fixed amount Val6 plus pct percent of
				 // everything above limit 7.
				 finalVal=tempValueToAdd+(temp)/(100/tempTaxPercentVal);
			  }
			  
			  System.out.println("finalVal in  "+finalVal);
			  
		  }catch(Exception e){
			  e.printStackTrace();
		  }
		  return finalVal;		 
	 } 
	 
	 
	 
}
