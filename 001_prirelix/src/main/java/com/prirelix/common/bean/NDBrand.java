/*
 * Holds one brand's display settings as a plain mutable bean behind the Brand interface: a title,
 * a license message with a flag for whether acceptance is required, several images kept as raw
 * bytes, five background colors, the owning Organization and a last-modified timestamp. Nearly
 * every content value is paired with a separate int id field, and no method keeps a value and its
 * id in step, so callers set each one themselves. Apart from getLicenseMessageString, which turns
 * the stored bytes into text, no method validates, copies or derives anything.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.Brand;
import com.prirelix.common.model.Organization;

public class NDBrand implements Brand {

	private long brandId;

	private String titleText;
	/**
	 * Int id kept alongside titleText; the two are set independently, and neither setter touches
	 * the other.
	 */
	private int titleTextId;
	
	private int licenseMessageId;
	/**
	 * Stored by reference: setLicenseMessage keeps the caller's array, so later changes to that
	 * array show through both getLicenseMessage and getLicenseMessageString.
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
	
	/**
	 * Read and written through isAcceptanceRequired and setAcceptanceRequired, and false for a new
	 * bean until set.
	 */
	private boolean isRequired;

	private String brandName;
	
	private Organization org;

	private long timestamp; //time of last modification

	/**
	 * Each of the five background colors is held as a String plus a separate int id, with plain
	 * accessors for both; nothing here checks the String's format.
	 */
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
	 * Decodes the bytes with the platform default charset, so the same bytes can give different
	 * text on machines with different defaults; a null message yields an empty string rather than
	 * null, so callers can't tell an absent message from an empty one.
	 */
	public String getLicenseMessageString() {
		// convert byte[] to String
		return (licenseMessage != null) ? new String(licenseMessage) : "";
	}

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

	public byte[] getLogo() {
		return logo;
	}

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

	public int getLicenseMessageId() {
		return licenseMessageId;
	}

	public void setLicenseMessageId(int mid) {
		this.licenseMessageId = mid;
	}

	public int getSmallIconId() {
		return smallIconId;
	}

	public void setSmallIconId(int smid) {
		this.smallIconId = smid;
	}

	public int getSplashImageId() {
		return splashImageId;
	}

	public void setSplashImageId(int splashid) {
		this.splashImageId = splashid;
	}

	public int getLogoId() {
		return logoId;
	}

	public void setLogoId(int logoId) {
		this.logoId = logoId;
	}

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

	public int getTitleTextId() {
		return titleTextId;
	}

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

	/**
	 * Stores the value as given; no other setter updates it when the brand's content changes.
	 */
	@Override
	public void setLastModifiedTimeUTCinMilliSec(long ts) {
		timestamp = ts;
	}

	@Override
	public void setOrganization(Organization org) {
		this.org = org;	
	}

	public String getBannerBgColor() {
		return bannerBgColor;
	}

	public void setBannerBgColor(String sbannerbgcol) {
		bannerBgColor = sbannerbgcol;
	}

	public int getBannerBgColorId() {
		return bannerBgColorId;
	}

	public void setBannerBgColorId(int lbannerbgcol) {
		bannerBgColorId = lbannerbgcol;
	}

	public String getTabBgColor() {
		return tabBgColor;
	}

	public void setTabBgColor(String stabbgcol) {
		tabBgColor = stabbgcol;
	}

	public int getTabBgColorId() {
		return tabBgColorId;
	}

	public void setTabBgColorId(int ltabbgcol) {
		tabBgColorId = ltabbgcol;
	}

	public String getMenuBgColor() {
		return menuBgColor;
	}

	public void setMenuBgColor(String smenubgcol) {
		menuBgColor = smenubgcol;
	}

	public int getMenuBgColorId() {
		return menuBgColorId;
	}

	public void setMenuBgColorId(int lmenubgcol) {
		menuBgColorId = lmenubgcol;
	}

	public String getInfoBgColor() {
		return infoBgColor;
	}

	public void setInfoBgColor(String sinfobgcol) {
		infoBgColor = sinfobgcol;
	}

	public int getInfoBgColorId() {
		return infoBgColorId;
	}

	public void setInfoBgColorId(int linfobgcol) {
		infoBgColorId = linfobgcol;
	}

	public String getContentBgColor() {
		return contentBgColor;
	}

	public void setContentBgColor(String scontbgcol) {
		contentBgColor = scontbgcol;
	}

	public int getContentBgColorId() {
		return contentBgColorId;
	}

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

	public int getWebLogoId() {
		return webLogoId;
	}

	public void setWebLogoId(int weblogoId) {
		this.webLogoId = weblogoId;
	}

}
