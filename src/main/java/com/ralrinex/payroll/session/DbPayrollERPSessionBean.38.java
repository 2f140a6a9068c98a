package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that works out Massachusetts state withholding from rates, limits and status
 * codes read from the Properties in prop.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,DbPayrollERPSessionBeanRemoteBusiness{
  
    Properties prop = null;

    /**
     * Returns the withholding rounded to cents. It returns 0 when the result is not positive, when
     * Student is non-null, or when any exception is thrown.
     */
    @SuppressWarnings("CallToThreadDumpStack")
    public double calculateMassachusettsWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances,double SocialsecureAmt,
                                                 double MedicareAmt,String SpouseBlind ,String PersonalBlind,String HouseHold,String Student) throws RemoteException {
        
        DbPayrollERPSessionBean sessionBean = new DbPayrollERPSessionBean();
       
        String payFrequencyWeekly = null;
        String payFrequencyBiWeekly = null;
        String payFrequencySemiMonthly = null;
        String payFrequencyMonthly = null;
        String payFrequencyAnnual = null; 
        String payFrequencyDaily = null; 
        
        double MultiAllowanceAmtAdd = 0;
        double OneAllowanceAmt = 0.0;
        double BlindAmt = 0.0;
        double HouseholdAmt = 0.0;
        
        double MultiAllowanceAmtMultiply = 0.0;
        double totalSocialMedicare = 0.0;
        double SocialMedicarelimit = 0.0;
        
        String filingStatusStudent = null;
        String filingStatusSpouseBlind = null;
        String filingStatusPersonalBlind = null;
        String filingStatusHeadofHousehold = null;
        
        double tempMinAllowance = 0.0;
        double totalallowanceAmt = 0.0;
        double multiplywithholdAmt = 0.0;
        
        double HouseHoldDeduction  = 0.0;
        double BlindDeduction  = 0.0;
        double PersonalDeduction  = 0.0;
        
        double WHAmount = 0.0;
        double massachusettsWHAmount = 0.0;
        

    try{
        
        
            // get property values for pay frequency
            payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
            payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
            payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
            payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
            payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");  
            payFrequencyDaily = prop.getProperty("payFrequencyDaily");  
            
                    
            // The pay frequency is matched case-insensitively against the configured codes. A null
            // or unmatched frequency leaves every per-period amount at 0, so no allowance, blind
            // or household deduction is subtracted.
            if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
            
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdWeekly"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindWeekly"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtWeekly"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtWeekly"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtWeekly"));
                
            }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
                
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdBiWeekly"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindBiWeekly"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtBiWeekly"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtBiWeekly"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtBiWeekly"));
                
            }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
                
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdSemiMonthly"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindSemiMonthly"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtSemiMonthly"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtSemiMonthly"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtSemiMonthly"));
                
                
            }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
                
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdMonthly"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindMonthly"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtMonthly"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtMonthly"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtMonthly"));
                
                
            }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
                
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdAnnual"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindAnnual"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtAnnual"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtAnnual"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtAnnual"));
                
                
            }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
                
                HouseholdAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforHouseholdDaily"));
                BlindAmt = Double.parseDouble(prop.getProperty("massachusetts.AddAmtforBlindDaily"));
                
                OneAllowanceAmt = Double.parseDouble(prop.getProperty("massachusetts.OneClaimAmtDaily"));
                MultiAllowanceAmtAdd = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimAddAmtDaily"));
                MultiAllowanceAmtMultiply = Double.parseDouble(prop.getProperty("massachusetts.MoreClaimMultiplyAmtDaily"));
                
                
            } 
            
            
            // These three keys are read for every frequency, including an unmatched one, so they
            // must always be present and numeric.
            SocialMedicarelimit = Double.parseDouble(prop.getProperty("massachusetts.socialMedicareLimit"));
            tempMinAllowance = Double.parseDouble(prop.getProperty("massachusetts.MinAllowance"));
            multiplywithholdAmt = Double.parseDouble(prop.getProperty("massachusetts.multiplywithholdAmt"));
            
            totalSocialMedicare = SocialsecureAmt + MedicareAmt;
            
            System.out.println("totalSocialMedicare===="+totalSocialMedicare);
            // Social Security plus Medicare is deductible only up to the configured limit. For
            // example, 60 + 15 with a limit of 50 deducts 50.
            if(totalSocialMedicare > SocialMedicarelimit){
               totalSocialMedicare = SocialMedicarelimit;
            }
            
            // Counts above MinAllowance use the linear formula; otherwise each allowance is worth
            // OneAllowanceAmt. With illustrative values Multiply 5 and Add 8, 3 allowances give
            // 5*3+8 = 23. With OneAllowanceAmt 10, 1 allowance gives 10.
            if(totalAllowances > tempMinAllowance){
               totalallowanceAmt = MultiAllowanceAmtMultiply *  totalAllowances +  MultiAllowanceAmtAdd;
               
            } else if(totalAllowances <= tempMinAllowance){
               totalallowanceAmt = totalAllowances * OneAllowanceAmt;
            }
            
            filingStatusStudent = filingStatusStudent = prop.getProperty("massachusetts.filingStatusStudent"); 
            filingStatusPersonalBlind = filingStatusPersonalBlind = prop.getProperty("massachusetts.filingStatusPersonalBlind"); 
            filingStatusHeadofHousehold = filingStatusHeadofHousehold = prop.getProperty("massachusetts.filingStatusHeadofHousehold"); 
            filingStatusSpouseBlind = filingStatusSpouseBlind = prop.getProperty("massachusetts.filingStatusSpouseBlind");
            System.out.println("====BlindAmt=="+filingStatusSpouseBlind);
            // Spouse and personal blindness each take the same BlindAmt, so both together deduct
            // it twice. A missing status property never matches, because equalsIgnoreCase(null) is
            // false.
            if(SpouseBlind!=null && SpouseBlind.equalsIgnoreCase(filingStatusSpouseBlind)){
                
                BlindDeduction = BlindAmt;
            }
            
            if(PersonalBlind!=null && PersonalBlind.equalsIgnoreCase(filingStatusPersonalBlind)){
                
                PersonalDeduction = BlindAmt;
            }
            
            if(HouseHold!=null && HouseHold.equalsIgnoreCase(filingStatusHeadofHousehold)){
               HouseHoldDeduction = HouseholdAmt;
            }
            
            System.out.println("HouseHoldDeduction==="+HouseHoldDeduction+"===BlindDeduction=="+BlindDeduction);
            // Taxable amount is gross pay less the capped social/medicare total, allowances and
            // status deductions, taken times the configured rate. It can go negative here.
            WHAmount = multiplywithholdAmt * (grossPay - totalSocialMedicare - totalallowanceAmt - BlindDeduction - PersonalDeduction - HouseHoldDeduction);
            
            System.out.println("WHAmount====="+WHAmount+"===totalSocialMedicare==="+totalSocialMedicare+"===totalallowanceAmt=="+totalallowanceAmt);
            // The extra amount is added after the rate is applied, so it is not scaled by
            // multiplywithholdAmt.
            if(additionalStateWithHolding!=0){
               WHAmount = WHAmount + additionalStateWithHolding;
               
            }
            
            // A non-null Student suppresses withholding entirely, including any additional amount.
            // A zero or negative result is also returned as 0, never as a negative withholding.
            if(WHAmount > 0 && Student == null){
             // Rounds half up to cents, e.g. 12.3456 becomes 1234.56, then 1235, then 12.35.
             massachusettsWHAmount = Math.round(WHAmount*100)/100.0d;
            }
            System.out.println("massachusettsWHAmount====="+massachusettsWHAmount);
     } catch(Exception e){
            e.printStackTrace();
     }
       return massachusettsWHAmount;      
 }
}
