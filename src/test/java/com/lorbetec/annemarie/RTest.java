/*
 * Uses reflection on the generated R classes to check that every id in each nested type except
 * styleable is unique, lies in the 0x7f package and shares the first field's 16-bit block, and
 * that each AdsAttrs_ index selects the attr of the same name.
 */
package com.lorbetec.annemarie;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsOfEachTypeAreDistinctAndInTheirBlock() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds arrays and indices, not ids.
            if (type == R.styleable.class) continue;
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            // For example, 0x7f010003 gives block 0x7f01; a type with no fields throws here.
            int block = fields[0].getInt(null) >>> 16;
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), block, id >>> 16);
                ids.add(id);
            }
            // The sizes match only when no id repeats.
            assertEquals(type.getSimpleName(), fields.length, ids.size());
        }
    }

    @Test
    public void adsAttrsIndicesPickTheirAttrs() throws Exception {
        String prefix = "AdsAttrs_";
        int checked = 0;
        for (Field f : R.styleable.class.getDeclaredFields()) {
            if (!f.getName().startsWith(prefix)) continue;
            // A missing attr named by the suffix throws NoSuchFieldException and fails the test.
            int attr = R.attr.class.getField(f.getName().substring(prefix.length())).getInt(null);
            assertEquals(f.getName(), attr, R.styleable.AdsAttrs[f.getInt(null)]);
            checked++;
        }
        // There must be as many index fields as array entries.
        assertEquals(R.styleable.AdsAttrs.length, checked);
    }
}
