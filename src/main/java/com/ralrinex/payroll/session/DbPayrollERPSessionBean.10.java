package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes a bracketed withholding figure from the values in prop. The three
 * public methods use the same bracket scheme and differ only in which property keys supply the
 * thresholds and base amounts.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
    /**
     * This must be loaded before any method runs. If prop is null, the first getProperty call
     * throws NullPointerException.
     */
    Properties prop;

    /**
     * Finds the bracket that afterDeductionValue falls in and returns that bracket's base amount
     * plus its rate percent of the excess over the bracket's lower threshold. A value at or below
     * sIAllStg, or NaN, matches no branch and returns 0.
     */
    public double taxPercentFORsIWeekly(double afterDeductionValue) {
		System.out.println("in Method to calculate Tax percent for Single Individual for Weekly ");

		// sIAllStg is shared by all pay periods. The Stg thresholds must ascend (sIAllStg < Stg1 <
		// ... < Stg5). If they do not, some ranges are empty, and values in them match no branch
		// and return 0.
		String geogiaAllStg = prop.getProperty("georgia.sIAllStg");
		String geogiaStg1 = prop.getProperty("georgia.sIWStg1");
		String geogiaStg2 = prop.getProperty("georgia.sIWStg2");
		String geogiaStg3 = prop.getProperty("georgia.sIWStg3");
		String geogiaStg4 = prop.getProperty("georgia.sIWStg4");
		String geogiaStg5 = prop.getProperty("georgia.sIWStg5");
		
		String georgiaPer1 = prop.getProperty("georgia.sIWPer1");
		String georgiaPer2 = prop.getProperty("georgia.sIWPer2");
		String georgiaPer3 = prop.getProperty("georgia.sIWPer3");
		String georgiaPer4 = prop.getProperty("georgia.sIWPer4");
		String georgiaPer5 = prop.getProperty("georgia.sIWPer5");

		// The rates are read from the same taxPercentValAll keys in every pay-period method. Only
		// the thresholds and base amounts are per period.
		String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
		
		// Parsing happens outside the try. A missing key throws NullPointerException and a
		// malformed value throws NumberFormatException, and both propagate to the caller.
		double tempGeogiaAllStg = Double.parseDouble(geogiaAllStg);
		double tempGeogiaStg1 = Double.parseDouble(geogiaStg1);
		double tempGeogiaStg2 = Double.parseDouble(geogiaStg2);
		double tempGeogiaStg3 = Double.parseDouble(geogiaStg3);
		double tempGeogiaStg4 = Double.parseDouble(geogiaStg4);
		double tempGeogiaStg5 = Double.parseDouble(geogiaStg5);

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
			// The first bracket has no base amount, so the result is simply rate percent of the
			// whole value. For example, with a rate of 1 and a value of 500: 100 / 1 = 100, and
			// 500 / 100 = 5.
			if (afterDeductionValue > tempGeogiaAllStg && afterDeductionValue <= tempGeogiaStg1) {
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg1 && afterDeductionValue <= tempGeogiaStg2) {
				// excess / (100 / rate) equals excess * rate / 100. For example, with Stg1 = 750,
				// rate1 = 2 and Per1 = 7.5, a value of 1000 gives 250 / 50 = 5, for a total of
				// 12.5. A rate of 0 gives 100 / 0.0 = Infinity and excess / Infinity = 0, so only
				// Per1 is returned.
				temp = afterDeductionValue - tempGeogiaStg1;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll1));
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg2 && afterDeductionValue <= tempGeogiaStg3) {
				temp = afterDeductionValue - tempGeogiaStg2;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll2));
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg3 && afterDeductionValue <= tempGeogiaStg4) {
				temp = afterDeductionValue - tempGeogiaStg3;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll3));
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg4 && afterDeductionValue <= tempGeogiaStg5) {
				temp = afterDeductionValue - tempGeogiaStg4;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll4));
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg5) {
				// This is the open-ended top bracket. Every value above Stg5 lands here with no
				// upper limit.
				temp = afterDeductionValue - tempGeogiaStg5;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll5));
				temp2 = tempGeorgiaPer5 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			}
		} catch (Exception e) {
			// Double arithmetic does not throw on division by zero, so the branches above rarely
			// reach this handler. If it is reached, the method returns whatever taxPercent held,
			// which may still be 0.
			e.printStackTrace();
		}
		// Returns 0 when no branch matched.
		return taxPercent;
	}

	/**
	 * Same scheme as taxPercentFORsIWeekly, using the bi-weekly threshold and base-amount keys.
	 */
	public double taxPercentFORsIBiWeekly(double afterDeductionValue) {
		System.out.println("in Method to calculate Tax percent for Single Individual for bi-Weekly ");
		String geogiaAllStg = prop.getProperty("georgia.sIAllStg");
		// The properties file must contain these keys exactly as spelled. Threshold 1 is read from
		// sIBWStg1, thresholds 2 to 5 from sIBStg2 through sIBStg5, and the base amounts from
		// sIBWPer1 through sIBWPer5.
		String geogiaStg1 = prop.getProperty("georgia.sIBWStg1");
		String geogiaStg2 = prop.getProperty("georgia.sIBStg2");
		String geogiaStg3 = prop.getProperty("georgia.sIBStg3");
		String geogiaStg4 = prop.getProperty("georgia.sIBStg4");
		String geogiaStg5 = prop.getProperty("georgia.sIBStg5");
		
		String georgiaPer1 = prop.getProperty("georgia.sIBWPer1");
		String georgiaPer2 = prop.getProperty("georgia.sIBWPer2");
		String georgiaPer3 = prop.getProperty("georgia.sIBWPer3");
		String georgiaPer4 = prop.getProperty("georgia.sIBWPer4");
		String georgiaPer5 = prop.getProperty("georgia.sIBWPer5");

		String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
		
		double tempGeogiaAllStg = Double.parseDouble(geogiaAllStg);
		double tempGeogiaStg1 = Double.parseDouble(geogiaStg1);
		double tempGeogiaStg2 = Double.parseDouble(geogiaStg2);
		double tempGeogiaStg3 = Double.parseDouble(geogiaStg3);
		double tempGeogiaStg4 = Double.parseDouble(geogiaStg4);
		double tempGeogiaStg5 = Double.parseDouble(geogiaStg5);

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
			if (afterDeductionValue > tempGeogiaAllStg && afterDeductionValue <= tempGeogiaStg1) {
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg1 && afterDeductionValue <= tempGeogiaStg2) {
				temp = afterDeductionValue - tempGeogiaStg1;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll1));
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg2 && afterDeductionValue <= tempGeogiaStg3) {
				temp = afterDeductionValue - tempGeogiaStg2;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll2));
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg3 && afterDeductionValue <= tempGeogiaStg4) {
				temp = afterDeductionValue - tempGeogiaStg3;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll3));
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg4 && afterDeductionValue <= tempGeogiaStg5) {
				temp = afterDeductionValue - tempGeogiaStg4;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll4));
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg5) {
				temp = afterDeductionValue - tempGeogiaStg5;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll5));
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
	 * Same scheme as taxPercentFORsIWeekly, using the semi-monthly threshold and base-amount keys.
	 */
	public double taxPercentFORsISemiMonthly(double afterDeductionValue) {
		System.out.println("in Method to calculate Tax percent for Single Individual for SemiMonthly ");
		String geogiaAllStg = prop.getProperty("georgia.sIAllStg");
		// All semi-monthly thresholds and base amounts use the sISM prefix. The floor still comes
		// from the shared sIAllStg.
		String geogiaStg1 = prop.getProperty("georgia.sISMStg1");
		String geogiaStg2 = prop.getProperty("georgia.sISMStg2");
		String geogiaStg3 = prop.getProperty("georgia.sISMStg3");
		String geogiaStg4 = prop.getProperty("georgia.sISMStg4");
		String geogiaStg5 = prop.getProperty("georgia.sISMStg5");
		
		String georgiaPer1 = prop.getProperty("georgia.sISMPer1");
		String georgiaPer2 = prop.getProperty("georgia.sISMPer2");
		String georgiaPer3 = prop.getProperty("georgia.sISMPer3");
		String georgiaPer4 = prop.getProperty("georgia.sISMPer4");
		String georgiaPer5 = prop.getProperty("georgia.sISMPer5");

		String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");
		
		double tempGeogiaAllStg = Double.parseDouble(geogiaAllStg);
		double tempGeogiaStg1 = Double.parseDouble(geogiaStg1);
		double tempGeogiaStg2 = Double.parseDouble(geogiaStg2);
		double tempGeogiaStg3 = Double.parseDouble(geogiaStg3);
		double tempGeogiaStg4 = Double.parseDouble(geogiaStg4);
		double tempGeogiaStg5 = Double.parseDouble(geogiaStg5);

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
			if (afterDeductionValue > tempGeogiaAllStg && afterDeductionValue <= tempGeogiaStg1) {
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg1 && afterDeductionValue <= tempGeogiaStg2) {
				temp = afterDeductionValue - tempGeogiaStg1;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll1));
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg2 && afterDeductionValue <= tempGeogiaStg3) {
				temp = afterDeductionValue - tempGeogiaStg2;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll2));
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg3 && afterDeductionValue <= tempGeogiaStg4) {
				temp = afterDeductionValue - tempGeogiaStg3;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll3));
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg4 && afterDeductionValue <= tempGeogiaStg5) {
				temp = afterDeductionValue - tempGeogiaStg4;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll4));
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;

				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeogiaStg5) {
				temp = afterDeductionValue - tempGeogiaStg5;
				temp1 = (temp / (100 / tempGeorgiaTaxPercentValAll5));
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
