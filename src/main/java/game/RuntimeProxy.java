/*
 * An empty implementation of the engine's plugin proxy interface; the constructor ignores the
 * activity it receives.
 */
package game;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * 引擎代理：Native 与 JS 交互
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    public RuntimeProxy(Activity activity) {
    }
}
