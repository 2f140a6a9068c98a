package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * This is a stateless bean, so the container may give any pooled instance to a caller. Every
 * instance needs its own prop loaded before use.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * This must be loaded before any tax method runs. The methods read it without a null check, so
	 * an unset field throws NullPointerException on the first getProperty.
	 */
	Properties prop;

	/**
	 * Semi-monthly variant, using the SM bracket limits and base amounts. Despite the name,
	 * outside the first bracket the result is the base PerN plus a percentage of the excess, not a
	 * bare percentage.
	 */
	public double taxPercentFORmFJRmFSRSemiMonthly(double afterDeductionValue) {

		System.out.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return semi-monthly ");

		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRSMStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRSMStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRSMStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRSMStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRSMStg5");

		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRSMPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRSMPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRSMPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRSMPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRSMPer5");

		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");

		// Parsing runs before the try block. A missing key makes parseDouble throw
		// NullPointerException, and a non-numeric value throws NumberFormatException. Both reach
		// the caller; the catch below never sees them.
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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		// This stays 0.0 when no bracket matches.
		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;

		try {

			// Each bracket excludes its lower bound and includes its upper bound, so a value
			// exactly on StgN stays in the lower bracket. The Stg values must ascend from AllStg.
			// Out-of-order settings leave empty ranges, and values in them fall through and return
			// 0.0. A value at or below AllStg, or NaN, matches no branch and also returns 0.0.
			if (afterDeductionValue > tempGeorgiaAllStg
					&& afterDeductionValue <= tempGeorgiaStg1) {

				// The first bracket charges the whole value at the base rate, not just the part
				// above AllStg. value / (100 / rate) equals value * rate / 100, so a value of 500
				// at rate 1 gives 500 / 100 = 5.0. A rate of 0 gives 100 / 0 = Infinity and a
				// result of 0.0, not an exception, because this is double arithmetic.
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = afterDeductionValue / temp;
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg1
					&& afterDeductionValue <= tempGeorgiaStg2) {
				temp = afterDeductionValue - tempGeorgiaStg1;

				// Higher brackets return PerN plus the bracket rate applied only to the excess
				// over StgN. With Stg1 = 750, Per1 = 7.5 and rate 2, a value of 1000 gives 250 /
				// (100 / 2) = 5, and 7.5 + 5 = 12.5.
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);

				temp2 = tempGeorgiaPer1 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = afterDeductionValue - tempGeorgiaStg2;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);

				temp2 = tempGeorgiaPer2 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = afterDeductionValue - tempGeorgiaStg3;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);

				temp2 = tempGeorgiaPer3 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
				temp = afterDeductionValue - tempGeorgiaStg4;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);

				temp2 = tempGeorgiaPer4 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg5) {
				// The top bracket has no upper limit, so every value above Stg5 is priced here.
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
	 * Monthly variant. It uses the same arithmetic as the semi-monthly method but reads the M keys
	 * for limits and base amounts.
	 */
	public double taxPercentFORmFJRmFSRMonthly(double afterDeductionValue) {

		System.out.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return monthly ");

		// AllStg and the taxPercentValAll rates are read by all three period methods. Only the Stg
		// and Per keys carry the period marker (SM, M or Q). Changing a shared key changes the
		// result for every period.
		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRMStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRMStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRMStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRMStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRMStg5");

		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRMPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRMPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRMPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRMPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRMPer5");

		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");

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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;

		try {

			if (afterDeductionValue > tempGeorgiaAllStg
					&& afterDeductionValue <= tempGeorgiaStg1) {

				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = afterDeductionValue / temp;
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg1
					&& afterDeductionValue <= tempGeorgiaStg2) {
				temp = afterDeductionValue - tempGeorgiaStg1;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);

				temp2 = tempGeorgiaPer1 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = afterDeductionValue - tempGeorgiaStg2;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);

				temp2 = tempGeorgiaPer2 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = afterDeductionValue - tempGeorgiaStg3;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);

				temp2 = tempGeorgiaPer3 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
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
	 * Quarterly variant, reading the Q keys. The bracket logic is repeated in all three methods,
	 * so a change to it has to be made in each one to keep the periods consistent.
	 */
	public double taxPercentFORmFJRmFSRQuarterly(double afterDeductionValue) {

		System.out.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return quarterly ");

		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRQStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRQStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRQStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRQStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRQStg5");

		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRQPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRQPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRQPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRQPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRQPer5");

		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");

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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;

		try {

			if (afterDeductionValue > tempGeorgiaAllStg
					&& afterDeductionValue <= tempGeorgiaStg1) {

				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = afterDeductionValue / temp;
				taxPercent = temp1;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg1
					&& afterDeductionValue <= tempGeorgiaStg2) {
				temp = afterDeductionValue - tempGeorgiaStg1;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);

				temp2 = tempGeorgiaPer1 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = afterDeductionValue - tempGeorgiaStg2;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);

				temp2 = tempGeorgiaPer2 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = afterDeductionValue - tempGeorgiaStg3;

				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);

				temp2 = tempGeorgiaPer3 + temp1;

				taxPercent = temp2;
				System.out.println("taxPercent " + taxPercent);

			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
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

}
