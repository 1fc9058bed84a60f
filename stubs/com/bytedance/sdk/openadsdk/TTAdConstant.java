// Stand-in for Pangle's constants: only the orientation JSBridge uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
