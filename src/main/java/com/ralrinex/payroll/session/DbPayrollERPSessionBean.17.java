package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Every rate, threshold and name is read from this field, and it must be loaded before any
	 * call. Nothing in this class assigns it.
	 */
	Properties prop;

	/**
	 * Works out the Alabama state withholding for one pay period. Rates and thresholds come from the
	 * properties; the pay is annualised, deductions and exemptions are taken off, and the annual tax is
	 * divided back down to the pay period.
	 */
	public double calculateAlabamaWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int dependentAllowances, String filingStatus,
			double federalWithholding) {

		new DbPayrollERPSessionBean();
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		String mFJFilingStatus = null;
		String mFSFilingStatus = null;
		String hhhFilingStatus = null;
		String singleFilingStatus = null;
		double grossIncome = 0.0d;
		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0.0d;
		String standardDeductionRangeStart = null;
		double tempStandardDeductionStart = 0.0d;
		String standardDeductionRangeEnd = null;
		double tempStandardDeductionEnd = 0.0d;
		String standardDeductionRangeCommon = null;
		double tempStandardDeductionCommon = 0.0d;
		String standardDeductionVal1 = null;
		double tempstandardDeductionVal1 = 0.0d;
		String deductionVal1 = null;
		int tempDeductionVal1 = 0;
		String deductionAmt1 = null;
		int tempDeductionAmt1 = 0;
		double standardDeductionVal = 0.0d;
		String standardDeductionAmount = null;
		double tempstandardDeductionAmount = 0.0d;
		double temp = 0.0d;
		int tempVal = 0;
		double federalTax = 0.0d;
		String personalExemptions = null;
		double tempPersonalExemptions = 0.0d;
		String dependentExemptionRange1 = null;
		String dependentExemptionRange2 = null;
		double tempDependentExemptionRange1 = 0.0d;
		double tempDependentExemptionRange2 = 0.0d;
		String dependentExemptionVal = null;
		double tempDependentExemptionVal = 0.0d;
		String taxRate1 = null;
		String taxRate2= null;
		String taxRate3= null;
		String taxPercent1= null;
		String taxPercent2= null;
		String taxPercent3= null;
		double tempTaxRate1 = 0.0d;
		double tempTaxRate2 = 0.0d;
		double tempTaxRate3 = 0.0d;
		double tempTaxPercent1 = 0.0d;
		double tempTaxPercent2 = 0.0d;
		double tempTaxPercent3 = 0.0d;
		double subTotalCalc = 0.0d;
		double taxableIncome = 0.0d;
		double taxRate = 0.0d;
		double temp1 = 0.0d;
		double temp2 = 0.0d;
		double temp3 = 0.0d;
		double finalAlabamaWHTax = 0.0d;

		try{


			payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly=prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual=prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily=prop.getProperty("payFrequencyDaily");
			mFJFilingStatus=prop.getProperty("alabama.mFJ");
			mFSFilingStatus=prop.getProperty("alabama.mFS");
			hhhFilingStatus=prop.getProperty("alabama.hhh");
			singleFilingStatus=prop.getProperty("alabama.single");

			// Frequencies are compared case-insensitively with names taken from the properties.
			// The matching multiplier annualises the pay. For example, a multiplier of 26 and a
			// grossPay of 2000 give 52000. An unmatched or null frequency leaves both grossIncome
			// and the multiplier at 0.0.
			if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly) )
			{
				payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from weekly pay frequency " + grossIncome);

			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))
			{
				payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from bi-weekly pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))
			{
				payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from semi-monthly pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly))
			{
				payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from monthly pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly))
			{
				payFrequencyVal=prop.getProperty("payFrequencyQuarterlyVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from quarterly pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))
			{
				payFrequencyVal=prop.getProperty("payFrequencySemiAnnualVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from semi-annual pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual))
			{
				payFrequencyVal=prop.getProperty("payFrequencyAnnualVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from annual pay frequency " + grossIncome);
			}
			else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily))
			{
				payFrequencyVal=prop.getProperty("payFrequencyDailyVal");
				tempPayFrequencyVal	= Double.parseDouble(payFrequencyVal);;
				grossIncome = grossPay * tempPayFrequencyVal;
				System.out.println("from daily pay frequency " + grossIncome);
			}



			// Statuses are matched case-insensitively against the configured names. An unmatched
			// or null status leaves the tax bounds null, so the bracket step is skipped. The
			// personal exemption and standard deduction then stay 0.
			if(filingStatus !=null && filingStatus.equalsIgnoreCase(mFJFilingStatus))
			{
				System.out.println("standard deduction---> filingStatus "+filingStatus);
				// Only joint filers read their own bracket bounds. Head of household, single and
				// separate filers share the mFSHHH bounds. The percent keys are common to all
				// statuses.
				taxRate1=prop.getProperty("alabama.mFJTaxRate1");
				taxRate2=prop.getProperty("alabama.mFJTaxRate2");
				taxRate3=prop.getProperty("alabama.mFJTaxRate3");
				taxPercent1=prop.getProperty("alabama.taxRatePercent1");
				taxPercent2=prop.getProperty("alabama.taxRatePercent2");
				taxPercent3=prop.getProperty("alabama.taxRatePercent3");
				personalExemptions=prop.getProperty("alabama.marriedJointAndHHH");
				tempPersonalExemptions=Double.parseDouble(personalExemptions);
				standardDeductionRangeStart=prop.getProperty("alabama.standardDeductionRangeStart");
				tempStandardDeductionStart=Double.parseDouble(standardDeductionRangeStart);
				standardDeductionRangeEnd=prop.getProperty("alabama.standardDeductionRangeEnd");
				tempStandardDeductionEnd=Double.parseDouble(standardDeductionRangeEnd);
				standardDeductionRangeCommon=prop.getProperty("alabama.standardDeductionRangeCommon");
				tempStandardDeductionCommon=Double.parseDouble(standardDeductionRangeCommon);

				// The standard deduction has three bands: (common, start] takes the full value,
				// (start, end] takes the phased-out value, and above end takes the second flat
				// value. An income at or below common leaves the deduction at 0.
				if (grossIncome > tempStandardDeductionCommon && grossIncome <= tempStandardDeductionStart) {
					standardDeductionVal1=prop.getProperty("alabama.mFJSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
				else if (grossIncome > tempStandardDeductionStart && grossIncome <= tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.mFJSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					deductionVal1=prop.getProperty("alabama.mFJDeductionVal1");
					// These are read with Integer.parseInt, so the step and per-step amount must
					// be whole numbers. A decimal value throws and the method returns 0.0.
					tempDeductionVal1=Integer.parseInt(deductionVal1);
					deductionAmt1=prop.getProperty("alabama.mFJDeductionVal2");
					tempDeductionAmt1=Integer.parseInt((deductionAmt1));
					standardDeductionAmount=prop.getProperty("alabama.standardDeductionAmount");
					tempstandardDeductionAmount=Double.parseDouble(standardDeductionAmount);                  		
					// The phase-out cuts the standard deduction by a fixed amount for each whole
					// step of annual income above the base amount. The int cast truncates the
					// partial step. For example, with a deduction of 7500, a base of 20000, a step
					// of 500 and a per-step cut of 175, an income of 21250 gives 1250/500 = 2
					// steps, so 7500 - 350 = 7150.
					temp=grossIncome - tempstandardDeductionAmount;
					// This guard skips the division when income equals the base exactly. tempVal
					// then stays 0 and the full deduction applies.
					if(temp!=0)
					{
						tempVal=(int)(temp/tempDeductionVal1);
						System.out.println("tempVal ----->  "+tempVal);
					}
					if(tempVal!=0)
					{
						tempVal=(tempVal * tempDeductionAmt1);
						System.out.println("tempVal ----> "+tempVal);
					}

					standardDeductionVal=(tempstandardDeductionVal1 - tempVal);
				}
				else if (grossIncome > tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.mFJSDVal2");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
			}
			else if(filingStatus !=null && filingStatus.equalsIgnoreCase(hhhFilingStatus))
			{

				taxRate1=prop.getProperty("alabama.mFSHHHTaxRate1");
				taxRate2=prop.getProperty("alabama.mFSHHHTaxRate2");
				taxRate3=prop.getProperty("alabama.mFSHHHTaxRate3");
				taxPercent1=prop.getProperty("alabama.taxRatePercent1");
				taxPercent2=prop.getProperty("alabama.taxRatePercent2");
				taxPercent3=prop.getProperty("alabama.taxRatePercent3");
				personalExemptions=prop.getProperty("alabama.marriedJointAndHHH");
				tempPersonalExemptions=Double.parseDouble(personalExemptions);
				standardDeductionRangeStart=prop.getProperty("alabama.standardDeductionRangeStart");
				tempStandardDeductionStart=Double.parseDouble(standardDeductionRangeStart);
				standardDeductionRangeEnd=prop.getProperty("alabama.standardDeductionRangeEnd");
				tempStandardDeductionEnd=Double.parseDouble(standardDeductionRangeEnd);
				standardDeductionRangeCommon=prop.getProperty("alabama.standardDeductionRangeCommon");
				tempStandardDeductionCommon=Double.parseDouble(standardDeductionRangeCommon);

				if (grossIncome > tempStandardDeductionCommon && grossIncome <= tempStandardDeductionStart) {
					standardDeductionVal1=prop.getProperty("alabama.hhhSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
				else if (grossIncome > tempStandardDeductionStart && grossIncome <= tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.hhhSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					deductionVal1=prop.getProperty("alabama.hhhDeductionVal1");
					tempDeductionVal1=Integer.parseInt(deductionVal1);
					deductionAmt1=prop.getProperty("alabama.hhhDeductionVal2");
					tempDeductionAmt1=Integer.parseInt(deductionAmt1);
					standardDeductionAmount=prop.getProperty("alabama.standardDeductionAmount");
					tempstandardDeductionAmount=Double.parseDouble(standardDeductionAmount);                  		
					temp=grossIncome - tempstandardDeductionAmount;
					if(temp!=0)
					{
						tempVal=(int) (temp/tempDeductionVal1);
						System.out.println("tempVal ----->  "+tempVal);
					}
					if(tempVal!=0)
					{
						tempVal=(tempVal * tempDeductionAmt1);
						System.out.println("tempVal ----> "+tempVal);
					}
					standardDeductionVal=(tempstandardDeductionVal1 - tempVal);	
				}
				else if (grossIncome > tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.hhhSDVal2");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
			}
			else if(filingStatus !=null && filingStatus.equalsIgnoreCase(singleFilingStatus))
			{
				taxRate1=prop.getProperty("alabama.mFSHHHTaxRate1");
				taxRate2=prop.getProperty("alabama.mFSHHHTaxRate2");
				taxRate3=prop.getProperty("alabama.mFSHHHTaxRate3");
				taxPercent1=prop.getProperty("alabama.taxRatePercent1");
				taxPercent2=prop.getProperty("alabama.taxRatePercent2");
				taxPercent3=prop.getProperty("alabama.taxRatePercent3");
				personalExemptions=prop.getProperty("alabama.singleAndMSExemptions");
				tempPersonalExemptions=Double.parseDouble(personalExemptions);
				standardDeductionRangeStart=prop.getProperty("alabama.standardDeductionRangeStart");
				tempStandardDeductionStart=Double.parseDouble(standardDeductionRangeStart);
				standardDeductionRangeEnd=prop.getProperty("alabama.standardDeductionRangeEnd");
				tempStandardDeductionEnd=Double.parseDouble(standardDeductionRangeEnd);
				standardDeductionRangeCommon=prop.getProperty("alabama.standardDeductionRangeCommon");
				tempStandardDeductionCommon=Double.parseDouble(standardDeductionRangeCommon);

				if (grossIncome > tempStandardDeductionCommon && grossIncome <= tempStandardDeductionStart) {
					standardDeductionVal1=prop.getProperty("alabama.singleSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
				else if (grossIncome > tempStandardDeductionStart && grossIncome <= tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.singleSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					deductionVal1=prop.getProperty("alabama.singleDeductionVal1");
					tempDeductionVal1=Integer.parseInt(deductionVal1);
					deductionAmt1=prop.getProperty("alabama.singleDeductionVal2");
					tempDeductionAmt1=Integer.parseInt(deductionAmt1);
					standardDeductionAmount=prop.getProperty("alabama.standardDeductionAmount");
					tempstandardDeductionAmount=Double.parseDouble(standardDeductionAmount);                  		
					temp=grossIncome - tempstandardDeductionAmount;
					if(temp!=0)
					{
						tempVal=(int) (temp/tempDeductionVal1);
						System.out.println("tempVal ----->  "+tempVal);
					}
					if(tempVal!=0)
					{
						tempVal=(tempVal * tempDeductionAmt1);
						System.out.println("tempVal ----> "+tempVal);
					}
					standardDeductionVal=(tempstandardDeductionVal1 - tempVal);	
				}
				else if (grossIncome > tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.singleSDVal2");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
			}
			else if(filingStatus !=null && filingStatus.equalsIgnoreCase(mFSFilingStatus))
			{



				taxRate1=prop.getProperty("alabama.mFSHHHTaxRate1");
				taxRate2=prop.getProperty("alabama.mFSHHHTaxRate2");
				taxRate3=prop.getProperty("alabama.mFSHHHTaxRate3");
				taxPercent1=prop.getProperty("alabama.taxRatePercent1");
				taxPercent2=prop.getProperty("alabama.taxRatePercent2");
				taxPercent3=prop.getProperty("alabama.taxRatePercent3");
				personalExemptions=prop.getProperty("alabama.singleAndMSExemptions");
				tempPersonalExemptions=Double.parseDouble(personalExemptions);
				// Married filing separately reads its own range keys (suffix 1) and, in the
				// phase-out, its own base amount. The other statuses share the unsuffixed keys.
				standardDeductionRangeStart=prop.getProperty("alabama.standardDeductionRangeStart1");
				tempStandardDeductionStart=Double.parseDouble(standardDeductionRangeStart);
				standardDeductionRangeEnd=prop.getProperty("alabama.standardDeductionRangeEnd1");
				tempStandardDeductionEnd=Double.parseDouble(standardDeductionRangeEnd);
				standardDeductionRangeCommon=prop.getProperty("alabama.standardDeductionRangeCommon");
				tempStandardDeductionCommon=Double.parseDouble(standardDeductionRangeCommon);

				if (grossIncome > tempStandardDeductionCommon && grossIncome <= tempStandardDeductionStart) {
					standardDeductionVal1=prop.getProperty("alabama.mFSSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
				else if (grossIncome > tempStandardDeductionStart && grossIncome <= tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.mFSSDVal1");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					deductionVal1=prop.getProperty("alabama.mFSDeductionVal1");
					tempDeductionVal1=Integer.parseInt(deductionVal1);
					deductionAmt1=prop.getProperty("alabama.mFSDeductionVal2");
					tempDeductionAmt1=Integer.parseInt((deductionAmt1));
					standardDeductionAmount=prop.getProperty("alabama.standardDeductionAmount1");
					tempstandardDeductionAmount=Double.parseDouble(standardDeductionAmount);                  		
					temp=grossIncome - tempstandardDeductionAmount;
					if(temp!=0)
					{
						tempVal=(int) (temp/tempDeductionVal1);
						System.out.println("tempVal ----->  "+tempVal);
					}
					if(tempVal!=0)
					{
						tempVal=(tempVal * tempDeductionAmt1);
						System.out.println("tempVal ----> "+tempVal);
					}
					standardDeductionVal=(tempstandardDeductionVal1 - tempVal);

				}
				else if (grossIncome > tempStandardDeductionEnd) {
					standardDeductionVal1=prop.getProperty("alabama.mFSSDVal2");
					tempstandardDeductionVal1=Double.parseDouble(standardDeductionVal1);
					standardDeductionVal=tempstandardDeductionVal1;
				}
			}
			System.out.println("standardDeductionVal ====> "+standardDeductionVal);
			
			// Federal withholding for the period is annualised with the same multiplier and then
			// deducted from income along with the other amounts.
			federalTax = (federalWithholding * tempPayFrequencyVal);
			System.out.println("federal tax * pay ferquency ---> "+federalTax);
			System.out.println("personal exemptions ---> "+tempPersonalExemptions);
			
			dependentExemptionRange1=prop.getProperty("alabama.dependentExemptionRange1");
			dependentExemptionRange2=prop.getProperty("alabama.dependentExemptionRange2");
			tempDependentExemptionRange1=Double.parseDouble(dependentExemptionRange1);
			tempDependentExemptionRange2=Double.parseDouble(dependentExemptionRange2);

			// The per-dependent exemption depends on annual income: up to range1, above range1 up
			// to range2, and above range2. It is then multiplied by dependentAllowances, so zero
			// allowances give no exemption.
			if (grossIncome <= tempDependentExemptionRange1) {
				dependentExemptionVal=prop.getProperty("alabama.dependentExemptionVal1");
				tempDependentExemptionVal=Double.parseDouble(dependentExemptionVal);	
			}
			else if (grossIncome > tempDependentExemptionRange1 && grossIncome <= tempDependentExemptionRange2)
			{
				dependentExemptionVal=prop.getProperty("alabama.dependentExemptionVal2");
				tempDependentExemptionVal=Double.parseDouble(dependentExemptionVal);           		

			}
			else if (grossIncome > tempDependentExemptionRange2)
			{
				dependentExemptionVal=prop.getProperty("alabama.dependentExemptionVal3");
				tempDependentExemptionVal=Double.parseDouble(dependentExemptionVal);           		

			}

			if(tempDependentExemptionVal !=0)
			{
				tempDependentExemptionVal = tempDependentExemptionVal * dependentAllowances;         		
			}
			System.out.println("tempDependentExemptionVal ----> "+tempDependentExemptionVal);


			// The subtotal is set only when at least one part is non-zero. If every part is zero,
			// both subTotalCalc and taxableIncome stay at 0.0 rather than taking grossIncome.
			if(standardDeductionVal !=0.0d || federalTax!=0.0d || tempPersonalExemptions!=0.0d || tempDependentExemptionVal !=0.0d)
			{
				subTotalCalc = standardDeductionVal + federalTax + tempPersonalExemptions + tempDependentExemptionVal;
				System.out.println("subTotalCalc ----> "+subTotalCalc);
			}
			if(subTotalCalc !=0d)
			{
				// The result may be negative when deductions exceed income. That value falls into
				// the first bracket branch and is clamped to 0 at the end.
				taxableIncome = grossIncome - subTotalCalc ;
				System.out.println("grossIncome ---> "+grossIncome+" subTotalCalc --> "+subTotalCalc+" -- "+" taxableIncome --> "+taxableIncome);
			}

			// The tax is computed only when a filing status matched, because only then are the
			// bound strings set. The percent strings are parsed here too, so they must be present
			// whenever the bounds are.
			if(taxRate1 !=null && taxRate2 !=null && taxRate3 !=null)
			{

				tempTaxRate1=Double.parseDouble(taxRate1);
				tempTaxRate2=Double.parseDouble(taxRate2);
				tempTaxRate3=Double.parseDouble(taxRate3);
				tempTaxPercent1=Double.parseDouble(taxPercent1);
				tempTaxPercent2=Double.parseDouble(taxPercent2);
				tempTaxPercent3=Double.parseDouble(taxPercent3);
				// Bracket bounds are strict on both sides. A taxable income exactly equal to
				// tempTaxRate1, tempTaxRate2 or tempTaxRate3 matches no branch, and taxRate stays
				// 0. Percent properties are whole numbers divided by 100. For example, with bounds
				// 500 and 3000 and a percent of 4, a taxable income of 1000 gives (1000 - 500) *
				// 0.04 = 20.
				if(taxableIncome < tempTaxRate1)
				{
					taxRate = taxableIncome;
					System.out.println("inside if 1 taxableIncome --> "+taxableIncome+" tempTaxRate1 --> "+tempTaxRate1);
					System.out.println("taxRate ---> "+taxRate);

				}
				else if(taxableIncome > tempTaxRate1 && taxableIncome < tempTaxRate2)
				{
					temp3 = (taxableIncome - tempTaxRate1) * ( tempTaxPercent1/100d   );
					taxRate = temp3;
					System.out.println("inside if 2 taxableIncome --> "+taxableIncome+" tempTaxRate1 --> "+tempTaxRate1+" tempTaxRate2 --> "+tempTaxRate2);
					System.out.println("taxRate ---> "+taxRate);
				}
				else if(taxableIncome > tempTaxRate2 && taxableIncome < tempTaxRate3)
				{
					temp3 = (taxableIncome - tempTaxRate2) * ( tempTaxPercent2/100d   );
					taxRate = temp3;
					System.out.println("inside if 3 taxableIncome --> "+taxableIncome+" tempTaxRate2 --> "+tempTaxRate2+" tempTaxRate3 --> "+tempTaxRate3);
					System.out.println("taxRate ---> "+taxRate);
				}
				else if(taxableIncome > tempTaxRate3)
				{
					// Above the top bound, fixed amounts for the first two bounds are added to the
					// tax on the portion over tempTaxRate3.
					temp1 = tempTaxRate1 * (tempTaxPercent1/100d);
					temp2 = tempTaxRate2 * (tempTaxPercent2/100d);
					temp3 = (taxableIncome - tempTaxRate3) * ( tempTaxPercent3/100d   );
					taxRate = temp1 + temp2 + temp3; 
					System.out.println("inside if 4 taxableIncome --> "+taxableIncome+" tempTaxRate3 --> "+tempTaxRate3);
					System.out.println("taxRate ---> "+taxRate);

				}

				System.out.println("taxrate ---> "+taxRate);

			}
			// The annual tax is divided back down by the same per-year multiplier used to
			// annualise the pay. A negative result, which comes from negative taxable income, is
			// clamped to 0. The extra state withholding is added after the clamp, so it is
			// withheld even when the computed tax is 0.
			finalAlabamaWHTax = (taxRate/tempPayFrequencyVal);
			if(finalAlabamaWHTax<0)
				finalAlabamaWHTax = 0.0d;
			if(additionalStateWithHolding!=0)
			{
				finalAlabamaWHTax = finalAlabamaWHTax + additionalStateWithHolding ;
			}

			System.out.println("final value is ---> "+finalAlabamaWHTax);

		}catch(Exception e)
		{
			e.printStackTrace();
		}

		return  finalAlabamaWHTax;

	}

}
