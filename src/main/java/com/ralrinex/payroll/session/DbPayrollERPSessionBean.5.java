package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless session bean whose three per-period methods share one band formula and differ only in
 * the property keys they read.
 */
@Stateless
public class DbPayrollERPSessionBean
    implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

    /**
     * Maps afterDeductionValue through a six-band table: thresholds AllStg and Stg1..Stg5, base
     * amounts Per1..Per5, and rates taxPercentValAll..taxPercentValAll5. Every value is re-read
     * from prop on each call, so a property change takes effect on the next call.
     */
    public double taxPercentFORmFJRHHHBiWeekly(double afterDeductionValue) {
        // AllStg and the six taxPercentValAll rates are shared with the semi-monthly and monthly
        // variants, and only the Stg and Per keys carry the BIW suffix. Changing a shared key
        // therefore changes all three calculations.
        String georgiamAllStg =
            prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiamStg1 =
            prop.getProperty("georgia.mFJRHHHBIWStg1");
        String georgiamStg2 =
            prop.getProperty("georgia.mFJRHHHBIWStg2");
        String georgiamStg3 =
            prop.getProperty("georgia.mFJRHHHBIWStg3");
        String georgiamStg4 =
            prop.getProperty("georgia.mFJRHHHBIWStg4");
        String georgiamStg5 =
            prop.getProperty("georgia.mFJRHHHBIWStg5");
        String georgiamPer1 =
            prop.getProperty("georgia.mFJRHHHBIWPer1");
        String georgiamPer2 =
            prop.getProperty("georgia.mFJRHHHBIWPer2");
        String georgiamPer3 =
            prop.getProperty("georgia.mFJRHHHBIWPer3");
        String georgiamPer4 =
            prop.getProperty("georgia.mFJRHHHBIWPer4");
        String georgiamPer5 =
            prop.getProperty("georgia.mFJRHHHBIWPer5");

        // Each rate is a percentage. The unsuffixed rate serves the band up to Stg1, and rate N
        // serves the band above StgN.
        String georgiaTaxPercentValAll =
            prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 =
            prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 =
            prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 =
            prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 =
            prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 =
            prop.getProperty("georgia.taxPercentValAll5");
        // Parsing runs outside the try, so a missing key throws NullPointerException (getProperty
        // returns null) and a non-numeric value throws NumberFormatException. Both reach the
        // caller instead of producing 0.
        double tempGeorgiaAllStg = Double.parseDouble(georgiamAllStg);
        double tempGeorgiaStg1 = Double.parseDouble(georgiamStg1);
        double tempGeorgiaStg2 = Double.parseDouble(georgiamStg2);

        double tempGeorgiaStg3 = Double.parseDouble(georgiamStg3);

        double tempGeorgiaStg4 = Double.parseDouble(georgiamStg4);

        double tempGeorgiaStg5 = Double.parseDouble(georgiamStg5);
        double tempGeorgiaPer1 = Double.parseDouble(georgiamPer1);

        double tempGeorgiaPer2 = Double.parseDouble(georgiamPer2);

        double tempGeorgiaPer3 = Double.parseDouble(georgiamPer3);

        double tempGeorgiaPer4 = Double.parseDouble(georgiamPer4);

        double tempGeorgiaPer5 = Double.parseDouble(georgiamPer5);

        double tempGeorgiaTaxPercentValAll =
            Double.parseDouble(georgiaTaxPercentValAll);

        double tempGeorgiaTaxPercentValAll1 =
            Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 =
            Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 =
            Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 =
            Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 =
            Double.parseDouble(georgiaTaxPercentValAll5);

        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;
        try {
            // Bands are tested in order, each with an exclusive lower bound and an inclusive upper
            // bound, so AllStg < Stg1 < Stg2 < Stg3 < Stg4 < Stg5 must hold. A value exactly on a
            // threshold falls in the lower band. A value at or below AllStg, or NaN, matches no
            // branch and the method returns 0.
            if (afterDeductionValue > tempGeorgiaAllStg &&
                afterDeductionValue <= tempGeorgiaStg1) {
                // Dividing 100 by the rate and then dividing the value by that result equals value
                // * rate / 100. With rate 2 and value 500: 100 / 2 = 50, and 500 / 50 = 10. A rate
                // of 0 gives Infinity and then 0, not an exception. This band applies the rate to
                // the whole value, not only to the part above AllStg.
                temp = 100 / tempGeorgiaTaxPercentValAll;
                temp1 = afterDeductionValue / temp;
                taxPercent = temp1;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg1 &&
                       afterDeductionValue <= tempGeorgiaStg2) {

                // From this band up, the result is the fixed base Per1 plus the rate applied only
                // to the excess over Stg1. With Stg1 750, Per1 15, rate 2 and value 1000: the
                // excess is 250, 250 / (100 / 2) = 5, and the result is 20. Per1 is used exactly
                // as configured and is not derived from the lower band.
                temp = afterDeductionValue - tempGeorgiaStg1;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg2 &&
                       afterDeductionValue <= tempGeorgiaStg3) {

                temp = afterDeductionValue - tempGeorgiaStg2;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg3 &&
                       afterDeductionValue <= tempGeorgiaStg4) {

                temp = afterDeductionValue - tempGeorgiaStg3;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg4 &&
                       afterDeductionValue <= tempGeorgiaStg5) {

                temp = afterDeductionValue - tempGeorgiaStg4;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg5) {

                // This band has no upper bound, so every value above Stg5 lands here.
                temp = afterDeductionValue - tempGeorgiaStg5;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return taxPercent;
    }

    /**
     * Same band formula as the biweekly method. Only the Stg and Per keys differ, using SM in
     * place of BIW, while AllStg and the rates are the shared keys.
     */
    public double taxPercentFORmFJRHHHSemiMonthly(double afterDeductionValue) {
        String georgiaAllStg =
            prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiaStg1 =
            prop.getProperty("georgia.mFJRHHHSMStg1");
        String georgiaStg2 =
            prop.getProperty("georgia.mFJRHHHSMStg2");
        String georgiaStg3 =
            prop.getProperty("georgia.mFJRHHHSMStg3");
        String georgiaStg4 =
            prop.getProperty("georgia.mFJRHHHSMStg4");
        String georgiaStg5 =
            prop.getProperty("georgia.mFJRHHHSMStg5");
        String georgiaPer1 =
            prop.getProperty("georgia.mFJRHHHSMPer1");
        String georgiaPer2 =
            prop.getProperty("georgia.mFJRHHHSMPer2");
        String georgiaPer3 =
            prop.getProperty("georgia.mFJRHHHSMPer3");
        String georgiaPer4 =
            prop.getProperty("georgia.mFJRHHHSMPer4");
        String georgiaPer5 =
            prop.getProperty("georgia.mFJRHHHSMPer5");

        String georgiaTaxPercentValAll =
            prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 =
            prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 =
            prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 =
            prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 =
            prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 =
            prop.getProperty("georgia.taxPercentValAll5");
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

        double tempGeorgiaTaxPercentValAll =
            Double.parseDouble(georgiaTaxPercentValAll);

        double tempGeorgiaTaxPercentValAll1 =
            Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 =
            Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 =
            Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 =
            Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 =
            Double.parseDouble(georgiaTaxPercentValAll5);

        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;
        try {
            if (afterDeductionValue > tempGeorgiaAllStg &&
                afterDeductionValue <= tempGeorgiaStg1) {
                temp = 100 / tempGeorgiaTaxPercentValAll;
                temp1 = afterDeductionValue / temp;
                taxPercent = temp1;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg1 &&
                       afterDeductionValue <= tempGeorgiaStg2) {

                temp = afterDeductionValue - tempGeorgiaStg1;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg2 &&
                       afterDeductionValue <= tempGeorgiaStg3) {

                temp = afterDeductionValue - tempGeorgiaStg2;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg3 &&
                       afterDeductionValue <= tempGeorgiaStg4) {

                temp = afterDeductionValue - tempGeorgiaStg3;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg4 &&
                       afterDeductionValue <= tempGeorgiaStg5) {

                temp = afterDeductionValue - tempGeorgiaStg4;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg5) {

                temp = afterDeductionValue - tempGeorgiaStg5;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return taxPercent;
    }

    /**
     * Same band formula as the biweekly method. Only the Stg and Per keys differ, using M in place
     * of BIW, while AllStg and the rates are the shared keys.
     */
    public double taxPercentFORmFJRHHHMonthly(double afterDeductionValue) {
        String georgiaAllStg =
            prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiaStg1 =
            prop.getProperty("georgia.mFJRHHHMStg1");
        String georgiaStg2 =
            prop.getProperty("georgia.mFJRHHHMStg2");
        String georgiaStg3 =
            prop.getProperty("georgia.mFJRHHHMStg3");
        String georgiaStg4 =
            prop.getProperty("georgia.mFJRHHHMStg4");
        String georgiaStg5 =
            prop.getProperty("georgia.mFJRHHHMStg5");
        String georgiaPer1 =
            prop.getProperty("georgia.mFJRHHHMPer1");
        String georgiaPer2 =
            prop.getProperty("georgia.mFJRHHHMPer2");
        String georgiaPer3 =
            prop.getProperty("georgia.mFJRHHHMPer3");
        String georgiaPer4 =
            prop.getProperty("georgia.mFJRHHHMPer4");
        String georgiaPer5 =
            prop.getProperty("georgia.mFJRHHHMPer5");

        String georgiaTaxPercentValAll =
            prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 =
            prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 =
            prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 =
            prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 =
            prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 =
            prop.getProperty("georgia.taxPercentValAll5");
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

        double tempGeorgiaTaxPercentValAll =
            Double.parseDouble(georgiaTaxPercentValAll);

        double tempGeorgiaTaxPercentValAll1 =
            Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 =
            Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 =
            Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 =
            Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 =
            Double.parseDouble(georgiaTaxPercentValAll5);

        double taxPercent = 0;
        double temp = 0;
        double temp1 = 0;
        double temp2 = 0;
        try {
            if (afterDeductionValue > tempGeorgiaAllStg &&
                afterDeductionValue <= tempGeorgiaStg1) {
                temp = 100 / tempGeorgiaTaxPercentValAll;
                temp1 = afterDeductionValue / temp;
                taxPercent = temp1;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg1 &&
                       afterDeductionValue <= tempGeorgiaStg2) {

                temp = afterDeductionValue - tempGeorgiaStg1;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg2 &&
                       afterDeductionValue <= tempGeorgiaStg3) {

                temp = afterDeductionValue - tempGeorgiaStg2;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg3 &&
                       afterDeductionValue <= tempGeorgiaStg4) {

                temp = afterDeductionValue - tempGeorgiaStg3;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg4 &&
                       afterDeductionValue <= tempGeorgiaStg5) {

                temp = afterDeductionValue - tempGeorgiaStg4;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            } else if (afterDeductionValue > tempGeorgiaStg5) {

                temp = afterDeductionValue - tempGeorgiaStg5;
                temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent = temp2;
                System.out.println("taxPercent " + taxPercent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return taxPercent;
    }

    /**
     * Must be populated before any calculation method runs. A null prop throws
     * NullPointerException at the first getProperty, outside the try.
     */
    Properties prop;
}
