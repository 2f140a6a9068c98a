package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean offering the withholding calculation through the remote business
 * interface. The result depends only on the arguments and on the values in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Every key used in the calculation is read from here, and it is only read in this class. If
	 * it is null, the first lookup throws inside the try and the method returns 0.0.
	 */
	Properties prop;

	/*
	 * Works out Missouri state withholding for one pay period, reading the
	 * rates, ranges and allowances from the properties.
	 */
	public double calculateMissouriWithHeld(double grossPay,
			String payFrequency, double additionalStateWithHolding,
			int totalAllowances, String filingStatus, double federalWithheld)
			throws RemoteException {

		new DbPayrollERPSessionBean();

		/********************************PayFrequency*****************************************/
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0.0d;
		
		/********************************Filing Status*****************************************/
		double annualWage = 0.0d;
		String filingStatusSingle = null;
		String filingStatusMarriedSpouseWorks = null;
		String filingStatusMarriedSpouseNotWorks = null;
		String filingStatusHHH = null;
		
		String standardDeduction = null;
		double tempStandardDeduction = 0.0d;
		
		String moW4Allowance1 = null;
		double tempMoW4Allowance1 = 0.0d;
		String moW4Allowance2 = null;
		double tempMoW4Allowance2 = 0.0d;
		String moW4AllowanceCount1 = null;
		String moW4AllowanceCount2 = null;
		int tempMoW4AllowanceCount1 = 0;
		int tempMoW4AllowanceCount2 = 0;
		double allowance = 0.0d;
		double taxableIncome = 0.0d;
		
		/********************************TaxableRate*****************************************/
		String taxableIncomeRate1 = null;
		String taxableIncomeRate2 = null;
		String taxableIncomeRate3 = null;
		String taxableIncomeRate4 = null;
		String taxableIncomeRate5 = null;
		String taxableIncomeRate6 = null;
		String taxableIncomeRate7 = null;
		String taxableIncomeRate8 = null;
		String taxableIncomeRate9 = null;
		String taxableIncomeRate10 = null;
		
		double tempTaxableIncomeRate1 = 0.0d;
		double tempTaxableIncomeRate2 = 0.0d;
		double tempTaxableIncomeRate3 = 0.0d;
		double tempTaxableIncomeRate4 = 0.0d;
		double tempTaxableIncomeRate5 = 0.0d;
		double tempTaxableIncomeRate6 = 0.0d;
		double tempTaxableIncomeRate7 = 0.0d;
		double tempTaxableIncomeRate8 = 0.0d;
		double tempTaxableIncomeRate9 = 0.0d;
		double tempTaxableIncomeRate10 = 0.0d;
		
		String taxaleIncomeRateMultiply = null;
		double tempTaxaleIncomeRateMultiply = 0.0d;
		
		/********************************TaxableRange*****************************************/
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
		
		double tempTaxableIncomeRange0 = 0.0d;
		double tempTaxableIncomeRange1 = 0.0d;
		double tempTaxableIncomeRange2 = 0.0d;
		double tempTaxableIncomeRange3 = 0.0d;
		double tempTaxableIncomeRange4 = 0.0d;
		double tempTaxableIncomeRange5 = 0.0d;
		double tempTaxableIncomeRange6 = 0.0d;
		double tempTaxableIncomeRange7 = 0.0d;
		double tempTaxableIncomeRange8 = 0.0d;
		double tempTaxableIncomeRange9 = 0.0d;
		
		double tempWH = 0.0d;
		double missouriWH = 0.0d;

		try {

			/********************************PayFrequency*****************************************/
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop
					.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			/********************************taxableIncomeRate*****************************************/
			taxableIncomeRate1 = prop
					.getProperty("missouri.taxableIncomeRate1");
			taxableIncomeRate2 = prop
					.getProperty("missouri.taxableIncomeRate2");
			taxableIncomeRate3 = prop
					.getProperty("missouri.taxableIncomeRate3");
			taxableIncomeRate4 = prop
					.getProperty("missouri.taxableIncomeRate4");
			taxableIncomeRate5 = prop
					.getProperty("missouri.taxableIncomeRate5");
			taxableIncomeRate6 = prop
					.getProperty("missouri.taxableIncomeRate6");
			taxableIncomeRate7 = prop
					.getProperty("missouri.taxableIncomeRate7");
			taxableIncomeRate8 = prop
					.getProperty("missouri.taxableIncomeRate8");
			taxableIncomeRate9 = prop
					.getProperty("missouri.taxableIncomeRate9");
			taxableIncomeRate10 = prop
					.getProperty("missouri.taxableIncomeRate10");

			/********************************taxableIncomeRange*****************************************/
			taxableIncomeRange0 = prop
					.getProperty("missouri.taxableIncomeRangeCommon");
			
			/*********************************PayFrequency wise Calculation*****************************************/
			if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyWeekly))) {
				// Every frequency reads the same annual range keys, because the brackets are
				// applied to annualised income. Only the factor key differs between branches.
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyBiWeekly))) {
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiMonthly))) {
				payFrequencyVal = prop
						.getProperty("payFrequencySemiMonthlyVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyMonthly))) {
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyQuarterly))) {
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencySemiAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyAnnual))) {
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			} else if ((payFrequency != null)
					&& (payFrequency.equalsIgnoreCase(payFrequencyDaily))) {
				// The daily branch reads a key ending in Val1, not Val like the other frequencies.
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal1");
				taxableIncomeRange1 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual1");
				taxableIncomeRange2 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual2");
				taxableIncomeRange3 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual3");
				taxableIncomeRange4 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual4");
				taxableIncomeRange5 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual5");
				taxableIncomeRange6 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual6");
				taxableIncomeRange7 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual7");
				taxableIncomeRange8 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual8");
				taxableIncomeRange9 = prop
						.getProperty("missouri.taxableIncomeRangeAnnual9");
			}

			// payFrequencyVal stays null when payFrequency matches none of the configured values
			// or is null. parseDouble then throws, and the catch returns 0.0.
			tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);

			// This scales one period's gross pay to a year. For example, 1000 with a factor of 52
			// gives 52000.
			annualWage = grossPay * tempPayFrequencyVal;
			System.out.println("annualWage ---> " + annualWage);

			/********************************Filing Status*****************************************/
			filingStatusSingle = prop.getProperty("missouri.filingStatusSingle");
			filingStatusMarriedSpouseWorks = prop.getProperty("missouri.filingStatusMarriedSpouseWorks");
			filingStatusMarriedSpouseNotWorks = prop.getProperty("missouri.filingStatusMarriedSpouseNotWorks");
			filingStatusHHH = prop.getProperty("missouri.filingStatusHHH");
			
			if((filingStatus!=null) && (filingStatus.equalsIgnoreCase(filingStatusSingle))){
				standardDeduction = prop.getProperty("missouri.standardDeductionSingleMSW");
				moW4Allowance1 = prop.getProperty("missouri.moW4AllowanceSingleMSW1");
				// All four statuses read the same allowance for later slots. Single and
				// married-spouse-working also share their deduction and first-allowance keys.
				moW4Allowance2 = prop.getProperty("missouri.moW4Allowance");
			}else if((filingStatus!=null) && (filingStatus.equalsIgnoreCase(filingStatusMarriedSpouseWorks))){
				standardDeduction = prop.getProperty("missouri.standardDeductionSingleMSW");
				moW4Allowance1 = prop.getProperty("missouri.moW4AllowanceSingleMSW1");
				moW4Allowance2 = prop.getProperty("missouri.moW4Allowance");
			}else if((filingStatus!=null) && (filingStatus.equalsIgnoreCase(filingStatusMarriedSpouseNotWorks))){
				standardDeduction = prop.getProperty("missouri.standardDeductionMSNW");
				moW4Allowance1 = prop.getProperty("missouri.moW4AllowanceMSNW1");
				moW4Allowance2 = prop.getProperty("missouri.moW4Allowance");
			}else if((filingStatus!=null) && (filingStatus.equalsIgnoreCase(filingStatusHHH))){
				standardDeduction = prop.getProperty("missouri.standardDeductionHHH");
				moW4Allowance1 = prop.getProperty("missouri.moW4AllowanceHHH1");
				moW4Allowance2 = prop.getProperty("missouri.moW4Allowance");
			}
			
			// A filing status that matches none of the four configured values, or is null, leaves
			// standardDeduction null, so this parse throws and the method returns 0.0.
			tempStandardDeduction = Double.parseDouble(standardDeduction);
            tempMoW4Allowance1=Double.parseDouble(moW4Allowance1);
            tempMoW4Allowance2=Double.parseDouble(moW4Allowance2);
            moW4AllowanceCount1 = prop.getProperty("missouri.moW4AllowanceCount1");
            moW4AllowanceCount2 = prop.getProperty("missouri.moW4AllowanceCount2");
             
            // Both counts must be whole numbers, because a decimal string makes parseInt throw.
            // count2 is used only for married-spouse-not-working.
            tempMoW4AllowanceCount1 = Integer.parseInt(moW4AllowanceCount1);
            tempMoW4AllowanceCount2 = Integer.parseInt(moW4AllowanceCount2);
            
            // Zero allowances, or a non-zero count below count1, leave allowance at 0.0.
            if( (totalAllowances!=0) && ((totalAllowances==tempMoW4AllowanceCount1))){
            	allowance = tempMoW4Allowance1;
            }else if((totalAllowances!=0) && ((totalAllowances > tempMoW4AllowanceCount1 ))){
            	// Allowances are added one slot at a time. Outside married-spouse-not-working,
            	// slot count1 earns allowance1, each later slot earns allowance2, and earlier
            	// slots earn nothing. For example, count1 = 1 and 3 allowances give allowance1 + 2
            	// × allowance2.
            	for(int i=1;i<=totalAllowances;i++){
            		// For married-spouse-not-working, both slot count1 and slot count2 earn
            		// allowance1, and only slots after count2 earn allowance2. With count1 = 1,
            		// count2 = 2 and 3 allowances, the total is 2 × allowance1 + allowance2.
            		if(filingStatus.equalsIgnoreCase(filingStatusMarriedSpouseNotWorks)){
            			if(i==tempMoW4AllowanceCount1){
            				 allowance=allowance+tempMoW4Allowance1;
            			}else if(i==tempMoW4AllowanceCount2 ){
           				 allowance=allowance+tempMoW4Allowance1;
            			}else if(i > tempMoW4AllowanceCount2){
            				 allowance=allowance+tempMoW4Allowance2;
            			}
            		}else if(i==tempMoW4AllowanceCount1){
            			 allowance=allowance+tempMoW4Allowance1;
            		}else if(i > tempMoW4AllowanceCount1 ){
            			 allowance=allowance+tempMoW4Allowance2;
            		}
            	}
            }
            System.out.println("allowance ---> " + allowance);
			

			// federalWithheld is subtracted as passed and is not scaled by the factor, so it has
			// to be on the same annual basis as annualWage. A result at or below range 0 matches
			// no bracket, and both tax parts stay 0.0.
			taxableIncome = annualWage-(tempStandardDeduction+allowance+federalWithheld);
			System.out.println("taxableIncome ---> " + taxableIncome);
			
			tempTaxableIncomeRate1 = Double.parseDouble(taxableIncomeRate1);
			tempTaxableIncomeRate2 = Double.parseDouble(taxableIncomeRate2);
			tempTaxableIncomeRate3 = Double.parseDouble(taxableIncomeRate3);
			tempTaxableIncomeRate4 = Double.parseDouble(taxableIncomeRate4);
			tempTaxableIncomeRate5 = Double.parseDouble(taxableIncomeRate5);
			tempTaxableIncomeRate6 = Double.parseDouble(taxableIncomeRate6);
			tempTaxableIncomeRate7 = Double.parseDouble(taxableIncomeRate7);
			tempTaxableIncomeRate8 = Double.parseDouble(taxableIncomeRate8);
			tempTaxableIncomeRate9 = Double.parseDouble(taxableIncomeRate9);
			tempTaxableIncomeRate10 = Double.parseDouble(taxableIncomeRate10);
			
			tempTaxableIncomeRange0 = Double.parseDouble(taxableIncomeRange0);
			tempTaxableIncomeRange1 = Double.parseDouble(taxableIncomeRange1);
			tempTaxableIncomeRange2 = Double.parseDouble(taxableIncomeRange2);
			tempTaxableIncomeRange3 = Double.parseDouble(taxableIncomeRange3);
			tempTaxableIncomeRange4 = Double.parseDouble(taxableIncomeRange4);
			tempTaxableIncomeRange5 = Double.parseDouble(taxableIncomeRange5);
			tempTaxableIncomeRange6 = Double.parseDouble(taxableIncomeRange6);
			tempTaxableIncomeRange7 = Double.parseDouble(taxableIncomeRange7);
			tempTaxableIncomeRange8 = Double.parseDouble(taxableIncomeRange8);
			tempTaxableIncomeRange9 = Double.parseDouble(taxableIncomeRange9);
			
			
			// The multiply value is used only for the fixed lower-bracket amounts, not for the
			// marginal part.
			taxaleIncomeRateMultiply = prop.getProperty("missouri.taxableIncomeRateMultiply");
			tempTaxaleIncomeRateMultiply = Double.parseDouble(taxaleIncomeRateMultiply);
			
			// Tax on the part above the bracket's lower bound, plus a fixed amount for the lower brackets
			if ((taxableIncome > tempTaxableIncomeRange0) && (taxableIncome <= tempTaxableIncomeRange1)) {
				missouriWH = ((taxableIncome - tempTaxableIncomeRange0) * ( tempTaxableIncomeRate1/100));
			} else if ((taxableIncome > tempTaxableIncomeRange1) && (taxableIncome <= tempTaxableIncomeRange2)) {
				// tempWH is the fixed amount for all lower brackets, taken as rate times the
				// multiply value for each one. It matches the tax on a full lower bracket only
				// when that bracket spans 100 times the multiply value. For example, a rate of 1.5
				// and a multiply of 10 give 15, which equals 1000 × 1.5%.
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange1) * ( tempTaxableIncomeRate2/100));
			} else if ((taxableIncome > tempTaxableIncomeRange2) && (taxableIncome <= tempTaxableIncomeRange3)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange2) * ( tempTaxableIncomeRate3/100));
			} else if ((taxableIncome > tempTaxableIncomeRange3) && (taxableIncome <= tempTaxableIncomeRange4)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange3) * ( tempTaxableIncomeRate4/100));
			} else if ((taxableIncome > tempTaxableIncomeRange4) && (taxableIncome <= tempTaxableIncomeRange5)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange4) * ( tempTaxableIncomeRate5/100));
			} else if ((taxableIncome > tempTaxableIncomeRange5) && (taxableIncome <= tempTaxableIncomeRange6)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate5 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange5) * ( tempTaxableIncomeRate6/100));
			} else if ((taxableIncome > tempTaxableIncomeRange6) && (taxableIncome <= tempTaxableIncomeRange7)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate5 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate6 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange6) * ( tempTaxableIncomeRate7/100));
			} else if ((taxableIncome > tempTaxableIncomeRange7) && (taxableIncome <= tempTaxableIncomeRange8)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate5 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate6 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate7 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange7) * ( tempTaxableIncomeRate8/100));
			} else if ((taxableIncome > tempTaxableIncomeRange8) && (taxableIncome <= tempTaxableIncomeRange9)) {
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate5 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate6 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate7 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate8 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange8) * ( tempTaxableIncomeRate9/100));
			}else if(taxableIncome > tempTaxableIncomeRange9){
				tempWH = (tempTaxableIncomeRate1 * tempTaxaleIncomeRateMultiply) + (tempTaxableIncomeRate2 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate3 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate4 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate5 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate6 * tempTaxaleIncomeRateMultiply)
						+(tempTaxableIncomeRate7 * tempTaxaleIncomeRateMultiply)+(tempTaxableIncomeRate8 * tempTaxaleIncomeRateMultiply)  
						+(tempTaxableIncomeRate9 * tempTaxaleIncomeRateMultiply);
				missouriWH = ((taxableIncome - tempTaxableIncomeRange9) * ( tempTaxableIncomeRate10/100));
			}
			
			System.out.println("missouriWH 1 --> "+missouriWH+" tempWH ---> "+tempWH);
			
			// The fixed amount for the lower brackets is added only after the marginal part of the
			// current bracket is known. It stays 0.0 in the first bracket.
			missouriWH = missouriWH + tempWH;
			
			if(additionalStateWithHolding!=0.0){
				missouriWH = missouriWH + additionalStateWithHolding;
			}

			// The annual total, including additionalStateWithHolding, is divided by the pay
			// frequency factor, so the extra amount is treated as annual. With a factor of 52, an
			// extra 52 adds 1.00 per period. A factor of zero parses without error, so it must be
			// non-zero for a usable result.
			missouriWH = (missouriWH / tempPayFrequencyVal);
			
			// This rounds to cents. 12.345 becomes 1234.5, rounds to 1235 and divides back to
			// 12.35. The numerator is a double, so the division by 100 keeps the fraction.
			missouriWH = ((double) Math.round((missouriWH)*100)) / 100;
			
			System.out.println( "missouriWH ===> "+ missouriWH);

		} catch (Exception e) {
			// Any failure before the bracket step returns 0.0, and the exception is only printed.
			// Callers cannot tell this apart from a real zero withholding.
			e.printStackTrace();
		}
		// Returns the per-period amount rounded to cents, or 0.0 when any lookup or parse failed.
		return missouriWH;
	}

	
}
