package com.prirelix.common.bean;

import com.prirelix.common.model.Brand;
import com.prirelix.common.model.Organization;

/**
 * Holds the text, images, colours and acceptance flag of one brand; each content field sits next
 * to an int id that is stored separately and never derived from the content.
 */
public class NDBrand implements Brand {

	private long brandId;

	private String titleText;
	private int titleTextId;
	
	/**
	 * Each *Id field is independent of its content field: setting one never updates the other, so
	 * callers must keep the pair in step.
	 */
	private int licenseMessageId;
	/**
	 * Kept as raw bytes; getLicenseMessageString decodes it with the platform default charset.
	 */
	private byte[] licenseMessage;

	private int splashImageId;
	private byte[] splashImage;
	
	private int smallIconId;
	private byte[] smallIcon;

	private int logoId;
	private byte[] logo;

	private int webLogoId;
	private byte[] webLogo;
	
	private boolean isRequired;

	private String brandName;
	
	private Organization org;

	/**
	 * Set only through setLastModifiedTimeUTCinMilliSec; nothing in this class refreshes it when
	 * another setter runs.
	 */
	private long timestamp; //time of last modification

	private String bannerBgColor;
	private int bannerBgColorId;

	private String tabBgColor;
	private int tabBgColorId;

	private String menuBgColor;	
	private int menuBgColorId;
	
	private String infoBgColor;
	private int infoBgColorId;
	
	private String contentBgColor;
	private int contentBgColorId;
	
	@Override
	public long getId() {
		return brandId;
	}

	@Override
	public void setId(long id) {
		brandId = id;		
	}

	@Override
	public byte[] getLicenseMessage() {
		return this.licenseMessage;
	}

	/**
	 * Never returns null: a missing message becomes the empty string. The bytes are decoded with
	 * the JVM default charset, so non-ASCII text can differ between hosts.
	 */
	@Override
	public String getLicenseMessageString() {
		// convert byte[] to String
		return (licenseMessage != null) ? new String(licenseMessage) : "";
	}

	/**
	 * The array is stored by reference, so later changes to the caller's array show through
	 * getLicenseMessage.
	 */
	@Override
	public void setLicenseMessage(byte[] license) {
		licenseMessage = license;
		
	}

	@Override
	public byte[] getSmallWindowIcon() {
		return smallIcon;
	}

	@Override
	public void setSmallWindowIcon(byte[] small) {
		smallIcon = small;
	}

	/**
	 * Returns the stored array itself, not a copy; the same holds for the other image getters.
	 */
	@Override
	public byte[] getLogo() {
		return logo;
	}

	@Override
	public void setLogo(byte[] logo) {
		this.logo = logo;
	}

	@Override
	public byte[] getSplashImage() {
		return splashImage;
	}

	@Override
	public void setSplashImage(byte[] splash) {
		splashImage = splash;		
	}
	@Override
	public String getTitleText() {
		return titleText;
	}

	@Override
	public void setTitleText(String titleText) {
		this.titleText = titleText;		
	}	

	@Override
	public int getLicenseMessageId() {
		return licenseMessageId;
	}

	@Override
	public void setLicenseMessageId(int mid) {
		this.licenseMessageId = mid;
	}

	@Override
	public int getSmallIconId() {
		return smallIconId;
	}

	@Override
	public void setSmallIconId(int smid) {
		this.smallIconId = smid;
	}

	@Override
	public int getSplashImageId() {
		return splashImageId;
	}

	@Override
	public void setSplashImageId(int splashid) {
		this.splashImageId = splashid;
	}

	@Override
	public int getLogoId() {
		return logoId;
	}

	@Override
	public void setLogoId(int logoId) {
		this.logoId = logoId;
	}

	/**
	 * Whether the license message must be accepted; defaults to false until set.
	 */
	@Override
	public boolean isAcceptanceRequired() {
		return isRequired;
	}

	@Override
	public void setAcceptanceRequired(boolean required) {	
		isRequired = required;		
	}

	@Override
	public String getName() {
		return brandName;
	}

	@Override
	public void setName(String name) {
		brandName = name;		
	}

	@Override
	public int getTitleTextId() {
		return titleTextId;
	}

	@Override
	public void setTitleTextId(int titleTextId) {
		this.titleTextId = titleTextId;
	}

	@Override
	public long getLastModifiedTimeUTCinMilliSec() {
		return timestamp;
	}

	@Override
	public Organization getOrganization() {
		return org;
	}

	@Override
	public void setLastModifiedTimeUTCinMilliSec(long ts) {
		timestamp = ts;
	}

	@Override
	public void setOrganization(Organization org) {
		this.org = org;	
	}

	@Override
	public String getBannerBgColor() {
		return bannerBgColor;
	}

	@Override
	public void setBannerBgColor(String sbannerbgcol) {
		bannerBgColor = sbannerbgcol;
	}

	@Override
	public int getBannerBgColorId() {
		return bannerBgColorId;
	}

	@Override
	public void setBannerBgColorId(int lbannerbgcol) {
		bannerBgColorId = lbannerbgcol;
	}

	@Override
	public String getTabBgColor() {
		return tabBgColor;
	}

	@Override
	public void setTabBgColor(String stabbgcol) {
		tabBgColor = stabbgcol;
	}

	@Override
	public int getTabBgColorId() {
		return tabBgColorId;
	}

	@Override
	public void setTabBgColorId(int ltabbgcol) {
		tabBgColorId = ltabbgcol;
	}

	@Override
	public String getMenuBgColor() {
		return menuBgColor;
	}

	@Override
	public void setMenuBgColor(String smenubgcol) {
		menuBgColor = smenubgcol;
	}

	@Override
	public int getMenuBgColorId() {
		return menuBgColorId;
	}

	@Override
	public void setMenuBgColorId(int lmenubgcol) {
		menuBgColorId = lmenubgcol;
	}

	@Override
	public String getInfoBgColor() {
		return infoBgColor;
	}

	@Override
	public void setInfoBgColor(String sinfobgcol) {
		infoBgColor = sinfobgcol;
	}

	@Override
	public int getInfoBgColorId() {
		return infoBgColorId;
	}

	@Override
	public void setInfoBgColorId(int linfobgcol) {
		infoBgColorId = linfobgcol;
	}

	@Override
	public String getContentBgColor() {
		return contentBgColor;
	}

	@Override
	public void setContentBgColor(String scontbgcol) {
		contentBgColor = scontbgcol;
	}

	@Override
	public int getContentBgColorId() {
		return contentBgColorId;
	}

	@Override
	public void setContentBgColorId(int lcontentbgcol) {
		contentBgColorId = lcontentbgcol;
	}

	@Override
	public byte[] getWebLogo() {
		return webLogo;
	}

	@Override
	public void setWebLogo(byte[] weblogo) {
		this.webLogo = weblogo;
	}

	@Override
	public int getWebLogoId() {
		return webLogoId;
	}

	@Override
	public void setWebLogoId(int weblogoId) {
		this.webLogoId = weblogoId;
	}

}
