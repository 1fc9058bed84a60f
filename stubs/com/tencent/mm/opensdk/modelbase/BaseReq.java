// Stand-in for WeChat's request base type; empty.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
