package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes Connecticut withholding from the ranges, rates and amounts stored
 * as strings in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
    /**
     * Must hold the connecticut.* keys before any call. If it is null, the first lookup throws and
     * the method returns 0.0.
     */
    Properties prop;

    /**
     * Works out the Connecticut withholding amount for one pay period from the
     * tax tables held in the properties.
     */
    public double connecticutWithhodingA(double annualizedSalary,String withHoldingCode,double tempPayFrequencyVal){    
         
        // The result is the annual withholding divided by tempPayFrequencyVal. Each table below is
        // parsed from prop, and any exception on the way yields 0.0.
        String annualizedSalRangeSize = null; //range size
         int tempAnnaualizedSalRangeSize  =0;
         int nextIndex = 0;
         
         String   annualizedSalRange = null; //lower bound of a salary range
         double    tempAnnualizedSalRange = 0.0;
         
         String    annualizedSalRange1   = null;
         double     tempAnnualizedSalRange1 = 0.0;
         
         String     annualizedSalExemption   = null;
         double     tempAnnualizedSalExemption =0.0;
         
         double      annualizedTaxableIncome    = 0.0;
         
         /*************************** "Excess Of Annualized Income part" *********************************/
         //withholding tax ranges
        String     wHTaxCalcRange1   = null; 
        String     wHTaxCalcRange2  = null; 
        String     wHTaxCalcRange3    = null;
        String     wHTaxCalcRange4   = null;
        String     wHTaxCalcRange5    = null;
        String     wHTaxCalcRange6    =null;
         //tempdata
        double      tempwHTaxCalcRange1  = 0.0;
        double      tempwHTaxCalcRange2 = 0.0;
        double      tempwHTaxCalcRange3   =0.0;
        double       tempwHTaxCalcRange4   =0.0;
        double       tempwHTaxCalcRange5    = 0.0;
        double       tempwHTaxCalcRange6   = 0.0;
        
        //withholding tax percentage
        String     wHTaxCalcPercent  = null;   
        //withholding tax amount
        String     wHTaxCalcAmt          = null;         
         //tempdata
        double     tempwHTaxCalcPercent  = 0.0; 
        double      tempwHTaxCalcAmt    = 0.0;
        
        double        excessOfAnnualizedIncome    = 0.0;
      /**************************** taxRatePhaseOutRange1 ************************/  
        String     taxRatePhaseOutRangeCommon  = null;
        String     taxRatePhaseOutRange1   = null;
        String     taxRatePhaseOutRange2    = null;
        String     taxRatePhaseOutRange3  = null;
        String     taxRatePhaseOutRange4   = null;
        String     taxRatePhaseOutRange5   = null;
        String     taxRatePhaseOutRange6   = null;
        String     taxRatePhaseOutRange7   = null;
        String     taxRatePhaseOutRange8   = null;
        String     taxRatePhaseOutRange9   = null;
        String     taxRatePhaseOutRange10   = null;
        //tempdata
        double      temptaxRatePhaseOutRangeCommon  = 0.0;
        double      temptaxRatePhaseOutRange1   = 0.0;
        double      temptaxRatePhaseOutRange2    = 0.0;
        double      temptaxRatePhaseOutRange3  = 0.0;
        double      temptaxRatePhaseOutRange4   = 0.0;
        double      temptaxRatePhaseOutRange5   = 0.0;
        double      temptaxRatePhaseOutRange6   = 0.0;
        double      temptaxRatePhaseOutRange7   = 0.0;
        double      temptaxRatePhaseOutRange8   = 0.0;
        double      temptaxRatePhaseOutRange9   = 0.0;
        double      temptaxRatePhaseOutRange10  = 0.0;
       String  taxRatePhaseOutAmount = null;
       /**************************** taxRecaptureRange2 ************************/
       String  taxRecaptureAmount = null;
       String  taxRecaptureRangeSize = null;
       int  tempTaxRecaptureRangeSize =0;
      
       String  taxRecaptureRange   = null;
       double   tempTaxRecaptureRange   = 0.0;
       
       String   taxRecaptureRange1    = null;
       double    tempTaxRecaptureRange1   = 0.0;
       
       double     tempTaxRatePhaseOutAmount = 0.0;
       double     tempTaxRecaptureAmount    = 0.0;
       
       /*********************************withholdingAmount*****************************/
       double    withHoldingAmount   = 0.0;
       
       /*************************** personal tax credits *****************************/
       String  personalTaxCreditsSize = null;
       int tempPersonalTaxCreditsSize  = 0; 
       String  personalTaxCredits = null;
       double   tempPersonalTaxCredits = 0.0;
       
       String   personalTaxCredits1 = null;
       double    tempPersonalTaxCredits1 =0.0;
       
       String   personalTaxCreditsAmount = null;
       /******************************** total taxable income part *****************************/ 
       String  decimalAmount = null; 
       double    tempDecimalAmount  = 0.0; 
       /******************************************************************/
       double    totalWithholdingAmount = 0.0; 
       double tempPersonalTaxCreditsAmount   = 0.0;
        
        double withHAmountPayPeriod = 0.0;
        
       try{
         // A missing or non-numeric size key throws here, and the method returns 0.0.
         annualizedSalRangeSize  =  prop.getProperty("connecticut.annualizedSalRangeSizeA"); //range size
         // Exemption i applies to a salary in (Ai, Ai+1], and the last one applies to anything
         // above A<size>. Every range is tested, so if ranges overlap, the later match overwrites
         // the earlier one.
         tempAnnaualizedSalRangeSize  = Integer.parseInt(annualizedSalRangeSize);
         
         //find the exemption for the salary range
         for(int i=1; i<=tempAnnaualizedSalRangeSize; i++){
            nextIndex = i+1;
            annualizedSalRange = prop.getProperty("connecticut.annualizedSalRangeA"+i); //lower bound of a salary range
            tempAnnualizedSalRange = Double.parseDouble(annualizedSalRange);
            if(i==tempAnnaualizedSalRangeSize){
                if(annualizedSalary>tempAnnualizedSalRange){
                 annualizedSalExemption  = prop.getProperty("connecticut.annualizedSalExemptionA"+i);
                }
            }else{
                annualizedSalRange1 = prop.getProperty("connecticut.annualizedSalRangeA"+nextIndex);
                tempAnnualizedSalRange1 = Double.parseDouble(annualizedSalRange1);
                if(annualizedSalary>tempAnnualizedSalRange){
                    if(annualizedSalary<=tempAnnualizedSalRange1){
                     annualizedSalExemption  = prop.getProperty("connecticut.annualizedSalExemptionA"+i);
                    }
                }
            }
         }//End of type1 range loop
         
         // If no salary range matched, annualizedSalExemption is still null here, so parseDouble
         // throws and the catch returns 0.0. A salary at or below connecticut.annualizedSalRangeA1
         // therefore never gets an exemption.
         tempAnnualizedSalExemption =  Double.parseDouble(annualizedSalExemption);
         // This can be zero or negative when the exemption covers the whole salary. In that case
         // none of the later tables are read and the method returns 0.0.
         annualizedTaxableIncome  = annualizedSalary - tempAnnualizedSalExemption;
         
         System.out.println("annualizedTaxableIncome ---> "+annualizedTaxableIncome);
         
         /************************* annualizedTaxableIncome *************************************/
         if(annualizedTaxableIncome>0){
        /*************************** "Excess Of Annualized Income" step-1*********************************/
         //withholding tax ranges
         wHTaxCalcRange1          = prop.getProperty("connecticut.wHTaxCalcRangeADF1"); 
         wHTaxCalcRange2          = prop.getProperty("connecticut.wHTaxCalcRangeADF2"); 
         wHTaxCalcRange3          = prop.getProperty("connecticut.wHTaxCalcRangeADF3");
          wHTaxCalcRange4        = prop.getProperty("connecticut.wHTaxCalcRangeADF4");
          wHTaxCalcRange5        = prop.getProperty("connecticut.wHTaxCalcRangeADF5");
          wHTaxCalcRange6        = prop.getProperty("connecticut.wHTaxCalcRangeADF6");
         
         //Convert all range data to double precision.
          tempwHTaxCalcRange1 = Double.parseDouble(wHTaxCalcRange1);
          tempwHTaxCalcRange2 = Double.parseDouble(wHTaxCalcRange2);
          tempwHTaxCalcRange3 = Double.parseDouble(wHTaxCalcRange3);
          tempwHTaxCalcRange4 = Double.parseDouble(wHTaxCalcRange4);
          tempwHTaxCalcRange5 = Double.parseDouble(wHTaxCalcRange5);
          tempwHTaxCalcRange6 = Double.parseDouble(wHTaxCalcRange6);
        
         // The bands are (0, R1], (R1, R2] … (R5, R6], then everything above R6. The bounds must
         // ascend, or some incomes match no branch and the excess stays 0.
         if(annualizedTaxableIncome<=tempwHTaxCalcRange1){
                 wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent1");
                 tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                 excessOfAnnualizedIncome = (tempwHTaxCalcPercent/100.0)*annualizedTaxableIncome;
                 
         }else if((annualizedTaxableIncome>tempwHTaxCalcRange1)&&(annualizedTaxableIncome<=tempwHTaxCalcRange2)){
                wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent2");
                wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF1");
                 tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
                 tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                 // Above the first band, the tax is the band's fixed amount plus its percent of
                 // the income over the band's lower bound. For example, 1000 + 5% of (15000 -
                 // 10000) = 1250. Percent key k+1 pairs with amount key ADFk.
                 excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange1));
         }else if((annualizedTaxableIncome>tempwHTaxCalcRange2)&&(annualizedTaxableIncome<=tempwHTaxCalcRange3)){
                wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent3");
                wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF2");
                 tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
                 tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                 excessOfAnnualizedIncome= tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange2));
         }else if((annualizedTaxableIncome>tempwHTaxCalcRange3)&&(annualizedTaxableIncome<=tempwHTaxCalcRange4)){
                wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent4");
                wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF3");
                tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
                tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange3));
         }
         else if((annualizedTaxableIncome>tempwHTaxCalcRange4)&&(annualizedTaxableIncome<=tempwHTaxCalcRange5)){
              wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent5");
              wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF4");
              tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
              tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
              excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange4));
         }else if((annualizedTaxableIncome>tempwHTaxCalcRange5)&&(annualizedTaxableIncome<=tempwHTaxCalcRange6)){
             wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent6");
             wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF5");
             tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
             tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
             excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange5));
         }else if(annualizedTaxableIncome>tempwHTaxCalcRange6){
                 wHTaxCalcPercent  =   prop.getProperty("connecticut.wHTaxCalcPercent7");
                 wHTaxCalcAmt    = prop.getProperty("connecticut.wHTaxCalcAmtADF6");
                 tempwHTaxCalcAmt  = Double.parseDouble(wHTaxCalcAmt);
                 tempwHTaxCalcPercent = Double.parseDouble(wHTaxCalcPercent);
                 excessOfAnnualizedIncome = tempwHTaxCalcAmt + ((tempwHTaxCalcPercent/100.0)*(annualizedTaxableIncome - tempwHTaxCalcRange6));
         }
         System.out.println("excessOfAnnualizedIncome "+excessOfAnnualizedIncome);   
           //END Of ExcessOfAnnualizedIncome
         
/***************************** TAX RATE PHASE OUT(if applicable) "A"(paycheck) ******************************/    
        taxRatePhaseOutRangeCommon = prop.getProperty("connecticut.taxRatePhaseOutRangeCommon");
        taxRatePhaseOutRange1 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD1");
        taxRatePhaseOutRange2 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD2");
        taxRatePhaseOutRange3 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD3");
        taxRatePhaseOutRange4 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD4");
        taxRatePhaseOutRange5 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD5");
        taxRatePhaseOutRange6 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD6");
        taxRatePhaseOutRange7 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD7");
        taxRatePhaseOutRange8 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD8");
        taxRatePhaseOutRange9 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD9");
        taxRatePhaseOutRange10 = prop.getProperty("connecticut.taxRatePhaseOutRangeAD10");
         temptaxRatePhaseOutRangeCommon  = Double.parseDouble(taxRatePhaseOutRangeCommon);
         temptaxRatePhaseOutRange1  = Double.parseDouble(taxRatePhaseOutRange1);
         temptaxRatePhaseOutRange2 = Double.parseDouble(taxRatePhaseOutRange2);
         temptaxRatePhaseOutRange3 = Double.parseDouble(taxRatePhaseOutRange3);
         temptaxRatePhaseOutRange4 = Double.parseDouble(taxRatePhaseOutRange4);
         temptaxRatePhaseOutRange5 = Double.parseDouble(taxRatePhaseOutRange5);
         temptaxRatePhaseOutRange6 = Double.parseDouble(taxRatePhaseOutRange6);
         temptaxRatePhaseOutRange7 = Double.parseDouble(taxRatePhaseOutRange7);
         temptaxRatePhaseOutRange8 = Double.parseDouble(taxRatePhaseOutRange8);
         temptaxRatePhaseOutRange9 = Double.parseDouble(taxRatePhaseOutRange9);
         temptaxRatePhaseOutRange10 = Double.parseDouble(taxRatePhaseOutRange10);
        
         // Phase-out, recapture and credit lookups use the gross annualizedSalary, while the
         // exemption and brackets use the taxable income. A salary at or below
         // taxRatePhaseOutRangeCommon leaves the phase-out amount null.
         if((annualizedSalary>temptaxRatePhaseOutRangeCommon)&&(annualizedSalary<=temptaxRatePhaseOutRange1)){
                 taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountCommon");
         }else if((annualizedSalary>temptaxRatePhaseOutRange1)&&(annualizedSalary<=temptaxRatePhaseOutRange2)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD1");
         }else if((annualizedSalary>temptaxRatePhaseOutRange2)&&(annualizedSalary<=temptaxRatePhaseOutRange3)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD2");
         }else if((annualizedSalary>temptaxRatePhaseOutRange3)&&(annualizedSalary<=temptaxRatePhaseOutRange4)){
                 taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD3");
         }else if((annualizedSalary>temptaxRatePhaseOutRange4)&&(annualizedSalary<=temptaxRatePhaseOutRange5)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD4");
         }else if((annualizedSalary>temptaxRatePhaseOutRange5)&&(annualizedSalary<=temptaxRatePhaseOutRange6)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD5");
         }else if((annualizedSalary>temptaxRatePhaseOutRange6)&&(annualizedSalary<=temptaxRatePhaseOutRange7)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD6");
         }else if((annualizedSalary>temptaxRatePhaseOutRange7)&&(annualizedSalary<=temptaxRatePhaseOutRange8)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD7");
         }else if((annualizedSalary>temptaxRatePhaseOutRange8)&&(annualizedSalary<=temptaxRatePhaseOutRange9)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD8");
         }else if((annualizedSalary>temptaxRatePhaseOutRange9)&&(annualizedSalary<=temptaxRatePhaseOutRange10)){
                taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD9");
         }else if(annualizedSalary>temptaxRatePhaseOutRange10){
             taxRatePhaseOutAmount = prop.getProperty("connecticut.taxRatePhaseOutAmountAD10");
         }
         System.out.println("taxRatePhaseOutAmount --> "+taxRatePhaseOutAmount);
    
/***************************** TAX RECAPTURE (if applicable) "A"(paycheck) ******************************/    
        taxRecaptureRangeSize = prop.getProperty("connecticut.taxRecaptureRangeADFSize"); //range size
        tempTaxRecaptureRangeSize  = Integer.parseInt(taxRecaptureRangeSize);
        // Unlike the other tables, recapture keys run from taxRecaptureRangeADF0 to
        // taxRecaptureRangeADF<size>, so size+1 bounds must exist. Step i covers (bound i, bound
        // i+1], and the last step covers everything above its bound.
        for(int i=0; i<=tempTaxRecaptureRangeSize; i++){
            nextIndex = i+1;
            taxRecaptureRange = prop.getProperty("connecticut.taxRecaptureRangeADF"+i); //lower bound of a recapture range
            tempTaxRecaptureRange = Double.parseDouble(taxRecaptureRange);
            if(i==tempTaxRecaptureRangeSize){
                if(annualizedSalary>tempTaxRecaptureRange){
                    taxRecaptureAmount =  prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
            }
         }else{
                taxRecaptureRange1   =  prop.getProperty("connecticut.taxRecaptureRangeADF"+nextIndex); //upper bound of a recapture range
                tempTaxRecaptureRange1 = Double.parseDouble(taxRecaptureRange1);
                if(annualizedSalary>tempTaxRecaptureRange){
                   if(annualizedSalary<=tempTaxRecaptureRange1){
                       taxRecaptureAmount =  prop.getProperty("connecticut.taxRecaptureAmountADF"+i);
                }
            }
                }
        }//End of textrecapture loop
        // All three parts are required. A zero bracket result, or a salary that fell in no
        // phase-out or recapture range, leaves withHoldingAmount at 0, and the method then returns
        // 0.0.
        if(excessOfAnnualizedIncome!=0){
        if(taxRatePhaseOutAmount!=null){
        if(taxRecaptureAmount!=null){
        tempTaxRatePhaseOutAmount  = Double.parseDouble(taxRatePhaseOutAmount);
        tempTaxRecaptureAmount   = Double.parseDouble(taxRecaptureAmount);
        
        withHoldingAmount = excessOfAnnualizedIncome + tempTaxRatePhaseOutAmount + tempTaxRecaptureAmount;
        }
        }
        }
        
         System.out.println("withHoldingAmount ---> "+withHoldingAmount);
   
        /*********************** Personal Tax Credits (if applicable) "A" *****************/    
         personalTaxCreditsSize  = prop.getProperty("connecticut.personalTaxCreditsSizeA");//Personal Tax Credits 
         tempPersonalTaxCreditsSize = Integer.parseInt(personalTaxCreditsSize);
         personalTaxCredits = null;
         tempPersonalTaxCredits = 0.0;
         
         personalTaxCredits1 = null;
         tempPersonalTaxCredits1 =0.0;
         
         personalTaxCreditsAmount = null;
         
         // Credit bounds use keys personalTaxCreditsA1..A<size>, but the amounts use
         // personalTaxCreditAmount<i>. The same (lower, upper] rule applies, and the last range is
         // open above.
         for(int i=1; i<=tempPersonalTaxCreditsSize; i++){
             nextIndex  = i+1;
             
             personalTaxCredits = prop.getProperty("connecticut.personalTaxCreditsA"+i);
             
             tempPersonalTaxCredits  = Double.parseDouble(personalTaxCredits);
             if(i==tempPersonalTaxCreditsSize){
              if(annualizedSalary>tempPersonalTaxCredits){
                  personalTaxCreditsAmount = prop.getProperty("connecticut.personalTaxCreditAmount"+i);
              }
             }else{
              personalTaxCredits1 = prop.getProperty("connecticut.personalTaxCreditsA"+nextIndex);
              
              tempPersonalTaxCredits1 = Double.parseDouble(personalTaxCredits1);
              if(annualizedSalary>tempPersonalTaxCredits){
                 if(annualizedSalary<=tempPersonalTaxCredits1){
                     personalTaxCreditsAmount  = prop.getProperty("connecticut.personalTaxCreditAmount"+i);
                 }
              }
             }//end of main if-else
         }//end of loop
         System.out.println("personalTaxCreditsAmount ---> "+personalTaxCreditsAmount);
        
       /****************************** total taxable income CALCULATION *****************************/ 
         decimalAmount = prop.getProperty("connecticut.decimalAmount"); 
         // Read even when the withholding is zero, so a missing key still ends the call through
         // the catch.
         tempDecimalAmount  = Double.parseDouble(decimalAmount); 
         
         totalWithholdingAmount = 0.0; 
        
        if(withHoldingAmount!=0){
         // This is only reached with nonzero withholding. If the salary matched no credit range,
         // the amount is null, parsing throws, and the catch returns 0.0.
         tempPersonalTaxCreditsAmount = Double.parseDouble(personalTaxCreditsAmount);
         // The credit lowers the multiplier, not the amount. With a decimalAmount of 1.00, a
         // credit of 0.25 and withholding of 1250, the total is 1250 * 0.75 = 937.50.
         totalWithholdingAmount  = withHoldingAmount * (tempDecimalAmount - tempPersonalTaxCreditsAmount);
        }
         System.out.println("totalWithholdingAmount ---> "+totalWithholdingAmount);
        if(totalWithholdingAmount!=0){
        // The annual total is spread over the periods, e.g. 937.50 / 26 = about 36.06. A
        // tempPayFrequencyVal of 0 gives Infinity here rather than an exception, because this is
        // double division.
        withHAmountPayPeriod =   totalWithholdingAmount/tempPayFrequencyVal;
        }//end of inner if
         }else{
         // Taxable income at or below zero means no withholding for the period.
         withHAmountPayPeriod = 0.0;
         }//end of main if-else
         System.out.println("withHAmountPayPeriod ==> "+withHAmountPayPeriod);
         return withHAmountPayPeriod;
         
       }catch(Exception e){
           e.printStackTrace();
       }
        // Reached only after an exception, when withHAmountPayPeriod is still 0.0. A failure
        // therefore returns the same value as no withholding, and the printed stack trace is the
        // only sign of it.
        return withHAmountPayPeriod;
    }

}
