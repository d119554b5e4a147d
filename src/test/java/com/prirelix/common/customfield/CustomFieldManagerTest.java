/*
 * Runs CustomFieldManager against an in-memory H2 database after the library is started as the web
 * application starts it. Custom fields are versioned: a change end-dates the version in effect and
 * adds a new one, and a delete end-dates the field and renumbers those after it, so every read
 * depends on a point in time. The first test checks that a deposit still sees the fields in effect
 * when it was made; the second checks that a failed create leaves no partial rows. Each test uses
 * its own org, so their field lists never mix.
 */
package com.prirelix.common.customfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.prirelix.common.dao.bean.DepositReview;
import com.prirelix.common.features.depositlevelcustomfield.dao.bean.DepositCustomFieldData;
import com.prirelix.common.features.depositlevelcustomfield.dao.bean.DepositCustomFieldVw;
import com.prirelix.common.model.CustomField;
import com.prirelix.common.util.SystemInitUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Custom fields on the database stand-in, the library started as the web application starts it.
 * Each test works on an org of its own; category 2 is "Additional Item Data".
 */
public class CustomFieldManagerTest {

    /**
     * Every field this class creates is in this one category.
     */
    private static final int CAT = CustomField.CATEGORY_ADDITIONAL_ITEM_DATA;
    private static DataSource db;
    private static CustomFieldManager mgr;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:customfieldtest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        // External field 1 is the one the Invoice field links to through externalId 1, which is
        // why Invoice reports the external name MEMO.
        sql("INSERT INTO org (org_id, org_name) VALUES (801, 'Fields Customer')",
            "INSERT INTO org (org_id, org_name) VALUES (802, 'Other Customer')",
            "INSERT INTO ext_app_custom_field (ext_app_custom_field_id, ext_app_field_name, display_value) VALUES (1, 'MEMO', 'Memo')");
        SystemInitUtil.init(CustomFieldManagerTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
        mgr = CustomFieldManager.getInstance();
    }

    private static void sql(String... statements) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
        }
    }

    private static int count(String query) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Wraps createNew with the fixed category and flags; the default is given with surrounding
     * spaces, and the later read of "dflt" shows they are trimmed.
     */
    private static void create(long org, String name, int type, List<String> values, int externalId) throws Exception {
        mgr.createNew(org, CAT, name, false, true, type, values, false, false, false, externalId, " dflt ");
        // Keeps each version's timestamps distinct, since the reads below choose versions by time.
        Thread.sleep(5); // versions apart in time
    }

    /**
     * Renders fields as sequence:name joined by commas, for example "1:Invoice,2:Region", so order
     * and numbering are checked in one string.
     */
    private static String names(Collection<?> fields) {
        List<String> names = new ArrayList<String>();
        for (Object f : fields) {
            names.add(((CustomField) f).getSequence() + ":" + ((CustomField) f).getName());
        }
        return String.join(",", names);
    }

    @Test
    void defineChangeDeleteAndReadAsTheDepositSawThem() throws Exception {
        create(801, "Invoice", CustomField.DATA_TYPE_ALPHANUMERIC, null, 1);
        create(801, "Region", CustomField.DATA_TYPE_DROPDOWN, Arrays.asList("North", "South"), 0);
        create(801, "PO", CustomField.DATA_TYPE_NUMERIC, null, 0);
        // Sequences follow creation order: Invoice 1, Region 2, PO 3.
        List<?> fields = (List<?>) mgr.getCustomFieldsReadOnly(801, CAT);
        assertEquals("1:Invoice,2:Region,3:PO", names(fields));
        CustomField invoice = (CustomField) fields.get(0);
        CustomField region = (CustomField) fields.get(1);
        assertEquals("dflt", invoice.getDefaultValue());
        assertEquals("MEMO", invoice.getExternalAppFieldName());
        assertEquals(Arrays.asList("North", "South"), region.getDropdownValues());

        // a deposit made now, with a deposit-level value
        sql("INSERT INTO bundle (bundle_id, org_id) VALUES (81, 801)",
            "INSERT INTO deposit_review (bundle_id, create_timestamp) VALUES (81, SYS_EXTRACT_UTC(SYSTIMESTAMP))");
        // The value row ties deposit 81 to the Invoice field's id; create must come before the
        // setters and insert, and close then releases the bean.
        DepositCustomFieldData value = new DepositCustomFieldData();
        value.create();
        value.setDepositId(81);
        value.setCustomFieldId(invoice.getId());
        value.setFieldValue("INV-7");
        value.insert();
        value.close();
        // Puts the update below after the deposit's create_timestamp, so the deposit still falls
        // within the old versions' time range.
        Thread.sleep(5);

        // a change end-dates the version in effect and adds one at the same place
        mgr.updateField(801, (int) invoice.getId(), CAT, "Invoice No", false, true, CustomField.DATA_TYPE_ALPHANUMERIC,
            null, false, false, false, 1, "dflt");
        // Exactly one end-dated row exists for the Invoice id, so the old version was kept and
        // closed, not overwritten.
        assertEquals(1, count("SELECT COUNT(*) FROM custom_field WHERE custom_field_id = " + invoice.getId()
            + " AND effective_end_ts IS NOT NULL"));
        // deleting Region end-dates it and moves PO up
        mgr.delete(801, (int) region.getId(), CAT, 2);
        // Region is gone, PO has moved from 3 to 2, and the current name Invoice No has replaced
        // Invoice.
        assertEquals("1:Invoice No,2:PO", names(mgr.getCustomFieldsReadOnly(801, CAT)));
        // getCustomFieldMap keys its lists by category and holds the same two current fields.
        assertEquals(2, ((List<?>) mgr.getCustomFieldMap(801).get(CAT)).size());

        DepositReview deposit = new DepositReview();
        deposit.selectWhereBundleID(81);
        deposit.next();
        // Read for the deposit, the fields are the versions in effect at its create_timestamp, so
        // the old Invoice name and the deleted Region still appear.
        assertEquals("1:Invoice,2:Region,3:PO", names(mgr.getDepositSpecificCustomFieldsReadOnly(deposit, CAT)));
        deposit.close();
        DepositCustomFieldVw saved = new DepositCustomFieldVw();
        saved.selectWhereDepositId(81);
        saved.next();
        // The saved value still shows the field name of the version it was written against.
        assertEquals("Invoice", saved.getName());
        assertEquals("INV-7", saved.getValue());
        saved.close();
    }

    @Test
    void failedCreateIsRolledBack() throws Exception {
        create(802, "Kept", CustomField.DATA_TYPE_ALPHANUMERIC, null, 0);
        // Counted before the failing create, so the check afterwards can show that none of its
        // dropdown rows remain.
        int dropdownRows = count("SELECT COUNT(*) FROM custom_field_dropdown");
        // A 300-character name is long enough to make the field's own insert fail after its
        // dropdown values have been written.
        char[] tooLong = new char[300];
        Arrays.fill(tooLong, 'x');
        // the dropdown values are written, then the field's insert fails: both go, and the caller is told
        assertThrows(SQLException.class,
            () -> create(802, new String(tooLong), CustomField.DATA_TYPE_DROPDOWN, Arrays.asList("A", "B"), 0));
        assertEquals(dropdownRows, count("SELECT COUNT(*) FROM custom_field_dropdown"));
        // The earlier field is untouched and no second field has appeared.
        assertEquals("1:Kept", names(mgr.getCustomFieldsReadOnly(802, CAT)));
    }
}
