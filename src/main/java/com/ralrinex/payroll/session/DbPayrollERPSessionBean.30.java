package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be populated before any calculation. If it is null, the first lookup throws, the
	 * exception is caught, and the method returns 0.
	 */
	Properties prop;

	/*
	 * Computes New Jersey state withholding from gross pay, pay frequency,
	 * allowances and filing status (or, failing that, the federal marital status).
	 */
	public double calculateNewJerseyWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding, int totalAllowances, String filingStatus, String RateCode, String federalMaritalStatus) throws RemoteException {

		new DbPayrollERPSessionBean();

		double WagesWithTotalAllowance;// taxable wage

		double withHoldAmount = 0;

		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyQuarterly = null;
		String payFrequencySemiAnnual = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;

		String allowanceWithPayPeriod = null;

		double tempallowanceWithPayPeriod = 0;
		double totalallowanceWithPeriod = 0;


		String RateCodeA = null;
		String RateCodeB = null;
		String RateCodeC = null;
		String RateCodeD = null;
		String RateCodeE = null;

		String filingStatusSingle = null;
		String filingStatusMarriedJointly = null;
		String filingStatusMarriedSingle = null;
		String filingStatusHeadOfHouseHold = null;
		String filingStatusWidow = null;

		String filingStatusFederalSingle = null;
		String filingStatusFederalMarried = null;

		String payFrequencyVal = null;

		WagesWithTotalAllowance = 0;

		try {

			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("payFrequencyDaily");

			// Frequencies are matched case-insensitively against the configured names. A key
			// missing from the properties never matches.
			if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforweekly");
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforbiweekly");
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforsemimonthly");
				payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesformonthly");
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyQuarterly)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforquaterly");
				payFrequencyVal = prop.getProperty("payFrequencyQuarterlyVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforsemiannual");
				payFrequencyVal = prop.getProperty("payFrequencySemiAnnualVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesforannual");
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal");
			} else if (payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)) {
				allowanceWithPayPeriod = prop.getProperty("newjersey.allowancesfordaily");
			}

			// A null or unrecognised frequency leaves the per-period allowance at 0, so the whole
			// gross pay is treated as taxable.
			if (allowanceWithPayPeriod != null) {

				tempallowanceWithPayPeriod = Double.parseDouble(allowanceWithPayPeriod);

			}

			// For example, a per-period allowance of 20 with 2 allowances gives 40. A gross pay of
			// 1000 then leaves 960 taxable.
			totalallowanceWithPeriod = tempallowanceWithPayPeriod * totalAllowances;
			System.out.println("multiplied value=== " + totalallowanceWithPeriod);

			// This can go negative when the allowances exceed gross pay. The value is passed on as
			// is.
			WagesWithTotalAllowance = (grossPay - totalallowanceWithPeriod);
			System.out.println("totalwage" + WagesWithTotalAllowance);


			RateCodeA = prop.getProperty("newjersey.RateCodeA");
			RateCodeB = prop.getProperty("newjersey.RateCodeB");
			RateCodeC = prop.getProperty("newjersey.RateCodeC");
			RateCodeD = prop.getProperty("newjersey.RateCodeD");
			RateCodeE = prop.getProperty("newjersey.RateCodeE");

			filingStatusSingle = prop.getProperty("newjersey.filingStatusSingle");
			filingStatusMarriedJointly = prop.getProperty("newjersey.filingStatusMarriedJointly");
			filingStatusMarriedSingle = prop.getProperty("newjersey.filingStatusMarriedSingle");
			filingStatusHeadOfHouseHold = prop.getProperty("newjersey.filingStatusHeadOfHouseHold");
			filingStatusWidow = prop.getProperty("newjersey.filingStatusWidow");

			// A rate code is derived from the filing status only when the caller supplies none.
			// Single and married-filing-separately both map to A.
			if (filingStatus != null && RateCode == null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedSingle))) {
				System.out.println("Inside if loop 1");
				RateCode = RateCodeA;
				withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
			}

			else if (filingStatus != null && RateCode == null && (filingStatus.equalsIgnoreCase(filingStatusMarriedJointly) || filingStatus.equalsIgnoreCase(filingStatusHeadOfHouseHold) || filingStatus.equalsIgnoreCase(filingStatusWidow))) {
				System.out.println("Inside if loop 2");
				RateCode = RateCodeB;
				withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
			}

			else if (RateCode != null && (RateCode.equalsIgnoreCase(RateCodeA) || RateCode.equalsIgnoreCase(RateCodeB) || RateCode.equalsIgnoreCase(RateCodeC) || RateCode.equalsIgnoreCase(RateCodeD) || RateCode.equalsIgnoreCase(RateCodeE))) {
				System.out.println("Inside if loop 3");
				// A single or married-separate filing status still overrides the supplied code
				// with A.
				if (filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) || filingStatus.equalsIgnoreCase(filingStatusMarriedSingle))) {
					System.out.println("Inside nested if loop 1");
					RateCode = RateCodeA;
					withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
				} else {
					withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
				}
			}

			else if (filingStatus == null && federalMaritalStatus != null) {
				System.out.println("totalwage iside" + WagesWithTotalAllowance + "====" + filingStatus);
				filingStatusFederalSingle = prop.getProperty("newjersey.filingStatusFederalSingle");
				filingStatusFederalMarried = prop.getProperty("newjersey.filingStatusFederalMarried");
				System.out.println(filingStatusFederalSingle);
				if (federalMaritalStatus.equalsIgnoreCase(filingStatusFederalSingle)) {
					System.out.println("Check inside");
					RateCode = RateCodeA;
					System.out.println("Inside fedderal loop if loop 1====" + RateCode);
					withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
				} else if (federalMaritalStatus.equalsIgnoreCase(filingStatusFederalMarried)) {
					RateCode = RateCodeB;
					System.out.println("Inside fedderal loop if loop 2====" + RateCode);
					withHoldAmount = newjerseyWithHolding(WagesWithTotalAllowance, RateCode, payFrequency);
				}
			}

			System.out.println("Calculated WithHold Amount ====" + withHoldAmount);
			// Final WithHold Amount

			withHoldAmount = withHoldAmount + additionalStateWithHolding;

			// This rounds to cents, with halves going up. For example, 12.3456 becomes 12.35.
			withHoldAmount = Math.round(withHoldAmount * 100.0) / 100.0;

			System.out.println("new jersey withHoldAmount final ---> " + withHoldAmount);

		} catch (Exception e) {

			e.printStackTrace();
		}

		return withHoldAmount;
	}
}
