package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean that works out per-period state withholding from gross pay. Pay-frequency
 * labels, period counts and the Pennsylvania rate all come from the prop field.
 */
@Stateless  
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness{

    Properties prop;
    /**
     * Returns Pennsylvania withholding for one pay period, rounded to cents. Returns 0.0 for a
     * null or unmatched payFrequency, or when any exception is caught.
     */
    public double calculatePennsylvaniaWithHeld(double grossPay,String payFrequency) throws java.rmi.RemoteException {         
         
         DbPayrollERPSessionBean dbPayrollERPSessionBean = new DbPayrollERPSessionBean();
         String payFrequencyWeekly = null;
         String payFrequencyBiWeekly = null;
         String payFrequencySemiMonthly = null;
         String payFrequencyMonthly = null;
         String payFrequencyQuarterly = null;
         String payFrequencySemiAnnual =null;
         String payFrequencyAnnual = null;
         String payFrequencyDaily = null;
         String payFrequencyVal = null;
         double tempPayFrequencyVal =0.0d;
         double annualWage =0.0d;
         double WithholdingRate = 0.0d;
         double WHAmount=0.0d;
         double PennsylvaniaWHAmount =0.0d;
        
         try{
          payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
          payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
          payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
          payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
          payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
          payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
          payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
          payFrequencyDaily = prop.getProperty("payFrequencyDaily");
          // Frequency labels are matched case-insensitively. The first label that matches wins, so
          // duplicate labels resolve to the earlier branch.
          if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
               payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
              }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
              payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
             }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
             payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
             payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
             payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
             payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
             payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
            }  
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
             // The daily period count is read from the key "payFrequencyDailyVal3", not
             // "payFrequencyDailyVal".
             payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");
            }
         System.out.println("payFrequencyVal "+payFrequencyVal );
         // With no match the period count stays 0. That makes both the annual wage and the amount
         // 0, so the division below is 0/0 (NaN).
         if(payFrequencyVal!=null){
             tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
           }
               // The wage is annualised, taxed, then divided back by the same count. For example,
               // 1000 weekly with a count of 52 gives 52000; at rate 3 that is 1560, and 1560 / 52
               // = 30.0.
               annualWage =grossPay*tempPayFrequencyVal;
               System.out.println("annualWage===="+annualWage);
             // The rate is a percentage. If the key is missing, parseDouble throws, and the catch
             // returns 0.0.
             WithholdingRate = Double.parseDouble(prop.getProperty("Pennsylvania.flatrateValue"));
             WHAmount = annualWage*(WithholdingRate/100.0);
             System.out.println("WHAmount==="+WHAmount+"==WithholdingRate=="+WithholdingRate);
             PennsylvaniaWHAmount = WHAmount/tempPayFrequencyVal;
             // Rounds to two decimals, half up. For example, 30.706 becomes 3070.6, rounds to
             // 3071, and ends as 30.71. Math.round(NaN) is 0, so an unmatched frequency yields 0.0
             // here.
             PennsylvaniaWHAmount = Math.round(PennsylvaniaWHAmount*100)/100.0;
             System.out.println("PennsylvaniaWHAmount====="+PennsylvaniaWHAmount);
             } catch(Exception e){
             e.printStackTrace();
             }
                return PennsylvaniaWHAmount;
                }
   
    /**
     * Same steps as the Pennsylvania method, but the percentage rate is passed in and the result
     * is not rounded.
     */
    public double calculateArizonaWithHeld(double grossPay,String payFrequency,double WithholdingRate) throws java.rmi.RemoteException {         
         
         DbPayrollERPSessionBean dbPayrollERPSessionBean = new DbPayrollERPSessionBean();
         String payFrequencyWeekly = null;
         String payFrequencyBiWeekly = null;
         String payFrequencySemiMonthly = null;
         String payFrequencyMonthly = null;
         String payFrequencyQuarterly = null;
         String payFrequencySemiAnnual =null;
         String payFrequencyAnnual = null;
         String payFrequencyDaily = null;
         String payFrequencyVal = null;
         double tempPayFrequencyVal =0.0d;
         double annualWage =0.0d;
         double WHAmount=0.0d;
         double arizonaWHAmount =0.0d;
        
         try{
          payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
          payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
          payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
          payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
          payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
          payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
          payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
          payFrequencyDaily = prop.getProperty("payFrequencyDaily");
          if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
               payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
              }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
              payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
             }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
             payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
             payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
             payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
             payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
             payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
            }
         else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
             payFrequencyVal = prop.getProperty("payFrequencyDailyVal3");
            }
         System.out.println("payFrequencyVal "+payFrequencyVal );
          // With no matching frequency the count stays 0. The division below is then 0/0, so NaN
          // is returned.
          if(payFrequencyVal!=null){
             tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
           }
             annualWage =grossPay*tempPayFrequencyVal;
             System.out.println("annualWage===="+annualWage);
             // WithholdingRate is a percentage, so 5 means 5%.
             WHAmount = annualWage*(WithholdingRate/100.0);
             System.out.println("WHAmount==="+WHAmount+"==WithholdingRate=="+WithholdingRate);
             arizonaWHAmount = WHAmount/tempPayFrequencyVal;
             System.out.println("arizonaWHAmount====="+arizonaWHAmount);
             } catch(Exception e){
             e.printStackTrace();
             }
                return arizonaWHAmount;
                }
   
     
 }
