/*
 * Robolectric tests of PermissionUtils: hasPermissions over permissions granted and denied in the
 * shadow application, and isPermissionsGranted over raw result codes.
 */
package com.bradenex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void reportsADeniedPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // CAMERA is granted and READ_CONTACTS is denied, so the checks see a mixed state.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);

        assertTrue(PermissionUtils.hasPermissions(app, Manifest.permission.CAMERA));
        // One denied permission in the array makes the whole check false.
        assertFalse(PermissionUtils.hasPermissions(app,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS}));
    }

    @Test
    public void oneDeniedResultMeansNotGranted() {
        // A null first argument is accepted, and only the result codes decide.
        assertFalse(PermissionUtils.isPermissionsGranted(null,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        // An empty result array counts as not granted, so having no results never means success.
        assertFalse(PermissionUtils.isPermissionsGranted(null, new int[0]));
        // A single GRANTED result is enough for true.
        assertTrue(PermissionUtils.isPermissionsGranted(null, new int[]{PackageManager.PERMISSION_GRANTED}));
    }
}
