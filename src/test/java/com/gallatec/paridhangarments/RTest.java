/*
 * Reflects over every nested class of R and checks each field's id: the top byte is 0x7f, each
 * class has one second byte that no other class uses, and no value repeats anywhere.
 */
package com.gallatec.paridhangarments;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieUnderAppPackageOneTypeEachAndDistinct() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "/" + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The second byte is the type; for 0x7f040001 it gives 0x04.
                int t = (id >> 16) & 0xff;
                // The first field of each class fixes that class's type byte.
                if (typeByte == null) {
                    typeByte = t;
                    assertTrue(name + " takes another class's type", types.add(t));
                }
                assertEquals(name, (int) typeByte, t);
                assertTrue(name + " shares its id", seen.add(id));
            }
        }
    }
}
