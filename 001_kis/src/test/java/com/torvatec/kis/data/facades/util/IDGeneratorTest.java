/*
 * Checks that generated IDs skip a value already stored in the table. One entity is saved, a row
 * with the next ID is inserted directly over JDBC on the same connection, and then a second save
 * must receive the ID after that.
 */
package com.torvatec.kis.data.facades.util;

import static org.junit.Assert.assertEquals;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.data.EinsatzbedingungBE;

import java.sql.PreparedStatement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * IDs neuer Zeilen (FlexibleIDGenerator der Mappings): eine Zeile, die ein frueherer Lauf am selben Tag mit dem
 * naechsten Zaehlerstand gespeichert hat, wird uebersprungen.
 */
public class IDGeneratorTest
{
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void gespeicherteIdWirdNichtErneutVergeben() throws Exception
    {
        new TestWissensbasis("F020").with(pSession -> {
            EinsatzbedingungBE erste = new EinsatzbedingungBE();
            erste.setBedingung("TRUE");
            pSession.save(erste);
            // Flushing writes the first row before the direct insert runs on the session's
            // connection.
            pSession.flush();
            int id = erste.getId();
            pSession.doWork(pConnection -> {
                PreparedStatement insert = pConnection.prepareStatement(
                        "INSERT INTO KIS.EINSATZBEDINGUNG (ID, BEDINGUNG) VALUES (?, 'FALSE')");
                // Occupies the next counter value id + 1 outside the session.
                insert.setInt(1, id + 1);
                insert.execute();
            });
            EinsatzbedingungBE zweite = new EinsatzbedingungBE();
            zweite.setBedingung("TRUE");
            pSession.save(zweite);
            pSession.flush();
            // For example, if the first ID is 5 and the direct row is 6, the second entity must
            // get 7.
            assertEquals(id + 2, zweite.getId().intValue());
        }).create(mTemp.newFolder());
    }
}
