package com.prirelix.common.dao.bean;

import com.prirelix.common.brand.BrandManager;
import com.prirelix.common.dao.abstractbean.AbstractBrand;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Brand DAO bean class.
 * 
 */
public class Brand extends AbstractBrand
{
    public Brand()
    {
        super();
    }
    
    public Brand(long id) throws SQLException 
    {
        super(id);
    }
    
    public Brand(Transaction tran) throws SQLException 
    {
        super(tran);
    }
    
    /**
     * Select based on sent in app id.  This call goes from App to License
     * and then up the licensor chain until a License with a Brand is found.
     * If no brand exists the default brand is obtained.
     * 
     * @param appId
     * @return count of rows returned from select.
     * @throws Exception 
     */
    public int selectWhereAppId(long appId) throws Exception
    {
        long brandId = 0;
        long licensorOrgId = 0;
        int appTypeId = -1;
        App app = null;
        License license = null;
        try

        {
            app = new App();
            license = new License();
            if (app.selectWhereIdReadOnly(appId) > 0)
            {
                appTypeId = app.getAppTypeLookupId();
                if (license.selectWhereIdReadOnly(app.getLicenseId()) > 0)
                {
                    licensorOrgId = license.getLicensorOrgId();
                    if (license.getBrandId() > 0)
                        brandId = license.getBrandId();

                    // Follows at most 11 licensor levels. A missing license row does not end the
                    // loop, so the same lookup is simply repeated until the bound is reached.
                    for (int i = 0; brandId == 0 && i <= 10; i++) // upper bound keeps the walk up the licensor chain from looping forever
                    {
                        license.selectWhereLicenseeOrgIdAndAppTypeId(licensorOrgId, appTypeId);
                        if (license.next())
                        {
                            if (license.getBrandId() > 0)
                            {
                                brandId = license.getBrandId();
                                break;
                            }
                            else
                            {
                                licensorOrgId = license.getLicensorOrgId();
                            }
                        }
                    }

                }// if ...selectWhereIdReadOnly(app.getLicenseId())

            }// if ( app.selectWhereIdReadOnly(...

            // A brand found on the chain wins; otherwise the DEFAULT brand is used, and it is
            // installed once if missing before reading it again.
            if (brandId > 0)
                return this.selectWhereLong("brand_id", brandId);
            else
            {
                int count = selectWhereString("brand_name", "DEFAULT");
                if(count==0){
                    BrandManager mgr = BrandManager.getInstance();
                    mgr.installDefault();
                    count = selectWhereString("brand_name", "DEFAULT");
                }
                return count;
            }
        }
        finally
        {
            if(license!=null)
                license.close();
            if(app!=null)
                app.close();
        }
    }
    
    /**
     * Select based on org and app type.  This call goes up the licensor chain
     * starting at the sent in org until a License with a Brand is found.
     * If no brand exists the default brand is obtained.
     * 
     * @param orgId
     * @param appTypeId
     * @return count of rows returned from select.
     * @throws Exception 
     */
    public int selectWhereOrgAndAppTypeIdReadOnly(long orgId,int appTypeId) throws Exception
    {
        long brandId = 0;
        long licensorOrgId = orgId;
        // app is never assigned here, so the close in finally never runs for it.
        App app = null;
        License license = null;
        try

        {
            license = new License();

            // Starts at the given org itself and follows at most 6 levels, a shorter bound than
            // selectWhereAppId uses.
            for (int i = 0; brandId == 0 && i <= 5; i++) // upper bound keeps the walk up the licensor chain from looping forever
            {
                license.selectWhereLicenseeOrgIdAndAppTypeIdReadOnly(licensorOrgId, appTypeId);
                if (license.next())
                {
                    if (license.getBrandId() > 0)
                    {
                        brandId = license.getBrandId();
                        break;
                    }
                    else
                    {
                        licensorOrgId = license.getLicensorOrgId();
                    }
                }
            }

            if (brandId > 0)
                return this.selectWhereLongReadOnly("brand_id", brandId);
            else
            {
                int count = selectWhereStringReadOnly("brand_name", "DEFAULT");
                if(count==0){
                    BrandManager mgr = BrandManager.getInstance();
                    mgr.installDefault();
                    count = selectWhereStringReadOnly("brand_name", "DEFAULT");
                }
                return count;
            }
        }
        finally
        {
            if(license!=null)
                license.close();
            if(app!=null)
                app.close();
        }
    }

    public int selectWhereBrandName(String brandName) throws SQLException
    {    
        return this.selectWhereString("brand_name", brandName);
    }
}
