/*
 * Checks by reflection that R's resource id constants are unique and share their type's high bits,
 * and that the AdsAttrs index constants pick the matching attr ids.
 */
package com.selvotra.selvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndCarryTheirType() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable fields hold arrays and indexes rather than ids, so this class is skipped.
            if (type == R.styleable.class) continue;
            Field[] fields = type.getFields();
            // Example: an id of 0x7f010003 gives high 0x7f01, whose top byte must be 0x7f.
            int high = fields[0].getInt(null) >>> 16;
            assertEquals(type.getName(), 0x7f, high >>> 8);
            for (Field f : fields) {
                int id = f.getInt(null);
                // seen spans every class, so a duplicate across types also fails.
                assertTrue(f.getName(), seen.add(id));
                assertEquals(f.getName(), high, id >>> 16);
            }
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttr() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
