/*
 * Static helpers that resolve a client address from a servlet request and the server's own
 * address, plus an OS check that getLocalIP uses to choose its lookup. Nothing is kept between
 * calls.
 */
package com.renrarix.common.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * ip 工具类
 */
public class IpUtil {

    private IpUtil() {
    }

    /**
     * 获取 ip 地址
     *
     * @param cHttpServletRequest 网络请求对象
     * @return <p>String 返回 ip 地址</p>
     */
    public static String getIpAddrByRequest(HttpServletRequest cHttpServletRequest) {
        String tIp = null;
        tIp = cHttpServletRequest.getHeader("x-forwarded-for");
        if (tIp == null || tIp.length() == 0 || "unknown".equalsIgnoreCase(tIp)) {
            tIp = cHttpServletRequest.getHeader("Proxy-Client-IP");
        }
        if (tIp == null || tIp.length() == 0 || "unknown".equalsIgnoreCase(tIp)) {
            tIp = cHttpServletRequest.getHeader("WL-Proxy-Client-IP");
        }
        if (tIp == null || tIp.length() == 0 || "unknown".equalsIgnoreCase(tIp)) {
            tIp = cHttpServletRequest.getRemoteAddr();
        }
        return tIp;
    }

    /**
     * 判断是否是window操作系统
     *
     * @return <p>boolean 返回 是否是window操作系统</p>
     */
    public static boolean isWindowsOS() {
        boolean tIsWindowsOS = false;
        String tOsName = System.getProperty("os.name");
        // Matches any os.name containing "windows" in any letter case.
        if (tOsName.toLowerCase().indexOf("windows") > -1) {
            tIsWindowsOS = true;
        }
        return tIsWindowsOS;
    }

    /**
     * 获取本地（服务器）IP
     *
     * @return <p>String 返回 IP 地址</p>
     */
    public static String getLocalIP() {
        String tSIP = "";
        InetAddress tIp = null;
        try {
            //如果是Windows操作系统
            if (isWindowsOS()) {
                // On Windows the address comes from resolving the local host name.
                tIp = InetAddress.getLocalHost();
            }
            //如果是非Windows操作系统
            else {
                boolean tFindIP = false;
                Enumeration<NetworkInterface> tNetInterfaces = NetworkInterface.getNetworkInterfaces();
                // The outer loop stops after the first matching interface, and the inner break
                // leaves tIp on the matching address.
                while (tNetInterfaces.hasMoreElements() && !tFindIP) {
                    NetworkInterface tNetworkInterface = tNetInterfaces.nextElement();
                    Enumeration<InetAddress> tIps = tNetworkInterface.getInetAddresses();
                    while (tIps.hasMoreElements()) {
                        tIp = tIps.nextElement();
                        // Accepts a site-local, non-loopback address without a colon, which rules
                        // out IPv6, e.g. 192.168.1.5.
                        if (tIp.isSiteLocalAddress() && !tIp.isLoopbackAddress() && tIp.getHostAddress().indexOf(":") == -1) {
                            tFindIP = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no match, tIp still holds the last address examined, so that address is returned;
        // an empty string comes back only when no address was ever assigned.
        if (tIp != null) {
            tSIP = tIp.getHostAddress();
        }
        return tSIP;
    }
}
