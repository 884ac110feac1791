/*
 * Keeps the owner's profile, approval state and settlement account in one object that survives a
 * trip through a Parcel. The protected constructor and writeToParcel form one layout of
 * twenty-seven strings, then a nested Parcelable, then a Serializable, and any change to one side
 * has to be mirrored on the other. approveStatusCN is the only field with a setter, so it is the
 * only one a screen can replace before passing the object on.
 */
package com.jalvinor.software.car.UI.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The car owner's details (/api/carCargoOwner/carOwnerDetails), passed between screens as the
 * "mine" extra. Strings cross the Parcel in field order, then approveStatusCN and customer.
 */
public class Mine implements Parcelable {
    private String customerType;
    private String status;
    /**
     * approveStatus and the nested approveStatusCN are separate values and are parcelled
     * separately.
     */
    private String approveStatus;
    private String name;
    private String headImg;
    private String tel;
    private String safetyPhone;
    private String genderCN;
    private String legalerName;
    private String legalerIdCardNo;
    private String legalerIdCardFront;
    private String creditCode;
    private String businessLicense;
    private String province;
    private String city;
    private String county;
    private String addressDetail;
    private String intro;
    private String legalPhone;
    private String accountNo;
    private String accountNoStatus;
    private String parentBankName;
    private String bankName;
    private String unionBank;
    private String identityCardFrontImage;
    private String identityCardBackImage;
    private String bankSettlementImage;
    /**
     * Since this field goes through writeParcelable and readParcelable, ApproveContentCN has to be
     * Parcelable.
     */
    private ApproveContentCN approveStatusCN;
    /**
     * Stored as the nested Customer class, which is Serializable rather than Parcelable, so it is
     * written with writeSerializable.
     */
    private Customer customer;

    /**
     * The customer record behind the account; only its logo is read.
     */
    public static class Customer implements Serializable {
        private String logo;

        public String getLogo() {
            return logo;
        }
    }

    /**
     * Each readString must line up with the matching writeString; one string out of place would
     * shift all later strings and break the two object reads at the end.
     */
    protected Mine(Parcel in) {
        customerType = in.readString();
        status = in.readString();
        approveStatus = in.readString();
        name = in.readString();
        headImg = in.readString();
        tel = in.readString();
        safetyPhone = in.readString();
        genderCN = in.readString();
        legalerName = in.readString();
        legalerIdCardNo = in.readString();
        legalerIdCardFront = in.readString();
        creditCode = in.readString();
        businessLicense = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        addressDetail = in.readString();
        intro = in.readString();
        legalPhone = in.readString();
        accountNo = in.readString();
        accountNoStatus = in.readString();
        parentBankName = in.readString();
        bankName = in.readString();
        unionBank = in.readString();
        identityCardFrontImage = in.readString();
        identityCardBackImage = in.readString();
        bankSettlementImage = in.readString();
        // The class loader of ApproveContentCN lets the Parcel find the nested class; a null
        // written by writeParcelable comes back as null.
        approveStatusCN = in.readParcelable(ApproveContentCN.class.getClassLoader());
        // A null customer round-trips as null; anything else is cast to Customer.
        customer = (Customer) in.readSerializable();
    }

    /**
     * Android's hook for rebuilding a Mine from a Parcel; newArray gives an array of nulls.
     */
    public static final Creator<Mine> CREATOR = new Creator<Mine>() {
        @Override
        public Mine createFromParcel(Parcel in) {
            return new Mine(in);
        }

        @Override
        public Mine[] newArray(int size) {
            return new Mine[size];
        }
    };

    public String getCustomerType() {
        return customerType;
    }

    public String getStatus() {
        return status;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getTel() {
        return tel;
    }

    public String getSafetyPhone() {
        return safetyPhone;
    }

    public String getGenderCN() {
        return genderCN;
    }

    public String getLegalerName() {
        return legalerName;
    }

    public String getLegalerIdCardNo() {
        return legalerIdCardNo;
    }

    public String getLegalerIdCardFront() {
        return legalerIdCardFront;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getIntro() {
        return intro;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNoStatus() {
        return accountNoStatus;
    }

    public String getParentBankName() {
        return parentBankName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getUnionBank() {
        return unionBank;
    }

    public String getIdentityCardFrontImage() {
        return identityCardFrontImage;
    }

    public String getIdentityCardBackImage() {
        return identityCardBackImage;
    }

    public String getBankSettlementImage() {
        return bankSettlementImage;
    }

    public ApproveContentCN getApproveStatusCN() {
        return approveStatusCN;
    }

    /**
     * The only mutator: it swaps the approval details, while approveStatus, the plain string, is
     * left unchanged.
     */
    public void setApproveStatusCN(ApproveContentCN approveStatusCN) {
        this.approveStatusCN = approveStatusCN;
    }

    public Customer getCustomer() {
        return customer;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: customerType first and bankSettlementImage last among
        // the strings.
        dest.writeString(customerType);
        dest.writeString(status);
        dest.writeString(approveStatus);
        dest.writeString(name);
        dest.writeString(headImg);
        dest.writeString(tel);
        dest.writeString(safetyPhone);
        dest.writeString(genderCN);
        dest.writeString(legalerName);
        dest.writeString(legalerIdCardNo);
        dest.writeString(legalerIdCardFront);
        dest.writeString(creditCode);
        dest.writeString(businessLicense);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(addressDetail);
        dest.writeString(intro);
        dest.writeString(legalPhone);
        dest.writeString(accountNo);
        dest.writeString(accountNoStatus);
        dest.writeString(parentBankName);
        dest.writeString(bankName);
        dest.writeString(unionBank);
        dest.writeString(identityCardFrontImage);
        dest.writeString(identityCardBackImage);
        dest.writeString(bankSettlementImage);
        // flags is passed on so the nested object gets the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(approveStatusCN, flags);
        // Java serialization is used for customer, so its logo travels inside a serialized object
        // rather than as a plain Parcel string.
        dest.writeSerializable(customer);
    }
}
