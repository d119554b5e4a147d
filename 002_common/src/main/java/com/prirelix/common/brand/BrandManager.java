/*
 * Loads, creates, edits and deletes branding. A brand is one brand row plus named resource rows:
 * text resources (title text and the five SSR colour values) and binary resources (images, icons,
 * the license message, logos). A brand can also be linked to an organization's remote-app license.
 * Read methods run read-only queries on the resource view and hand each row to setBrand, which
 * routes it into the NDBrand field matching its resource name. Write methods share one Transaction
 * across processResource, the brand row and the license link, then commit, or roll back and
 * rethrow on any exception.
 */
package com.prirelix.common.brand;

import com.prirelix.common.bean.NDBrand;
import com.prirelix.common.dao.bean.Brand;
import com.prirelix.common.dao.bean.BrandResource;
import com.prirelix.common.dao.bean.BrandResourceVw;
import com.prirelix.common.dao.bean.License;
import com.prirelix.common.dao.bean.LicenseVw;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.NDConstants;
import com.prirelix.common.util.http.NDHttpUtil;
import com.prirelix.core.logging.NDLogger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Handles the processing for Brand resources.
 */
public class BrandManager {
  private static NDLogger logger = NDLogger.getLog(BrandManager.class);

  /**
   * Shared instance, left null until the first getInstance call creates it.
   */
  private static BrandManager brandMgr = null;

  private static final int REMOTE_APP_TYPE_ID;

  static {
    // Runs once when the class loads, so every later call reuses this id; an exception here stops
    // the class from initializing at all.
    REMOTE_APP_TYPE_ID = LookupUtil.getLookupData("APP_TYPE", "REMOTE").getId();
  }

  /**
   * Facilitates singleton creation rather than using JavaBean conventions.
   *
   * @return <code>BrandManager</code>
   */
  public static synchronized BrandManager getInstance() {
    // The method is synchronized, so the null check and the creation happen together and
    // concurrent first callers receive the same object.
    if (brandMgr == null)
      brandMgr = new BrandManager();
    return brandMgr;
  }

  /**
   * Builds an NDBrand only when the view returns at least one row for the brand, so a brand with
   * no resources yields null. Each row fills one resource field through setBrand, and the name is
   * taken from the rows themselves.
   */
  public NDBrand selectBrand(long brandId) throws SQLException {
    logger.debug(CommonXMsgConstants.SELECT_BRAND, "brandId", String.valueOf(brandId));
    BrandResourceVw resourceDao = null;
    NDBrand brand = null;
    try {
      resourceDao = new BrandResourceVw();
      int count = resourceDao.selectWhereBrandIdReadOnly(brandId);
      // A count of zero leaves brand null, and null is what callers receive.
      if (count > 0) {
        brand = new NDBrand();
        brand.setId(brandId);
        while (resourceDao.next()) {
          setBrand(brand, resourceDao);
        }
      }
    } finally {
      // Closing in finally releases the view even when setBrand throws partway through the rows.
      if (resourceDao != null) {
        resourceDao.close();
      }
    }
    return brand;
  }

  /**
   * Only the first brand row for the organization and the remote app type is used, and null is
   * returned when there is none. Unlike selectBrand, the id and name come from the brand row, so a
   * brand with no resource rows still comes back non-null with empty resource fields.
   */
  public NDBrand selectBrandForOrg(long orgId) throws Exception {
    logger.debug(CommonXMsgConstants.SELECT_BRAND, "orgId", String.valueOf(orgId));
    Brand brandDao = null;
    BrandResourceVw resourceDao = null;
    NDBrand brand = null;
    try {
      brandDao = new Brand();
      brandDao.selectWhereOrgAndAppTypeIdReadOnly(orgId, REMOTE_APP_TYPE_ID);
      if (brandDao.next()) {
        brand = new NDBrand();
        brand.setId(brandDao.getBrandId());
        brand.setName(brandDao.getBrandName());
        resourceDao = new BrandResourceVw();
        // The id from the brand row drives the resource query, so the resources always belong to
        // the brand just read.
        resourceDao.selectWhereBrandIdReadOnly(brandDao.getBrandId());
        while (resourceDao.next()) {
          setBrand(brand, resourceDao);
        }
      }
    } finally {
      // Beans are closed in reverse order of opening, with resources before the brand.
      if (resourceDao != null) {
        resourceDao.close();
      }
      if (brandDao != null) {
        brandDao.close();
      }
    }
    return brand;
  }

  /**
   * Returns the org id from the first row of the license query for this brand, or 0 when no row
   * matches.
   */
  public int selectOrgForBrand(int brandId) throws Exception {
    logger.debug(CommonXMsgConstants.SELECT_ORG, "brandId", String.valueOf(brandId));
    int orgId = 0;
    LicenseVw licenseVw = null;
    try {
      licenseVw = new LicenseVw();
      licenseVw.selectOrgIdForBrand(brandId);
      if (licenseVw.next()) {
        orgId = licenseVw.getOrgId();
      }
    } finally {
      if (licenseVw != null) {
        licenseVw.close();
      }
    }
    return orgId;
  }

  /**
   * Gets the resource by passing the resource Id
   * @param resourceId
   * @return the brand holding the resource
   * @throws SQLException
   */
  public NDBrand selectBrandResource(int resourceId) throws SQLException {
    // An empty NDBrand is created before the query, so a resource id with no match returns a
    // non-null brand with no fields set rather than null.
    logger.debug(CommonXMsgConstants.SELECT_BRAND, "resourceId", String.valueOf(resourceId));
    BrandResourceVw resourceDao = null;
    NDBrand brand = null;
    try {
      brand = new NDBrand();
      resourceDao = new BrandResourceVw();
      resourceDao.selectWhereBrandResourceIdReadOnly(resourceId);
      if (resourceDao.next()) {
        setBrand(brand, resourceDao);
      }
    } finally {
      if (resourceDao != null) {
        resourceDao.close();
      }
    }
    return brand;
  }
  
  /**
   * Works like the single-argument variant but also narrows the query by resource name; only the
   * id is written to the debug log.
   */
  public NDBrand selectBrandResource(int resourceId, String resourceName) throws SQLException {
    logger.debug(CommonXMsgConstants.SELECT_BRAND, "resourceId", String.valueOf(resourceId));
    BrandResourceVw resourceDao = null;
    NDBrand brand = null;
    try {
      brand = new NDBrand();
      resourceDao = new BrandResourceVw();
      
      resourceDao.selectWhereBrandResourceIdReadOnly(resourceId, resourceName);
      if (resourceDao.next()) {
        setBrand(brand, resourceDao);
      }
    } finally {
      if (resourceDao != null) {
        resourceDao.close();
      }
    }
    
    return brand;
  }

  /**
   * Creates the resources for brand and returns its Id
   * 
   * @param ndBrand
   * @param orgId
   * @return the id of the new brand
   * @throws Exception
   */
  public int create(NDBrand ndBrand, long orgId) throws Exception {
    // Insertion order matters: the brand row is inserted first so that getBrandId supplies the key
    // every resource row and the license link refer to.
    logger.debug(CommonXMsgConstants.CREATE_BRAND);
    Brand brand = null;
    Transaction tran = null;
    try {
      tran = new Transaction();
      brand = new Brand();
      brand.sync(tran);
      brand.create();
      brand.setBrandName(ndBrand.getName());
      brand.setLastModifiedTimestampUTC(brand.getCurrentTimeStampUTC());
      brand.insert();
      // Read after insert(), since the id is only available once the row exists.
      int brandId = brand.getBrandId();
      boolean isRequired = ndBrand.isAcceptanceRequired();
      // A resourceId of -1 always sends processResource down its insert branch. Title text travels
      // as text with null bytes, while the next three resources travel as bytes with null text.
      processResource(tran, brandId, null, "TITLE TEXT", ndBrand.getTitleText(), -1, isRequired);
      processResource(tran, brandId, ndBrand.getLicenseMessage(), "LICENSE MESSAGE", null, -1,
          isRequired);
      processResource(tran, brandId, ndBrand.getSplashImage(), "SPLASH SCREEN IMAGE", null, -1,
          isRequired);
      processResource(tran, brandId, ndBrand.getSmallWindowIcon(), "SMALL WINDOWS ICON", null, -1,
          isRequired);
      // Only the web logo is optional here; the title, license message, splash image and small
      // icon are processed whatever their content.
      if (ndBrand.getWebLogo() != null) {
        processResource(tran, brandId, ndBrand.getWebLogo(), "WEB CLIENT LOGO", null, -1, isRequired);
      }
      // Called with -1 by installDefault, so the default brand is attached to no license. If
      // getLicenseId finds nothing it returns -1, and updateLicense changes a license only when
      // its select returns a row.
      if (orgId > 0) {
        int licenseId = getLicenseId(orgId, REMOTE_APP_TYPE_ID);
        updateLicense(tran, licenseId, brandId);
      }
      // Commit runs only after the brand, all resources and the license link succeed, so none of
      // them persists without the others.
      tran.commit();
      return brandId;
    } catch (Exception e) {
      // The exception is logged, rolled back and rethrown unchanged to the caller.
      logger.debug(CommonXMsgConstants.ERROR_CREATING_BRAND, "Brand name", ndBrand.getName());
      if (tran != null) {
        tran.rollback();
      }
      throw e;
    } finally {
      // The brand bean is closed before its transaction.
      if (brand != null) {
        brand.close();
      }
      if (tran != null) {
        tran.close();
      }
    }
  }

  /**
   * Updates the resources by passing brand Id
   * 
   * @param ndBrand
   * @throws Exception
   */
  public void edit(NDBrand ndBrand) throws Exception {
    // Only resources that already have a positive id are updated; none of these four are created
    // here. The web logo is the exception: it is processed whenever bytes are present, with
    // getWebLogoId, so a missing id leads to an insert. The brand name and timestamp are updated
    // last, in the same transaction.
    logger.debug(CommonXMsgConstants.EDIT_BRAND);
    Brand brand = null;
    Transaction tran = null;
    try {
      tran = new Transaction();
      // Binding the bean through the constructor puts its select and update inside tran, the same
      // way create's sync call does.
      brand = new Brand(tran);
      // Narrows the long id to int, which processResource and the brand select take.
      int brandId = (int) ndBrand.getId();
      boolean isRequired = ndBrand.isAcceptanceRequired();
      logger.debug(CommonXMsgConstants.BRAND_INFO, "BrandId", String.valueOf(brandId), "BrandName",
          ndBrand.getName());

      // process the resources if they exist, otherwise leave them
      if (ndBrand.getTitleTextId() > 0)
        processResource(tran, brandId, null, "TITLE TEXT", ndBrand.getTitleText(), ndBrand
            .getTitleTextId(), isRequired);
      if (ndBrand.getLicenseMessageId() > 0)
        processResource(tran, brandId, ndBrand.getLicenseMessage(), "LICENSE MESSAGE", null, ndBrand
            .getLicenseMessageId(), isRequired);
      if (ndBrand.getSplashImageId() > 0)
        processResource(tran, brandId, ndBrand.getSplashImage(), "SPLASH SCREEN IMAGE", null, ndBrand
            .getSplashImageId(), isRequired);
      if (ndBrand.getSmallIconId() > 0)
        processResource(tran, brandId, ndBrand.getSmallWindowIcon(), "SMALL WINDOWS ICON", null, ndBrand
            .getSmallIconId(), isRequired);
      // If getWebLogoId is not positive, processResource inserts a new web logo row instead of
      // updating.
      if (ndBrand.getWebLogo() != null) {
        processResource(tran, brandId, ndBrand.getWebLogo(), "WEB CLIENT LOGO", null, ndBrand.getWebLogoId(), isRequired);
      }
      // The row is read read-write by id before the name is set, so update() writes to that brand.
      brand.selectWhereIdReadWrite(brandId);
      brand.setBrandName(ndBrand.getName());
      brand.setLastModifiedTimestampUTC(brand.getCurrentTimeStampUTC());
      brand.update();
      tran.commit();
    } catch (Exception e) {
      // The same error constant used by create is logged here.
      logger.debug(CommonXMsgConstants.ERROR_CREATING_BRAND, "Brand name", ndBrand.getName());
      if (tran != null) {
        tran.rollback();
      }
      throw e;
    } finally {
      if (brand != null) {
        brand.close();
      }
      if (tran != null) {
        tran.close();
      }
    }
  }

  
  /**
   * Updates the SSR resources by passing brand Id, creating the ones that don't exist yet
   * 
   * @param ndBrand
   * @throws Exception
   */
  public void editSsr(NDBrand ndBrand) throws Exception {
    // Each of the five colour resources is always written: updated when its id is positive,
    // otherwise inserted with -1. For example, a banner id of 0 with a colour value creates a new
    // SSR_BANNER_AREA row for this brand. The logo is written only when non-empty bytes are
    // supplied, and the brand row is updated last.
    logger.debug(CommonXMsgConstants.EDIT_BRAND);
    Brand brand = null;
    Transaction tran = null;
    try {
      tran = new Transaction();
      brand = new Brand(tran);
      int brandId = (int) ndBrand.getId();
      boolean isRequired = ndBrand.isAcceptanceRequired();
      logger.debug(CommonXMsgConstants.BRAND_INFO, "BrandId", String.valueOf(brandId), "BrandName",
          ndBrand.getName());
      // update the resources if they exist, otherwise create them
      if (ndBrand.getBannerBgColorId() > 0)
        processResource(tran, brandId, null, "SSR_BANNER_AREA", ndBrand.getBannerBgColor(), ndBrand
            .getBannerBgColorId(), isRequired);
      else
        processResource(tran, brandId, null, "SSR_BANNER_AREA", ndBrand.getBannerBgColor(), -1, isRequired);
      if (ndBrand.getTabBgColorId() > 0)
        processResource(tran, brandId, null, "SSR_TAB_AREA", ndBrand.getTabBgColor(), ndBrand
            .getTabBgColorId(), isRequired);
      else
        processResource(tran, brandId, null, "SSR_TAB_AREA", ndBrand.getTabBgColor(), -1, isRequired);
      if (ndBrand.getMenuBgColorId() > 0)
        processResource(tran, brandId, null, "SSR_MENU_AREA", ndBrand.getMenuBgColor(), ndBrand
            .getMenuBgColorId(), isRequired);
      else
        processResource(tran, brandId, null, "SSR_MENU_AREA", ndBrand.getMenuBgColor(), -1, isRequired);
      if (ndBrand.getInfoBgColorId() > 0)
        processResource(tran, brandId, null, "SSR_INFO_AREA", ndBrand.getInfoBgColor(), ndBrand
            .getInfoBgColorId(), isRequired);
      else
        processResource(tran, brandId, null, "SSR_INFO_AREA", ndBrand.getInfoBgColor(), -1, isRequired);
      if (ndBrand.getContentBgColorId() > 0)
        processResource(tran, brandId, null, "SSR_CONTENT_AREA", ndBrand.getContentBgColor(), ndBrand
            .getContentBgColorId(), isRequired);
      else
        processResource(tran, brandId, null, "SSR_CONTENT_AREA", ndBrand.getContentBgColor(), -1, isRequired);
      
      // A null or zero-length logo leaves any stored logo untouched.
      if (ndBrand.getLogo() != null && ndBrand.getLogo().length > 0) {
        if (ndBrand.getLogoId() > 0)
          processResource(tran, brandId, ndBrand.getLogo(), "LOGO", null, ndBrand.getLogoId(), isRequired);
        else
          processResource(tran, brandId, ndBrand.getLogo(), "LOGO", null, -1, isRequired);
      }
      
      
      // The brand row update follows all resource writes, so a failing resource rolls back the
      // name change too.
      brand.selectWhereIdReadWrite(brandId);
      brand.setBrandName(ndBrand.getName());
      brand.setLastModifiedTimestampUTC(brand.getCurrentTimeStampUTC());
      brand.update();
      tran.commit();
    } catch (Exception e) {
      logger.debug(CommonXMsgConstants.ERROR_CREATING_BRAND, "Brand name", ndBrand.getName());
      if (tran != null) {
        tran.rollback();
      }
      throw e;
    } finally {
      if (brand != null) {
        brand.close();
      }
      if (tran != null) {
        tran.close();
      }
    }
  }
  
  /**
   * Delete the Branding information corresponding to brand id.
   * 
   * @param brandId
   * @param orgId
   * @throws Exception
   */
  public void delete(int brandId, int orgId) throws Exception {
    // Resources are removed before the brand row, and the license link is cleared in between, all
    // in one transaction. An unknown id throws inside the try, so the rollback still runs before
    // the exception reaches the caller.
    Brand brand = null;
    Transaction tran = null;
    try {
      tran = new Transaction();
      brand = new Brand(tran);
      int count = brand.selectWhereIdReadWrite(brandId);
      if (count > 0) {
        deleteResources(tran, brandId);
        // detach the brand from the organization's license
        updateLicense(tran, getLicenseId(orgId, REMOTE_APP_TYPE_ID), -1);
        brand.delete();
      } else {
        logger.debug(CommonXMsgConstants.ERROR_DELETING_BRAND, "BrandId", String.valueOf(brandId));
        throw new Exception("The BrandId " + brandId + " doesn't exist");
      }
      tran.commit();
    } catch (Exception e) {
      if (tran != null) {
        tran.rollback();
      }
      throw e;
    } finally {
      if (brand != null) {
        brand.close();
      }
      if (tran != null) {
        tran.close();
      }
    }
    // Reached only after a successful commit, since every failure rethrows first.
    logger.debug(CommonXMsgConstants.SUCCESSFULLY_DELETED_BRAND);
  }

  // //////////////////////////////* UTILITIES *//////////////////////////////////

  private void setBrand(NDBrand brand, BrandResourceVw resourceDao) throws SQLException {
    // Every row repeats the brand name, so the last row's value stands. Text resources pass
    // through encodeRequestParameter and binary ones through readBlob. The acceptance flag is
    // taken only from the TITLE TEXT row, and a name matching no branch sets nothing beyond the
    // name.
    brand.setName(resourceDao.getBrandName());
    String resourceName = resourceDao.getBrandResourceName();
    if ("TITLE TEXT".equals(resourceName)) {
      brand.setTitleText(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setTitleTextId(resourceDao.getBrandResourceId());
      brand.setAcceptanceRequired(resourceDao.getRequiresAcceptance());
    } else if ("SPLASH SCREEN IMAGE".equals(resourceName)) {
      brand.setSplashImage(readBlob(resourceDao.getBinaryFile()));
      brand.setSplashImageId(resourceDao.getBrandResourceId());
    } else if ("SMALL WINDOWS ICON".equals(resourceName)) {
      brand.setSmallWindowIcon(readBlob(resourceDao.getBinaryFile()));
      brand.setSmallIconId(resourceDao.getBrandResourceId());
    } else if ("LICENSE MESSAGE".equals(resourceName)) {
      brand.setLicenseMessage(readBlob(resourceDao.getBinaryFile()));
      brand.setLicenseMessageId(resourceDao.getBrandResourceId());
    } else if ("WEB CLIENT LOGO".equals(resourceName)) {
      brand.setWebLogo(readBlob(resourceDao.getBinaryFile()));
      brand.setWebLogoId(resourceDao.getBrandResourceId());
    } else if ("LOGO".equals(resourceName)){
      brand.setLogo(readBlob(resourceDao.getBinaryFile()));
      brand.setLogoId(resourceDao.getBrandResourceId());
    } else if ("SSR_BANNER_AREA".equals(resourceName)) {
      brand.setBannerBgColor(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setBannerBgColorId(resourceDao.getBrandResourceId());
    } else if ("SSR_TAB_AREA".equals(resourceName)) {
      brand.setTabBgColor(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setTabBgColorId(resourceDao.getBrandResourceId());
    } else if ("SSR_MENU_AREA".equals(resourceName)) {
      brand.setMenuBgColor(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setMenuBgColorId(resourceDao.getBrandResourceId());
    } else if ("SSR_INFO_AREA".equals(resourceName)) {
      brand.setInfoBgColor(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setInfoBgColorId(resourceDao.getBrandResourceId());
    } else if ("SSR_CONTENT_AREA".equals(resourceName)) {
      brand.setContentBgColor(NDHttpUtil.encodeRequestParameter(resourceDao.getText()));
      brand.setContentBgColorId(resourceDao.getBrandResourceId());
    }
  }

  /**
   * Returns null for a null blob, otherwise an array sized to the blob length and filled from the
   * stream starting at offset 0. Exceptions are logged and not thrown, so callers never see a read
   * error from here.
   */
  private byte[] readBlob(Blob blob) {
    InputStream is = null;
    byte[] data = null;
    int size = 0;
    try {
      if (blob != null) {
        // Blob.length() returns a long, so it is cast to int to size the array.
        size = (int) blob.length();
        data = new byte[size];
        is = blob.getBinaryStream();
        if (is != null) {
          is.read(data, 0, size);
        }
      }
    } catch (Exception e) {
      logger.error(CommonXMsgConstants.ERROR_READING_BRAND, e);
    } finally {
      // Closing in finally runs whether or not the read failed; a close error is only logged.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          logger.error(CommonXMsgConstants.ERROR_READING_BRAND, e);
        }
      }
    }
    return data;
  }

  // Text resources go through the BrandResource bean; binary resources are written
  // directly into the BINARY_FILE blob with plain SQL.
  private void processResource(Transaction tran, int brandId, byte[] imageBytes, String name, String text,
      int resourceId, boolean isRequired) throws SQLException, IOException {
    // The resource name is resolved to a lookup id on every call and also chooses the branch.
    // TITLE TEXT and the five SSR names take the text path; every other name takes the binary SQL
    // path.
    int lookupId = LookupUtil.getLookupData("BRAND_RESOURCE_NAME", name).getId();
     BrandResource resource = null;
    try {
      resource = new BrandResource(tran);
      // A positive id updates the existing row by id, while any id of zero or below inserts a new
      // one.
      if (resourceId > 0) {
        if ("TITLE TEXT".equals(name)) {
          resource.selectWhereIdReadWrite(resourceId);
          resource.setBrandId(brandId);
          resource.setText(text);
          resource.setBrandResourceNameLookupId(lookupId);
          resource.setRequiresAcceptance(isRequired);
          resource.update();
        }
        else if("SSR_BANNER_AREA".equals(name) || "SSR_TAB_AREA".equals(name) || "SSR_MENU_AREA".equals(name) || "SSR_INFO_AREA".equals(name)|| "SSR_CONTENT_AREA".equals(name)) {
          resource.selectWhereIdReadWrite(resourceId);
          resource.setBrandId(brandId);
          resource.setText(text);
          resource.setBrandResourceNameLookupId(lookupId);
          resource.setRequiresAcceptance(isRequired);
          resource.update();
        } 
        else {
          // The boolean is mapped to the 'T' or 'F' character written into REQUIRES_ACCEPTANCE.
          char req = 'T';
          if(!isRequired){
            req = 'F';
          }
          Statement stmt = null;
          
          // EMPTY_BLOB() resets the column to an empty LOB so that the locator selected next can
          // be filled with the new bytes.
          String query = "UPDATE BRAND_RESOURCE " +
                         " SET BRAND_ID = " + brandId + ", " +
                         "BRAND_RESOURCE_NAME_LOOKUP_ID = " + lookupId + ", " +
                         "BINARY_FILE = EMPTY_BLOB(), " + 
                         "REQUIRES_ACCEPTANCE = '" + req + "'" +
                        " WHERE BRAND_RESOURCE_ID = " + resourceId; 
          
          stmt = tran.getConnection().createStatement();
          stmt.executeUpdate(query);
          
          // The same Statement is reused for the select. The bytes are written through each
          // returned locator starting at position 1, since JDBC Blob positions are 1-based.
          query = "SELECT BINARY_FILE FROM BRAND_RESOURCE WHERE BRAND_RESOURCE_ID = " + resourceId;
          ResultSet rs = stmt.executeQuery(query);
          while(rs.next())
          {
             Blob myblob_data = rs.getBlob(1);
             myblob_data.setBytes(1, imageBytes);
          }    
        }
      } else {
        if ("TITLE TEXT".equals(name)) {
          resource.create();
          resource.setBrandId(brandId);
          resource.setText(text);
          resource.setBrandResourceNameLookupId(lookupId);
          resource.setRequiresAcceptance(isRequired);
          resource.insert();
        }  else if ("SSR_BANNER_AREA".equals(name) || "SSR_TAB_AREA".equals(name) || "SSR_MENU_AREA".equals(name) || "SSR_INFO_AREA".equals(name)|| "SSR_CONTENT_AREA".equals(name)) {
          // Unlike the title text insert, no acceptance flag is set on new colour rows.
          resource.create();
          resource.setBrandId(brandId);
          resource.setText(text);
          resource.setBrandResourceNameLookupId(lookupId);
          resource.insert();
        } else {
          char req = 'T';
          if(!isRequired){
            req = 'F';
          }
          
          CallableStatement cstmt = null;
          // A PL/SQL block inserts the row with the next sequence value, null mimetype and text,
          // and an empty blob. It returns that blob's locator through the single bind parameter.
          String query = "BEGIN INSERT INTO BRAND_RESOURCE( BRAND_RESOURCE_ID, BRAND_ID, BRAND_RESOURCE_NAME_LOOKUP_ID," +
          		           " MIMETYPE_LOOKUP_ID, TEXT, BINARY_FILE, REQUIRES_ACCEPTANCE ) " +
          		           " VALUES(BRAND_RESOURCE_ID.NEXTVAL, " + brandId + ", " + lookupId + ", NULL, NULL, EMPTY_BLOB(), '" + req + "')" +
          		           " returning  BINARY_FILE into ?; END;";
          
          
          cstmt = tran.getConnection().prepareCall(query);
          
          // The out parameter has to be registered before execute() so that getBlob(1) can read it
          // afterwards.
          cstmt.registerOutParameter(1, Types.BLOB);
          cstmt.execute();
          
          //get the returned Blob Object as parameter 1
          Blob myblob_data = cstmt.getBlob(1);          
          // Writes the whole image into the freshly inserted empty blob, starting at its first
          // byte.
          myblob_data.setBytes(1, imageBytes);          
        }
      }
      } finally {
      // Only the BrandResource bean is closed here; the transaction belongs to the caller, who
      // commits or rolls it back.
      if (resource != null) {
        resource.close();
      }
    }
  }

  /**
   * Returns the license id of the first license for the organization and app type, or -1 when none
   * matches.
   */
  private int getLicenseId(long orgId, int appTypeId) throws SQLException {
    int licenseId = -1;
    LicenseVw licenseVw = null;
    try {
      licenseVw = new LicenseVw();
      licenseVw.selectWhereLicenseeOrgIdReadOnly(orgId, appTypeId);
      if (licenseVw.next()) {
        licenseId = licenseVw.getLicenseId();
      }
    } finally {
      if (licenseVw != null) {
        licenseVw.close();
      }
    }
    return licenseId;
  }

  /**
   * A positive brandId links the license to the brand, and zero or below clears the link. When no
   * license row matches, nothing is updated.
   */
  private void updateLicense(Transaction tran, int licenseId, int brandId) throws SQLException {
    License license = null;
    try {
      license = new License(tran);
      license.selectWhereLicenseId(licenseId);
      if (license.next()) {
        if (brandId > 0) {
          license.setBrandId(brandId);
        } else {
          license.setBrandIdNull();
        }
        license.update();
      }
    } finally {
      if (license != null) {
        license.close();
      }
    }
  }

  /**
   * Deletes every resource row of the brand inside the caller's transaction, so a later failure in
   * delete() rolls these deletions back too.
   */
  private void deleteResources(Transaction tran, int brandId) throws Exception {
    logger.debug(CommonXMsgConstants.DELETING_BRAND, "BrandId", String.valueOf(brandId));
    BrandResource resource = null;
    try {
      resource = new BrandResource(tran);
      resource.selectWhereBrandId(brandId);
      while (resource.next()) {
        resource.delete();
        // previous() follows each delete before the loop calls next() again.
        resource.previous();
      }
    } finally {
      // DaoUtil.closeBean is used here in place of the explicit null check seen in the other
      // methods.
      DaoUtil.closeBean(resource);
    }
    logger.debug(CommonXMsgConstants.SUCCESSFULLY_DELETED_BRAND);
  }

  /**
   * Installs the default brand by reading images from classpath
   */
  public void installDefault() throws Exception {
    // Builds the DEFAULT brand from fixed title text, license text bytes and images from the
    // classpath, with acceptance turned off. It then runs the normal create path with orgId -1, so
    // no license is linked.
    NDBrand brand = new NDBrand();
    brand.setName("DEFAULT");
    brand.setTitleText("NetCapture Business Client");
    // getBytes() encodes the message with the platform default charset, and those bytes are stored
    // as a binary resource.
    brand.setLicenseMessage("The following information or software is confidential and proprietary information of Acme Widgets Ltd. (\"Acme Widgets Confidential Information\"). This Confidential Information may not be copied, disclosed, used, modified, merged, distributed or reverse engineered without the expressed written consent of Acme Widgets Ltd. \n        \nAll Acme Widgets Ltd. computer programs are protected by copyright law, trade secret law and international treaties. Unauthorized reproduction, use or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent possible.".getBytes());
    brand.setSplashImage(readFromResource("splash screen image.gif"));
    brand.setSmallWindowIcon(readFromResource("small windows icon.gif"));
    brand.setLogo(readFromResource("logo.gif"));
    brand.setAcceptanceRequired(false);
    brand.setWebLogo(readFromResource("wc logo.gif"));
    create(brand, -1);
  }

  /**
   * Resolves BRAND_IMAGE_DIR plus the file name against this class's resources. The array is sized
   * from available() and filled with a single read.
   */
  private byte[] readFromResource(String fileName) throws IOException {
    byte[] byteData = null;
    BufferedInputStream bis = null;
    try {
      bis = new BufferedInputStream(getClass().getResourceAsStream(
          NDConstants.BRAND_IMAGE_DIR + fileName));
      if (bis != null) {
        int len = bis.available();
        byteData = new byte[len];
        bis.read(byteData);
      }
    } finally {
      // The stream is closed in finally even when the read throws, and that IOException then
      // propagates to installDefault.
      if (bis != null)
        bis.close();
    }
    return byteData;
  }
}
