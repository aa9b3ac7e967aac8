/*
 * Reads the public static int fields of Anim, Array, Attr, Bool and Color by reflection and checks
 * that each id's resource name is com.fenlavel.dorako:type/field. It then loads the resource in
 * the way its kind needs, so an id that points elsewhere or a resource that fails to load fails
 * the test. The type part is the class's simple name lowercased, e.g. Anim gives anim.
 */
package com.fenlavel.dorako;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyIdResolvesToItsOwnNameAndLoads() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        for (Class<?> type : new Class<?>[] {Anim.class, Array.class, Attr.class, Bool.class, Color.class}) {
            String typeName = type.getSimpleName().toLowerCase();
            for (Field field : type.getFields()) {
                // getInt(null) reads a static field; an instance field here throws
                // NullPointerException.
                int id = field.getInt(null);
                assertEquals("com.fenlavel.dorako:" + typeName + "/" + field.getName(), res.getResourceName(id));
                if (type == Anim.class) assertNotNull(AnimationUtils.loadAnimation(activity, id));
                if (type == Array.class) assertTrue(res.getStringArray(id).length > 0);
                // Only checks that the id resolves to a boolean; getBoolean throws
                // NotFoundException otherwise.
                if (type == Bool.class) res.getBoolean(id);
                if (type == Color.class) assertNotNull(res.getColorStateList(id, null));
                if (type == Attr.class) {
                    // An attribute holds no value of its own, so an AttributeSet that sets it to
                    // black is built, and the styled lookup of that id must then find a value.
                    TypedArray a = activity.obtainStyledAttributes(
                            Robolectric.buildAttributeSet().addAttribute(id, "@android:color/black").build(), new int[] {id});
                    assertTrue(a.hasValue(0));
                    // Hands the TypedArray back to be reused; it must not be read after this.
                    a.recycle();
                }
            }
        }
    }
}
