/*
 * Each check reads one kind of evidence: kernel tty drivers, files and pipes on disk, Build
 * fields, the CPU ABI, or identifiers from TelephonyManager. Telephony values are compared with
 * the listed constants through isKnown, and paths are tested through anyExists, so covering a new
 * value only means adding it to the matching array. The checks do not depend on one another and
 * can run in any order.
 */
package com.valtanix.dfw;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;

/**
 * Emulator checks for UnityPlayerActivity.Emulator(). Each answers true when it finds a sign of an
 * emulator; a check the system refuses (a missing file, a SecurityException) finds no sign.
 */
public class AntiEmulator {
    /**
     * Substrings searched for in the text read from /proc/tty/drivers; a match anywhere in that
     * text counts.
     */
    private static final String[] QEMU_DRIVERS = {"goldfish"};
    private static final String[] KNOWN_FILES = {"/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props"};
    private static final String[] KNOWN_PIPES = {"/dev/socket/qemud", "/dev/qemu_pipe"};
    /**
     * Matched by isKnown as whole values, ignoring case, never as prefixes.
     */
    private static final String[] KNOWN_DEVICE_IDS = {"000000000000000", "e21833235b6eef10", "012345678912345"};
    private static final String[] KNOWN_IMSI_IDS = {"310260000000000"};
    private static final String[] KNOWN_NUMBERS = {"15555215554", "15555215556", "15555215558", "15555215560",
            "15555215562", "15555215564", "15555215566", "15555215568", "15555215570", "15555215572",
            "15555215574", "15555215576", "15555215578", "15555215580", "15555215582", "15555215584"};

    /** The qemu tty driver (goldfish) is listed in /proc/tty/drivers. */
    public static boolean checkQEmuDriverFile() {
        File driverFile = new File("/proc/tty/drivers");
        if (!driverFile.exists() || !driverFile.canRead()) {
            return false;
        }
        byte[] data = new byte[1024];
        try {
            FileInputStream in = new FileInputStream(driverFile);
            // Only what this one read returns is searched, at most 1024 bytes.
            int length = in.read(data);
            in.close();
            // read returns -1 at end of file; length > 0 turns that, and an empty read, into an
            // empty string that contains no driver name.
            String drivers = length > 0 ? new String(data, 0, length) : "";
            for (String driver : QEMU_DRIVERS) {
                if (drivers.contains(driver)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean CheckEmulatorFiles() {
        return anyExists(KNOWN_FILES);
    }

    public static boolean CheckEmulatorBuild(Context context) {
        // The fields are joined with ||, so evaluation stops at the first hit. A FINGERPRINT of
        // generic/sdk_phone/... is already true at the first test, which is the case
        // emulatorBuildIsFound sets. The BRAND and DEVICE pair is the only test that needs two
        // fields to agree.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || "sdk".equals(Build.PRODUCT)
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean CheckDeviceIDS(Context context) {
        try {
            // Without READ_PHONE_STATE, getDeviceId throws SecurityException, which becomes false
            // here. With the permission, a device id of 000000000000000 matches the first listed
            // entry, as emulatorTelephonyIsFoundOnlyWhenReadable shows.
            return isKnown(telephony(context).getDeviceId(), KNOWN_DEVICE_IDS);
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean CheckImsiIDS(Context context) {
        try {
            // Same SecurityException rule as CheckDeviceIDS; a null subscriber id is never a
            // match.
            return isKnown(telephony(context).getSubscriberId(), KNOWN_IMSI_IDS);
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean CheckPhoneNumber(Context context) {
        try {
            // Same rule again; a null or unlisted number gives false.
            return isKnown(telephony(context).getLine1Number(), KNOWN_NUMBERS);
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean checkPipes() {
        return anyExists(KNOWN_PIPES);
    }

    /** Emulator images run on an x86 ABI. */
    public static boolean CheckCpu() {
        // The null test comes first because startsWith on a null CPU_ABI would throw. arm64-v8a
        // gives false; x86_64 gives true.
        return Build.CPU_ABI != null && Build.CPU_ABI.startsWith("x86");
    }

    /** An emulator's network operator is named "Android". */
    public static boolean CheckSimulator(Context context) {
        // equalsIgnoreCase is called on the literal, so a null operator name gives false instead
        // of throwing.
        return "android".equalsIgnoreCase(telephony(context).getNetworkOperatorName());
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Null stands for a value that could not be read and is never a match. Otherwise the list is
     * scanned linearly, comparing whole strings and ignoring case.
     */
    private static boolean isKnown(String value, String[] known) {
        if (value == null) {
            return false;
        }
        for (String item : known) {
            if (item.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True at the first path that exists; an empty array gives false.
     */
    private static boolean anyExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
