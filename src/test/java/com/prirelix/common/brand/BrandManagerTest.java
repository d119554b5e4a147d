/*
 * Runs BrandManager against an in-memory H2 database reached through JNDI, after the library is
 * started the way the web application starts it. The @BeforeAll step seeds three orgs and their
 * licenses, runs SystemInitUtil.init, sets the brand image directory and takes the shared
 * BrandManager instance, so every test relies on that order. The tests create brands and read them
 * back, edit and delete one, and check the fallback first to a licensor's brand and then to the
 * default brand.
 */
package com.prirelix.common.brand;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.bean.NDBrand;
import com.prirelix.common.util.NDConstants;
import com.prirelix.common.util.SystemInitUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Brands on the database stand-in, the library started as the web application starts it. Orgs:
 * bank 701 (licensed by the seed's service provider 1), its customer 702, and customer 703 of the
 * service provider, which has no brand.
 */
public class BrandManagerTest {

    /**
     * Shared by the sql and one helpers; each helper call opens and closes its own connection from
     * it.
     */
    private static DataSource db;
    private static BrandManager mgr;

    @BeforeAll
    static void start() throws Exception {
        // The JNDI factory and database URL must be set before the InitialContext lookup below;
        // the URL's own name keeps this class's in-memory database apart from the other test
        // classes'.
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:brandtest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        // Used as an inline subquery so each license row gets the APP_TYPE lookup id for REMOTE,
        // whatever number the seed gave it.
        String remote = "(SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE')";
        // The licenses form the chain the tests rely on: org 1 licenses 701 and 703, and 701
        // licenses 702, so 702 reaches 701's brand through its licensor, while 703 reaches org 1,
        // which has no brand.
        sql("INSERT INTO org (org_id, org_name) VALUES (701, 'Brand Bank')",
            "INSERT INTO org (org_id, org_name) VALUES (702, 'Bank Customer')",
            "INSERT INTO org (org_id, org_name) VALUES (703, 'Provider Customer')",
            "INSERT INTO license (license_id, licensor_org_id, licensee_org_id, app_type_lookup_id) VALUES (701, 1, 701, " + remote + ")",
            "INSERT INTO license (license_id, licensor_org_id, licensee_org_id, app_type_lookup_id) VALUES (702, 701, 702, " + remote + ")",
            "INSERT INTO license (license_id, licensor_org_id, licensee_org_id, app_type_lookup_id) VALUES (703, 1, 703, " + remote + ")");
        // Starts the library for application RemoteDeposit, with its log and working locations
        // under target, before any manager is used.
        SystemInitUtil.init(BrandManagerTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
        // BRAND_IMAGE_DIR is a static field, so this one setting holds for every test in the
        // class; it points at the image resources on the classpath.
        NDConstants.BRAND_IMAGE_DIR = "/com/prirelix/common/brand/images/";
        mgr = BrandManager.getInstance();
    }

    private static void sql(String... statements) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
        }
    }

    /**
     * Returns the first column of the first row as a string, or null when the query finds no rows;
     * the tests use it to look at stored rows directly rather than through the manager.
     */
    private static String one(String query) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Fills a brand with a name, a title, a license message, two binary images and the acceptance
     * flag; no id is set, so create is left to assign one.
     */
    private static NDBrand brand(String name, String title) {
        NDBrand b = new NDBrand();
        b.setName(name);
        b.setTitleText(title);
        b.setLicenseMessage("Terms apply".getBytes());
        b.setSplashImage(new byte[] {1, 2, 3});
        b.setSmallWindowIcon(new byte[] {4});
        b.setAcceptanceRequired(true);
        return b;
    }

    @Test
    void brandOfOrgAndOfItsCustomerThroughTheLicensor() throws Exception {
        // The brand is created for org 701, and the returned id is used for every later lookup in
        // this test.
        int id = mgr.create(brand("Bank brand", "Bank <b>Deposit</b>"), 701);

        NDBrand read = mgr.selectBrand(id);
        assertEquals("Bank brand", read.getName());
        // The title comes back HTML-escaped, while the stored brand_resource text checked below
        // keeps the raw markup, so the escaping is applied on read.
        assertEquals("Bank &lt;b&gt;Deposit&lt;/b&gt;", read.getTitleText());
        assertTrue(read.isAcceptanceRequired());
        assertEquals("Terms apply", new String(read.getLicenseMessage()));
        assertArrayEquals(new byte[] {1, 2, 3}, read.getSplashImage());
        assertEquals("Bank <b>Deposit</b>", one("SELECT text FROM brand_resource WHERE brand_resource_id = " + read.getTitleTextId()));
        // The small icon is fetched as a resource of its own, by its id and type name, rather than
        // through selectBrand.
        assertArrayEquals(new byte[] {4}, mgr.selectBrandResource(read.getSmallIconId(), "SMALL WINDOWS ICON").getSmallWindowIcon());
        assertEquals(701, mgr.selectOrgForBrand(id));

        // 702's own license has no brand: the brand of its licensor 701 is found
        NDBrand ofCustomer = mgr.selectBrandForOrg(702);
        assertEquals(id, ofCustomer.getId());
        assertEquals(read.getTitleText(), ofCustomer.getTitleText());
    }

    @Test
    void editEditSsrAndDelete() throws Exception {
        // Created with org id -1, the same value that delete is given later.
        int id = mgr.create(brand("Second", "Old title"), -1);
        // the edit form sends the brand's text resources (binary ones written again need Oracle)
        NDBrand b = new NDBrand();
        b.setId(id);
        b.setName("Renamed");
        b.setTitleText("New title");
        // The title's resource id is copied from the stored brand so that edit refers to the
        // existing title resource.
        b.setTitleTextId(mgr.selectBrand(id).getTitleTextId());
        mgr.edit(b);
        // Colours are written by editSsr, not by edit: the first call adds them and the second
        // only changes the stored values, which the count of nine brand_resource rows below
        // confirms.
        b.setBannerBgColor("#112233");
        b.setContentBgColor("#445566");
        mgr.editSsr(b); // colours created
        b = mgr.selectBrand(id);
        assertEquals("Renamed", b.getName());
        assertEquals("New title", b.getTitleText());
        assertEquals("#112233", b.getBannerBgColor());
        b.setBannerBgColor("#000000");
        mgr.editSsr(b); // the stored colours updated, none added
        b = mgr.selectBrand(id);
        assertEquals("#000000", b.getBannerBgColor());
        assertEquals("#445566", b.getContentBgColor());
        assertEquals("9", one("SELECT COUNT(*) FROM brand_resource WHERE brand_id = " + id));

        mgr.delete(id, -1);
        assertNull(mgr.selectBrand(id));
        assertEquals("0", one("SELECT COUNT(*) FROM brand WHERE brand_id = " + id));
        // Deleting an id that no longer exists throws, with a message naming that id, instead of
        // doing nothing.
        Exception e = assertThrows(Exception.class, () -> mgr.delete(id, -1));
        assertEquals("The BrandId " + id + " doesn't exist", e.getMessage());
    }

    @Test
    void orgWithoutBrandGetsTheInstalledDefault() throws Exception {
        // Neither 703 nor its licensor org 1 has a brand, so the default brand is used; the second
        // call returns the same id, so the default is installed once and then reused.
        NDBrand b = mgr.selectBrandForOrg(703);
        assertEquals("DEFAULT", b.getName());
        assertEquals("NetCapture Business Client", b.getTitleText());
        assertEquals(47, b.getWebLogo().length);
        assertEquals(b.getId(), mgr.selectBrandForOrg(703).getId()); // installed once
    }
}
