/*
 * Finds the device's IPv4 address by walking the network interfaces and their addresses in the
 * order the system lists them. It returns the first address that is not loopback.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The first non-loopback IPv4 address of the device, or "" without one. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses gets "".
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // getNetworkInterfaces can return null when no interface is found. Collections.list
            // then throws the NullPointerException caught here.
            return "";
        }
        return "";
    }
}
