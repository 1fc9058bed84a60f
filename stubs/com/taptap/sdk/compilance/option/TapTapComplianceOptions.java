// Stand-in for TapTap's compliance options: accepts the two flags and ignores them.
package com.taptap.sdk.compilance.option;

public class TapTapComplianceOptions {
    public TapTapComplianceOptions(boolean first, boolean second) {
    }
}
