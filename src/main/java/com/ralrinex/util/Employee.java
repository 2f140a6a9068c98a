/*
 * Holds one employee's personal, contact, address, job and pay details as a mutable serializable
 * object. It is built either empty and filled through setters, or all at once through the
 * 42-argument constructor. Every field is public, so code may read or write fields directly, and
 * the getters and setters neither check nor change values. Apart from the double hourly rate and
 * the boolean active flag, every field is a String, including dates and identifiers, so no format
 * is enforced here.
 */
package com.ralrinex.util;

import com.ralrinex.employee.session.RALRINEXEmployeeSessionBeanRemoteBusiness;

import java.io.Serializable;

public class Employee implements Serializable, RALRINEXEmployeeSessionBeanRemoteBusiness {
	/**
	 * Fixed at 1L so Java serialization does not compute a class hash. Streams written before
	 * fields were added or removed still load, and any field missing from the stream gets its
	 * default value.
	 */
	private static final long serialVersionUID = 1L;

	public String empuniqueId; // Unique Employee Id
	public String empUserId; //Employee User Id
	public String empRoleId; //Role Id of the employee
	public String empId; //Employee id
	public String empdberpPartyid; // Party id of the employee
	public String empSSNNo;
	public String empSalutation;
	public String empSuffix; //JR, SR etc
	public String empFname;
	public String empMname;
	public String empLname;
	public String empGender;
	/**
	 * Free text with no set of allowed values checked here, so code comparing it must match exact
	 * spelling and case.
	 */
	public String empMaritalStatus;
	/**
	 * Kept as a String, like empJoiningDate; this class neither parses it nor checks its format.
	 */
	public String empDOB;
	public String empEmailId;
	public String empMobileNo;
	public String empContactNo;
	public String empPassportNo;
	public String empAddress1;
	/**
	 * Address1, address2, city, state, country and postal code each have a second field ending in
	 * c. Each of the pair has its own getter and setter, and nothing here keeps the two in step.
	 */
	public String empAddress1c;
	public String empAddress2;
	public String empAddress2c;
	public String empCity;
	public String empCityc;
	public String empState;
	public String empStatec;
	public String empCountry;
	public String empCountryc;
	public String empPostalCode;
	public String empPostalCodec;
	public String empCompany;
	public String empCompanyCategory;
	public String empJobTitle;
	public String empDepartment;
	public String empJobLocation;
	public String empPayGroup;
	/**
	 * The only numeric field. A double stores binary fractions, so a rate such as 0.1 is not
	 * exact, and sums of such rates can drift slightly before any rounding.
	 */
	public double empPayratePerhour;
	public String empPayPeriod; 
	public String empFederalTaxWHFormLocation; //Federal Tax Withholding Form Location
	public String empStateTaxWHFormLocation; //State Tax Withholding Form Location
	/**
	 * Primitive boolean, so an Employee made with the no-arg constructor starts as false until
	 * setEmpActiveStatus(true) is called.
	 */
	public boolean empActiveStatus;
	
	
	public String empJoiningDate;
	
    //Get methods for Employee variables
	public String getgetEmpuniqueId() {
		return empuniqueId;
	}

	public String getEmpuniqueId() {
		return empuniqueId;
	}

	public String getEmpUserId() {
		return empUserId;
	}

	public String getEmpRoleId() {
		return empRoleId;
	}

	public String getEmpId() {
		return empId;
	}
	public String getEmpdberpPartyid(){
		return empdberpPartyid;
	}

	public String getEmpSSNNo() {
		return empSSNNo;
	}

	public String getEmpSalutation() {
		return empSalutation;
	}

	public String getEmpSuffix() {
		return empSuffix;
	}

	public String getEmpFname() {
		return empFname;
	}

	public String getEmpMname() {
		return empMname;
	}

	public String getEmpLname() {
		return empLname;
	}

	public String getEmpGender() {
		return empGender;
	}

	public String getEmpMaritalStatus() {
		return empMaritalStatus;
	}

	public String getEmpDOB() {
		return empDOB;
	}

	public String getEmpEmailId() {
		return empEmailId;
	}

	public String getEmpMobileNo() {
		return empMobileNo;
	}

	public String getEmpContactNo() {
		return empContactNo;
	}

	public String getEmpPassportNo() {
		return empPassportNo;
	}

	public String getEmpAddress1() {
		return empAddress1;
	}
	public String getEmpAddress1c() {
		return empAddress1c;
	}

	public String getEmpAddress2() {
		return empAddress2;
	}
	
	public String getEmpAddress2c() {
		return empAddress2c;
	}
	public String getEmpCity() {
		return empCity;
	}
	public String getEmpCityc() {
		return empCityc;
	}

	public String getEmpState() {
		return empState;
	}
	public String getEmpStatec() {
		return empStatec;
	}

	public String getEmpCountry() {
		return empCountry;
	}
	public String getEmpCountryc() {
		return empCountryc;
	}

	public String getEmpPostalCode() {
		return empPostalCode;
	}
	public String getEmpPostalCodec() {
		return empPostalCodec;
	}

	public String getEmpCompany() {
		return empCompany;
	}
	
	public String getEmpCompanyCategory() {
		return empCompanyCategory;
	}

	public String getEmpJobTitle() {
		return empJobTitle;
	}

	public String getEmpDepartment() {
		return empDepartment;
	}

	public String getEmpJobLocation() {
		return empJobLocation;
	}

	public String getEmpPayGroup() {
		return empPayGroup;
	}

	public double getEmpPayratePerhour() {
		return empPayratePerhour;
	}

	public String getEmpPayPeriod() {
		return empPayPeriod;
	}

	public String getEmpFederalTaxWHFormLocation() {
		return empFederalTaxWHFormLocation;
	}
	public String getEmpStateTaxWHFormLocation() {
		return empStateTaxWHFormLocation;
	}
	/**
	 * Uses the get prefix for a boolean; JavaBeans introspection accepts this as the read method
	 * for empActiveStatus, paired with setEmpActiveStatus.
	 */
	public boolean getEmpActiveStatus(){
		return empActiveStatus;
	}
	
	
	public String getEmpJoiningDate(){
		return empJoiningDate;
	}

	//Set methods for the following employee details
	public void setEmpuniqueId(String empuniqueId) {
		this.empuniqueId = empuniqueId;
	}

	public void setEmpUserId(String empUserId) {
		this.empUserId = empUserId;
	}

	public void setEmpRoleId(String empRoleId) {
		this.empRoleId = empRoleId;
	}
	
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public void setEmpdberpPartyid(String empdberpPartyid) {
		this.empdberpPartyid = empdberpPartyid;
	}

	public void setEmpSSNNo(String empSSNNo) {
		this.empSSNNo = empSSNNo;
	}

	public void setEmpSalutation(String empSalutation) {
		this.empSalutation = empSalutation;
	}

	public void setEmpSuffix(String empSuffix) {
		this.empSuffix = empSuffix;
	}
	public void setEmpFname(String empFname) {
		this.empFname = empFname;
	}
	
	public void setEmpMname(String empMname) {
		this.empMname = empMname;
	}
	
	public void setEmpLname(String empLname) {
		this.empLname = empLname;
	}
	
	public void setEmpGender(String empGender) {
		this.empGender = empGender;
	}

	public void setEmpMaritalStatus(String empMaritalStatus){
		this.empMaritalStatus = empMaritalStatus;
	}
	public void setEmpDOB(String empDOB) {
		this.empDOB = empDOB;
	}
	
	public void setEmpEmailId(String empEmailId) {
		this.empEmailId = empEmailId;
	}
	
	public void setEmpMobileNo(String empMobileNo) {
		this.empMobileNo = empMobileNo;
	}
	
	public void setEmpContactNo(String empContactNo) {
		this.empContactNo = empContactNo;
	}
	public void setEmpPassportNo(String empPassportNo) {
		this.empPassportNo = empPassportNo;
	}
	
	public void setEmpAddress1(String empAddress1) {
		this.empAddress1 = empAddress1;
	}
	public void setEmpAddress1c(String empAddress1c) {
		this.empAddress1c = empAddress1c;
	}
	
	public void setEmpAddress2(String empAddress2) {
		this.empAddress2 = empAddress2;
	}
	
	public void setEmpAddress2c(String empAddress2c) {
		this.empAddress2c = empAddress2c;
	}
	
	public void setEmpCity(String empCity) {
		this.empCity = empCity;
	}
	
	public void setEmpCityc(String empCityc) {
		this.empCityc = empCityc;
	}

	public void setEmpState(String empState) {
		this.empState = empState;
	}
	public void setEmpStatec(String empStatec) {
		this.empStatec = empStatec;
	}

	public void setEmpCountry(String empCountry) {
		this.empCountry = empCountry;
	}
	public void setEmpCountryc(String empCountryc) {
		this.empCountryc = empCountryc;
	}

	public void setEmpPostalCode(String empPostalCode) {
		this.empPostalCode = empPostalCode;
	}
	public void setEmpPostalCodec(String empPostalCodec) {
		this.empPostalCodec = empPostalCodec;
	}

	public void setEmpCompany(String empCompany) {
		this.empCompany = empCompany;
	}
	
	public void setEmpCompanyCategory(String empCompanyCategory) {
		this.empCompanyCategory = empCompanyCategory;
	}

	public void setEmpJobTitle(String empJobTitle) {
		this.empJobTitle = empJobTitle;
	}
	
	public void setEmpDepartment(String empDepartment) {
		this.empDepartment = empDepartment;
	}
	
	public void setEmpJobLocation(String empJobLocation) {
		this.empJobLocation = empJobLocation;
	}
	
	public void setEmpPayGroup(String empPayGroup){
		this.empPayGroup = empPayGroup;
	}
	
	public void setEmpPayratePerhour(double empPayratePerhour) {
		this.empPayratePerhour = empPayratePerhour;
	}
	
	public void setEmpPayPeriod(String empPayPeriod) {
		this.empPayPeriod = empPayPeriod;
	}
	
	public void setEmpFederalTaxWHFormLocation(String empFederalTaxWHFormLocation){
		this.empFederalTaxWHFormLocation = empFederalTaxWHFormLocation;
	}
	public void setEmpStateTaxWHFormLocation(String empStateTaxWHFormLocation) {
		this.empStateTaxWHFormLocation = empStateTaxWHFormLocation;
	}
	public void setEmpActiveStatus(boolean empActiveStatus){
		this.empActiveStatus = empActiveStatus;
	}
	public void setEmpJoiningDate(String empJoiningDate) {
		this.empJoiningDate = empJoiningDate;
	}
	
  /**
   * Leaves every String null, the pay rate 0.0 and the active flag false; callers then fill in
   * fields through the setters or by direct field access.
   */
  public Employee() {
	   super();
	}
  
  /**
   * Takes all 42 fields in declaration order. empPayratePerhour, the 37th, is the only double and
   * empActiveStatus, the 41st, the only boolean; the other 40 are Strings. Because neighbouring
   * arguments share the String type, swapping two of them, such as empCity and empCityc, still
   * compiles and stores each value in the other's field.
   */
  public Employee(String empuniqueId, String empUserId, String empRoleId, String empId,String empdberpPartyid, String empSSNNo, String empSalutation,
			String empSuffix, String empFname, String empMname, String empLname, String empGender, String empMaritalStatus, String empDOB,
			String empEmailId, String empMobileNo, String empContactNo, String empPassportNo, String empAddress1, String empAddress1c, String empAddress2,
			String empAddress2c, String empCity, String empCityc, String empState,String empStatec, String empCountry, String empCountryc, String empPostalCode,
			String empPostalCodec, String empCompany, String empCompanyCategory, String empJobTitle, String empDepartment, String empJobLocation, 
			String empPayGroup,double empPayratePerhour,String empPayPeriod,String empFederalTaxWHFormLocation, 
			String empStateTaxWHFormLocation, boolean empActiveStatus, 
			String empJoiningDate) {
		super();
		// Strings are immutable, so once assigned, none of these String fields can be changed
		// except by a setter or direct field write.
		this.empuniqueId = empuniqueId;
		this.empUserId = empUserId;
		this.empRoleId = empRoleId;
		this.empId = empId;
		this.empdberpPartyid = empdberpPartyid;
		this.empSSNNo = empSSNNo;
		this.empSalutation = empSalutation;
		this.empSuffix = empSuffix;
		this.empFname = empFname;
		this.empMname = empMname;
		this.empLname = empLname;
		this.empGender = empGender;
		this.empMaritalStatus = empMaritalStatus;
		this.empDOB = empDOB;
		this.empEmailId = empEmailId;
		this.empMobileNo = empMobileNo;
		this.empContactNo = empContactNo;
		this.empPassportNo = empPassportNo;
		this.empAddress1 = empAddress1;
		this.empAddress1c = empAddress1c;
		this.empAddress2 = empAddress2;
		this.empAddress2c = empAddress2c;
		this.empCity = empCity;
		this.empCityc = empCityc;
		this.empState = empState;
		this.empStatec = empStatec;
		this.empCountry = empCountry;
		this.empCountryc = empCountryc;
		this.empPostalCode = empPostalCode;
		this.empPostalCodec = empPostalCodec;
		this.empCompany = empCompany;
		this.empCompanyCategory = empCompanyCategory;
		this.empJobTitle = empJobTitle;
		this.empDepartment = empDepartment;
		this.empJobLocation = empJobLocation;
		this.empPayGroup = empPayGroup;
		this.empPayratePerhour = empPayratePerhour;
		this.empPayPeriod = empPayPeriod;
		this.empFederalTaxWHFormLocation = empFederalTaxWHFormLocation;
		this.empStateTaxWHFormLocation = empStateTaxWHFormLocation;
		this.empActiveStatus = empActiveStatus;
		this.empJoiningDate = empJoiningDate;

	}
  
}
