// Stand-in for the VDR engine's VDRLinkInfo.
package com.didi.vdr.entity;

public class VDRLinkInfo {
}
