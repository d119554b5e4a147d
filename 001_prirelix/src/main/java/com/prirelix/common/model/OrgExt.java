package com.prirelix.common.model;

import com.prirelix.common.dao.bean.Org;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * This classs contains information about an Organization object. 
 */
public class OrgExt implements Serializable {
    private static final long serialVersionUID = 863526165082125887L;

    /**
     * Static, so it is shared by all instances and is not part of the serialized state.
     */
    private static NDLogger logger = NDLogger.getLog(OrgExt.class);

	private com.prirelix.login.model.Organization lsOrg = null;
    /**
     * Numeric ids and lookup ids start at -1 so an object built with the no-argument constructor
     * can be told apart from one loaded from an Org row.
     */
    private long              orgId = -1;
    private String            orgName = null;
    private long              orgParentId = -1;
    private String            orgParentName = null;
    private long              orgParentType = -1;    
    private String            orgExtCustRef = null;
    private int               orgTypeId = -1;
    private String            orgType = null;    
    private int               orgStatusId = -1;
    private boolean           orgControlBal = false;
    private String            orgScanMode = null;
    private String            orgAchOptOut = null;
    private String            orgEndorsement = null;
    private boolean           orgSendReviewEmails = false;
    private String            orgDefaultRT = null;
    private boolean           orgExportData = false;
    private boolean           orgUseWatermark = false;
    /**
     * Zero until set; the Org constructor copies the stored value, so zero here only means the
     * value was never loaded or stored as zero.
     */
    private int               orgDuplicateCheckDays = 0;
    private Collection<CustomField>    orgCustomFields = null;
    private int 		      orgIqaCfgLookupId = -1;
    private int 		      orgSprayEndorsementLookupId	= -1;
    private String            orgEndorsementCustomString	= null;
    private boolean           orgDisableSprayEndorsement	= false;
    private boolean           orgDisableVirtualEndorsement	= false;
    /**
     * Unlike the other lookup ids this one has no -1 default, so an unloaded object reports 0.
     */
    private int		          orgVeBusinessNameLookupId;
    private boolean           orgEnableVirtualEndorsement = false;
    /**
     * These lists are raw and untyped; callers must know the element type. childOrgIds holds
     * Integer values added by addChildOrgId, childOrgs holds OrgExt values added by addChildOrg.
     */
    private ArrayList disallowedPasswords = new ArrayList();
    private ArrayList childOrgs = new ArrayList();
    private ArrayList childOrgIds = new ArrayList();
    private int        orgImageformatLookupId = -1;
    private int        orgImageCARThreshold = 0;
    private int        orgImageLARThreshold = 0;
    /**
     * No -1 default, so an object built without an Org reports export format id 0.
     */
    private int        exportFormatId;
    private String     exportFormat = null;
    /**
     * Defaults to true, the reverse of the other boolean flags, so an object built with the
     * no-argument constructor treats strict payment data as enforced.
     */
    private boolean    strictPymtDataEnforced = true;
	/**
	 * These three flags are single-character strings, not booleans, and start as "U"; the Org
	 * constructor overwrites them with whatever the Org returns, including null.
	 */
	private String     maskAccountNumber = "U";
	private String     removeCustomerName = "U";
	private String     removeReportDownload = "U";
	private int		   deleteInactiveUserDays = 0;
	private String	   clientMessage = null;
	private long	   messageDisplayLookupId = 0;
	private Timestamp  messageLastUpdateTs = null;
	private boolean    orgIsPayerRequired = false;
	private String     bankUrl = null;
	private boolean    isMobileOrg = false;
    private boolean orgAllowAutoApplyPayment = false;
    private boolean orgAllowSearchDepositedPayment = false;
    private String extApplicationOrgRef = null;
    /**
     * No default is given, so it is 0 until set.
     */
    private long   extApplicationLookupId;

    private String extAppOrgRef = null;
    
    /**
     * Constructor
     */
    public OrgExt() {
        
    }

    /**
     * Declared after the constructors but initialised like any other field before the constructor
     * body runs, so the Org constructor's assignment below is not overwritten.
     */
    private boolean isMultitenant = false;
    
    /** 
     * Constructor
     * @param org PrireLix Organization
     * @throws java.sql.SQLException
     */
    public OrgExt(Org org) throws SQLException {
        super();

        // A null org fails on this first read with NullPointerException.
        orgId = org.getOrgId();
        orgName = org.getOrgName();
        orgExtCustRef = org.getExternalCustomerReference();
        orgTypeId = org.getOrgTypeLookupId();
        orgStatusId = org.getOrgStatusLookupId();
        orgControlBal = org.getRemoteControlBalance();
        orgScanMode = org.getRemoteScanMode();
        orgAchOptOut = org.getIsAchOptOut();
        orgEndorsement = org.getEndorsement();
        orgSendReviewEmails = org.getSendReviewEmails();
        // Assigned directly, bypassing setOrgDefaultRT, so a null from the Org is kept as null
        // here rather than turned into an empty string.
        orgDefaultRT = org.getDefaultRt();
        orgExportData = org.getExportData();
        exportFormatId = org.getExportFormatLookupId();
        orgUseWatermark = org.getUseWatermark();
        orgDuplicateCheckDays = org.getDupCheckDays();
        orgIqaCfgLookupId = org.getIqaCfgLookupId();
        orgSprayEndorsementLookupId = org.getOrgSprayEndorsementLookupId();
        orgEndorsementCustomString = org.getOrgEndorsementCustomString();
        orgDisableSprayEndorsement = org.getOrgDisableSprayEndorsement();        
        orgVeBusinessNameLookupId = org.getOrgVeBusinessNameLookupId();
        orgEnableVirtualEndorsement = org.getOrgEnableVirtualEndorsement();
        orgDisableVirtualEndorsement = org.isOrgDisableVirtualEndorsement();
        orgImageformatLookupId = org.getImageFormatLookupId();
        orgImageCARThreshold = org.getIqaCarThreshold();
        orgImageLARThreshold = org.getIqaLarThreshold();
        orgIsPayerRequired = org.getIsPayerRequired();
        orgAllowAutoApplyPayment = org.getOrgAllowAutoApplyPayment();
        orgAllowSearchDepositedPayment = org.getOrgAllowSearchDepositedPayment();
        strictPymtDataEnforced = org.getIsStrictPymtDataEnforced();
		this.maskAccountNumber = org.getIsAcctNumberMasked();
		this.removeCustomerName = org.getIsCustNameMasked();
		this.removeReportDownload = org.getIsExportRestricted();
		// Always reset to 0 regardless of the Org, so the value comes only from
		// setDeleteInactiveUserDays.
		this.deleteInactiveUserDays = 0;
		this.bankUrl = org.getBankUrl();
		this.isMultitenant = org.getIsMultitenant();
		this.isMobileOrg = org.getIsMobileOrg();
		this.extAppOrgRef = org.getExtAppOrgRef();
		this.extApplicationOrgRef = org.getExtApplicationOrgRef();
		this.extApplicationLookupId = org.getExtApplicationLookupId();
    }
 
    /** 
     * Constructor
     * @param org PrireLix Organization
     * @param lsOrg login service Organization
     * @throws java.sql.SQLException
     */
    public OrgExt(Org org, com.prirelix.login.model.Organization lsOrg) throws SQLException {
        this(org);
        this.lsOrg = lsOrg;
    }
    
    /** 
     * Add child organization
     * @param childOrg OrgExt 
     */
    public void addChildOrg(OrgExt childOrg) {
        this.childOrgs.add(childOrg);
    }

    /** 
     * Add child organization Id
     * @param childOrgId Org Id of child organization 
     */
    public void addChildOrgId(int childOrgId) {
        this.childOrgIds.add(new Integer(childOrgId));
    }
    
    /** 
     * Get Org Id
     * @return long
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Org Id
     * @param orgId org id
     */
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    /**
     * Organization Parent ID
     * @return long
     */
    public long getOrgParentId() {
        return this.orgParentId;
    }
    /** 
     * Organization Parent Id
     * @param orgParentId Parent org id
     */
    public void setOrgParentId(long orgParentId) {
        this.orgParentId = orgParentId;
    }
    
    /**
     * Organization Parent Name
     * @return String
     */
    public String getOrgParentName() {
        return this.orgParentName;
    }
    /** 
     * Organization Parent Name
     * @param orgParentName Organization Parent Name
     */
    public void setOrgParentName(String orgParentName) {
        this.orgParentName = orgParentName;
    }

    /**
     * Organization Name
     * @return String
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Organization name
     * @param orgName Organization name
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * External Customer Reference
     * @return String
     */
    public String getOrgExtCustRef() {
        return orgExtCustRef;
    }

    /**
     * External Customer Reference
     * @param orgExtCustRef External customer reference
     */
    public void setOrgExtCustRef(String orgExtCustRef) {
        this.orgExtCustRef = orgExtCustRef;
    }

    /** 
     * Organization Type ID
     * @return int 
     */
    public int getOrgTypeId() {
        return orgTypeId;
    }
    /**  
     * Organization Type ID
     * @param orgTypeId Type of organization
     */
    public void setOrgTypeId(int orgTypeId) {
        this.orgTypeId = orgTypeId;
    }
    
    /**  
     * Organization Status ID
     * @param orgStatusId Status of organization
     */
    public void setOrgStatusId(int orgStatusId) {
        this.orgStatusId = orgStatusId;
    }

    /**  
     * Organization Status ID
     * @return int
     */
    public int getOrgStatusId() {
        return orgStatusId;
    }

    /**  
     * Organization Control Balance
     * @param orgControlBal Org Control Bal
     */
    public void setOrgControlBal(boolean orgControlBal) {
        this.orgControlBal = orgControlBal;
    }

    /**  
     * Organization Control Balance
     * @return orgControlBal Org Control Bal
     */
    public boolean getOrgControlBal() {
        return orgControlBal;
    }

    /**  
     * Organization scan mode
     * @param orgScanMode Org Scan mode
     */
    public void setOrgScanMode(String orgScanMode) {
        this.orgScanMode = orgScanMode;
    }

    /**  
     * Organization Scan Mode
     * @return String
     */
    public String getOrgScanMode() {
        return orgScanMode;
    }

    public String getOrgAchOptOut() {
        return orgAchOptOut;
    }

    public void setOrgAchOptOut(String orgAchOptOut) {
        this.orgAchOptOut = orgAchOptOut;
    }
    
    /**  
     * Organization endorsement
     * @param orgEndorsement Org Endorsement
     */
    public void setOrgEndorsement(String orgEndorsement) {
        this.orgEndorsement = orgEndorsement;
    }

    /**  
     * Organization Endorsement
     * @return String
     */
    public String getOrgEndorsement() {
        return orgEndorsement;
    }

    /**  
     * Organization Send Review email
     * @param orgSendReviewEmails Org Send Review Emails
     */
    public void setOrgSendReviewEmails(boolean orgSendReviewEmails) {
        this.orgSendReviewEmails = orgSendReviewEmails;
    }

    /**  
     * Organization Send Review Email
     * @return orgSendReviewEmails Org Send Review Emails
     */
    public boolean getOrgSendReviewEmails() {
        return orgSendReviewEmails;
    }

    /**  
     * Organization Export data
     * @param orgExportData Org Export Data
     */
    public void setOrgExportData(boolean orgExportData) {
        this.orgExportData = orgExportData;
    }

    /**  
     * Organization Export Data
     * @return orgExportData Org Export Data
     */
    public boolean getOrgExportData() {
        return orgExportData;
    }

    /**  
     * Organization Use Watermark
     * @param orgUseWatermark Org Use Watermark
     */
    public void setOrgUseWatermark(boolean orgUseWatermark) {
        this.orgUseWatermark = orgUseWatermark;
    }

    /**  
     * Organization Use Watermark
     * @return orgUseWatermark Org Use Watermark
     */
    public boolean getOrgUseWatermark() {
        return orgUseWatermark;
    }
    
    /**  
     * Organization Duplicate check days
     * @param orgDuplicateCheckDays number of days for the duplicate check
     */
    public void setOrgDuplicateCheckDays(int orgDuplicateCheckDays) {
        this.orgDuplicateCheckDays = orgDuplicateCheckDays;
    }

    /**  
     * Organization Duplicate Check Days
     * @return orgDuplicateCheckDays Org Duplicate check days
     */
    public int getOrgDuplicateCheckDays() {
        return orgDuplicateCheckDays;
    }

    /**  
     * Organization Custom Fields
     * @param orgCustomFields custom fields
     */
    public void setOrgCustomFields(Collection<CustomField>orgCustomFields) {
        this.orgCustomFields = orgCustomFields;
    }

    /**  
     * Organization Custom Fields
     * @return Collection of custom fields
     */
    public Collection<CustomField> getOrgCustomFields() {
        return orgCustomFields;
    }

    /**  
     * Organization Iqa configrefId
     * @param orgIqaCfgLookupId Lookup Id for Iqa Config
     */
    public void setOrgIqaCfgLookupId(int orgIqaCfgLookupId) {
        this.orgIqaCfgLookupId = orgIqaCfgLookupId;
    }

    /**  
     * Organization Iqa configrefId
     * @return int
     */
    public int getOrgIqaCfgLookupId() {
        return orgIqaCfgLookupId;
    }

    /**  
     * Organization Spray Endorsement Lookup Id
     * @param orgSprayEndorsementLookupId Lookup Id for Spray Endorsement
     */
    public void setOrgSprayEndorsementLookupId(int orgSprayEndorsementLookupId) {
        this.orgSprayEndorsementLookupId = orgSprayEndorsementLookupId;
    }

    /**  
     * Organization Spray Endorsement Lookup Id
     * @return int
     */
    public int getOrgSprayEndorsementLookupId() {
        return orgSprayEndorsementLookupId;
    }

    /** 
     * Organization Endorsement Custom String
     * @param orgEndorsementCustomString String for Custom Endorsement
     */
    public void setOrgEndorsementCustomString(String orgEndorsementCustomString) {
        this.orgEndorsementCustomString = orgEndorsementCustomString;
    }

    /**  
     * Organization Endorsement Custom String
     * @return String
     */
    public String getOrgEndorsementCustomString() {
        return orgEndorsementCustomString;
    }

    /** 
     * Organization Disable Spray Endorsement
     * @param orgDisableSprayEndorsement Disable Spray Endorsement for children
     */
    public void setOrgDisableSprayEndorsement(boolean orgDisableSprayEndorsement) {
        this.orgDisableSprayEndorsement = orgDisableSprayEndorsement;
    }
    
    /**  
     * Organization Disable Spray Endorsement
     * @return boolean
     */
    public boolean getOrgDisableSprayEndorsement() {
        return orgDisableSprayEndorsement;
    }
    
    /**
     * @param orgVeBusinessNameLookupId The orgVeBusinessNameLookupId to set.
     */
    public void setOrgVeBusinessNameLookupId(int orgVeBusinessNameLookupId) {
    	this.orgVeBusinessNameLookupId = orgVeBusinessNameLookupId;
    }

    /**
     * @return Returns the orgVeBusinessNameLookupId.
     */
    public int getOrgVeBusinessNameLookupId() {
    	return orgVeBusinessNameLookupId;
    }
    
    /** 
     * Organization Enable Virtual Spray Endorsement
     * @param orgEnableVirtualEndorsement Enable Virtual Endorsement for children
     */
	public void setOrgEnableVirtualEndorsement(boolean orgEnableVirtualEndorsement) {
		this.orgEnableVirtualEndorsement = orgEnableVirtualEndorsement;
	}

    /**  
     * Organization Enabled Virtual Spray Endorsement   
     * @return boolean
     */
    public boolean getOrgEnableVirtualEndorsement() {
        return orgEnableVirtualEndorsement;
    }

                   
    /**
     * @return Returns the orgImageformatLookupId.
     */
    public int getOrgImageformatLookupId() {
        return orgImageformatLookupId;
    }
    
    /**
     * @param orgImageformatLookupId The orgImageformatLookupId to set.
     */
    public void setOrgImageformatLookupId(int orgImageformatLookupId) {
        this.orgImageformatLookupId = orgImageformatLookupId;
    }
    
    /**
     * @return Returns the orgImageCARThreshold.
     */
    public int getOrgImageCARThreshold() {
        return orgImageCARThreshold;
    }
    
    /**
     * @param orgImageCARThreshold The orgImageCARThreshold to set.
     */
    public void setOrgImageCARThreshold(int orgImageCARThreshold) {
        this.orgImageCARThreshold = orgImageCARThreshold;
    }
    
    /**
     * @return Returns the orgImageLARThreshold.
     */
    public int getOrgImageLARThreshold() {
        return orgImageLARThreshold;
    }
    
    /**
     * @param orgImageLARThreshold The orgImageLARThreshold to set.
     */
    public void setOrgImageLARThreshold(int orgImageLARThreshold) {
        this.orgImageLARThreshold = orgImageLARThreshold;
    }
    
    /**
     * @return Returns the strictPymtDataEnforced.
     */
    public boolean isStrictPymtDataEnforced() {
        return strictPymtDataEnforced;
    }
    /**
     * @param strictPymtDataEnforced The strictPymtDataEnforced to set.
     */
    public void setStrictPymtDataEnforced(boolean strictPymtDataEnforced) {
        this.strictPymtDataEnforced = strictPymtDataEnforced;
    }
    
    /**
     * @return Returns the disallowedPasswords.
     */
    public ArrayList getDisallowedPasswords() {
        return disallowedPasswords;
    }
    /**
     * @param disallowedPasswords The disallowedPasswords to set.
     */
    public void setDisallowedPasswords(final ArrayList disallowedPasswords) {
        this.disallowedPasswords = disallowedPasswords;
    }
    /**
     * @return Returns the childOrgs.
     */
    public ArrayList getChildOrgs() {
        return childOrgs;
    }
    /**
     * @param childOrgs The childOrgs to set.
     */
    public void setChildOrgs(final ArrayList childOrgs) {
        this.childOrgs = childOrgs;
    }
    /**
     * @return Returns the childOrgIds.
     */
    public ArrayList getChildOrgIds() {
        return childOrgIds;
    }
    /**
     * @param childOrgIds The childOrgIds to set.
     */
    public void setChildOrgIds(final ArrayList childOrgIds) {
        this.childOrgIds = childOrgIds;
    }

    /**
     * Prints the values of the Org for debugging
     */
    public void print() {
       Map<String, String> hashObj = new HashMap<String, String>();
        
        hashObj.put("orgId",String.valueOf(orgId));
        hashObj.put("orgName",orgName);
        hashObj.put("orgParentId",String.valueOf(orgParentId));
        hashObj.put("orgExtCustRef",orgExtCustRef);
        hashObj.put("orgTypeId",String.valueOf(orgTypeId));
        hashObj.put("orgStatusId",String.valueOf(orgStatusId));
        hashObj.put("orgControlBal",String.valueOf(orgControlBal));
        hashObj.put("orgScanMode",orgScanMode);
        hashObj.put("orgAchOptOut",orgAchOptOut);
        hashObj.put("orgEndorsement",orgEndorsement);
        hashObj.put("orgSendReviewEmails",String.valueOf(orgSendReviewEmails));
        hashObj.put("orgDefaultRT",orgDefaultRT);
        logger.debug(CommonXMsgConstants.BEAN_ORGEXT_ORG_DATA,hashObj);
        
    }

    /**
     * Retrieves the export format string
     */
    public String getExportFormat() {
        return this.exportFormat;
    }

    public void setExportFormat(String exportFormat) {
        this.exportFormat = exportFormat;
    }

    /**
     * Retrieves export format lookup id
     */
    public int getExportFormatId() {
        return this.exportFormatId;
    }
    /**
     * Sets export format id
     * @param exportFormatId
     */
    public void setExportFormatId(int exportFormatId) {
        this.exportFormatId = exportFormatId;
    }
    /**
     * Retrieve string for the Org Type
     */
    public String getOrgType() {
        return orgType;
    }
    /**
     * Set the Org type
     */
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
    /**
     * Get string for Org's Default routing transit
     */
    public String getOrgDefaultRT() {
        return orgDefaultRT;
    }
    /** 
     * Set the Default Routing transit number
     */
    public void setOrgDefaultRT(String orgDefaultRT) {
        if (orgDefaultRT == null) {
            this.orgDefaultRT = "";
        } else {
            this.orgDefaultRT = orgDefaultRT;
        }
    }

    /**
     * @return Returns the deleteInactiveUserDays.
     */
    public int getDeleteInactiveUserDays() {
        return deleteInactiveUserDays;
    }
    /**
     * @param deleteInactiveUserDays The number of days to wait before deleting inactive users.
     */
    public void setDeleteInactiveUserDays(int deleteInactiveUserDays) {
        this.deleteInactiveUserDays = deleteInactiveUserDays;
    }
    
    /**
     * CompareTo method to compare two objects based on their names.
     */
    public int compareTo(final Object anotherOrg) throws ClassCastException {
        if (!(anotherOrg instanceof OrgExt))
        	throw new ClassCastException();

        return this.orgName.toUpperCase().compareTo(((OrgExt) anotherOrg).getOrgName().toUpperCase());
    }

    /**
     * Comparator that compares OrgExt objects based on their names.
     * This comparator imposes orderings that are inconsistent with equals..
     */
    public static Comparator<OrgExt> NameComparator = new Comparator<OrgExt>() {
       public int compare(OrgExt o1, OrgExt o2) {
          //ascending order
          String str1 = o1.getOrgName().toUpperCase();
          String str2 = o2.getOrgName().toUpperCase();	          
          return str1.compareTo(str2);
       }
    };
    
    /**
     * @return Returns the maskAccountNumber.
     */
    public String getMaskAccountNumber() {
        return maskAccountNumber;
    }
    /**
     * @param maskAccountNumber The maskAccountNumber to set.
     */
    public void setMaskAccountNumber(final String maskAccountNumber) {
        this.maskAccountNumber = maskAccountNumber;
    }
    /**
     * @return Returns the removeCustomerName.
     */
    public String getRemoveCustomerName() {
        return removeCustomerName;
    }
    /**
     * @param removeCustomerName The removeCustomerName to set.
     */
    public void setRemoveCustomerName(final String removeCustomerName) {
        this.removeCustomerName = removeCustomerName;
    }
    /**
     * @return Returns the removeReportDownload.
     */
    public String getRemoveReportDownload() {
        return removeReportDownload;
    }
    /**
     * @param removeReportDownload The removeReportDownload to set.
     */
    public void setRemoveReportDownload(final String removeReportDownload) {
        this.removeReportDownload = removeReportDownload;
    }
    /**
     * @return Org client message
     */
    public String getClientMessage() {
        return clientMessage;
    }
    /**
     * @param clientMessage The clientMessage to set.
     */
    public void setClientMessage(final String clientMessage) {
        this.clientMessage = clientMessage;
    }

    /**
     * @return loginService Org
     */
    public  com.prirelix.login.model.Organization getLoginServiceOrg(){
        return lsOrg;
    }

    /**
     * @param lsOrg The loginService Org to set.
     */
    public void setLoginServiceOrg(com.prirelix.login.model.Organization lsOrg) {
        this.lsOrg = lsOrg;
    }
    
    /**
     * @return message display lookup id
     */
    public long getMessageDisplayLookupId() {
        return messageDisplayLookupId;
    }
    /**
     * @param messageDisplayLookupId The display lookup id to set.
     */
    public void setMessageDisplayLookupId(long messageDisplayLookupId) {
        this.messageDisplayLookupId = messageDisplayLookupId;
    }
    
    /**
     * @return messageLastUpdateTs The message last update timestamp.
     */
    public Timestamp getMessageLastUpdateTs() {
        return messageLastUpdateTs;
    }
    /**
     * @param messageLastUpdateTs The message last update timestamp.
     */
    public void setMessageLastUpdateTs(Timestamp messageLastUpdateTs) {
        this.messageLastUpdateTs = messageLastUpdateTs;
    }

    /**
     * Get the parent org type, 
     * 
     * @return parent type 
     */
    public long getOrgParentType() {
    	return orgParentType;
    }
    /**
     * Set the parent org type
     * 
     * @param orgParentType parent type
     */
    public void setOrgParentType(long orgParentType) {
    	this.orgParentType = orgParentType;
    }

    /** 
     * @return boolean, true if payer reference is required for payment
     */
    public boolean isPayerRequired() {
    	return orgIsPayerRequired;
    }
    public void setIsPayerRequired(boolean isPayerRequired) {
    	orgIsPayerRequired = isPayerRequired;
    }

    /** 
     * @return boolean, true if mobile org
     */
    public boolean getIsMobileOrg() throws SQLException {
    	return isMobileOrg;
    }
    public void setIsMobileOrg(boolean isMobileOrg) throws SQLException {
    	this.isMobileOrg = isMobileOrg;
    }

    public boolean getIsMultitenant() throws SQLException {
        return isMultitenant;
    }
    
    public void setIsMultitenant( boolean isMultitenant)  throws SQLException {
        this.isMultitenant = isMultitenant;
    }

	  public String getExtApplicationOrgRef() {
          return extApplicationOrgRef;
      }
	  public void setExtApplicationOrgRef(String extApplicationOrgRef) {
          this.extApplicationOrgRef = extApplicationOrgRef;
      }
	  public long getExtApplicationLookupId() {
          return extApplicationLookupId;
      }
	  public void setExtApplicationLookupId(long extApplicationLookupId) {
          this.extApplicationLookupId = extApplicationLookupId;
      }

    public boolean isOrgAllowAutoApplyPayment() { return orgAllowAutoApplyPayment; }
    public void setExtAppOrgRef(String extAppOrgRef) {
        this.extAppOrgRef = extAppOrgRef;
    }

    public void setOrgAllowAutoApplyPayment(boolean orgAllowAutoApplyPayment) {
        this.orgAllowAutoApplyPayment = orgAllowAutoApplyPayment;
    }

    public boolean isOrgAllowSearchDepositedPayment() { return orgAllowSearchDepositedPayment; }
    public void setOrgAllowSearchDepositedPayment(boolean orgAllowSearchDepositedPayment) {
        this.orgAllowSearchDepositedPayment = orgAllowSearchDepositedPayment;
    }
    /**
     * Declares SQLException though only a field is returned; callers must still handle or rethrow
     * it.
     */
    public String getBankUrl() throws SQLException {
    	return bankUrl;
    }
    
    /**
     * Separate from extApplicationOrgRef; the Org constructor fills each from its own Org getter.
     */
    public String getExtAppOrgRef() {
		return extAppOrgRef;
	}

	public void setBankUrl(String bankUrl) throws SQLException {
    	this.bankUrl = bankUrl;
    }

     public boolean isOrgDisableVirtualEndorsement() {
        return orgDisableVirtualEndorsement;
     }

     public void setOrgDisableVirtualEndorsement(boolean disableVirtualEndorsement) {
        this.orgDisableVirtualEndorsement = disableVirtualEndorsement;
     }
}
