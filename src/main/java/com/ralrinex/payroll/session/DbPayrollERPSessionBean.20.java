package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean
  implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
  /**
   * This must hold every connecticut.* key read below before a calculation runs. If it is null,
   * the first lookup throws and the result is 0.0 through the catch.
   */
  Properties prop;

  /**
   * Connecticut withholding calculation: reads its salary ranges, rates and credits
   * from the configured properties and returns the withholding amount for one pay period.
   */
  public double connecticutWithhodingB(double annualizedSalary, String withHoldingCode, double tempPayFrequencyVal)
  {
    String annualizedSalRangeSize = null;
    double withHAmountPayPeriod = 0.0D;
    try {
      // This is the number of exemption ranges. Keys annualizedSalRangeB1 to
      // annualizedSalRangeB<size> are read, and the matching annualizedSalExemptionB<i> is read
      // when its range is hit.
      annualizedSalRangeSize = this.prop.getProperty("connecticut.annualizedSalRangeSizeB");

      int tempAnnaualizedSalRangeSize = Integer.parseInt(annualizedSalRangeSize);

      int j = 0;
      String annualizedSalRange = null;
      double tempAnnualizedSalRange = 0.0D;
      String annualizedSalRange1 = null;
      double tempAnnualizedSalRange1 = 0.0D;
      String annualizedSalExemption = null;
      double tempAnnualizedSalExemption = 0.0D;
      double annualizedTaxableIncome = 0.0D;
      String wHTaxCalcRange1 = null; String wHTaxCalcRange2 = null; String wHTaxCalcRange3 = null; String wHTaxCalcRange4 = null; String wHTaxCalcRange5 = null; String wHTaxCalcRange6 = null;
      double tempwHTaxCalcRange1 = 0.0D; double tempwHTaxCalcRange2 = 0.0D; double tempwHTaxCalcRange3 = 0.0D; double tempwHTaxCalcRange4 = 0.0D; double tempwHTaxCalcRange5 = 0.0D; double tempwHTaxCalcRange6 = 0.0D;
      String wHTaxCalcPercent = null; String wHTaxCalcAmt = null;
      double tempwHTaxCalcPercent = 0.0D; double tempwHTaxCalcAmt = 0.0D; double excessOfAnnualizedIncome = 0.0D;
      String taxRatePhaseOutRangeCommon = null; String taxRatePhaseOutRange1 = null; String taxRatePhaseOutRange2 = null; String taxRatePhaseOutRange3 = null; String taxRatePhaseOutRange4 = null; String taxRatePhaseOutRange5 = null; String taxRatePhaseOutRange6 = null; String taxRatePhaseOutRange7 = null; String taxRatePhaseOutRange8 = null; String taxRatePhaseOutRange9 = null; String taxRatePhaseOutRange10 = null;
      double tempTaxRatePhaseOutRangeCommon = 0.0D; double tempTaxRatePhaseOutRange1 = 0.0D; double tempTaxRatePhaseOutRange2 = 0.0D; double tempTaxRatePhaseOutRange3 = 0.0D; double tempTaxRatePhaseOutRange4 = 0.0D; double tempTaxRatePhaseOutRange5 = 0.0D; double tempTaxRatePhaseOutRange6 = 0.0D; double tempTaxRatePhaseOutRange7 = 0.0D; double tempTaxRatePhaseOutRange8 = 0.0D; double tempTaxRatePhaseOutRange9 = 0.0D; double tempTaxRatePhaseOutRange10 = 0.0D;
      String taxRatePhaseOutAmount = null; String taxRecaptureAmount = null;
      String taxRecaptureRangeSize = null; int tempTaxRecaptureRangeSize = 0;
      String taxRecaptureRange = null; double tempTaxRecaptureRange = 0.0D;
      String taxRecaptureRange1 = null; double tempTaxRecaptureRange1 = 0.0D;
      double tempTaxRatePhaseOutAmount = 0.0D; double tempTaxRecaptureAmount = 0.0D;
      double withHoldingAmount = 0.0D;
      String personalTaxCreditsSize = null; int tempPersonalTaxCreditsSize = 0;
      String personalTaxCredits = null; double tempPersonalTaxCredits = 0.0D;
      String personalTaxCredits1 = null; double tempPersonalTaxCredits1 = 0.0D;
      String personalTaxCreditsAmount = null; String decimalAmount = null;
      double tempDecimalAmount = 0.0D; double totalWithholdingAmount = 0.0D; double tempPersonalTaxCreditsAmount = 0.0D;

      // Range i covers salaries above annualizedSalRangeB<i> up to and including
      // annualizedSalRangeB<i+1>, and the last range has no upper bound. A later match overwrites
      // an earlier one, so the range values must ascend.
      for (int i = 1; i <= tempAnnaualizedSalRangeSize; i++)
      {
        j = i + 1;
        annualizedSalRange = this.prop.getProperty("connecticut.annualizedSalRangeB" + i);
        tempAnnualizedSalRange = Double.parseDouble(annualizedSalRange);
        if (i == tempAnnaualizedSalRangeSize) {
          if (annualizedSalary > tempAnnualizedSalRange) {
            annualizedSalExemption = this.prop.getProperty("connecticut.annualizedSalExemptionB" + i);
          }
        }
        else {
          annualizedSalRange1 = this.prop.getProperty("connecticut.annualizedSalRangeB" + j);
          tempAnnualizedSalRange1 = Double.parseDouble(annualizedSalRange1);

          if ((annualizedSalary > tempAnnualizedSalRange) && (annualizedSalary <= tempAnnualizedSalRange1)) {
            annualizedSalExemption = this.prop.getProperty("connecticut.annualizedSalExemptionB" + i);
          }
        }
      }

      // If the salary is not above the first range, or the size is 0, no exemption is found.
      // parseDouble(null) then throws NullPointerException and the catch returns 0.0.
      tempAnnualizedSalExemption = Double.parseDouble(annualizedSalExemption);

      annualizedTaxableIncome = annualizedSalary - tempAnnualizedSalExemption;

      System.out.println("annualizedTaxableIncome ---> " + annualizedTaxableIncome);
      // A salary at or below its exemption withholds nothing. In that case none of the bracket,
      // phase-out, recapture or credit keys are read.
      if (annualizedTaxableIncome > 0.0D)
      {
        wHTaxCalcRange1 = this.prop.getProperty("connecticut.wHTaxCalcRangeB1");
        wHTaxCalcRange2 = this.prop.getProperty("connecticut.wHTaxCalcRangeB2");
        wHTaxCalcRange3 = this.prop.getProperty("connecticut.wHTaxCalcRangeB3");
        wHTaxCalcRange4 = this.prop.getProperty("connecticut.wHTaxCalcRangeB4");
        wHTaxCalcRange5 = this.prop.getProperty("connecticut.wHTaxCalcRangeB5");
        wHTaxCalcRange6 = this.prop.getProperty("connecticut.wHTaxCalcRangeB6");

        tempwHTaxCalcRange1 = Double.parseDouble(wHTaxCalcRange1);
        tempwHTaxCalcRange2 = Double.parseDouble(wHTaxCalcRange2);
        tempwHTaxCalcRange3 = Double.parseDouble(wHTaxCalcRange3);
        tempwHTaxCalcRange4 = Double.parseDouble(wHTaxCalcRange4);
        tempwHTaxCalcRange5 = Double.parseDouble(wHTaxCalcRange5);
        tempwHTaxCalcRange6 = Double.parseDouble(wHTaxCalcRange6);

        // Bracket 1 takes wHTaxCalcPercent1 of the whole taxable income. Bracket N takes the fixed
        // wHTaxCalcAmtB<N-1> plus wHTaxCalcPercent<N> of the income above wHTaxCalcRangeB<N-1>.
        // Percent keys carry no B and hold whole percents. Upper bounds are inclusive. For
        // example, with RangeB1 = 10000, AmtB1 = 300 and Percent2 = 5, an income of 15000 gives
        // 300 + 0.05 * 5000 = 550.
        if (annualizedTaxableIncome <= tempwHTaxCalcRange1)
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent1");
          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
          excessOfAnnualizedIncome = tempwHTaxCalcPercent / 100.0D * annualizedTaxableIncome;
        }
        else if ((annualizedTaxableIncome > tempwHTaxCalcRange1) && (annualizedTaxableIncome <= tempwHTaxCalcRange2))
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent2");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB1");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange1);
        }
        else if ((annualizedTaxableIncome > tempwHTaxCalcRange2) && (annualizedTaxableIncome <= tempwHTaxCalcRange3))
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent3");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB2");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange2);
        }
        else if ((annualizedTaxableIncome > tempwHTaxCalcRange3) && (annualizedTaxableIncome <= tempwHTaxCalcRange4))
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent4");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB3");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange3);
        }
        else if ((annualizedTaxableIncome > tempwHTaxCalcRange4) && (annualizedTaxableIncome <= tempwHTaxCalcRange5))
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent5");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB4");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange4);
        }
        else if ((annualizedTaxableIncome > tempwHTaxCalcRange5) && (annualizedTaxableIncome <= tempwHTaxCalcRange6))
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent6");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB5");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange5);
        }

        else if (annualizedTaxableIncome > tempwHTaxCalcRange6)
        {
          wHTaxCalcPercent = this.prop.getProperty("connecticut.wHTaxCalcPercent7");
          wHTaxCalcAmt = this.prop.getProperty("connecticut.wHTaxCalcAmtB6");

          tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);

          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);

          excessOfAnnualizedIncome = tempwHTaxCalcAmt + tempwHTaxCalcPercent / 100.0D * 
            (annualizedTaxableIncome - tempwHTaxCalcRange6);
        }

        System.out.println("excessOfAnnualizedIncome " + excessOfAnnualizedIncome);

        taxRatePhaseOutRangeCommon = this.prop.getProperty("connecticut.taxRatePhaseOutRangeCommon");
        taxRatePhaseOutRange1 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB1");
        taxRatePhaseOutRange2 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB2");
        taxRatePhaseOutRange3 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB3");
        taxRatePhaseOutRange4 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB4");
        taxRatePhaseOutRange5 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB5");
        taxRatePhaseOutRange6 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB6");
        taxRatePhaseOutRange7 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB7");
        taxRatePhaseOutRange8 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB8");
        taxRatePhaseOutRange9 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB9");
        taxRatePhaseOutRange10 = this.prop.getProperty("connecticut.taxRatePhaseOutRangeB10");

        tempTaxRatePhaseOutRangeCommon = Double.parseDouble(taxRatePhaseOutRangeCommon);
        tempTaxRatePhaseOutRange1 = Double.parseDouble(taxRatePhaseOutRange1);
        tempTaxRatePhaseOutRange2 = Double.parseDouble(taxRatePhaseOutRange2);
        tempTaxRatePhaseOutRange3 = Double.parseDouble(taxRatePhaseOutRange3);
        tempTaxRatePhaseOutRange4 = Double.parseDouble(taxRatePhaseOutRange4);
        tempTaxRatePhaseOutRange5 = Double.parseDouble(taxRatePhaseOutRange5);
        tempTaxRatePhaseOutRange6 = Double.parseDouble(taxRatePhaseOutRange6);
        tempTaxRatePhaseOutRange7 = Double.parseDouble(taxRatePhaseOutRange7);
        tempTaxRatePhaseOutRange8 = Double.parseDouble(taxRatePhaseOutRange8);
        tempTaxRatePhaseOutRange9 = Double.parseDouble(taxRatePhaseOutRange9);
        tempTaxRatePhaseOutRange10 = Double.parseDouble(taxRatePhaseOutRange10);

        // Phase-out and recapture are keyed on the gross annualizedSalary, not on the taxable
        // income left after the exemption. A salary at or below taxRatePhaseOutRangeCommon matches
        // no branch.
        if ((annualizedSalary > tempTaxRatePhaseOutRangeCommon) && (annualizedSalary <= tempTaxRatePhaseOutRange1))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountCommon");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange1) && (annualizedSalary <= tempTaxRatePhaseOutRange2))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB1");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange2) && (annualizedSalary <= tempTaxRatePhaseOutRange3))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB2");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange3) && (annualizedSalary <= tempTaxRatePhaseOutRange4))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB3");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange4) && (annualizedSalary <= tempTaxRatePhaseOutRange5))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB4");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange5) && (annualizedSalary <= tempTaxRatePhaseOutRange6))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB5");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange6) && (annualizedSalary <= tempTaxRatePhaseOutRange7))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB6");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange7) && (annualizedSalary <= tempTaxRatePhaseOutRange8))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB7");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange8) && (annualizedSalary <= tempTaxRatePhaseOutRange9))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB8");
        }
        else if ((annualizedSalary > tempTaxRatePhaseOutRange9) && (annualizedSalary <= tempTaxRatePhaseOutRange10))
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB9");
        }
        else if (annualizedSalary > tempTaxRatePhaseOutRange10)
        {
          taxRatePhaseOutAmount = this.prop.getProperty("connecticut.taxRatePhaseOutAmountB10");
        }

        taxRecaptureRangeSize = this.prop.getProperty("connecticut.taxRecaptureRangeBSize");

        // A non-numeric or missing size throws here, which ends the calculation with 0.0.
        tempTaxRecaptureRangeSize = Integer.parseInt(taxRecaptureRangeSize);

        // Unlike the exemption and credit loops, this one starts at 0 and runs through the size
        // inclusive. It reads taxRecaptureRangeB0 up to taxRecaptureRangeB<size>, so size + 1
        // range keys must exist or the parse throws and the method returns 0.0.
        for (int i = 0; i <= tempTaxRecaptureRangeSize; i++)
        {
          j = i + 1;
          taxRecaptureRange = this.prop.getProperty("connecticut.taxRecaptureRangeB" + i);

          tempTaxRecaptureRange = Double.parseDouble(taxRecaptureRange);

          if (i == tempTaxRecaptureRangeSize) {
            if (annualizedSalary > tempTaxRecaptureRange)
              taxRecaptureAmount = this.prop.getProperty("connecticut.taxRecaptureAmountB" + i);
          }
          else
          {
            taxRecaptureRange1 = this.prop.getProperty("connecticut.taxRecaptureRangeB" + j);
            tempTaxRecaptureRange1 = Double.parseDouble(taxRecaptureRange1);
            if ((annualizedSalary > tempTaxRecaptureRange) && (annualizedSalary <= tempTaxRecaptureRange1)) {
              taxRecaptureAmount = this.prop.getProperty("connecticut.taxRecaptureAmountB" + i);
            }

          }

        }

        System.out.println("out taxRecaptureAmount " + taxRecaptureAmount);

        // If the salary falls in no phase-out range or no recapture range, that amount stays null
        // and withHoldingAmount stays 0. The method then returns 0.0 without applying any personal
        // credit.
        if ((excessOfAnnualizedIncome != 0.0D) && (taxRatePhaseOutAmount != null) && (taxRecaptureAmount != null))
        {
          tempTaxRatePhaseOutAmount = Double.parseDouble(taxRatePhaseOutAmount);
          tempTaxRecaptureAmount = Double.parseDouble(taxRecaptureAmount);

          withHoldingAmount = excessOfAnnualizedIncome + tempTaxRatePhaseOutAmount + tempTaxRecaptureAmount;
        }

        System.out.println("withHoldingAmount ---> " + withHoldingAmount);

        // The range keys are personalTaxCreditsB<i>, but the amount key is
        // personalTaxCreditAmount<i>, singular and without B. The ranges follow the same rule as
        // the exemption lookup, with the last one open-ended.
        personalTaxCreditsSize = this.prop.getProperty("connecticut.personalTaxCreditsSizeB");

        tempPersonalTaxCreditsSize = Integer.parseInt(personalTaxCreditsSize);
        personalTaxCredits = null;
        tempPersonalTaxCredits = 0.0D;
        personalTaxCredits1 = null;
        tempPersonalTaxCredits1 = 0.0D;
        personalTaxCreditsAmount = null;

        for (int i = 1; i <= tempPersonalTaxCreditsSize; i++)
        {
          j = i + 1;
          personalTaxCredits = this.prop.getProperty("connecticut.personalTaxCreditsB" + i);
          tempPersonalTaxCredits = Double.parseDouble(personalTaxCredits);
          if (i == tempPersonalTaxCreditsSize) {
            if (annualizedSalary > tempPersonalTaxCredits) {
              personalTaxCreditsAmount = this.prop.getProperty("connecticut.personalTaxCreditAmount" + i);
            }
          }
          else {
            personalTaxCredits1 = this.prop.getProperty("connecticut.personalTaxCreditsB" + j);
            tempPersonalTaxCredits1 = Double.parseDouble(personalTaxCredits1);
            if ((annualizedSalary > tempPersonalTaxCredits) && (annualizedSalary <= tempPersonalTaxCredits1)) {
              personalTaxCreditsAmount = this.prop.getProperty("connecticut.personalTaxCreditAmount" + i);
            }

          }

        }

        // No matching credit range means no credit, not a failure.
        if (personalTaxCreditsAmount == null) {
          personalTaxCreditsAmount = "0";
        }
        System.out.println("personalTaxCreditsAmount ---> " + personalTaxCreditsAmount);

        decimalAmount = this.prop.getProperty("connecticut.decimalAmount");

        tempDecimalAmount = Double.parseDouble(decimalAmount);
        totalWithholdingAmount = 0.0D;
        if (withHoldingAmount != 0.0D) {
          tempPersonalTaxCreditsAmount = Double.parseDouble(personalTaxCreditsAmount);
          // The credit reduces the withholding as a fraction of decimalAmount. For example, 2000 *
          // (1.0 - 0.25) = 1500. A credit equal to decimalAmount gives 0, and a larger one gives a
          // negative amount.
          totalWithholdingAmount = withHoldingAmount * (tempDecimalAmount - tempPersonalTaxCreditsAmount);

        }

        System.out.println("totalWithholdingAmount ---> " + totalWithholdingAmount);
        // The annual amount is split over the pay periods, for example 1500 / 26 = 57.69. Because
        // this is double division, a tempPayFrequencyVal of 0 gives an infinite result rather than
        // an exception.
        if (totalWithholdingAmount != 0.0D)
          withHAmountPayPeriod = totalWithholdingAmount / tempPayFrequencyVal;
      }
      else {
        withHAmountPayPeriod = 0.0D;
      }
      System.out.println("withHAmountPayPeriod 2 ---> " + withHAmountPayPeriod);
      return withHAmountPayPeriod;
    }
    catch (Exception e) {
      e.printStackTrace();
    }return withHAmountPayPeriod;
  }
}
