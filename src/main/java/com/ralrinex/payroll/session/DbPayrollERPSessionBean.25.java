package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
    /**
     * This must be loaded before any call. Every rate, bound and label is read from it on each
     * call, and a null here throws on the first lookup, which the catch turns into a result of 0.
     */
    Properties prop;

    // Maine state withholding per pay period, rounded to cents; 0 on any error.
    public double calculateMaineWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances,String filingStatus)throws RemoteException{

new DbPayrollERPSessionBean();
String payFrequencyWeekly = null;
String payFrequencyBiWeekly = null;
String payFrequencySemiMonthly = null;
String payFrequencyMonthly = null;
String payFrequencyBiMonthly = null;
String payFrequencyQuarterly = null;
String payFrequencySemiAnnual = null;
String payFrequencyAnnual = null;
String payFrequencyDaily = null;
String payFrequencyVal = null;
double tempPayFrequencyVal = 0.0;
double annualWage = 0.0;
String allowaceAmount = null;
double tempAllowaceAmount = 0.0;
double withholdingAllowances = 0.0;
String filingStatusSingle = null;
String filingStatusMarried = null;
String filingStatusMarriedUseSingle = null;
String filingStatusNonResAlien = null;
String standardDeductionRange1 = null;
String standardDeductionRange2 = null;
double tempStandardDeductionRange1 = 0.0;
double tempStandardDeductionRange2 = 0.0;
String standardDeductionAmt1 = null;
double tempStandardDeductionAmt1 = 0.0;
String standardDeductionAmt2 = null;
double tempStandardDeductionAmt2 = 0.0;
String standardDeductionVal = null;
double tempStandardDeductionVal = 0.0;
double standardDeduction = 0.0;
double annualizedIncome = 0.0;
String withholdingScheduleRange1 = null;
String withholdingScheduleRange2 = null;
String withholdingScheduleRange3 = null;
double tempWithholdingScheduleRange1 = 0.0;
double tempWithholdingScheduleRange2 = 0.0;
double tempWithholdingScheduleRange3 = 0.0;
String withholdingRateSchedulePercent = null;
double tempWithholdingRateSchedulePercent = 0.0;
String withholdingRateScheduleAmount = null;
double tempWithholdingRateScheduleAmount = 0.0;
double annualizedWHAmount = 0.0;
double maineWHAmount = 0.0;
try{

 payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
 payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
 payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
 payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
 payFrequencyBiMonthly=prop.getProperty("payFrequencyBiMonthly");
 payFrequencyQuarterly=prop.getProperty("payFrequencyQuarterly");
 payFrequencySemiAnnual=prop.getProperty("payFrequencySemiAnnual");
 payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
 payFrequencyDaily=prop.getProperty("payFrequencyDaily");

 // Labels are matched ignoring case against the configured names. No match, or a null frequency,
 // leaves the multiplier at 0 and the annual wage at 0.
 if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){

  payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){

  payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){

  payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){

  payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiMonthly)){

  payFrequencyVal=prop.getProperty("payFrequencyBiMonthlyVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){

  payFrequencyVal=prop.getProperty("payFrequencyQuarterlyVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){

  payFrequencyVal=prop.getProperty("payFrequencySemiAnnualVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){

  payFrequencyVal=prop.getProperty("payFrequencyAnnualVal");

  }else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){

  // The daily multiplier key carries a 1 suffix, unlike the others.
  payFrequencyVal=prop.getProperty("payFrequencyDailyVal1");

  }
 System.out.println("payFrequencyVal "+payFrequencyVal);

 if(payFrequencyVal != null)
 tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);

 // The wage is annualized with the multiplier for the matched frequency, e.g. gross 1000 with
 // multiplier 26 gives 26000.
 annualWage=grossPay*tempPayFrequencyVal;
 System.out.println("annualWage --> "+annualWage);

 allowaceAmount=prop.getProperty("maine.allowaceAmount");
 tempAllowaceAmount=Double.parseDouble(allowaceAmount);
 // The allowance count is used as given; a negative count raises the taxable amount.
 withholdingAllowances=tempAllowaceAmount*totalAllowances;
 System.out.println("withholdingAllowances --> "+withholdingAllowances);

 filingStatusSingle=prop.getProperty("maine.filingStatusSingle");
 filingStatusMarried=prop.getProperty("maine.filingStatusMarried");
 filingStatusMarriedUseSingle=prop.getProperty("maine.filingStatusMarriedButUseSignle");
 filingStatusNonResAlien=prop.getProperty("maine.nonResidentAlien");

 // Single, married-but-single and non-resident alien share the single tables. An unmatched or null
 // status leaves both the deduction and the tax at 0.
 if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingle) || filingStatus.equalsIgnoreCase(filingStatusNonResAlien)))
 {
 standardDeductionRange1=prop.getProperty("maine.standardDeductionSingle1");
 standardDeductionRange2=prop.getProperty("maine.standardDeductionSingle2");

 // A missing or non-numeric key throws here, and the catch returns 0, because nothing has been
 // assigned to the result yet.
 tempStandardDeductionRange1=Double.parseDouble(standardDeductionRange1);
 tempStandardDeductionRange2=Double.parseDouble(standardDeductionRange2);

 if(annualWage <= tempStandardDeductionRange1)
  {
	  standardDeductionAmt1=prop.getProperty("maine.standardDeductionSingleAmt1");
	  tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);
	  standardDeduction=tempStandardDeductionAmt1;
  }
 else if(annualWage > tempStandardDeductionRange1 && annualWage < tempStandardDeductionRange2)
  {
	// The Val factor and the common amount used above range 2 are shared by both statuses; only
	// the bounds and Amt keys differ.
	standardDeductionVal=prop.getProperty("maine.standardDeductionVal");
	tempStandardDeductionVal=Double.parseDouble(standardDeductionVal);

	standardDeductionAmt1=prop.getProperty("maine.standardDeductionSingleAmt1");
 	tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);

 	standardDeductionAmt2=prop.getProperty("maine.standardDeductionSingleAmt2");
 	tempStandardDeductionAmt2=Double.parseDouble(standardDeductionAmt2);

	double temp1=annualWage - tempStandardDeductionRange1;
	double temp2=temp1/tempStandardDeductionAmt2;
  
	// The deduction shrinks linearly between the two bounds. With Val 1, Amt1 10000, Amt2 50000,
	// range1 100000 and a wage of 120000: temp2 = 20000/50000 = 0.4, so the deduction is 0.6 *
	// 10000 = 6000.
	standardDeduction=(tempStandardDeductionVal-temp2)*tempStandardDeductionAmt1;

  }
 else if(annualWage > tempStandardDeductionRange2)
   {
     standardDeductionAmt1=prop.getProperty("maine.standardDeductionAmtCommon");
     tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);
     standardDeduction=tempStandardDeductionAmt1;
   }
  }else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)){
  
  standardDeductionRange1=prop.getProperty("maine.standardDeductionMarried1");
  standardDeductionRange2=prop.getProperty("maine.standardDeductionMarried2");

  tempStandardDeductionRange1=Double.parseDouble(standardDeductionRange1);
  tempStandardDeductionRange2=Double.parseDouble(standardDeductionRange2);

 if(annualWage <= tempStandardDeductionRange1)
  {
	  standardDeductionAmt1=prop.getProperty("maine.standardDeductionMarriedAmt1");
	  tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);
	  standardDeduction=tempStandardDeductionAmt1;
  }
 else if(annualWage > tempStandardDeductionRange1 && annualWage < tempStandardDeductionRange2)
  {
	 standardDeductionVal=prop.getProperty("maine.standardDeductionVal");
	 tempStandardDeductionVal=Double.parseDouble(standardDeductionVal);

 	 standardDeductionAmt1=prop.getProperty("maine.standardDeductionMarriedAmt1");
  	 tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);

     standardDeductionAmt2=prop.getProperty("maine.standardDeductionMarriedAmt2");
     tempStandardDeductionAmt2=Double.parseDouble(standardDeductionAmt2);

    double temp1=annualWage - tempStandardDeductionRange1;
    double temp2=temp1/tempStandardDeductionAmt2;
    	
    standardDeduction=(tempStandardDeductionVal-temp2)*tempStandardDeductionAmt1;

  }
  else if(annualWage > tempStandardDeductionRange2)
  { 
      standardDeductionAmt1=prop.getProperty("maine.standardDeductionAmtCommon");
      tempStandardDeductionAmt1=Double.parseDouble(standardDeductionAmt1);
      standardDeduction=tempStandardDeductionAmt1;
  }
 }
 System.out.println("standardDeduction --> "+standardDeduction);

 // This can go negative when allowances and deduction exceed the wage; the lowest bracket then
 // yields a negative tax, which is clamped later.
 annualizedIncome=annualWage - withholdingAllowances - standardDeduction;
 System.out.println("annualizedIncome --> "+annualizedIncome);

 if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedUseSingle) || filingStatus.equalsIgnoreCase(filingStatusNonResAlien)))
 {

	withholdingScheduleRange1=prop.getProperty("maine.withholdingRateScheduleRangeS1");
	withholdingScheduleRange2=prop.getProperty("maine.withholdingRateScheduleRangeS2");
	withholdingScheduleRange3=prop.getProperty("maine.withholdingRateScheduleRangeS3");

	tempWithholdingScheduleRange1=Double.parseDouble(withholdingScheduleRange1);
	tempWithholdingScheduleRange2=Double.parseDouble(withholdingScheduleRange2);
	tempWithholdingScheduleRange3=Double.parseDouble(withholdingScheduleRange3);

	// Percent values are whole numbers divided by 100. The lowest bracket taxes from zero. Higher
	// brackets add their base amount to the percent of the excess over the bracket's lower bound.
	// For example, range1 20000, percent 6 and base 1000 give 1000 + 5000 * 0.06 = 1300 for an
	// income of 25000.
	if(annualizedIncome < tempWithholdingScheduleRange1)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent1");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);
	annualizedWHAmount=annualizedIncome*(tempWithholdingRateSchedulePercent/100);
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange1 && annualizedIncome < tempWithholdingScheduleRange2)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent2");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);

	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtS1");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	double temp1=annualizedIncome - tempWithholdingScheduleRange1;
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange2 && annualizedIncome < tempWithholdingScheduleRange3)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent3");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);
	
	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtS2");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	double temp1=annualizedIncome - tempWithholdingScheduleRange2;
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange3)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent4");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);
	
	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtS3");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	// The top bracket measures the excess from one below its lower bound, so income exactly at
	// range 3 has an excess of 1, not 0.
	double temp1=annualizedIncome - (tempWithholdingScheduleRange3-1);
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
 }
 else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried))
 {

	withholdingScheduleRange1=prop.getProperty("maine.withholdingRateScheduleRangeM1");
	withholdingScheduleRange2=prop.getProperty("maine.withholdingRateScheduleRangeM2");
	withholdingScheduleRange3=prop.getProperty("maine.withholdingRateScheduleRangeM3");

	tempWithholdingScheduleRange1=Double.parseDouble(withholdingScheduleRange1);
	tempWithholdingScheduleRange2=Double.parseDouble(withholdingScheduleRange2);
	tempWithholdingScheduleRange3=Double.parseDouble(withholdingScheduleRange3);

	if(annualizedIncome < tempWithholdingScheduleRange1)
	{
	// Married uses the same percent keys as single; only the bounds and base amounts come from the
	// M keys.
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent1");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);
	annualizedWHAmount=annualizedIncome*(tempWithholdingRateSchedulePercent/100);
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange1 && annualizedIncome < tempWithholdingScheduleRange2)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent2");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);

	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtM1");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	double temp1=annualizedIncome - tempWithholdingScheduleRange1;
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange2 && annualizedIncome < tempWithholdingScheduleRange3)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent3");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);	
	
	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtM2");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	double temp1=annualizedIncome - tempWithholdingScheduleRange2;
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
	else if(annualizedIncome >= tempWithholdingScheduleRange3)
	{
	withholdingRateSchedulePercent=prop.getProperty("maine.withholdingRateSchedulePercent4");
	tempWithholdingRateSchedulePercent=Double.parseDouble(withholdingRateSchedulePercent);	
	
	withholdingRateScheduleAmount=prop.getProperty("maine.withholdingRateScheduleAmtM3");
	tempWithholdingRateScheduleAmount=Double.parseDouble(withholdingRateScheduleAmount);

	double temp1=annualizedIncome - (tempWithholdingScheduleRange3-1);
	annualizedWHAmount=temp1*(tempWithholdingRateSchedulePercent/100)+tempWithholdingRateScheduleAmount;
	}
 }
 System.out.println("annualizedWHAmount --> "+annualizedWHAmount);

 // A zero annual tax skips the division, so a zero multiplier cannot produce 0/0.
 if(annualizedWHAmount != 0)
  {
    // Dividing a double by a zero multiplier gives an infinity, not an exception. The zero check
    // above rules out 0/0, and the clamp below catches only negative infinity.
    maineWHAmount=annualizedWHAmount/tempPayFrequencyVal;
   
   // A negative result from a negative annualized income is clamped before the extra withholding
   // is added, so the extra amount is never offset by it.
   if(maineWHAmount < 0 )
    maineWHAmount = 0 ;
  }
  // The extra withholding is added per period, after de-annualizing. It is added even when the
  // computed tax is 0 or the filing status matched nothing.
  maineWHAmount=maineWHAmount+additionalStateWithHolding;
  // This rounds half up to cents, e.g. 12.346 becomes 1235, then 12.35. Some decimal values sit
  // just below the half after multiplying by 100 and round down.
  maineWHAmount = Math.round(maineWHAmount*100);
  maineWHAmount = maineWHAmount/100;
 System.out.println("maineWHAmount ---> "+maineWHAmount);
}catch (Exception e) {
	e.printStackTrace();
	}

	return maineWHAmount;
}
}
