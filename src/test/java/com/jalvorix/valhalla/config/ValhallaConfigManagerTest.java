package com.jalvorix.valhalla.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalvorix.config.models.ValhallaConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KFunction;
import kotlin.reflect.full.KClasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValhallaConfigManagerTest {
    @Test
    public void writeConfigStoresMoshiJsonInFilesDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As Kotlin callers write ValhallaConfigManager(context): the file and Moshi come from the defaults.
        KFunction<ValhallaConfigManager> ctor =
                KClasses.getPrimaryConstructor(JvmClassMappingKt.getKotlinClass(ValhallaConfigManager.class));
        ValhallaConfigManager manager = ctor.callBy(Collections.singletonMap(ctor.getParameters().get(0), context));

        manager.writeConfig(new ValhallaConfig(new ValhallaConfig.Mjolnir("/tiles/valhalla.tar", "/tiles")));

        File file = new File(context.getFilesDir(), "valhalla.json");
        assertEquals(file.getAbsolutePath(), manager.getAbsolutePath());
        assertEquals("{\"mjolnir\":{\"tile_extract\":\"/tiles/valhalla.tar\",\"tile_dir\":\"/tiles\"}}",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
