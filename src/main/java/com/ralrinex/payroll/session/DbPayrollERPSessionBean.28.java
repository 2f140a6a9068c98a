package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that works out Vermont state income tax withholding for one pay period.
 * Every rate, bracket bound and label it uses comes from the prop configuration, so the arithmetic
 * in this class is fixed and only the table values vary.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,DbPayrollERPSessionBeanRemoteBusiness
{
  /**
   * Must hold the payroll configuration before any calculation runs. While it is null, the first
   * lookup throws, the catch swallows it, and the method returns 0.0.
   */
  Properties prop;
 
  /**
   * This method is used to calculate Vermont State Tax.
  */
  public double calculateVermontWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances,String filingStatus)throws RemoteException
  {
    // Returns the withholding for one pay period, rounded to cents. The steps are: subtract
    // allowances from gross pay, apply the bracket table for the filing status and pay frequency,
    // add any extra withholding, then round. If the frequency or filing status matches no
    // configured label, no bracket applies and the result is the extra withholding alone.
    new DbPayrollERPSessionBean();
    String payFrequencyWeekly = null;
    String payFrequencyBiWeekly = null;
    String payFrequencySemiMonthly = null;
    String payFrequencyMonthly = null;
    String payFrequencyQuarterly = null;
    String payFrequencyAnnual = null;
    String payFrequencyDaily = null;
    String Allowanceamount = null;
    double tempAllowanceamount = 0.0d;
    double AmountAfterAllowances= 0.0d;
    String filingStatusSingle = null;
    String filingStatusMarried  = null;
    String filingStatusMarriedbutSingleRate  = null;
    String filingStatusCivilunionSingle  = null;
    String filingStatusCivilunion  = null;
    int WeeklyRangeAmtSize =0;
    double tempRangeAmt = 0.0d;
    double tempPercentRate = 0.0d;
    double tempAddAmtRate  = 0.0d;
    double tempRangeAmt1 = 0.0d;
    double VermontTaxAmount = 0.0d;
    int j=0;
     
    // Any exception in this block, such as a missing key or an unparsable number, ends the
    // calculation. The method then returns whatever VermontTaxAmount held at that moment.
    try
    {
              
      // Pay frequency labels are read from configuration, not hard-coded. The caller's
      // payFrequency must match one of these values, ignoring case, for any allowance or bracket
      // to apply.
      payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
      payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
      payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
      payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
      payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
      payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
      payFrequencyDaily = prop.getProperty("payFrequencyDaily");
      
      // A null or unrecognised payFrequency leaves Allowanceamount null, so the allowance step
      // below counts as zero.
      if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly) )
      {
        Allowanceamount = prop.getProperty("vermont.WeeklyAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) )
      {
        Allowanceamount = prop.getProperty("vermont.BiWeeklyAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) )
      {
        Allowanceamount = prop.getProperty("vermont.SemiMonthlyAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly) )
      {
        Allowanceamount = prop.getProperty("vermont.MonthlyAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly) )
      {
        Allowanceamount = prop.getProperty("vermont.QuarterlyAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual) )
      {
        Allowanceamount = prop.getProperty("vermont.AnnualAllowanceAmount");
      }
      else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily) )
      {
        Allowanceamount = prop.getProperty("vermont.DailyAllowanceAmount");
      }
      System.out.println("Allowanceamount== "+Allowanceamount);
      
      // A missing allowance amount counts as 0, so grossPay passes through unreduced. A value that
      // is present but not numeric throws and ends the calculation through the catch.
      if(Allowanceamount != null)
      {
       tempAllowanceamount = Double.parseDouble(Allowanceamount);         
      }
       
      // Gross pay reduced by the per-period amount for each allowance, e.g. 1000 - (80 * 3) = 760.
      // The result can be negative when allowances exceed pay. It is then at or below every
      // non-negative bracket bound, so no bracket tax is added.
      AmountAfterAllowances = grossPay - (tempAllowanceamount * totalAllowances);
      
      System.out.println("AmountAfterAllowances"+AmountAfterAllowances);
           
      // Filing status labels also come from configuration and are matched against filingStatus
      // ignoring case.
      filingStatusSingle =  prop.getProperty("vermont.filingStatusSingle");
      filingStatusMarried =  prop.getProperty("vermont.filingStatusMarried");
      filingStatusCivilunion =  prop.getProperty("vermont.filingStatusCivilunion");
      filingStatusCivilunionSingle =  prop.getProperty("vermont.filingStatusCivilunionSingle");
      filingStatusMarriedbutSingleRate =  prop.getProperty("vermont.filingStatusMarriedbutSingleRate");
      
      // These three statuses all use the tables whose keys end in S. Any status that matches
      // neither this group nor the married group gets no bracket tax.
      if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) ||
         filingStatus.equalsIgnoreCase(filingStatusCivilunionSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedbutSingleRate)  ))
      {
             
        // Each pay frequency has its own bracket table. All frequency branches below run the same
        // band search and differ only in the key prefix they read.
        if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly) )
        {
          // This count key has no S or M suffix, so it serves both the single and married tables
          // for this frequency. Both tables therefore need the same number of bands.
          WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.WeeklyRangeAmtSize"));
              
            // Band keys are numbered from 1 up to the count, inclusive. A count of 0 skips the
            // loop and leaves no bracket tax.
            for(int i=1;i<=WeeklyRangeAmtSize;i++)
            {
              // Index of the next band, whose lower bound is the upper bound of band i.
              j= i+1;
              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionRangeAmtS"+i));
              // The rate key carries no frequency or status, so band i uses the same percentage in
              // every table. Only the bounds and the fixed add amounts differ between tables.
              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionAddAmtS"+i));
               
              // The last band has no upper bound and covers everything above its lower bound.
              if(i==WeeklyRangeAmtSize)
              {
                if(AmountAfterAllowances > tempRangeAmt)
                 {
                   // Tax is the fixed amount for the band plus the rate applied to the part above
                   // the band's lower bound. E.g. amount 760, lower bound 500, rate 3.55, add
                   // amount 10 gives 260 * 0.0355 + 10 = 19.23.
                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                 }
              }
              else
              {
                 // Bounds must ascend from band to band. If they did not, bands could overlap or
                 // leave gaps, and an amount would match several bands or none.
                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionRangeAmtS"+j));
                // The lower bound is exclusive and the upper bound inclusive, so an amount equal
                // to a bound falls in the lower band. An amount at or below the first bound
                // matches no band and leaves the tax at 0. If several bands matched, the later one
                // would overwrite the earlier result.
                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                {
                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                }    
              }
            } 
        }  
        else if(payFrequency != null &&payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) )
                {
                    // Same search as the weekly branch, reading the BiWeekly keys.
                    WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.BiWeeklyRangeAmtSize"));
                        
                      for(int i=1;i<=WeeklyRangeAmtSize;i++)
                      {
                        j= i+1;
                        tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionRangeAmtS"+i));
                        tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                        tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionAddAmtS"+i));
                         
                        if(i==WeeklyRangeAmtSize)
                        {
                          if(AmountAfterAllowances > tempRangeAmt)
                           {
                             VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                           }
                        }
                        else
                        {
                           tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionRangeAmtS"+j));
                          if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                          {
                            System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                            VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                          }    
                        }
                      } 
                }
        else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly) )
        {
          // Same search, reading the Monthly keys.
          WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.MonthlyRangeAmtSize"));
              
            for(int i=1;i<=WeeklyRangeAmtSize;i++)
            {
              j= i+1;
              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionRangeAmtS"+i));
              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionAddAmtS"+i));
               
              if(i==WeeklyRangeAmtSize)
              {
                if(AmountAfterAllowances > tempRangeAmt)
                 {
                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                 }
              }
              else
              {
                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionRangeAmtS"+j));
                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                {
                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                }    
              }
            } 
              
        }
        else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) )
                {
                    
                  // Same search, reading the SemiMonthly keys.
                  WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.SemiMonthlyRangeAmtSize"));
                        
                        for(int i=1;i<=WeeklyRangeAmtSize;i++)
                        {
                          j= i+1;
                          tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionRangeAmtS"+i));
                          tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                          tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionAddAmtS"+i));
                           
                          if(i==WeeklyRangeAmtSize)
                          {
                            if(AmountAfterAllowances > tempRangeAmt)
                             {
                               VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                             }
                          }
                          else
                          {
                             tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionRangeAmtS"+j));
                            if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                            {
                              System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                              VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                            }    
                          }
                        }
                    
                }
        else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly) )
                {
                    
                     
                  // Same search, reading the Quarterly keys.
                  WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.QuarterlyRangeAmtSize"));
                        
                        for(int i=1;i<=WeeklyRangeAmtSize;i++)
                        {
                          j= i+1;
                          tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionRangeAmtS"+i));
                          tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                          tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionAddAmtS"+i));
                           
                          if(i==WeeklyRangeAmtSize)
                          {
                            if(AmountAfterAllowances > tempRangeAmt)
                             {
                               VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                             }
                          }
                          else
                          {
                             tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionRangeAmtS"+j));
                            if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                            {
                              System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                              VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                            }    
                          }
                        }
                    
                }
        else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual) )
        {
          // Same search, reading the Annual keys.
          WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.AnnualRangeAmtSize"));
              
            for(int i=1;i<=WeeklyRangeAmtSize;i++)
            {
              j= i+1;
              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.AnnualDeductionRangeAmtS"+i));
              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.AnnualDeductionAddAmtS"+i));
               
              if(i==WeeklyRangeAmtSize)
              {
                if(AmountAfterAllowances > tempRangeAmt)
                 {
                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                 }
              }
              else
              {
                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.AnnualDeductionRangeAmtS"+j));
                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                {
                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                }    
              }
            } 
        }
        else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily) )
        {
          // Same search, reading the Daily keys.
          WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.DailyRangeAmtSize"));
              
            for(int i=1;i<=WeeklyRangeAmtSize;i++)
            {
              j= i+1;
              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.DailyDeductionRangeAmtS"+i));
              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.DailyDeductionAddAmtS"+i));
               
              if(i==WeeklyRangeAmtSize)
              {
                if(AmountAfterAllowances > tempRangeAmt)
                 {
                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                 }
              }
              else
              {
                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.DailyDeductionRangeAmtS"+j));
                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                {
                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                }    
              }
            } 
        }
      
      }
      else if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusMarried) || filingStatus.equalsIgnoreCase(filingStatusCivilunion) ))
      {
              // Married and civil union filers use the tables whose keys end in M. The band search
              // and the shared PercentRate keys are the same as in the single branch.
              if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly) )
              {
                // This reads the same count key as the single weekly branch, so the M table must
                // have as many bands as the S table.
                WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.WeeklyRangeAmtSize"));
                    
                  for(int i=1;i<=WeeklyRangeAmtSize;i++)
                  {
                    j= i+1;
                    tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionRangeAmtM"+i));
                    tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                    tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionAddAmtM"+i));
                     
                    if(i==WeeklyRangeAmtSize)
                    {
                      if(AmountAfterAllowances > tempRangeAmt)
                       {
                         VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                       }
                    }
                    else
                    {
                       tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.WeeklyDeductionRangeAmtM"+j));
                      if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                      {
                        System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                        VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                      }    
                    }
                  } 
              }  
              else if(payFrequency != null &&payFrequency.equalsIgnoreCase(payFrequencyBiWeekly) )
                      {
                          // Same search, reading the BiWeekly M keys.
                          WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.BiWeeklyRangeAmtSize"));
                              
                            for(int i=1;i<=WeeklyRangeAmtSize;i++)
                            {
                              j= i+1;
                              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionRangeAmtM"+i));
                              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionAddAmtM"+i));
                               
                              if(i==WeeklyRangeAmtSize)
                              {
                                if(AmountAfterAllowances > tempRangeAmt)
                                 {
                                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                 }
                              }
                              else
                              {
                                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.BiWeeklyDeductionRangeAmtM"+j));
                                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                                {
                                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                }    
                              }
                            } 
                      }
             else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly) )
                    {
                      // Same search, reading the Monthly M keys.
                      WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.MonthlyRangeAmtSize"));
                          
                        for(int i=1;i<=WeeklyRangeAmtSize;i++)
                        {
                          j= i+1;
                          tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionRangeAmtM"+i));
                          tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                          tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionAddAmtM"+i));
                           
                          if(i==WeeklyRangeAmtSize)
                          {
                            if(AmountAfterAllowances > tempRangeAmt)
                             {
                               VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                             }
                          }
                          else
                          {
                             tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.MonthlyDeductionRangeAmtM"+j));
                            if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                            {
                              System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                              VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                            }    
                          }
                        } 
                          
                    }
             else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly) )
                    {
                        
                      // Same search, reading the SemiMonthly M keys.
                      WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.SemiMonthlyRangeAmtSize"));
                            
                            for(int i=1;i<=WeeklyRangeAmtSize;i++)
                            {
                              j= i+1;
                              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionRangeAmtM"+i));
                              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionAddAmtM"+i));
                               
                              if(i==WeeklyRangeAmtSize)
                              {
                                if(AmountAfterAllowances > tempRangeAmt)
                                 {
                                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                 }
                              }
                              else
                              {
                                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.SemiMonthlyDeductionRangeAmtM"+j));
                                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                                {
                                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                }    
                              }
                            }
                        
                    }
              else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly) )
                      {
                          
                       
                        // Same search, reading the Quarterly M keys.
                        WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.QuarterlyRangeAmtSize"));
                            
                            for(int i=1;i<=WeeklyRangeAmtSize;i++)
                            {
                              j= i+1;
                              tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionRangeAmtM"+i));
                              tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                              tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionAddAmtM"+i));
                               
                              if(i==WeeklyRangeAmtSize)
                              {
                                if(AmountAfterAllowances > tempRangeAmt)
                                 {
                                   VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                 }
                              }
                              else
                              {
                                 tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.QuarterlyDeductionRangeAmtM"+j));
                                if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                                {
                                  System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                                  VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                                }    
                              }
                            }
                        
                      }
              else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual) )
              {
                // Same search, reading the Annual M keys.
                WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.AnnualRangeAmtSize"));
                    
                  for(int i=1;i<=WeeklyRangeAmtSize;i++)
                  {
                    j= i+1;
                    tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.AnnualDeductionRangeAmtM"+i));
                    tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                    tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.AnnualDeductionAddAmtM"+i));
                     
                    if(i==WeeklyRangeAmtSize)
                    {
                      if(AmountAfterAllowances > tempRangeAmt)
                       {
                         VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                       }
                    }
                    else
                    {
                       tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.AnnualDeductionRangeAmtM"+j));
                      if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                      {
                        System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                        VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                      }    
                    }
                  } 
              }
              else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily) )
              {
                // Same search, reading the Daily M keys.
                WeeklyRangeAmtSize = Integer.parseInt(prop.getProperty("vermont.DailyRangeAmtSize"));
                    
                  for(int i=1;i<=WeeklyRangeAmtSize;i++)
                  {
                    j= i+1;
                    tempRangeAmt = Double.parseDouble(prop.getProperty("vermont.DailyDeductionRangeAmtM"+i));
                    tempPercentRate = Double.parseDouble(prop.getProperty("vermont.PercentRate"+i));
                    tempAddAmtRate = Double.parseDouble(prop.getProperty("vermont.DailyDeductionAddAmtM"+i));
                     
                    if(i==WeeklyRangeAmtSize)
                    {
                      if(AmountAfterAllowances > tempRangeAmt)
                       {
                         VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                       }
                    }
                    else
                    {
                       tempRangeAmt1=  Double.parseDouble(prop.getProperty("vermont.DailyDeductionRangeAmtM"+j));
                      if(AmountAfterAllowances > tempRangeAmt  && AmountAfterAllowances <= tempRangeAmt1)
                      {
                        System.out.println("==="+i+"=="+tempAddAmtRate+"===="+tempPercentRate+"==="+tempRangeAmt+"==="+tempRangeAmt1);
                        VermontTaxAmount = ((AmountAfterAllowances - tempRangeAmt) * (tempPercentRate/100)) +tempAddAmtRate;
                      }    
                    }
                  } 
              }
              
      
      }
      System.out.println("VermontTaxAmount==="+VermontTaxAmount);
      
      // Extra withholding is added after the bracket tax and before rounding. It still applies
      // when no bracket matched. A negative value lowers the result and can push it below zero.
      if(additionalStateWithHolding != 0)
      {
        VermontTaxAmount = VermontTaxAmount+ additionalStateWithHolding;
      }
      // Rounds to cents, with halves going toward positive infinity as Math.round does. E.g.
      // 12.3456 becomes 1234.56, then 1235, then 12.35.
      VermontTaxAmount =  ( Math.round( VermontTaxAmount * 100.0 ) / 100.0 );
      System.out.println("VermontTaxAmount + additionalStateWithHolding==="+VermontTaxAmount);
            
    }
    catch(Exception e)
    {
      // After an exception the returned value is whatever had been computed so far. It may lack
      // the extra withholding and the rounding, and is 0.0 if the failure came before any band
      // matched.
      e.printStackTrace();
    }
    // 0.0 when neither a band nor extra withholding applied.
    return VermontTaxAmount;
    
  }
}
