package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean whose two withholding methods share one Properties table and the same bracket
 * layout. They differ only in the key names for the thresholds and the fixed base amounts.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness{

	/**
	 * Returns the withholding for one semi-monthly period. Returns 0.0 if afterAllowance is at or
	 * below idaho.allowanceForAll, if filingStatus matches neither configured status, or if any
	 * needed key is missing or not a number.
	 */
	public double idahoTaxWithHeldSemiMonthly(double afterAllowance,String filingStatus){
		String allowanceForAll = null;
		String allowance1=null;
		String allowance2=null;
		String allowance3=null;
		String allowance4=null;
		String allowance5=null;
		String allowance6=null;
		String allowance7=null;
		String taxPercentVal=null;
		double tempTaxPercentVal=0.00;
		String valueToAdd=null;
		double tempValueToAdd=0.0;
		double tempAllowanceForAll=0.00;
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
		// Every failure path ends in the catch below. finalVal is assigned only as the last step
		// of a branch, so a failed lookup or parse always yields 0.0 rather than a partial amount.
		try{
			singlePerson = prop.getProperty("idaho.singlePerson");
			marriedPerson = prop.getProperty("idaho.marriedPerson");
			allowanceForAll = prop.getProperty("idaho.allowanceForAll");
			 // equalsIgnoreCase returns false for a null argument. If idaho.singlePerson or
			 // idaho.marriedPerson is absent, that status can never match.
			 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
				System.out.println("filing status is single in tax withheld semi monthly ");
				 allowance1=prop.getProperty("idaho.sPHHHSemiMonthly1");
				 allowance2=prop.getProperty("idaho.sPHHHSemiMonthly2");
				 allowance3=prop.getProperty("idaho.sPHHHSemiMonthly3");
				 allowance4=prop.getProperty("idaho.sPHHHSemiMonthly4");
				 allowance5=prop.getProperty("idaho.sPHHHSemiMonthly5");
				 allowance6=prop.getProperty("idaho.sPHHHSemiMonthly6");
				 allowance7=prop.getProperty("idaho.sPHHHSemiMonthly7");
			 }else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
				System.out.println("filing status is marriedPerson in tax withheld semi monthly ");
				 allowance1=prop.getProperty("idaho.mPSemiMonthly1");
				 allowance2=prop.getProperty("idaho.mPSemiMonthly2");
				 allowance3=prop.getProperty("idaho.mPSemiMonthly3");
				 allowance4=prop.getProperty("idaho.mPSemiMonthly4");
				 allowance5=prop.getProperty("idaho.mPSemiMonthly5");
				 allowance6=prop.getProperty("idaho.mPSemiMonthly6");
				 allowance7=prop.getProperty("idaho.mPSemiMonthly7");
			 }
			 // When filingStatus matched neither branch, allowance1..7 are still null.
			 // Double.parseDouble then throws NullPointerException, so an unknown status returns
			 // 0.0.
			 tempAllowanceForAll=Double.parseDouble(allowanceForAll);
			tempAllowance1=Double.parseDouble(allowance1);
	 		tempAllowance2=Double.parseDouble(allowance2);
	 		tempAllowance3=Double.parseDouble(allowance3);
	 		tempAllowance4=Double.parseDouble(allowance4);
	 		tempAllowance5=Double.parseDouble(allowance5);
	 		tempAllowance6=Double.parseDouble(allowance6);
	 		tempAllowance7=Double.parseDouble(allowance7);
	 		 // Brackets are half-open, so a value equal to a threshold falls in the lower bracket.
	 		 // The else-if chain only partitions the range when allowanceForAll < allowance1 < ...
	 		 // < allowance7 holds in the properties. Otherwise some incomes match no branch and
	 		 // return 0.0.
	 		 if(afterAllowance>tempAllowanceForAll && afterAllowance<=tempAllowance1){
	 			// The lowest bracket returns idaho.taxForAllVal as a fixed amount, not as a
	 			// percentage of anything.
	 			taxPercentVal= prop.getProperty("idaho.taxForAllVal");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			finalVal= tempTaxPercentVal;
	 		}else if(afterAllowance>tempAllowance1 && afterAllowance<=tempAllowance2){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent1");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance1);
	 			// temp / (100 / pct) is temp * pct / 100. For example, temp 200 at pct 5 gives 200
	 			// / 20 = 10. A pct of 0 makes 100/0 Infinity in double arithmetic, so the result
	 			// is 0.0, not an exception.
	 			finalVal=(temp)/(100/tempTaxPercentVal);
	 		}else if(afterAllowance>tempAllowance2 && afterAllowance<=tempAllowance3){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent2");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance2);
		 		// The base amount key is one index behind the bracket. The bracket above
		 		// allowance2 adds Val1, and the bracket above allowance7 adds Val6. The second
		 		// bracket adds no base at all.
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal1");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal1");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			// Base amount plus the rate on the excess over the bracket's lower threshold. With
	 			// allowance2 800, income 900, pct 3 and base 20, the result is 20 + 100 / (100 /
	 			// 3) = 23.
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance3 && afterAllowance<=tempAllowance4){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent3");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance3);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal2");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal2");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance4 && afterAllowance<=tempAllowance5){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent4");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance4);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal3");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal3");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}else if(afterAllowance>tempAllowance5 && afterAllowance<=tempAllowance6){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent5");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance5);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal4");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal4");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance6 && afterAllowance<=tempAllowance7){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent6");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance6);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal5");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal5");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}else if(afterAllowance>tempAllowance7){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent7");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance7);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHSemiMonthlyVal6");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPSemiMonthlyVal6");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}
	 		System.out.println("finalVal in  "+"" +finalVal);
	 }catch(Exception e){
			e.printStackTrace();
		}
		return finalVal;
	}
	
	/**
	 * Shared by both methods and read on every call. If it is null, the first getProperty throws
	 * inside the try and the method returns 0.0.
	 */
	Properties prop;

	/**
	 * Same bracket rules and return-0.0 cases as the semi-monthly method, using the
	 * idaho.*Monthly* threshold and base keys. allowanceForAll, taxForAllVal and taxPercent1..7
	 * are the same keys used by the semi-monthly method, so changing them affects both pay
	 * periods.
	 */
	public double idahoTaxWithHeldMonthly(double afterAllowance,
			String filingStatus) {
		String allowanceForAll = null;
		String allowance1=null;
		String allowance2=null;
		String allowance3=null;
		String allowance4=null;
		String allowance5=null;
		String allowance6=null;
		String allowance7=null;
		String taxPercentVal=null;
		double tempTaxPercentVal=0.00;
		String valueToAdd=null;
		double tempValueToAdd=0.0;
		double tempAllowanceForAll=0.00;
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
		try{
			singlePerson = prop.getProperty("idaho.singlePerson");
			marriedPerson = prop.getProperty("idaho.marriedPerson");
			allowanceForAll = prop.getProperty("idaho.allowanceForAll");
			 if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
				System.out.println("filing status is single in tax withheld weekly ");
				 allowance1=prop.getProperty("idaho.sPHHHMonthly1");
				 allowance2=prop.getProperty("idaho.sPHHHMonthly2");
				 allowance3=prop.getProperty("idaho.sPHHHMonthly3");
				 allowance4=prop.getProperty("idaho.sPHHHMonthly4");
				 allowance5=prop.getProperty("idaho.sPHHHMonthly5");
				 allowance6=prop.getProperty("idaho.sPHHHMonthly6");
				 allowance7=prop.getProperty("idaho.sPHHHMonthly7");
			 }else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
				 System.out.println("filing status is marriedPerson in tax withheld weekly ");
				 allowance1=prop.getProperty("idaho.mPMonthly1");
				 allowance2=prop.getProperty("idaho.mPMonthly2");
				 allowance3=prop.getProperty("idaho.mPMonthly3");
				 allowance4=prop.getProperty("idaho.mPMonthly4");
				 allowance5=prop.getProperty("idaho.mPMonthly5");
				 allowance6=prop.getProperty("idaho.mPMonthly6");
				 allowance7=prop.getProperty("idaho.mPMonthly7");
			 }
			 // An unmatched filingStatus leaves allowance1..7 null, so this parse sequence throws
			 // and the method returns 0.0.
			 tempAllowanceForAll=Double.parseDouble(allowanceForAll);
			tempAllowance1=Double.parseDouble(allowance1);
	 		tempAllowance2=Double.parseDouble(allowance2);
	 		tempAllowance3=Double.parseDouble(allowance3);
	 		tempAllowance4=Double.parseDouble(allowance4);
	 		tempAllowance5=Double.parseDouble(allowance5);
	 		tempAllowance6=Double.parseDouble(allowance6);
	 		tempAllowance7=Double.parseDouble(allowance7);
	 		 // Correct results depend on the thresholds ascending. Bracket edges are exclusive
	 		 // below and inclusive above, and the first matching branch wins.
	 		 if(afterAllowance>tempAllowanceForAll && afterAllowance<=tempAllowance1){
	 			taxPercentVal= prop.getProperty("idaho.taxForAllVal");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			finalVal= tempTaxPercentVal;
	 		}else if(afterAllowance>tempAllowance1 && afterAllowance<=tempAllowance2){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent1");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance1);
	 			// Only this bracket and the flat lowest one carry no base amount. Each higher
	 			// bracket adds Val(n-1) for the matched status before applying its percent.
	 			finalVal=(temp)/(100/tempTaxPercentVal);
	 		}else if(afterAllowance>tempAllowance2 && afterAllowance<=tempAllowance3){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent2");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance2);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal1");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal1");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			// If filingStatus somehow matched neither status here, tempValueToAdd would stay
	 			// 0.0. In practice that cannot happen, because the earlier null parse has already
	 			// thrown.
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance3 && afterAllowance<=tempAllowance4){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent3");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance3);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal2");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal2");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance4 && afterAllowance<=tempAllowance5){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent4");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance4);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal3");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal3");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}else if(afterAllowance>tempAllowance5 && afterAllowance<=tempAllowance6){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent5");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance5);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal4");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal4");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));
	 		}else if(afterAllowance>tempAllowance6 && afterAllowance<=tempAllowance7){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent6");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance6);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal5");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal5");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}else if(afterAllowance>tempAllowance7){
	 			taxPercentVal= prop.getProperty("idaho.taxPercent7");
	 			tempTaxPercentVal=Double.parseDouble(taxPercentVal);
	 			temp=(afterAllowance-tempAllowance7);
		 		if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){
	 			valueToAdd= prop.getProperty("idaho.sPHHHMonthlyVal6");
	 			tempValueToAdd=Double.parseDouble(valueToAdd);
		 		}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){
		 			valueToAdd= prop.getProperty("idaho.mPMonthlyVal6");
		 			tempValueToAdd=Double.parseDouble(valueToAdd);
			 		}
	 			finalVal= (tempValueToAdd+(temp)/(100/tempTaxPercentVal));	
	 		}
	 		System.out.println("finalVal in  "+"" +finalVal);
	 }catch(Exception e){
			e.printStackTrace();
		}
		return finalVal;
	}

	
	
}
