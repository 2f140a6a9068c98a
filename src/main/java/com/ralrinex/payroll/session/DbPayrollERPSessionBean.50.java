package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that computes California tax from bracket tables held in prop. Each call
 * reads every threshold, percent and base amount from prop again, so a change to prop shows up on
 * the next call.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,DbPayrollERPSessionBeanRemoteBusiness{

    /**
     * Must hold the "california.*" keys before any tax method runs. Every lookup goes through this
     * field, and if it is null the catch in taxableIncomeSemiAnnual turns the failure into a
     * result of 0.0.
     */
    Properties prop;
	
	 
/******************************************************
*   California Tax calculation                    *
*******************************************************/

public double taxableIncomeSemiAnnual(double afterStandardDeduction, String filingStatus)
{
   // Finds the bracket for afterStandardDeduction within the table for the given filing status.
   // The result is the bracket's base amount plus its percent applied to the part above the
   // bracket's lower bound. The result is 0.0 if filingStatus is null, matches no configured
   // status, or the income is at or below the first threshold.
   String filingStatusSingle=null;
   String filingStatusMarried=null;
   String filingStatusHHH=null;
   String taxableIncomeRange0=null;
   String taxableIncomeRange1=null;
   String taxableIncomeRange2=null;
   String taxableIncomeRange3=null;
   String taxableIncomeRange4=null;
   String taxableIncomeRange5=null;
   String taxableIncomeRange6=null;
   String taxableIncomeRange7=null;
   String taxableIncomeRange8=null;
   String taxableIncomeRange9=null;
  
   // tempRange0 to tempRange9 are ascending thresholds. Bracket N covers the interval above
   // tempRangeN up to and including tempRange(N+1), and the last bracket has no upper limit. If
   // the thresholds are not ascending, some incomes fall into no bracket and return 0.0.
   double tempRange0=0.0;
   double tempRange1=0.0;
   double tempRange2=0.0;
   double tempRange3=0.0;
   double tempRange4=0.0;
   double tempRange5=0.0;
   double tempRange6=0.0;
   double tempRange7=0.0;
   double tempRange8=0.0;
   double tempRange9=0.0;
   String taxableIncomePercent=null;
   double tempPercent=0.0;
   String taxableIncomeAmount=null;
   double tempAmount=0.0;
   
   // Stays 0.0 when no branch assigns it, and that value is what the method returns in those
   // cases.
   double taxableIncome=0.0;
   
   try
   {

       // Status names come from prop and are compared ignoring case. Single is tested first, then
       // married, then HHH, so if two keys hold the same text the earlier status wins. If a status
       // key is absent, getProperty gives null, equalsIgnoreCase returns false, and that status
       // can never match.
       filingStatusSingle=prop.getProperty("california.filingStatusSingle");
       filingStatusMarried=prop.getProperty("california.filingStatusMarried");
       filingStatusHHH=prop.getProperty("california.filingStatusHHH");

   
   //Calculations for semi-annual -STARTS HERE
   
   if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusSingle))
   {
        // Range0 is read from one shared key with no status in its name, so all three filing
        // statuses use the same lowest threshold. Only Range1 to Range9 come from the
        // status-specific keys.
        taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
        taxableIncomeRange1=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange1");
        taxableIncomeRange2=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange2");
        taxableIncomeRange3=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange3");
        taxableIncomeRange4=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange4");
        taxableIncomeRange5=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange5");
        taxableIncomeRange6=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange6");
        taxableIncomeRange7=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange7");
        taxableIncomeRange8=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange8");
        taxableIncomeRange9=prop.getProperty("california.taxableIncomeSingleSemiAnnualRange9");
        
        // All ten thresholds are parsed before any comparison. A missing or non-numeric value for
        // any of them aborts the whole call, even when the income falls in a lower bracket.
        // Percent and amount keys are read only for the bracket that matches.
        tempRange0=Double.parseDouble(taxableIncomeRange0);
        tempRange1=Double.parseDouble(taxableIncomeRange1);
        tempRange2=Double.parseDouble(taxableIncomeRange2);
        tempRange3=Double.parseDouble(taxableIncomeRange3);
        tempRange4=Double.parseDouble(taxableIncomeRange4);
        tempRange5=Double.parseDouble(taxableIncomeRange5);
        tempRange6=Double.parseDouble(taxableIncomeRange6);
        tempRange7=Double.parseDouble(taxableIncomeRange7);
        tempRange8=Double.parseDouble(taxableIncomeRange8);
        tempRange9=Double.parseDouble(taxableIncomeRange9);
        
        // Each test is greater-than on the lower bound and at-most on the upper bound. An income
        // exactly equal to a threshold therefore belongs to the lower bracket. An income at or
        // below tempRange0 matches no branch here.
        if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
            {
              // Percent keys 0 to 9 are shared by all filing statuses; only the thresholds and
              // base amounts differ. Values are whole percents and are divided by 100 below, so a
              // stored 2 means 2%.
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              // The base amount for the first bracket uses one shared key without status or index.
              // Brackets 1 to 9 use status-specific Amount keys.
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              // Only the part above the bracket's lower bound is taxed at this bracket's percent.
              // For example, with Range1 = 1000, Range2 = 2000, Percent1 = 2, Amount1 = 10 and an
              // income of 1500, the result is (1500 - 1000) * 0.02 + 10 = 20.
              taxableIncome=((afterStandardDeduction-tempRange0)*(tempPercent/100))+tempAmount;
            }
        else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <=tempRange2)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount1");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange1)*(tempPercent/100))+tempAmount;
            }
             else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <=tempRange3)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount2");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange2)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <=tempRange4)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount3");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange3)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <=tempRange5)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount4");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange4)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <=tempRange6)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount5");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange5)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <=tempRange7)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount6");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange6)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <=tempRange8)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount7");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange7)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <=tempRange9)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount8");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange8)*(tempPercent/100))+tempAmount;
            }

            else if(afterStandardDeduction > tempRange9)
            {
              // Top bracket, with no upper bound. Any income above tempRange9 lands here.
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeSingleSemiAnnualAmount9");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange9)*(tempPercent/100))+tempAmount;
            }


  }

   else if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusMarried))
   {
        // Same shape as the single branch. Range0, Percent0 to Percent9 and the first-bracket
        // amount come from the same shared keys. Only Range1 to Range9 and Amount1 to Amount9 are
        // read from the married keys.
        taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
        taxableIncomeRange1=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange1");
        taxableIncomeRange2=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange2");
        taxableIncomeRange3=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange3");
        taxableIncomeRange4=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange4");
        taxableIncomeRange5=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange5");
        taxableIncomeRange6=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange6");
        taxableIncomeRange7=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange7");
        taxableIncomeRange8=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange8");
        taxableIncomeRange9=prop.getProperty("california.taxableIncomeMarriedSemiAnnualRange9");
        
        tempRange0=Double.parseDouble(taxableIncomeRange0);
        tempRange1=Double.parseDouble(taxableIncomeRange1);
        tempRange2=Double.parseDouble(taxableIncomeRange2);
        tempRange3=Double.parseDouble(taxableIncomeRange3);
        tempRange4=Double.parseDouble(taxableIncomeRange4);
        tempRange5=Double.parseDouble(taxableIncomeRange5);
        tempRange6=Double.parseDouble(taxableIncomeRange6);
        tempRange7=Double.parseDouble(taxableIncomeRange7);
        tempRange8=Double.parseDouble(taxableIncomeRange8);
        tempRange9=Double.parseDouble(taxableIncomeRange9);
        
        if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
              tempAmount=Double.parseDouble(taxableIncomeAmount);

              // Same formula as the other branches: the amount above tempRange0 times
              // Percent0/100, plus the shared base amount.
              taxableIncome=((afterStandardDeduction-tempRange0)*(tempPercent/100))+tempAmount;
            }
        else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <=tempRange2)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount1");
              tempAmount=Double.parseDouble(taxableIncomeAmount);

              taxableIncome=((afterStandardDeduction-tempRange1)*(tempPercent/100))+tempAmount;
            }
             else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <=tempRange3)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount2");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange2)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <=tempRange4)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount3");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange3)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <=tempRange5)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount4");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange4)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <=tempRange6)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount5");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange5)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <=tempRange7)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount6");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange6)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <=tempRange8)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount7");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange7)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <=tempRange9)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount8");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange8)*(tempPercent/100))+tempAmount;
            }

            else if(afterStandardDeduction > tempRange9)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeMarriedSemiAnnualAmount9");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange9)*(tempPercent/100))+tempAmount;
            }

  }

   else if(filingStatus!=null && filingStatus.equalsIgnoreCase(filingStatusHHH))
   {
        // Same shape as the single branch. Range0, Percent0 to Percent9 and the first-bracket
        // amount come from the same shared keys. Only Range1 to Range9 and Amount1 to Amount9 are
        // read from the HHH keys.
        taxableIncomeRange0=prop.getProperty("california.taxableIncomeRange");
        taxableIncomeRange1=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange1");
        taxableIncomeRange2=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange2");
        taxableIncomeRange3=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange3");
        taxableIncomeRange4=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange4");
        taxableIncomeRange5=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange5");
        taxableIncomeRange6=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange6");
        taxableIncomeRange7=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange7");
        taxableIncomeRange8=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange8");
        taxableIncomeRange9=prop.getProperty("california.taxableIncomeHHHSemiAnnualRange9");
        
        tempRange0=Double.parseDouble(taxableIncomeRange0);
        tempRange1=Double.parseDouble(taxableIncomeRange1);
        tempRange2=Double.parseDouble(taxableIncomeRange2);
        tempRange3=Double.parseDouble(taxableIncomeRange3);
        tempRange4=Double.parseDouble(taxableIncomeRange4);
        tempRange5=Double.parseDouble(taxableIncomeRange5);
        tempRange6=Double.parseDouble(taxableIncomeRange6);
        tempRange7=Double.parseDouble(taxableIncomeRange7);
        tempRange8=Double.parseDouble(taxableIncomeRange8);
        tempRange9=Double.parseDouble(taxableIncomeRange9);
        
        if(afterStandardDeduction > tempRange0 && afterStandardDeduction <= tempRange1)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent0");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeAmount");
              tempAmount=Double.parseDouble(taxableIncomeAmount);

              taxableIncome=((afterStandardDeduction-tempRange0)*(tempPercent/100))+tempAmount;
            }
        else if(afterStandardDeduction > tempRange1 && afterStandardDeduction <=tempRange2)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent1");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount1");
              tempAmount=Double.parseDouble(taxableIncomeAmount);

              taxableIncome=((afterStandardDeduction-tempRange1)*(tempPercent/100))+tempAmount;
            }
             else if(afterStandardDeduction > tempRange2 && afterStandardDeduction <=tempRange3)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent2");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount2");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange2)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange3 && afterStandardDeduction <=tempRange4)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent3");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount3");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange3)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange4 && afterStandardDeduction <=tempRange5)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent4");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount4");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange4)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange5 && afterStandardDeduction <=tempRange6)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent5");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount5");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange5)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange6 && afterStandardDeduction <=tempRange7)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent6");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount6");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange6)*(tempPercent/100))+tempAmount;
            }
          else if(afterStandardDeduction > tempRange7 && afterStandardDeduction <=tempRange8)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent7");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount7");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange7)*(tempPercent/100))+tempAmount;
            }
            else if(afterStandardDeduction > tempRange8 && afterStandardDeduction <=tempRange9)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent8");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount8");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange8)*(tempPercent/100))+tempAmount;
            }

            else if(afterStandardDeduction > tempRange9)
            {
              taxableIncomePercent=prop.getProperty("california.taxableIncomePercent9");
              tempPercent=Double.parseDouble(taxableIncomePercent);
              taxableIncomeAmount=prop.getProperty("california.taxableIncomeHHHSemiAnnualAmount9");
              tempAmount=Double.parseDouble(taxableIncomeAmount);
              taxableIncome=((afterStandardDeduction-tempRange9)*(tempPercent/100))+tempAmount;
            }

  }

  //Calculations for semi-annual -ENDS HERE

    System.out.println("taxableIncome ---> from sub method "+taxableIncome);

   }
   catch(Exception e)
   {
     // Any exception ends the calculation here. This covers a missing key, which passes null to
     // parseDouble, and a malformed number. The method then returns whatever taxableIncome held at
     // that point, which is 0.0 when the failure happens before a bracket assigns it. Callers get
     // no other signal that the lookup failed.
     e.printStackTrace();
   }

  // Returns the figure for a single period under the semi-annual tables. The value is 0.0 both for
  // income in no bracket and after a caught failure.
  return taxableIncome;
}

}
