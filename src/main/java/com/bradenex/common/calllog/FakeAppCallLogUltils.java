/*
 * Finds installed apps from a fixed list of package names and shows them in a dialog. The list's
 * own comments group those names as call and log tools, location spoofers and auto-clickers. The
 * device ID picks the mode. On a device whose ID is in allowedDevicesId, the check turns around:
 * every installed package missing from trustAppListDefine is reported. On any other device, each
 * entry of fakeAppListDefine is looked up by name. showAppFakePopup runs getFakeAppsInstall off
 * the caller's thread and opens FakeCallDialogFragment with the result. isHaveFakeAppsInstall
 * repeats the same two-mode test as a yes/no answer. getFakeAppsInstall2 is a separate keyword
 * scan built on isFakeCallLogApp.
 */
package com.bradenex.common.calllog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.adapter.ViewModel;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.internal.logger.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import vn.bradenex.gcore.factory.DeviceAppFactory;
import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;

/**
 * Holds only static state and static methods, so it is never instantiated. Each list comes from
 * Arrays.asList, so it has a fixed size: calling add or remove on it throws
 * UnsupportedOperationException.
 */
public class FakeAppCallLogUltils {

    /**
     * In list mode, each entry is matched by exact package name through
     * PackageManager.getApplicationInfo. Results come back in this order, and an entry listed
     * twice would be reported twice. Uninstalled entries are expected and simply produce a log
     * line.
     */
    private static final List<String> fakeAppListDefine = Arrays.asList(
            "com.logger.welog",
            "dev.qt.hdl.fakecallandsms",
            "com.hamatim.callhistoryeditor",
            "com.softtechnologiz.fakecallerid.prankcall",
            "com.myfakecall",
            "com.phototoolsapp.fakecallgame.fakecallprank.fake.call",
            "com.fakecall.callerid.app",
            "com.sanskar.fakecallprank",
            "com.calllogsapp.calllogmonitor",
            "com.softdroid.fake.call",
            "com.calllogsapp.calllogs",
            "com.blogspot.novalabsandroid.fakecallerid",
            "com.unit.fake.call",

            // FAKE GPS
            "com.lexa.fakegps",
            "com.blogspot.newapphorizons.fakegps",
            "com.incorporateapps.fakegps.fre",
            "com.just4funtools.fakegpslocationprofessional",
            "com.evezzon.fakegps",
            "com.hopefactory2021.fakegpslocation",
            "com.marlon.floating.fake.location",
            "org.hola.gpslocation",

            // AUTO CLICK
            "com.truedevelopersstudio.automatictap.autoclicker",
            "com.rise.automatic.autoclicker.clicker",
            "com.inscode.autoclicker",
            "com.jake.touchmacro.pro",
            "com.karta.tools.autoclickerfree",
            "com.ksxkq.autoclick",
            // FAKE GPS
            "com.gsmartstudio.fakegps",
            "com.rosteam.gpsemulator",
            "com.locationchanger"

    );

    /**
     * Used only when the device ID is in allowedDevicesId. There it acts as an exclusion list: any
     * installed package whose name is not an exact, case-sensitive match here is reported. Each
     * installed package is checked with a linear contains scan over the whole list.
     */
    private static final List<String> trustAppListDefine = Arrays.asList(
            "com.example.deviceidcatcher",
            "vn.bradenex.carrier",
            "gchat.bradenex.vn",
            "vn.bradenex.xteam",
            "android",
            "com.miui.screenrecorder",
            "com.google.android.networkstack.tethering",
            "com.google.android.apps.subscriptions.red",
            "com.android.cts.priv.ctsshim",
            "com.google.android.youtube",
            "com.qualcomm.qti.qcolor",
            "com.android.internal.display.cutout.emulation.corner",
            "com.google.android.ext.services",
            "com.android.internal.display.cutout.emulation.double",
            "com.android.providers.telephony",
            "com.android.dynsystem",
            "com.miui.powerkeeper",
            "com.goodix.fingerprint",
            "com.xiaomi.miplay_client",
            "com.android.theme.color.amethyst",
            "com.android.theme.icon.pebble",
            "com.google.android.googlequicksearchbox",
            "cn.wps.xiaomi.abroad.lite",
            "com.miui.fm",
            "com.miui.qr",
            "com.google.android.cellbroadcastservice",
            "com.android.providers.calendar",
            "com.google.android.apps.googleassistant",
            "com.android.providers.media",
            "com.milink.service",
            "com.qti.service.colorservice",
            "com.google.android.onetimeinitializer",
            "com.google.android.ext.shared",
            "com.android.internal.systemui.navbar.gestural_wide_back",
            "com.xiaomi.powerchecker",
            "com.android.theme.color.sand",
            "com.qualcomm.qti.simcontacts",
            "com.qualcomm.qti.modemtestmode",
            "com.xiaomi.account",
            "com.android.wallpapercropper",
            "com.miui.wallpaper.overlay.global",
            "com.android.theme.icon.vessel",
            "com.xiaomi.cameratools",
            "com.android.theme.color.cinnamon",
            "miui.systemui.plugin",
            "com.xiaomi.mi_connect_service",
            "com.android.theme.icon_pack.victor.settings",
            "com.xiaomi.micloud.sdk",
            "com.android.protips",
            "com.android.theme.icon_pack.rounded.systemui",
            "com.android.theme.icon.taperedrect",
            "com.android.updater",
            "com.android.externalstorage",
            "com.qualcomm.uimremoteclient",
            "com.android.htmlviewer",
            "com.miui.extraphoto",
            "com.miui.securityadd",
            "com.qualcomm.qti.uceShimService",
            "com.android.companiondevicemanager",
            "com.miui.gallery",
            "com.android.mms.service",
            "com.mi.healthglobal",
            "com.miui.msa.global",
            "com.android.providers.downloads",
            "com.xiaomi.payment",
            "com.google.android.apps.messaging",
            "com.miui.securitycenter",
            "com.android.theme.icon_pack.rounded.android",
            "vendor.qti.hardware.cacert.server",
            "android.autoinstalls.config.Xiaomi.qssi",
            "com.qualcomm.qti.telephonyservice",
            "com.qualcomm.qti.performancemode",
            "com.miui.videoplayer",
            "com.android.theme.icon_pack.victor.systemui",
            "com.android.theme.icon_pack.circular.themepicker",
            "vendor.qti.iwlan",
            "com.google.android.configupdater",
            "com.android.systemui.icon.overlay",
            "com.google.android.providers.media.module",
            "com.google.android.overlay.modules.permissioncontroller",
            "com.qualcomm.uimremoteserver",
            "com.android.theme.color.tangerine",
            "com.qti.confuridialer",
            "com.miui.guardprovider",
            "android.qvaoverlay.common",
            "com.android.providers.downloads.ui",
            "com.android.vending",
            "com.android.pacprocessor",
            "com.android.simappdialog",
            "com.miui.backup",
            "com.android.settings.overlay.miui",
            "com.miui.notification",
            "android.overlay.common",
            "com.android.theme.color.aquamarine",
            "com.miui.micloudsync",
            "com.android.internal.display.cutout.emulation.hole",
            "com.android.internal.display.cutout.emulation.tall",
            "com.miui.daemon",
            "com.android.networkstack.overlay",
            "com.android.certinstaller",
            "com.android.theme.color.black",
            "com.android.carrierconfig",
            "com.google.android.marvin.talkback",
            "com.android.theme.color.green",
            "com.android.theme.color.ocean",
            "com.android.theme.color.space",
            "com.android.internal.systemui.navbar.threebutton",
            "com.google.android.apps.work.oobconfig",
            "com.qti.qualcomm.datastatusnotification",
            "com.android.hotwordenrollment.xgoogle",
            "com.qualcomm.qti.callfeaturessetting",
            "com.qualcomm.wfd.service",
            "com.miui.hybrid",
            "android.miui.overlay",
            "com.miui.securitycore",
            "com.android.theme.icon_pack.rounded.launcher",
            "com.qti.qualcomm.deviceinfo",
            "com.android.theme.icon_pack.kai.settings",
            "com.android.egg",
            "com.android.mtp",
            "com.android.nfc",
            "com.android.ons",
            "com.android.stk",
            "com.android.backupconfirm",
            "com.xiaomi.simactivate.service",
            "com.goodix.gftest",
            "com.longcheertel.sarauth",
            "com.miui.phrase",
            "com.miui.player",
            "com.miui.miservice",
            "com.android.provision",
            "org.codeaurora.ims",
            "com.android.statementservice",
            "com.google.android.gm",
            "android.overlay.target",
            "com.miui.system",
            "com.google.android.overlay.gmsconfig.common",
            "com.android.theme.icon_pack.sam.settings",
            "com.miui.cleaner",
            "com.android.settings.intelligence",
            "com.miui.global.packageinstaller",
            "com.android.internal.systemui.navbar.gestural_extra_wide_back",
            "com.google.android.permissioncontroller",
            "com.miui.systemui.devices.overlay",
            "com.android.theme.icon_pack.kai.themepicker",
            "com.qualcomm.qti.dynamicddsservice",
            "com.google.android.setupwizard",
            "com.miui.aod",
            "com.miui.rom",
            "com.qualcomm.qti.xrvd.service",
            "com.miui.android.fashiongallery",
            "com.qualcomm.qcrilmsgtunnel",
            "com.android.providers.settings",
            "com.android.sharedstoragebackup",
            "com.android.theme.icon_pack.victor.launcher",
            "com.facebook.services",
            "com.android.printspooler",
            "com.android.hotwordenrollment.okgoogle",
            "com.miui.misound",
            "com.qualcomm.qti.services.systemhelper",
            "com.android.theme.icon_pack.filled.settings",
            "com.android.wifi.resources.overlay.common",
            "org.ifaa.aidl.manager",
            "com.android.dreams.basic",
            "com.google.android.overlay.modules.ext.services",
            "com.android.systemui.gesture.line.overlay",
            "com.fido.xiaomi.uafclient",
            "com.android.theme.icon_pack.kai.systemui",
            "com.miui.bugreport",
            "com.android.se",
            "com.android.inputdevices",
            "com.google.android.apps.wellbeing",
            "de.telekom.tsc",
            "com.fido.asm",
            "com.google.android.dialer",
            "com.android.bips",
            "com.qti.dpmserviceapp",
            "com.google.android.captiveportallogin",
            "com.android.theme.icon_pack.circular.settings",
            "com.google.android.overlay.gmsconfig.comms",
            "com.qti.xdivert",
            "com.android.musicfx",
            "com.android.systemui.overlay.miui",
            "com.google.android.apps.maps",
            "com.android.theme.icon_pack.sam.systemui",
            "com.google.android.modulemetadata",
            "com.miui.cloudbackup",
            "com.miui.face.overlay.miui",
            "com.android.cellbroadcastreceiver",
            "com.google.android.webview",
            "com.android.theme.icon.teardrop",
            "com.google.android.overlay.modules.documentsui",
            "com.amazon.appmanager",
            "com.google.android.networkstack",
            "com.google.android.contacts",
            "com.android.server.telecom",
            "com.android.server.telecom.overlay.miui",
            "com.google.android.syncadapters.contacts",
            "com.android.theme.icon_pack.rounded.themepicker",
            "com.android.keychain",
            "com.qti.snapdragon.qdcm_ff",
            "com.android.wifi.resources.overlay.target",
            "com.android.camera",
            "com.android.chrome",
            "com.xiaomi.xmsf",
            "com.miui.miwallpaper.wallpaperoverlay.config.overlay",
            "com.android.theme.icon_pack.filled.systemui",
            "com.google.android.packageinstaller",
            "com.google.android.gms",
            "com.google.android.gsf",
            "com.google.android.ims",
            "com.google.android.tts",
            "com.android.wifi.resources",
            "com.android.phone.overlay.common",
            "com.android.carrierconfig.overlay.common",
            "com.android.calllogbackup",
            "com.miui.freeform",
            "com.google.android.partnersetup",
            "android.aosp.overlay",
            "com.android.systemui.overlay.common",
            "com.xiaomi.xmsfkeeper",
            "com.android.server.telecom.overlay.common",
            "com.android.localtransport",
            "com.google.android.overlay.gmsconfig.gsa",
            "com.android.carrierdefaultapp",
            "com.xiaomi.mipicks",
            "com.qualcomm.qti.remoteSimlockAuth",
            "com.xiaomi.finddevice",
            "com.qualcomm.qti.devicestatisticsservice",
            "com.android.theme.icon_pack.sam.android",
            "com.android.theme.font.notoserifsource",
            "com.android.theme.icon_pack.filled.android",
            "com.android.proxyhandler",
            "com.xiaomi.joyose",
            "com.android.internal.display.cutout.emulation.waterfall",
            "com.qualcomm.qti.workloadclassifier",
            "com.android.theme.icon_pack.circular.systemui",
            "com.mi.android.globalFileexplorer",
            "com.miui.wmsvc",
            "com.google.android.connectivity.resources",
            "com.google.android.overlay.modules.permissioncontroller.forframework",
            "com.xiaomi.misettings",
            "com.google.android.feedback",
            "com.google.android.printservice.recommendation",
            "com.google.android.apps.photos",
            "com.google.android.calendar",
            "com.android.theme.icon_pack.kai.android",
            "com.miui.cloudservice",
            "com.android.managedprovisioning",
            "com.miui.hybrid.accessory",
            "com.fingerprints.sensortesttool",
            "com.boundax.koreapreloadappinstaller",
            "com.android.soundpicker",
            "com.tencent.soter.soterserver",
            "com.google.android.documentsui",
            "com.android.dreams.phototable",
            "com.miui.audiomonitor",
            "com.google.mainline.telemetry",
            "com.android.theme.icon_pack.kai.launcher",
            "com.android.providers.partnerbookmarks",
            "com.android.smspush",
            "com.miui.calculator",
            "com.android.wallpaper.livepicker",
            "com.miui.cloudservice.sysbase",
            "com.android.apps.tag",
            "com.miui.miwallpaper",
            "com.facebook.system",
            "com.android.systemui.navigation.bar.overlay",
            "com.android.theme.icon_pack.sam.launcher",
            "com.xiaomi.bluetooth",
            "com.android.theme.icon.squircle",
            "com.miui.miwallpaper.overlay.global",
            "com.longcheertel.AutoTest",
            "com.google.android.cellbroadcastservice.overlay.miui",
            "com.google.android.networkstack.permissionconfig",
            "com.android.theme.icon_pack.victor.android",
            "com.android.storagemanager",
            "com.wdstechnology.android.kryten",
            "com.android.theme.color.palette",
            "com.miui.analytics",
            "com.android.bookmarkprovider",
            "com.android.settings",
            "com.qualcomm.qti.cne",
            "com.qualcomm.qti.ims",
            "com.qualcomm.qti.lpa",
            "com.qualcomm.qti.uim",
            "com.android.theme.icon_pack.filled.launcher",
            "com.google.android.projection.gearhead",
            "com.qualcomm.location",
            "com.android.systemui.miui.optimization.overlay",
            "com.google.android.apps.turbo",
            "com.android.thememanager.gliobal_config.config.overlay",
            "com.android.cts.ctsshim",
            "com.android.theme.color.carbon",
            "com.miui.mediaeditor",
            "com.google.android.overlay.modules.modulemetadata.forframework",
            "com.miui.yellowpage",
            "com.android.theme.icon_pack.circular.launcher",
            "com.qualcomm.qti.uimGbaApp",
            "com.caf.fmradio",
            "com.qti.diagservices",
            "com.miui.systemui.carriers.overlay",
            "com.miui.systemui.overlay.devices.android",
            "com.qualcomm.qti.services.secureui",
            "com.xiaomi.bluetooth.overlay",
            "com.android.vpndialogs",
            "com.longcheertel.cit",
            "com.android.phone",
            "com.android.overlay.gmstelephony",
            "com.android.shell",
            "com.android.theme.icon_pack.filled.themepicker",
            "com.android.wallpaperbackup",
            "com.android.providers.blockednumber",
            "com.miui.screenshot",
            "com.android.overlay.gmstelecomm",
            "com.android.providers.userdictionary",
            "com.android.emergency",
            "com.qualcomm.qti.seccamservice",
            "com.android.hotspot2.osulogin",
            "com.qualcomm.qti.qdma",
            "com.google.android.gms.location.history",
            "com.android.internal.systemui.navbar.gestural",
            "com.example.appcatcher",
            "com.android.location.fused",
            "com.android.theme.icon_pack.victor.themepicker",
            "com.android.theme.color.orchid",
            "com.android.deskclock",
            "com.android.systemui",
            "com.miui.core.internal.services",
            "com.android.wifi.resources.xiaomi",
            "com.android.theme.color.purple",
            "com.android.bluetoothmidiservice",
            "com.qualcomm.qti.poweroffalarm",
            "com.qti.ltebc",
            "com.google.android.cellbroadcastreceiver.overlay.miui",
            "com.mi.globallayout",
            "com.facebook.appmanager",
            "com.xiaomi.discover",
            "com.android.thememanager",
            "com.android.traceur",
            "com.miui.fmservice",
            "com.google.android.cellbroadcastreceiver",
            "com.android.thememanager.module",
            "com.qualcomm.qti.qccauthmgr",
            "com.qualcomm.qti.qms.service.trustzoneaccess",
            "com.lbe.security.miui",
            "com.android.theme.icon_pack.sam.themepicker",
            "com.android.bluetooth",
            "com.qualcomm.timeservice",
            "com.qualcomm.atfwd",
            "com.qualcomm.embms",
            "com.android.providers.contacts",
            "com.android.theme.icon.roundedrect",
            "com.android.internal.systemui.navbar.gestural_narrow_back",
            "com.android.cellbroadcastreceiver.overlay.common",
            "com.android.theme.icon_pack.rounded.settings",
            "com.miui.core",
            "com.miui.face",
            "com.miui.home",
            "com.google.android.inputmethod.latin",
            "com.android.theme.icon_pack.circular.android",
            "com.google.android.apps.restore"
    );

    /**
     * The device ID from DeviceAppFactory is matched against these strings with equals, so case
     * and length must match exactly. A match switches getFakeAppsInstall and isHaveFakeAppsInstall
     * to the trust-list mode. A null ID matches nothing here and falls through to list mode.
     */
    private static final List<String> allowedDevicesId = Arrays.asList(
            "0b54ca4ae8082abd", "221a5ebbff828878", "3786804154444242", "77dd82a394a2129d", "7acc5ae5338f3664",
            "a891de93c33fb43c", "bf2ebdbdf34358cc", "d203d2aab7f4c295", "f98e40d79f39751f", "feeb2e6cdf08b5f6"
    );

    /**
     * Runs getFakeAppsInstall in the GRunnable handed to GWorkerThread.doOnWorkerThread. The
     * returned list then goes to the OnCompleted callback, which shows the dialog only when at
     * least one app was found. Nothing is returned to the caller, and a repeat call starts another
     * scan and may show another dialog.
     */
    public static void showAppFakePopup(FragmentActivity activity) {

        GWorkerThread.doOnWorkerThread(new GRunnable<List<FakeApp>>() {
            @Override
            public List<FakeApp> run() {
                // The activity is used here only as a Context for PackageManager and the device
                // ID. The same activity is later the host for the dialog.
                List<FakeApp> fakeCallApps = getFakeAppsInstall(activity);
                return fakeCallApps;
            }
        }, new OnCompleted<List<FakeApp>>() {
            @Override
            public void onFinish(List<FakeApp> result) {
                // An empty result means no match in either mode, so no dialog appears.
                // getFakeAppsInstall never returns null.
                if (result.isEmpty())
                    return;
                // The dialog fragment gets the full list built by the worker, with package name,
                // label and icon for each match.
                DialogFactory.showDialogFragment(activity,
                        FakeCallDialogFragment.newInstance(result));
            }

            // A reported error leaves the screen unchanged, with no dialog and no log line from
            // this callback.
            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Always returns a new, mutable ArrayList, which is empty when nothing matches. In trust-list
     * mode, order follows PackageManager.getInstalledPackages. In list mode, order follows
     * fakeAppListDefine. Each entry carries the package name, the label and the icon loaded from
     * PackageManager.
     */
    public static List<FakeApp> getFakeAppsInstall(Context context) {
        List<FakeApp> fakeCallLogApps = new ArrayList<>();

        PackageManager pm = context.getPackageManager();

        // This single lookup decides which of the two branches below runs for this call.
        String deviceId = DeviceAppFactory.getDeviceID(context);

        if (allowedDevicesId.contains(deviceId)) {
            // Only packageName is read from each PackageInfo. The ApplicationInfo needed for the
            // label and icon is fetched again inside the loop.
            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);

            for (PackageInfo p : packs) {
                // Any package not in the trust list counts as a hit, whatever it does. For
                // example, a user-installed game absent from trustAppListDefine would be reported
                // in this mode.
                if (!trustAppListDefine.contains(p.packageName)) {
                    // The try sits inside the loop, so a package that can no longer be resolved is
                    // logged and skipped while the scan continues.
                    try {
                        // Throws NameNotFoundException if the package is not installed for this
                        // user, for example when it was removed after the package list was read.
                        ApplicationInfo appInfo =
                                pm.getApplicationInfo(p.packageName, 0);
                        Drawable icon = pm.getApplicationIcon(appInfo);

                        // getApplicationLabel returns a CharSequence, converted here so FakeApp
                        // holds a plain String.
                        String appName = pm.getApplicationLabel(appInfo).toString();

                        fakeCallLogApps.add(new FakeApp(appInfo.packageName, appName, icon));
                    } catch (PackageManager.NameNotFoundException e) {
                        LogUtils.e(e.toString());
                    }
                }
            }
        } else {
            // Each candidate is probed directly instead of scanning every installed package. For
            // example, if two listed packages are installed, the result holds those two in list
            // order, and every other entry adds one error log line.
            Iterator<String> itr = fakeAppListDefine.iterator();
            while (itr.hasNext()) {
                try {
                    String pkg = (String) itr.next();
                    // With flags 0, this succeeds only for a package that is present. The
                    // NameNotFoundException it throws for a missing package is the normal path for
                    // most entries.
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(pkg, 0);
                    Drawable icon = pm.getApplicationIcon(appInfo);

                    String appName = pm.getApplicationLabel(appInfo).toString();

                    // appInfo.packageName equals pkg here, because the lookup was done by that
                    // exact name.
                    fakeCallLogApps.add(new FakeApp(appInfo.packageName, appName, icon));
                } catch (PackageManager.NameNotFoundException e) {
                    LogUtils.e(e.toString());
                }
            }
        }

        return fakeCallLogApps;
    }

    /**
     * Same branching as getFakeAppsInstall, but it stops at the first hit. In trust-list mode it
     * returns true on the first package missing from trustAppListDefine, without calling
     * getApplicationInfo. So it can answer true where getFakeAppsInstall, after a failed lookup,
     * drops that package.
     */
    public static boolean isHaveFakeAppsInstall(Context context) {
        PackageManager pm = context.getPackageManager();
        String deviceId = DeviceAppFactory.getDeviceID(context);

        if (allowedDevicesId.contains(deviceId)) {
            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);

            for (PackageInfo p : packs) {
                // Any single unlisted package is enough. Only a device whose installed packages
                // all appear in trustAppListDefine falls through to false.
                if (!trustAppListDefine.contains(p.packageName)) {
                    return true;
                }
            }
        } else {
            Iterator<String> itr = fakeAppListDefine.iterator();
            while (itr.hasNext()) {
                // A missing package throws before reaching the return, so the loop goes on to the
                // next entry. The first listed package that resolves ends the method with true.
                try {
                    String pkg = itr.next();
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(pkg, 0);
                    Drawable icon = pm.getApplicationIcon(appInfo);

                    String appName = pm.getApplicationLabel(appInfo).toString();

                    return true;

                } catch (PackageManager.NameNotFoundException e) {
                    LogUtils.e(e.toString());
                }
            }
        }

        // Reached only when no package matched in the mode chosen above.
        return false;
    }

    /**
     * Counts how many of the substrings "fake", "call" and "log" appear in the lowercased package
     * name, and separately in the label. It returns true when either count is at least two. Each
     * keyword adds at most one per string, and the two counts are never added together. For
     * example, package "com.x.fakegps" with label "Fake GPS" scores 1 and 1, giving false. The
     * label "Dialog Caller" scores 2 ("log" inside "dialog", plus "call"), giving true.
     */
    private static boolean isFakeCallLogApp(String packageName, String name) {

        // TextUtils.isEmpty is true for null as well as "", so a missing name or label never
        // counts as a match.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(name)) {
            return false;
        }
        //package
        int packageCheck = 0;
        // contains is a plain substring test, so the keyword can match inside longer words. For
        // example, "calllog" counts for both "call" and "log".
        if (packageName.toLowerCase().contains("fake")) {
            packageCheck++;
        }
        if (packageName.toLowerCase().contains("call")) {
            packageCheck++;
        }
        if (packageName.toLowerCase().contains("log")) {
            packageCheck++;
        }

        //name
        int nameCheck = 0;
        if (name.toLowerCase().contains("fake")) {
            nameCheck++;
        }
        if (name.toLowerCase().contains("call")) {
            nameCheck++;
        }
        if (name.toLowerCase().contains("log")) {
            nameCheck++;
        }

        // Requiring two keywords in one string keeps names that hold only one word, such as
        // "calendar log", out of the result. "calendar" does not contain "call", so that name
        // scores 1.
        return packageCheck > 1 || nameCheck > 1;
    }

    /**
     * Takes a keyword-based view independent of the fixed lists and of the device ID. It walks
     * every installed application, skips system ones, and keeps those that isFakeCallLogApp
     * accepts. It returns a new list in PackageManager order, which is empty when nothing matches.
     */
    public static List<FakeApp> getFakeAppsInstall2(FragmentActivity activity) {
        PackageManager packageManager =
                activity.getPackageManager();
        List<ApplicationInfo> applist =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        List<FakeApp> fakeApps = new ArrayList<>();

        for (ApplicationInfo applicationInfo : applist) {
            // skip system apps
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                continue;
            }
            // The label is loaded for every non-system app before filtering, because
            // isFakeCallLogApp needs it.
            String name = packageManager.getApplicationLabel(applicationInfo).toString();
            String packageName = applicationInfo.packageName;
            if (isFakeCallLogApp(packageName, name)) {
                // If the icon lookup fails, the icon stays null and the app is still added. A
                // FakeApp from this method may therefore have a null icon.
                Drawable icon = null;
                try {
                    icon = packageManager.getApplicationIcon(applicationInfo.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                fakeApps.add(new FakeApp(packageName, name, icon));
            }
        }

        return fakeApps;
    }

    /**
     * Row item for the adapter's ViewModel type, holding one detected app. The package name and
     * label can be changed through setters, but the icon is set only by the constructor.
     */
    public static class FakeApp implements ViewModel {
        private String packageName;
        private String name;
        private Drawable icon;

        public FakeApp(String packageName, String name, Drawable icon) {
            this.packageName = packageName;
            this.name = name;
            this.icon = icon;
        }

        /**
         * Returns the icon as given to the constructor. This can be null for entries built by
         * getFakeAppsInstall2 when the icon lookup failed.
         */
        public Drawable getResImg() {
            return this.icon;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
