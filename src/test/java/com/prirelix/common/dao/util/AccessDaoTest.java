/*
 * Inserts through a Lookup bean backed by the ConnectionManager data source. A plain insert must
 * take its key from the lookup_id sequence and reload the row, and an insert inside a Transaction
 * must leave nothing behind after rollback. Both tests share one in-memory database that is set up
 * once before them.
 */
package com.prirelix.common.dao.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.bean.Lookup;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Writes through the DAO layer on the database stand-in, as ConnectionManager's data source. */
public class AccessDaoTest {

    @BeforeAll
    static void dataSource() {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:accessdaotest");
        // ConnectionManager resolves this resource name through the JNDI factory and URL set just
        // above; the database name differs from ReportsTest's, so the two classes keep their rows
        // apart.
        ConnectionManager.setResourceName("jdbc/PrireLixDBResource");
    }

    @Test
    void insertTakesKeyFromSequenceAndReloadsRow() throws Exception {
        Lookup max = new Lookup();
        max.selectAllReadOnly();
        // Highest existing lookup id, counting from 0; the insert below is expected to get this
        // value plus one.
        int highest = 0;
        while (max.next()) {
            highest = Math.max(highest, max.getLookupId());
        }
        max.close();

        Lookup dao = new Lookup();
        dao.create();
        dao.setLookupType("TEST_TYPE");
        dao.setValue("INSERTED");
        dao.setDisplayValue("Inserted");
        dao.insert();
        // the sequence lookup_id gave the next key, and the row was read back under it
        assertEquals(highest + 1, dao.getLookupId());
        assertEquals("Inserted", dao.getDisplayValue());
        dao.close();

        // Loading the row by its key in a separate bean shows it reached the database, not only
        // the dao's fields.
        Lookup reread = new Lookup(highest + 1);
        assertEquals("INSERTED", reread.getValue());
        reread.close();
    }

    @Test
    void rolledBackTransactionLeavesNoRow() throws Exception {
        Transaction tran = new Transaction();
        // The bean works on the transaction's connection, so rollback discards its insert; the key
        // is read before the rollback.
        Lookup dao = new Lookup(tran);
        dao.create();
        dao.setLookupType("TEST_TYPE");
        dao.setValue("ROLLED_BACK");
        dao.insert();
        int id = dao.getLookupId();
        assertTrue(id > 0);
        tran.rollback();
        tran.close();

        Lookup reread = new Lookup(id);
        // no row: the getter answers null, as RootResultSet does for Oracle's "no row" errors
        assertNull(reread.getValue());
        reread.close();
        Lookup byValue = new Lookup();
        // A query by type and value also finds no rows.
        assertEquals(0, byValue.selectTypeValue("TEST_TYPE", "ROLLED_BACK"));
        byValue.close();
    }
}
