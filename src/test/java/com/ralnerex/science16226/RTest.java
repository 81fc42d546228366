/*
 * Checks by reflection that each static int field in R's nested classes has top byte 0x7f, a
 * middle byte shared within one nested class but by no other, and a value unique across all
 * classes.
 */
package com.ralnerex.science16226;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowThePackageTypeEntryScheme() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The type byte comes from the first field: 0x7f020003 >>> 16 is 0x7f02, masked to
            // 0x02.
            int type = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue("type byte shared: " + kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, (id >>> 16) & 0xff);
                assertTrue("duplicate id: " + name, ids.add(id));
            }
        }
        // Eight distinct type bytes means exactly eight nested classes passed.
        assertEquals(8, types.size());
    }
}
