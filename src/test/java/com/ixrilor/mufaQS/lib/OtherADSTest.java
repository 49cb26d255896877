/*
 * Checks under Robolectric that starting the app with write permission writes a properties file
 * into a folder on external storage. It then checks that a key appended to that file changes the
 * ad control value on the next start and shows a debug toast. The test remembers which ancestor
 * folders it had to create, so cleanup removes only those and the file.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * The debug file lives where the library looks for it on a device, so the test makes that folder
 * and takes away what it made.
 */
public class OtherADSTest extends AppTest {

    @Test
    public void debugFileIsCreatedThenItsCodeTakesPrecedence() throws Exception {
        File folder = new File("/sdcard/parker/app/");
        File made = folder;
        // Climbs to the topmost missing ancestor so the cleanup can start there; if only /sdcard
        // exists, made ends at /sdcard/parker.
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        boolean existed = folder.exists();
        assertTrue(existed || folder.mkdirs());
        File file = new File(folder, "com.ixrilor.mufaQS.lib.properties");
        try {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            start();
            Properties properties = new Properties();
            try (FileReader reader = new FileReader(file)) {
                properties.load(reader);
            }
            assertEquals("mufaQS_umeng", properties.getProperty("UMENG_KEY"));
            assertEquals("huawei", properties.getProperty("AD_CTR_CHANNEL"));
            assertEquals(2, CraftUtil.getAdsCtr());

            // Opened with append set to true so the written keys stay; the next start() is
            // expected to read the added key and give 4 instead of 2.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write("PRO_AD_CTR=4\n");
            }
            start();
            assertEquals(4, CraftUtil.getAdsCtr());
            assertTrue(ShadowToast.showedToast("debug ing"));
            assertEquals("Message: 4 true", ShadowToast.getTextOfLatestToast());
        } finally {
            file.delete();
            if (!existed) {
                try (Stream<java.nio.file.Path> paths = Files.walk(made.toPath())) {
                    // Reverse order puts children before their parents, so each folder is already
                    // empty when it is deleted.
                    paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
                }
            }
        }
    }
}
