package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean  ,DbPayrollERPSessionBeanRemoteBusiness{
    /**
     * This must be loaded before calculcateConnecticutWithHeld runs. Otherwise the first
     * getProperty throws and the result is 0.0.
     */
    Properties prop;
    
    
    /*************************************************
    Connecticut State With Holding tax Calculation 
    *************************************************/

    public double calculcateConnecticutWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,String withHoldingCode)throws RemoteException{
    double annualizedSalary=0.0;        
    double withHoldingAmount=0.0;    
    new DbPayrollERPSessionBean();
    
    String payFrequencyWeekly = null;
    String payFrequencyBiWeekly = null;
    String payFrequencySemiMonthly = null;
    String payFrequencyMonthly = null;
    String payFrequencyQuarterly = null;
    String payFrequencySemiAnnual = null;
    String payFrequencyAnnual = null;
    String payFrequencyDaily = null;
    
    String withholdingCodeA = null;
    String withholdingCodeB = null;
    String withholdingCodeC = null;
    String withholdingCodeD = null;
    String withholdingCodeE = null;
    String withholdingCodeF = null;
        
    String payFrequencyVal=null;    
    double tempPayFrequencyVal=0.0;
        
    // Any exception thrown here is printed and swallowed. Nothing after line 102 throws, so the
    // method then returns 0.0. This includes a null prop and a missing or malformed Val property.
    try{
        payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
        payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
        payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
        payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
        payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
        payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
        payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
        payFrequencyDaily = prop.getProperty("payFrequencyDaily");
    
    // Frequencies are matched case-insensitively against configured names, and the first match
    // wins. A missing name property never matches, because equalsIgnoreCase(null) is false.
    if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
        payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
        // The Val property is a per-year multiplier. If it were 52, a gross of 1000.00 would give
        // 52000.00. A missing Val property makes parseDouble throw.
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
        payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
        payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
        payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
        payFrequencyVal=prop.getProperty("payFrequencyQuarterlyVal");
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
        payFrequencyVal=prop.getProperty("payFrequencySemiAnnualVal"); 
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
        annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
        payFrequencyVal=prop.getProperty("payFrequencyAnnualVal"); tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
        annualizedSalary=grossPay * tempPayFrequencyVal;
    }else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
        payFrequencyVal=prop.getProperty("payFrequencyDailyVal");
        tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);  
        annualizedSalary=grossPay * tempPayFrequencyVal;
    }    
    System.out.println("from main connecticut method ---> annualizedSalary "+annualizedSalary);    
    
    withholdingCodeA = prop.getProperty("connecticut.withholdingCodeA");
    withholdingCodeB = prop.getProperty("connecticut.withholdingCodeB");
    withholdingCodeC = prop.getProperty("connecticut.withholdingCodeC");
    withholdingCodeD = prop.getProperty("connecticut.withholdingCodeD");
    withholdingCodeE = prop.getProperty("connecticut.withholdingCodeE");
    withholdingCodeF = prop.getProperty("connecticut.withholdingCodeF");
        
    // A zero annualized salary skips every step below, including the additional withholding, so
    // the method returns 0.0. This happens with a null or unmatched pay frequency, or a zero gross
    // pay.
    if(annualizedSalary != 0){
    if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeA)){
        
    // Each code's helper receives the annual figure and the same multiplier used to build it.
    withHoldingAmount=connecticutWithhodingA(annualizedSalary,withHoldingCode,tempPayFrequencyVal);} else 
    if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeB)){
      withHoldingAmount=connecticutWithhodingB(annualizedSalary,withHoldingCode,tempPayFrequencyVal);
    } else if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeC)){
            withHoldingAmount=connecticutWithhodingC(annualizedSalary,withHoldingCode,tempPayFrequencyVal);
        }else if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeD)){
            withHoldingAmount=connecticutWithhodingD(annualizedSalary,withHoldingCode,tempPayFrequencyVal);
        }else if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeE)){
        // code E computes no withholding of its own
        }else if(withHoldingCode!=null && withHoldingCode.equalsIgnoreCase(withholdingCodeF)){
        withHoldingAmount=connecticutWithhodingF(annualizedSalary,withHoldingCode,tempPayFrequencyVal);}
        // The additional amount is added for every code, even E or an unmatched code, and it is
        // added before rounding.
        withHoldingAmount=withHoldingAmount+additionalStateWithHolding;
    
    if(withHoldingAmount != 0){
        // This rounds to cents. For example, 45.678 becomes 4567.8, then 4568, then 45.68.
        withHoldingAmount=Math.round(withHoldingAmount*100.0)/100.0;}       
    
    System.out.println("final value withHoldingAmount for connecticut ---> "+withHoldingAmount);
    }else{
    withHoldingAmount=0.0;}
    
    }catch(Exception e){ e.printStackTrace(); }  
    
    return withHoldingAmount;
}
}
