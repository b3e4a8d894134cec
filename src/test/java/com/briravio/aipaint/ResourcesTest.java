/*
 * Checks the resource table from two sides: each pinned entry in public.xml must resolve to its
 * own type and name, and every layout field in the app's and common's R classes must name its own
 * entry. Each view-binding class found under the databinding source folders must also inflate with
 * the app theme.
 */
package com.briravio.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every resource the app defines sits at the id its hand-written R.java gives it. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsCarryTheirRJavaNames() throws IOException, IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Relative paths resolve against the working directory, so the test expects to run from
        // the module root.
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x(\\w+)\"").matcher(pins);
        int count = 0;
        while (pin.find()) {
            // Ids are parsed as a long and narrowed, so values with the top bit set still convert
            // instead of overflowing parseInt.
            int id = (int) Long.parseLong(pin.group(3), 16);
            assertEquals(pin.group(1) + "/" + pin.group(2), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            count++;
        }
        // A floor of more than 300 matches keeps a pattern that finds nothing from passing
        // silently.
        assertTrue(count > 300);
        for (Class<?> layouts : new Class<?>[]{R.layout.class, com.briravio.common.R.layout.class}) {
            for (Field field : layouts.getFields()) {
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AIPaint));
        int count = 0;
        for (String part : new String[]{"aipaint", "common"}) {
            try (DirectoryStream<Path> sources = Files.newDirectoryStream(Paths.get("src/main/java/com/briravio", part, "databinding"))) {
                for (Path source : sources) {
                    // Each source file name is taken as a binding class name; a file without a
                    // loadable class of that name fails the test.
                    String name = source.getFileName().toString().replace(".java", "");
                    Class<?> binding = Class.forName("com.briravio." + part + ".databinding." + name);
                    Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertTrue(name, bound != null);
                    count++;
                }
            }
        }
        // The exact count of 40 catches a binding file added or removed without this test being
        // updated.
        assertEquals(40, count);
    }
}
