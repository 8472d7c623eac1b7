package com.briteren.tools.netdetection.entity;

/**
 * The Wi-Fi entry held by app.main.netstate.speed.viewmodel.NetSpeedViewModel; no caller reads a
 * field of it yet.
 */
public class MWifiInfo {
}
