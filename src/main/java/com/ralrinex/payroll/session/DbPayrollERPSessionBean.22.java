package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean; each call recomputes from prop and keeps no per-call state in fields.
 */
@Stateless()
public class DbPayrollERPSessionBean implements SessionBean,
        DbPayrollERPSessionBeanRemoteBusiness {

    /**
     * Every rate, bound and amount below is read as a String from prop under the connecticut.*
     * keys and parsed on each call. This means bracket changes are made in the properties, not in
     * the code.
     */
    Properties prop;
	/**
	 * connecticutWithhodingD() Description: this method calculates
	 * connecticut state withholding to be substracted for payperiod
	 * 
	 * @param annualizedSalary
	 * @param withHoldingCode
	 * @param tempPayFrequencyVal
	 * @return withHAmountPayPeriod
	 * 
	 */
    public double connecticutWithhodingD(double annualizedSalary,
            String withHoldingCode, double tempPayFrequencyVal) {
        // Index of the upper bound that is paired with i in the recapture loop.
        int j = 0;
        double annualizedTaxableIncome = 0;
        String wHTaxCalcRange1 = null;
        String wHTaxCalcRange2 = null;
        String wHTaxCalcRange3 = null;
        String wHTaxCalcRange4 = null;
        String wHTaxCalcRange5 = null;
        String wHTaxCalcRange6 = null;
        double tempwHTaxCalcRange1 = 0;
        double tempwHTaxCalcRange2 = 0;
        double tempwHTaxCalcRange3 = 0;
        double tempwHTaxCalcRange4 = 0;
        double tempwHTaxCalcRange5 = 0;
        double tempwHTaxCalcRange6 = 0;
        String wHTaxCalcPercent = null;
        String wHTaxCalcAmt = null;
        double tempwHTaxCalcPercent = 0.00;
        double tempwHTaxCalcAmt = 0;
        double excessOfAnnualizedIncome = 0;
        String taxRatePhaseOutRangeCommon = null;
        String taxRatePhaseOutRange1 = null;
        String taxRatePhaseOutRange2 = null;
        String taxRatePhaseOutRange3 = null;
        String taxRatePhaseOutRange4 = null;
        String taxRatePhaseOutRange5 = null;
        String taxRatePhaseOutRange6 = null;
        String taxRatePhaseOutRange7 = null;
        String taxRatePhaseOutRange8 = null;
        String taxRatePhaseOutRange9 = null;
        String taxRatePhaseOutRange10 = null;
        double temptaxRatePhaseOutRangeCommon = 0;
        double temptaxRatePhaseOutRange1 = 0;
        double temptaxRatePhaseOutRange2 = 0;
        double temptaxRatePhaseOutRange3 = 0;
        double temptaxRatePhaseOutRange4 = 0;
        double temptaxRatePhaseOutRange5 = 0;
        double temptaxRatePhaseOutRange6 = 0;
        double temptaxRatePhaseOutRange7 = 0;
        double temptaxRatePhaseOutRange8 = 0;
        double temptaxRatePhaseOutRange9 = 0;
        double temptaxRatePhaseOutRange10 = 0;
        String taxRatePhaseOutAmount = null;
        String taxRecaptureAmount = null;
        String taxRecaptureRangeSize = null;
        int tempTaxRecaptureRangeSize = 0;
        String taxRecaptureRange = null;
        double tempTaxRecaptureRange = 0;
        String taxRecaptureRange1 = null;
        double tempTaxRecaptureRange1 = 0;
        double tempTaxRatePhaseOutAmount = 0;
        double tempTaxRecaptureAmount = 0;
        double withHoldingAmount = 0;
        String decimalAmount = null;
        double tempDecimalAmount = 0;
        double totalWithholdingAmount = 0;
        double withHAmountPayPeriod = 0;
        // The whole calculation runs inside one try, so no exception reaches the caller; a failure
        // shows up only as a 0 result.
        try {
            // retrieve the annualized income
            if (annualizedSalary != 0)
                annualizedTaxableIncome = annualizedSalary;
            // Zero, negative or NaN salaries skip every lookup and return 0. Because of this, the
            // property keys are only required once there is income to tax.
            if (annualizedTaxableIncome > 0) { // Only if candidate has
                // AnnualizedIncome, state
                // withholding is applicable
                // Load the range that are the limiting factors for state
                // withholding calculation for Connecticut
                wHTaxCalcRange1 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF1");
                wHTaxCalcRange2 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF2");
                wHTaxCalcRange3 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF3");
                wHTaxCalcRange4 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF4");
                wHTaxCalcRange5 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF5");
                wHTaxCalcRange6 = prop
                        .getProperty("connecticut.wHTaxCalcRangeADF6");
                // convert range from String to Double for processing
                tempwHTaxCalcRange1 = Double.parseDouble(wHTaxCalcRange1);
                // All six bounds are parsed before any bracket is chosen, so a missing key fails
                // the whole calculation even when the income never reaches that bracket. The
                // bounds must be ascending; otherwise some incomes match no branch and the excess
                // stays 0.
                tempwHTaxCalcRange2 = Double.parseDouble(wHTaxCalcRange2);
                tempwHTaxCalcRange3 = Double.parseDouble(wHTaxCalcRange3);
                tempwHTaxCalcRange4 = Double.parseDouble(wHTaxCalcRange4);
                tempwHTaxCalcRange5 = Double.parseDouble(wHTaxCalcRange5);
                tempwHTaxCalcRange6 = Double.parseDouble(wHTaxCalcRange6);
                // Load the percentages that are one part of state withholding
                // calculation for Connecticut
                if (annualizedTaxableIncome <= tempwHTaxCalcRange1) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 1
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent1");
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    // Range 1 has no base amount: the excess is simply the percent of the whole
                    // income. The percent property is stored as a whole number, so 3 means 3
                    // percent.
                    excessOfAnnualizedIncome = (tempwHTaxCalcPercent / 100.00)
                            * annualizedTaxableIncome; // Calculate the
                    // excess of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange1
                        && annualizedTaxableIncome <= tempwHTaxCalcRange2) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 2
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent2");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF1");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    // Ranges 2 to 7 add a fixed base amount to the percent of income above the
                    // range's lower bound. For example, with Range1 = 10000, AmtADF1 = 300 and
                    // Percent2 = 5, an income of 15000 gives 300 + 0.05 × 5000 = 550. Note that
                    // AmtADF(n-1) pairs with Percent n.
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange1); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange2
                        && annualizedTaxableIncome <= tempwHTaxCalcRange3) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 3
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent3");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF2");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange2); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange3
                        && annualizedTaxableIncome <= tempwHTaxCalcRange4) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 4
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent4");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF3");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange3); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange4
                        && annualizedTaxableIncome <= tempwHTaxCalcRange5) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 5
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent5");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF4");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange4); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange5
                        && annualizedTaxableIncome <= tempwHTaxCalcRange6) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 6
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent6");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF5");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange5); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                } else if (annualizedTaxableIncome > tempwHTaxCalcRange6) { // Check
                    // if
                    // annualized
                    // taxable
                    // income
                    // falls
                    // within
                    // range
                    // 7
                    wHTaxCalcPercent = prop
                            .getProperty("connecticut.wHTaxCalcPercent7");
                    wHTaxCalcAmt = prop
                            .getProperty("connecticut.wHTaxCalcAmtADF6");
                    tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                    tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                    excessOfAnnualizedIncome = tempwHTaxCalcAmt
                            + (tempwHTaxCalcPercent / 100.00)
                            * (annualizedTaxableIncome - tempwHTaxCalcRange6); // Calculate
                    // the
                    // excess
                    // of
                    // annualized
                    // taxable
                    // income
                }
                System.out
                        .println("excessOfAnnualizedIncome "
                                + excessOfAnnualizedIncome);

                // Find out the tax rate phase out amount that are one part of
                // state withholding calculation for Connecticut
                taxRatePhaseOutRangeCommon = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeCommon");
                // Eleven bounds define the phase-out bands: Common up to AD1, then AD1 up to AD2,
                // and so on to AD10 and above. Each band maps to taxRatePhaseOutAmount Common or
                // AD1 to AD10, offset by one from its lower bound's name. Salaries at or below the
                // Common bound match no band.
                taxRatePhaseOutRange1 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD1");
                taxRatePhaseOutRange2 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD2");
                taxRatePhaseOutRange3 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD3");
                taxRatePhaseOutRange4 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD4");
                taxRatePhaseOutRange5 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD5");
                taxRatePhaseOutRange6 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD6");
                taxRatePhaseOutRange7 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD7");
                taxRatePhaseOutRange8 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD8");
                taxRatePhaseOutRange9 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD9");
                taxRatePhaseOutRange10 = prop
                        .getProperty("connecticut.taxRatePhaseOutRangeAD10");
                // Convert range from String to Double for processing
                temptaxRatePhaseOutRangeCommon = Double
                        .parseDouble(taxRatePhaseOutRangeCommon);
                temptaxRatePhaseOutRange1 = Double
                        .parseDouble(taxRatePhaseOutRange1);
                temptaxRatePhaseOutRange2 = Double
                        .parseDouble(taxRatePhaseOutRange2);
                temptaxRatePhaseOutRange3 = Double
                        .parseDouble(taxRatePhaseOutRange3);
                temptaxRatePhaseOutRange4 = Double
                        .parseDouble(taxRatePhaseOutRange4);
                temptaxRatePhaseOutRange5 = Double
                        .parseDouble(taxRatePhaseOutRange5);
                temptaxRatePhaseOutRange6 = Double
                        .parseDouble(taxRatePhaseOutRange6);
                temptaxRatePhaseOutRange7 = Double
                        .parseDouble(taxRatePhaseOutRange7);
                temptaxRatePhaseOutRange8 = Double
                        .parseDouble(taxRatePhaseOutRange8);
                temptaxRatePhaseOutRange9 = Double
                        .parseDouble(taxRatePhaseOutRange9);
                temptaxRatePhaseOutRange10 = Double
                        .parseDouble(taxRatePhaseOutRange10);
                // Check if annualized taxable income falls within a range and
                // load the corresponding tax rate phase out amount
                if ((annualizedSalary > temptaxRatePhaseOutRangeCommon)
                        && (annualizedSalary <= temptaxRatePhaseOutRange1))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountCommon");
                else if ((annualizedSalary > temptaxRatePhaseOutRange1)
                        && (annualizedSalary <= temptaxRatePhaseOutRange2))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD1");
                else if ((annualizedSalary > temptaxRatePhaseOutRange2)
                        && (annualizedSalary <= temptaxRatePhaseOutRange3))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD2");
                else if ((annualizedSalary > temptaxRatePhaseOutRange3)
                        && (annualizedSalary <= temptaxRatePhaseOutRange4))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD3");
                else if ((annualizedSalary > temptaxRatePhaseOutRange4)
                        && (annualizedSalary <= temptaxRatePhaseOutRange5))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD4");
                else if ((annualizedSalary > temptaxRatePhaseOutRange5)
                        && (annualizedSalary <= temptaxRatePhaseOutRange6))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD5");
                else if ((annualizedSalary > temptaxRatePhaseOutRange6)
                        && (annualizedSalary <= temptaxRatePhaseOutRange7))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD6");
                else if ((annualizedSalary > temptaxRatePhaseOutRange7)
                        && (annualizedSalary <= temptaxRatePhaseOutRange8))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD7");
                else if ((annualizedSalary > temptaxRatePhaseOutRange8)
                        && (annualizedSalary <= temptaxRatePhaseOutRange9))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD8");
                else if ((annualizedSalary > temptaxRatePhaseOutRange9)
                        && (annualizedSalary <= temptaxRatePhaseOutRange10))
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD9");
                else if (annualizedSalary > temptaxRatePhaseOutRange10)
                    taxRatePhaseOutAmount = prop
                            .getProperty("connecticut.taxRatePhaseOutAmountAD10");

                // At this point taxRatePhaseOutAmount is still null when the salary is at or below
                // the Common bound. That null later suppresses the whole yearly amount.
                System.out.println("taxRatePhaseOutAmount --> "
                                + taxRatePhaseOutAmount);

                // Find out the Tax Recapture amount that are one part of state
                // withholding calculation for Connecticut
                
                taxRecaptureRangeSize = prop.getProperty("connecticut.taxRecaptureRangeADFSize");
                tempTaxRecaptureRangeSize = Integer.parseInt(taxRecaptureRangeSize);
                // Runs from 0 through tempTaxRecaptureRangeSize inclusive, so the keys
                // taxRecaptureRangeADF0 to ADF<size> and taxRecaptureAmountADF0 to ADF<size> must
                // all exist. A size of 2 reads ranges 0, 1 and 2, giving two bounded bands and one
                // open top band. If any key is missing, parsing throws and the whole result
                // becomes 0.
                for (int i = 0; i <= tempTaxRecaptureRangeSize; i++) {
                	j = i + 1;
                	taxRecaptureRange = prop.getProperty("connecticut.taxRecaptureRangeADF"+i);
                	tempTaxRecaptureRange = Double.parseDouble(taxRecaptureRange);
                	// The last index has no upper neighbour, so it matches any salary above its
                	// range. Every other index i matches the band (range i, range i+1]. With
                	// ascending ranges at most one band matches. If two bands match, the later one
                	// wins because it overwrites. A salary at or below range 0 matches none, and
                	// taxRecaptureAmount stays null.
                	if (i == tempTaxRecaptureRangeSize) {
                		if(annualizedSalary > tempTaxRecaptureRange) {
                			taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
                		}
                	} else {
                			// Bounds other than the first and last are read and parsed twice: once
                			// as the upper bound of band i and again as the lower bound of band
                			// i+1. Both reads must give the same value for the bands to join
                			// without gaps.
                			taxRecaptureRange1 = prop.getProperty("connecticut.taxRecaptureRangeADF"+j);
                			tempTaxRecaptureRange1 = Double.parseDouble(taxRecaptureRange1);
                			if((annualizedSalary > tempTaxRecaptureRange)&& (annualizedSalary <= tempTaxRecaptureRange1)) {
                				taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
                			}
                	}
                }

                // Calculate the total withholding amount for the entire pay year
                if ((excessOfAnnualizedIncome != 0) && (taxRatePhaseOutAmount != null)
                        && (taxRecaptureAmount != null)) {
                    // Reached only when the bracket excess is non-zero and both a phase-out and a
                    // recapture amount were matched. If any of them is missing, withHoldingAmount
                    // stays 0, and the later steps keep the pay-period result at 0.
                    tempTaxRatePhaseOutAmount = Double
                            .parseDouble(taxRatePhaseOutAmount);
                    tempTaxRecaptureAmount = Double
                            .parseDouble(taxRecaptureAmount);
                    withHoldingAmount = excessOfAnnualizedIncome
                            + tempTaxRatePhaseOutAmount
                            + tempTaxRecaptureAmount;
                }
                System.out.println("withHoldingAmount ---> "
                                + withHoldingAmount);
                // Load the decimal amount applied to the yearly withholding
                decimalAmount = prop.getProperty("connecticut.decimalAmount");
                // decimalAmount scales the yearly sum before it is split across pay periods. It is
                // parsed even when the sum is 0, so a missing key still turns the result into 0
                // through the catch.
                tempDecimalAmount = Double.parseDouble(decimalAmount);
                totalWithholdingAmount = 0;
                if (withHoldingAmount != 0)
                    totalWithholdingAmount = withHoldingAmount
                            * tempDecimalAmount;
                // The next step spreads the yearly total over the pay periods, so 2600 with a
                // tempPayFrequencyVal of 26 gives 100 per period. This is double division, so a
                // frequency of 0 yields Infinity instead of throwing.
                System.out.println("totalWithholdingAmount ---> "
                                + totalWithholdingAmount);
                // Calculate the Withholding amount for the pay period
                if (totalWithholdingAmount != 0)
                    withHAmountPayPeriod = totalWithholdingAmount
                            / tempPayFrequencyVal;
                System.out.println("withHAmountPayPeriod ---> "
                                + withHAmountPayPeriod);
            } else
                withHAmountPayPeriod = 0;
        } catch (Exception e) {
            // Any exception ends up here, including a null or malformed property, a null prop, or
            // a bad size value. withHAmountPayPeriod is only assigned after the last parse, so a
            // failure always returns 0. Callers cannot tell a failure apart from no withholding.
            e.printStackTrace();
        }
        // The result is per pay period, not per year.
        return withHAmountPayPeriod;
    }
    
}
