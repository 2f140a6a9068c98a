package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that keeps no per-caller state. All rates and brackets come from prop on
 * each call.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness 
{
    /**
     * Holds the connecticut.* keys for the withholding calculation. It is read afresh on every
     * call and is never modified here.
     */
    Properties prop;	

    // Connecticut withholding calculation: reads its rates and ranges from properties
    // and returns the withholding amount for one pay period.
    public double connecticutWithhodingC(double annualizedSalary, String withHoldingCode, double tempPayFrequencyVal) 
    {
        String annualizedSalRangeSize = null;
        String annualizedSalRange = null;
        String annualizedSalRange1 = null;
        String annualizedSalExemption = null;
        String wHTaxCalcRange1 = null;
        String wHTaxCalcRange2 = null;
        String wHTaxCalcRange3 = null;
        String wHTaxCalcRange4 = null;
        String wHTaxCalcRange5 = null;
        String wHTaxCalcRange6 = null;
        
        String wHTaxCalcPercent = null;
        String wHTaxCalcAmt = null;
        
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
        String taxRatePhaseOutAmount = null;
        String taxRecaptureAmount = null;
        
        String taxRecaptureRangeSize = null;
        String taxRecaptureRange = null;
        String taxRecaptureRange1 = null;
        
        String personalTaxCredits = null;
        String personalTaxCredits1 = null;
        String personalTaxCreditsAmount = null;
        String decimalAmount = null;
        String personalTaxCreditsSize = null;
        
        int tempAnnaualizedSalRangeSize = 0;
        double tempAnnualizedSalRange = 0;
        double tempAnnualizedSalRange1 = 0;
        double tempAnnualizedSalExemption = 0;
        
        double tempwHTaxCalcRange1 = 0;
        double tempwHTaxCalcRange2 = 0;
        double tempwHTaxCalcRange3 = 0;
        double tempwHTaxCalcRange4 = 0;
        double tempwHTaxCalcRange5 = 0;
        double tempwHTaxCalcRange6 = 0;
            
        int tempTaxRecaptureRangeSize = 0;
        double tempTaxRecaptureRange = 0;
        double tempTaxRecaptureRange1 = 0;
        
        double tempwHTaxCalcAmt = 0;
        double tempwHTaxCalcPercent = 0;
        
        double tempTaxRatePhaseOutRangeCommon = 0;
        double tempTaxRatePhaseOutRange1 = 0;
        double tempTaxRatePhaseOutRange2 = 0;
        double tempTaxRatePhaseOutRange3 = 0;
        double tempTaxRatePhaseOutRange4 = 0;
        double tempTaxRatePhaseOutRange5 = 0;
        double tempTaxRatePhaseOutRange6 = 0;
        double tempTaxRatePhaseOutRange7 = 0;
        double tempTaxRatePhaseOutRange8 = 0;
        double tempTaxRatePhaseOutRange9 = 0;
        double tempTaxRatePhaseOutRange10 = 0;
        double tempTaxRatePhaseOutAmount = 0;
        double tempTaxRecaptureAmount = 0;
            
        double tempDecimalAmount = 0;
        double tempPersonalTaxCredits = 0;
        double tempPersonalTaxCredits1 = 0;
            
        int tempPersonalTaxCreditsSize = 0;
        double tempPersonalTaxCreditsAmount = 0;
        
        double annualizedTaxableIncome = 0;
        double excessOfAnnualizedIncome = 0;
        double withHoldingAmount = 0;
        double totalWithholdingAmount = 0;
        
        double withHAmountPayPeriod = 0;
        
        try
        {
            // prop must already be loaded, because a null prop throws NullPointerException here
            // and the catch turns that into a 0 result. The size key must hold an integer string.
            annualizedSalRangeSize = prop.getProperty("connecticut.annualizedSalRangeSizeC");
            tempAnnaualizedSalRangeSize = Integer.parseInt(annualizedSalRangeSize);
            System.out.println("annualizedSalary ---> " + annualizedSalary);
            
            // Brackets are half-open. A salary matches entry n when it is above range n and at
            // most range n+1, and the last entry has no upper bound. Keys run from 1 to
            // connecticut.annualizedSalRangeSizeC, so that size must equal the number of range and
            // exemption pairs. Ranges must ascend for a single match; if several match, the last
            // one wins because later iterations overwrite.
            for(int counter = 1; counter <= tempAnnaualizedSalRangeSize; counter++)
            {
                int nextCounter = counter + 1;
                annualizedSalRange = prop.getProperty("connecticut.annualizedSalRangeC"+counter);
                tempAnnualizedSalRange = Double.parseDouble(annualizedSalRange);
                
                if(counter == tempAnnaualizedSalRangeSize)
                {
                    if(annualizedSalary > tempAnnualizedSalRange )
                    {
                         System.out.println("annualizedSalary "+annualizedSalary+" tempAnnualizedSalRange "+tempAnnualizedSalRange);
                        annualizedSalExemption = prop.getProperty("connecticut.annualizedSalExemptionC"+counter);
                    }
                }
                else
                {
                    annualizedSalRange1 = prop.getProperty("connecticut.annualizedSalRangeC"+nextCounter);
                    tempAnnualizedSalRange1 = Double.parseDouble(annualizedSalRange1);
                    if(annualizedSalary > tempAnnualizedSalRange)
                    {
                        if(annualizedSalary <= tempAnnualizedSalRange1)
                        {
                            annualizedSalExemption = prop.getProperty("connecticut.annualizedSalExemptionC"+counter);
                        }
                     }
                }
            }
            
            // annualizedSalExemption stays null when the salary is at or below
            // connecticut.annualizedSalRangeC1, or when it falls between ranges that don't meet.
            // Parsing null then throws, and the whole call returns 0.
            tempAnnualizedSalExemption = Double.parseDouble(annualizedSalExemption);
            
            annualizedTaxableIncome = annualizedSalary - tempAnnualizedSalExemption;
            
            // When the salary is not above its exemption, the taxable income is zero or negative.
            // All tax lookups are then skipped and the per-period result is 0.
            if(annualizedTaxableIncome > 0)
            {
                    // All six bounds are parsed before any comparison, so every key must exist
                    // even when income falls in the first bracket. The chain tests them in
                    // ascending order, so the bounds must ascend.
                    wHTaxCalcRange1 = prop.getProperty("connecticut.wHTaxCalcRangeC1");
                    wHTaxCalcRange2 = prop.getProperty("connecticut.wHTaxCalcRangeC2");
                    wHTaxCalcRange3 = prop.getProperty("connecticut.wHTaxCalcRangeC3");
                    wHTaxCalcRange4 = prop.getProperty("connecticut.wHTaxCalcRangeC4");
                    wHTaxCalcRange5 = prop.getProperty("connecticut.wHTaxCalcRangeC5");
                    wHTaxCalcRange6 = prop.getProperty("connecticut.wHTaxCalcRangeC6");
                    tempwHTaxCalcRange1 = Double.parseDouble(wHTaxCalcRange1);
                    tempwHTaxCalcRange2 = Double.parseDouble(wHTaxCalcRange2);
                    tempwHTaxCalcRange3 = Double.parseDouble(wHTaxCalcRange3);
                    tempwHTaxCalcRange4 = Double.parseDouble(wHTaxCalcRange4);
                    tempwHTaxCalcRange5 = Double.parseDouble(wHTaxCalcRange5);
                    tempwHTaxCalcRange6 = Double.parseDouble(wHTaxCalcRange6);
                    
                 
                      // Each bracket charges its base amount plus its percent of the income above
                      // its lower bound. Percent keys hold whole percentages, hence the division
                      // by 100. Percent n+1 pairs with amount Cn, and percent1 has no base amount.
                      // Example: range1 10000, amount C1 300, percent2 5 and taxable income 15000
                      // give 300 + 0.05 × 5000 = 550.
                      if(annualizedTaxableIncome <= tempwHTaxCalcRange1)
                      { 
                          wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent1");
                          tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                          excessOfAnnualizedIncome = (tempwHTaxCalcPercent / 100) * annualizedTaxableIncome; 
                      }
                      else if(annualizedTaxableIncome > tempwHTaxCalcRange1 && annualizedTaxableIncome <= tempwHTaxCalcRange2)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent2");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC1");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange1));
                      }
                      else if(annualizedTaxableIncome > tempwHTaxCalcRange2 && annualizedTaxableIncome <= tempwHTaxCalcRange3)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent3");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC2");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + (tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange2);
                      }
                      else if( annualizedTaxableIncome > tempwHTaxCalcRange3 && annualizedTaxableIncome <= tempwHTaxCalcRange4)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent4");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC3");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + (tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange3);
                      }
                      else if( annualizedTaxableIncome > tempwHTaxCalcRange4 && annualizedTaxableIncome <= tempwHTaxCalcRange5)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent5");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC4");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + (tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange4);
                      }
                      else if( annualizedTaxableIncome > tempwHTaxCalcRange5 && annualizedTaxableIncome <= tempwHTaxCalcRange6)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent6");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC5");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + (tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange5);
                      }
                      else if( annualizedTaxableIncome > tempwHTaxCalcRange6)
                      {
                              wHTaxCalcPercent = prop.getProperty("connecticut.wHTaxCalcPercent7");
                              wHTaxCalcAmt = prop.getProperty("connecticut.wHTaxCalcAmtC6");
                              tempwHTaxCalcAmt = Double.parseDouble(wHTaxCalcAmt);
                              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                              excessOfAnnualizedIncome = tempwHTaxCalcAmt + (tempwHTaxCalcPercent / 100) * (annualizedTaxableIncome - tempwHTaxCalcRange6);
                      }           

                    System.out.println("excessOfAnnualizedIncome "+excessOfAnnualizedIncome);

                    // All eleven phase-out bounds are parsed up front, so each key must exist
                    // whichever bracket the salary falls in. The bounds must ascend from the
                    // common one through C10.
                    taxRatePhaseOutRangeCommon = prop.getProperty("connecticut.taxRatePhaseOutRangeCommon");
                    taxRatePhaseOutRange1 = prop.getProperty("connecticut.taxRatePhaseOutRangeC1");
                    taxRatePhaseOutRange2 = prop.getProperty("connecticut.taxRatePhaseOutRangeC2");
                    taxRatePhaseOutRange3 = prop.getProperty("connecticut.taxRatePhaseOutRangeC3");
                    taxRatePhaseOutRange4 = prop.getProperty("connecticut.taxRatePhaseOutRangeC4");
                    taxRatePhaseOutRange5 = prop.getProperty("connecticut.taxRatePhaseOutRangeC5");
                    taxRatePhaseOutRange6 = prop.getProperty("connecticut.taxRatePhaseOutRangeC6");
                    taxRatePhaseOutRange7 = prop.getProperty("connecticut.taxRatePhaseOutRangeC7");
                    taxRatePhaseOutRange8 = prop.getProperty("connecticut.taxRatePhaseOutRangeC8");
                    taxRatePhaseOutRange9 = prop.getProperty("connecticut.taxRatePhaseOutRangeC9");
                    taxRatePhaseOutRange10 = prop.getProperty("connecticut.taxRatePhaseOutRangeC10");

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

                    // Phase-out brackets are matched against the gross annualizedSalary, not
                    // annualizedTaxableIncome. A salary at or below taxRatePhaseOutRangeCommon
                    // matches nothing and leaves taxRatePhaseOutAmount null.
                    if(annualizedSalary > tempTaxRatePhaseOutRangeCommon && annualizedSalary <= tempTaxRatePhaseOutRange1)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountCommon");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange1 && annualizedSalary <= tempTaxRatePhaseOutRange2)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC1");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange2 && annualizedSalary <= tempTaxRatePhaseOutRange3)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC2");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange3 && annualizedSalary <= tempTaxRatePhaseOutRange4)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC3");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange4 && annualizedSalary <= tempTaxRatePhaseOutRange5)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC4");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange5 && annualizedSalary <= tempTaxRatePhaseOutRange6)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC5");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange6 && annualizedSalary <= tempTaxRatePhaseOutRange7)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC6");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange7 && annualizedSalary <= tempTaxRatePhaseOutRange8)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC7");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange8 && annualizedSalary <= tempTaxRatePhaseOutRange9)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC8");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange9 && annualizedSalary <= tempTaxRatePhaseOutRange10)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC9");
                    }else if(annualizedSalary > tempTaxRatePhaseOutRange10)
                    {
                        taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountC10");
                        
                    }System.out.println("taxRatePhaseOutAmountCommon --> "+taxRatePhaseOutAmount);
                        
                    taxRecaptureRangeSize = prop.getProperty("connecticut.taxRecaptureRangeCSize");
                    tempTaxRecaptureRangeSize = Integer.parseInt(taxRecaptureRangeSize);

                    // This loop starts at 0 and includes the size. Keys taxRecaptureRangeC0
                    // through taxRecaptureRangeC<size> must therefore all exist, which is one more
                    // entry than the size value. A missing one throws, and the call returns 0.
                    for(int counter = 0; counter <= tempTaxRecaptureRangeSize; counter++)
                    {
                        int nextCounter = counter + 1;
                        taxRecaptureRange = prop.getProperty("connecticut.taxRecaptureRangeC"+counter);
                        tempTaxRecaptureRange = Double.parseDouble(taxRecaptureRange);

                        if(counter == tempTaxRecaptureRangeSize)
                        {
                            if(annualizedSalary > tempTaxRecaptureRange )
                            {
                               taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountC"+counter);
                            }
                        }
                        else
                        {
                            taxRecaptureRange1 = prop.getProperty("connecticut.taxRecaptureRangeC"+nextCounter);
                            tempTaxRecaptureRange1 = Double.parseDouble(taxRecaptureRange1);

                            if(annualizedSalary > tempTaxRecaptureRange)
                            {
                                if(annualizedSalary <= tempTaxRecaptureRange1)
                                {
                                    taxRecaptureAmount = prop.getProperty("connecticut.taxRecaptureAmountC"+counter);
                                }
                            }
                        }
                    }
                    
                     // The annual withholding is built only when the bracket tax is nonzero and
                     // both a phase-out and a recapture amount were found. Otherwise
                     // withHoldingAmount stays 0 and the per-period result is 0. Example: 550 + 25
                     // + 10 = 585.
                     if(excessOfAnnualizedIncome != 0 && taxRatePhaseOutAmount != null && taxRecaptureAmount != null)
                     {
                         tempTaxRatePhaseOutAmount = Double.parseDouble(taxRatePhaseOutAmount);
                         tempTaxRecaptureAmount = Double.parseDouble(taxRecaptureAmount);
                         withHoldingAmount = excessOfAnnualizedIncome + tempTaxRatePhaseOutAmount + tempTaxRecaptureAmount;
                         System.out.println();
                         System.out.println("excessOfAnnualizedIncome "+excessOfAnnualizedIncome+" tempTaxRatePhaseOutAmount "+tempTaxRatePhaseOutAmount );
                         System.out.println("tempTaxRecaptureAmount "+tempTaxRecaptureAmount);
                     }
                    
                    System.out.println("withHoldingAmount ---> "+withHoldingAmount);
                    
                    personalTaxCreditsSize = prop.getProperty("connecticut.personalTaxCreditsSizeC");
                    tempPersonalTaxCreditsSize = Integer.parseInt(personalTaxCreditsSize);
                    personalTaxCredits = null;
                    tempPersonalTaxCredits = 0;
                    personalTaxCredits1 = null;
                    tempPersonalTaxCredits1 = 0;
                    personalTaxCreditsAmount = null;
                    
                     // Credit brackets follow the same half-open rule as the exemption lookup.
                     // They use keys 1 to connecticut.personalTaxCreditsSizeC, and the last
                     // bracket is open-ended upward.
                     for(int counter = 1; counter <= tempPersonalTaxCreditsSize; counter++)
                    {
                        int nextCounter = counter + 1;
                        personalTaxCredits = prop.getProperty("connecticut.personalTaxCreditsC"+counter);
                        tempPersonalTaxCredits = Double.parseDouble(personalTaxCredits);

                        if(counter == tempPersonalTaxCreditsSize)
                        {
                            if(annualizedSalary > tempPersonalTaxCredits )
                            {
                               personalTaxCreditsAmount = prop.getProperty("connecticut.personalTaxCreditAmount"+counter);
                            }
                        }
                        else
                        {
                            personalTaxCredits1 = prop.getProperty("connecticut.personalTaxCreditsC"+nextCounter);
                            tempPersonalTaxCredits1 = Double.parseDouble(personalTaxCredits1);

                            if(annualizedSalary > tempPersonalTaxCredits)
                            {
                                if(annualizedSalary <= tempPersonalTaxCredits1)
                                {
                                    personalTaxCreditsAmount = prop.getProperty("connecticut.personalTaxCreditAmount"+counter);
                                }
                            }
                        }
                    }
                    
                    // When no credit bracket matched, for example a salary at or below
                    // personalTaxCreditsC1, the credit defaults to 0. The full annual tax is then
                    // scaled by decimalAmount alone.
                    if(personalTaxCreditsAmount == null)
                    {
                       personalTaxCreditsAmount = "0";
                    }
                
                    System.out.println("personalTaxCreditsAmount ---> "+personalTaxCreditsAmount);
                    
                    decimalAmount = prop.getProperty("connecticut.decimalAmount"); 
                    tempDecimalAmount = Double.parseDouble(decimalAmount);
                    totalWithholdingAmount = 0;
                    
                    if(withHoldingAmount != 0)
                    {
                     tempPersonalTaxCreditsAmount = Double.parseDouble(personalTaxCreditsAmount);
                     
                     // The personal credit is subtracted from connecticut.decimalAmount, and the
                     // difference scales the annual tax. With withHoldingAmount 585, decimalAmount
                     // 1 and a credit of 0.15, the result is 585 × 0.85 = 497.25. A credit larger
                     // than decimalAmount makes the result negative.
                     totalWithholdingAmount=withHoldingAmount*(tempDecimalAmount - tempPersonalTaxCreditsAmount);
                    }
                    
                    System.out.println("totalWithholdingAmount ---> "+totalWithholdingAmount);
                    
                    if(totalWithholdingAmount != 0)
                    {
                     // This is double division, so a tempPayFrequencyVal of 0 yields Infinity
                     // instead of throwing. With 497.25 over 26 periods the result is about 19.13.
                     withHAmountPayPeriod = totalWithholdingAmount / tempPayFrequencyVal;
                    }
            }
            else
            {
                withHAmountPayPeriod = 0;
            }
            System.out.println("withHAmountPayPeriod 2 ---> "+withHAmountPayPeriod);
        }
        catch(Exception exception)
        {
             exception.printStackTrace();
        }
        
          // Every exception in the try block ends up in the catch, and the method then returns 0
          // instead of failing. This covers a missing key, since Double.parseDouble(null) throws
          // NullPointerException, and a malformed number. It returns 0 because
          // withHAmountPayPeriod is only assigned near the end.
          return withHAmountPayPeriod;
            
    }
}
