package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * The container may serve each call from any pooled instance, so prop has to be loaded in every
 * instance before a tax method runs.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
    /**
     * This is the source of every bracket limit, fixed amount and rate read below. The lookups run
     * outside the try blocks, so a null prop makes every tax method throw NullPointerException to
     * the caller.
     */
    Properties prop;

    /*=================================================================================================================================================================
     |  Method:  taxPercentFORmFJRHHHQuarterly(double afterDeductionValue )
     |
     |  Purpose:  Calculates the Georgia tax for the incoming  afterDeductionValue on
     |    the pay schedule Quarterly with the marital status married filing joint return with head of household
     |        @param afterDeductionValue  -  the amount after deductions; brackets and rates come from the loaded properties
     |        @return double-returns the calculated tax
     |
     =================================================================================================================================================================*/

    public double taxPercentFORmFJRHHHQuarterly(double afterDeductionValue )
    {
        // AllStg and the six taxPercentValAll rates are shared by the quarterly, semi-annual and
        // annual methods. Only the Stg and Per keys carry the schedule letters, Q here, so editing
        // a rate key changes all three schedules at once.
        String georgiaAllStg = prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiamStg1 = prop.getProperty("georgia.mFJRHHHQStg1");

        String georgiamStg2 = prop.getProperty("georgia.mFJRHHHQStg2");
        String georgiamStg3 = prop.getProperty("georgia.mFJRHHHQStg3");
        String georgiamStg4 = prop.getProperty("georgia.mFJRHHHQStg4");
        String georgiamStg5 = prop.getProperty("georgia.mFJRHHHQStg5");

        String georgiaPer1 = prop.getProperty("georgia.mFJRHHHQPer1");
        String georgiaPer2 = prop.getProperty("georgia.mFJRHHHQPer2");

        String georgiaPer3 = prop.getProperty("georgia.mFJRHHHQPer3");
        String georgiaPer4 = prop.getProperty("georgia.mFJRHHHQPer4");
        String georgiaPer5 = prop.getProperty("georgia.mFJRHHHQPer5");
        String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
        // Parsing sits outside the try, so a missing key (null from getProperty) ends in
        // NullPointerException and a malformed value in NumberFormatException. Both are thrown to
        // the caller rather than returning 0.
        double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
        double tempGeorgiaStg1 = Double.parseDouble(georgiamStg1);

        double tempGeorgiaStg2 = Double.parseDouble(georgiamStg2);
        double tempGeorgiaStg3 = Double.parseDouble(georgiamStg3);
        double tempGeorgiaStg4 = Double.parseDouble(georgiamStg4);
        double tempGeorgiaStg5 = Double.parseDouble(georgiamStg5);

        double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
        double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);

        double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
        double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
        double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);
        double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
        double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);
        // This holds a tax amount, not a percentage. It stays 0 when the value is at or below
        // AllStg or is NaN, because then no branch matches.
        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;

        try {

            // Each bracket excludes its lower limit and includes its upper one, so a value exactly
            // at Stg1 is taxed here and one just above goes to the next branch. The limits must
            // rise from AllStg to Stg5, or the ranges between them can never match.
            if((afterDeductionValue)>tempGeorgiaAllStg &&(afterDeductionValue)<=tempGeorgiaStg1 ){

                // Dividing by 100/rate is the same as multiplying by rate/100. Here the whole
                // amount is taxed, not only the part above AllStg: with a rate of 2 and a value of
                // 1000, temp is 50 and the tax is 20. A rate of 0 makes temp Infinity and the tax
                // 0, with no exception.
                temp = 100 / tempGeorgiaTaxPercentValAll ;

                temp1 = afterDeductionValue / temp;
                taxPercent  =  temp1;
                System.out.println("taxPercent "+taxPercent);

            }else if((afterDeductionValue)>tempGeorgiaStg1 &&(afterDeductionValue)<=tempGeorgiaStg2 ){

                // Only the part above Stg1 is taxed at rate 1, and Per1 is added whole. With Stg1
                // 4000, Per1 40, rate 3 and a value of 5000, the part is 1000 and 1000 / (100/3)
                // is about 30, so the tax is about 70. The result has no jump at Stg1 only when
                // Per1 equals the first bracket's tax at Stg1.
                temp = afterDeductionValue - tempGeorgiaStg1 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg2 &&(afterDeductionValue)<=tempGeorgiaStg3 ){

                temp = afterDeductionValue - tempGeorgiaStg2 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg3 &&(afterDeductionValue)<=tempGeorgiaStg4 ){

                temp = afterDeductionValue - tempGeorgiaStg3 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg4 &&(afterDeductionValue)<=tempGeorgiaStg5 ){

                temp = afterDeductionValue - tempGeorgiaStg4 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg5 ){

                // The top bracket has no upper limit. Each branch n pairs Stg n, Per n and
                // taxPercentValAll n, so renumbering one of these keys puts its bracket out of
                // step with the others.
                temp = afterDeductionValue - tempGeorgiaStg5 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }

        }catch( Exception e ) {
            e.printStackTrace();
        }
        // A value that matches no bracket returns 0, the same result as a zero rate in the first
        // bracket.
        return taxPercent;

    }
    /*=================================================================================================================================================================
     |  Method:  taxPercentFORmFJRHHHSemiAnnual(double afterDeductionValue )
     |
     |  Purpose:  Calculates the Georgia tax for the incoming  afterDeductionValue on
     |    the pay schedule SemiAnnual with the marital status married filing joint return with head of household
     |        @param afterDeductionValue  -  the amount after deductions; brackets and rates come from the loaded properties
     |        @return double-returns the calculated tax
     |
     =================================================================================================================================================================*/

    public double taxPercentFORmFJRHHHSemiAnnual(double afterDeductionValue )
    {
        // The bracket rules, formulas and shared rate keys are the same as in the quarterly
        // method. Only the Stg and Per keys differ, carrying the SA letters.
        String georgiaAllStg = prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiaStg1 = prop.getProperty("georgia.mFJRHHHSAStg1");

        String georgiaStg2 = prop.getProperty("georgia.mFJRHHHSAStg2");
        String georgiaStg3 = prop.getProperty("georgia.mFJRHHHSAStg3");
        String georgiaStg4 = prop.getProperty("georgia.mFJRHHHSAStg4");
        String georgiaStg5 = prop.getProperty("georgia.mFJRHHHSAStg5");

        String georgiaPer1 = prop.getProperty("georgia.mFJRHHHSAPer1");
        String georgiaPer2 = prop.getProperty("georgia.mFJRHHHSAPer2");

        String georgiaPer3 = prop.getProperty("georgia.mFJRHHHSAPer3");
        String georgiaPer4 = prop.getProperty("georgia.mFJRHHHSAPer4");
        String georgiaPer5 = prop.getProperty("georgia.mFJRHHHSAPer5");
        String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
        // As in the quarterly method, a missing or malformed key throws out of this method before
        // the try is reached.
        double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
        double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);

        double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
        double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
        double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
        double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);

        double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
        double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);

        double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
        double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
        double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);
        double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
        double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);
        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;

        try {

            // A value at or below AllStg skips every branch and returns 0, while a value exactly
            // at Stg1 still belongs to this bracket.
            if((afterDeductionValue)>tempGeorgiaAllStg &&(afterDeductionValue)<=tempGeorgiaStg1 ){

                temp = 100 / tempGeorgiaTaxPercentValAll ;

                temp1 = afterDeductionValue / temp;
                taxPercent  =  temp1;
                System.out.println("taxPercent "+taxPercent);

            }else if((afterDeductionValue)>tempGeorgiaStg1 &&(afterDeductionValue)<=tempGeorgiaStg2 ){

                temp = afterDeductionValue - tempGeorgiaStg1 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg2 &&(afterDeductionValue)<=tempGeorgiaStg3 ){

                temp = afterDeductionValue - tempGeorgiaStg2 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg3 &&(afterDeductionValue)<=tempGeorgiaStg4 ){

                temp = afterDeductionValue - tempGeorgiaStg3 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg4 &&(afterDeductionValue)<=tempGeorgiaStg5 ){

                temp = afterDeductionValue - tempGeorgiaStg4 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg5 ){

                temp = afterDeductionValue - tempGeorgiaStg5 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }

        }catch( Exception e ) {
            e.printStackTrace();
        }
        return taxPercent;

    }
    /*=================================================================================================================================================================
     |  Method:  taxPercentFORmFJRHHHAnnual(double afterDeductionValue )
     |
     |  Purpose:  Calculates the Georgia tax for the incoming  afterDeductionValue on
     |    the pay schedule Annual with the marital status married filing joint return with head of household
     |        @param afterDeductionValue  -  the amount after deductions; brackets and rates come from the loaded properties
     |        @return double-returns the calculated tax
     |
     =================================================================================================================================================================*/

    public double taxPercentFORmFJRHHHAnnual(double afterDeductionValue )
    {
        // The rules are the same as in the quarterly method, with the A letters on the Stg and Per
        // keys. A change to a shared rate or to AllStg also moves the other two schedules.
        String georgiaAllStg = prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiaStg1 = prop.getProperty("georgia.mFJRHHHAStg1");

        String georgiaStg2 = prop.getProperty("georgia.mFJRHHHAStg2");
        String georgiaStg3 = prop.getProperty("georgia.mFJRHHHAStg3");
        String georgiaStg4 = prop.getProperty("georgia.mFJRHHHAStg4");
        String georgiaStg5 = prop.getProperty("georgia.mFJRHHHAStg5");

        String georgiaPer1 = prop.getProperty("georgia.mFJRHHHAPer1");
        String georgiaPer2 = prop.getProperty("georgia.mFJRHHHAPer2");

        String georgiaPer3 = prop.getProperty("georgia.mFJRHHHAPer3");
        String georgiaPer4 = prop.getProperty("georgia.mFJRHHHAPer4");
        String georgiaPer5 = prop.getProperty("georgia.mFJRHHHAPer5");
        String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
        // A missing or malformed key throws NullPointerException or NumberFormatException from
        // here to the caller.
        double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
        double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);

        double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
        double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
        double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
        double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);

        double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
        double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);

        double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
        double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
        double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);
        double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
        double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);
        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;

        try {

            // The whole amount is taxed in this first bracket, and each later bracket taxes only
            // the part above its lower limit plus the fixed Per amount.
            if((afterDeductionValue)>tempGeorgiaAllStg &&(afterDeductionValue)<=tempGeorgiaStg1 ){

                temp = 100 / tempGeorgiaTaxPercentValAll ;

                temp1 = afterDeductionValue / temp;
                taxPercent  =  temp1;
                System.out.println("taxPercent "+taxPercent);

            }else if((afterDeductionValue)>tempGeorgiaStg1 &&(afterDeductionValue)<=tempGeorgiaStg2 ){

                temp = afterDeductionValue - tempGeorgiaStg1 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg2 &&(afterDeductionValue)<=tempGeorgiaStg3 ){

                temp = afterDeductionValue - tempGeorgiaStg2 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg3 &&(afterDeductionValue)<=tempGeorgiaStg4 ){

                temp = afterDeductionValue - tempGeorgiaStg3 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg4 &&(afterDeductionValue)<=tempGeorgiaStg5 ){

                temp = afterDeductionValue - tempGeorgiaStg4 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }
            else if((afterDeductionValue)>tempGeorgiaStg5 ){

                temp = afterDeductionValue - tempGeorgiaStg5 ;

                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent  =  temp2;
                System.out.println("taxPercent "+taxPercent);
            }

        }catch( Exception e ) {
            e.printStackTrace();
        }
        return taxPercent;

    }
}
