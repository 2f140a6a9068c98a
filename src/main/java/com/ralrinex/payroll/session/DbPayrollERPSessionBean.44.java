package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes California withholding. Every rate, amount and matching
 * label comes from prop, so the bean holds no tax figures of its own.
 */
@SuppressWarnings({"unused","deprecation" })
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	// Must be populated before any calculation. If it is null, the first getProperty call throws,
	// the exception is caught, and the method returns 0.
	Properties prop;
	
	/*
	 * Calculates California state withholding from gross pay, pay frequency,
	 * filing status and allowances, using values read from the properties.
	 */
	public double calculateCaliforniaWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding,
		int extendedAllowances, int regularAllowances, String filingStatus) throws RemoteException {
		DbPayrollERPSessionBean dbPayrollERP = new DbPayrollERPSessionBean();
		
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		String filingStatusHHH = null;
		
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		String exemptionAmount = null;
		double tempExemptionAmount = 0;
		String standardDeductionAmount = null;
		double tempStandardDeductionAmount = 0;
		
		int totalAllowances = 0;
		String allowance0 = null;
		String allowance1 = null;
		String allowance2 = null;
		int tempAllowance0 = 0;
		int tempAllowance1 = 0;
		int tempAllowance2 = 0;
		
		String estimatedDeductionCounts = null;
		int tempEstimatedDeductionCounts = 0;
		String estimatedDeductionAmount = null;
		double tempEstimatedDeductionAmount = 0;
		String regularExemptionAllowanceAmount = null;
		double tempRegularExemptionAllowanceAmount = 0;
		double tempExemptionDeduction = 0;
		double afterStandardDeduction = 0;
		double taxableIncome = 0;
		
		double californiaWH = 0;
		// The steps run in this order: pick the status and frequency table, parse its exemption
		// and standard deduction, and stop at 0 if gross pay does not exceed the exemption.
		// Otherwise look up the allowance amounts, subtract the deductions, convert the result
		// with the frequency's taxable-income method, subtract the regular allowance amount, and
		// add any extra withholding.
		try {
			// The combined count is used only to choose between the single and married/HHH tables,
			// never as an amount.
			totalAllowances = (extendedAllowances+regularAllowances);
			// Pay frequency labels are read from unprefixed keys shared across states. Filing
			// status labels and all amounts sit under the "california." prefix.
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly =prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");
			
			filingStatusSingle = prop.getProperty("california.filingStatusSingle");
			filingStatusMarried = prop.getProperty("california.filingStatusMarried");
			filingStatusHHH  = prop.getProperty("california.filingStatusHHH");
			allowance0 = prop.getProperty("california.allowance0");
			allowance1 = prop.getProperty("california.allowance1");
			allowance2 = prop.getProperty("california.allowance2");
			// A missing or non-numeric allowance key throws NumberFormatException here, which is
			// caught and makes the method return 0.
			tempAllowance0 = Integer.parseInt(allowance0);
			tempAllowance1 = Integer.parseInt(allowance1);
			tempAllowance2 = Integer.parseInt(allowance2);
			
			// The single table is chosen by status or by a combined allowance count equal to
			// allowance0 or allowance1. A married or HHH filer whose count matches either value
			// also lands here. A null filingStatus matches neither branch.
			if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || totalAllowances == tempAllowance0 || totalAllowances == tempAllowance1)){
				// Frequencies match case-insensitively against the property labels. An unmatched
				// or null frequency leaves both amounts null.
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleWeekly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleWeekly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleBiWeekly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleBiWeekly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleSemiMonthly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleSemiMonthly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleMonthly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleMonthly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleQuarterly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleQuarterly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleSemiAnnual");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleSemiAnnual");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleAnnual");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleAnnual");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
					exemptionAmount = prop.getProperty("california.exemptionAmountSingleDaily");
					standardDeductionAmount = prop.getProperty("california.standardDeductionSingleDaily");
				}
			}else if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusMarried) || totalAllowances == tempAllowance2 || filingStatus.equalsIgnoreCase(filingStatusHHH))){
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHWeekly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHWeekly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHBiWeekly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHBiWeekly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHSemiMonthly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHSemiMonthly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHMonthly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHMonthly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHQuarterly");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHQuarterly");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHSemiAnnual");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHSemiAnnual");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHAnnual");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHAnnual");
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
					exemptionAmount = prop.getProperty("california.exemptionAmountMarriedHHHDaily");
					standardDeductionAmount = prop.getProperty("california.standardDeductionMarriedHHHDaily");
				}
			}
			// If no table or frequency matched, exemptionAmount is still null.
			// Double.parseDouble(null) then throws NullPointerException, and the result is 0.
			tempExemptionAmount = Double.parseDouble(exemptionAmount);
			tempStandardDeductionAmount = Double.parseDouble(standardDeductionAmount);
			System.out.println("tempExemptionAmount ---> "+tempExemptionAmount);
			System.out.println("tempStandardDeductionAmount ---> "+tempStandardDeductionAmount);
			// Gross pay at or below the exemption amount yields no withholding. The allowance
			// tables are not read in that case.
			if(grossPay > tempExemptionAmount){
				estimatedDeductionCounts = prop.getProperty("california.estimatedDeductionCounts");
				tempEstimatedDeductionCounts = Integer.parseInt(estimatedDeductionCounts);
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
					// Table path: used when at least one nonzero allowance count is within
					// 1..estimatedDeductionCounts. When both counts are 0, neither this branch nor
					// the multiplier branch runs, so both amounts stay 0.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						// The loop visits every i without stopping, so both counts are matched in
						// one pass. For example, with a count limit of 10, extended 2 and regular
						// 3 read the Weekly2 estimated key and the Weekly3 exemption key.
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountWeekly"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountWeekly"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountWeekly1");
						tempEstimatedDeductionAmount = (Double.parseDouble(estimatedDeductionAmount)*extendedAllowances);
						
						// Here a regularAllowances of 0 gives 0, not the common amount used by the
						// table path.
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountWeekly1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
					// Same table and multiplier rules as the weekly case, using the BiWeekly key
					// names.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountBiWeekly"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountBiWeekly"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
						System.out.println("tempEstimatedDeductionAmount === "+(double)tempEstimatedDeductionAmount);
						System.out.println("tempRegularExemptionAllowanceAmount === "+tempRegularExemptionAllowanceAmount);
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountBiWeekly1");
						tempEstimatedDeductionAmount = (Double.parseDouble(estimatedDeductionAmount)*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountBiWeekly1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
					// Semi-monthly keys use the short "SM" suffix rather than the full frequency
					// name.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountSM"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountSM"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountSM1");
						tempEstimatedDeductionAmount = (Double.parseDouble(estimatedDeductionAmount)*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountSM1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
					// Same rules as the weekly case, using the Monthly key names.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountMonthly"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountMonthly"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountMonthly1");
						tempEstimatedDeductionAmount = ((Double.parseDouble(estimatedDeductionAmount))*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountMonthly1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
					// Same rules as the weekly case, using the Quarterly key names.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountQuarterly"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountQuarterly"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountQuarterly1");
						tempEstimatedDeductionAmount = ((Double.parseDouble(estimatedDeductionAmount))*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountQuarterly1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
					// Semi-annual keys use the short "SA" suffix rather than the full frequency
					// name.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountSA"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountSA"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountSA1");
						tempEstimatedDeductionAmount = ((Double.parseDouble(estimatedDeductionAmount))*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountSA1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
					// Same rules as the weekly case, using the Annual key names.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountAnnual"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountAnnual"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountAnnual1");
						tempEstimatedDeductionAmount = ((Double.parseDouble(estimatedDeductionAmount))*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountAnnual1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
					// Same rules as the weekly case, using the Daily key names.
					if((extendedAllowances != 0 && extendedAllowances <= tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances <= tempEstimatedDeductionCounts)){
						for(int i=1;i<=tempEstimatedDeductionCounts;i++){
							if(extendedAllowances == i){
								estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountDaily"+i);
								tempEstimatedDeductionAmount = Double.parseDouble(estimatedDeductionAmount);
								System.out.println("i ---> "+i);
							}
							if(regularAllowances == i){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountDaily"+i);
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}else if(regularAllowances == 0){
								regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountCommon");
								tempRegularExemptionAllowanceAmount = Double.parseDouble(regularExemptionAllowanceAmount);
							}
						}
					}else if((extendedAllowances != 0 && extendedAllowances > tempEstimatedDeductionCounts) || (regularAllowances != 0 && regularAllowances > tempEstimatedDeductionCounts)){
						estimatedDeductionAmount = prop.getProperty("california.estimatedDeductionAmountDaily1");
						tempEstimatedDeductionAmount = ((Double.parseDouble(estimatedDeductionAmount))*extendedAllowances);
						
						regularExemptionAllowanceAmount = prop.getProperty("california.exemptionAllowanceAmountDaily1");
						tempRegularExemptionAllowanceAmount = (Double.parseDouble(regularExemptionAllowanceAmount)*regularAllowances);
					}
				}
				
				// The estimated deduction is subtracted only when extended allowances were given.
				// Otherwise the full gross pay goes forward even if an amount was looked up.
				if(extendedAllowances > 0){
					tempExemptionDeduction = (grossPay-tempEstimatedDeductionAmount);
				}else{
					tempExemptionDeduction = grossPay;
				}
				System.out.println("tempExemptionDeduction ---> "+tempExemptionDeduction);
				// The standard deduction is taken after the estimated deduction. The result can go
				// negative before the taxable-income step.
				afterStandardDeduction = (tempExemptionDeduction-tempStandardDeductionAmount);
				System.out.println("afterStandardDeduction ---> "+afterStandardDeduction);
				// Each frequency has its own taxable-income method, chosen by the same labels as
				// above. An unmatched frequency cannot get here, because the exemption parse would
				// already have thrown.
				if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
					taxableIncome = taxableIncomeWeekly(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
					taxableIncome = taxableIncomeBiWeekly(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
					taxableIncome = taxableIncomeSemiMonthly(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
					taxableIncome = taxableIncomeMonthly(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
					taxableIncome = taxableIncomeQuarterly(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
					taxableIncome = taxableIncomeSemiAnnual(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
					taxableIncome = taxableIncomeAnnual(afterStandardDeduction,filingStatus);
				}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
					taxableIncome = taxableIncomeDaily(afterStandardDeduction,filingStatus);
				}
				System.out.println("taxableIncome ---> "+taxableIncome);
				// The regular exemption allowance amount is subtracted from the taxable-income
				// result, not from gross pay, so it acts as a credit against tax.
				californiaWH = (taxableIncome-tempRegularExemptionAllowanceAmount);
				// Clamping happens before the extra withholding is added. The requested additional
				// amount is therefore always withheld in full, even when the computed tax is below
				// zero.
				if(californiaWH < 0){
					californiaWH = 0;
				}
				// A negative additional amount is also added, and it is not clamped afterwards.
				if(additionalStateWithHolding != 0){
					californiaWH = californiaWH+additionalStateWithHolding;
				}
				
				// Rounds half up to cents. For example, 12.3456 becomes 1234.56, rounds to 1235,
				// and returns as 12.35.
				californiaWH= (Math.round(californiaWH * 100.0) / 100.0);
			}else{
				californiaWH = 0;
			}
			System.out.println("californiaWH ---> "+californiaWH);
		} catch (Exception e) {
			e.printStackTrace();
		}
			return californiaWH;
	}

	
}
