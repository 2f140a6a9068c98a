package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * personalDeduction reads this without a null check. It must hold the georgia keys before any
	 * call.
	 */
	Properties prop;

	/**
	 * Works out the Georgia personal deduction from the filing status, pay
	 * frequency and allowance counts, using the amounts in the configuration
	 * properties. Returns 0 when nothing matches or an error occurs.
	 */
	public double personalDeduction(String filingStatus,
			String payFrequency, int totalAllowances, int additionalAllowances,
			int personalAllowances, int dependentAllowances) {

		// These reads sit outside the try block, so a null prop throws here instead of returning
		// 0. A missing key gives null, and equalsIgnoreCase against null is false, so that status
		// or frequency never matches.
		String georgiamFJROSW = prop.getProperty("georgia.mFJROSW");

		// This holds the value of key georgia.mFJRBSP and is compared below as the
		// both-spouses-working status.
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

		String georgiatAMFJROSW = prop.getProperty("georgia.tAMFJROSW");

		boolean flag = false;
		String tempPersonalDeduction = null;
		// The result defaults to 0 and stays there when no status or frequency branch matches.
		double tempPersonalDeduction1 = 0;

		try {

			// married filing joint return, one spouse working
			if (filingStatus != null
					&& filingStatus.equalsIgnoreCase(georgiamFJROSW)) {

				// The sum of the three counts must equal totalAllowances for flag to be set.
				int tempTotalAllowances = additionalAllowances
						+ personalAllowances + dependentAllowances;

				// This is parsed only in this branch. A missing or non-numeric georgia.tAMFJROSW
				// throws here, and the caught exception leaves the result at 0 before any amount
				// is chosen.
				int tempgeorgiatAMFJROSW = Integer.parseInt(georgiatAMFJROSW);
				// flag is set only when totalAllowances equals both the sum of the three counts
				// and the configured count. For example, 1+0+0 = 1 with a configured 1 matches,
				// while a total of 2 with the same configuration does not.
				if ((totalAllowances == tempTotalAllowances)
						&& (totalAllowances == tempgeorgiatAMFJROSW)) {
					flag = true;
				}

				// marriedfiling joint
				// return one spouse working and having only one allowance
				if (flag) {
					System.out
							.println("one spouse working with only one allowance "
									+ flag);

					if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaWeekly)) {

						// This case takes the georgia.mFSRP amounts, the same keys the
						// married-separate branch uses, not the georgia.mFJRP ones.
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPWeekly");
						// A missing amount key gives null and parseDouble throws. The caught
						// exception leaves the result at 0.
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);

					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPBiWeekly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);

					} else if (payFrequency != null
							&& payFrequency
									.equalsIgnoreCase(georgiaSemiMonthly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPSemiMonthly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaMonthly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPMonthly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPQuarterly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency
									.equalsIgnoreCase(georgiaSemiAnnual)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPSemiAnnual");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaAnnual)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPAnnual");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaDaily)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFSRPDaily");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					}

				} else {
					System.out
							.println("filing status is married filing joint return one spouse working with more than 1 allowance use the normal personal deduction");
					// Any other allowance combination for this status takes the joint return
					// amounts. A pay frequency matching none of the configured values leaves the
					// result at 0.
					if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaWeekly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPWeekly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);

					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPBiWeekly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);

					} else if (payFrequency != null
							&& payFrequency
									.equalsIgnoreCase(georgiaSemiMonthly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPSemiMonthly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaMonthly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPMonthly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPQuarterly");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency
									.equalsIgnoreCase(georgiaSemiAnnual)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPSemiAnnual");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaAnnual)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPAnnual");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					} else if (payFrequency != null
							&& payFrequency.equalsIgnoreCase(georgiaDaily)) {
						tempPersonalDeduction = prop.getProperty("georgia.mFJRPDaily");
						tempPersonalDeduction1 = Double
								.parseDouble(tempPersonalDeduction);
						System.out.println("tempPersonalDeduction "
								+ tempPersonalDeduction
								+ " tempPersonalDeduction1 "
								+ tempPersonalDeduction1);
					}

				}
				// one spouse working with a single personal allowance gets
				// half the deduction amount
				if (filingStatus.equalsIgnoreCase(georgiamFJROSW)) {
					// This halving applies after either amount above and does not depend on flag.
					// For example, a looked-up 100.0 becomes 50.0.
					if (personalAllowances == 1) {
						tempPersonalDeduction1 = tempPersonalDeduction1 / 2;
						System.out
								.println("personal deduction for married filing joint one spouse working --> "
										+ tempPersonalDeduction1);
					}

				}

			} else if ((filingStatus != null && filingStatus
					.equalsIgnoreCase(georgiaSingle))
					&& personalAllowances == 1
					|| filingStatus.equalsIgnoreCase(georgiaHHH)) {
				// Because && binds tighter than ||, this branch runs for single with exactly one
				// personal allowance, or for head of household with any count. Single with any
				// other count matches no branch and returns 0. A null filingStatus fails the
				// guarded test but then reaches the unguarded equalsIgnoreCase call, and the
				// caught exception also yields 0.
				System.out.println("filing status is single or head of household");
				if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaWeekly)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPWeekly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPBiWeekly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPSemiMonthly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaMonthly)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPMonthly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPQuarterly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPSemiAnnual");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaAnnual)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPAnnual");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaDaily)) {
					tempPersonalDeduction = prop.getProperty("georgia.sHHHPDaily");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				}

				// head of household allowances are multiplied by the
				// deduction amount
				if (filingStatus.equalsIgnoreCase(georgiaHHH)) {
					// Single is never multiplied. For example, 50.0 with 3 allowances gives 150.0,
					// and 0 allowances gives 0.
					tempPersonalDeduction1 = tempPersonalDeduction1
							* personalAllowances;
					System.out
							.println("head of house hold personal deduction "
									+ tempPersonalDeduction1);

				}

			} else if ((filingStatus != null && filingStatus
					.equalsIgnoreCase(georgiamFSR))
					|| filingStatus.equalsIgnoreCase(georgiamFJRBSW)) {
				System.out
						.println("filing status is married filing separate return "
								+ "or married filing joint return both spouse working");
				if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaWeekly)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPWeekly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaBiWeekly)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPBiWeekly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);

				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPSemiMonthly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaMonthly)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPMonthly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaQuarterly)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPQuarterly");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPSemiAnnual");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaAnnual)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPAnnual");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				} else if (payFrequency != null
						&& payFrequency.equalsIgnoreCase(georgiaDaily)) {
					tempPersonalDeduction = prop.getProperty("georgia.mFSRPDaily");
					tempPersonalDeduction1 = Double
							.parseDouble(tempPersonalDeduction);
					System.out.println("tempPersonalDeduction "
							+ tempPersonalDeduction
							+ " tempPersonalDeduction1 "
							+ tempPersonalDeduction1);
				}

				// double the return value
				if (filingStatus.equalsIgnoreCase(georgiamFJRBSW)) {
					// Only exactly 2 allowances doubles the amount. For example, 100.0 becomes
					// 200.0, while 1 or 3 allowances keep 100.0.
					if (personalAllowances == 2) {
						tempPersonalDeduction1 = tempPersonalDeduction1
								+ tempPersonalDeduction1;

					}

				}

				// multiplying the deduction amount with number of allowances
				if (filingStatus.equalsIgnoreCase(georgiamFSR)) {
					// For example, 100.0 with 2 allowances gives 200.0, and 0 allowances gives 0.
					tempPersonalDeduction1 = tempPersonalDeduction1
							* personalAllowances;
					System.out
							.println("married separate rerurn personal deduction "
									+ tempPersonalDeduction1);

				}

			}

		} catch (Exception e) {
			// Exceptions are only printed. Every lookup and parse comes before the assignment it
			// feeds, so a failure returns 0.
			e.printStackTrace();
		}
		return tempPersonalDeduction1;

	}

}
