/*
 * Read-only view of the owner account: every field has only a getter, so values stay as first
 * filled, and a missing one comes back as null.
 */
package com.jalvinor.software.car.UI.bean;

/**
 * The car owner's account: certification status, customer type and settlement account.
 */
public class CarOwner {
    private String status;
    private String customerType;
    private String safetyPhone;
    private String accountNo;
    private String parentBankName;
    /**
     * The approval details here use the FarenBean type, not the ApproveContentCN type that Mine
     * uses.
     */
    private FarenBean approveContentCN;

    public String getStatus() {
        return status;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getSafetyPhone() {
        return safetyPhone;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getParentBankName() {
        return parentBankName;
    }

    public FarenBean getApproveContentCN() {
        return approveContentCN;
    }
}
