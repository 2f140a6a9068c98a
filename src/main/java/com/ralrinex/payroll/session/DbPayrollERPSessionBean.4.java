package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes Georgia withholding pieces. Every threshold, rate, amount and the
 * accepted pay-frequency and filing-status names come from prop. Adding a frequency or status
 * means adding keys there as well as a branch here.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
    /**
     * Must be loaded before any method runs. Several getProperty calls sit outside the try blocks,
     * so a null prop throws NullPointerException to the caller instead of returning 0.0.
     */
    Properties prop;

    /**
     * Returns the dependent/allowance deduction for one pay period: the configured per-allowance
     * amount for the matching frequency times the allowance count. For example, a configured 50.0
     * with 3 allowances returns 150.0.
     */
    public double dependentDeduction(String payFrequency, int dependentAndAdditionalAllowances) {
        String georgiaWeekly = prop.getProperty("georgia.weekly");
        String georgiaBiWeekly = prop.getProperty("georgia.biWeekly");
        String georgiaSemiMonthly = prop.getProperty("georgia.semiMonthly");
        String georgiaMonthly = prop.getProperty("georgia.monthly");
        String georgiaQuarterly = prop.getProperty("georgia.quarterly");
        String georgiaSemiAnnual = prop.getProperty("georgia.semiAnnual");
        String georgiaAnnual = prop.getProperty("georgia.annual");
        String georgiaDaily = prop.getProperty("georgia.daily");
        String tempDependentDeduction = null;
        double tempDependentDeduction1 = 0.0;
        try {
            // payFrequency is matched case-insensitively against configured names. If a frequency
            // key is absent, equalsIgnoreCase(null) is false, so that branch can never match. If
            // two keys share a name, the earlier branch wins. A null or unmatched payFrequency
            // leaves the result at 0.0.
            if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaWeekly)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPWeekly");
                // A missing amount key makes parseDouble(null) throw NullPointerException, and a
                // non-numeric value throws NumberFormatException. Both land in the catch below
                // with the result still 0.0.
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPBiWeekly");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPSemiMonthly");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaMonthly)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPMonthly");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPQuarterly");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPSemiAnnual");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaAnnual)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPAnnual");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaDaily)) {
                tempDependentDeduction = prop.getProperty("georgia.dAPDaily");
                tempDependentDeduction1 = Double.parseDouble(tempDependentDeduction);
                System.out.println("tempDependentDeduction -> " + tempDependentDeduction + " tempStandardDeduction1 " + tempDependentDeduction);
            }
            // Multiplication happens after the branch, so an unmatched frequency still yields 0.0
            // whatever the allowance count.
            if (dependentAndAdditionalAllowances != 0) {
                tempDependentDeduction1 *= dependentAndAdditionalAllowances;
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        // 0.0 can mean an unmatched frequency, a missing or bad property, or a configured zero.
        // Callers cannot tell these apart.
        return tempDependentDeduction1;
    }

    /**
     * Picks the bracket method for the filing-status group and pay frequency and returns its
     * result. A null or unmatched status or frequency returns 0.0.
     */
    public double computingTaxPercent(double afterDeductionValue, String filingStatus, String payFrequency) {
        System.out.println();
        System.out.println("computing tax percent starts");
        System.out.println();
        String georgiamFJROSW = prop.getProperty("georgia.mFJROSW");
        String georgiamFJRBSW = prop.getProperty("georgia.mFJRBSP");
        String georgiamFSR = prop.getProperty("georgia.mFSR");
        String georgiaSingle = prop.getProperty("georgia.single");
        String georgiaHHH = prop.getProperty("georgia.hhh");
        String georgiaWeekly = prop.getProperty("georgia.weekly");
        String georgiaBiWeekly = prop.getProperty("georgia.biWeekly");
        String georgiaSemiMonthly = prop.getProperty("georgia.semiMonthly");
        String georgiaMonthly = prop.getProperty("georgia.monthly");
        String georgiaQuarterly = prop.getProperty("georgia.quarterly");
        String georgiaSemiAnnual = prop.getProperty("georgia.semiAnnual");
        String georgiaAnnual = prop.getProperty("georgia.annual");
        String georgiaDaily = prop.getProperty("georgia.daily");
        double tempTaxPercent = 0.0;
        try {
            // The mFJROSW and hhh statuses share one bracket set. The mFJRBSP and mFSR statuses
            // share another. Single has its own. Status names are compared case-insensitively, and
            // the groups are tested in this order.
            if (filingStatus != null && (filingStatus.equalsIgnoreCase(georgiamFJROSW) || filingStatus.equalsIgnoreCase(georgiaHHH))) {
                System.out.println("in Married Filing Joint Return(One Spouse Working) or Head of Household");
                if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaWeekly)) {
                    tempTaxPercent = taxPercentFORmFJRHHHWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
                    tempTaxPercent = taxPercentFORmFJRHHHBiWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
                    tempTaxPercent = taxPercentFORmFJRHHHSemiMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaMonthly)) {
                    tempTaxPercent = taxPercentFORmFJRHHHMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
                    tempTaxPercent = taxPercentFORmFJRHHHQuarterly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
                    tempTaxPercent = taxPercentFORmFJRHHHSemiAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaAnnual)) {
                    tempTaxPercent = taxPercentFORmFJRHHHAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaDaily)) {
                    tempTaxPercent = taxPercentFORmFJRHHHDaily(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                }
            } else if (filingStatus != null && (filingStatus.equalsIgnoreCase(georgiamFJRBSW) || filingStatus.equalsIgnoreCase(georgiamFSR))) {
                System.out.println("in Married Filing Joint Return(Both Spouse Working) or Married separate return");
                if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaWeekly)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRBiWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRSemiMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaMonthly)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRQuarterly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRSemiAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaAnnual)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaDaily)) {
                    tempTaxPercent = taxPercentFORmFJRmFSRDaily(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                }
            } else if (filingStatus != null && filingStatus.equalsIgnoreCase(georgiaSingle)) {
                System.out.println("in Single Individual");
                if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaWeekly)) {
                    tempTaxPercent = taxPercentFORsIWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
                    tempTaxPercent = taxPercentFORsIBiWeekly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
                    tempTaxPercent = taxPercentFORsISemiMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaMonthly)) {
                    tempTaxPercent = taxPercentFORsIMonthly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
                    tempTaxPercent = taxPercentFORsIQuarterly(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
                    tempTaxPercent = taxPercentFORsISemiAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaAnnual)) {
                    tempTaxPercent = taxPercentFORsIAnnual(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                } else if (payFrequency != null && payFrequency.equalsIgnoreCase(georgiaDaily)) {
                    tempTaxPercent = taxPercentFORsIDaily(afterDeductionValue);
                    System.out.println("tempTaxPercent " + tempTaxPercent);
                }
            }
        } catch (Exception e) {

            // This also catches exceptions thrown out of the bracket methods, such as a parse
            // failure on a missing threshold key. Those cases return 0.0 here instead of
            // propagating.
            e.printStackTrace();

        }
        return tempTaxPercent;
    }

    /**
     * Despite the name, the result is a tax amount for the period, not a percentage. Bracket
     * bounds are exclusive below and inclusive above. The Stg thresholds must ascend, AllStg <
     * Stg1 < ... < Stg5, or some branches can never be reached.
     */
    public double taxPercentFORmFJRHHHWeekly(double afterDeductionValue) {
        String georgiamAllStg = prop.getProperty("georgia.mFJRHHHAllStg");
        String georgiaStg1 = prop.getProperty("georgia.mFJRHHHWStg1");
        String georgiaStg2 = prop.getProperty("georgia.mFJRHHHWStg2");
        String georgiaStg3 = prop.getProperty("georgia.mFJRHHHWStg3");
        String georgiaStg4 = prop.getProperty("georgia.mFJRHHHWStg4");
        String georgiaStg5 = prop.getProperty("georgia.mFJRHHHWStg5");

        String georgiaPer1 = prop.getProperty("georgia.mFJRHHHWPer1");
        String georgiaPer2 = prop.getProperty("georgia.mFJRHHHWPer2");
        String georgiaPer3 = prop.getProperty("georgia.mFJRHHHWPer3");
        String georgiaPer4 = prop.getProperty("georgia.mFJRHHHWPer4");
        String georgiaPer5 = prop.getProperty("georgia.mFJRHHHWPer5");

        String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
        String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
        String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
        String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
        String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
        String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");

        // These parses run before the try. A missing key (parseDouble(null)) or a non-numeric
        // value throws out of this method, and only computingTaxPercent catches it.
        double tempGeorgiaAllStg = Double.parseDouble(georgiamAllStg);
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

        // The rate keys are read without a status or frequency in their names. Editing them
        // changes every bracket set that reads the same keys.
        double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
        double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
        double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
        double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
        double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
        double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);

        // A value at or below AllStg matches no branch and returns 0.0, as does NaN, because every
        // comparison with NaN is false.
        double taxPercent = 0.0, temp = 0.0, temp1 = 0.0, temp2 = 0.0;
        try {
            // Each bracket: its base amount plus its rate applied to the part above its lower bound
            if (afterDeductionValue > tempGeorgiaAllStg && afterDeductionValue <= tempGeorgiaStg1) {

                // Dividing by 100/rate is the same as multiplying by rate/100. With a rate of 2,
                // temp is 50, and a value of 80 gives 1.6. A rate of 0 makes temp Infinity and the
                // result 0.0 rather than an exception. This first bracket applies its rate to the
                // whole value and adds no base amount.
                temp = (100.0 / (tempGeorgiaTaxPercentValAll));
                temp1 = (afterDeductionValue / temp);
                taxPercent = temp1;

                System.out.println("taxPercent " + taxPercent);

            } else if (afterDeductionValue > tempGeorgiaStg1 && afterDeductionValue <= tempGeorgiaStg2) {

                // Worked example: Stg1 = 100, Per1 = 1.0 and a rate of 2 give, for a value of 150,
                // (150 - 100) / 50 = 1.0, plus 1.0 = 2.0. For the amount to be continuous across
                // the bound, Per1 should equal the first bracket's result at Stg1.
                temp = (afterDeductionValue - tempGeorgiaStg1);
                temp1 = temp / (100.0 / (tempGeorgiaTaxPercentValAll1));
                temp2 = tempGeorgiaPer1 + temp1;
                taxPercent = temp2;

                System.out.println("taxPercent " + taxPercent);

            } else if (afterDeductionValue > tempGeorgiaStg2 && afterDeductionValue <= tempGeorgiaStg3) {

                temp = (afterDeductionValue - tempGeorgiaStg2);
                temp1 = temp / (100.0 / (tempGeorgiaTaxPercentValAll2));
                temp2 = tempGeorgiaPer2 + temp1;
                taxPercent = temp2;

                System.out.println("taxPercent " + taxPercent);

            } else if (afterDeductionValue > tempGeorgiaStg3 && afterDeductionValue <= tempGeorgiaStg4) {

                temp = (afterDeductionValue - tempGeorgiaStg3);
                temp1 = temp / (100.0 / (tempGeorgiaTaxPercentValAll3));
                temp2 = tempGeorgiaPer3 + temp1;
                taxPercent = temp2;

                System.out.println("taxPercent " + taxPercent);

            } else if (afterDeductionValue > tempGeorgiaStg4 && afterDeductionValue <= tempGeorgiaStg5) {

                temp = (afterDeductionValue - tempGeorgiaStg4);
                temp1 = temp / (100.0 / (tempGeorgiaTaxPercentValAll4));
                temp2 = tempGeorgiaPer4 + temp1;
                taxPercent = temp2;

                System.out.println("taxPercent " + taxPercent);

            } else if (afterDeductionValue > tempGeorgiaStg5) {

                // The top bracket has no upper bound, so every value above Stg5 is taxed here at
                // rate 5 on the excess plus Per5.
                temp = (afterDeductionValue - tempGeorgiaStg5);
                temp1 = temp / (100.0 / (tempGeorgiaTaxPercentValAll5));
                temp2 = tempGeorgiaPer5 + temp1;
                taxPercent = temp2;

                System.out.println("taxPercent " + taxPercent);

            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        return taxPercent;
    }

}
