package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	Properties prop;
	
	
	
	/**
	 * Connecticut withholding: reads the rate tables, ranges and credits from the
	 * properties and returns the withholding amount for one pay period.
	 */
	public double connecticutWithhodingF(double annualizedSalary, String withHoldingCode, double tempPayFrequencyVal){

		String annualizedSalRangeSize = null;
		int tempAnnaualizedSalRangeSize = 0;
		int j = 0;
		String annualizedSalRange = null , annualizedSalRange1 = null;
		double tempAnnualizedSalRange = 0 , tempAnnualizedSalRange1 = 0;
		String annualizedSalExemption = null;
		double tempAnnualizedSalExemption = 0;
		double annualizedTaxableIncome = 0;
		String wHTaxCalcRange1 = null , wHTaxCalcRange2 = null, wHTaxCalcRange3 = null , wHTaxCalcRange4 = null , wHTaxCalcRange5 = null
				, wHTaxCalcRange6 = null;
		double tempwHTaxCalcRange1 = 0 , tempwHTaxCalcRange2 = 0, tempwHTaxCalcRange3 = 0 , tempwHTaxCalcRange4 = 0 , tempwHTaxCalcRange5 = 0
				, tempwHTaxCalcRange6 = 0;
		String wHTaxCalcPercent = null , wHTaxCalcAmt = null;
		double tempwHTaxCalcPercent = 0 , tempwHTaxCalcAmt = 0 ; 
		double excessOfAnnualizedIncome = 0 ;
		String taxRatePhaseOutRangeCommon = null , taxRatePhaseOutRange1 = null , taxRatePhaseOutRange2 = null , taxRatePhaseOutRange3 = null
				, taxRatePhaseOutRange4 = null , taxRatePhaseOutRange5 = null , taxRatePhaseOutRange6 = null , taxRatePhaseOutRange7 = null
				, taxRatePhaseOutRange8 = null , taxRatePhaseOutRange9 = null , taxRatePhaseOutRange10 = null ;
		double temptaxRatePhaseOutRangeCommon = 0 , temptaxRatePhaseOutRange1 = 0 , temptaxRatePhaseOutRange2 = 0 , temptaxRatePhaseOutRange3 = 0 
			, temptaxRatePhaseOutRange4 = 0 , temptaxRatePhaseOutRange5 = 0 , temptaxRatePhaseOutRange6 = 0 , temptaxRatePhaseOutRange7 = 0
			, temptaxRatePhaseOutRange8 = 0 , temptaxRatePhaseOutRange9 = 0 , temptaxRatePhaseOutRange10 = 0 ;
		String taxRatePhaseOutAmount = null;
		String taxRecaptureAmount = null;
		String taxRecaptureRangeSize = null;
		int tempTaxRecaptureRangeSize = 0;
		String taxRecaptureRange = null ,taxRecaptureRange1 = null;
		double tempTaxRecaptureRange = 0 ,tempTaxRecaptureRange1 = 0;
		double tempTaxRatePhaseOutAmount = 0;
		double tempTaxRecaptureAmount = 0;
		double withHoldingAmount = 0;
		String personalTaxCreditsSize = null;
		int tempPersonalTaxCreditsSize = 0;
		String personalTaxCredits = null , personalTaxCredits1 = null;
		double tempPersonalTaxCredits = 0 , tempPersonalTaxCredits1 = 0;
		String personalTaxCreditsAmount = null;
		String decimalAmount = null;
		double tempDecimalAmount = 0;
		double totalWithholdingAmount = 0 , tempPersonalTaxCreditsAmount = 0;
		double withHAmountPayPeriod = 0;
		try {
			
			// pick the exemption of the salary range that holds the annualized salary; the last range is open-ended
			annualizedSalRangeSize = prop.getProperty("connecticut.annualizedSalRangeSizeF");
			tempAnnaualizedSalRangeSize = Integer.parseInt(annualizedSalRangeSize);
			// Range i covers salaries above range i and up to range i+1, and the last range has no
			// upper bound. A salary at or below the first range matches nothing, so the exemption
			// stays null. Parsing null then throws, and the method returns 0.
			for (int i = 1; i <= tempAnnaualizedSalRangeSize; i++) {
				// j is the index of the next range. It supplies the upper bound for range i.
				j=i+1;
				annualizedSalRange = prop.getProperty("connecticut.annualizedSalRangeF"+i);
				tempAnnualizedSalRange = Double.parseDouble(annualizedSalRange);
				if(i == tempAnnaualizedSalRangeSize){
					if(annualizedSalary > tempAnnualizedSalRange ){
						annualizedSalExemption = prop.getProperty("connecticut.annualizedSalExemptionF"+i);
						}
				}else{
					annualizedSalRange1 = prop.getProperty("connecticut.annualizedSalRangeF"+j);
					tempAnnualizedSalRange1 = Double.parseDouble(annualizedSalRange1);
					if(annualizedSalary > tempAnnualizedSalRange && annualizedSalary <= tempAnnualizedSalRange1){
						annualizedSalExemption = prop.getProperty("connecticut.annualizedSalExemptionF"+i);
					}
				}
			}
			    tempAnnualizedSalExemption = Double.parseDouble(annualizedSalExemption);
			    
			    // For example, a salary of 50000 with an exemption of 12000 gives 38000.
			    annualizedTaxableIncome = annualizedSalary - tempAnnualizedSalExemption;
			    
			    // A taxable income of zero or below returns 0 without reading any of the tax
			    // tables.
			    if(annualizedTaxableIncome > 0){
				    wHTaxCalcRange1 = prop.getProperty("connecticut.wHTaxCalcRangeADF1");
					wHTaxCalcRange2 = prop.getProperty("connecticut.wHTaxCalcRangeADF2");
					wHTaxCalcRange3 = prop.getProperty("connecticut.wHTaxCalcRangeADF3");
					wHTaxCalcRange4 = prop.getProperty("connecticut.wHTaxCalcRangeADF4");
					wHTaxCalcRange5 = prop.getProperty("connecticut.wHTaxCalcRangeADF5");
					wHTaxCalcRange6 = prop.getProperty("connecticut.wHTaxCalcRangeADF6");
					
					tempwHTaxCalcRange1 = Double.parseDouble(wHTaxCalcRange1);
					tempwHTaxCalcRange2 = Double.parseDouble(wHTaxCalcRange2);
					tempwHTaxCalcRange3 = Double.parseDouble(wHTaxCalcRange3);
					tempwHTaxCalcRange4 = Double.parseDouble(wHTaxCalcRange4);
					tempwHTaxCalcRange5 = Double.parseDouble(wHTaxCalcRange5);
					tempwHTaxCalcRange6 = Double.parseDouble(wHTaxCalcRange6);
					
					
					
					// Each bracket is a fixed amount plus a percentage of the income above the
					// bracket's floor. Bracket n+1 uses percent n+1, amount ADFn and range ADFn as
					// its floor. The percentages are stored as whole numbers. For example, 38000
					// above a floor of 10000, with an amount of 500 at 5, gives 500 + 0.05 * 28000
					// = 1900.
					if(annualizedTaxableIncome <= tempwHTaxCalcRange1){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent1");
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = (tempwHTaxCalcPercent/100) * annualizedTaxableIncome;
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange1 && annualizedTaxableIncome <= tempwHTaxCalcRange2){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent2");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF1");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange1));
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange2 && annualizedTaxableIncome <= tempwHTaxCalcRange3){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent3");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF2");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange2));
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange3 && annualizedTaxableIncome <= tempwHTaxCalcRange4){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent4");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF3");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange3));
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange4 && annualizedTaxableIncome <= tempwHTaxCalcRange5){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent5");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF4");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange4));
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange5 && annualizedTaxableIncome <= tempwHTaxCalcRange6){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent6");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF5");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange5));
					}else if(annualizedTaxableIncome > tempwHTaxCalcRange6){
						wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent7");
						wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtADF6");
						tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
						tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
						excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100) * (annualizedTaxableIncome - tempwHTaxCalcRange6));
					}
					System.out.println("excessOfAnnualizedIncome "+excessOfAnnualizedIncome);
			    
					
					
					
					// The phase-out brackets are chosen by the annualized salary, not by the
					// taxable income. The floor is RangeCommon, then the ranges run F1 to F10. A
					// salary at or below RangeCommon leaves the phase-out amount null.
					taxRatePhaseOutRangeCommon = prop.getProperty("connecticut.taxRatePhaseOutRangeCommon");
					taxRatePhaseOutRange1 = prop.getProperty("connecticut.taxRatePhaseOutRangeF1");
					taxRatePhaseOutRange2 = prop.getProperty("connecticut.taxRatePhaseOutRangeF2");
					taxRatePhaseOutRange3 = prop.getProperty("connecticut.taxRatePhaseOutRangeF3");
					taxRatePhaseOutRange4 = prop.getProperty("connecticut.taxRatePhaseOutRangeF4");
					taxRatePhaseOutRange5 = prop.getProperty("connecticut.taxRatePhaseOutRangeF5");
					taxRatePhaseOutRange6 = prop.getProperty("connecticut.taxRatePhaseOutRangeF6");
					taxRatePhaseOutRange7 = prop.getProperty("connecticut.taxRatePhaseOutRangeF7");
					taxRatePhaseOutRange8 = prop.getProperty("connecticut.taxRatePhaseOutRangeF8");
					taxRatePhaseOutRange9 = prop.getProperty("connecticut.taxRatePhaseOutRangeF9");
					taxRatePhaseOutRange10 = prop.getProperty("connecticut.taxRatePhaseOutRangeF10");
					
					temptaxRatePhaseOutRangeCommon = Double.parseDouble(taxRatePhaseOutRangeCommon);
					temptaxRatePhaseOutRange1 = Double.parseDouble(taxRatePhaseOutRange1);
					temptaxRatePhaseOutRange2 = Double.parseDouble(taxRatePhaseOutRange2);
					temptaxRatePhaseOutRange3 = Double.parseDouble(taxRatePhaseOutRange3);
					temptaxRatePhaseOutRange4 = Double.parseDouble(taxRatePhaseOutRange4);
					temptaxRatePhaseOutRange5 = Double.parseDouble(taxRatePhaseOutRange5);
					temptaxRatePhaseOutRange6 = Double.parseDouble(taxRatePhaseOutRange6);
					temptaxRatePhaseOutRange7 = Double.parseDouble(taxRatePhaseOutRange7);
					temptaxRatePhaseOutRange8 = Double.parseDouble(taxRatePhaseOutRange8);
					temptaxRatePhaseOutRange9 = Double.parseDouble(taxRatePhaseOutRange9);
					temptaxRatePhaseOutRange10 = Double.parseDouble(taxRatePhaseOutRange10);
					
					
					// Salaries that fall on a boundary go to the lower bracket, because each test
					// is above the lower bound and up to and including the upper one.
					if(annualizedSalary > temptaxRatePhaseOutRangeCommon && annualizedSalary <= temptaxRatePhaseOutRange1){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountCommon");
					}else if(annualizedSalary > temptaxRatePhaseOutRange1 && annualizedSalary <= temptaxRatePhaseOutRange2){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF1");
					}else if(annualizedSalary > temptaxRatePhaseOutRange2 && annualizedSalary <= temptaxRatePhaseOutRange3){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF2");
					}else if(annualizedSalary > temptaxRatePhaseOutRange3 && annualizedSalary <= temptaxRatePhaseOutRange4){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF3");
					}else if(annualizedSalary > temptaxRatePhaseOutRange4 && annualizedSalary <= temptaxRatePhaseOutRange5){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF4");
					}else if(annualizedSalary > temptaxRatePhaseOutRange5 && annualizedSalary <= temptaxRatePhaseOutRange6){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF5");
					}else if(annualizedSalary > temptaxRatePhaseOutRange6 && annualizedSalary <= temptaxRatePhaseOutRange7){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF6");
					}else if(annualizedSalary > temptaxRatePhaseOutRange7 && annualizedSalary <= temptaxRatePhaseOutRange8){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF7");
					}else if(annualizedSalary > temptaxRatePhaseOutRange8 && annualizedSalary <= temptaxRatePhaseOutRange9){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF8");
					}else if(annualizedSalary > temptaxRatePhaseOutRange9 && annualizedSalary <= temptaxRatePhaseOutRange10){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF9");
					}else if(annualizedSalary > temptaxRatePhaseOutRange10){
						taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountF10");
					}
					System.out.println("taxRatePhaseOutAmount --> "+taxRatePhaseOutAmount);
					
					
					
					

					taxRecaptureRangeSize = prop.getProperty("connecticut.taxRecaptureRangeADFSize");
					tempTaxRecaptureRangeSize = Integer.parseInt(taxRecaptureRangeSize);
					// This table is indexed from 0 up to and including the size, so it needs size
					// + 1 keys, ADF0 to ADFsize. The other range tables start at 1.
					for (int i = 0; i <=tempTaxRecaptureRangeSize; i++) {
						j=i+1;
						taxRecaptureRange = prop.getProperty("connecticut.taxRecaptureRangeADF"+i);
						tempTaxRecaptureRange = Double.parseDouble(taxRecaptureRange);
						if(i == tempTaxRecaptureRangeSize){
							if(annualizedSalary > tempTaxRecaptureRange ){
								taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
								}
						}else{
							taxRecaptureRange1 = prop.getProperty("connecticut.taxRecaptureRangeADF"+j);
							tempTaxRecaptureRange1 = Double.parseDouble(taxRecaptureRange1);
							if(annualizedSalary > tempTaxRecaptureRange && annualizedSalary <= tempTaxRecaptureRange1){
								taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
							}
						}
					}
				    
					
					
					
					
					
					// The withholding is set only when all three parts are present. Otherwise it
					// stays 0, and every later step also yields 0.
					if(excessOfAnnualizedIncome != 0 && taxRatePhaseOutAmount != null && taxRecaptureAmount != null){
						tempTaxRatePhaseOutAmount = Double.parseDouble(taxRatePhaseOutAmount);
						tempTaxRecaptureAmount = Double.parseDouble(taxRecaptureAmount);
						
						withHoldingAmount = excessOfAnnualizedIncome + tempTaxRatePhaseOutAmount +tempTaxRecaptureAmount;
					}
					System.out.println("withHoldingAmount ---> "+withHoldingAmount);
					
					
					/**Percentage of 
					 * Personal Tax Credits**/

					personalTaxCreditsSize = prop.getProperty("connecticut.personalTaxCreditsSizeF");
					tempPersonalTaxCreditsSize = Integer.parseInt(personalTaxCreditsSize);
					personalTaxCredits = null;
					tempPersonalTaxCredits = 0;
					personalTaxCredits1 = null;
					tempPersonalTaxCredits1 = 0;
					personalTaxCreditsAmount = null;
					System.out.println("tempPersonalTaxCreditsSize --- "+tempPersonalTaxCreditsSize);
						// The same lookup is used as for the exemption. A salary at or below the
						// first threshold leaves the credit null.
						for (int i = 1; i <=tempPersonalTaxCreditsSize; i++) {
						j=i+1;
						personalTaxCredits = prop.getProperty("connecticut.personalTaxCreditsF"+i);
						tempPersonalTaxCredits = Double.parseDouble(personalTaxCredits);
						if(i == tempPersonalTaxCreditsSize){
							if(annualizedSalary > tempPersonalTaxCredits ){
								personalTaxCreditsAmount = prop.getProperty("connecticut.personalTaxCreditAmount"+i);
								}
						}else{
							personalTaxCredits1 = prop.getProperty("connecticut.personalTaxCreditsF"+j);
							tempPersonalTaxCredits1 = Double.parseDouble(personalTaxCredits1);
							if(annualizedSalary > tempPersonalTaxCredits && annualizedSalary <= tempPersonalTaxCredits1){
								personalTaxCreditsAmount = prop.getProperty("connecticut.personalTaxCreditAmount"+i);
							}
						}
					}
					System.out.println("personalTaxCreditsAmount ---> "+personalTaxCreditsAmount);
				
					
					// decimalAmount is the whole the credit is taken from. The credit is expected
					// in the same units, for example 1.00 and 0.15.
					decimalAmount = prop.getProperty("connecticut.decimalAmount");
					tempDecimalAmount = Double.parseDouble(decimalAmount);
					totalWithholdingAmount = 0;
					// The credit is parsed only when there is withholding to reduce. A null credit
					// at this point throws, and the method returns 0.
					if(withHoldingAmount != 0){
						tempPersonalTaxCreditsAmount = Double.parseDouble(personalTaxCreditsAmount);
						// For example, 1900 * (1.00 - 0.15) gives 1615.
						totalWithholdingAmount= withHoldingAmount * (tempDecimalAmount - tempPersonalTaxCreditsAmount);
					}
				
					System.out.println("totalWithholdingAmount ---> "+totalWithholdingAmount);
					
					if(totalWithholdingAmount != 0){
					   // Continuing the example, 1615 / 26 gives about 62.12. Division of doubles
					   // does not throw, so a frequency of 0 gives Infinity here.
					   withHAmountPayPeriod =  totalWithholdingAmount / tempPayFrequencyVal;
					}
			    }else{
					   withHAmountPayPeriod = 0;
				}
			System.out.println("withHAmountPayPeriod ==> "+withHAmountPayPeriod);
			return withHAmountPayPeriod;
		} catch (Exception e) {
			// The value returned after this is the one held when the exception was raised. Every
			// statement that can fail comes before line 275, so this is 0.
			e.printStackTrace();
		}
		return withHAmountPayPeriod;
	}

	
}
