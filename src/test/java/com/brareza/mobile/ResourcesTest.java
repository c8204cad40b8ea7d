/*
 * Uses reflection over R's nested classes to check, for every int field, that the resource found
 * at its id is named package:type/field, and counts the fields that res/ holds.
 */
package com.brareza.mobile;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(BrarezaTestRunner.class)
public class ResourcesTest {

    /** Each resource that res/ holds sits at the id that R.java gives it. */
    @Test
    public void resourcesHaveTheirRJavaIds() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int found = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Styleable int fields are indexes into attribute arrays, not resource ids.
                if (field.getType() != int.class || type == R.styleable.class) {
                    continue;
                }
                try {
                    String name = res.getResourceName(field.getInt(null));
                    assertEquals("com.brareza.mobile:" + type.getSimpleName() + "/" + field.getName(), name);
                    found++;
                } catch (Resources.NotFoundException notInRes) {
                }
            }
        }
        // The count is fixed, so a resource that stops resolving fails the test.
        assertEquals(38, found);
    }
}
